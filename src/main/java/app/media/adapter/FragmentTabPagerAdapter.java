/*
 * Supplies tab pages to a ViewPager: a StatusFragment at position 0 and a
 * DownloadedStatusesFragment at every other position, titled from tabHeaders. instantiateItem
 * records each page in fragmentRefs by position through a weak reference, so getCachedFragment can
 * return the live page without keeping it alive.
 */
package app.media.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.media.downloads.DownloadedStatusesFragment;
import app.media.downloads.StatusFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class FragmentTabPagerAdapter extends FragmentStatePagerAdapter {
    public ArrayList<String> tabHeaders;
    /**
     * Entries are only ever put, since destroyItem just delegates; once a referent is collected,
     * getCachedFragment returns null for that position.
     */
    public final SparseArray<WeakReference<Fragment>> fragmentRefs = new SparseArray<>();
    /**
     * Set by getItem each time position 0 is built.
     */
    public StatusFragment fragment;

    public Fragment getCachedFragment(int position) {
        WeakReference<Fragment> weakReference = fragmentRefs.get(position);
        if ((weakReference) != null) {
            return weakReference.get();
        }
        return null;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        // tabHeaders alone decides the page count; with a single header only the status page
        // exists.
        return tabHeaders.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabHeaders.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragmentRefs.put(position,new WeakReference<>(fragment));
        return fragment;
    }

    @Override
    public Fragment getItem(int position) {
        if (position != 0) {
            return new DownloadedStatusesFragment();
        }
        fragment = new StatusFragment();
        return fragment;
    }

    public FragmentTabPagerAdapter(FragmentManager fragmentManager, ArrayList<String> tabHeaders) {
        // Flag 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page reaches the
        // resumed state.
        super(fragmentManager, 1);
        this.tabHeaders=tabHeaders;
    }
}
