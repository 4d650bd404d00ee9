/*
 * Tests ZipFileManager.unzip on two small zips built in a JUnit temporary folder. The first holds
 * a folder entry, a JSON file and an entry named with "../". The second lists the file without an
 * entry for its folder. Each test reads the unpacked file back as UTF-8 text and compares it.
 */
package com.zallelin.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ZipFileManagerTest {
    /**
     * The rule gives each test its own fresh folder, so both tests can create template.zip under
     * the same name.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /** A template zip unpacks into its folder; an entry that climbs out of the folder is skipped. */
    @Test
    public void unzipsTemplateAndSkipsEntriesOutsideTheFolder() throws Exception {
        File zip = tmp.newFile("template.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("template/"));
            out.putNextEntry(new ZipEntry("template/python.json"));
            out.write("{\"images\":[]}".getBytes(StandardCharsets.UTF_8));
            // Resolved against dest, this name points at the temporary root itself, which is
            // exactly where the last assertion looks for outside.txt.
            out.putNextEntry(new ZipEntry("../outside.txt"));
            out.write(1);
        }
        File dest = new File(tmp.getRoot(), "unzipped");

        // dest was never created, so the test passes only if unzip makes the folder and its
        // template subfolder.
        ZipFileManager.unzip(zip.getPath(), dest.getPath() + File.separator);

        assertEquals("{\"images\":[]}", new String(
                Files.readAllBytes(new File(dest, "template/python.json").toPath()), StandardCharsets.UTF_8));
        assertFalse(new File(tmp.getRoot(), "outside.txt").exists());
    }

    /** A zip that lists a file inside a folder but no entry for the folder itself, as many zip tools write. */
    @Test
    public void unzipsFileWhoseFolderHasNoEntry() throws Exception {
        File zip = tmp.newFile("template.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // With no "template/" entry, the test passes only if unzip creates the parent folder
            // before writing the file.
            out.putNextEntry(new ZipEntry("template/python.json"));
            out.write("{\"images\":[]}".getBytes(StandardCharsets.UTF_8));
        }
        File dest = new File(tmp.getRoot(), "unzipped");

        ZipFileManager.unzip(zip.getPath(), dest.getPath() + File.separator);

        assertEquals("{\"images\":[]}", new String(
                Files.readAllBytes(new File(dest, "template/python.json").toPath()), StandardCharsets.UTF_8));
    }
}
