/*
 * Save-button handler for the playback screen: it passes the "save" action to the activity, then
 * logs a template_save event.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.zallelin.design.PlayVideoActivitys;
import com.zallelin.globals.Globals;

public final class SaveTemplateClickListener implements View.OnClickListener {
    public final PlayVideoActivitys activity;

    @Override
    public final void onClick(View view) {
        PlayVideoActivitys activity = this.activity;
        // Handle the save action and log the event
        activity.handleActionClick("save");
        Globals globals = Globals.instance;
        // The event is logged only if handleActionClick returns normally; an exception there skips
        // it.
        Activity activity2 = activity.activity;
        globals.logEvent(activity2, "template_save");
    }

    public SaveTemplateClickListener(PlayVideoActivitys playVideoActivitys) {
        activity = playVideoActivitys;
    }
}
