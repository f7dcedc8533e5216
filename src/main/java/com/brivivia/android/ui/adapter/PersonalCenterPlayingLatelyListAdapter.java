/*
 * Shows recently played games as rows with an icon, name, class label, welfare tips and an action
 * button. Butter Knife wires the holder's views in its constructor, and onBindViewHolder fills
 * them from the AppInfo at each position, skipping null items. The class and tips views are hidden
 * when their text is empty. The button gets the row's AppInfo as its view tag before it is asked
 * to refresh its state.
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
import com.brivivia.android.ui.widget.button.MagicButton;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.AppInfo;
import com.bumptech.glide.Glide;

public class PersonalCenterPlayingLatelyListAdapter extends
        BaseRecyclerAdapter<AppInfo, PersonalCenterPlayingLatelyListAdapter.AppViewHolder> {

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        AppInfo data = getItem(position);
        if (data != null) {
            holder.mTvGameName.setText("" + data.getAppName());
            // Glide with the view's context ties the request to the lifecycle of the screen
            // holding the list; the placeholder shows until the icon loads.
            Glide.with(holder.mIvIcon.getContext()).load(data.getIcon()).placeholder(R.drawable.app_img_default_icon).into(holder.mIvIcon);

            // The AppInfo reaches the button only through its tag, which is set before
            // refreshButtonState runs.
            holder.mBtnMagic.setTag(data);
            holder.mBtnMagic.refreshButtonState();
            // GONE for a null or empty class name.
            holder.mTvClass.setVisibility(TextUtils.isEmpty(data.getMargeName()) ? View.GONE
                    : View.VISIBLE);
            holder.mTvClass.setText(data.getMargeName() + "");
            // Tips are visible only when the coupon intro is non-empty.
            holder.mTvWelfareTips.setVisibility(
                    !TextUtils.isEmpty(data.getSimpleCouponIntro()) ? View.VISIBLE : View.GONE);
            holder.mTvWelfareTips.setText("" + data.getSimpleCouponIntro());
        }
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches row views itself.
        return new AppViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.app_item_personal_center_playing_lately, parent, false));
    }

    public static class AppViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView mIvIcon;
        @BindView(R.id.tv_game_name)
        TextView mTvGameName;
        @BindView(R.id.tv_class)
        TextView mTvClass;
        @BindView(R.id.tv_welfare_tips)
        TextView mTvWelfareTips;
        @BindView(R.id.btn_magic)
        MagicButton mBtnMagic;

        public AppViewHolder(View parent) {
            super(parent);
            // Fills the @BindView fields through the matching binder; they are non-null from here
            // on.
            ButterKnife.bind(this, parent);
        }
    }
}
