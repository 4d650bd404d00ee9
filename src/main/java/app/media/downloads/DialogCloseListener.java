/*
 * Dismisses the given dialog on click, with no sound and nothing else, so it holds no fragment
 * reference.
 */
package app.media.downloads;

import android.app.Dialog;
import android.view.View;

public final class DialogCloseListener implements View.OnClickListener {

    public final Dialog dialog;

    public DialogCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

}
