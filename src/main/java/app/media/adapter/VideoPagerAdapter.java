package app.media.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.media.downloads.VideoSliderFragment;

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

    /**
     * One slider page per item; enabled tells the page whether it shows a WhatsApp status.
     */
    @Override
    public Fragment createFragment(int position) {
        return new VideoSliderFragment(enabled, position);
    }

    public VideoPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, ArrayList<ModelSD> arrayList, boolean enabled) {
        super(fragmentManager, lifecycle);
        items = arrayList;
        this.enabled = enabled;
    }
}
