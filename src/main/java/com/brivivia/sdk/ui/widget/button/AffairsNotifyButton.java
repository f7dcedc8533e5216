/*
 * A button tied to a server opening time: it shows whether the server is already open, has a
 * calendar reminder set, or has none, and a click toggles that calendar reminder. bindData only
 * stores the server, the reference time and the app; callers then call refreshState, which derives
 * the text, colours, enabled flag and icon from them. After a click adds or deletes a reminder,
 * the button sends AFFAIRS_NOTIFY_STATE_CHANGE locally. Each button listens for that action while
 * attached, so every visible button refreshes after any one changes. Calendar permission is needed
 * both to read and to change a reminder.
 */
package com.brivivia.sdk.ui.widget.button;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.brivivia.framework.base.BaseBroadcastReceiver;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.ServerInfo;
import com.brivivia.sdk.common.helper.SdkPermissionHelper;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.ReminderHelper;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.SdkUtils;

import app.util.BroadcastHelper;
import app.util.ToastUtils;

/**
 * 开服进行提醒的按钮
 */
public class AffairsNotifyButton extends AlphaButton implements View.OnClickListener {
    public static final int STATE_NONE = 0;
    public static final int STATE_ACTIVE = 1;
    public static final int STATE_PENDING = 2;
    public Context context;
    public ServerInfo serverInfo;
    /**
     * Reference time set by bindData and never advanced here, so the open/not-open state reflects
     * the moment of binding.
     */
    public long currentTime;
    public AppInfo appInfo;
    public boolean showLeftDrawable;
    public Drawable remindDrawable, setDrawable;
    public BaseBroadcastReceiver stateReceiver;

    public AffairsNotifyButton(Context context) {
        this(context, null);
    }

    public AffairsNotifyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Registers itself through super, because this class's own setOnClickListener throws.
        super.setOnClickListener(this);
        this.remindDrawable = getResources().getDrawable(R.drawable.REMIND_ICON);
        this.setDrawable = getResources().getDrawable(R.drawable.REMINDED_ICON);
    }

    /**
     * A null drawable clears the icon at once; otherwise the work is posted so getWidth is read
     * after layout.
     */
    private void setLeftDrawable(final Drawable drawable) {
        if (drawable == null) {
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                String string = getText().toString();
                Rect r = new Rect();
                Paint paint = new Paint();
                paint.setTextSize(getTextSize());
                paint.getTextBounds(string, 0, string.length(), r);
                int textWidth = r.width();
                int drawablePadding = DeviceInfoUtils.dpToPx(3.0f);

                // The icon is the text height plus 2dp, scaled by aspect ratio, e.g. textSize 30px
                // and 2dp = 4px gives height 34; a 20x20 icon then gets width 34.
                int drawableHeight = (int) getTextSize() + DeviceInfoUtils.dpToPx(2.0f);
                int drawableWidth = drawableHeight * drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
                // Continuing the example, width 200 and text width 100 give (200-100-34)/2 = 33 in
                // integer division, then minus 3dp, so the icon sits just left of the centred
                // text.
                int paddingLeft = (AffairsNotifyButton.this.getWidth() - textWidth - drawableWidth) / 2;
                paddingLeft -= drawablePadding;
                drawable.setBounds(paddingLeft, 0, paddingLeft + drawableWidth, drawableHeight);
                setCompoundDrawables(drawable, null, null, null);
            }
        });
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        throw new RuntimeException("\u5df2\u7ecf\u8bbe\u7f6e\u4e86click\u4e8b\u4ef6.");
    }

    /**
     * 设置是否要左侧图标
     */
    public void setShowLeftDrawable(boolean show) {
        this.showLeftDrawable = show;
    }

    /**
     * 绑定开服信息
     */
    public void bindData(ServerInfo serverInfo, long currentTime, AppInfo appInfo) {
        this.serverInfo = serverInfo;
        this.currentTime = currentTime;
        this.appInfo = appInfo;
    }

    /**
     * 刷新状态
     */
    public void refreshState() {
        if (appInfo == null || serverInfo == null) {
            return;
        }
        // Open when the open time is at or before the reference time; the calendar is queried only
        // for a server that is not yet open and only with calendar permission, so without
        // permission it shows as not reminded.
        boolean active = serverInfo.getOpenTimeMillis() <= currentTime;
        boolean reminded = false;
        if (!active && SdkPermissionHelper.hasPermissions(SdkPermissionHelper.CALENDAR_PERMISSIONS)) {
            String msg = buildReminderText(appInfo, serverInfo);
            reminded = ReminderHelper.hasReminder(context, msg);
        }
        // 修改当前对应的颜色
        if (SdkUtils.isFromAppFlag()) {
            setTextColor(context.getResources().getColor(active || reminded ? R.color.REMINDED_TEXT :  R.color.REMIND_TEXT));
            setBackgroundResource(R.drawable.REMIND_BUTTON_BG);
        }
        // Disabled once the server is open, so there is nothing to toggle.
        setEnabled(!active);
        String txt = active ? "\u5df2\u5f00\u670d" : (reminded ? "\u5df2\u8bbe\u7f6e" : "\u63d0\u9192");
        setText(txt);
        if (showLeftDrawable) {
            setLeftDrawable(active ? null : (reminded ? setDrawable : remindDrawable));
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The guard keeps one receiver per attach; onDetachedFromWindow unregisters it and clears
        // the field so the next attach registers a fresh one.
        if (stateReceiver == null) {
            stateReceiver = new BaseBroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    super.onReceive(context, intent);
                    if (TextUtils.equals(SDKActions.AFFAIRS_NOTIFY_STATE_CHANGE, intent.getAction())) {
                        refreshState();
                    }
                }
            };
            IntentFilter filter = new IntentFilter();
            filter.addAction(SDKActions.AFFAIRS_NOTIFY_STATE_CHANGE);
            BroadcastHelper.registerLocal(stateReceiver, filter);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (stateReceiver != null) {
            BroadcastHelper.unregisterLocal(stateReceiver);
            stateReceiver = null;
        }
    }

    /**
     * The same text is the key that hasReminder and deleteReminder look up, so a renamed app or
     * server no longer matches an existing reminder; returns an empty string when either argument
     * is null.
     */
    public static String buildReminderText(AppInfo appInfo, ServerInfo serverInfo) {
        return appInfo == null || serverInfo == null ? ""
                : "\u300a" + appInfo.getAppName() + "\u300b" + serverInfo.getServerName() + "\u572810\u5206\u949f\u540e\u5f00\u670d\u5566\uff5e";
    }

    /**
     * Reads appInfo without a check; onClick calls it only after its own null check. Receivers
     * here ignore the appId extra.
     */
    public final void sendStateChangedBroadcast() {
        Intent intent = new Intent(SDKActions.AFFAIRS_NOTIFY_STATE_CHANGE);
        intent.putExtra("appId", appInfo.getAppId());
        BroadcastHelper.sendLocal(intent);
    }

    @Override
    public void onClick(View v) {
        if (appInfo == null || serverInfo == null) {
            return;
        }
        SdkPermissionHelper.getInstance();
        // Without permission the click only asks for it and returns; once granted, the broadcast
        // refreshes the buttons, but the user has to click again to set the reminder.
        if (!SdkPermissionHelper.hasPermissions(SdkPermissionHelper.CALENDAR_PERMISSIONS)) {
            SdkPermissionHelper.getInstance().requestCalendar(new SdkPermissionHelper.PermissionCallback() {
                @Override
                public void onResult(boolean allGranted) {
                    if (allGranted) {
                        sendStateChangedBroadcast();
                        //刷新状态弹出提示
                        ToastUtils.showShortToast("\u83b7\u53d6\u6743\u9650\u6210\u529f\uff0c\u8bf7\u91cd\u65b0\u64cd\u4f5c");
                    } else {
                        ToastUtils.showShortToast("\u672a\u5f97\u5230\u76f8\u5173\u6743\u9650\uff0c\u65e0\u6cd5\u6dfb\u52a0\u65e5\u7a0b\u4fe1\u606f\uff01");
                    }
                }
            });
            ToastUtils.showShortToast("\u8bf7\u5148\u6388\u4e88APP\u8bbe\u7f6e\u65e5\u5386\u884c\u7a0b\u4e8b\u4ef6\u7684\u6743\u9650");
            return;
        }
        try {
            String msg = buildReminderText(appInfo, serverInfo);
            boolean reminded = ReminderHelper.hasReminder(context, msg);
            // Toggles the reminder: an existing one is deleted, otherwise one is added at the
            // server open time, passing 10 as the last argument.
            if (reminded) {
                ReminderHelper.deleteReminder(context, msg);
                ToastUtils.showShortToast("\u5df2\u53d6\u6d88\u8be5\u5f00\u670d\u63d0\u9192");
            } else {
                ReminderHelper.addReminder(context, msg, msg, serverInfo.getOpenTimeMillis(), 10);
                ToastUtils.showShortToast("\u5df2\u8bbe\u7f6e\u63d0\u9192\uff0c\u5f00\u670d\u524d10\u5206\u949f\u63d0\u9192\u60a8\u3002");
            }

            // Broadcast on both success and failure, so every button reads the calendar again.
            sendStateChangedBroadcast();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShortToast("\u64cd\u4f5c\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
            sendStateChangedBroadcast();
        }
    }
}
