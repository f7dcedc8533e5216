// Stand-in for Tencent TUIKit (com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationListLayout), which no
// registry serves: the list of conversations (title, last message, unread count, pinned mark).
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationListLayout extends RecyclerView {
    public interface OnItemListener {
        void onItemClick(View view, int position, ConversationInfo info);

        void onItemLongClick(View view, ConversationInfo info);
    }

    private final List<ConversationInfo> items = new ArrayList<>();
    private OnItemListener listener;

    public ConversationListLayout(Context context) {
        super(context);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new ConversationAdapter());
    }

    public void setOnItemListener(OnItemListener listener) {
        this.listener = listener;
    }

    public List<ConversationInfo> getItems() {
        return items;
    }

    private class ConversationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ViewHolder holder = MessageRecyclerView.twoLineRow(parent, 32, 24, Color.BLACK, 16, Color.GRAY, 13);
            ((TextView) ((LinearLayout) holder.itemView).getChildAt(1)).setSingleLine(true);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            ConversationInfo info = items.get(position);
            LinearLayout row = (LinearLayout) holder.itemView;
            // The unread count is appended to the title in parentheses here, where the kit's list
            // shows it as a badge; this stub also shows no avatar or time.
            String title = info.getTitle() + (info.getUnRead() > 0 ? " (" + info.getUnRead() + ")" : "");
            ((TextView) row.getChildAt(0)).setText(title);
            V2TIMMessage last = info.getConversation().getLastMessage();
            ((TextView) row.getChildAt(1)).setText(MessageRecyclerView.summary(last));
            row.setBackgroundColor(info.isTop() ? Color.parseColor("#F5F5F5") : Color.WHITE);
            row.setOnClickListener(v -> {
                if (listener != null) listener.onItemClick(v, holder.getAdapterPosition(), info);
            });
            row.setOnLongClickListener(v -> {
                if (listener != null) listener.onItemLongClick(v, info);
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
