/*
 * Shared completion listener for Tasks of type Void. It only checks that the task passed in is
 * non-null and ignores its result.
 */
package app.listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpAdListener implements OnCompleteListener<Void> {
    public static final NoOpAdListener instance = new NoOpAdListener();

    @Override
    public final void onComplete(Task<Void> result) {
        Intrinsics.checkNotNullParameter(result, "$noName_0");
    }
}
