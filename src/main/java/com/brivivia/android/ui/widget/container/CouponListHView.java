/*
 * Shows a horizontally scrolling, snapping row of coupon cards with an optional page indicator,
 * and lets the user claim a coupon or go on to use it. init works out one card width from the
 * screen, attaches snapping, and moves the indicator to the first fully visible card each time
 * scrolling stops. setDatas hands the coupons to the adapter and, after a short delay, shows the
 * indicator only when there is more than one card. While binding, the adapter copies this view's
 * appInfo onto every coupon and uses isReceived to pick between a "claim" card and a "use" card. A
 * successful claim updates the coupon in place and redraws the list.
 */
package com.brivivia.android.ui.widget.container;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.common.AppUtils;
import app.log.Logger2;
import app.util.ToastUtils;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.common.helper.GameInstallHelper;
import com.brivivia.android.common.helper.StartSnapHelper;
import com.brivivia.android.data.loader.ReturnCouponLoader;
import com.brivivia.android.ui.widget.HomeModuleIndicator;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.CouponInfo;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.widget.button.AlphaButton;
import com.brivivia.sdk.ui.widget.container.ItemCollectionView;
import com.brivivia.sdk.ui.widget.recyclerview.ScrollSpeedLinearLayoutManger;
import com.brivivia.sdk.ui.widget.recyclerview.divider.LinearDivider;

import java.util.List;

public class CouponListHView extends ItemCollectionView<CouponInfo, CouponListHView.ViewHolder> {

    /**
     * Static, so every instance shares one width, and each init overwrites it. For example, on a
     * screen 1080 px wide where 80 dp converts to 240 px, every card becomes 840 px wide.
     */
    public static int itemWidth;
    /**
     * Optional page indicator. Every use is null-checked, so the list also works without one.
     */
    public HomeModuleIndicator indicator;
    /**
     * Set through setAppInfo and copied onto each coupon as it is bound. The two click listeners
     * read it back from the coupon, not from this field.
     */
    public AppInfo appInfo;
    /**
     * Assigned in createLayoutManager. The idle-scroll listener reads it, so it must exist before
     * the first scroll ends.
     */
    public LinearLayoutManager layoutManager;

    public CouponListHView(Context context) {
        super(context);
    }

    public CouponListHView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CouponListHView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        layoutManager = new ScrollSpeedLinearLayoutManger(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        // Asks the layout manager to prepare up to six cards ahead when this row is nested in
        // another scrolling list.
        layoutManager.setInitialPrefetchItemCount(6);
        return layoutManager;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new LinearDivider(0,
                AppUtils.dpToPx(0),
                ContextCompat.getColor(getContext(), R.color.ppx_view_transparent));
    }

    @Override
    public void init() {
        super.init();
        int[] screenSize = AppUtils.getScreenSize();
        // Screen width in pixels minus 80 dp. onBindViewHolder applies this to each card through
        // getItemWidth.
        itemWidth = screenSize[0] - AppUtils.dpToPx(80);
        StartSnapHelper mSnapHelper = new StartSnapHelper();
        // The snap helper is attached to this list itself, so a fling settles on card boundaries
        // instead of stopping part way.
        mSnapHelper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // This is RecyclerView.NO_POSITION (-1) when no card fits fully on screen, and
                    // that value is passed to the indicator unchanged.
                    int currentPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if (indicator != null) {
                        indicator.setCurrentTab(currentPosition);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

        });
        super.init();
    }

    @Override
    public void setDatas(List<CouponInfo> datas) {
        super.setDatas(datas);
        // Runs 200 ms later and reads the adapter's own item count at that moment, not the size of
        // datas. With 3 coupons the indicator is shown with count 3. With 0 or 1 it is hidden.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (indicator != null) {
                    int itemCount = getAdapter().getItemCount();
                    if (itemCount > 1) {
                        indicator.setVisibility(VISIBLE);
                        indicator.setCount(itemCount);
                    } else {
                        indicator.setVisibility(GONE);
                    }
                }
            }
        }, 200);
    }

    @Override
    public BaseRecyclerAdapter<CouponInfo, ViewHolder> createAdapter() {
        return new BaseRecyclerAdapter<CouponInfo, ViewHolder>() {

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                // The cast holds because RecyclerView.LayoutParams is a MarginLayoutParams, and
                // cards are always attached to this RecyclerView.
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
                layoutParams.width = getItemWidth();
                // Only the last card gets a 15 dp right margin. Every other card has its margin
                // reset to 0, because a recycled holder may still carry the last card's margin.
                if (position == getItemCount() - 1) {
                    layoutParams.rightMargin = AppUtils.dpToPx(15);
                } else {
                    layoutParams.rightMargin = AppUtils.dpToPx(0);
                }
                CouponInfo itemData = getItem(position);
                // Overwrites the coupon's own appInfo on every bind, so the claim and use
                // listeners later work with whatever setAppInfo last stored.
                itemData.setAppInfo(appInfoOf(CouponListHView.this));
                // The value text takes the coin label's colours, so both keep one colour set taken
                // from the layout.
                holder.mTvValue.setTextColor(holder.mTvCoin.getTextColors());
                holder.mTvValue.setText(itemData.getValueText());
                holder.mTvLimit.setText(String.format("满%s可用", itemData.getLimitValueText()));
                //抢购进度
                if (itemData.getCount() > 0 && itemData.getIsReceived() == 0) {
                    // Share of coupons already taken, in whole percent. Multiplying before
                    // dividing keeps integer precision: count 50 with remainCount 20 gives
                    // 100*30/50 = 60, shown as "已抢60%". The count > 0 test above rules out
                    // division by zero.
                    int progress = 100 * (itemData.getCount() - itemData.getRemainCount()) / itemData.getCount();
                    holder.mLayoutProgress.setVisibility(View.VISIBLE);
                    holder.mViewProgress.setProgress(progress);
                    holder.mTvProgress.setText(String.format("已抢%s%%", progress));
                } else {
                    holder.mLayoutProgress.setVisibility(View.GONE);
                }
                // Cleared on every bind because holders are reused. The unclaimed branch refills
                // it only when an end time exists.
                holder.mTvFinishTime.setText("");
                //角标
                if (TextUtils.equals(itemData.getType(), "4")) {
                    holder.mIvCornerTag.setVisibility(View.VISIBLE);
                } else {
                    holder.mIvCornerTag.setVisibility(View.GONE);
                }
                // Claimed card: shows the claimed icon and the use time. It shows the "去使用" (use)
                // button only when the coupon now carries an appInfo, since useListener needs it.
                if (itemData.getIsReceived() == 1) {
                    holder.mTvFinishTime.setVisibility(View.GONE);
                    holder.mIvIcon.setVisibility(View.VISIBLE);
                    holder.mTvTime.setText(itemData.getUseTimeStr());
                    holder.mIvIcon.setImageResource(R.drawable.app_img_coupon_got);
                    if (itemData.getAppInfo() != null) {
                        holder.mBtnGo.setVisibility(View.VISIBLE);
                        holder.mBtnGo.setTag(itemData);
                        holder.mBtnGo.setText("去使用");
                        holder.mBtnGo.setOnClickListener(useListener);
                    } else {
                        holder.mBtnGo.setVisibility(View.GONE);
                    }
                } else {
                    // Unclaimed card: always shows the "立即领取" (claim now) button wired to
                    // receiveListener, with the coupon stored as the button tag for the listener
                    // to read.
                    holder.mIvIcon.setVisibility(View.GONE);
                    holder.mBtnGo.setVisibility(View.VISIBLE);
                    holder.mTvTime.setText(String.format("有效期：%s", itemData.getTime()));
                    holder.mBtnGo.setText("立即领取");
                    holder.mBtnGo.setTag(itemData);
                    holder.mBtnGo.setOnClickListener(receiveListener);
                    // The claim deadline line appears only when getEndReceive is non-empty.
                    if (TextUtils.isEmpty(itemData.getEndReceive())) {
                        holder.mTvFinishTime.setVisibility(View.GONE);
                    } else {
                        holder.mTvFinishTime.setVisibility(View.VISIBLE);
                        holder.mTvFinishTime.setText(itemData.getEndReceive());
                    }
                }
            }

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // The card is inflated with attachToRoot false because RecyclerView attaches the
                // card itself.
                return new ViewHolder(
                        LayoutInflater.from(CouponListHView.this.getContext()).inflate(R.layout.app_item_coupon_h_list, parent, false));
            }
        };
    }


    /**
     * Tapping a card does nothing. All actions go through the card's button.
     */
    @Override
    public void onItemClick(int position, CouponInfo itemData) {

    }

    public static LinearLayoutManager layoutManagerOf(CouponListHView listView) {
        return listView.layoutManager;
    }

    public static HomeModuleIndicator indicatorOf(CouponListHView listView) {
        return listView.indicator;
    }


    /**
     * Returns the shared static width from the most recent init of any instance.
     */
    public static int getItemWidth() {
        return itemWidth;
    }

    public static AppInfo appInfoOf(CouponListHView listView) {
        return listView.appInfo;
    }

    /**
     * Its fields are filled when ButterKnife.bind runs in the constructor, and they stay null
     * until then.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_corner_tag)
        public ImageView mIvCornerTag;
        @BindView(R.id.tv_coin)
        public TextView mTvCoin;
        @BindView(R.id.tv_value)
        public TextView mTvValue;
        @BindView(R.id.view_progress)
        public ProgressBar mViewProgress;
        @BindView(R.id.tv_progress)
        public TextView mTvProgress;
        @BindView(R.id.layout_progress)
        public RelativeLayout mLayoutProgress;
        @BindView(R.id.tv_limit)
        public TextView mTvLimit;
        @BindView(R.id.tv_time)
        public TextView mTvTime;
        @BindView(R.id.iv_icon)
        public ImageView mIvIcon;
        @BindView(R.id.tv_finish_time)
        public TextView mTvFinishTime;
        @BindView(R.id.btn_go)
        public AlphaButton mBtnGo;
        @BindView(R.id.layout_container)
        public LinearLayout mLayoutContainer;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * 领取代金券
     */
    public View.OnClickListener receiveListener = (View view) -> {
        // The tag is the CouponInfo set in onBindViewHolder. A button with no tag is ignored.
        CouponInfo couponInfo = (CouponInfo) view.getTag();
        if (couponInfo != null) {
            // Order matters: a logged-out user is sent to login and the handler stops there. The
            // bound-phone check runs only for a logged-in user.
            if (!UserSession.isLoggedIn()) {
                ActivityNavigator.openLogin();
                ToastUtils.showShortToast("请先登录");
                return;
            }
            if (TextUtils.isEmpty(UserSession.getUserInfo().getBindPhoneNum())) {
                ActivityNavigator.openBindPhone();
                ToastUtils.showShortToast("请先绑定手机号");
                return;
            }
            AppInfo appInfo = couponInfo.getAppInfo();
            // Coupons without an appInfo are requested with an empty app id.
            String appId = "";
            if (appInfo != null) {
                appId = appInfo.getAppId();
            }
            // A final copy, so the anonymous background task can capture it.
            String finalAppId = appId;
            TaskHelper.runAsync(new TaskHelper.BackgroundTask<ReturnCouponLoader.ReturnCouponResult>() {

                @Override
                public ReturnCouponLoader.ReturnCouponResult call() {
                    // The coupon's type, the app id and the rule id are sent to
                    // ReturnCouponLoader, and its result is handed to onResult below.
                    return new ReturnCouponLoader().fetchCouponReturnStatus(couponInfo.getType(),
                            finalAppId, couponInfo.getRuleId());
                }
            }, new TaskHelper.ResultCallback<ReturnCouponLoader.ReturnCouponResult>() {

                @Override
                public void onResult(ReturnCouponLoader.ReturnCouponResult result) {
                    // On success the same CouponInfo object in the adapter list is marked
                    // received, so notifyDataChanged redraws that card in its claimed state with
                    // the use time from the result.
                    if (result.isSuccess()) {
                        couponInfo.setUseTimeStr(result.getUtime());
                        couponInfo.setIsReceived(1);
                        notifyDataChanged();
                        ToastUtils.showShortToast("领取成功，请前往“我的-代金券”查看");
                    } else {
                        Logger2.logMessage("领券专区。代金券接口回调，code=" + result.getCode() + ",respMsg=" + result.getMessage() + ",appinfo=" + appInfo);
                        // For this result code, and only when the coupon has an appInfo, a game
                        // action dialog opens. Otherwise the server's message is shown as a toast.
                        if (result.getCode() == 300043 && appInfo != null) {
                            GameInstallHelper.showGameActionDialog(appInfo, getPageSource());
                        } else {
                            ToastUtils.showShortToast(result.getMessage());
                        }

                    }
                }

            });
        }
    };

    /**
     * Opens the game detail page, titled with the app name and tagged with this view's page
     * source.
     */
    public void openAppPage(String appId, String appName) {
        ActivityNavigator.openGameDetailWithTitle(appId, appName, getPageSource());
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    /**
     * Does something only when SdkUtils.isFromAppFlag() is true. It then launches the game if its
     * package is installed, or opens the game's detail page if the coupon has an appInfo. With no
     * appInfo the tap does nothing.
     */
    public View.OnClickListener useListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            CouponInfo couponInfo = (CouponInfo) view.getTag();
            if (couponInfo != null) {
                AppInfo appInfo = couponInfo.getAppInfo();
                boolean isInstalledGame = appInfo != null && SdkUtils.isPackageInstalled(appInfo.getPackageName());
                if (SdkUtils.isFromAppFlag()) {
                    if (isInstalledGame) {
                        AppUtils.launchApp(view.getContext(), appInfo.getPackageName());
                    } else {
                        if (appInfo != null) {
                            openAppPage(appInfo.getAppId(), appInfo.getAppName());
                        }
                    }
                }
            }

        }
    };

    /**
     * To affect visibility, this must be set before the delayed check started by setDatas runs.
     * Otherwise the indicator keeps whatever state it had.
     */
    public void setHomeModuleIndicator(HomeModuleIndicator indicator) {
        this.indicator = indicator;
    }


}
