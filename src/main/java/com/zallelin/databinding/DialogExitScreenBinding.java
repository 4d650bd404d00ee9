/*
 * Keeps the dialog's views as final fields set once by the constructor. There are four TextViews
 * named as buttons (cancel, discard, exit, home), three message texts and the CardView that frames
 * the dialog.
 */
package com.zallelin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_exit_screen, the dialog that asks before leaving or changing an image while a
 * video is made.
 */
public abstract class DialogExitScreenBinding extends ViewDataBinding {
    public final TextView btnCancel;
    public final TextView btnDiscard;
    public final TextView btnExit;
    public final TextView btnHome;
    public final CardView layoutDialog;
    public final TextView txtChangeImage;
    public final TextView txtChangeRestart;
    public final TextView txtMessage;

    /**
     * Views arrive in alphabetical order of their names and are kept unchanged. Seven of them are
     * TextViews, so a swapped argument compiles and shows only as the wrong text reacting.
     */
    public DialogExitScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnCancel, TextView btnDiscard, TextView btnExit, TextView btnHome, CardView layoutDialog,
            TextView txtChangeImage, TextView txtChangeRestart, TextView txtMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnDiscard = btnDiscard;
        this.btnExit = btnExit;
        this.btnHome = btnHome;
        this.layoutDialog = layoutDialog;
        this.txtChangeImage = txtChangeImage;
        this.txtChangeRestart = txtChangeRestart;
        this.txtMessage = txtMessage;
    }
}
