package com.elromex.education.modules.core.qbank.ui.adapters;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.elromex.education.modules.core.qbank.ui.QBankChaptersFragment;

/**
 * The chapter tabs of a subject: one QBankChaptersFragment a tab, filtered by the tab's type. The
 * pages read the loaded chapters when their view is created, so every notifyDataSetChanged builds
 * them again.
 */
public class ViewPagerQBankAdapterAdapter extends FragmentStatePagerAdapter {

    /** Same order as the tab titles and QbankChaptersMainFragment's filter types. */
    private static final String[] FILTER_TYPES = {"all", "finished", "unattempt", "pasued", "free"};

    private final String[] titles;
    private final String topicsCount;
    private final SparseArray<Fragment> registeredFragments = new SparseArray<>();

    public ViewPagerQBankAdapterAdapter(FragmentManager fm, String[] titles, String topicsCount) {
        super(fm);
        this.titles = titles;
        this.topicsCount = topicsCount;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return QBankChaptersFragment.newInstance(FILTER_TYPES[position], topicsCount);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    /**
     * No page state is kept: the pages are built again through getItem when the view returns, since
     * the fragments they named are gone by then.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        registeredFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    public Fragment getRegisteredFragment(int position) {
        return registeredFragments.get(position);
    }
}
