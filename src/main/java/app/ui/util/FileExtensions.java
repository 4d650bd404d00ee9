/*
 * Keeps lists of image and video extensions, and returns a filename's lower-cased text after its
 * last dot, or an empty string when it has no dot.
 */
package app.ui.util;

public class FileExtensions {

    public static String[] imageExtensions = new String[]{"jpeg", "jpg", "gif", "png"};
    public static String[] videoExtensions = new String[]{"avi", "3gp", "mp4"};


    public static String getFileExtension(String filename) {
        String extension = "";

        if (filename.contains(".")) {
            extension = filename.substring(filename.lastIndexOf(".") + 1).toLowerCase();
        }

        return extension;
    }

}
