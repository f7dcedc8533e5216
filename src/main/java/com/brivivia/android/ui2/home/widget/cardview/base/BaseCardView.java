/*
 * Base LinearLayout for home cards that builds a fixed view tree in its constructor and routes
 * card data through one bind path. The constructor can wrap the content in a rounded CardView,
 * adds the shared title row when isTitleVisible is true, appends the subclass's createContentView
 * result, and then calls initView. setData stores the card, asks needsUpdate, binds the title and
 * bindData, and hides the card when isDataEmpty reports no data. The other boolean and empty hooks
 * default to off. Page tag and source strings set from outside feed click tracking and navigation
 * paths.
 */
package com.brivivia.android.ui2.home.widget.cardview.base;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.brivivia.android.common.entity.TopEntranceInfo;
import com.brivivia.android.databinding.AppCardviewNormalTitleBinding;
import com.brivivia.android.ui2.home.bean.HomeCard;
import com.brivivia.android.ui2.home.widget.cardview.QuickLinkCardView;
import com.brivivia.sdk.common.utils.GsonUtils;

import app.common.AppUtils;

import java.util.Collection;
import java.util.UUID;

import app.exposure.BoxEventTracker;
import app.log.Logger2;
import app.home.cardview.BaseCardView2;

/**
 * CardView一层封装，各自的header加载。隐藏title布局，定义子类需要重写。
 */
public abstract class BaseCardView<M> extends LinearLayout implements BaseCardView2<M> {

    public static final String TAG = BaseCardView.class.getSimpleName();

    /**
     * Random for each instance, so two cards holding the same data still have distinct ids.
     */
    public final String cardViewId = UUID.randomUUID().toString();

    public HomeCard<M> cardData;
    //card的总容器
    public CardView cardContainer;
    public LinearLayout contentLayout;
    public AppCardviewNormalTitleBinding titleBinding; //titleLayout
    public String pageTag;
    public String pageSource;
    /**
     * Holds the last value given to setParentScrollState; subclasses such as the banner card also
     * pause their own scrolling in that setter.
     */
    public boolean parentScrollState;

    //生成卡片ViewId，随机。
    @Override
    public String getCardViewId() {
        return cardViewId;
    }

    /** Whether the base adds the shared title bar above the card. */
    public boolean isTitleVisible() {
        return false;
    }

    /**
     * 决定是否需要使用CardView，是则层级为：{@link this}--{@link #cardContainer}--{@link #contentLayout}
     * 否则层级为：{@link this}--{@link #contentLayout}；{@link #contentLayout}都一样
     *
     * @return true/false
     */
    public boolean useCardContainer() {
        return false;
    }

    /**
     * 是否需要"更多"按钮
     */

    public boolean hasMoreButton() {
        return false;
    }

    public void reportClickMore() {

    }

    public String getMoreBtnText() {
        return "";
    }


    @Override
    public HomeCard<M> getData() {
        return cardData;
    }


    public final View inflateTitle(Context context) {
        titleBinding = AppCardviewNormalTitleBinding.inflate(LayoutInflater.from(context));
        return titleBinding.getRoot();
    }

    /**
     * 二级页面路径的拼接
     *
     * @return 卡片标题
     */
    @Nullable
    public String getCardDataTitle() {
        if(cardData != null){
            String title = cardData.getTitle();
            if (TextUtils.isEmpty(title)) {
                if (this instanceof BaseBannerCardView) {
                    title = "";
                } else if (this instanceof BaseListCardView) {
                    title = "";
                } else if (this instanceof QuickLinkCardView) {
                    title = "";
                } else {
                    title = "";
                }
            }
            return title;
        }
        return "";
    }



    /**
     * Does nothing until inflateTitle has created the binding. Tabs are stripped from the title,
     * and the title row is hidden when the card asks to be hidden or the cleaned title is empty.
     */
    public final void bindTitle(HomeCard<M> bean) {
        if (bean == null) return;
        if (titleBinding == null) return;

        String title = bean.getTitle();
        if (title != null) {
            title = title.replaceAll("\t", "");
        }
        titleBinding.d.setText(TextUtils.isEmpty(title) ? "" : title);
        if (bean.isNeedHide() || TextUtils.isEmpty(title)) {
            titleBinding.getRoot().setVisibility(View.GONE);
        } else {
            titleBinding.getRoot().setVisibility(View.VISIBLE);
        }
    }

    public BaseCardView(Context context) {
        this(context, null);
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (useCardContainer()) {
            //如果CardView被放入RecyclerView，itemView的lp为null
            LayoutParams lp = (LayoutParams) getLayoutParams();
            if (lp == null) {
                lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            int margin12 = AppUtils.dpToPx(12);
            lp.leftMargin = lp.rightMargin = lp.topMargin = margin12; //一致边距
            setLayoutParams(lp);
        } else if (needTopMargin() || needBottomMargin()) {
            LayoutParams lp = getLayoutParams() instanceof LayoutParams ? (LayoutParams) getLayoutParams()
                    : new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int margin12 = AppUtils.dpToPx(12);
            if (needTopMargin()) lp.topMargin = margin12;
            if (needBottomMargin()) lp.bottomMargin = margin12;
            setLayoutParams(lp);
        }
    }

    /**
     * 数据绑定
     * 组装成v层需要数据
     */
    @Override
    public void setData(HomeCard<M> bean) {
        cardData = bean;
        Logger2.logDebug(TAG, GsonUtils.toJson(bean));
        if (!needsUpdate(bean)) return;
        if (cardData != null && titleBinding != null) {
            if (isTitleVisible()) bindTitle(bean);
        }
        bindData(bean);

        if (isDataEmpty(bean)) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
        }
    }

    /**
     * 绘制子View
     */
    public abstract void bindData(HomeCard<M> bean);

    /**
     * 初始化入口
     */

    public abstract void initView();

    public abstract boolean isDataEmpty(HomeCard<M> bean);

    @Override
    public String getPageTag() {
        return pageTag;
    }

    @Override
    public String getPageSource() {
        return pageSource;
    }

    /**
     * 点击事件 eg: 得到点击信息 上报点击事件需要的数据 getData + position
     */

    public void trackItemClick(int position, Object item) {

        //顶部入口按钮需要单独上报
        if (item instanceof TopEntranceInfo) {
            TopEntranceInfo dt = (TopEntranceInfo) item;
            BoxEventTracker.trackJingangDistrictClick(getPageSource(), position, dt.getTitle());
        }

        HomeCard<M> bean = getData();
        if (bean != null && bean.getCardData() instanceof Collection) {
            Collection dataList = (Collection) bean.getCardData();
            if (dataList.size() > 0) {
                position = position % dataList.size();
            }
        }
        BoxEventTracker.trackBoxCardViewItemClick(getPageSource(), getCardDataTitle(), position);

    }

    /**
     * 是否需要更新数据
     */
    public boolean needsUpdate(HomeCard<M> bean) {
        return true;
    }

    /**
     * Joins page source and card title with no separator; the banner card sets the result as a
     * jump's local source.
     */
    public String getPageNamePath() {
        return getPageSource() + "" + getCardDataTitle();
    }

    @Override
    public View getThisView() {
        return this;
    }

    @Override
    public void setPageSource(String pageSource) {
        this.pageSource = pageSource;
    }

    @Override
    public void setPageTag(String pageTag) {
        this.pageTag = pageTag;
    }

    public boolean isParentScrollState() {
        return parentScrollState;
    }

    public void setParentScrollState(boolean parentScrollState) {
        this.parentScrollState = parentScrollState;
    }

    public boolean canScrollChild(ViewGroup v, ViewGroup h) {
        return false;
    }

    /** Whether a line is drawn under the card. */
    public boolean isDividerVisible() {
        return false;
    }

    public boolean needTopMargin() {
        return false;
    }

    public boolean needBottomMargin() {
        return false;
    }

    /** Whether the card scrolls sideways inside the vertical card list. */
    public boolean isHorizontalScrollable() {
        return false;
    }

    public boolean isNestedScrollable() {
        return false;
    }

    public boolean supportsSwipe() {
        return false;
    }

    /** Starts or stops the card's own scrolling (banners, marquees); cards that have none ignore it. */
    public void setAutoScroll(boolean autoScroll) {
    }

    /** Called when the card is shown or hidden on screen. */
    public void onVisibilityChanged(boolean isVisible) {
    }

    /** true starts the card's video, false releases it; cards without video ignore it. */
    public void onVideoPause(boolean pause) {
    }

    /**
     * Inverts its argument into setTextScrolling: pause true stops the marquee text and false
     * starts it.
     */
    public void onScrollTextPause(boolean pause) {
        setTextScrolling(!pause);
    }

    /** Runs or stops the marquee texts of the card. */
    public void setTextScrolling(boolean isScrolling) {
    }

    /** A stack card on screen plays its top video and runs its name marquee; off screen both stop. */
    public void setStackActive(boolean active) {
        onVideoPause(active);
        onScrollTextPause(!active);
    }

    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        onVisibilityChanged(isVisible);
    }

    private void onMoreBtnClick(View view) {
        reportClickMore();
    }

    public BaseCardView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Every hook called here (useCardContainer, isTitleVisible, hasMoreButton, getMoreBtnText,
        // createContentView, initView) runs before subclass field initializers, so overrides must
        // not rely on subclass fields being set.
        super(context, attrs, defStyleAttr);
        //设置Card为竖向排列
        setOrientation(LinearLayout.VERTICAL);

        //决定是否生成Card外层容器
        if (useCardContainer()) {
            // Zero elevation, 16 dp corners and no compat padding give a flat, rounded white card,
            // with contentLayout nested inside it.
            cardContainer = new CardView(context);
            cardContainer.setCardElevation(AppUtils.dpToPx(0));
            cardContainer.setRadius(AppUtils.dpToPx(16));
            cardContainer.setUseCompatPadding(false);
            cardContainer.setPreventCornerOverlap(false);
            cardContainer.setCardBackgroundColor(Color.WHITE);
            LayoutParams slp = new LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT);
            this.addView(cardContainer, slp);

            contentLayout = new LinearLayout(context);
            //基本信息布局--title + body
            contentLayout.setOrientation(LinearLayout.VERTICAL);
            cardContainer.addView(contentLayout, LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
        } else {
            // Without a container the card itself holds the title and content, so contentLayout is
            // never null after this point.
            contentLayout = this;
        }

        if (isTitleVisible()) {
            View titleLayout = inflateTitle(context);
            contentLayout.addView(titleLayout, LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            //决定是否显示更多按钮
            if (hasMoreButton()) {
                titleBinding.b.setVisibility(VISIBLE);
                titleBinding.c.setText(getMoreBtnText());
                titleBinding.b.setOnClickListener( this::onMoreBtnClick);
            } else {
                titleBinding.b.setVisibility(GONE);
            }

        }

        //可自建headerView
        View contentView = createContentView(context);
        // A null content view is allowed and adds nothing. initView runs afterwards, so it can
        // look up views created here.
        if (contentView != null) {
            contentLayout.addView(contentView, LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        initView();
    }

    public abstract View createContentView(Context context);
}
