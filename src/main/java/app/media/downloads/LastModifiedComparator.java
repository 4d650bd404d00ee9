/*
 * Comparator for File objects, shared through the single static instance; each argument must be a
 * non-null File.
 */
package app.media.downloads;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Comparator;

public final class LastModifiedComparator implements Comparator {
    public static final LastModifiedComparator instance = new LastModifiedComparator();

    // Sorts files newest first.
    @Override
    public final int compare(Object o1, Object o2) {
        Intrinsics.checkNotNullParameter(o1, "o1");
        Intrinsics.checkNotNullParameter(o2, "o2");
        // The arguments are swapped to sort in descending order: o1 modified at 100 and o2 at 200
        // give 1, so o2 comes first.
        return Long.compare(((File) o2).lastModified(), ((File) o1).lastModified());
    }
}
