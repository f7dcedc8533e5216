/*
 * Pager adapter over a fixed list of fragments, one page per entry; a null list gives no pages.
 * clear() removes fragments left in the FragmentManager under the pager's tag prefix that are not
 * in the list. FragmentPagerAdapter reuses a fragment it finds under a page's tag instead of
 * calling getItem, so clear() has to run before the pager asks for pages.
 */
package com.brivivia.sdk.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * ViewPager 的 Fragment 适配器, 每页一个列表中的 Fragment
 */
public class MainFragmentPagerAdapter extends FragmentPagerAdapter {

    /** Tag prefix FragmentPagerAdapter gives the pages it adds. */
    private static final String PAGE_TAG_PREFIX = "android:switcher:";

    private final FragmentManager fragmentManager;
    private final List<Fragment> fragments;

    public MainFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragmentManager = fm;
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments != null ? fragments.size() : 0;
    }

    /**
     * 清除FragmentManager里残留的页面(例如被系统恢复的旧页面), 让ViewPager使用列表中的Fragment.
     * Pages that are in the list are kept.
     */
    public void clear() {
        // The transaction is opened lazily, so nothing is committed when there is nothing to
        // remove.
        FragmentTransaction transaction = null;
        for (Fragment fragment : fragmentManager.getFragments()) {
            String tag = fragment.getTag();
            if (tag != null && tag.startsWith(PAGE_TAG_PREFIX)
                    && (fragments == null || !fragments.contains(fragment))) {
                if (transaction == null) {
                    transaction = fragmentManager.beginTransaction();
                }
                transaction.remove(fragment);
            }
        }
        if (transaction != null) {
            // commitNowAllowingStateLoss runs the removals at once, before the pager looks pages
            // up by tag, and it also works after the state has been saved.
            transaction.commitNowAllowingStateLoss();
        }
    }
}
