/*
 * Binds ranking rows with a user name, an avatar, a rank number, an optional VIP grade icon, up to
 * four medal icons and one extra stat line chosen by rankType. The Context for every Glide call is
 * captured in onCreateViewHolder and then used during binding. RecyclerView creates a holder
 * before binding it, so that context is set by the time binding runs. The rank shown is the
 * position plus two, so the first item of this list displays as second place.
 */
package com.brivivia.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.UserRankingInfo;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.MedalInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bumptech.glide.Glide;

import java.util.List;

public class UserRankingListAdapter extends BaseRecyclerAdapter<UserRankingInfo, UserRankingListAdapter.ChildViewHolder> {

    /**
     * Null until the first view holder is created. After that, it holds the context of the parent
     * RecyclerView.
     */
    public Context context;
    /**
     * Decides the extra line: 3 shows the total score, 4 shows the sign-in day count, and any
     * other value hides it.
     */
    public int rankType;


    /**
     * @param type 榜单类型，3 显示总积分，4 显示累计签到天数
     */
    public UserRankingListAdapter(int type) {
        this.rankType = type;
    }


    @Override
    public ChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ChildViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_user_ranking_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ChildViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        UserRankingInfo info = getItem(position);
        if (info != null) {
            holder.mTvName.setText(info.getUserName());

            Glide.with(context)//加载图片
                    .asBitmap()
                    .load(info.getUserHeadUrl())
                    .placeholder(R.drawable.app_ic_head_default)
                    .error(R.drawable.app_ic_head_default)
                    .centerCrop()
                    .into(holder.mIvIcon);

            // Position 0 shows "2", and position 5 shows "7".
            holder.mTvSort.setText((position + 2) + "");
            // Visibility depends on the logged-in session's points, not on this row's user, so
            // every row shows or hides the icon alike. The image comes from
            // SdkUtils.getLoginTypeStringRes applied to the row's VIP grade.
            if (UserSession.getPoints() != 0) {
                holder.mIvVipGrade.setVisibility(View.VISIBLE);
                holder.mIvVipGrade.setImageResource(SdkUtils.getLoginTypeStringRes(info.getVipGrade()));
            } else {
                holder.mIvVipGrade.setVisibility(View.GONE);
            }
            List<MedalInfo> medalInfos = info.getMedalList();
            // All four slots are cleared first, so a recycled holder keeps no medals from its
            // previous row. For example, a user with two medals leaves slots three and four empty.
            Glide.with(context).clear(holder.mIvMedal1);
            Glide.with(context).clear(holder.mIvMedal2);
            Glide.with(context).clear(holder.mIvMedal3);
            Glide.with(context).clear(holder.mIvMedal4);
            // getMedalList must not return null here, since size() is called on it. Medals past
            // the fourth match no case and are skipped.
            for (int i = 0; i < medalInfos.size(); i++) {
                MedalInfo medalInfo = medalInfos.get(i);
                switch (i) {
                    case 0:
                        Glide.with(context).load(medalInfo.getSmallIcon()).into(holder.mIvMedal1);
                        break;
                    case 1:
                        Glide.with(context).load(medalInfo.getSmallIcon()).into(holder.mIvMedal2);
                        break;
                    case 2:
                        Glide.with(context).load(medalInfo.getSmallIcon()).into(holder.mIvMedal3);
                        break;
                    case 3:
                        Glide.with(context).load(medalInfo.getSmallIcon()).into(holder.mIvMedal4);
                        break;
                }
            }
            // The visibility is set before either text, so for other rank types the line is hidden
            // and its old text is simply left unseen.
            holder.mTvOther.setVisibility(rankType == 4 || rankType == 3 ? View.VISIBLE : View.GONE);
            if (rankType == 3) {
                holder.mTvOther.setText("总积分：" + info.getScore());
            }
            if (rankType == 4) {
                holder.mTvOther.setText("累计签到：" + info.getSigninTotal() + "天");
            }
        }
    }

    public static class ChildViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_sort)
        public TextView mTvSort;
        @BindView(R.id.iv_icon)
        public RoundedImageView mIvIcon;
        @BindView(R.id.tv_name)
        public TextView mTvName;
        @BindView(R.id.iv_vip_grade)
        public ImageView mIvVipGrade;
        @BindView(R.id.iv_medal1)
        public ImageView mIvMedal1;
        @BindView(R.id.iv_medal2)
        public ImageView mIvMedal2;
        @BindView(R.id.iv_medal3)
        public ImageView mIvMedal3;
        @BindView(R.id.iv_medal4)
        public ImageView mIvMedal4;
        @BindView(R.id.tv_other)
        public TextView mTvOther;

        public ChildViewHolder(View itemView) {
            // Binds the annotated fields to views in the item layout.
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
