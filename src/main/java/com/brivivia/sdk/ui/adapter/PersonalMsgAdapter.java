/*
 * Binds personal messages to rows with a header icon, title, time, HTML content and one action
 * area. A non-empty button list gets a nested MsgButtonAdapter; otherwise a non-empty app list
 * gets a MsgAppInfoAdapter; otherwise the nested list is hidden. Only when the list is hidden can
 * a single action text carrying the message's JumpInfo appear. The listener passed to the
 * constructor handles that action text and is also given to both nested adapters.
 */
package com.brivivia.sdk.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.ChlConfInfo;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.common.entity.MessageInfo;
import com.brivivia.sdk.common.entity.MsgAppInfo;
import com.brivivia.sdk.common.entity.MsgButtonInfo;
import com.brivivia.sdk.common.utils.ImageLoader;
import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.LinkTextView;

import java.util.List;

public class PersonalMsgAdapter extends BaseRecyclerAdapter<MessageInfo, PersonalMsgAdapter.AppViewHolder> {

    /**
     * Taken from the first parent's context and reused after that; that context must be an
     * Activity or the cast throws ClassCastException.
     */
    public Activity activity;
    public ImageLoader imageLoader;
    public View.OnClickListener clickListener;

    public PersonalMsgAdapter(View.OnClickListener listener) {
        clickListener = listener;
        // One loader serves the header icon of every row.
        imageLoader = new ImageLoader();
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (activity == null) {
            activity = (Activity) parent.getContext();
        }
        return new AppViewHolder(LayoutInflater.from(activity).inflate(getLayoutRes(), parent, false));
    }

    /**
     * Public and non-final, so a subclass can use another row layout as long as it has the same
     * view ids.
     */
    public int getLayoutRes() {
        return R.layout.item_personal_msg;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The icon comes from the global channel config, not from the message, so every row shows
        // the same icon. With no configured URL, the bundled default is set directly.
        ChlConfInfo chlConfInfo = SdkGlobalConfig.getInstance().getChlConfInfo();
        if (chlConfInfo != null && !TextUtils.isEmpty(chlConfInfo.getMsgHeaderIcon())) {
            String iconUrl = chlConfInfo.getMsgHeaderIcon();
            // The default drawable is passed for both resource arguments, along with the URL.
            imageLoader.display(AppViewHolder.getIconImage(holder), R.drawable.ic_msg_default_icon,
                    R.drawable.ic_msg_default_icon, iconUrl);
        } else {
            AppViewHolder.getIconImage(holder).setImageResource(R.drawable.ic_msg_default_icon);
        }
        // There is no null check; a null item here throws on the next line.
        MessageInfo msgInfo = getItem(position);
        AppViewHolder.getTitleText(holder).setText(msgInfo.getTitle());
        AppViewHolder.getTimeText(holder).setText(msgInfo.getTimeStr());
        // Content is rendered as HTML when non-empty and cleared otherwise.
        if (!TextUtils.isEmpty(msgInfo.getContent())) {
            AppViewHolder.getContentText(holder).setText(Html.fromHtml(msgInfo.getContent()));
        } else {
            AppViewHolder.getContentText(holder).setText("");
        }
        //加载按钮
        List<MsgButtonInfo> buttonList = msgInfo.getMsgButtons();
        if (buttonList != null && buttonList.size() > 0) {
            AppViewHolder.getButtonList(holder).setVisibility(View.VISIBLE);
            // A new nested adapter and layout manager are built on every bind, so a recycled row
            // never keeps the previous message's buttons.
            MsgButtonAdapter buttonAdapter = new MsgButtonAdapter(clickListener);
            buttonAdapter.appendItems(buttonList);
            AppViewHolder.getButtonList(holder).setLayoutManager(new LinearLayoutManager(activity));
            AppViewHolder.getButtonList(holder).setHasFixedSize(false);
            AppViewHolder.getButtonList(holder).setNestedScrollingEnabled(false);
            AppViewHolder.getButtonList(holder).setAdapter(buttonAdapter);
        } else {
            List<MsgAppInfo> appList = msgInfo.getMsgAppInfos();
            if (appList != null && appList.size() > 0) {
                AppViewHolder.getButtonList(holder).setVisibility(View.VISIBLE);
                MsgAppInfoAdapter appInfoAdapter = new MsgAppInfoAdapter(clickListener);
                appInfoAdapter.appendItems(appList);
                AppViewHolder.getButtonList(holder).setLayoutManager(new LinearLayoutManager(activity));
                // Unlike the button branch, the app list is marked fixed size.
                AppViewHolder.getButtonList(holder).setHasFixedSize(true);
                AppViewHolder.getButtonList(holder).setNestedScrollingEnabled(false);
                AppViewHolder.getButtonList(holder).setAdapter(appInfoAdapter);
            } else {
                AppViewHolder.getButtonList(holder).setVisibility(View.GONE);
            }
        }
        // The single jump action is only offered when no button or app list is shown
        final JumpInfo jumpInfo = msgInfo.getActObj();
        // This reads the visibility set just above, so it must stay after the list branch.
        if (AppViewHolder.getButtonList(holder).getVisibility() == View.GONE &&
                jumpInfo != null) {
            AppViewHolder.getButtonContainer(holder).setVisibility(View.VISIBLE);
            AppViewHolder.getActionText(holder).setVisibility(View.VISIBLE);
            // clickListener receives this view, and its tag carries the JumpInfo.
            AppViewHolder.getActionText(holder).setTag(jumpInfo);
            AppViewHolder.getActionText(holder).setOnClickListener(clickListener);
            if (!TextUtils.isEmpty(msgInfo.getButtonTxt())) {
                AppViewHolder.getActionText(holder).setText(Html.fromHtml(msgInfo.getButtonTxt()));
            } else {
                // Fallback label when the message has no button text.
                AppViewHolder.getActionText(holder).setText("点击查看");
            }
        } else {
            // Both are hidden together so a recycled row does not keep an action from an earlier
            // message.
            AppViewHolder.getButtonContainer(holder).setVisibility(View.GONE);
            AppViewHolder.getActionText(holder).setVisibility(View.GONE);
        }
    }


    public static class AppViewHolder extends RecyclerView.ViewHolder {

        public ImageView iconImage;
        public TextView titleText;
        public TextView timeText;
        public LinkTextView contentText;
        public TextView actionText;
        public View buttonContainer;
        public RecyclerView buttonList;

        public AppViewHolder(View itemView) {
            super(itemView);
            iconImage = (ImageView) itemView.findViewById(R.id.iv_msg_icon);
            titleText = (TextView) itemView.findViewById(R.id.tv_msg_title);
            timeText = (TextView) itemView.findViewById(R.id.tv_time);
            contentText = (LinkTextView) itemView.findViewById(R.id.tv_msg_content);
            buttonContainer = itemView.findViewById(R.id.layout_msg_action);
            actionText = (TextView) itemView.findViewById(R.id.tv_msg_action);
            buttonList = (RecyclerView) itemView.findViewById(R.id.recycler_msg_items);
        }

        public static ImageView getIconImage(AppViewHolder vh) {
            return vh.iconImage;
        }

        public static TextView getTitleText(AppViewHolder vh) {
            return vh.titleText;
        }

        public static TextView getTimeText(AppViewHolder vh) {
            return vh.timeText;
        }

        public static LinkTextView getContentText(AppViewHolder vh) {
            return vh.contentText;
        }

        public static RecyclerView getButtonList(AppViewHolder vh) {
            return vh.buttonList;
        }

        public static View getButtonContainer(AppViewHolder vh) {
            return vh.buttonContainer;
        }

        public static TextView getActionText(AppViewHolder vh) {
            return vh.actionText;
        }
    }
}
