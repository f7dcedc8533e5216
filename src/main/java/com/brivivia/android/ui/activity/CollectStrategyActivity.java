/*
 * Runs a strategy collection screen. It asks the presenter to load data and shows a "my games"
 * section and a recommended section inside a scroll view. A title bar fades from transparent to
 * white as the content scrolls. initView sizes the status-bar spacer and tip offset, sets up the
 * fading title, then starts loading. The presenter answers through showLoading, showStrategy or
 * onStrategyFailed, which drive a StateViewHelper over the scroll view. A tips row opens the
 * contribution page, and recordDuration sends an extra analytics event.
 */
package com.brivivia.android.ui.activity;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.ImageViewCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.core.AppConfig;
import com.brivivia.android.common.entity.StrategyAppInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.widget.container.CollectStrategyMyGameHView;
import com.brivivia.android.ui.widget.container.CollectStrategyRecGameVView;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.widget.button.AlphaLinearLaoyut;

import analytics.Analytics;

import app.common.AppUtils;
import app.common.StatusBarHelper;
import app.overlay.StateViewHelper;
import app.presenter2.CollectStrategy;

import java.util.HashMap;
import java.util.List;

/**
 * 攻略征集页面
 */
public class CollectStrategyActivity extends BaseTitleActivity<CollectStrategy> implements CollectStrategy.CollectStrategyView {


    @BindView(R.id.view_status)
    public View mViewStatus;
    @BindView(R.id.layout_title)
    public LinearLayout mLayoutTitle;

    @BindView(R.id.view_scroll)
    public NestedScrollView mViewScroll;
    @BindView(R.id.view_content)
    public LinearLayout mViewContent;
    @BindView(R.id.collection_my_game)
    public CollectStrategyMyGameHView mCollectionMyGame;
    @BindView(R.id.collection_rec_game)
    public CollectStrategyRecGameVView mCollectionRecGame;
    @BindView(R.id.layout_my_game_empty)
    public LinearLayout mLayoutMyGameEmpty;
    @BindView(R.id.layout_rec_game)
    public LinearLayout mLayoutRecGame;
    @BindView(R.id.tv_award_tips)
    public TextView mTvAwardTips;
    @BindView(R.id.layout_show_tips)
    public AlphaLinearLaoyut mLayoutShowTips;
    /**
     * mutate gives this drawable its own state, so the setAlpha calls in applyTitleAlpha don't
     * affect other users of the same color resource.
     */
    public Drawable titleBackground;
    /**
     * Created in initView; the callbacks check it for null because they run outside initView.
     */
    public StateViewHelper stateViewHelper;
    public int statusBarHeight;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public final void initView() {
        StatusBarHelper.setImmersiveStatusBar(this, Boolean.TRUE);
        stateViewHelper = new StateViewHelper(mViewScroll);

        statusBarHeight = SdkUtils.getStatusBarHeight(this);
        // The spacer matches the status bar height. The tips row sits 10 dp below the status bar,
        // because the status bar is set to immersive.
        mViewStatus.getLayoutParams().height = statusBarHeight;
        ((ViewGroup.MarginLayoutParams) mLayoutShowTips.getLayoutParams()).topMargin = AppUtils.dpToPx(10) + statusBarHeight;
        titleBar.setBackgroundResource(android.R.color.transparent);
        titleBackground = getResources().getDrawable(R.color.ppx_view_white).mutate();
        mLayoutTitle.setBackground(titleBackground);
        mViewScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                applyTitleAlpha(scrollY);
            }
        });
        // Starts in the top-of-page state: transparent title, white back icon and hidden title
        // text.
        applyTitleAlpha(0);
        showMessage("攻略征集");
        presenter.loadStrategy();
    }

    @OnClick({R.id.layout_show_tips})
    public void onClick(View v) {
        if (v.getId() == R.id.layout_show_tips) {
            ActivityNavigator.openWeb(AppConfig.contributeUrl);
        }
    }

    /**
     * Ratio = scrollY / 73 dp, capped at 1; alpha = ratio × 255. Example: at a density where 73 dp
     * is 219 px, scrollY 110 gives 0.502 and alpha 128, and any scrollY of 219 or more gives 255.
     * The back icon is tinted white only while scrollY is below 1, and the default tint is used
     * after that.
     */
    public final void applyTitleAlpha(float scrollY) {
        float alphaPrecent = Math.min(1, ((scrollY) / AppUtils.dpToPx(73)));
        int alpha = (int) Math.min(255, alphaPrecent * 255);
        Drawable bg = mLayoutTitle.getBackground();
        if (bg != null) {
            bg.setAlpha(alpha);
        }

        if (scrollY < 1) {
            ImageViewCompat.setImageTintList(backButton, ColorStateList.valueOf(getResources().getColor(R.color.ppx_view_white)));
        } else {
            ImageViewCompat.setImageTintList(backButton, null);
        }
        titleText.setAlpha(alphaPrecent);
    }

    @Override
    public CollectStrategy createPresenter() {
        return new CollectStrategy(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_collect_strategy;
    }
    @Override
    public void showStrategy(List<AppInfo> myGames, List<StrategyAppInfo> recGames) {
        // Resets the title to its top-of-page look, because a retry after failure may have left it
        // opaque.
        applyTitleAlpha(AppUtils.dpToPx(0));
        if (stateViewHelper != null) {
            stateViewHelper.clearState();
        }
        // contributeDesc is rendered as HTML markup.
        mTvAwardTips.setText(Html.fromHtml(AppConfig.contributeDesc));
        //我在玩游戏
        if (myGames != null && myGames.size() > 0) {
            // A null or empty list hides this section and shows the empty placeholder in its
            // place.
            mCollectionMyGame.setVisibility(View.VISIBLE);
            mCollectionMyGame.setDatas(myGames);
            mCollectionMyGame.setPageSource(getFullPageSource());
            mLayoutMyGameEmpty.setVisibility(View.GONE);
        } else {
            mCollectionMyGame.setVisibility(View.GONE);
            mLayoutMyGameEmpty.setVisibility(View.VISIBLE);
        }
        //推荐找包
        if (recGames != null && recGames.size() > 0) {
            // The recommended block has no placeholder; with no data the whole block is hidden.
            mLayoutRecGame.setVisibility(View.VISIBLE);
            mCollectionRecGame.setDatas(recGames);
            mCollectionRecGame.setPageSource(getFullPageSource());
        } else {
            mLayoutRecGame.setVisibility(View.GONE);
        }
    }

    @Override
    public void recordDuration() {
        super.recordDuration();
        ///方便统计入口访问时长
        HashMap<String, String> map = new HashMap<>();
        // Sends the base class's durationSeconds as a string together with fixed entrance fields.
        map.put("entranceID", "76");
        map.put("entranceName", "攻略征集");
        map.put("duration", String.valueOf(durationSeconds));
        Analytics.trackEvent("NEW_ACTION_DURATION_HOME_NAVIGATE_ENTRANCE", map);
    }

    @Override
    public void onStrategyFailed() {
        // 73 dp gives a ratio of exactly 1, so the title becomes fully opaque, with visible title
        // text and the default back-icon tint, over the error view.
        applyTitleAlpha(AppUtils.dpToPx(73));
        if (stateViewHelper != null) {
            // The error view's retry runs the same load as initView.
            stateViewHelper.showError(v -> presenter.loadStrategy());
        }
    }

    @Override
    public void showLoading() {
        if (stateViewHelper != null) {
            stateViewHelper.showLoading();
        }
    }
}
