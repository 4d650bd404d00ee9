package com.zallelin.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipFileManager {

    /**
     * Extracts a zip file specified by the zipFilePath to a directory specified by
     * destDirectory (will be created if does not exists)
     *
     * @param zipFilePath   path of the zip file
     * @param destDirectory destination folder, prefixed to each entry name
     */
    public static void unzip(String zipFilePath, String destDirectory) {
        try {
            File destDir = new File(destDirectory);
            if (!destDir.isDirectory()) { destDir.mkdirs(); }
            // The canonical form resolves ".." and symlinks, so the prefix check compares real
            // locations.
            String destPath = destDir.getCanonicalPath();
            // The trailing separator stops a sibling such as "/out2" from matching "/out".
            String destPrefix = destPath.endsWith(File.separator) ? destPath : destPath + File.separator;
            try (ZipInputStream zipIn = new ZipInputStream(new FileInputStream(zipFilePath))) {
                ZipEntry entry;
                while ((entry = zipIn.getNextEntry()) != null) {
                    // Joined by plain concatenation, so destDirectory should end with a separator.
                    // Otherwise "/out" + "a.txt" becomes "/outa.txt", which fails the prefix check
                    // and is skipped.
                    String filePath = destDirectory + entry.getName();
                    // Skip entries that would end up outside the destination folder.
                    String entryPath = new File(filePath).getCanonicalPath();
                    // Equality is allowed so that an entry resolving to the destination itself is
                    // accepted.
                    if (!entryPath.equals(destPath) && !entryPath.startsWith(destPrefix)) {
                        continue;
                    }
                    if (!entry.isDirectory()) {
                        // Overwrites any existing file. Missing parent folders are created first,
                        // so a file entry with no earlier directory entry is still extracted.
                        File parentDir = new File(filePath).getParentFile();
                        if (parentDir != null && !parentDir.isDirectory()) { parentDir.mkdirs(); }
                        try (final FileOutputStream fileOutputStream = new FileOutputStream(filePath, false)) {
                            byte[] buffer = new byte[1024];
                            // determine number of bytes read
                            int len;
                            // read returns -1 at the end of the current entry, not at the end of
                            // the archive.
                            while ((len = zipIn.read(buffer)) != -1) { fileOutputStream.write(buffer, 0, len); }
                            zipIn.closeEntry();
                        }
                    } else {
                        File dir = new File(filePath);
                        if (!dir.isDirectory()) { dir.mkdirs(); }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure is rethrown unchanged as an unchecked exception. Files already extracted
            // are left in place.
            throw sneakyThrow(e);
        }
    }

    /**
     * Rethrows a checked exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as it is. The
        // return type only lets callers write "throw".
        throw (T) thrown;
    }
}
