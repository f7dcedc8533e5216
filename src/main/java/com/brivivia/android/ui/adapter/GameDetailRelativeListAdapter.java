/*
 * Shows related games in a grid of spanCount columns, each cell with an icon, a name and an
 * optional coupon summary, and opens that game's detail page on tap. The constructor derives a
 * per-cell right margin from the screen width once, and onBindViewHolder applies it to the welfare
 * tip of every row. Each bound root view carries its AppInfo as a tag under its own id, which the
 * shared click listener reads back.
 */
package com.brivivia.android.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.common.AppUtils;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.AppInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class GameDetailRelativeListAdapter extends BaseRecyclerAdapter<AppInfo, GameDetailRelativeListAdapter.ViewHolder> {

    public int rightMargin;
    public int itemWidth;

    public GameDetailRelativeListAdapter(int spanCount) {
        // Integer division of the screen width, so 1080 px over 4 columns gives 270 px per cell.
        // The margin is then half the space left beside a 52 dp width, less 10 dp. At 3 px per dp,
        // that is (270 - 156) / 2 - 30 = 27 px.
        itemWidth = AppUtils.getScreenSize()[0] / spanCount;
        // 动态设置图标右边的距离
        rightMargin = (itemWidth - AppUtils.dpToPx(52.0F)) / 2 - AppUtils.dpToPx(10.0F);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        // 动态设置图标右边的距离
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.mTvWelfareTips.getLayoutParams();
        // Set on every bind, before the item is checked, so every recycled row keeps the same
        // margin.
        params.rightMargin = rightMargin;

        AppInfo info = getItem(position);
        if (info != null) {
            //依次绑定每个控件及数据
            holder.mTvGameName.setText("" + info.getAppName());

            ((RequestBuilder) Glide.with(holder.mIvIcon.getContext()).load(info.getIcon())
                    .placeholder(R.drawable.app_img_default_icon)).into(holder.mIvIcon);

            holder.mTvWelfareTips.setText("" + info.getSimpleCouponIntro());
            // The tip is hidden when the coupon summary is empty or null, so a bound row does not
            // show a blank tip.
            holder.mTvWelfareTips.setVisibility(TextUtils.isEmpty(info.getSimpleCouponIntro()) ? View.GONE : View.VISIBLE);

            // The tag is stored under the root's own id because the listener reads it back from
            // the clicked view with that same key.
            holder.mLlRootview.setTag(holder.mLlRootview.getId(), info);
            holder.mLlRootview.setOnClickListener(clickListener);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_relative_game, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        public ImageView mIvIcon;
        @BindView(R.id.tv_welfare_tips)
        public TextView mTvWelfareTips;
        @BindView(R.id.tv_game_name)
        public TextView mTvGameName;
        @BindView(R.id.ll_rootview)
        public RelativeLayout mLlRootview;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AppInfo info = (AppInfo) v.getTag(v.getId());
            // The game id and name come from the tagged AppInfo, and the page source from the base
            // adapter is passed along with them.
            ActivityNavigator.openGameDetailWithTitle(info.getAppId(), info.getAppName(), getFullPageSource());
        }
    };
}
