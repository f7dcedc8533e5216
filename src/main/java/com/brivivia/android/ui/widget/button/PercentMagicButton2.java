/*
 * Drives a list button for one app whose label and click action follow a numeric state from
 * BaseMagicButton.getButtonState, or the fixed state 14 when ifFixedH5State is set. refreshState
 * stores buttonState and picks a label, and onButtonClick acts on that stored value, so a refresh
 * must come before clicks are meaningful. In state 4, onDraw paints 下载中(n%) with the button's own
 * paint, finding the task by file hash and then by quicken hash. Pressing dims the button to 0.6
 * alpha on each drawable-state change.
 */
package com.brivivia.android.ui.widget.button;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import app.download.DownloadHelper;
import app.exposure.FirstTimeEventReporter;
import app.common.AppAutoDownload;
import app.common.AppUtils;
import app.install.InstalledAppCache;
import app.overlay.DownloadChecker;
import app.overlay.InstallHelper;
import app.util.FileUtils;
import app.util.ToastUtils;
import analytics.AnalyticsEvents;

import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.dialog.ChooseDownloadDialog;
import com.brivivia.framework.download.core.DownloadFile;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.user.UserSession;

/**
 * 游戏列表按钮。
 *
 */
public class PercentMagicButton2 extends BaseMagicButton {
    /**
     * True after refreshState matches a known state, and false after the fallback branch; exposed
     * through isStateSet.
     */
    public boolean stateSet = false;
    /**
     * When set, refreshState always uses state 14 instead of the computed state, so clicks open
     * the H5 URL.
     */
    public boolean ifFixedH5State;
    /**
     * Runs ahead of the base click handling in onClick; set through setOnOtherClickListener.
     */
    public View.OnClickListener otherClickListener = null;

    public PercentMagicButton2(Context context) {
        this(context, null);
    }

    public PercentMagicButton2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PercentMagicButton2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void refreshButtonState() {
        refreshState(true);
    }

    /**
     * 刷新按钮状态。
     */
    public final void refreshState(boolean updateText) {
        // Without an app nothing is refreshed, so the earlier state, text, enabled flag and
        // visibility remain.
        if (appInfo == null) {
            return;
        }
        stateSet = true;

        // Read before any change so that the fallback branch can keep the text already shown.
        String currentText = getText().toString();
        String packageName = appInfo.getPackageName();
        // Enabled again on each refresh, undoing the disable applied in state 12 once the state
        // moves on.
        setEnabled(true);

        if (ifFixedH5State) {
            buttonState = 14;
        } else {
            buttonState = BaseMagicButton.getButtonState(appInfo, rebateMode);
        }

        String btnText = "下载";
        if (buttonState == 14) {
            btnText = "秒开";
        } else if (buttonState == 13) {
            btnText = "申请返利";
        } else if (buttonState == 10) {
            btnText = "预约";
        } else if (buttonState == 11) {
            btnText = "已预约";
        } else if (buttonState == 12) {
            btnText = "已下架";
            setEnabled(false);
        } else if (buttonState == 4 || buttonState == 5) {

            if (buttonState == 5) {
                btnText = "等待中..";
            } else {
                // With loginRequired false the label reads 暂停. Otherwise an existing task leaves
                // the label empty, since drawDownloadingText paints 下载中(n%) over it, and a missing
                // task shows 下载中(0%).
                if (!loginRequired) {
                    btnText = "暂停";
                } else {
                    // Hash first, then quicken hash only when it is non-empty and nothing was
                    // found; drawDownloadingText uses the same order.
                    DownloadFile file = DownloadHelper.findFile(appInfo.getFileHash());
                    if (!TextUtils.isEmpty(appInfo.getQuickenFileHash()) && file == null) {
                        file = DownloadHelper.findFile(appInfo.getQuickenFileHash());
                    }
                    if (file != null) {
                        btnText = "";
                    } else {
                        btnText = "下载中(0%)";
                    }
                }
            }
        } else if (buttonState == 6) {
            btnText = "继续下载";
        } else if (buttonState == 15) {
            btnText = "下载";
        } else if (buttonState == 7) {
            btnText = "启动";
        } else if (buttonState == 8) {
            // The preparing check comes first, so 准备安装.. wins over 安装中.. when both hold.
            if (DownloadChecker.isPreparingInstall(appInfo.getFileHash())) {
                btnText = "准备安装..";
            } else if (InstallHelper.getInstance().isPending(packageName)) {
                btnText = "安装中..";
            } else {
                btnText = "安装";
            }
        } else if (buttonState == 9) {
            btnText = "更新";
        } else {
            // 其他状态，设置为原始文本
            btnText = TextUtils.isEmpty(currentText) ? "下载" : currentText;
            stateSet = false;
        }
        setVisibility(View.VISIBLE);
        // With updateText false only buttonState, the enabled flag and visibility are refreshed;
        // refreshButtonState always passes true.
        if (updateText) {
            // 设置文本描述
            setText(btnText);
        }

    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        updatePressedAlpha();
    }

    /**
     * drawableStateChanged calls this on each state change, giving 0.6 alpha while pressed and 1.0
     * otherwise.
     */
    public final void updatePressedAlpha() {
        float fAlpha = 1.0f;
        if (isPressed()) {
            fAlpha = 0.6f;
        }
        setAlpha(fAlpha);
    }

    @Override
    public void onButtonClick() {
        // May be switched to relatedAppInfo by the fallback below, while appInfo stays the bound
        // app for the package name and app ids.
        AppInfo currentInfo = appInfo;
        if (currentInfo == null) {
            return;
        }

        // Matches the disabled state that refreshState sets for 12.
        if (buttonState == 12) {
            return;
        }

        // States 14, 13, 10 and 11 finish here, before any download task is looked up.
        if (buttonState == 14) {
            // h5点击事件
            ActivityNavigator.openWeb(currentInfo.getH5Url());
            return;
        } else if (buttonState == 13) {
            // 申请返利点击事件
            ActivityNavigator.openGameDetailSimple(currentInfo.getAppId(), appInfo.getAppName());
            if (comeFrom == 1) {
                // The analytics event is sent only for comeFrom 1.
                AnalyticsEvents.trackEventWithData("ACTION_CLICK_GAME_ITEM_BTN", appInfo.getAppId(), appInfo.getAppName());
            }
            return;
        } else if (buttonState == 10
                || buttonState == 11) {
            // 预约点击事件
            if (!UserSession.isLoggedIn()) {
                // In states 10 and 11 alike, logged-out users get login plus a toast, and only
                // logged-in users reach onOrderClick.
                ActivityNavigator.openLogin();
                ToastUtils.showShortToast("请先登录");
            } else {
                onOrderClick();
            }
            return;
        }

        // Starts as the bound app's hash and becomes the related app's hash if the fallback runs;
        // installByPackage uses the final value.
        String appkey = currentInfo.getFileHash();
        String packageName = appInfo.getPackageName();
        //获取任务对象
        DownloadFile file = DownloadHelper.findFile(appkey);

        // 没有任务或已完成任务的本地文件不存在时，改用关联版本的下载任务
        if (file == null || (file.getState() == 5 && !FileUtils.exists(file.getFilePath()))) {
            // With no task, or a state-5 task whose file is gone from disk, the related app's task
            // is used when relatedAppInfo exists. A related state-5 task with a missing file is
            // turned into null. With no related app, file is left as it was.
            if (relatedAppInfo != null) {
                appkey = relatedAppInfo.getFileHash();
                DownloadFile relatedFile = DownloadHelper.findFile(appkey);
                file = relatedFile != null && relatedFile.getState() == 5
                        && !FileUtils.exists(relatedFile.getFilePath()) ? null : relatedFile;
                currentInfo = relatedAppInfo;
            }
        }

        // Without a task, states 4 and 5 skip pausing and, matching no later test, end in the
        // final download branch.
        if (file != null && (buttonState == 4 || buttonState == 5)) {
            pauseDownload();// 正在下载中点击，暂停
        } else if (buttonState == 9) {
            // Requires an Activity context because of the cast. Position 1 resolves
            // relatedAppInfo's app id, and any other position resolves appInfo's; nothing happens
            // when the cache returns null.
            if (relatedAppInfo != null) {
                //弹窗选择下载版本
                ChooseDownloadDialog chooseDownloadDialog = new ChooseDownloadDialog((Activity) getContext(), new ChooseDownloadDialog.OnDownloadChooseListener() {
                    @Override
                    public void onChoose(int position) {
                        AppInfo targetAppInfo = InstalledAppCache.findByPackageName(position == 1 ? relatedAppInfo.getAppId() : appInfo.getAppId());
                        if (targetAppInfo != null) {
                            handleStateAction(targetAppInfo);
                        }
                    }
                });
                chooseDownloadDialog.show();
            } else {
                AppInfo targetAppInfo = InstalledAppCache.findByPackageName(appInfo.getAppId());
                if (targetAppInfo != null) {
                    handleStateAction(targetAppInfo);
                }
            }

        } else if (buttonState == 7) {
            // 启动
            AppUtils.launchApp(getContext(), packageName);
        } else if (buttonState == 8) {
            // 安装
            BaseMagicButton.installByPackage(appkey, packageName);
        } else if (buttonState == 6 && file != null) {
            // 任务暂停时，重新添加，开启下载
            if (relatedAppInfo != null && TextUtils.equals(file.getKey(), relatedAppInfo.getQuickenFileHash())) {
                // 快版下载
                handleStateAction(relatedAppInfo);
            } else {
                // Chosen when the task key is not relatedAppInfo's quicken hash; after the
                // fallback, currentInfo is already relatedAppInfo.
                handleStateAction(currentInfo);
            }
        } else if (buttonState == 15 && file != null) {
            // 自动下载
            if (relatedAppInfo != null && TextUtils.equals(file.getKey(), relatedAppInfo.getQuickenFileHash())) {
                // 快版下载
                AppAutoDownload.markAutoDownload(relatedAppInfo, true);
                handleStateAction(relatedAppInfo);
            } else {
                // State 15 marks auto download for the chosen app before handleStateAction, using
                // the same quicken-hash choice as the paused branch.
                AppAutoDownload.markAutoDownload(currentInfo, true);
                handleStateAction(currentInfo);
            }
        } else {
            // 下载
            if (isVipOnlyPrice()) {
                // States 6 and 15 without a task also land here. For a VIP-only price, the first
                // unlogged click is reported and login opens in place of the welfare dialog.
                FirstTimeEventReporter.reportFirstUnloggedClick();
                ActivityNavigator.openLogin();
                return;
            }
            showWelfareLoginDialog();
        }
    }

    @Override
    public void onClick(View v) {
        // The extra listener is always called first and cannot cancel the base handling.
        View.OnClickListener listener = otherClickListener;
        if (listener != null) {
            listener.onClick(v);
        }
        super.onClick(v);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Painted after the base text, which refreshState leaves empty while a task exists.
        drawDownloadingText(canvas);
    }

    /**
     * 绘制下载百分比内容
     */
    public final void drawDownloadingText(Canvas canvas) {
        // Nothing is painted unless an app is bound and the state is 4.
        if (appInfo == null || buttonState != 4) {
            return;
        }
        DownloadFile file = DownloadHelper.findFile(appInfo.getFileHash());
        if (!TextUtils.isEmpty(appInfo.getQuickenFileHash()) && file == null) {
            file = DownloadHelper.findFile(appInfo.getQuickenFileHash());
        }
        if (file == null) {
            return;
        }
        long totalSize = file.getFileSize();
        // A zero file size skips drawing, so the label stays empty until the size is known.
        if (totalSize == 0) {
            return;
        }
        // A progress text of 42 becomes 下载中(42%).
        String text = "下载中(" + download.DownloadHelper.getProgressText(file) + "%)";

        // 文本区域
        Rect rect = new Rect();
        // 画笔
        Paint paint = getPaint();

        // 计算文本区域
        paint.getTextBounds(text, 0, text.length(), rect);
        int textWidth = rect.width();
        int textheight = rect.height();
        // Shrinking the measured height raises the baseline by half of dpToPx(4). For example,
        // height 80, bounds height 30 and density 2 give 30 - 8 = 22 and baseline (80 - 22) / 2 +
        // 22 = 51 instead of 55.
        textheight = textheight - dpToPx(4);


        // Horizontally centred from the measured width, and integer division truncates both
        // coordinates.
        canvas.drawText(text, (this.getWidth() - textWidth) / 2, (this.getHeight() - textheight) / 2 + textheight, paint);

    }

    /**
     * True only after a refresh that matched a known state.
     */
    public boolean isStateSet() {
        return stateSet;
    }

    /**
     * 获取按钮状态
     */
    public int getState() {
        // The value from the last refreshState, or whatever buttonState held before the first one.
        return buttonState;
    }

    public void setIfFixedH5State(boolean ifFixedH5State) {
        // Has no effect until the next refreshState; the current state and label are left
        // unchanged.
        this.ifFixedH5State = ifFixedH5State;
    }

    public void setOnOtherClickListener(View.OnClickListener listener) {
        // Replaces any earlier listener; null leaves only the base click handling.
        this.otherClickListener = listener;
    }

    public int dpToPx(float dp) {
        // Adds 0.5 before the int cast to round to nearest, e.g. 4 dp at density 2.75 gives 11.5,
        // which becomes 11.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
