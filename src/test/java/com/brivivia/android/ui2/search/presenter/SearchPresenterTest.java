package com.brivivia.android.ui2.search.presenter;

import static org.junit.Assert.assertEquals;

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

    final List<List<AppInfo>> results = new ArrayList<>();
    final SearchPresenter presenter = new SearchPresenter(new SearchPresenter.SearchView() {
        @Override
        public void showSearchStart() {
        }

        @Override
        public void showSearchResult(List<AppInfo> appInfoList, List<AppInfo> appRecommendList) {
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

    List<String> search(String keyword) throws Exception {
        results.clear();
        presenter.search(keyword);
        Backend.await(() -> !results.isEmpty());
        List<String> names = new ArrayList<>();
        for (AppInfo app : results.get(0)) names.add(app.getAppName());
        return names;
    }

    @Test
    public void findsGamesByNameAndByTagOnly() throws Exception {
        assertEquals(List.of("三国城池"), search("三国"));
        assertEquals(List.of("塔防守卫"), search("塔防"));
        assertEquals(List.of(), search("不存在的游戏"));
    }
}
