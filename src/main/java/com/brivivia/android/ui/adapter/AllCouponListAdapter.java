/*
 * Binds each app's coupon entry to a list row showing the app's icon, title, labels and size, plus
 * a horizontal strip of its coupons. The page source given to the constructor is passed to every
 * view holder, which hands it to its coupon strip. Items are keyed by app id.
 */
package com.brivivia.android.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.AppCouponListInfo;
import com.brivivia.android.ui.widget.HomeModuleIndicator;
import com.brivivia.android.ui.widget.container.CouponListHView;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.CouponInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.common.AppUtils;

import java.util.List;

/**
 * 所有应用的优惠券列表适配器
 */
public class AllCouponListAdapter extends BaseRecyclerAdapter<AppCouponListInfo, AllCouponListAdapter.AppViewHolder> {

    /**
     * The page source is stored before any holder is created, so onCreateViewHolder can read it
     * back through getPageSource and pass it to each new row.
     */
    public AllCouponListAdapter(String pageSource) {
        setPageSource(pageSource);
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AppViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_all_coupon_list, parent, false), getPageSource());
    }

    @Override
    public String getItemKey(AppCouponListInfo couponListInfo) {
        AppInfo appInfo = couponListInfo.getAppInfo();
        if (appInfo != null)
            return appInfo.getAppId();
        return null;
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        AppCouponListInfo info = getItem(position);
        AppInfo appInfo = info.getAppInfo();
        List<CouponInfo> list = info.getCouponList();

        if (appInfo != null) {
            // Loads through the application context rather than the row's own context.
            // DiskCacheStrategy.DATA caches the fetched source data, and the default icon is shown
            // until the load finishes.
            Glide.with(BaseApplication.getAppContext())
                    .load(appInfo.getIcon())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.app_img_default_icon)
                    .into(holder.mIvAppIcon);

            holder.mTvGameName.setText(appInfo.getGameTitle());
            holder.mTvSuffixTag.setText(appInfo.getGameSuffixLabel());
            // TextUtils.isEmpty treats null as empty, so the class label is hidden for a null or
            // "" merge name.
            holder.mTvClass.setVisibility(TextUtils.isEmpty(appInfo.getMargeName()) ? View.GONE : View.VISIBLE);
            holder.mTvClass.setText(appInfo.getMargeName());
            // A size below 1, such as 0, hides the size label. A size of 1 or more shows it as
            // formatted by AppUtils.formatSizeMb.
            holder.mTvFileSize.setVisibility(appInfo.getSize() < 1 ? View.GONE : View.VISIBLE);
            holder.mTvFileSize.setText(AppUtils.formatSizeMb(appInfo.getSize()));
        }

        // A null or empty coupon list hides the strip; app info passed here may be
        // null.
        if (list != null && list.size() > 0) {
            holder.mCollectionList.setVisibility(View.VISIBLE);
            // The app info and indicator are handed to the strip before setDatas, so the strip
            // already has them when it receives the coupons.
            holder.mCollectionList.setAppInfo(appInfo);
            holder.mCollectionList.setHomeModuleIndicator(holder.mViewIndicator);
            holder.mCollectionList.setDatas(list);
        } else {
            holder.mCollectionList.setVisibility(View.GONE);
            // The indicator is hidden together with the strip when there are no coupons.
            holder.mViewIndicator.setVisibility(View.GONE);
        }
    }

    public static class AppViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_app_icon)
        public ImageView mIvAppIcon;
        @BindView(R.id.tv_game_name)
        public TextView mTvGameName;
        @BindView(R.id.tv_class)
        public TextView mTvClass;
        @BindView(R.id.tv_file_size)
        public TextView mTvFileSize;
        @BindView(R.id.collection_list)
        public CouponListHView mCollectionList;
        @BindView(R.id.view_indicator)
        public HomeModuleIndicator mViewIndicator;
        @BindView(R.id.tv_suffix_tag)
        public TextView mTvSuffixTag;

        public AppViewHolder(View view, String pageSource) {
            super(view);
            // Fields must be bound before mCollectionList is used on the next line; until then it
            // is null.
            ButterKnife.bind(this, view);
            mCollectionList.setPageSource(pageSource);
        }
    }
}
