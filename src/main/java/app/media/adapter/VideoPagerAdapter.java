package app.media.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zallelin.models.ModelSD;

import java.util.ArrayList;

/**
 * Pager adapter over a list of videos.
 */
public final class VideoPagerAdapter extends FragmentStateAdapter {
    public ArrayList<ModelSD> items;
    public boolean enabled;

    @Override
    public int getItemCount() {
        return items.size();
    }

    public VideoPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, ArrayList<ModelSD> arrayList, boolean enabled) {
        super(fragmentManager, lifecycle);
        items = arrayList;
        this.enabled = enabled;
    }
}
