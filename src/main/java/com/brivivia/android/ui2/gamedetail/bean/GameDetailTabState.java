/*
 * Mutable per-tab loading state: whether a refresh is running, whether data has loaded, and which
 * tab index it belongs to, starting at false, false and 0. The TYPE constants give callers two
 * fixed codes, 1 and 2, that are separate from tabIndex.
 */
package com.brivivia.android.ui2.gamedetail.bean;

public class GameDetailTabState {

    public static final int TYPE_NORMAL = 1;

    public static final int TYPE_ALTERNATE = 2;


    public boolean refreshing;

    public boolean loaded;

    public int tabIndex;

    public int getTabIndex() {
        return tabIndex;
    }

    public boolean getRefreshing() {
        return refreshing;
    }

    public boolean getLoaded() {
        return loaded;
    }

    public void setRefreshing(boolean mRefreshing) {
        this.refreshing = mRefreshing;
    }

    public void setLoaded(boolean mLoaded) {
        this.loaded = mLoaded;
    }

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }
}
