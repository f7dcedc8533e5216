/*
 * Shows apps in horizontal pages of three slots, snapping from page to page, with an optional page
 * indicator and analytics that fire only when type equals defaultType. The adapter reports
 * ceil(n/3) pages and fills each page's three slots from the flat item indices position*3 to
 * position*3+2. Each slot gets its own click listener carrying that flat index, so onItemClick
 * receives the single app that was tapped. init sizes the pages from the screen width and attaches
 * a snap helper plus a scroll listener that syncs the indicator when scrolling stops; setDatas
 * updates the indicator's page count after a 200 ms delay. dispatchTouchEvent uses the gesture's
 * direction to decide whether the direct parent may intercept, and always blocks interception by
 * the nearest ViewPager ancestor.
 */
package com.brivivia.android.ui.widget.container;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import analytics.Analytics;

import app.common.AppUtils;
import app.common.TextViewHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.common.helper.StartSnapHelper;
import com.brivivia.android.ui.widget.HomeModuleIndicator;
import com.brivivia.android.ui.widget.TagInfosLayout;
import com.brivivia.android.ui.widget.TagsLayout;
import com.brivivia.android.ui.widget.button.MagicButton;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.ui.widget.container.ItemCollectionView;
import com.brivivia.sdk.ui.widget.recyclerview.divider.LinearDivider;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.HashMap;
import java.util.List;

public class HomePageGameHView extends ItemCollectionView<AppInfo, HomePageGameHView.ViewHolder>
{
    /**
     * Public, static and mutable, so changing it alters which type value turns on analytics for
     * every instance at once.
     */
    public static int defaultType = 1;

    /**
     * Static, so the value is shared by all instances and written by whichever instance ran init
     * last.
     */
    private static int screenWidth;//屏幕宽
    /**
     * Equals screen width minus 30dp. For example, a 1080px screen at 3px per dp gives 1080 - 90 =
     * 990px.
     */
    private static int itemWidth;//item视图宽度
    /**
     * Stored so the scroll listener can find the first fully visible page. It is assigned when
     * createLayoutManager runs.
     */
    private LinearLayoutManager layoutManager;
    private HomeModuleIndicator indicator;
    /**
     * Starts at 0, which does not match defaultType's initial 1, so analytics stay off until
     * setType gives a matching value.
     */
    private int type = 0;

    public HomePageGameHView(Context context)
    {
        super(context);
    }

    public HomePageGameHView(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
    }

    public HomePageGameHView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        return layoutManager;
    }

    /**
     * Raw screen coordinates from the previous DOWN or MOVE event. The first MOVE of a gesture is
     * measured from the DOWN point, later ones from the previous MOVE.
     */
    int lastX;
    int lastY;
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        /**
         * 事件拦截控制
         */
        int curX = (int) ev.getRawX();
        int curY = (int) ev.getRawY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // On DOWN the direct parent is told not to intercept until the gesture's direction
                // is known.
                this.getParent().requestDisallowInterceptTouchEvent(true);
                lastX = curX;
                lastY = curY;
                break;
            case MotionEvent.ACTION_MOVE:
                // Each delta is measured against the previous event. Once either one exceeds 10px,
                // a horizontal-dominant move keeps the parent from intercepting and a
                // vertical-dominant one lets it take over. For example, dx 15 and dy 4 gives true,
                // dx 3 and dy 12 gives false, and a tie counts as horizontal.
                int deltax = Math.abs(curX - lastX);
                int deltay = Math.abs(curY - lastY);
                if(deltax > 10 || deltay > 10)
                {
                    boolean intercept = deltax >= deltay;
                    getParent().requestDisallowInterceptTouchEvent(intercept);
                }
                // Updated on every MOVE, even below the threshold, so a drag that moves 10px or
                // less per event never reaches the direction check.
                lastY = curY;
                lastX = curX;
                break;
            default:
                break;
        }

        // Walks up the ancestors until it reaches a ViewPager and blocks its interception on every
        // event, whatever was decided above. The loop has no other exit, so this view has to sit
        // inside a ViewPager.
        ViewParent parent = this;
        do
        {
            parent = parent.getParent();
        }
        while (!(parent instanceof ViewPager));
        parent.requestDisallowInterceptTouchEvent(true);

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public BaseRecyclerAdapter<AppInfo, ViewHolder> createAdapter()
    {
        return new BaseRecyclerAdapter<AppInfo, HomePageGameHView.ViewHolder>() {
            @Override
            public HomePageGameHView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new HomePageGameHView.ViewHolder(LayoutInflater.from(HomePageGameHView.this.getContext()).inflate(R.layout.app_item_home_game_collection, parent, false));
            }

            @Override
            public void onBindViewHolder(HomePageGameHView.ViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
                ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
                // The last page is screen-wide. Every other page is 30dp narrower, so part of the
                // next page stays in view.
                if(position == getItemCount() - 1)
                {
                    params.width = screenWidth;
                }
                else
                {
                    params.width = itemWidth;
                }

                // Page 2 reads flat items 6, 7 and 8. A slot whose getItem result is null is
                // hidden by bindAppItem.
                int startIndex = position * 3;
                AppInfo app1 = getItem(startIndex);
                AppInfo app2 = getItem(startIndex + 1);
                AppInfo app3 = getItem(startIndex + 2);

                AppViewHolder appView1 = getAppViewHolder(holder.layout1);
                AppViewHolder appView2 = getAppViewHolder(holder.layout2);
                AppViewHolder appView3 = getAppViewHolder(holder.layout3);

                bindAppItem(appView1, app1, position);
                bindAppItem(appView2, app2, position);
                bindAppItem(appView3, app3, position);
            }

            @Override
            public int getItemCount() {
                // With 7 apps, 7/3 = 2.33 rounds up to 3 pages, and the last page fills only one
                // slot. With no apps this returns 0.
                float count = super.getItemCount() / 3f;
                return (int) Math.ceil(count);
            }

            @Override
            public void bindItemListeners(HomePageGameHView.ViewHolder holder, int position) {
                if(holder.itemView != null && itemClickListener != null)
                {
                    // Each slot carries its flat index (on page 1 the slots get 3, 4 and 5), so
                    // click handling resolves it to the individual app, not the page.
                    holder.layout1.setOnClickListener(new ItemClickListener(this, itemClickListener, position * 3));
                    holder.layout2.setOnClickListener(new ItemClickListener(this, itemClickListener, position * 3 + 1));
                    holder.layout3.setOnClickListener(new ItemClickListener(this, itemClickListener, position * 3 + 2));
                }
            }

            private void bindAppItem(AppViewHolder appViewHolder, AppInfo app, final int position)
            {
                if(app != null)
                {
                    // When the slot view is missing, appViewHolder is null and nothing is bound
                    // for that app.
                    if(appViewHolder != null)
                    {
                        appViewHolder.rootView.setVisibility(View.VISIBLE);
                        // Loads through the application context, so the request is not tied to
                        // this view's lifecycle. DATA keeps only the original downloaded data in
                        // the disk cache.
                        Glide.with(BaseApplication.getInstance())
                                .load(app.getIcon())
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                .placeholder(R.drawable.app_img_default_icon)
                                .into(appViewHolder.mIvAppIcon);

                        TextViewHelper.bindScore(appViewHolder.mLayoutScore, appViewHolder.mTvScore, app);
                        appViewHolder.mTvGameName.setText(app.getGameTitle());
                        TextViewHelper.setTextHideIfEllipsized(appViewHolder.mTvSuffixTag, app.getGameSuffixLabel());
                        appViewHolder.mTagInfosLayout.setTagInfos(app.getTagList());

                        appViewHolder.mTvClass.setVisibility(TextUtils.isEmpty(app.getMargeName()) ? View.GONE : View.VISIBLE);
                        appViewHolder.mTvClass.setText(app.getMargeName());
                        // A size below 1 hides the label, but the formatted text is still set.
                        appViewHolder.mTvFileSize.setVisibility(app.getSize() < 1 ? View.GONE : View.VISIBLE);
                        appViewHolder.mTvFileSize.setText(AppUtils.formatSizeMb(app.getSize()));

                        appViewHolder.mTagsLayout.setTags(app.getRebateTag());
                        // The app is stored on the button as its tag before refreshButtonState
                        // runs. The download callback is set again on every bind, capturing the
                        // app bound in this pass.
                        appViewHolder.mBtnMagic.setTag(app);
                        appViewHolder.mBtnMagic.refreshButtonState();
                        appViewHolder.mBtnMagic.setDownLoadButtonStateCallBack(() -> {
                            reportDownloadClick(app);
                        });
                    }
                }
                else
                {
                    appViewHolder.rootView.setVisibility(View.GONE);
                }
            }


            private void reportDownloadClick(AppInfo app)
            {
                // Download clicks are reported only when type matches defaultType.
                if(getType() == defaultType)
                {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("appID", app.getAppId());
                    map.put("appName", app.getAppName());
                    Analytics.trackEvent("NEW_ACTION_CLICK_HOMEMAIN_BTHOT_ITEM_DOWNLOAD", map);
                }
            }

            private AppViewHolder getAppViewHolder(View appView)
            {
                if(appView == null)
                {
                    return null;
                }

                // The slot's holder is cached in the slot view's tag, so ButterKnife binds each
                // slot view only once. Any other object stored in that tag would fail this cast.
                AppViewHolder appViewHolder = (AppViewHolder) appView.getTag();
                if(appViewHolder == null)
                {
                    appViewHolder = new AppViewHolder(appView);
                    appView.setTag(appViewHolder);
                }
                return appViewHolder;
            }
        };
    }

    @Override
    public ItemDecoration getItemDecoration() {
        // A 0dp divider leaves pages flush against each other, so page widths alone control
        // spacing.
        return new LinearDivider(RecyclerView.HORIZONTAL, AppUtils.dpToPx(0.0f), ContextCompat.getColor(getContext(), R.color.ppx_view_transparent));
    }

    @Override
    public void onItemClick(int position, AppInfo itemData) {
        // itemData is the app in the tapped slot, because each slot's listener was given its flat
        // index.
        ActivityNavigator.openGameDetailWithTitle(itemData.getAppId(), itemData.getAppName(), getPageSource());
        if(getType() == defaultType)
        {
            HashMap<String, String> map = new HashMap<>();
            map.put("appID", itemData.getAppId());
            map.put("appName", itemData.getAppName());
            Analytics.trackEvent("NEW_ACTION_CLICK_HOMEMAIN_BTHOT_ITEM_GAMEDETAIL", map);
        }
    }

    @Override
    public void init() {
        //屏宽
        screenWidth = AppUtils.getScreenSize()[0];
        itemWidth = screenWidth - AppUtils.dpToPx(30.0f);

        // 设置滚动辅助工具
        StartSnapHelper snapHelper = new StartSnapHelper();
        snapHelper.attachToRecyclerView(this);
        addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if(newState == RecyclerView.SCROLL_STATE_IDLE)
                {
                    // When scrolling stops, the first fully visible page drives both the indicator
                    // and pageID, which is index+1 so the first page reports 1. If no page is
                    // fully visible, RecyclerView returns -1, which reports as "0".
                    int index = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if(indicator != null)
                    {
                        indicator.setCurrentTab(index);
                    }

                    if(getType() == defaultType)
                    {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("pageID", String.valueOf(index+1));
                        String eventID = "NEW_OPEN_HOMEMAIN_BTHOT_GAME_PAGE";
                        Analytics.trackEvent(eventID, map);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });

        // The base init runs after the snap helper and scroll listener are attached.
        super.init();
    }

    @Override
    public void setDatas(List<AppInfo> datas)
    {
        super.setDatas(datas);
        // Waits 200 ms, then reads the adapter's page count, not the app count; 7 apps give 3. The
        // indicator is shown with that count when it is above 0 and hidden otherwise.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if(indicator != null)
                {
                    int pageSize = getAdapter().getItemCount();
                    if(pageSize > 0)
                    {
                        indicator.setVisibility(View.VISIBLE);
                        indicator.setCount(pageSize);
                    }
                    else
                    {
                        indicator.setVisibility(View.GONE);
                    }
                }
            }
        }, 200);
    }

    /**
     * Stores the indicator without syncing it. It is updated on the next setDatas or when
     * scrolling stops.
     */
    public void setHomeModuleIndicator(HomeModuleIndicator indicator)
    {
        this.indicator = indicator;
    }

    public int getType()
    {
        return type;
    }

    /**
     * Every call with a matching type immediately reports page 1 as opened, even if the value has
     * not changed.
     */
    public void setType(int type)
    {
        this.type = type;
        if(getType() == defaultType)
        {
            HashMap<String, String> map = new HashMap<>();
            map.put("pageID", String.valueOf(1));
            String eventID = "NEW_OPEN_HOMEMAIN_BTHOT_GAME_PAGE";
            Analytics.trackEvent(eventID, map);
        }
    }


    /**
     * One page, holding the container views of its three app slots.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.layout1)
        public ViewGroup layout1;
        @BindView(R.id.layout2)
        public ViewGroup layout2;
        @BindView(R.id.layout3)
        public ViewGroup layout3;

        public ViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Views of one app slot. rootView is the slot container that is made visible or gone depending
     * on whether the slot has an app.
     */
    public static class AppViewHolder
    {
        @BindView(R.id.iv_app_icon)
        public ImageView mIvAppIcon;
        @BindView(R.id.layout_score)
        public LinearLayout mLayoutScore;
        @BindView(R.id.tv_score)
        public TextView mTvScore;
        @BindView(R.id.taginfos_layout)
        public TagInfosLayout mTagInfosLayout;
        @BindView(R.id.tags_layout)
        public TagsLayout mTagsLayout;
        @BindView(R.id.tv_class)
        public TextView mTvClass;
        @BindView(R.id.tv_file_size)
        public TextView mTvFileSize;
        @BindView(R.id.tv_game_name)
        public TextView mTvGameName;
        @BindView(R.id.btn_magic)
        public MagicButton mBtnMagic;
        @BindView(R.id.tv_suffix_tag)
        public TextView mTvSuffixTag;

        public View rootView;

        public AppViewHolder(View itemView)
        {
            rootView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
