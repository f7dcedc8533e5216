/*
 * Renders a compact download-and-install button on BaseMagicButton, which supplies appInfo,
 * relatedAppInfo, buttonState and the download actions. updateState computes the state, or forces
 * state 14 when ifFixedH5State is set. It then sets the label, colors and background and, when
 * showLeftDrawable is on, an order icon placed next to the label once the view has been laid out.
 * onDraw overlays the download progress in state 4. onButtonClick acts on the stored buttonState
 * and falls back to relatedAppInfo when the main task is missing or its finished file is gone. A
 * true MockActivity.isTradeMob hides the button on every update.
 */
package com.brivivia.android.ui.widget.button;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import app.download.DownloadHelper;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.activity.MockActivity;
import com.brivivia.android.ui.dialog.ChooseDownloadDialog;
import com.brivivia.framework.download.core.DownloadFile;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.user.UserSession;

import analytics.AnalyticsEvents;

import app.exposure.FirstTimeEventReporter;

import app.common.AppAutoDownload;
import app.common.AppUtils;

import app.util.FileUtils;
import app.util.ToastUtils;


import app.overlay.InstallHelper;
import app.overlay.DownloadChecker;

import app.install.InstalledAppCache;

/**
 * 魔术按钮
 */

public class MagicButton extends BaseMagicButton {
    /**
     * 可预约的小图标
     */
    public Drawable canOrderIcon;
    /**
     * 已预约的小图标
     */
    public Drawable hasOrderedIcon;

    // 是否固定为秒开状态，默认走后台的状态
    public boolean ifFixedH5State;

    // 是否显示左侧小图标
    public boolean showLeftDrawable;

    public MagicButton(Context context) {
        this(context, null);
    }

    public MagicButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MagicButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Both icons are loaded once per button; updateState picks canOrderIcon for state 10 and
        // hasOrderedIcon for state 11.
        canOrderIcon = getResources().getDrawable(R.drawable.app_ic_can_order);
        hasOrderedIcon = getResources().getDrawable(R.drawable.app_ic_has_ordered);

    }

    /**
     * 改变左显示图标
     */
    private void setLeftDrawable(final Drawable drawable) {
        // A null drawable clears all compound drawables at once, which removes the icon when a
        // state without one follows state 10 or 11.
        if (drawable == null) {
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            return;
        }
        // The sizing is posted, so it reads the label and width when the runnable runs on the UI
        // thread, after the setText from updateState has been applied.
        post(new Runnable() {
            @Override
            public void run() {
                String text = getText().toString();
                Rect rect = new Rect();
                Paint paint = new Paint();
                paint.setTextSize(getTextSize());
                paint.getTextBounds(text, 0, text.length(), rect);
                final int fontWidth = rect.width();
                // The icon is 2 dp taller than the text size and keeps the drawable's aspect
                // ratio; left centers label plus icon and then moves 3 dp further left. At density
                // 2 with text size 28, a square drawable, a 200 px view and 56 px of text: height
                // 32, width 32, left (200 - 56 - 32) / 2 - 6 = 50.
                final int iconHeight = (int) getTextSize() + AppUtils.dpToPx(2);
                final int iconWidth = iconHeight * drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
                final int left = (getWidth() - fontWidth - iconWidth) / 2 - AppUtils.dpToPx(3);
                drawable.setBounds(left, 0, left + iconWidth, iconHeight);
                // setCompoundDrawables uses the bounds just set, so the left offset shifts the
                // icon from its default spot.
                MagicButton.this.setCompoundDrawables(drawable, null, null, null);
            }
        });
    }

    /**
     * 绘制进度
     *
     * @param canvas 画布
     */
    public final void drawProgress(Canvas canvas) {

        // Only state 4 gets the overlay; otherwise the label from updateState stands alone.
        if (appInfo == null || buttonState != 4) {
            return;
        }

        // Main file task first, then the quick file task only if a quick hash exists and the main
        // task is missing; no task or a zero size returns before the division below.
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
        // Half the inner height gives round ends, for example 15 for a 32 px tall view with 1 px
        // padding.
        float radios = (getHeight() - padding * 2) / 2;
        // With 45 of 90 bytes read on a 102 px wide view with 1 px padding, 45 * 100 / 90 gives 50
        // px of fill; the product is long arithmetic, so fractions truncate.
        float progressWidth = totalSize * (getWidth() - padding * 2) / fileSize;

        // 裁剪下载进度区域
        RectF clipRect = new RectF();
        clipRect.left = padding;
        clipRect.right = clipRect.left + progressWidth;
        clipRect.top = padding;
        clipRect.bottom = getHeight() - padding;

        // A full-width rounded rectangle that the clip cuts to the filled part, keeping the
        // rounded left end.
        RectF textRect = new RectF();
        textRect.left = clipRect.left;
        textRect.right = getWidth() - padding * 2;
        textRect.top = clipRect.top;
        textRect.bottom = clipRect.bottom;

        // Restoring drops the clip before the text is drawn, so the percentage is not cut off.
        canvas.save();
        canvas.clipRect(clipRect);
        canvas.drawRoundRect(textRect, radios, radios, paint);
        canvas.restore();

        paint.setColor(getResources().getColor(R.color.app_new_theme));
        // Centered label with its baseline at (height - textHeight) / 2 + textHeight, so a 32 px
        // tall view and 12 px tall text give 10 + 12 = 22.
        canvas.drawText(progress, (getWidth() - fontWidth) / 2, (getHeight() - fontHeight) / 2 + fontHeight, paint);
    }

    @Override
    public void refreshButtonState() {
        // Always updates the label as well.
        updateState(true);
    }

    /**
     * 根据按钮状态更新按钮的文本
     */
    public final void updateState(boolean updateText) {
        if (appInfo == null) {
            return;
        }
        String packName = appInfo.getPackageName();

        final String text;
        final int textColorId;
        final int bgId;
        // 图标资源
        Drawable leftDrawable = null;
        // 更新buttonState

        setEnabled(true);
        // The button is re-enabled just before this, so only state 12 leaves it disabled. A fixed
        // H5 flag skips getButtonState, so every click then opens the H5 URL.
        if (ifFixedH5State) {
            buttonState = 14;
        } else {
            buttonState = BaseMagicButton.getButtonState(appInfo, rebateMode);
        }
        switch (buttonState) {
            // Only states 10 and 11 set an icon; every other state leaves leftDrawable null.
            case 10:
                text = "预约";
                textColorId = R.color.app_new_theme;
                bgId = R.drawable.ppx_bg_radius14_bgcolor;
                // 小图标
                leftDrawable = canOrderIcon;
                break;
            case 13:
                // 申请返利
                text = "申请返利";
                textColorId = R.color.app_new_theme;
                bgId = R.drawable.ppx_bg_radius14_bgcolor;
                break;
            case 11:
                text = "已预约";
                textColorId = R.color.ppx_text_hint;
                bgId = R.drawable.ppx_bg_radius14_bgcolor;
                leftDrawable = hasOrderedIcon;
                break;
            case 14:
                text = "秒开";
                textColorId = R.color.app_new_theme;
                bgId = R.drawable.ppx_bg_radius14_bgcolor;
                break;
            case 12:
                text = "已下架";
                textColorId = R.color.ppx_text_white;
                bgId = R.drawable.ppx_bg_radius14_disable;
                setEnabled(false);
                break;
            case 8:
                // State 8 greys the text while install is preparing or pending, and uses the theme
                // color for plain install.
                if (DownloadChecker.isPreparingInstall(appInfo.getFileHash())) {
                    text = "准备安装";
                    textColorId = R.color.ppx_text_hint;
                } else if (InstallHelper.getInstance().isPending(packName)) {
                    text = "安装中";
                    textColorId = R.color.ppx_text_hint;
                } else {
                    text = "安装";
                    textColorId = R.color.app_new_theme;
                }
                bgId = R.drawable.ppx_bg_radius14_bgcolor;
                break;
            case 9:
                text = "更新";
                bgId = R.drawable.ppx_bg_radius14_bgcolor;
                textColorId = R.color.app_new_theme;
                break;
            case 7:
                text = "启动";
                bgId = R.drawable.ppx_bg_radius14_bgcolor;
                textColorId = R.color.app_new_theme;
                break;
            case 6:
                text = "继续";
                bgId = R.drawable.ppx_bg_radius14_bgcolor;
                textColorId = R.color.app_new_theme;
                break;
            case 4:
            case 5:
                // State 5 shows the waiting label and state 4 the pause label unless loginRequired
                // is set. In that case no task gives 0%, because drawProgress draws nothing, and a
                // task gives empty text under the drawn percentage.
                if (buttonState == 5) {
                    text = "等待中..";
                } else if (!loginRequired) {
                    text = "暂停";
                } else {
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
                bgId = R.drawable.app_bg_downloading_btn;
                textColorId = R.color.app_new_theme;
                break;
            // State 15 shares the default download label here, although onButtonClick gives it its
            // own branch.
            case 15:
            default:
                text = "下载";
                bgId = R.drawable.ppx_bg_radius14_bgcolor;
                textColorId = R.color.app_new_theme;
                break;
        }
        setVisibility(View.VISIBLE);

        // 文本
        if (updateText) {
            // With updateText false the old label stays, while color, background and icon still
            // follow the new state.
            setText(text);
        }
        if (textColorId != 0) {
            setTextColor(getResources().getColorStateList(textColorId));
        }
        if (bgId != 0) {
            setBackgroundResource(bgId);
        }
        // Without showLeftDrawable the icon is neither set nor cleared, so any compound drawables
        // already present stay.
        if (showLeftDrawable) {
            setLeftDrawable(leftDrawable);
        }
        // Checked after the visibility call above, so a true flag always leaves the button gone.
        if (MockActivity.isTradeMob) {
            this.setVisibility(View.GONE);
        }

    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        updatePressedAlpha();
    }

    public final void updatePressedAlpha() {
    }

    @Override
    public void onButtonClick() {
        if (appInfo == null) {
            return;
        }
        // No action in state 12.
        if (getState() == 12) {
            return;
        }
        // State 14 opens the H5 URL before any download lookup; with ifFixedH5State this happens
        // on every click.
        if (buttonState == 14) {

            ActivityNavigator.openWeb(appInfo.getH5Url());
            return;
        }
        if (buttonState == 13) {
            ActivityNavigator.openGameDetailSimple(appInfo.getAppId(), appInfo.getAppName());
            // The state 13 click is tracked only when comeFrom is 1.
            if (comeFrom == 1) {
                AnalyticsEvents.trackEventWithData("ACTION_CLICK_GAME_ITEM_BTN", appInfo.getAppId(), appInfo.getAppName());
            }
            return;
        }
        // States 10 and 11 need a logged-in user; otherwise login opens with a toast and
        // onOrderClick is not called.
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

        // targetAppInfo starts as appInfo; the fallback below may switch it, fileHash and file to
        // the related version.
        AppInfo targetAppInfo = appInfo;
        // 没有下载任务，或下载任务完成了但文件找不到了，改查关联版本
        if ((file == null || file.getState() == 5 && !FileUtils.exists(file.getFilePath()))
                && relatedAppInfo != null) {
            // Reached when the main hash has no task, or its task is in state 5 with the file gone
            // from disk, and a related version exists; a related task in the same condition is
            // dropped.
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
            // Pausing needs a task; state 4 or 5 without one reaches the final else branch.
            pauseDownload();
            return;
        }

        // State 9 with no related version acts on appInfo's cached installed entry if found;
        // otherwise the user chooses in a dialog that needs getContext() to be an Activity.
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

                        // Type 1 picks relatedAppInfo's app id and any other type appInfo's; the
                        // id is looked up in InstalledAppCache and only a found entry is acted on.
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
            // Launches appInfo's package even after the related fallback.
            AppUtils.launchApp(getContext(), packageName);
        } else if (buttonState == 8) {
            // fileHash may be the related version's after the fallback, while the package name
            // stays appInfo's.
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
                // Marks auto download on the same app that state 6 would choose, before acting on
                // it.
                AppAutoDownload.markAutoDownload(relatedAppInfo, true);
                handleStateAction(relatedAppInfo);
            }else{
                AppAutoDownload.markAutoDownload(targetAppInfo, true);
                handleStateAction(targetAppInfo);
            }
        } else {
            // All remaining cases end here, including states 6 and 15 without a task: VIP-only
            // pricing reports the first unlogged click and opens login, otherwise the welfare
            // login dialog shows.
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
        // The overlay is drawn after the base drawing, so it sits on top of the label.
        drawProgress(canvas);
    }

    public int getState() {
        // Exposes the stored buttonState for the state 12 check in onButtonClick.
        return buttonState;
    }


    /**
     * @param ifFixedH5State true 固定跳h5 false根据后台逻辑，可变的，是游戏或者h5
     */
    public void setIfFixedH5State(boolean ifFixedH5State) {
        // Applied on the next updateState.
        this.ifFixedH5State = ifFixedH5State;
    }


    public void setShowLeftDrawable(boolean showLeftDrawable) {
        // Applied on the next updateState; turning it off leaves any current icon in place.
        this.showLeftDrawable = showLeftDrawable;
    }
}
