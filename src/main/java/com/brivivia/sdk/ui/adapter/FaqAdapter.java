/*
 * Shows question rows whose answers open and close when the header is tapped. Open state exists
 * only as the answer view's visibility, and every bind collapses the row, so answers close again
 * when rows are recycled or the data is rebound. A single toggleListener serves all rows and finds
 * the row through the holder stored as the header's tag.
 */
package com.brivivia.sdk.ui.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.support.AppContext;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.FaqInfo;
import com.brivivia.android.R;

public class FaqAdapter extends BaseRecyclerAdapter<FaqInfo, FaqAdapter.AppViewHolder> {

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(AppContext.getContext());
        // The layout comes from getLayoutId so a subclass can supply another one. Any such layout
        // must still contain the ids AppViewHolder looks up.
        return new AppViewHolder(inflater.inflate(getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // There is no null check, so every position must return an item.
        final FaqInfo data = getItem(position);
        AppViewHolder.getQuestionText(holder).setText(data.getTitle());
        // The answer content is parsed as HTML, so its tags render as styled text instead of
        // appearing literally.
        AppViewHolder.getAnswerText(holder).setText(Html.fromHtml(data.getContent()));
        AppViewHolder.getHeaderLayout(holder).setTag(holder);
        // Every header uses the same listener; which row it acts on is decided at click time from
        // the tag set just above.
        AppViewHolder.getHeaderLayout(holder).setOnClickListener(toggleListener);

        // Each bind hides the answer and resets the arrow, whatever state the reused holder was
        // left in.
        AppViewHolder.getAnswerText(holder).setVisibility(View.GONE);
        AppViewHolder.getArrowIcon(holder).setImageResource(R.drawable.ic_arrow_collapsed);
    }

    public View.OnClickListener toggleListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The holder comes from the header's tag, so the tap acts on whichever row that header
            // currently belongs to.
            AppViewHolder holder = (AppViewHolder) v.getTag();
            // Visibility is the only state: VISIBLE collapses the row, and GONE or INVISIBLE
            // expands it.
            if (AppViewHolder.getAnswerText(holder).getVisibility() == View.VISIBLE) {
                AppViewHolder.getAnswerText(holder).setVisibility(View.GONE);
                AppViewHolder.getArrowIcon(holder).setImageResource(R.drawable.ic_arrow_collapsed);
            } else {
                AppViewHolder.getAnswerText(holder).setVisibility(View.VISIBLE);
                AppViewHolder.getArrowIcon(holder).setImageResource(R.drawable.ic_arrow_expanded);
            }
        }
    };

    /**
     * Default row layout; a subclass may override this to change it.
     */
    public int getLayoutId() {
        return R.layout.item_faq;
    }

    /**
     * Caches the header, question, arrow and answer views so binding and toggling avoid repeated
     * lookups.
     */
    public static class AppViewHolder extends RecyclerView.ViewHolder {

        public TextView questionText;
        public ImageView arrowIcon;
        public TextView answerText;
        public LinearLayout headerLayout;

        public AppViewHolder(View itemView) {
            super(itemView);
            headerLayout = (LinearLayout) itemView.findViewById(R.id.layout_header);
            questionText = (TextView) itemView.findViewById(R.id.tv_question);
            arrowIcon = (ImageView) itemView.findViewById(R.id.iv_arrow);
            answerText = (TextView) itemView.findViewById(R.id.tv_answer);
        }

        public static TextView getQuestionText(AppViewHolder holder) {
            return holder.questionText;
        }

        public static TextView getAnswerText(AppViewHolder holder) {
            return holder.answerText;
        }

        public static LinearLayout getHeaderLayout(AppViewHolder holder) {
            return holder.headerLayout;
        }

        public static ImageView getArrowIcon(AppViewHolder holder) {
            return holder.arrowIcon;
        }
    }
}
