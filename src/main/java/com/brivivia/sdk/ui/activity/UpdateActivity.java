/*
 * Shows an update prompt as a centered dialog-style window for a PushInfo passed in the intent
 * under "pushinfo", and downloads the APK through the system DownloadManager. onCreate sizes the
 * window and closes when the message is missing or not to be shown. restoreDownloadState then
 * builds the APK file name and path and reattaches to a download whose request id was saved in
 * SdkSettingCache, and bindButtons wires the update and cancel buttons. The update click either
 * installs a file that is already complete or goes through showDownloadConfirm to startDownload,
 * which enqueues the request and saves its id. updateProgress then polls once per second on a
 * Timer thread, posting view changes to the main thread, until progress reaches 100 and
 * onDownloadComplete checks the file header and hands the file to ApkUtils to install.
 */
package com.brivivia.sdk.ui.activity;

import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brivivia.framework.base.BaseMvpActivity;
import com.brivivia.sdk.common.entity.PushInfo;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkSettingCache;
import com.brivivia.sdk.common.utils.SdkUtils;

import app.base.BaseBusPresenter;
import app.config.SdkContext;
import app.log.Logger2;
import app.overlay.UpdateFlag;
import app.dialog4.TextDialog;
import app.support.AppContext;
import util.ApkUtils;
import app.util.FileUtils;
import app.util.NetworkUtils;
import app.util.ToastUtils;

import activity.ActivityStack;

import java.io.File;
import java.net.URLDecoder;
import java.util.Timer;
import java.util.TimerTask;

/**
 * apkPath, apkFileName, downloadManager and query are set only by restoreDownloadState when the
 * PushInfo passes its checks, and startDownload, updateProgress and isValidApk read them.
 */
public class UpdateActivity extends BaseMvpActivity {
  public final String tag = UpdateActivity.class.getSimpleName();
  public TextView titleText;
  public TextView contentText;
  public Button updateButton;
  public Button cancelButton;
  public View divider;
  public View progressLayout;
  public ProgressBar progressBar;
  public TextView progressText;

  public LinearLayout actionLayout;
  public WindowManager.LayoutParams layoutParams;
  public PushInfo pushInfo;

  public Context context;

  public String apkFileName;

  public String apkPath;

  public Timer timer;
  public TimerTask timerTask;
  public DownloadManager downloadManager;
  public DownloadManager.Query query;
  /**
   * Download polled by updateProgress: the saved request id when a running download is restored,
   * or the enqueue result; reset to 0 once installation is started.
   */
  public long downloadId;
  /**
   * Total bytes of the last known download: above 0 only after a stored successful download or a
   * poll that reported a size. onUpdateClick uses it to skip downloading again.
   */
  public long totalSize = 0;
  /**
   * Volatile because the Timer thread reads it in updateProgress while onDestroy sets it on the
   * main thread; once true, no new Timer is created.
   */
  private volatile boolean destroyed = false;

  /**
   * When this returns true, onCreate locks orientation to what AppContext reports: portrait, or
   * otherwise landscape.
   */
  public boolean shouldFixOrientation() {
    return false;
  }

  @Override
  public int getLayoutResId() {
    return R.layout.activity_update;
  }

  @Override
  public BaseBusPresenter createPresenter() {
    return null;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // super.onCreate still runs before finishing, because an Activity must call it before onCreate
    // returns.
    if (!AppContext.isReady()) {
      super.onCreate(savedInstanceState);
      finish();
      return;
    }
    if (shouldFixOrientation()) {
      if (AppContext.getScreenOrientation() == Configuration.ORIENTATION_PORTRAIT) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      } else {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
      }
    }
    // Window features must be requested before content is added, so this comes before
    // super.onCreate.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    super.onCreate(savedInstanceState);
    ActivityStack.getInstance().push(this);
    context = this;

    getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    // setFinishOnTouchOutside exists from API 11; false keeps a touch outside this dialog-sized
    // window from closing it.
    if (DeviceInfoUtils.getSdkInt() >= 11) {
      setFinishOnTouchOutside(false);
    }
    Window window = getWindow();
    layoutParams = window.getAttributes();
    DisplayMetrics dm = context.getResources().getDisplayMetrics();
    int width = dm.widthPixels;
    int height = dm.heightPixels;
    // Portrait uses 80% of the screen width (1080 px gives 864) and landscape 50% (2340 px gives
    // 1170); the height wraps the content.
    if (width < height) {
      layoutParams.width = (int) (width * 0.8);
    } else {
      layoutParams.width = (int) (width * 0.5);
    }
    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    layoutParams.gravity = Gravity.CENTER;
    window.setAttributes(layoutParams);

    // 没有参数,直接关闭
    if (getIntent() != null) {
      pushInfo = getIntent().getParcelableExtra("pushinfo");
    }
    if (pushInfo != null && pushInfo.getMsgType() == 3) {
      final int msgId = pushInfo.getMsgId();
      // 若非强弹，用户关闭后，县在不再显示
      if (pushInfo.getShowType() != 2) {
        // The stored id is written by saveUpdatePushMsgId when either cancel button is tapped.
        boolean isSameMsg = SdkSettingCache.getInstance().getUpdatePushMsgId() == msgId;
        if (isSameMsg) {
          finish();
          return;
        }
      }
    } else {
      // 参数错误直接关闭
      finish();
      return;
    }

    titleText = (TextView) findViewById(R.id.tv_title);
    updateButton = (Button) findViewById(R.id.btn_update);
    cancelButton = (Button) findViewById(R.id.btn_cancel);
    actionLayout = (LinearLayout) findViewById(R.id.layout_action);
    divider = findViewById(R.id.view_divider);
    contentText = (TextView) findViewById(R.id.tv_content);
    // Makes links in the HTML content set below clickable.
    contentText.setMovementMethod(LinkMovementMethod.getInstance());
    contentText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
    progressLayout = findViewById(R.id.layout_progress);
    progressBar = (ProgressBar) findViewById(R.id.progress_bar);
    progressText = (TextView) findViewById(R.id.tv_progress);
    // Matches the 0 to 100 percentage that updateProgress computes.
    progressBar.setMax(100);
    titleText.setText(pushInfo.getTitle());
    contentText.setText(Html.fromHtml(pushInfo.getContent()));

    actionLayout.setVisibility(View.VISIBLE);
    progressLayout.setVisibility(View.GONE);

    // Fills the APK name, path and DownloadManager handles, and when a matching download is still
    // running, switches to the progress view and starts polling.
    restoreDownloadState(pushInfo);
    bindButtons(pushInfo);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Set so that a Timer tick already running starts no new Timer; the current Timer is cancelled
    // here.
    destroyed = true;
    if (timer != null) {
      timer.cancel();
      timer = null;
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      if (pushInfo.getIsForce() == 1) {
        // 强制升级，暂时不能关闭弹窗
        return true;
      }
    }
    return super.onKeyDown(keyCode, event);
  }

  public final void showDownloadConfirm(PushInfo info) {
    // "wifi" starts a Wi-Fi-only download; any other known type asks first and then allows mobile
    // data as well.
    String networkType = NetworkUtils.getNetworkTypeSafe();
    if ("unknown".equalsIgnoreCase(networkType)) {
      // 无网络情况只弹toast，不显示确认框
      ToastUtils.showShortToast("无法连接网络，请检查您的网络设置");
      return;
    }
    // Wifi网络直接开始下载
    if ("wifi".equalsIgnoreCase(networkType)) {
      startDownload(info, true);
    } else {
      // 移动网络显示确认框
      TextDialog dialog =
          new TextDialog(
              ActivityStack.getInstance().getTopActivity(),
              String.format("检测到你当前网络是移动网络，是否继续下载（当前安装包大小%s）？", formatSize(info.getFileSize())));
      dialog.setTitleText("提示");
      dialog.setNegativeText("取消");
      dialog.setPositiveButton(
          "继续下载",
          new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // false lets the request use both Wi-Fi and mobile networks.
              startDownload(info, false);
            }
          });
      dialog.show();
    }
  }

  /**
   * Uses 1024-based units and cuts the float string to at most two decimals without rounding:
   * 1572864 gives "1.5MB", exactly 1048576 is not above the MB limit and gives "1024.0KB", and 500
   * gives "500B". Negative input returns null, which updateProgress checks for in the joined
   * label.
   */
  public final String formatSize(long size) {
    if (size < 0) {
      return null;
    }
    if (size > 1024 * 1024 * 1024) {
      String result = String.valueOf((float) size / (1024 * 1024 * 1024));
      if (result.length() - result.indexOf(".") > 2) {
        result = result.substring(0, result.indexOf(".") + 3);
      }
      result += "GB";
      return result;
    }
    if (size > 1024 * 1024) {
      String result = String.valueOf((float) size / (1024 * 1024));
      if (result.length() - result.indexOf(".") > 2) {
        result = result.substring(0, result.indexOf(".") + 3);
      }
      result += "MB";
      return result;
    }
    if (size > 1024) {
      String result = String.valueOf((float) size / (1024));
      if (result.length() - result.indexOf(".") > 2) {
        result = result.substring(0, result.indexOf(".") + 3);
      }
      result += "KB";
      return result;
    }
    return size + "B";
  }

  public final void bindButtons(final PushInfo pushInfo) {
    final int msgType = pushInfo.getMsgType();
    final int msgId = pushInfo.getMsgId();
    final int isForce = pushInfo.getIsForce();

    // 兼容正在升级的情况
    restoreDownloadState(this.pushInfo);
    // With no download URL, the update button and divider are hidden and the cancel button takes a
    // single-button background.
    if (TextUtils.isEmpty(this.pushInfo.getDownloadUrl())) {
      updateButton.setVisibility(View.GONE);
      divider.setVisibility(View.GONE);
      cancelButton.setBackgroundResource(R.drawable.bg_single_button);
    } else {
      updateButton.setText("立即更新");
      updateButton.setOnClickListener(
          new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              onUpdateClick(UpdateActivity.this.pushInfo);
            }
          });
    }

    // When isForce is 1, cancel exits: it saves the message id, finishes all activities through
    // SdkUtils and kills the process. Otherwise it only saves the id and closes the prompt.
    if (isForce == 1) {
      UpdateFlag.setUpdating(true);
      Logger2.logDebug("SDKUPDATE", "update page-> force showing");
      setFinishOnTouchOutside(false);
      cancelButton.setText("退出游戏");
      cancelButton.setOnClickListener(
          new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              saveUpdatePushMsgId(msgType, msgId);
              finish();

              SdkUtils.finishAllActivities();
              android.os.Process.killProcess(android.os.Process.myPid());
            }
          });
    } else {
      cancelButton.setText("下次再说");
      cancelButton.setOnClickListener(
          new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              saveUpdatePushMsgId(msgType, msgId);
              finish();
            }
          });
    }
  }

  /**
   * 尝试恢复更新状态，如果在更新中，则显示 updating 如果更新成功，则将totalSize设置为正确大小
   */
  public final void restoreDownloadState(PushInfo info) {
    // Reset first so a size left by an earlier call cannot let onUpdateClick skip a download.
    totalSize = 0;
    // The same completeness checks as onUpdateClick; if any check fails, the path and
    // DownloadManager handles stay unset.
    if (info == null
        || TextUtils.isEmpty(info.getDownloadUrl())
        || info.getFileSize() == 0
        || info.getVersionCode() == 0
        || TextUtils.isEmpty(info.getAppName())) {
      return;
    }
    downloadManager =
        (DownloadManager) UpdateActivity.this.getSystemService(Context.DOWNLOAD_SERVICE);
    query = new DownloadManager.Query();
    // The name has the form <appName>_V<versionCode>_<fileHash>.apk, so a record for another
    // version or hash does not match apkPath below.
    apkFileName =
        info.getAppName() + "_V" + info.getVersionCode() + "_" + info.getFileHash() + ".apk";
    apkPath =
        SdkContext.getAppContext()
                .getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                .getPath()
            + File.separator
            + apkFileName;
    // Id saved by startDownload; only one request id is kept.
    long reqId = SdkSettingCache.getInstance().getUpdateDownloadManagerRequestId();
    if (reqId <= 0) {
      // 没有请求id
      return;
    }
    int status = 0;
    Cursor cursor = downloadManager.query(query.setFilterById(reqId));
    if (cursor != null && cursor.moveToFirst()) {
      status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
      String localUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
      if (localUri == null) {
        localUri = "";
      }
      // The local URI is percent-encoded, so it is decoded before the substring match against the
      // plain file path.
      localUri = URLDecoder.decode(localUri);
      // 只处理路径与当前安装包一致的下载记录
      if (!TextUtils.isEmpty(localUri) && localUri.contains(apkPath)) {
        // A running or pending match resumes polling with the saved id and returns before
        // totalSize is set. A successful match records the total bytes so onUpdateClick can
        // install without downloading again.
        if (DownloadManager.STATUS_RUNNING == status
            || DownloadManager.STATUS_PENDING == status) {
          downloadId = reqId;
          actionLayout.setVisibility(View.GONE);
          progressLayout.setVisibility(View.VISIBLE);
          cursor.close();
          updateProgress();
          // 更新中不能清空安装包
          return;
        } else if (DownloadManager.STATUS_SUCCESSFUL == status) {
          totalSize = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
        }
      }
    }
    if (cursor != null && !cursor.isClosed()) {
      cursor.close();
    }
  }

  public final void startDownload(final PushInfo info, boolean isWifi) {
    // Removes any earlier file so the download can be written under apkFileName, which apkPath and
    // the restore check expect.
    FileUtils.deleteFile(apkPath);
    DownloadManager.Request req = new DownloadManager.Request(Uri.parse(info.getDownloadUrl()));
    req.setDestinationInExternalFilesDir(
        SdkContext.getAppContext(), Environment.DIRECTORY_DOWNLOADS, apkFileName);
    req.setAllowedNetworkTypes(
        isWifi
            ? DownloadManager.Request.NETWORK_WIFI
            : DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
    req.allowScanningByMediaScanner();
    req.setTitle(apkFileName);
    req.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
    req.setMimeType("application/vnd.android.package-archive");
    // Saving the id lets restoreDownloadState reattach to this download if the prompt is opened
    // again.
    downloadId = downloadManager.enqueue(req);
    SdkSettingCache.getInstance().setUpdateDownloadManagerRequestId(downloadId);
    updateProgress();
  }

  /**
   * The first call runs on the caller's thread and creates the Timer. Later calls come from the
   * task every second and skip creation because timer is already set.
   */
  public final void updateProgress() {
    if (timer == null && !destroyed) {
      timer = new Timer();
      timerTask = new TimerTask() {
        @Override
        public void run()
        {
          updateProgress();
        }
      };
      timer.schedule(timerTask, 1000, 1000);
    }
    Cursor cursor = downloadManager.query(query.setFilterById(downloadId));
    // 进行一下NPE 的防止
    if (cursor != null && cursor.moveToFirst()) {
      final long bytesSoFar =
          cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
      final long totalBytes = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
      final int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
      int progress = 0;
      if (totalBytes != 0) {
        // Integer percent: 5242880 of 20971520 bytes gives 25. A total of 0 leaves progress at 0.
        progress = (int) (bytesSoFar * 100 / totalBytes);
      }
      if (totalBytes > 0) {
        totalSize = totalBytes;
      } else {
        totalSize = 0;
      }
      // View changes are posted to the main thread because this method also runs on the Timer
      // thread.
      if (actionLayout != null && !isFinishing()) {
        final int progress1 = progress;
        runOnUiThread(
            new Runnable() {
              public void run() {
                if (DownloadManager.STATUS_RUNNING == status
                    || DownloadManager.STATUS_PENDING == status) {
                  progressLayout.setVisibility(View.VISIBLE);
                  actionLayout.setVisibility(View.GONE);
                  progressText.setText(
                      UpdateActivity.this.formatSize(bytesSoFar)
                          + "/"
                          + UpdateActivity.this.formatSize(totalBytes));
                  // A negative size makes formatSize return null, which concatenation turns into
                  // "null", so the label is blanked instead.
                  if (progressText.getText().toString().contains("null")) {
                    progressText.setText("");
                  }
                  progressBar.setProgress(progress1);
                } else {
                  progressLayout.setVisibility(View.GONE);
                  actionLayout.setVisibility(View.VISIBLE);
                }
              }
            });
      }
      // Completion runs on whichever thread is polling; onDownloadComplete cancels the Timer so
      // the ticks stop.
      if (progress >= 100) {
        onDownloadComplete();
      }
    }
    if (cursor != null) {
      cursor.close();
    }
  }

  public final void onDownloadComplete() {
    // On a bad header only a toast is shown and polling stops; the views are left as they are.
    if (!isValidApk()) {
      ToastUtils.showShortToast("下载游戏包异常，请稍后重试");
      if (timer != null) {
        timer.cancel();
        timer = null;
      }
      return;
    }
    ApkUtils.installPackage(getApplicationContext(), apkPath);
    if (timer != null) {
      timer.cancel();
      timer = null;
    }
    // Clears the tracked id and task after handing off the install. The views return to the
    // buttons, and a later update tap installs the existing file directly when totalSize and the
    // file length allow it.
    downloadId = 0;
    timerTask = null;

    if (actionLayout != null && !isFinishing()) {
      runOnUiThread(
          new Runnable() {
            public void run() {
              progressLayout.setVisibility(View.GONE);
              actionLayout.setVisibility(View.VISIBLE);
            }
          });
    }
  }

  // 确认下载文件是否有效
  public final boolean isValidApk() {
    try {
      // Any exception while reading or comparing ends in the catch below and returns false.
      byte[] readBytes = FileUtils.readBytes(apkPath, 0, 4);
      // APK files are ZIP archives, which begin with this local file header signature.
      byte[] apkHeader = new byte[] {0x50, 0x4b, 0x03, 0x04}; // 'P' 'K' 0x03 0x04
      for (int i = 0; i < 4; i++) {
        if (readBytes[i] != apkHeader[i]) {
          return false;
        }
      }
      return true;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return false;
  }

  public final void onUpdateClick(PushInfo pushInfo) {
    if (pushInfo == null
        || TextUtils.isEmpty(pushInfo.getDownloadUrl())
        || pushInfo.getFileSize() == 0
        || pushInfo.getVersionCode() == 0
        || TextUtils.isEmpty(pushInfo.getAppName())) {
      // Only a forced prompt shows a toast here; otherwise the tap does nothing.
      if (pushInfo.getIsForce() == 1) {
        ToastUtils.showShortToast("数据有误，请退出游戏，稍候再启动");
      }
      return;
    }
    // totalSize 大于0说明曾经下载成功，再次检查文件是否存在 且 完整(不能比totalSize小),
    // 保证不会重复下载
    File file = new File(apkPath);
    // With totalSize 20971520 and a file of at least that length, the file is installed directly;
    // a shorter file falls through to a fresh download.
    if (totalSize > 0 && file.exists() && file.length() >= totalSize) {
      onDownloadComplete();
      return;
    }

    showDownloadConfirm(pushInfo);
  }

  public final void saveUpdatePushMsgId(int msgType, int msgId) {
    // msgType is not stored. The saved id is what onCreate compares to skip showing the same
    // message again unless showType is 2.
    SdkSettingCache.getInstance().setUpdatePushMsgId(msgId);
  }
}
