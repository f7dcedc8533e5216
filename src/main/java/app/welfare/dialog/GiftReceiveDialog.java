/*
 * Shows the result of claiming a gift for one game and acts on it. The constructor stores the
 * game, the code and a tracking title, and it inflates the layout. onCreate then arranges the code
 * views by whether a code exists. By install state, it either offers to open the game or starts
 * the game's download or install at once. The go button checks the install state again when
 * clicked, launches the app or opens the detail page with the tracking title, and closes the
 * dialog either way.
 */
package app.welfare.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;

import app.common.AppUtils;
import app.config.SdkContext;
import download.DownloadHelper;
import app.exposure.DownloadEventReporter;
import app.report.EventNames;
import app.util.NetworkUtils;
import app.util.ToastUtils;

import com.brivivia.android.common.guide.GuideLayout;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.common.helper.SettingsStore;
import com.brivivia.android.databinding.AppDialogWelfareCenterGiftReceiveSucBinding;
import com.brivivia.android.ui.widget.button.BaseMagicButton;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.utils.SdkUtils;

/**
 * 领取成功弹窗。
 * <p>
 * 显示礼包领取结果，支持复制激活码、前往游戏与自动下载，并进行埋点统计。
 * </p>
 */
public class GiftReceiveDialog extends Dialog {

    public final AppDialogWelfareCenterGiftReceiveSucBinding mBinding;
    /**
     * The list title with a fixed suffix. It is passed to the detail page and split for the
     * download report. A null list title becomes the text null through string concatenation.
     */
    public final String mDialogTitle;
    @NonNull
    public final String mGiftCode;
    @NonNull
    public final AppInfo mGameInfo;

    /**
     * 构造函数。
     * <p>
     * 构造时会组装对话框标题用于埋点，并初始化视图绑定。
     * </p>
     *
     * @param context             上下文
     * @param gameInfo            游戏信息
     * @param giftCode            激活码（可为空）
     * @param gameWelfareListTitle 礼包列表标题（用于埋点）
     */
    public GiftReceiveDialog(Context context, @NonNull AppInfo gameInfo, @NonNull String giftCode, String gameWelfareListTitle) {
        super(context);
        mGameInfo = gameInfo;
        mGiftCode = giftCode;
        // 组装弹窗标题用于埋点
        mDialogTitle = gameWelfareListTitle + "》领取成功弹窗";

        // getLayoutInflater needs the context that super sets, so this must come after it. The
        // views exist before onCreate runs.
        mBinding = AppDialogWelfareCenterGiftReceiveSucBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    /**
     * 复制激活码到剪贴板。
     */
    private void onCopyClick(View copyView) {
        // onCreate already copies a non-empty code once when the dialog opens, without a toast.
        // This copies it again and confirms. The button is visible only when a code exists and the
        // game is installed.
        SdkUtils.copyToClipboard(mGiftCode);
        ToastUtils.showShortToast("已复制");
    }

    /**
     * 前往游戏或查看详情。
     * <p>
     * 已安装则直接打开；未安装则跳转详情页。
     * </p>
     */
    private void onGoClick(View goView) {
        // The install state is read again here instead of reusing the result from onCreate, so a
        // game that finished installing while the dialog was open gets launched.
        if (AppUtils.isAppInstalled(mGameInfo.getPackageName())) {
            AppUtils.launchApp(getContext(), mGameInfo.getPackageName());
        } else {
            ActivityNavigator.openGameDetailWithTitle(mGameInfo.getAppId(), mGameInfo.getAppName(), mDialogTitle);
        }
        dismiss();
    }

    /**
     * 关闭弹窗。
     */
    private void onCloseClick(View closeView) {
        dismiss();
    }

    /**
     * 初始化视图内容与事件绑定。
     * <p>
     * 1. 根据激活码显示/隐藏复制区域；
     * 2. 设置按钮点击事件；
     * 3. 根据安装状态更新按钮文案与行为（打开/下载/安装）。
     * </p>
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 背景透明
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 根据是否有激活码调整版式
        if (!TextUtils.isEmpty(mGiftCode)) {
            // 显示激活码
            mBinding.tvCode.setText("激活码：" + mGiftCode);
            // 复制激活码到剪切板
            SdkUtils.copyToClipboard(mGiftCode);
        } else {
            // 无激活码时隐藏相关视图，并调整字号
            mBinding.tvCode.setVisibility(View.GONE);
            // tvCode and tvCopy stay GONE here whatever the install state below. tvGo and
            // viewCodeArea also keep the GONE set here.
            mBinding.tvCopy.setVisibility(View.GONE);
            mBinding.viewCodeArea.setVisibility(View.GONE);
            mBinding.tvGo.setVisibility(View.GONE);
            // 标题与描述字号设为 16dp 的换算值
            int textSize = GuideLayout.dpToPx(SdkContext.getAppContext(), 16.0F);
            // The dp value is converted to pixels once and applied with a pixel unit, so it is not
            // scaled again as sp.
            mBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            mBinding.tvDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        // 绑定按钮点击事件
        mBinding.tvCopy.setOnClickListener(this::onCopyClick);

        // The install state decides the button text and the visible views; the code views are
        // shown only when a code exists.
        if (AppUtils.isAppInstalled(mGameInfo.getPackageName())) {
            // 已安装：展示“前往游戏”
            mBinding.tvGo.setText("前往游戏");
            mBinding.tvTitle.setVisibility(View.GONE);
            mBinding.tvCode.setVisibility(TextUtils.isEmpty(mGiftCode) ? View.GONE : View.VISIBLE);
            mBinding.tvCopy.setVisibility(TextUtils.isEmpty(mGiftCode) ? View.GONE : View.VISIBLE);
        } else {
            // 未安装：展示“去看看”并自动下载
            mBinding.tvGo.setText("去看看");
            // Not installed: the title shows, and the code and copy views are hidden even when a
            // code exists. The code was still copied to the clipboard above.
            mBinding.tvTitle.setVisibility(View.VISIBLE);
            mBinding.tvCode.setVisibility(View.GONE);
            mBinding.tvCopy.setVisibility(View.GONE);

            // Checked by file hash. An unfinished download is started; a finished one is handed to
            // install instead.
            if (!DownloadHelper.isFinished(mGameInfo.getFileHash())) {
                // 未下载完成 -> 发起下载
                DownloadHelper.download(mGameInfo, "", false, null);
                // The download is requested before this check, so the toast only informs the user
                // and does not stop or delay the request.
                if (SettingsStore.getInstance().isOnlyWifiDownload()) {
                    // 仅 Wi-Fi 下载且当前非 Wi-Fi 时给出提示
                    String netState = NetworkUtils.getNetworkTypeSafe();
                    // Any other network type shows the toast, including a null result, because
                    // equalsIgnoreCase returns false for null.
                    if (!"wifi".equalsIgnoreCase(netState)) {
                        ToastUtils.showShortToast("当前非wifi网络");
                    }
                }
                // 埋点上报开始下载
                String evtName = EventNames.lastSegment(mDialogTitle);
                // The tracking title is split into an event name and its source for the
                // start-download report.
                String evtSrc = EventNames.parentSegments(mDialogTitle);
                DownloadEventReporter.reportStartWithExtras(mGameInfo, "领648礼包自动下载", evtName, evtSrc);
            } else {
                // 已完成下载 -> 尝试安装
                BaseMagicButton.installIfDownloaded(mGameInfo.getFileHash(), mGameInfo.getPackageName(), false);
            }
        }
        // 关闭弹窗
        mBinding.btnClose.setOnClickListener(this::onCloseClick);
        // Set even when tvGo was hidden because the code is empty; it then has no visible effect.
        mBinding.tvGo.setOnClickListener(this::onGoClick);
    }
}
