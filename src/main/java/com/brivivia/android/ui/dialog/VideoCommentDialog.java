/*
 * Shows an app's video comment list in a bottom sheet that spans the full screen width, hosting a
 * list fragment owned by the activity's fragment manager. The constructor removes any list
 * fragment already found under the fragment id before setting content. onCreate binds views, finds
 * the fragment again and gives it the app id as its keyword. Dismissing removes the fragment.
 * Tapping "write comment" opens the comment editor only if the app's package is installed.
 * Otherwise it offers a download prompt.
 */
package com.brivivia.android.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import download.DownloadHelper;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.fragment.VideoCommentListFragment;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.ui.widget.button.AlphaImageView;
import com.brivivia.sdk.ui.widget.button.AlphaLinearLaoyut;

import app.common.AppUtils;

import app.exposure.DownloadEventReporter;

import activity.ActivityStack;

import app.dialog5.ConfirmDialog;

import app.util.ToastUtils;

public class VideoCommentDialog extends Dialog {
    /**
     * The fragment lookup and removal both go through this activity's support fragment manager.
     */
    public final FragmentActivity activity;

    @BindView(R.id.iv_title_close)
    public AlphaImageView mIvTitleClose;

    @BindView(R.id.layout_comment)
    public AlphaLinearLaoyut mLayoutComment;
    public final AppInfo mData;
    /**
     * Refreshed by bindFragment both in the constructor and in setupContent. It is null whenever
     * no fragment is registered under R.id.view_fragment.
     */
    public VideoCommentListFragment mListFragment;

    public VideoCommentDialog(FragmentActivity fragmentActivity, AppInfo appInfo) {
        super(fragmentActivity, R.style.PpxAppTheme_Dialog);
        this.activity = fragmentActivity;
        this.mData = appInfo;
        // When either argument is null, the touch-outside, fragment and window setup is all
        // skipped.
        if (fragmentActivity == null || appInfo == null) {
            return;
        }
        setCanceledOnTouchOutside(true);
        // Finding and removing a fragment left under the id before setContentView keeps a stale
        // list from an earlier lookup out of this dialog.
        bindFragment();
        removeFragment();
        setContentView(R.layout.app_dialog_game_video_comment);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        fragmentActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        attributes.width = displayMetrics.widthPixels;
        // Full screen width, content height, pinned to the bottom edge.
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(attributes);
    }

    public final void bindFragment() {
        // The fragment comes from the activity's manager, not from the dialog, so it outlives the
        // dialog unless removeFragment runs.
        this.mListFragment = (VideoCommentListFragment) this.activity.getSupportFragmentManager().findFragmentById(R.id.view_fragment);
    }

    public final void setupContent() {
        // Runs from onCreate, after content is set, so ButterKnife can bind the title close and
        // comment views.
        ButterKnife.bind(this);
        bindFragment();
        VideoCommentListFragment videoCommentListFragment = this.mListFragment;
        if (videoCommentListFragment != null) {
            // The list is keyed by the app id, so each dialog shows comments for its own AppInfo.
            videoCommentListFragment.setKeyword(this.mData.getAppId());
        }
    }

    @Override // android.app.Dialog
    public void dismiss() {
        super.dismiss();
        // Removal follows super.dismiss, so the fragment is dropped every time the dialog closes
        // through dismiss.
        removeFragment();
    }

    public final void removeFragment() {
        if (this.mListFragment != null) {
            FragmentTransaction beginTransaction = this.activity.getSupportFragmentManager().beginTransaction();
            beginTransaction.remove(this.mListFragment);
            beginTransaction.commit();
        }
    }

    @OnClick({R.id.iv_title_close, R.id.layout_comment})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_close) {
            dismiss();
        } else if (id == R.id.layout_comment) {
            // The installed check uses the package name, while the comment editor and the list use
            // the app id.
            if (AppUtils.isAppInstalled(this.mData.getPackageName())) {
                ActivityNavigator.openSubmitComment(1, this.mData.getAppId(), null, null);
                return;
            }
            // The prompt is shown over the current top activity from ActivityStack, not
            // necessarily this dialog's activity.
            ConfirmDialog confirmDialog = new ConfirmDialog(ActivityStack.getInstance().getCurrentActivity(), "你还未下载这款游戏，暂无法评价，请下载并安装完成后再进行游戏评价。");
            confirmDialog.setTitleText("写评价提示");
            confirmDialog.setNegativeText("关闭");
            confirmDialog.setPositiveButton("下载游戏", this::downloadGame);
            confirmDialog.show();
        }
    }

    /**
     * Signature matches the positive-button callback. It starts the download, shows a toast and
     * reports a start event tagged with the prompt's source label.
     */
    private void downloadGame(View view) {
        DownloadHelper.download(this.mData, null, null);
        ToastUtils.showShortToast("开始下载");
        DownloadEventReporter.reportStartWithExtras(this.mData, null, "写评价提示弹窗", "");
    }

    @Override // android.app.Dialog
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setupContent();
    }
}
