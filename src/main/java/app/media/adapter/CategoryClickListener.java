/*
 * Handles a tap on a category card: after the tap sound, and only when hosted by MainActivitys, it
 * logs an analytics event named after the category title, records the tapped position and the
 * "CategoryList" action on the activity, then asks it to show an interstitial or open the list.
 */
package app.media.adapter;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zallelin.design.MainActivitys;
import com.zallelin.globals.Globals;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final CategoryAdapter.CategoryHolder holder;

    @Override
    public final void onClick(View it) {
        Globals.instance.playSound(adapter.activity, R.raw.button_tap);

        // Any other host activity gets only the sound.
        if (adapter.activity instanceof MainActivitys) {
            Bundle bundle;
            bundle = new Bundle();
            // The position is read from the holder at click time rather than stored, so it follows
            // item moves; the bundle key and value both equal the event name.
            bundle.putString("clicked_category_" + adapter.items.get(holder.getLayoutPosition()).getTitle(),
                    "clicked_category_" + adapter.items.get(holder.getLayoutPosition()).getTitle());
            FirebaseAnalytics.getInstance(adapter.activity).logEvent("clicked_category_" + adapter.items.get(holder.getLayoutPosition()).getTitle(), bundle);
            ((MainActivitys) adapter.activity).selectedPosition = holder.getLayoutPosition();
            ((MainActivitys) adapter.activity).pendingAction = "CategoryList";
            ((MainActivitys) adapter.activity).showInterstitialOrOpen();
        }
    }

    public CategoryClickListener(CategoryAdapter adapter, CategoryAdapter.CategoryHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
