/*
 * Shows a run of sign-in days as equal-width cells, each with a date, a score label and a state
 * icon. onCreateViewHolder records the context and cell width that onBindViewHolder later uses, so
 * binding relies on a holder having been created first. Each cell's look comes from comparing the
 * entry's day with today's month-day number.
 */
package com.brivivia.android.ui2.welfare.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.SignInInfo;
import com.brivivia.framework.base.BaseRecyclerAdapter;

import app.common.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SignDayListAdapter extends BaseRecyclerAdapter<SignInInfo, SignDayListAdapter.ChildViewHolder>
{
    public Context context;

    /**
     * Month and day of the current date as four digits, fixed when the adapter is built and not
     * refreshed afterwards.
     */
    public String todayDate = new SimpleDateFormat("MMdd").format(new Date());

    /**
     * Pixel width of every cell, set in onCreateViewHolder; it stays 0 until the first holder is
     * created.
     */
    public int itemWidth = 0;

    @Override
    public void onBindViewHolder(ChildViewHolder holder, int position)
    {
        super.onBindViewHolder(holder, position);
        SignInInfo info = getItem(position);
        if (null == info)
        {
            return;
        }

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.mLayoutRootView.getLayoutParams();
        layoutParams.width = itemWidth;
        holder.mLayoutRootView.setLayoutParams(layoutParams);
        holder.mTvDate.setText(info.getDay() + "");

        // A zero score shows a bare 0 and any other score gets a leading plus, so 5 becomes +5;
        // later branches may overwrite this text.
        if (info.getScoreObtain() == 0)
        {
            holder.mTvIntegrals.setText(info.getScoreObtain() + "");
        } else
        {
            holder.mTvIntegrals.setText("+" + info.getScoreObtain());
        }

        if ("今日".equals(info.getDay()))
        {
            // 今日
            holder.mLayoutContent.setSelected(true);
            if (info.getState() == 0)
            {
                holder.mTvIntegrals.setText("待签到");
                holder.mIvState.setImageResource(R.drawable.app_img_sign_wait_to_sign);
            } else
            {
                holder.mTvIntegrals.setText("+" + info.getScoreObtain());
                holder.mIvState.setImageResource(R.drawable.app_img_sign_today_signed);
            }

            holder.mTvDate.setTextColor(context.getResources().getColor(R.color.ppx_text_light));
            holder.mTvIntegrals.setTextColor(Color.WHITE);
        } else
        {
            holder.mLayoutContent.setSelected(false);
            if (!TextUtils.isEmpty(info.getDay()))
            {
                // Dashes are dropped and the rest is read as MMdd, so 01-05 gives 105 and December
                // 30 gives 1230; text that isn't digits once dashes are gone makes parseInt throw.
                int day = Integer.parseInt(info.getDay().replace("-", ""));
                int today = Integer.parseInt(todayDate);
                // A January day seen in December belongs to the coming year.
                if (today / 100 == 12 && day / 100 == 1)
                {
                    // With today at 1230, day 105 becomes 1305 and so counts as later than today.
                    day += 1200;
                }
                // 判断日期是否是昨天或早晚之前
                if (today > day)
                {
                    holder.mIvState.setImageResource(info.getState() == 1 ? R.drawable.app_img_sign_yesterday_signed : R.drawable.app_img_sign_default);
                    holder.mTvDate.setTextColor(context.getResources().getColor(R.color.ppx_text_hint));
                } else
                {
                    // Reached for any day not earlier than today, including today's own date when
                    // it lacks the today label, so it shows as waiting to sign.
                    holder.mIvState.setImageResource(R.drawable.app_img_sign_wait_to_sign);
                    holder.mTvIntegrals.setText("待签到");
                    holder.mTvDate.setTextColor(context.getResources().getColor(R.color.ppx_text_title));
                }

            } else
            {
                // An entry with no day text is drawn as a plain past cell with a score of 0.
                holder.mIvState.setImageResource(R.drawable.app_img_sign_default);
                holder.mTvIntegrals.setText("0");
                holder.mTvDate.setTextColor(context.getResources().getColor(R.color.ppx_text_hint));
            }
        }


    }

    @Override
    public ChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        context = parent.getContext();
        int[] sizes = AppUtils.getScreenSize();
        // Screen width minus 62dp of margin, split five ways with integer division: if dpToPx
        // gives 186 on a 1080 px screen, each cell is 894 / 5 = 178 px.
        itemWidth = (sizes[0] - AppUtils.dpToPx(31 + 31)) / 5;
        return new ChildViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_sign_days, parent, false));
    }

    public static class ChildViewHolder extends RecyclerView.ViewHolder
    {

        @BindView(R.id.layout_rootview)
        public View mLayoutRootView;

        @BindView(R.id.layout_content)
        public LinearLayout mLayoutContent;

        @BindView(R.id.tv_date)
        public TextView mTvDate;

        @BindView(R.id.iv_state)
        public ImageView mIvState;

        @BindView(R.id.tv_integrals)
        public TextView mTvIntegrals;


        public ChildViewHolder(View view)
        {
            super(view);
            // Binds each @BindView field to its view in the inflated item layout.
            ButterKnife.bind(this, view);
        }
    }
}
