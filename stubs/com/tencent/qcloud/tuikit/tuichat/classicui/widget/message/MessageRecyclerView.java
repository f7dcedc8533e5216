// Stand-in for Tencent TUIKit (com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView), which no
// registry serves: the chat's message list, one row per message (sender and text or type label).
// Long-pressing a row opens a menu to copy or report the message.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;

import java.util.ArrayList;
import java.util.List;

public class MessageRecyclerView extends RecyclerView {
    public interface OnReportListener {
        void onReport(TUIMessageBean message);
    }

    private final List<TUIMessageBean> messages = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private OnReportListener onReportListener;
    private int selectedPosition = -1;

    public MessageRecyclerView(Context context) {
        super(context);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new MessageAdapter());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnReportListener(OnReportListener listener) {
        this.onReportListener = listener;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        if (getAdapter() != null) getAdapter().notifyDataSetChanged();
    }

    public List<TUIMessageBean> getMessages() {
        return messages;
    }

    /** The menu of one message; positions count from 0 at the oldest shown message. */
    public void showItemPopMenu(int position, TUIMessageBean message, View anchor) {
        if (message == null || anchor == null) return;
        // This stub's menu has only copy and report, while TUIKit's message menu also holds
        // entries such as delete, recall, reply and forward.
        PopupMenu menu = new PopupMenu(getContext(), anchor);
        menu.getMenu().add(0, 1, 0, "复制");
        menu.getMenu().add(0, 2, 1, "举报");
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == 1) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("message", summary(message.getV2TIMMessage())));
            } else if (onReportListener != null) {
                onReportListener.onReport(message);
            }
            return true;
        });
        menu.show();
    }

    public static String summary(V2TIMMessage msg) {
        if (msg == null) return "";
        if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT && msg.getTextElem() != null) {
            return msg.getTextElem().getText();
        }
        return ChatMessageParser.getMsgTypeStr(msg.getElemType());
    }

    /** A row of two text lines (the list rows of these stand-ins), with the colours and sizes given. */
    public static RecyclerView.ViewHolder twoLineRow(ViewGroup parent, int padX, int padY,
            int topColor, int topSize, int bottomColor, int bottomSize) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(padX, padY, padX, padY);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int[][] lines = {{topColor, topSize}, {bottomColor, bottomSize}};
        for (int[] line : lines) {
            TextView text = new TextView(parent.getContext());
            text.setTextColor(line[0]);
            text.setTextSize(line[1]);
            row.addView(text);
        }
        return new RecyclerView.ViewHolder(row) {
        };
    }

    private class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return twoLineRow(parent, 24, 12, Color.GRAY, 12, Color.BLACK, 15);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            TUIMessageBean bean = messages.get(position);
            V2TIMMessage msg = bean.getV2TIMMessage();
            LinearLayout row = (LinearLayout) holder.itemView;
            TextView name = (TextView) row.getChildAt(0);
            TextView text = (TextView) row.getChildAt(1);
            String sender = msg.getNickName() != null && !msg.getNickName().isEmpty() ? msg.getNickName() : msg.getSender();
            name.setText(sender);
            text.setText(summary(msg));
            row.setGravity(msg.isSelf() ? android.view.Gravity.END : android.view.Gravity.START);
            row.setBackgroundColor(position == selectedPosition ? Color.parseColor("#FFF3E0") : Color.TRANSPARENT);
            row.setOnClickListener(v -> {
                if (onItemClickListener != null) onItemClickListener.onMessageClick(v, holder.getAdapterPosition(), bean);
            });
            row.setOnLongClickListener(v -> {
                if (onItemClickListener != null) onItemClickListener.onMessageLongClick(v, holder.getAdapterPosition() + 1, bean);
                return true;
            });
            name.setOnLongClickListener(v -> {
                if (onItemClickListener != null) onItemClickListener.onUserIconLongClick(v, holder.getAdapterPosition(), bean);
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
