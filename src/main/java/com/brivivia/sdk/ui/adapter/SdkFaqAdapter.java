/*
 * Shows FAQ entries as collapsible rows, each with a question header and an HTML-rendered answer
 * that starts hidden. Each bind stores the holder itself as the header's tag and attaches one
 * shared toggleListener. That listener reads the holder back and flips the answer's visibility
 * together with the arrow icon. The expanded state lives only in the views, so any row that is
 * rebound collapses again.
 */
package com.brivivia.sdk.ui.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.FaqInfo;
import com.brivivia.android.R;

import app.support.AppContext;

/**
 * 功能：常见问题适配器
 */
public class SdkFaqAdapter extends BaseRecyclerAdapter<FaqInfo, SdkFaqAdapter.AppViewHolder> {

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        FaqInfo info = this.getItem(position);
        // 设置标题
        AppViewHolder.getQuestionText(holder).setText(info.getTitle());
        // Html.fromHtml parses the answer content so its markup is displayed as styled text rather
        // than raw tags.
        AppViewHolder.getAnswerText(holder).setText(Html.fromHtml(info.getContent()));
        // Tagging the header with its own holder lets the single shared listener find the answer
        // and arrow views of the row that was tapped.
        AppViewHolder.getQuestionLayout(holder).setTag(holder);
        AppViewHolder.getQuestionLayout(holder).setOnClickListener(toggleListener);

        // Resetting to collapsed on every bind keeps a recycled holder from showing a previous
        // row's expanded answer.
        AppViewHolder.getAnswerLayout(holder).setVisibility(View.GONE);
        AppViewHolder.getArrowIcon(holder).setImageResource(R.drawable.ic_arrow_collapsed);
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup vg, int viewType) {
        // Rows are inflated with the application context, so they are styled by the application
        // theme rather than the Activity's theme.
        return new AppViewHolder(LayoutInflater.from(AppContext.getContext())
                .inflate(R.layout.item_faq, vg, false));
    }

    public static class AppViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout questionLayout;
        private TextView questionText;
        private ImageView arrowIcon;
        private RelativeLayout answerLayout;
        private TextView answerText;

        public AppViewHolder(View view) {
            super(view);
            this.questionLayout = view.findViewById(R.id.layout_question);
            this.questionText = view.findViewById(R.id.tv_question);
            this.arrowIcon = view.findViewById(R.id.iv_arrow);
            this.answerLayout = view.findViewById(R.id.layout_answer);
            this.answerText = view.findViewById(R.id.tv_answer);
        }

        /**
         * Private static accessors are reachable only from code in this file, and the outer
         * adapter uses them to read the holder's private views.
         */
        private static RelativeLayout getAnswerLayout(AppViewHolder holder) {
            return holder.answerLayout;
        }

        private static ImageView getArrowIcon(AppViewHolder holder) {
            return holder.arrowIcon;
        }

        private static TextView getQuestionText(AppViewHolder holder) {
            return holder.questionText;
        }

        private static TextView getAnswerText(AppViewHolder holder) {
            return holder.answerText;
        }

        private static LinearLayout getQuestionLayout(AppViewHolder holder) {
            return holder.questionLayout;
        }
    }

    /**
     * A visible answer collapses and the collapsed arrow is shown. Any other visibility, GONE or
     * INVISIBLE, expands the answer and shows the expanded arrow.
     */
    private View.OnClickListener toggleListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            AppViewHolder holder = (AppViewHolder) v.getTag();
            if (AppViewHolder.getAnswerLayout(holder).getVisibility() == View.VISIBLE) {
                AppViewHolder.getAnswerLayout(holder).setVisibility(View.GONE);
                AppViewHolder.getArrowIcon(holder).setImageResource(R.drawable.ic_arrow_collapsed);
            } else {
                AppViewHolder.getAnswerLayout(holder).setVisibility(View.VISIBLE);
                AppViewHolder.getArrowIcon(holder).setImageResource(R.drawable.ic_arrow_expanded);
            }
        }

    };

}
