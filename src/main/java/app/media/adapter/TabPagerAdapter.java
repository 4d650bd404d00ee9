/*
 * Backs a video tab pager: position 0 builds a CreatedVideosFragment and every other position a
 * DownloadedVideosFragment, with titles and count from tabHeaders. Each page that instantiateItem
 * returns is tracked weakly by position so getCachedFragment can reach the live page; destroyItem
 * drops the entry first, so a destroyed page is not returned.
 */
package app.media.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.media.downloads.CreatedVideosFragment;
import app.media.downloads.DownloadedVideosFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class TabPagerAdapter extends FragmentStatePagerAdapter {
    public final ArrayList<String> tabHeaders;
    public final SparseArray<WeakReference<Fragment>> fragmentRefs;

    /**
     * Returns null if no page was instantiated at that position, if it was destroyed, or if its
     * fragment was garbage collected.
     */
    public final Fragment getCachedFragment(int position) {
        WeakReference<Fragment> fr = fragmentRefs.get(position);

        if (fr != null) {
            return fr.get();
        }
        return null;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        fragmentRefs.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return tabHeaders.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabHeaders.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // A weak reference leaves the fragment's lifetime to the fragment manager alone.
        fragmentRefs.put(position, new WeakReference<>(fragment));
        return fragment;
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new CreatedVideosFragment()
                : new DownloadedVideosFragment();
    }

    public TabPagerAdapter(FragmentManager fragmentManager, ArrayList<String> mTabHeader) {
        // Behavior 1 resumes only the current page; the other pages are held at STARTED.
        super(fragmentManager, 1);

        tabHeaders = mTabHeader;
        fragmentRefs = new SparseArray<>();
    }
}
