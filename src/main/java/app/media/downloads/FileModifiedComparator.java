/*
 * Compares File objects by lastModified with the arguments swapped, so larger timestamps sort
 * first; any element that is not a File throws ClassCastException.
 */
package app.media.downloads;

import java.io.File;
import java.util.Comparator;

/* Orders files newest first */
public final class FileModifiedComparator implements Comparator {
    public static final FileModifiedComparator INSTANCE = new FileModifiedComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        return Long.compare(((File) obj2).lastModified(), ((File) obj).lastModified());
    }
}
