/*
 * Opens the intro screen when a dashboard view is clicked, building the intent from the
 * dashboard's stored context.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.zallelin.design.AppIntroActivity;
import com.zallelin.design.DashboardSDActivity;

import java.util.Objects;

public final class OpenAppIntroClickListener implements View.OnClickListener {
    public final DashboardSDActivity activity;

    public OpenAppIntroClickListener(DashboardSDActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DashboardSDActivity activity = this.activity;
        // A null activity throws NullPointerException here, before any intent is built.
        Objects.requireNonNull(activity);
        Intent intent = new Intent(activity.context, AppIntroActivity.class);
        intent.addFlags(67108864);
        activity.startActivity(intent);
    }
}
