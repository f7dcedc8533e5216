/*
 * Renders a download-and-install button for a single app on the home screen, built on
 * BaseMagicButton, which supplies appInfo, relatedAppInfo, buttonState and the download actions.
 * refreshButtonState and updateState turn the state from BaseMagicButton.getButtonState into a
 * label, text color, background and enabled flag. onDraw then overlays a progress fill and
 * percentage when that state is 4. onButtonClick acts on the buttonState last stored. When the
 * main download task is missing, or its finished file is gone from disk, it switches to
 * relatedAppInfo.
 */
package com.brivivia.android.ui.widget.button;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import app.download.DownloadHelper;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.dialog.ChooseDownloadDialog;
import com.brivivia.framework.download.core.DownloadFile;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.user.UserSession;

import app.exposure.FirstTimeEventReporter;

import app.common.AppAutoDownload;
import app.common.AppUtils;

import app.util.FileUtils;
import app.util.ToastUtils;


import app.overlay.InstallHelper;
import app.overlay.DownloadChecker;

import app.install.InstalledAppCache;

/**
 * 用于首页的魔术按钮
 */

public class HomeSingleMagicButton extends BaseMagicButton {
    /**
     * When true, the default branch of updateState shows the formatted app size instead of
     * btnText; it is set through setShowSize and applied on the next updateState.
     */
    public boolean showSize;
    /**
     * Label used for states 10 and 15 and for the default branch; setBtnTextStr replaces it only
     * with a non-empty string.
     */
    public String btnText = "下载领福利";
    public HomeSingleMagicButton(Context context) {
        this(context, null);
    }

    public HomeSingleMagicButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeSingleMagicButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 绘制进度
     */
    public final void drawProgress(Canvas canvas) {

        // Only state 4 gets the overlay; with no appInfo or any other state nothing extra is
        // drawn, so the label from updateState stands alone.
        if (appInfo == null || buttonState != 4) {
            return;
        }

        // Looks up the main file's task first and falls back to the quick file's task only when a
        // quick hash exists; a missing task or zero file size returns early, which also keeps the
        // division below from using a zero size.
        DownloadFile file = DownloadHelper.findFile(appInfo.getFileHash());
        // 如果首文件没下载，检测快速文件
        if (!TextUtils.isEmpty(appInfo.getQuickenFileHash()) && file == null) {
            file = DownloadHelper.findFile(appInfo.getQuickenFileHash());
        }
        if (file == null || file.getFileSize() == 0) {
            return;
        }

        String progress = download.DownloadHelper.getProgressText(file) + "%";
        long totalSize = file.getHaveReadVirtual();
        long fileSize = file.getFileSize();
        Rect rect = new Rect();
        Paint paint = new Paint();
        paint.setTextSize(getTextSize());
        paint.setColor(getResources().getColor(R.color.ppx_view_bg));
        paint.getTextBounds(progress, 0, progress.length(), rect);
        final int fontWidth = rect.width();
        final int fontHeight = rect.height();

        int padding = AppUtils.dpToPx(1);
        // Corner radius is half the inner height, which makes the ends semicircular; a 40 px tall
        // view with 1 px padding gives 19.
        float radios = (getHeight() - padding * 2) / 2;
        // Fill width is the bytes read scaled to the inner width, computed in long arithmetic so
        // the fraction truncates: with 30 of 100 bytes read, a 202 px wide view and 1 px padding,
        // 30 * 200 / 100 gives 60 px, so the clip runs from 1 to 61.
        float progressWidth = totalSize * (getWidth() - padding * 2) / fileSize;

        // 裁剪下载进度区域
        RectF clipRect = new RectF();
        clipRect.left = padding;
        clipRect.right = clipRect.left + progressWidth;
        clipRect.top = padding;
        clipRect.bottom = getHeight() - padding;

        // The rounded rectangle spans the full inner width and the clip cuts it to the filled
        // part, so the fill keeps the rounded left end while its right edge moves with progress.
        RectF textRect = new RectF();
        textRect.left = clipRect.left;
        textRect.right = getWidth() - padding * 2;
        textRect.top = clipRect.top;
        textRect.bottom = clipRect.bottom;

        // save and restore limit the clip to the fill, so the percentage drawn afterwards is not
        // cut off.
        canvas.save();
        canvas.clipRect(clipRect);
        canvas.drawRoundRect(textRect, radios, radios, paint);
        canvas.restore();

        paint.setColor(getResources().getColor(R.color.ppx_theme));
        // Centers the text horizontally and puts its baseline at the vertical center plus half the
        // glyph height: a 40 px tall view with 14 px tall text gets baseline 13 + 14 = 27.
        canvas.drawText(progress, (getWidth() - fontWidth) / 2, (getHeight() - fontHeight) / 2 + fontHeight, paint);
    }

    @Override
    public void refreshButtonState() {
        // Always refreshes the label as well as the colors and background.
        updateState(true);
    }

    /**
     * 根据按钮状态更新按钮的文本
     */
    public final void updateState(boolean updateText) {
        // Without appInfo the button keeps its current look.
        if (appInfo == null) {
            return;
        }
        String packName = appInfo.getPackageName();

        final String text;
        final int textColorId;
        final int bgId;

        // 更新buttonState
        buttonState = BaseMagicButton.getButtonState(appInfo, rebateMode);
        // Re-enabling before the switch means only state 12 leaves the button disabled, and a
        // button that was in state 12 becomes clickable again once its state changes.
        setEnabled(true);
        switch (buttonState) {
            case 12:
                text = "已下架";
                textColorId = R.color.ppx_text_white;
                bgId = R.drawable.ppx_bg_radius18_disable;
                setEnabled(false);
                break;
            case 8:
                // State 8 picks one of three labels: preparing when DownloadChecker reports the
                // main file hash as preparing, installing when InstallHelper has the package
                // pending, otherwise plain install.
                if (DownloadChecker.isPreparingInstall(appInfo.getFileHash())) {
                    text = "准备安装..";
                } else if (InstallHelper.getInstance().isPending(packName)) {
                    text = "安装中..";
                } else {
                    text = "安装";
                }
                bgId = R.drawable.app_selector_big_magic_install;
                textColorId = R.color.app_selector_text_theme_white;
                break;
            case 9:
                text = "更新";
                bgId = R.drawable.ppx_bg_theme_18;
                textColorId = R.color.ppx_text_white;
                break;
            case 7:
                text = "启动";
                bgId = R.drawable.ppx_bg_radius18_enable;
                textColorId = R.color.ppx_text_white;
                break;
            case 10:
                text = btnText;
                textColorId = R.color.ppx_text_white;
                bgId = R.drawable.ppx_bg_theme_18;
                break;
            case 13:
                // 申请返利
                text = "申请返利";
                textColorId = R.color.ppx_text_white;
                bgId = R.drawable.ppx_bg_theme_18;
                break;
            case 11:
                text = "已预约";
                textColorId = R.color.ppx_text_hint;
                bgId = R.drawable.ppx_bg_radius18_lighter_gray;
                break;
            case 14:
                text = "秒开";
                textColorId = R.color.ppx_text_white;
                bgId = R.drawable.ppx_bg_theme_18;
                break;
            case 6:
                text = "继续";
                textColorId = R.color.ppx_text_white;
                bgId = R.drawable.ppx_bg_theme_18;
                break;
            case 15:
                text = btnText;
                textColorId = R.color.ppx_text_white;
                bgId = R.drawable.ppx_bg_theme_18;
                break;
            case 4:
            case 5:
                // States 4 and 5 share the downloading background; 5 always shows the waiting
                // label, and 4 shows the pause label unless loginRequired is set.
                if (buttonState == 5) {
                    text = "等待中..";
                } else if (!loginRequired) {
                    text = "暂停";
                } else {
                    // With loginRequired in state 4 the label depends on the task: no task shows
                    // 0% because drawProgress draws nothing then, while an existing task gets
                    // empty text so only the percentage drawn by drawProgress appears.
                    DownloadFile file = DownloadHelper.findFile(appInfo.getFileHash());
                    // 如果首文件没下载，检测快速文件
                    if (!TextUtils.isEmpty(appInfo.getQuickenFileHash()) && file == null) {
                        file = DownloadHelper.findFile(appInfo.getQuickenFileHash());
                    }

                    //当文件不存在的时候
                    if (file == null) {
                        text = "0%";
                    } else {
                        text = "";
                    }
                }
                bgId = R.drawable.app_bg_big_magic_downloading;
                textColorId = R.color.ppx_theme;
                break;
            default:
                // Every state without its own case lands here; with showSize the label becomes the
                // download word plus the size from AppUtils.formatSizeMb.
                if(showSize){
                    text = "下载("+AppUtils.formatSizeMb(appInfo.getSize())+")";
                }else{
                    text = btnText;
                }
                bgId = R.drawable.ppx_bg_theme_18;
                textColorId = R.color.ppx_text_white;
                break;
        }
        setVisibility(View.VISIBLE);

        // 文本
        if (updateText) {
            // With updateText false the current label stays, while color and background still
            // follow the new state; resource ids of 0 are skipped.
            setText(text);
        }
        if (textColorId != 0) {
            setTextColor(getResources().getColorStateList(textColorId));
        }
        if (bgId != 0) {
            setBackgroundResource(bgId);
        }
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        // Runs on every drawable state change, so the alpha follows each press and release.
        updatePressedAlpha();
    }

    public final void updatePressedAlpha() {
        // A pressed button fades to 60% opacity and returns to full opacity otherwise.
        setAlpha(isPressed() ? 0.6f : 1f);
    }

    @Override
    public void onButtonClick() {
        if (appInfo == null) {
            return;
        }
        // Clicks do nothing in state 12, matching the disabled look set in updateState.
        if (getState() == 12) {
            return;
        }

        // States 14, 13, 10 and 11 are handled before any download lookup: 14 opens the app's H5
        // URL, 13 opens the game detail page, and 10 or 11 call onOrderClick only for a logged-in
        // user, otherwise the login page opens with a toast.
        if (buttonState == 14) {

            ActivityNavigator.openWeb(appInfo.getH5Url());
            return;
        }
        if (buttonState == 13) {
            ActivityNavigator.openGameDetailSimple(appInfo.getAppId(), appInfo.getAppName());
            return;
        }
        if (buttonState == 10 || buttonState == 11) {
            if (!UserSession.isLoggedIn()) {
                ActivityNavigator.openLogin();
                ToastUtils.showShortToast("请先登录");
            } else {
                onOrderClick();
            }
            return;
        }
        String fileHash = appInfo.getFileHash();
        String packageName = appInfo.getPackageName();
        // 下载任务
        DownloadFile file = DownloadHelper.findFile(fileHash);

        // targetAppInfo is what the state 6 and 15 branches act on; it starts as appInfo and the
        // fallback below may switch it, along with fileHash and file.
        AppInfo targetAppInfo = appInfo;
        // 没有下载任务，或下载任务完成了但文件找不到了，改查关联版本
        if ((file == null || file.getState() == 5 && !FileUtils.exists(file.getFilePath()))
                && relatedAppInfo != null) {
            // Reached when the main hash has no task, or its task is in state 5 with the file
            // missing, and a related version exists; a related task in the same condition is
            // dropped, and targetAppInfo becomes relatedAppInfo either way.
            fileHash = relatedAppInfo.getFileHash();
            file = DownloadHelper.findFile(fileHash);
            // 下载任务完成了，但文件找不到了
            if (file != null && file.getState() == 5 && !FileUtils.exists(file.getFilePath())) {
                file = null;
            }
            targetAppInfo = relatedAppInfo;
        }

        // 开始暂停下载任务（这里可能是快速文件也可能是首文件）
        if (file != null && (buttonState == 4 || buttonState == 5)) {
            // Pausing needs a task for the chosen hash; in state 4 or 5 without one, the click
            // falls through to the final else branch.
            pauseDownload();
            return;
        }

        // State 9 with no related version looks up appInfo's app id in InstalledAppCache and acts
        // on the entry if one is found. With a related version, a ChooseDownloadDialog lets the
        // user pick: type 1 means relatedAppInfo and any other type means appInfo. The dialog
        // casts getContext() to Activity, so the button must sit in an Activity context.
        if (buttonState == 9) {
            if (relatedAppInfo == null) {
                // 快速版本不可用，只更新首版本

                // 首版本已安装
                AppInfo installedAppInfo = InstalledAppCache.findByPackageName(appInfo.getAppId());
                if (installedAppInfo != null) {
                    handleStateAction(installedAppInfo);
                }

            } else {
                // 有快速版本，弹出选择弹窗进行更新
                new ChooseDownloadDialog((Activity) getContext(), new ChooseDownloadDialog.OnDownloadChooseListener() {
                    @Override
                    public void onChoose(int type) {

                        String hash;
                        if (type == 1) {
                            hash = relatedAppInfo.getAppId();
                        } else {
                            hash = appInfo.getAppId();
                        }

                        // 选择版本进行安装或者下载
                        AppInfo installedApp = InstalledAppCache.findByPackageName(hash);
                        if (installedApp != null) {
                            handleStateAction(installedApp);
                        }
                    }
                }).show();
            }

        } else if (buttonState == 7) {
            // Launches appInfo's package even when targetAppInfo switched to the related version.
            AppUtils.launchApp(getContext(), packageName);
        } else if (buttonState == 8) {
            // fileHash may be relatedAppInfo's after the fallback, while the package name stays
            // appInfo's.
            BaseMagicButton.installByPackage(fileHash, packageName);
        }else if(buttonState == 6&& file != null){
            // A task keyed by the related version's quick file hash acts on relatedAppInfo; any
            // other task acts on targetAppInfo.
            if(relatedAppInfo!=null&&TextUtils.equals(file.getKey(), relatedAppInfo.getQuickenFileHash())){
                handleStateAction(relatedAppInfo);
            }else{
                handleStateAction(targetAppInfo);
            }
        }else if (buttonState == 15 && file != null) {
            if(relatedAppInfo!=null&&TextUtils.equals(file.getKey(), relatedAppInfo.getQuickenFileHash())){
                // State 15 makes the same choice as state 6 but first marks the chosen app for
                // auto download.
                AppAutoDownload.markAutoDownload(relatedAppInfo, true);
                handleStateAction(relatedAppInfo);
            }else{
                AppAutoDownload.markAutoDownload(targetAppInfo, true);
                handleStateAction(targetAppInfo);
            }
        } else {
            // Every remaining case ends here, including states 6 and 15 without a task: VIP-only
            // pricing reports the first unlogged click and opens login, otherwise the welfare
            // login dialog is shown.
            if (isVipOnlyPrice()) {
                FirstTimeEventReporter.reportFirstUnloggedClick();
                // 会员价下载，跳转到登录
                ActivityNavigator.openLogin();
                return;
            }
            showWelfareLoginDialog();
        }


    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The progress overlay is drawn after the base drawing, so it sits on top of the
        // background and label.
        drawProgress(canvas);
    }


    public void setBtnTextStr(String btnTextStr){
        // Null or empty input is ignored and the current label kept; a new label shows only after
        // the next updateState.
        if(TextUtils.isEmpty(btnTextStr)){
            return ;
        }
        btnText = btnTextStr;
    }

    public int getState() {
        // Exposes the stored buttonState; onButtonClick uses it for the state 12 check.
        return buttonState;
    }


    /**
     * Takes effect on the next updateState; no redraw is triggered here.
     */
    public void setShowSize(boolean showSize) {
        this.showSize = showSize;
    }
}
