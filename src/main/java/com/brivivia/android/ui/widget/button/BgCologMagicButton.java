/*
 * Drives an app's download, launch and install button. Its label, text colour and background are
 * chosen from a numeric state computed from the app info, and each click runs the action for that
 * state. refreshButtonState calls updateButton, which stores the state in buttonState.
 * onButtonClick and drawProgress both read that stored value, so clicks and progress drawing
 * follow the state from the last refresh. While the state is 4, onDraw paints a clipped rounded
 * bar sized to the bytes read and centres a percentage over it. The public fields and setters swap
 * texts, backgrounds and colours, and these take effect on the next updateButton.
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

import app.common.AppAutoDownload;
import app.common.AppUtils;

import app.util.FileUtils;
import app.util.ToastUtils;

import app.install.InstalledAppCache;

import app.overlay.InstallHelper;

import app.overlay.DownloadChecker;

public class BgCologMagicButton extends BaseMagicButton {

    /**
     * When true, the fallback state shows the formatted size in brackets after the word for
     * download instead of btnText.
     */
    public boolean showSize;
    /**
     * Label used for states 10 and 15 and for the fallback without size; setBtnTextStr keeps empty
     * strings out of it.
     */
    public String btnText = "去玩游戏";
    public String startText = "启动";
    /**
     * These resource ids are read only inside updateButton, so changing one shows no effect until
     * the next refresh.
     */
    public int normalBgRes = R.drawable.ppx_bg_theme_18;
    public int runBgRes = R.drawable.ppx_bg_radius18_enable;
    public int downloadingBgRes = R.drawable.app_bg_big_magic_downloading;
    public int downloadingTextColor = R.color.ppx_theme;
    public int downloadedTextColor = R.color.app_selector_text_theme_white;
    /**
     * When false, updateButton leaves visibility alone, so a caller can keep the button hidden
     * across refreshes.
     */
    public boolean needShowBtn = true;

    public BgCologMagicButton(Context context) {
        this(context, null);
    }

    public BgCologMagicButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BgCologMagicButton(Context context, AttributeSet attrs, int defStyleAttr) {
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
    public final void updateButton(boolean updatetext) {
        // Without app info, buttonState is not recomputed and the button keeps its previous look;
        // onButtonClick returns early for the same reason.
        if (appInfo == null) {
            return;
        }

        // Zero means no background change; a zero passed to setNormalBgRes or a similar setter
        // makes the check near the end skip setBackgroundResource.
        int backgroundSelectorResId = 0;
        int textColor = R.color.ppx_text_white;
        String packageName = appInfo.getPackageName();
        // Stored on the field so that clicks and progress drawing act on the same state that chose
        // the label.
        buttonState = BaseMagicButton.getButtonState(appInfo, rebateMode);
        // Re-enabled on every refresh because only state 12 disables the button; without this, a
        // button once disabled would stay disabled after the state changes.
        setEnabled(true);
        String text = "";

        // 按状态设置文案、文字颜色和背景
        if (buttonState == 14) {
            text = "秒开";
            backgroundSelectorResId = normalBgRes;
        } else if (buttonState == 13) {
            text = "申请返利";
            backgroundSelectorResId = normalBgRes;
        } else if (buttonState == 10) {
            backgroundSelectorResId = normalBgRes;
            text = btnText;
        } else if (buttonState == 11) {
            backgroundSelectorResId = R.drawable.ppx_bg_radius18_lighter_gray;
            textColor = R.color.ppx_text_hint;
            text = "已预约";
        } else if (buttonState == 12) {
            backgroundSelectorResId = R.drawable.ppx_bg_radius18_disable;
            setEnabled(false);
            text = "已下架";
        } else if (buttonState == 7) {
            backgroundSelectorResId = runBgRes;
            text = startText;
        } else if (buttonState == 9) {
            text = "更新";
            backgroundSelectorResId = normalBgRes;
        } else if (buttonState == 8) {
            backgroundSelectorResId = R.drawable.app_selector_big_magic_install;
            // Preparing-install (looked up by file hash) takes precedence over pending install
            // (looked up by package name); all three install labels use downloadedTextColor.
            if (DownloadChecker.isPreparingInstall(appInfo.getFileHash())) {
                text = "准备安装..";
                textColor = downloadedTextColor;
            } else {
                if (InstallHelper.getInstance().isPending(packageName)) {
                    text = "安装中..";
                    textColor = downloadedTextColor;
                } else {
                    text = "安装";
                    textColor = downloadedTextColor;
                }
            }
        } else if (buttonState == 15) {
            text = btnText;
            backgroundSelectorResId = normalBgRes;
        } else if (buttonState == 6) {
            text = "继续";
            backgroundSelectorResId = normalBgRes;
        } else if (buttonState == 4 || buttonState == 5) {
            backgroundSelectorResId = downloadingBgRes;
            textColor = downloadingTextColor;
            if (buttonState == 5) {
                text = "等待中..";
            } else {
                // With loginRequired, the label is empty whenever a task exists under the main or
                // quicken hash, so drawProgress's percentage is not covered. When neither task
                // exists, drawProgress returns early and "0%" is shown instead.
                if (loginRequired) {
                    DownloadFile file = DownloadHelper.findFile(appInfo.getFileHash());
                    if (!TextUtils.isEmpty(appInfo.getQuickenFileHash())
                            && file == null) {
                        file = DownloadHelper.findFile(appInfo.getQuickenFileHash());
                    }

                    if (file != null) {
                        text = "";
                    } else {
                        text = "0%";
                    }

                } else {
                    text = "暂停";
                }
            }
        } else {
            // Fallback for every state not matched above.
            backgroundSelectorResId = normalBgRes;
            if (showSize) {
                text = "下载(" + AppUtils.formatSizeMb(appInfo.getSize()) + ")";
            } else {
                text = btnText;
            }
        }

        // There is no else branch: a false needShowBtn never hides the button, it only stops this
        // call from showing it.
        if (needShowBtn)
            setVisibility(View.VISIBLE);
        // With updatetext false the current label stays, but colour and background are still
        // refreshed.
        if (updatetext) {
            setText(text);
        }
        if (textColor != 0) {
            // getColorStateList lets selector colour resources follow the pressed and enabled
            // states.
            setTextColor(getResources().getColorStateList(textColor));
        }
        if (backgroundSelectorResId != 0) {
            setBackgroundResource(backgroundSelectorResId);
        }
    }

    @Override
    public void drawableStateChanged() {
        // Runs on every drawable state change, including press and release, so the alpha follows
        // the finger.
        super.drawableStateChanged();
        updateAlpha();
    }

    @Override
    public void onButtonClick() {
        if (appInfo == null) {
            return;
        }

        // State 12 is also disabled in updateButton; this guard covers clicks triggered in code.
        if (buttonState == 12) {
            return;
        }

        if (buttonState == 14) {
            ActivityNavigator.openWeb(appInfo.getH5Url());
            return;
        }else if(buttonState == 13) {
            ActivityNavigator.openGameDetailSimple(appInfo.getAppId(), appInfo.getAppName());
            return;
        }else if (buttonState == 11 || buttonState == 10) {
            // Both reservation states need a logged-in user before onOrderClick is reached.
            if (!UserSession.isLoggedIn()) {
                ActivityNavigator.openLogin();
                ToastUtils.showShortToast("请先登录");
            }else {
                onOrderClick();
            }
            return;
        }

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
                if (file != null
                        && (file.getState() == 5 && !FileUtils.exists(file.getFilePath()))) {
                    file = null;
                }
            }
        }

        // Pausing happens only when a task was found and the state is 4 or 5. For example, state 4
        // with no task falls through to the login branch at the end.
        if (file == null
                || (buttonState != 5 && buttonState != 4)) {
            if (buttonState == 9) {
                // The chosen app id goes to InstalledAppCache.findByPackageName; chooseId 1 picks
                // the related app and any other value the main one. Nothing happens when the
                // lookup returns null.
                if (relatedAppInfo != null) {
                    new ChooseDownloadDialog((Activity) getContext(),
                            new ChooseDownloadDialog.OnDownloadChooseListener() {
                                @Override
                                public void onChoose(int chooseId) {
                                    AppInfo appInfo = InstalledAppCache.findByPackageName(chooseId == 1
                                            ? relatedAppInfo.getAppId() : BgCologMagicButton.this.appInfo.getAppId());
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
                // fileHash may be the related app's after the switch above, but packageName is
                // always the main app's.
                BaseMagicButton.installByPackage(fileHash, packageName);
            } else if (buttonState == 6 && file != null) {
                // The related app is used when the found task's key equals its quicken hash;
                // otherwise tempAppInfo is used. States 6 and 15 without a task drop to the final
                // else branch.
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
        // Only state 4 draws progress, which matches updateButton leaving the label empty in that
        // case.
        if (appInfo == null || buttonState != 4) {
            return;
        }
        // Same lookup as updateButton: the main hash first, then the quicken hash only when the
        // main task is missing and the quicken hash is non-empty.
        DownloadFile file = DownloadHelper.findFile(appInfo.getFileHash());
        if (!TextUtils.isEmpty(appInfo.getQuickenFileHash())
                && file == null) {
            file = DownloadHelper.findFile(appInfo.getQuickenFileHash());
        }
        // The zero-size guard keeps the division that computes the bar width from dividing by
        // zero.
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
        // The corner radius is half the inner height. For example, a 36px height with a 2px inset
        // gives (36 - 4) / 2 = 16.
        float radius = (getHeight() - width * 2) / 2;
        // The bar width scales the inner width by bytes read over total. For example, 30 of 100
        // bytes over a 200px button with a 2px inset gives 30 * 196 / 100 = 58, since long
        // division truncates.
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

        // The full-width rounded rectangle is clipped to the progress width, so the left end keeps
        // its rounded corners and the right edge is cut straight. Save and restore keep the clip
        // from cutting the text drawn next.
        canvas.save();
        canvas.clipRect(rectF);

        // 绘制圆角(剪切后重画圆角)
        canvas.drawRoundRect(fullRect, radius, radius, progressPaint);
        canvas.restore();

        progressPaint.setColor(getResources().getColor(downloadingTextColor));
        // Centred from text bounds: the baseline is (height - textH) / 2 + textH, so 36px height
        // with 12px text gives 24.
        canvas.drawText(progressText, (getWidth() - textW) / 2, (getHeight()
                - textH) / 2 + textH, progressPaint);

    }

    @Override
    public void onDraw(Canvas canvas) {
        // The bar and percentage are drawn after the default drawing, so they sit on top of the
        // background and label.
        super.onDraw(canvas);
        drawProgress(canvas);
    }

    /**
     * Returns the state from the last updateButton, which may lag behind the download until the
     * next refresh.
     */
    public int getState() {
        return buttonState;
    }

    public void setShowSize(boolean showSize) {
        this.showSize = showSize;
    }

    public void setBtnTextStr(String btnText) {
        // Empty input is ignored, so the previous label stays.
        if(TextUtils.isEmpty(btnText))
            return;
        this.btnText = btnText;
    }

    public void setStartTextStr(String startText) {
        if(TextUtils.isEmpty(startText))
            return;
        this.startText = startText;
    }

    public void setNormalBgRes(int normalBgRes) {
        this.normalBgRes = normalBgRes;
    }

    public void setRunBgRes(int runBgRes) {
        this.runBgRes = runBgRes;
    }

    public void setDownloadingBgRes(int downloadingBgRes) {
        this.downloadingBgRes = downloadingBgRes;
    }

    /**
     * 设置下载中字体颜色
     */
    public void setDownloadingTextColor(int downloadingTextColor) {
        this.downloadingTextColor = downloadingTextColor;
    }

    /**
     * 设置下载完成文字颜色
     */
    public void setDownloadedTextColor(int downloadedTextColor) {
        this.downloadedTextColor = downloadedTextColor;
    }

    /**
     * 设置刷新按钮状态时是否将按钮设为可见
     * */
    public void setNeedShowBtn(boolean needShowBtn) {
        this.needShowBtn = needShowBtn;
    }

}
