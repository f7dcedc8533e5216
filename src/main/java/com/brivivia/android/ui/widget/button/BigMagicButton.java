/*
 * Drives a larger variant of the app button with labels, text colours and backgrounds fixed in
 * code. refreshButtonState calls updateButton, which picks styled text from the state computed by
 * BaseMagicButton and stores that state in buttonState. onButtonClick and drawProgress both read
 * that stored value, so they follow the last refresh. In the fallback state the size, when shown,
 * is appended at 70% text size. Each refresh also makes the button visible, and while the state is
 * 4, onDraw overlays a clipped rounded progress bar with a centred percentage in the theme colour.
 */
package com.brivivia.android.ui.widget.button;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.View;

import app.download.DownloadHelper;


import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.common.helper.SpanTextBuilder;
import com.brivivia.android.ui.dialog.ChooseDownloadDialog;
import com.brivivia.framework.download.core.DownloadFile;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.user.UserSession;

import app.exposure.FirstTimeEventReporter;

import app.common.AppAutoDownload;
import app.common.AppUtils;

import app.util.FileUtils;
import app.util.ToastUtils;

import app.install.InstalledAppCache;

import app.overlay.InstallHelper;

import app.overlay.DownloadChecker;

public class BigMagicButton extends BaseMagicButton {

    /**
     * When true, the fallback label appends the formatted size at 70% text size.
     */
    public boolean showSize;

    public BigMagicButton(Context context) {
        this(context, null);
    }

    public BigMagicButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BigMagicButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void refreshButtonState() {
        // A refresh always rewrites the label as well as the colours.
        updateButton(true);
    }

    /**
     * 更新按钮状态
     */
    public final void updateButton(boolean updateText) {
        // Without app info, buttonState is not recomputed and the previous look stays.
        if (appInfo == null) {
            return;
        }

        // A SpannableStringBuilder is used so the size suffix can carry a RelativeSizeSpan; the
        // other states use plain text.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String packageName = appInfo.getPackageName();
        // Stored on the field so that onButtonClick and drawProgress act on the same state.
        buttonState = BaseMagicButton.getButtonState(appInfo, rebateMode);
        // Only state 12 disables the button, so each refresh re-enables it first.
        setEnabled(true);
        // These defaults are overridden by every branch, so each state gets its own colour and
        // background.
        int textColor = R.color.ppx_theme;
        int backgroundSelectorResId = R.drawable.app_selector_big_magic_install;
        // 按状态设置文案、文字颜色和背景
        if (buttonState == 14) {
            builder = new SpannableStringBuilder("秒开");
            textColor = R.color.ppx_text_white;
            backgroundSelectorResId = R.drawable.ppx_bg_theme_18;
        } else if (buttonState == 13) {
            builder = new SpannableStringBuilder("申请返利");
            textColor = R.color.ppx_text_white;
            backgroundSelectorResId = R.drawable.ppx_bg_theme_18;
        } else if (buttonState == 10) {
            builder = new SpannableStringBuilder("预约");
            textColor = R.color.ppx_text_white;
            backgroundSelectorResId = R.drawable.ppx_bg_theme_18;
        } else if (buttonState == 11) {
            builder = new SpannableStringBuilder("已预约");
            backgroundSelectorResId = R.drawable.ppx_bg_radius18_lighter_gray;
            textColor = R.color.ppx_text_hint;
        } else if (buttonState == 12) {
            builder = new SpannableStringBuilder("已下架");
            backgroundSelectorResId = R.drawable.ppx_bg_radius18_disable;
            setEnabled(false);
            textColor = R.color.ppx_text_white;
        } else if (buttonState == 4 || buttonState == 5) {
            backgroundSelectorResId = R.drawable.app_bg_big_magic_downloading;
            textColor = R.color.ppx_theme;
            if (buttonState == 5) {
                builder = new SpannableStringBuilder("等待中..");
            } else {
                // With loginRequired, the label is empty when a task exists under the main or
                // quicken hash, leaving room for drawProgress's percentage. When no task exists,
                // drawProgress draws nothing and "0%" shows instead.
                if (loginRequired) {
                    DownloadFile file = DownloadHelper.findFile(appInfo.getFileHash());
                    if (!TextUtils.isEmpty(appInfo.getQuickenFileHash())
                            && file == null) {
                        file = DownloadHelper.findFile(appInfo.getQuickenFileHash());
                    }
                    if (file != null) {
                        builder = new SpannableStringBuilder("");
                    } else {
                        builder = new SpannableStringBuilder("0%");
                    }
                } else {
                    builder = new SpannableStringBuilder("暂停");
                }
            }
        } else if (buttonState == 6) {
            builder = new SpannableStringBuilder("继续");
            textColor = R.color.ppx_text_white;
            backgroundSelectorResId = R.drawable.ppx_bg_theme_18;
        } else if (buttonState == 15) {
            builder = new SpannableStringBuilder("下载");
            textColor = R.color.ppx_text_white;
            backgroundSelectorResId = R.drawable.ppx_bg_theme_18;
        } else if (buttonState == 7) {
            builder = new SpannableStringBuilder("启动");
            backgroundSelectorResId = R.drawable.app_bg_big_magic_start;
        } else if (buttonState == 8) {
            // Preparing-install (by file hash) takes precedence over pending install (by package
            // name).
            if (DownloadChecker.isPreparingInstall(appInfo.getFileHash())) {
                builder = new SpannableStringBuilder("准备安装..");
            } else {
                if (InstallHelper.getInstance().isPending(packageName)) {
                    builder = new SpannableStringBuilder("安装中..");
                } else {
                    builder = new SpannableStringBuilder("安装");
                }
            }
            backgroundSelectorResId = R.drawable.app_selector_big_magic_install;
            textColor = R.color.app_selector_text_theme_white;
        } else if (buttonState == 9) {
            builder = new SpannableStringBuilder("更新");
            textColor = R.color.ppx_text_white;
            backgroundSelectorResId = R.drawable.ppx_bg_theme_18;
        } else {
            if (!showSize) {
                builder = new SpannableStringBuilder("下载");
            } else {
                String sizeStr = "(" + AppUtils.formatSizeMb(appInfo.getSize()) + ")";
                // With a size, for example, the text becomes the download word, a space, then the
                // bracketed size scaled to 0.7 of the text size.
                builder = new SpanTextBuilder()
                        .append("下载 ")
                        .appendSpan(sizeStr, new RelativeSizeSpan(0.7f));
            }
            textColor = R.color.ppx_text_white;
            backgroundSelectorResId = R.drawable.ppx_bg_theme_18;
        }
        // Unlike the coloured variant, every refresh forces the button visible.
        setVisibility(View.VISIBLE);
        // With updateText false the current label stays, but colour and background are still
        // refreshed.
        if (updateText) {
            setText(builder);
        }
        if (textColor != 0) {
            // getColorStateList lets selector colours follow the pressed and enabled states.
            setTextColor(getResources().getColorStateList(textColor));
        }
        if (backgroundSelectorResId != 0) {
            setBackgroundResource(backgroundSelectorResId);
        }
    }

    @Override
    public void drawableStateChanged() {
        // Runs on press and release, so the alpha tracks the touch.
        super.drawableStateChanged();
        updateAlpha();
    }

    @Override
    public void onButtonClick() {
        if (appInfo == null) {
            return;
        }

        // State 12 is disabled in updateButton; this guard covers clicks triggered in code.
        if (buttonState == 12) {
            return;
        }

        // States 14, 13, 11 and 10 act without looking up any download task.
        if (buttonState == 14) {
            ActivityNavigator.openWeb(appInfo.getH5Url());
            return;
        } else if (buttonState == 13) {
            ActivityNavigator.openGameDetailSimple(appInfo.getAppId(), appInfo.getAppName());
            return;
        } else if (buttonState == 11 || buttonState == 10) {
            // Reservation needs a logged-in user before onOrderClick is reached.
            if (!UserSession.isLoggedIn()) {
                ActivityNavigator.openLogin();
                ToastUtils.showShortToast("请先登录");
            } else {
                onOrderClick();
            }
            return;
        }

        // tempAppInfo and fileHash may switch to the related app below, while packageName always
        // stays the main app's.
        AppInfo tempAppInfo = appInfo;
        String fileHash = tempAppInfo.getFileHash();
        String packageName = appInfo.getPackageName();
        DownloadFile file = DownloadHelper.findFile(fileHash);
        // 没有下载任务或已下载文件不存在时，改用关联游戏的下载任务
        if (file == null
                || (file.getState() == 5 && !FileUtils.exists(file.getFilePath()))) {
            if (relatedAppInfo != null) {
                tempAppInfo = relatedAppInfo;
                fileHash = tempAppInfo.getFileHash();
                file = DownloadHelper.findFile(fileHash);
                // A related task in state 5 whose file is gone is dropped too, so a null file
                // means neither app has a usable task.
                if (file != null
                        && (file.getState() == 5 && !FileUtils.exists(file.getFilePath()))) {
                    file = null;
                }
            }
        }

        // Pausing happens only when a task exists and the state is 4 or 5. For example, state 5
        // with no task falls through to the login branch.
        if (file == null
                || (buttonState != 5 && buttonState != 4)) {
            if (buttonState == 9) {
                // The chosen app id goes to InstalledAppCache.findByPackageName; chooseId 1 picks
                // the related app and any other value the main one. A null lookup does nothing.
                if (relatedAppInfo != null) {
                    new ChooseDownloadDialog((Activity) getContext(),
                            new ChooseDownloadDialog.OnDownloadChooseListener() {
                                @Override
                                public void onChoose(int chooseId) {
                                    AppInfo appInfo = InstalledAppCache.findByPackageName(chooseId == 1
                                            ? relatedAppInfo.getAppId() : BigMagicButton.this.appInfo.getAppId());
                                    if (appInfo != null) {
                                        handleStateAction(appInfo);
                                    }
                                }
                            }).show();
                } else {
                    AppInfo appInfo = InstalledAppCache.findByPackageName(this.appInfo.getAppId());
                    if (appInfo != null) {
                        handleStateAction(appInfo);
                    }
                }
            } else if (buttonState == 7) {
                AppUtils.launchApp(getContext(), packageName);
            } else if (buttonState == 8) {
                // fileHash may belong to the related app here, while packageName is the main
                // app's.
                BaseMagicButton.installByPackage(fileHash, packageName);
            } else if (buttonState == 6 && file != null) {
                // The related app is used when the found task's key equals its quicken hash.
                // States 6 and 15 without a task reach the final else branch.
                if (relatedAppInfo != null
                        && TextUtils.equals(file.getKey(), relatedAppInfo.getQuickenFileHash())) {
                    handleStateAction(relatedAppInfo);
                } else {
                    handleStateAction(tempAppInfo);
                }
            } else if (buttonState == 15 && file != null) {
                if (relatedAppInfo != null
                        && TextUtils.equals(file.getKey(), relatedAppInfo.getQuickenFileHash())) {
                    // The app is flagged for auto download before its action runs.
                    AppAutoDownload.markAutoDownload(relatedAppInfo, true);
                    handleStateAction(relatedAppInfo);
                } else {
                    AppAutoDownload.markAutoDownload(tempAppInfo, true);
                    handleStateAction(tempAppInfo);
                }
            } else {
                // 避免vip专属游戏游客点击弹福利登录弹框,直接弹登录框
                if (isVipOnlyPrice()) {
                    // This branch also reports the first unlogged click before opening login.
                    FirstTimeEventReporter.reportFirstUnloggedClick();
                    ActivityNavigator.openLogin();
                } else {
                    showWelfareLoginDialog();
                }

            }
        } else {
            pauseDownload();
        }
    }


    public final void updateAlpha() {
        // Dims to 60% opacity while pressed.
        setAlpha(isPressed() ? 0.6f : 1.0f);
    }

    /**
     * 绘制下载进度
     */
    public final void drawProgress(Canvas canvas) {
        // Only state 4 draws progress, which matches the empty label set in updateButton.
        if (appInfo == null || buttonState != 4) {
            return;
        }
        // Main hash first, then the quicken hash only when the main task is missing and the
        // quicken hash is non-empty.
        DownloadFile file = DownloadHelper.findFile(appInfo.getFileHash());
        if (!TextUtils.isEmpty(appInfo.getQuickenFileHash())
                && file == null) {
            file = DownloadHelper.findFile(appInfo.getQuickenFileHash());
        }
        // The zero-size guard keeps the bar width computation from dividing by zero.
        if (file == null || file.getFileSize() == 0) {
            return;
        }

        String progressText = download.DownloadHelper.getProgressText(file) + "%";
        long currSize = file.getHaveReadVirtual();
        long totalSize = file.getFileSize();

        Rect bounds = new Rect();
        Paint progressPaint = new Paint();
        progressPaint.setTextSize(getTextSize());
        progressPaint.setColor(getResources().getColor(R.color.ppx_view_bg));
        progressPaint.getTextBounds(progressText, 0, progressText.length(), bounds);
        int textW = bounds.width();
        int textH = bounds.height();

        // 绘制进度(剪切)
        int width = AppUtils.dpToPx(1f);
        // The radius is half the inner height; a 40px height with a 2px inset gives (40 - 4) / 2 =
        // 18.
        float radius = (getHeight() - width * 2) / 2;
        // For example, 50 of 200 bytes over a 300px button with a 2px inset gives 50 * 296 / 200 =
        // 74.
        float b = (currSize * (getWidth() - width * 2)) / totalSize;

        RectF rectF = new RectF();
        rectF.left = width;
        rectF.right = b + width;
        rectF.top = width;
        rectF.bottom = getHeight() - width;

        RectF fullRect = new RectF();
        fullRect.left = rectF.left;
        fullRect.right = getWidth() - width;
        fullRect.top = rectF.top;
        fullRect.bottom = rectF.bottom;

        // Clipping the full rounded rectangle keeps the left corners rounded and cuts the right
        // edge at the progress point. Restore removes the clip before the text is drawn.
        canvas.save();
        canvas.clipRect(rectF);

        // 绘制圆角(剪切后重画圆角)
        canvas.drawRoundRect(fullRect, radius, radius, progressPaint);
        canvas.restore();

        // The percentage is centred from its bounds, with the baseline at (height - textH) / 2 +
        // textH.
        progressPaint.setColor(getResources().getColor(R.color.ppx_theme));
        canvas.drawText(progressText, (getWidth() - textW) / 2, (getHeight() - textH) / 2 + textH, progressPaint);

    }


    @Override
    public void onDraw(Canvas canvas) {
        // The progress is drawn after the default drawing, so it overlays the background and
        // label.
        super.onDraw(canvas);
        drawProgress(canvas);
    }

    /**
     * Returns the state from the last updateButton.
     */
    public int getState() {
        return buttonState;
    }

    /**
     * Takes effect on the next refresh.
     */
    public void setShowSize(boolean showSize) {
        this.showSize = showSize;
    }
}
