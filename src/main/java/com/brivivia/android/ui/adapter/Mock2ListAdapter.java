/*
 * Shows banner entries with a Glide-loaded image and a title that is either the entry's title or
 * its formatted date, and makes the image open the entry's jump target. Each bind stores the
 * item's JumpInfo as a tag on the banner view. The one shared click listener reads that tag back
 * in handleItemClick and hands it to ActivityNavigator.handleJump, so the listener itself holds no
 * item data.
 */
package com.brivivia.android.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.BannerInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class Mock2ListAdapter extends BaseRecyclerAdapter<BannerInfo, Mock2ListAdapter.ChildViewHolder> {

    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", new Locale("zh", "CN"));

    /**
     * 点击事件处理
     */
    public static void handleItemClick(View v) {
        // The tag key is the view's own id, the same key onBindViewHolder uses; a view whose tag
        // is null does nothing on click.
        JumpInfo jumpInfo = (JumpInfo) v.getTag(v.getId());
        if (jumpInfo != null) {
            ActivityNavigator.handleJump(jumpInfo);
        }
    }

    public final View.OnClickListener clickListener = v-> handleItemClick(v);

    @Override
    public void onBindViewHolder(@NonNull ChildViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        // 第一个item不显示顶部分割线
        holder.mViewTopLine.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);

        BannerInfo itemInfo = getItem(position);
        // Glide is given the application context, so the image request follows the application's
        // lifecycle rather than that of the screen showing the list.
        if (itemInfo != null) {
            // 贴图
            Glide.with(BaseApplication.getAppContext()).load(itemInfo.getImageUrl())
                    .diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.app_img_preferential_activity_default_image)
                    .into(holder.mIvBanner);
            // 标题
            if (1 == itemInfo.getType2()) {
                // type2 equal to 1 selects the title; any other value shows getTime(), seconds
                // scaled to milliseconds as a long, in yyyy-MM-dd form.
                holder.mTvTitle.setText(itemInfo.getTitle());
            } else {
                holder.mTvTitle.setText(dateFormat.format(itemInfo.getTime() * 1000L));
            }
            /*
                点击事件处理
             */
            // 跳转参数
            JumpInfo jumpInfo = itemInfo.getJumpData();
            // A resource id is used as the key, as View.setTag(int, Object) requires; the tag is
            // rewritten on every bind, even to null, so a recycled holder never keeps the previous
            // item's jump.
            holder.mIvBanner.setTag(holder.mIvBanner.getId(), jumpInfo);
            holder.mIvBanner.setOnClickListener(clickListener);
        }
    }

    @NonNull
    @Override
    public ChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChildViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.app_item_mock2_activity, parent, false));
    }

    public static class ChildViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_top_line)
        public View mViewTopLine;
        @BindView(R.id.iv_decorate)
        public ImageView mIvDecorate;
        @BindView(R.id.tv_title)
        public TextView mTvTitle;
        @BindView(R.id.iv_banner)
        public ImageView mIvBanner;

        public ChildViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
