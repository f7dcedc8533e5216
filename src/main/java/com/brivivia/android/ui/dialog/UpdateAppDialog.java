/*
 * Shows an app update prompt built from an UpdateInfo and carries the user's choice through to
 * opening a link, installing a cached APK or running an in-app download. onCreate inflates the
 * layout, binds the views and then calls initViews, which sets the appInfo field that the download
 * callbacks rely on. When a download starts, the dialog registers itself as a download listener.
 * It then swaps the button row for a progress row as events arrive, and installs the file once its
 * download reports state 5. For forced updates, both buttons record the user's action in
 * preferences for later reporting.
 */
package com.brivivia.android.ui.dialog;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.common.AppUtils;
import app.download.DownloadEventDispatcher;
import app.download.DownloadHelper;
import app.log.Logger2;
import app.ui.PresenterDialog;
import util.ApkUtils;
import app.util.FileUtils;
import analytics.Analytics;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.UpdateInfo;
import com.brivivia.android.common.helper.BtgoPreferenceHelper;
import com.brivivia.android.ui.widget.button.BaseMagicButton;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.download.core.DownloadFile;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

/**
 * 版本更新弹窗
 */
public class UpdateAppDialog extends PresenterDialog implements DownloadEventDispatcher.DownloadListener {

  /**
   * Filled by ButterKnife.bind in onCreate; every bound view is null before that call.
   */
  @BindView(R.id.tv_title)
  public TextView mTvTitle;
  @BindView(R.id.tv_content)
  public TextView mTvContent;
  @BindView(R.id.btn_cancel)
  public AlphaButton mBtnCancel;
  @BindView(R.id.btn_confirm)
  public AlphaButton mBtnConfirm;
  @BindView(R.id.space_bottom)
  public Space mSpaceBottom;
  @BindView(R.id.progressbar)
  public ProgressBar mProgressbar;
  @BindView(R.id.tv_progress)
  public TextView mTvProgress;
  @BindView(R.id.layout_progress)
  public LinearLayout mLayoutProgress;
  @BindView(R.id.layout_btn)
  public LinearLayout mLayoutBtn;

  /**
   * Only an exact match with getIsForce() counts as forced; any other value takes the optional
   * branch.
   */
  public static final int UPDATE_TYPE_FORCE = 1;  // 强制更新

  public static final int UPDATE_TYPE_OPTIONAL = 2;  // 可选更新


  //更新信息
  public UpdateInfo updateInfo;
  /**
   * Assigned in initViews; the download callbacks do nothing while it is null.
   */
  public AppInfo appInfo;
  //下载
  public DownloadEventDispatcher downloadTask;

  public UpdateAppDialog(@NonNull Context context, UpdateInfo updateInfo) {
    super(context, R.style.PpxAppTheme_Dialog);
    this.updateInfo = updateInfo;
  }

  /**
   * 初始化
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.app_dialog_update_app);
    // Binding must come before initViews, which writes text into the bound views.
    ButterKnife.bind(this);
    initViews();
  }

  /**
   * 点击按钮
   */
  @OnClick({R.id.btn_cancel, R.id.btn_confirm})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_cancel:
        // On a forced update, refusing stores action type 1, flags it for reporting and opens
        // UpdateConfirmDialog on top, leaving this dialog showing; on an optional update it just
        // closes.
        if (updateInfo.getIsForce() == UpdateAppDialog.UPDATE_TYPE_FORCE) {
          Analytics.logEvent("NEW_ACTION_CLICK_QG_REFUSE_TO_UPDATE");
          BtgoPreferenceHelper.getInstance().setQgActionType(1);
          BtgoPreferenceHelper.getInstance().setNeedReportQgAction(true);
          UpdateConfirmDialog updateConfirmDialog = new UpdateConfirmDialog(this.getContext());
          updateConfirmDialog.show();
        } else {
          dismiss();
        }
        break;
      case R.id.btn_confirm:
        // Forced updates also store action type 2. Both update types then continue into the same
        // download handling below.
        if (updateInfo.getIsForce() == UpdateAppDialog.UPDATE_TYPE_FORCE) {
          Analytics.logEvent("NEW_ACTION_CLICK_QG_UPGRADE_IMMEDIATELY");
          BtgoPreferenceHelper.getInstance().setQgActionType(2);
          BtgoPreferenceHelper.getInstance().setNeedReportQgAction(true);
        }

        // Download type 1 hands the URL to an external app, and an empty URL makes the click do
        // nothing; every other type uses the in-app download.
        if (updateInfo.getDownloadType() == 1) {
          if (!TextUtils.isEmpty(updateInfo.getDownloadUrl())) {
            AppUtils.openUrlExternal(updateInfo.getDownloadUrl());
          }
        } else {
          // This local shadows the appInfo field; a null value ends the click with no visible
          // effect.
          AppInfo appInfo = updateInfo.getAppInfo();
          if (appInfo == null) {
            return;
          }
          //需要判断是否有新包替换了下载包
          String key = appInfo.getFileHash();
          DownloadFile file = DownloadHelper.findFile(key);
          // The APK counts as ready only when a record exists, its state is 5 and the file is
          // still on disk.
          boolean isDownloaded = file != null && file.getState() == 5 && FileUtils.exists(file.getFilePath());
          if (file != null) {
            // Any existing record is version-checked, finished or not. With an expected version of
            // 120, a file reading 110 is deleted and downloaded again. An unreadable file returns
            // 1000 and is kept.
            int downLoadApkVersion = getApkVersionCode(this.getContext(), file.getFilePath());
            Logger2.logDebug("UpdateApp", "dialog ===origin version=" + appInfo.getVersionCode() + ",downLoadApkVersion=" + downLoadApkVersion);
            if (appInfo.getVersionCode() > downLoadApkVersion) {
              FileUtils.deleteFile(file.getFilePath());
              isDownloaded = false;
            }
          }
          Logger2.logDebug("UpdateApp", "dialog ===key=" + key + "===isDownloaded=" + isDownloaded);
          // The file is non-null here, because isDownloaded can only be true when a record was
          // found.
          if (isDownloaded) {
            //安装
            ApkUtils.installPackage(BaseApplication.getAppContext(), file.getFilePath());
          } else {
            // The download listener is registered only in the prompt's onStart, so progress
            // events reach this dialog from that point on.
            download.DownloadHelper.download(appInfo, "开始下载更新包，请稍候", new download.DownloadHelper.Callback() {
              @Override
              public void onStart() {
                //开始下载
                downloadTask = new DownloadEventDispatcher(UpdateAppDialog.this);
                downloadTask.register();
              }
            });
          }
        }
        break;
      default:
        break;
    }
  }

  public final void initViews() {
    // The dialog is 80% of the screen width, so a 1080px screen gives 864px; the height wraps its
    // content.
    WindowManager.LayoutParams params = getWindow().getAttributes();
    int screenWidth = AppUtils.getScreenSize()[0];
    int screenHeight = AppUtils.getScreenSize()[1];
    params.width = (int) (screenWidth * 0.8f);
    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    getWindow().setAttributes(params);

    // Without update info, the dialog keeps its layout's default texts and stays cancelable.
    if (updateInfo == null) {
      return;
    }

    appInfo = updateInfo.getAppInfo();

    //不可点击空白处关闭弹窗
    this.setCancelable(false);
    this.setCanceledOnTouchOutside(false);
    //设置标题
    mTvTitle.setText(updateInfo.getTitle());
    //设置内容
    mTvContent.setText(updateInfo.getContent());

    if (updateInfo.getIsForce() == UpdateAppDialog.UPDATE_TYPE_FORCE) {
      mBtnCancel.setText("拒绝升级");
    }

    // Uses the same cache test as the confirm click but skips the version check, so the label can
    // show for a file that the click then deletes.
    if (isApkDownloaded()) {
      mBtnConfirm.setText("免流量升级");
    }
  }


  /**
   * apk是否已下载
   */
  public final boolean isApkDownloaded() {
    AppInfo appInfo = updateInfo.getAppInfo();
    boolean isDownloaded = false;
    if (appInfo != null) {
      String key = appInfo.getFileHash();
      DownloadFile file = DownloadHelper.findFile(key);
      if (file != null) {
        isDownloaded = file.getState() == 5 && FileUtils.exists(file.getFilePath());
      }
    }
    return isDownloaded;
  }

  /**
   * 获取已下载完成的安装包版本号，读取不到时返回1000
   */
  public final int getApkVersionCode(Context context, String apkPath) {

    // Reads versionCode from the archive without installing it. A null PackageInfo or an exception
    // falls back to 1000.
    try {
      PackageManager pm = context.getPackageManager();
      PackageInfo info = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
      if (info != null) {
        return info.versionCode;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return 1000;
  }

  /**
   * 重置download回调
   */
  public final void resetDownloadState() {
    // Unregistering stops further download events from reaching this dialog before the buttons are
    // restored.
    if (downloadTask != null) {
      downloadTask.unregister();
      downloadTask = null;
    }

    mLayoutBtn.setVisibility(View.VISIBLE);
    mLayoutProgress.setVisibility(View.GONE);
  }

  /**
   * 下载状态变化时安装或刷新进度
   */
  @Override
  public void onDataChanged(DownloadFile file, int state) {
    // appInfo stays null when initViews returned early, so every event is ignored in that case.
    if (appInfo == null) {
      return;
    }
    // State 5 installs the file when it is this app's (its key is the app's hash); other
    // downloads' events reach this listener too.
    if (state == 5 && file != null && TextUtils.equals(file.getKey(), appInfo.getFileHash())) {
      //下载完成，重置状态
      resetDownloadState();
      //安装
      ApkUtils.installPackage(BaseApplication.getAppContext(), file.getFilePath());
    } else {
      String keyApp = appInfo.getFileHash();

      // Progress is drawn only for this app's file, and only while the button state for appInfo is
      // 4 or 5; other events leave the view unchanged.
      if (file != null && TextUtils.equals(file.getKey(), keyApp)) {
        int buttonState = BaseMagicButton.getButtonState(appInfo, false);
        String keyBtn = appInfo.getFileHash();

        if (buttonState == 4 || buttonState == 5) {
          int progressPercent = download.DownloadHelper.getProgressPercent(file);
          String progressText = download.DownloadHelper.getProgressText(file);
          updateProgressView(progressPercent, progressText);
        }
      }
    }
  }

  @Override
  public void onDataUpdated(DownloadFile file, int state) {
    // Any updated event, whatever its file, drops the listener and brings back the buttons.
    resetDownloadState();
  }

  /**
   * 更新进度条
   */
  public final void updateProgressView(int percent, String sizeText) {
    // Progress replaces the button row until resetDownloadState swaps them back.
    mLayoutBtn.setVisibility(View.GONE);
    mLayoutProgress.setVisibility(View.VISIBLE);
    mProgressbar.setProgress(percent);
    mTvProgress.setText(sizeText);

    if (appInfo != null) {
      // The given sizeText is overwritten whenever appInfo is set. A size of 50,000,000 at 40
      // percent shows the formatted 20,000,000 over 50,000,000.
      long curSize = (int) (appInfo.getSize() * percent / 100);
      long totalSize = appInfo.getSize();

      mTvProgress.setText(String.format("%s/%s", AppUtils.formatFileSize(curSize), AppUtils.formatFileSize(totalSize)));
    }
  }
}
