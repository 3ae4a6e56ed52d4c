/*
 * Builds one chapter-list fragment per tab, passing it the filter word for its position, the
 * videos count and the position. It also keeps a position-to-fragment map of live pages, filled
 * when a page is instantiated and cleared when it is destroyed.
 */
package com.elromex.education.modules.core.videos.ui.adapters;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.elromex.education.modules.core.videos.ui.VideosChapterListFragment;

/**
 * The pages of the tabbed chapter screen: one chapter list a tab, filtered by the tab's position
 * (all, completed, paused, unseen). Pages that are alive can be reached by position.
 */
public class ViewPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Indexed by position, so titles may hold at most four entries; a fifth would go past this
     * array.
     */
    private static final String[] FILTERS = {"all", "completed", "paused", "unseen"};

    private final String[] titles;
    private final String videosCount;
    private final SparseArray<Fragment> registeredFragments = new SparseArray<>();

    public ViewPagerAdapter(FragmentManager fragmentManager, String[] titles, String videosCount) {
        // Only the visible page is resumed; the others stop at started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.videosCount = videosCount;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return VideosChapterListFragment.newInstance(FILTERS[position], videosCount, position);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // super returns a restored or newly created fragment, so the map is filled here rather
        // than in getItem.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        registeredFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    /**
     * Null for a position whose page is not currently alive.
     */
    public Fragment getRegisteredFragment(int position) {
        return registeredFragments.get(position);
    }
}
