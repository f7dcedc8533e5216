/*
 * Drives SearchPresenter directly through a view whose only working callback, showSearchResult,
 * records every app list it receives. assertFinds clears that record, starts a search, and waits
 * until some recorded list's app names equal the expected ones. That way, a list from an earlier
 * search cannot satisfy a later check. Three keywords are run, the last expecting an empty list.
 */
package com.brivivia.android.ui2.search.presenter;


import com.brivivia.android.ui2.home.bean.HomeGameClassBean;
import com.brivivia.sdk.common.entity.AppInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.recommend.RecommendSection;
import testing.Backend;

/** The search page's job: keyword → search loader (10105) → stand-in → bus → the page's result list. */
@RunWith(RobolectricTestRunner.class)
public class SearchPresenterTest {

    /**
     * Filled by the view callback and cleared by assertFinds. It keeps every delivered list, not
     * just the last one.
     */
    final List<List<AppInfo>> results = new ArrayList<>();
    /**
     * The other callbacks are left empty because the test checks only the search results.
     */
    final SearchPresenter presenter = new SearchPresenter(new SearchPresenter.SearchView() {
        @Override
        public void showSearchStart() {
        }

        @Override
        public void showSearchResult(List<AppInfo> appInfoList, List<AppInfo> appRecommendList) {
            // Only the first list is recorded; the recommend list passed with it is ignored.
            results.add(appInfoList);
        }

        @Override
        public void showRecommendList(List<RecommendSection> recommendSections) {
        }

        @Override
        public void showGameClassList(List<HomeGameClassBean> gameClassEntities) {
        }
    });

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    static List<String> names(List<AppInfo> apps) {
        List<String> names = new ArrayList<>();
        for (AppInfo app : apps) names.add(app.getAppName());
        return names;
    }

    /** Searches and waits for that answer (the bus may still carry another screen's earlier search). */
    void assertFinds(List<String> expected, String keyword) throws Exception {
        results.clear();
        presenter.search(keyword);
        // anyMatch looks at every delivery since the clear, so an unrelated delivery neither fails
        // the check nor ends the wait early.
        Backend.await(() -> results.stream().anyMatch(r -> names(r).equals(expected)));
    }

    @Test
    public void findsGamesByNameAndByTagOnly() throws Exception {
        assertFinds(List.of("三国城池"), "三国");
        assertFinds(List.of("塔防守卫"), "塔防");
        // Passes only when a delivery has no apps at all, because names of an empty list is an
        // empty list.
        assertFinds(List.of(), "不存在的游戏");
    }
}
