/*
 * Shows a screen with an HTML rules panel, a button that opens another screen, two tabbed game
 * lists (download and subscribe) and a tip line under the lists. onCreate sets the title and back
 * button, binds the views in initView, then asks the presenter to load. The presenter answers
 * through showBossBill with the rules markup and both lists. Tab clicks swap which list is visible
 * and recompute the tip from that list's items. Tapping a game in either list opens its detail
 * page.
 */
package com.brivivia.android.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.adapter.BossBillGameListAdapter;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.entity.AppInfo;

import java.util.ArrayList;
import java.util.List;

import app.presenter2.BossBillPresenter;
import app.support.AppContext;

/**
 * 老板账单
 */
public class BossBillActivity extends BaseTitleActivity<BossBillPresenter>
        implements BossBillPresenter.BossBillView {

    public WebView rulesWebView;
    public Button recoveryButton;
    public Button downloadTabButton;
    public Button subscribeTabButton;
    public RecyclerView downloadRecycler;
    public RecyclerView subscribeRecycler;
    public TextView bottomTipsView;
    public BossBillGameListAdapter downloadAdapter;
    public BossBillGameListAdapter subscribeAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_boss_bill;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage("老板买单");
        showBackButton(true);

        initView();

        // initView must run before this call, because showBossBill dereferences every view and
        // adapter field, and those stay null until initView assigns them.
        presenter.loadBossBill();
    }

    @Override
    public BossBillPresenter createPresenter() {
        return new BossBillPresenter(this);
    }

    public final void initView() {
        rulesWebView = (WebView) findViewById(R.id.wv_activity_rules);
        recoveryButton = (Button) findViewById(R.id.btn_goto_recovery);
        downloadTabButton = (Button) findViewById(R.id.btn_game_download);
        subscribeTabButton = (Button) findViewById(R.id.btn_game_subscribe);
        downloadRecycler = (RecyclerView) findViewById(R.id.rv_game_download);
        subscribeRecycler = (RecyclerView) findViewById(R.id.rv_game_subscribe);
        bottomTipsView = (TextView) findViewById(R.id.tv_bottom_tips);

        // A transparent background lets the layout behind the rules page show through.
        rulesWebView.setBackgroundColor(Color.TRANSPARENT);
        recoveryButton.setOnClickListener(BossBillActivity::onRecoveryClick);

        subscribeTabButton.setOnClickListener(this::onGameSubscribeTabClick);
        downloadTabButton.setOnClickListener(this::onGameDownloadTabClick);
        // Each RecyclerView gets its own LinearLayoutManager, since one layout manager cannot be
        // attached to two RecyclerViews.
        LinearLayoutManager downloadLayoutManager = new LinearLayoutManager(AppContext.getContext());
        downloadLayoutManager.setOrientation(RecyclerView.VERTICAL);
        downloadRecycler.setLayoutManager(downloadLayoutManager);
        downloadAdapter = new BossBillGameListAdapter();
        downloadRecycler.setAdapter(downloadAdapter);

        LinearLayoutManager subscribeLayoutManager = new LinearLayoutManager(AppContext.getContext());
        downloadLayoutManager.setOrientation(RecyclerView.VERTICAL);
        subscribeRecycler.setLayoutManager(subscribeLayoutManager);
        subscribeAdapter = new BossBillGameListAdapter();
        subscribeRecycler.setAdapter(subscribeAdapter);

        downloadAdapter.setItemClickListener(this::onDownloadItemClick);
        subscribeAdapter.setItemClickListener(this::onSubscribeItemClick);
    }

    @Override
    public void showBossBill(String rule, List<AppInfo> download, List<AppInfo> subscribe) {
        if (!TextUtils.isEmpty(rule)) {
            // The markup is loaded as raw data with no base or history URL. A null or empty rule
            // leaves whatever the WebView already showed.
            rulesWebView.loadDataWithBaseURL(null, rule, "text/html", "utf-8", null);
        }
        downloadTabButton.setSelected(true);
        subscribeTabButton.setSelected(false);
        downloadRecycler.setVisibility(View.VISIBLE);
        subscribeRecycler.setVisibility(View.GONE);

        if (download != null) {
            downloadAdapter.setItems(download);
        } else {
            downloadAdapter.setItems(new ArrayList<AppInfo>());
        }
        updateBottomTips(download);

        if (subscribe != null) {
            subscribeAdapter.setItems(subscribe);
        } else {
            subscribeAdapter.setItems(new ArrayList<AppInfo>());
        }
    }

    /**
     * A non-empty list shows the end-of-list text "已经到底了". A null or empty list shows "敬请期待". For
     * example, 3 download items give the end-of-list text, and no subscribe items give the other.
     */
    public final void updateBottomTips(List<AppInfo> list) {
        if (list != null && list.size() > 0) {
            bottomTipsView.setText("已经到底了");
        } else {
            bottomTipsView.setText("敬请期待");
        }
    }

    private void onDownloadItemClick(int position, Object data) {
        // The adapter hands back an untyped item, which is cast to AppInfo. The game's id, its
        // name and this page's source are passed on to the detail screen.
        AppInfo info = (AppInfo) data;
        ActivityNavigator.openGameDetailWithTitle(info.getAppId(), info.getAppName(), getFullPageSource());
    }

    private void onSubscribeItemClick(int position, Object data) {
        AppInfo info = (AppInfo) data;
        ActivityNavigator.openGameDetailWithTitle(info.getAppId(), info.getAppName(), getFullPageSource());
    }

    private void onGameSubscribeTabClick(View view) {
        downloadTabButton.setSelected(false);
        subscribeTabButton.setSelected(true);

        downloadRecycler.setVisibility(View.GONE);
        subscribeRecycler.setVisibility(View.VISIBLE);
        // The tip is recomputed from the subscribe adapter's items, so it describes the list that
        // just became visible rather than the download list.
        if (subscribeAdapter != null) {
            updateBottomTips(subscribeAdapter.getItems());
        }
    }

    private void onGameDownloadTabClick(View view) {
        downloadTabButton.setSelected(true);
        subscribeTabButton.setSelected(false);

        downloadRecycler.setVisibility(View.VISIBLE);
        subscribeRecycler.setVisibility(View.GONE);
        // The tip follows the download adapter's current items, mirroring the subscribe tab
        // handler.
        if (downloadAdapter != null) {
            updateBottomTips(downloadAdapter.getItems());
        }
    }

    /**
     * Static, so initView can register it as a method reference without touching instance state.
     * It passes fixed arguments to the navigator.
     */
    public static void onRecoveryClick(View view) {
        ActivityNavigator.openRecycleAltAccount(0, 2);
    }
}
