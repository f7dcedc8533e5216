/*
 * Shows a scrolling page of recommended apps under a banner, with a title bar that fades in as the
 * user scrolls. onCreate builds the views through initView, then waits for the first layout to
 * size the list and tell the scroll view where the banner sits, and only then asks the presenter
 * to load. The presenter reports back through onMustPlayListLoaded or onMustPlayLoadFailed, which
 * fill the list, banner and background or switch pageStateHelper to its empty or error state.
 * Scroll offsets feed updateTitleAlpha, which drives the title background, back-button tint and
 * title text together.
 */
package com.brivivia.android.ui2.high_score;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.ImageViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui2.home.widget.StateListenerNestedScrollView;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import analytics.Analytics;

import app.common.AppUtils;
import app.common.StatusBarHelper;

import app.model.MustPlayList;

import java.util.HashMap;
import java.util.List;

import app.overlay.StateViewHelper;

import app.presenter2.MustPlayPresenter;

public class HighScoreMustPlaySuquActivity extends BaseTitleActivity<MustPlayPresenter> implements MustPlayPresenter.MustPlayView {
    /**
     * Intent extra keys read by getIntentData; the type value is passed on to the presenter.
     */
    public static final String KEY_TITLE = "key_title";
    public static final String KEY_TYPE = "key_type";
    public String title;

    @BindView(R.id.view_status)
    public View mViewStatus;
    @BindView(R.id.layout_title)
    public LinearLayout mLayoutTitle;
    @BindView(R.id.view_scroll)
    public StateListenerNestedScrollView mViewScroll;
    @BindView(R.id.view_content)
    public LinearLayout mViewContent;
    @BindView(R.id.iv_banner)
    public ImageView mIvBanner;
    @BindView(R.id.tv_editor_desc)
    public TextView mTvEditorDesc;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;

    /**
     * Created in initView, so it is null for any call that comes before initView.
     */
    public StateViewHelper pageStateHelper;
    public Drawable titleBackground;
    public int statusBarHeight;
    public HighScoreMustPlaySuquListAdapter adapter;
    public String type;

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_high_scrore_must_play;
    }

    @Override
    public void getIntentData() {
        super.getIntentData();
        type = getIntent().getStringExtra(KEY_TYPE);
        title = getIntent().getStringExtra(KEY_TITLE);
    }

    @Override
    public void recordDuration() {
        super.recordDuration();
        HashMap<String, String> eventMap = new HashMap<>();
        eventMap.put("entranceID", "73");
        eventMap.put("entranceName", "特别好评");
        // durationSeconds is inherited and is sent as a string alongside the fixed entrance
        // fields.
        eventMap.put("duration", String.valueOf(durationSeconds));
        Analytics.trackEvent("NEW_ACTION_DURATION_HOME_NAVIGATE_ENTRANCE", eventMap);
    }

    @Override
    public void showLoading() {
        // Calls that arrive before initView has created the helper are ignored.
        if (pageStateHelper != null) {
            pageStateHelper.showLoading();
        }
    }

    public final void initView() {
        StatusBarHelper.setImmersiveStatusBar(this, false);
        pageStateHelper = new StateViewHelper(mViewScroll);

        statusBarHeight = SdkUtils.getStatusBarHeight(this);
        // Sizes the spacer view to the status bar, so content starts below it in immersive mode.
        mViewStatus.getLayoutParams().height = statusBarHeight;

        titleBar.setBackgroundResource(android.R.color.transparent);
        // mutate() gives this drawable its own state, so the alpha changes made in
        // updateTitleAlpha do not reach other users of the same color drawable.
        titleBackground = getResources().getDrawable(R.color.ppx_view_white).mutate();
        mLayoutTitle.setBackground(titleBackground);

        //滚动73dp内标题栏逐渐变为不透明
        mViewScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::onScrollChanged);


        // Starts fully transparent with a white back button, matching a scroll offset of zero.
        updateTitleAlpha(0);
        if (TextUtils.isEmpty(title)) {
            title = "高分必玩";
        }
        showMessage(title);

        mRecyclerView.setHasFixedSize(true);
        // Keeps the list from taking focus, which inside a nested scroll view could scroll the
        // page to the list.
        mRecyclerView.setFocusable(false);
        adapter = new HighScoreMustPlaySuquListAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        adapter.setItemClickListener((BaseRecyclerAdapter.OnItemClickListener<AppInfo>) this::onAppClick);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        mViewScroll.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes this block run only once, after the first
                // layout, when real view sizes and positions are known.
                mViewScroll.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ViewGroup.LayoutParams layoutParams = mRecyclerView.getLayoutParams();
                // Makes the list exactly as tall as the visible scroll area.
                layoutParams.height = mViewScroll.getHeight();
                mRecyclerView.setLayoutParams(layoutParams);

                int[] location = new int[2];
                mIvBanner.getLocationOnScreen(location);
                // The banner's on-screen top and height are only valid after layout, which is why
                // they are read here.
                mViewScroll.setViewVisibleRawTop(location[1]);
                mViewScroll.setHeadViewHeight(mIvBanner.getHeight());
                mViewScroll.post(() -> requestMustPlayList());
            }

            private void requestMustPlayList() {
                //布局完成后的下一帧再加载数据
                presenter.loadMustPlayList();
            }
        });

    }

    public final void updateTitleAlpha(float y) {
        float distance = AppUtils.dpToPx(73);
        // radio is the fraction of the 73dp fade distance scrolled, capped at 1; at density 2 the
        // distance is 146px, so y = 73 gives radio 0.5, alpha (int) 127.5 = 127 and half-visible
        // title text.
        float radio = Math.min(1, (y / distance));
        int alpha = (int) Math.min(255, (255 * radio));
        Drawable background = mLayoutTitle.getBackground();
        if (background != null) {
            background.setAlpha(alpha);
        }

        // Below one pixel of scroll the back button is tinted white; past that the tint is cleared
        // and the icon's own color is used.
        if (y < 1) {
            ImageViewCompat.setImageTintList(backButton, ColorStateList.valueOf(getResources().getColor(R.color.ppx_view_white)));
        } else {
            ImageViewCompat.setImageTintList(backButton, null);
        }

        titleText.setAlpha(radio);
    }

    private void onRetryClick(View view) {
        presenter.loadMustPlayList();
    }

    @Override
    public void onMustPlayListLoaded(MustPlayList mustPlayList) {

        // A missing data object, a null list or an empty list is treated as empty.
        if (mustPlayList.getData() == null || mustPlayList.getData().getList() == null || mustPlayList.getData().getList().size() == 0) {
            if (pageStateHelper != null) {
                pageStateHelper.showEmpty();
            }
            // At density 3, 73dp is 219px, so 1000/219 is capped at 1, giving an opaque background
            // and fully visible title.
            updateTitleAlpha(1000);
            return;
        }

        //清空之前的状态
        if (pageStateHelper != null) {
            pageStateHelper.clearState();
        }

        List<AppInfo> appDatas = mustPlayList.getData().getList();
        // Replaces the items rather than adding to them, so a reload after retry does not
        // duplicate rows.
        adapter.getItems().clear();
        adapter.appendItems(appDatas);
        adapter.notifyDataSetChanged();

        if (!TextUtils.isEmpty(mustPlayList.getData().getColor())) {
            // A non-empty color must be in a format Color.parseColor accepts, or it throws
            // IllegalArgumentException.
            mViewScroll.setBackgroundColor(Color.parseColor(mustPlayList.getData().getColor()));
        }

        // Loading through the application context means the request is not tied to this activity's
        // lifecycle; DATA caches the source bytes on disk.
        Glide.with(BaseApplication.getAppContext())
                .load(mustPlayList.getData().getBanner())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.app_img_default_icon)
                .into(mIvBanner);
        mTvEditorDesc.setText(mustPlayList.getData().getDesc());
        mTvEditorDesc.setVisibility(View.GONE);

    }

    private void onAppClick(int position, AppInfo appInfo) {
        // Null items are ignored; otherwise the detail page opens with the app's id and name and
        // this page's source.
        if(appInfo!=null){
            ActivityNavigator.openGameDetailWithTitle(appInfo.getAppId(), appInfo.getAppName(), getFullPageSource());
        }
    }

    @Override
    public void onMustPlayLoadFailed() {
        // The retry callback reloads through the presenter, which reports back through the same
        // two callbacks.
        pageStateHelper.showError(this::onRetryClick);
    }

    @Override
    public MustPlayPresenter createPresenter() {
        return new MustPlayPresenter(this, type);
    }

    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Only the vertical offset matters; it is passed as pixels to the title fade.
        updateTitleAlpha(scrollY);
    }
}
