/*
 * Hosts one home card page whose presenter is created inline, with the fragment's key as the card
 * tag and its index as the loader position. A reload asks HomeCardViewFragmentDL to load cards for
 * that index asynchronously and post the result under a bus name made from a fixed prefix plus the
 * tag.
 */
package com.brivivia.android.ui2.home;

import androidx.annotation.NonNull;

import app.home2.HomeCardPresenter;

import com.brivivia.android.ui2.home.loader.HomeCardViewFragmentDL;

/**
 * 卡片容器
 */

public class CommonCardViewFragment extends BaseCardViewFragment<HomeCardPresenter> {

    public final String key;
    public final int index;

    public static CommonCardViewFragment newInstance(String key, int index, String tabName, String pageName) {
        return new CommonCardViewFragment(key, index, tabName, pageName);
    }

    public CommonCardViewFragment(String key, int index, String tabName, String pageName) {
        super(tabName, pageName);
        this.key = key;
        this.index = index;
    }

    /**
     * The no-argument constructor leaves the key empty and the index at 0, so its reloads use
     * loader position 0.
     */
    public CommonCardViewFragment() {
        this.key = "";
        this.index = 0;
    }

    @Override
    public HomeCardPresenter createPresenter() {
        return new HomeCardPresenter(this) {

            @NonNull
            @Override
            public String getCardTag() {
                return key;
            }

            @Override
            public void reloadCard() {
                // Example: with key "hot" and index 3, cards for position 3 are posted under
                // "BUS_REFRESH_HOME_CARD_RESULT_PREhot"; the tag keeps results from different card
                // pages apart.
                HomeCardViewFragmentDL.loadAndPostCardsAsync(index, "BUS_REFRESH_HOME_CARD_RESULT_PRE" + getCardTag());
            }
        };
    }

    @Override
    public String getEmptyMessage() {
        return "界面搭建中，敬请期待";
    }
}
