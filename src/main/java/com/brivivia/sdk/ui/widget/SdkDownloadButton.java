/*
 * Renders a download-and-install button for one app and drives its lifecycle from the current
 * download and install state. refreshButton derives a state code through computeState, then sets
 * the label, text colour and background to match. drawProgress then paints a progress fill and
 * percentage over the button while the state is STATE_DOWNLOADING. A click runs
 * performButtonAction, which picks a file and either starts, restarts or installs it, or launches
 * the installed app, based on the state that refreshButton last stored. The button reacts to the
 * download dispatcher and to local broadcasts only while it is attached to a window, and it learns
 * its AppInfo and a fallback copy through setTag.
 */
package com.brivivia.sdk.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.brivivia.framework.base.BaseBroadcastReceiver;
import com.brivivia.framework.download.core.DownloadFile;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.helper.DownloadHelper;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkUtils;

import brand.BrandManager;
import app.download.DownloadCacheManager;
import app.download.DownloadEventDispatcher;
import app.log.Logger2;
import app.overlay.DownloadChecker;
import app.overlay.InstallHelper;
import app.overlay.SpanTextBuilder;
import app.util.BroadcastHelper;
import app.util.FileUtils;
import app.util.ToastUtils;

/**
 * 下载按钮
 */
public class SdkDownloadButton
        extends Button
        implements View.OnClickListener,
        DownloadEventDispatcher.DownloadListener
{
    public static final String TAG = "SdkDownloadButton";

    /**
     * Created and registered on attach, then unregistered and nulled on detach, so each attach to
     * a window gets a fresh dispatcher.
     */
    public DownloadEventDispatcher downloadObserver;
    /**
     * Local broadcast receiver with the same lifecycle as downloadObserver; it refreshes the
     * button whenever install or download events arrive.
     */
    public BaseBroadcastReceiver installReceiver;

    // 上下文
    public Context context;
    // 当前页码(可以使用页码名称)
    public String pageName;
    // 入口
    public String entrance;
    // 完整路径名称
    public String sourcePath;
    // 当前下载文件信息
    public AppInfo appInfo;
    // 兜底文件信息
    public AppInfo fallbackAppInfo;
    // 当前按钮状态
    public int state;
    // 是否显示游戏文件大小
    public boolean showSize;
    // 下载中时显示进度，否则显示“暂停”
    public boolean pausable;
    // 下载状态监听
    public OnDownloadStateListener stateListener;
    // 点击监听
    public OnButtonClickListener clickListener;

    /**
     * Button state codes, which run from 3 to 8; computeState returns exactly one of them, and
     * refreshButton and performButtonAction branch on the stored value.
     */
    public static final int STATE_DOWNLOAD = 3;
    public static final int STATE_DOWNLOADING = 4;
    public static final int STATE_WAITING = 5;
    public static final int STATE_CONTINUE = 6;
    public static final int STATE_OPEN = 7;
    public static final int STATE_INSTALL = 8;

    public SdkDownloadButton(final Context context)
    {
        this(context, null);
    }

    public SdkDownloadButton(final Context context, final AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here; the button registers itself as its own click listener, so
     * clickListener is an extra hook called before the built-in action rather than a replacement
     * for it.
     */
    public SdkDownloadButton(final Context context, final AttributeSet attrs, final int defStyle)
    {
        super(context, attrs, defStyle);
        this.pageName = "";
        this.entrance = "";
        this.sourcePath = "";
        this.state = STATE_DOWNLOAD;
        this.showSize = false;
        this.pausable = true;
        this.stateListener = null;
        this.clickListener = null;
        this.context = context;
        setOnClickListener(this);
    }

    /**
     * Copies progress data into the cached record, fills in missing download details on whichever
     * AppInfo matches the event's ext1, then refreshes the button.
     */
    @Override
    public void onDataChanged(DownloadFile info, final int event)
    {
        // Keeps the cached record's progress and ext10 in step with the incoming event, so later
        // findFile-based reads see current values.
        DownloadFile fileInDb = DownloadCacheManager.getFile(info.getKey());
        if (fileInDb != null)
        {
            fileInDb.setHaveRead(info.getHaveRead());
            fileInDb.setExt10(info.getExt10());
        }
        // Only an AppInfo without a preferred download URL is filled from the event, matched by
        // ext1 against its app id; the primary info is checked before the fallback.
        if (appInfo != null && TextUtils.isEmpty(appInfo.getPreferredDownloadUrl())
                && TextUtils.equals(info.getExt1(), appInfo.getAppId()))
        {
            appInfo.setSize(info.getFileSize());
            appInfo.setFileHash(info.getKey());
            appInfo.setDownloadUrl(info.getResUrl());
        }
        else if (fallbackAppInfo != null && TextUtils.isEmpty(fallbackAppInfo.getPreferredDownloadUrl())
                && TextUtils.equals(info.getExt1(), fallbackAppInfo.getAppId()))
        {
            // After the fallback info is filled, its size, hash and URL are mirrored into the
            // primary info's quicken fields, so computeState and drawProgress can find the
            // fallback file from appInfo alone.
            fallbackAppInfo.setSize(info.getFileSize());
            fallbackAppInfo.setFileHash(info.getKey());
            fallbackAppInfo.setDownloadUrl(info.getResUrl());

            // 更新FileHash和DownloadUrl
            appInfo.setQuickenSize(fallbackAppInfo.getSize());
            appInfo.setQuickenFileHash(fallbackAppInfo.getFileHash());
            appInfo.setQuickenDownloadUrl(fallbackAppInfo.getPreferredDownloadUrl());
        }
        // For event 3, the button redraws only when the event's key matches the primary or quicken
        // hash, so unrelated files do not cause refreshes; every other event refreshes
        // unconditionally.
        if (event == 3)
        {
            final String hash = info.getKey();
            if (appInfo != null
                    && (TextUtils.equals(hash, appInfo.getFileHash())
                    || TextUtils.equals(hash, appInfo.getQuickenFileHash())))
            {
                refreshButton();
            }
        }
        else
        {
            refreshButton();
        }
    }

    @Override
    public void onDataUpdated(DownloadFile file, int event)
    {
        refreshButton();
    }

    /**
     * Maps the download records to a state code, first for the primary hash and then for the
     * quicken copy's hash when no primary record exists. If isDownloaded is true the result is
     * DOWNLOADING; if only isFinished is true it is WAITING. Otherwise it falls back, in order, to
     * CONTINUE, OPEN, INSTALL and DOWNLOAD.
     */
    public static final int computeState(AppInfo appInfo)
    {
        // createQuickenCopy may yield null, and the null check below then skips the fallback
        // lookup.
        AppInfo info = appInfo.createQuickenCopy();
        int btnState;
        String hash = appInfo.getFileHash();
        String pkgName = appInfo.getPackageName();
        DownloadFile file = app.download.DownloadHelper.findFile(hash);
        boolean isDownloaderActionDone = app.download.DownloadHelper.isDownloaded(hash);
        // isFinished is consulted only when isDownloaded is false, so at most one of the two flags
        // is true.
        boolean isDownloaderAction = !isDownloaderActionDone ? app.download.DownloadHelper.isFinished(hash) : false;
        // 找不到当前文件时改用兜底文件
        if (file == null && info != null)
        {
            // pkgName stays the primary package name even when the fallback hash is used.
            hash = info.getFileHash();
            file = app.download.DownloadHelper.findFile(hash);
            isDownloaderActionDone = app.download.DownloadHelper.isDownloaded(hash);
            if (!isDownloaderActionDone)
            {
                isDownloaderAction = app.download.DownloadHelper.isFinished(hash);
            }
        }

        // WAITING is the result when isFinished is true and isDownloaded is false, because neither
        // branch below runs in that case.
        btnState = STATE_WAITING;
        if (!isDownloaderActionDone && !isDownloaderAction)
        {
            // Any existing record not in state 5 counts as CONTINUE, and this is checked before
            // the installed-package test. A record in state 5 becomes INSTALL only when the APK
            // exists at its path or at the path with the suffix stripped.
            if (file != null && file.getState() != 5)
            {
                // 暂停 - 显示继续
                btnState = STATE_CONTINUE;
            }
            else if (SdkUtils.isPackageInstalled(pkgName))
            {
                // 安装了 - 显示启动
                btnState = STATE_OPEN;
            }
            else if (file != null && file.getState() == 5
                    && (FileUtils.exists(file.getFilePath())
                    || FileUtils.exists(SdkUtils.getApkNameWithoutSuffix(file.getFilePath()))))
            {
                // 安装文件存在 - 显示安装
                btnState = STATE_INSTALL;
            }
            else
            {
                // 显示下载
                btnState = STATE_DOWNLOAD;
            }
        }
        else if (isDownloaderActionDone)
        {
            // 下载中 - 显示进度
            btnState = STATE_DOWNLOADING;
        }
        return btnState;
    }

    public static void removeTask(final DownloadFile info)
    {
        removeDownloadTask(info);
    }

    /**
     * Resolves the APK path and hands it to InstallHelper.installFile.
     */
    public static void removeDownloadTask(final DownloadFile info)
    {
        // Prefers the recorded path; when that file is absent, it uses the suffix-stripped name
        // without checking that it exists.
        String apkPath = FileUtils.exists(info.getFilePath()) ?
                info.getFilePath() :
                SdkUtils.getApkNameWithoutSuffix(info.getFilePath());
        InstallHelper.getInstance().installFile(apkPath);
        if (!TextUtils.isEmpty(info.getExt1()))
        {
            // A non-empty ext1 that is not a decimal long makes parseLong throw
            // NumberFormatException.
            long gameId = Long.parseLong(info.getExt1());
        }
        String hookAssets = info.getExt2();
    }

    public static void startInstall(final String tag, final String pkgName)
    {
        installPackage(tag, pkgName, true);
    }

    /**
     * Guard order matters: a hash still preparing install and a package already pending
     * installation both stop early with a toast. Only a record in state 5 whose APK is still on
     * disk reaches installation. Toasts appear only when showToast is true, and startInstall
     * always passes true.
     */
    public static void installPackage(String hash, String pkgName, final boolean showToast)
    {
        if (DownloadChecker.isPreparingInstall(hash))
        {
            if (showToast)
                ToastUtils.showShortToast("准备安装..");
            return;
        }
        if (InstallHelper.getInstance().isPending(pkgName))
        {
            if (showToast)
                ToastUtils.showShortToast("正在安装中..");
            return;
        }
        final DownloadFile info = app.download.DownloadHelper.findFile(hash);
        if (info != null && info.getState() == 5
                && (FileUtils.exists(info.getFilePath())
                || FileUtils.exists(SdkUtils.getApkNameWithoutSuffix(info.getFilePath()))))
        {
            // Splitting runs on a new thread and installs only if split reports success. A file
            // that needs no split is installed directly on the calling thread.
            if (DownloadChecker.needsSplit(info))
            {
                new Thread()
                {
                    @Override
                    public void run()
                    {
                        int brandType = BrandManager.getBrandType();
                        if (DownloadChecker.split(info, brandType))
                        {
                            removeTask(info);
                        }
                        else
                        {
                            if (showToast)
                                ToastUtils.showShortToast("分包失败.");
                        }
                    }
                }.start();
            }
            else
            {
                removeDownloadTask(info);
            }
        }
        else
        {
            if (showToast)
                ToastUtils.showShortToast("安装文件已删除，请重新下载");
        }
    }

    /**
     * Paints the downloaded share as a clipped rounded bar inset by 1dp, then draws the percentage
     * text centred on top; it does nothing unless state is STATE_DOWNLOADING and a record with a
     * non-zero size is found.
     */
    public final void drawProgress(final Canvas canvas)
    {
        if (appInfo == null)
        {
            return;
        }
        if (state == STATE_DOWNLOADING)
        {
            DownloadFile info = app.download.DownloadHelper.findFile(appInfo.getFileHash());
            if (!TextUtils.isEmpty(appInfo.getQuickenFileHash()) && info == null)
            {
                info = app.download.DownloadHelper.findFile(appInfo.getQuickenFileHash());
            }
            // A zero file size returns early, which also keeps the haveRead / all division below
            // from dividing by zero.
            if (info == null || info.getFileSize() == 0L)
            {
                return;
            }
            String progress = DownloadHelper.getProgressText(info) + "%";
            long haveRead = info.getHaveReadVirtual();
            long all = info.getFileSize();

            // 计算文字宽高
            Rect textBounds = new Rect();
            Paint mPaint = new Paint();
            mPaint.setTextSize(getTextSize());
            mPaint.setColor(getResources().getColor(R.color.downloadProgress));
            mPaint.getTextBounds(progress, 0, progress.length(), textBounds);
            final int textWidth = textBounds.width();
            final int textHeight = textBounds.height();

            // 计算宽高
            int width = DeviceInfoUtils.dpToPx(1.0F);
            // width is the 1dp inset, not the view width; realWidth holds the view width.
            int height = getHeight();
            int realWidth = getWidth();
            // Integer division happens before the float conversion; for example, height 100 and
            // inset 3 give (100 - 6) / 2 = 47.
            float radius = (height - width * 2) / 2;
            // The product is computed as a long before dividing; for example, width 300, inset 3,
            // 50 of 100 bytes read give (300 - 6) * 50 / 100 = 147 px of fill.
            float offset = (realWidth - width * 2) * haveRead / all;
            RectF rectF = new RectF();
            rectF.left = width;
            rectF.right = offset + width;
            rectF.top = width;
            rectF.bottom = getHeight() - width;

            RectF roundRectF = new RectF();
            roundRectF.left = rectF.left;
            roundRectF.right = getWidth() - width;
            roundRectF.top = rectF.top;
            roundRectF.bottom = rectF.bottom;

            // The full-width rounded rectangle is clipped to the progress rect, so the left end
            // keeps its rounded corner while the fill stops at the offset; save and restore stop
            // the clip from affecting the text drawn next.
            canvas.save();
            canvas.clipRect(rectF);
            canvas.drawRoundRect(roundRectF, radius, radius, mPaint);
            canvas.restore();

            // 画文字
            mPaint.setColor(getResources().getColor(R.color.downloadButtonText));
            // The y coordinate is a baseline, so adding textHeight to the top gap vertically
            // centres the text; for example, height 100 and text height 20 give 40 + 20 = 60.
            canvas.drawText(progress,
                    (getWidth() - textWidth) / 2,
                    (getHeight() - textHeight) / 2 + textHeight,
                    mPaint);
        }
    }

    /**
     * 下载
     */
    public void doDownload(final AppInfo info)
    {
        // A null info is ignored; otherwise download starts with no extra options.
        if (info == null)
        {
            return;
        }
        DownloadHelper.startDownload(info, null, false, null);
    }

    public void revealFile()
    {
        AppInfo appInfo = null;
        // Chooses the first of the primary and fallback infos whose hash is downloaded or
        // finished, and uses the primary when neither is; a null result only happens when appInfo
        // is null.
        if (this.appInfo != null &&
                (app.download.DownloadHelper.isDownloaded(this.appInfo.getFileHash()) ||
                        app.download.DownloadHelper.isFinished(this.appInfo.getFileHash())))
        {
            appInfo = this.appInfo;
        }
        else if (fallbackAppInfo != null &&
                (app.download.DownloadHelper.isDownloaded(fallbackAppInfo.getFileHash()) ||
                        app.download.DownloadHelper.isFinished(fallbackAppInfo.getFileHash())))
        {
            appInfo = fallbackAppInfo;
        }
        else
        {
            appInfo = this.appInfo;
        }
        if (appInfo == null)
        {
            return;
        }

        DownloadHelper.restartTask(appInfo.getFileHash());
    }

    // 刷新按钮状态
    public void refreshButton()
    {
        // Nothing is shown or changed until setTag supplies an AppInfo.
        if (this.appInfo == null)
        {
            return;
        }
        SpannableStringBuilder buttonText = new SpannableStringBuilder();
        int buttonBgResId = 0;
        int buttonTextColorId = 0;
        final String packageName = this.appInfo.getPackageName();
        // The computed state is stored, and performButtonAction later branches on it, so a click
        // acts on the state of the last refresh.
        state = computeState(this.appInfo);
        setEnabled(true);
        switch (state)
        {
            case STATE_OPEN: // 安装了 - 显示启动
                buttonText.append("启动");
                buttonBgResId = R.drawable.installButtonBg;
                buttonTextColorId = R.color.downloadButtonText;
                break;
            case STATE_WAITING: // 排队中 - 显示等待
                buttonText.append("等待中..");
                buttonBgResId = R.drawable.downloadingButtonBg;
                buttonTextColorId = R.color.downloadButtonText;
                break;
            case STATE_CONTINUE:  // 暂停 - 显示继续
                buttonText.append("继续");
                buttonBgResId = R.drawable.downloadingButtonBg;
                buttonTextColorId = R.color.downloadButtonText;
                break;
            case STATE_DOWNLOADING: // 下载中
                // With pausable set, the label is left empty while a record exists so that
                // drawProgress supplies the percentage; "0%" covers the case where no record is
                // found yet.
                if (!pausable)
                {
                    buttonText.append("暂停");
                }
                else
                {
                    DownloadFile info = app.download.DownloadHelper.findFile(appInfo.getFileHash());
                    if (!TextUtils.isEmpty(appInfo.getQuickenFileHash()) && info == null)
                    {
                        info = app.download.DownloadHelper.findFile(appInfo.getQuickenFileHash());
                    }
                    if (info != null)
                    {
                        buttonText.append("");
                    }
                    else
                    {
                        buttonText = new SpannableStringBuilder("0%");
                    }
                }
                buttonBgResId = R.drawable.downloadingButtonBg;
                buttonTextColorId = R.color.downloadButtonText;
                break;
            case STATE_INSTALL:
                if (DownloadChecker.isPreparingInstall(this.appInfo.getFileHash()))
                {
                    buttonText.append("准备安装..");
                    buttonBgResId = R.drawable.installButtonBg;
                    buttonTextColorId = R.color.downloadButtonText;
                }
                else if (InstallHelper.getInstance().isPending(packageName))
                {
                    buttonText.append("安装中..");
                    buttonBgResId = R.drawable.installButtonBg;
                    buttonTextColorId = R.color.downloadButtonText;
                }
                else
                {
                    buttonText.append("安装");
                    buttonBgResId = R.drawable.installButtonBg;
                    buttonTextColorId = R.color.downloadButtonText;
                }
                break;
            default: // 显示下载
                // With showSize on, the size is shown in parentheses at 0.7 times the text size
                // after the label.
                if (showSize)
                {
                    String sizeText = SdkUtils.formatSize(appInfo.getSize());
                    sizeText = "(" + sizeText + ")";
                    buttonText = new SpanTextBuilder()
                            .append("下载 ")
                            .appendSpan(sizeText, new RelativeSizeSpan(0.7f));
                }
                else
                {
                    buttonText.append("下载");
                }
                buttonBgResId = R.drawable.downloadButtonBg;
                buttonTextColorId = R.color.downloadButtonText;
                break;
        }

        // The button is forced visible on every refresh; the zero checks below never skip, since
        // every branch of the switch sets both resource ids.
        setVisibility(VISIBLE);
        setText(buttonText);
        if (buttonTextColorId != 0)
        {
            setTextColor(getResources().getColorStateList(buttonTextColorId));
        }
        if (buttonBgResId != 0)
        {
            setBackgroundResource(buttonBgResId);
        }
    }

    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // The null checks stop a second registration if the view is attached again before being
        // detached.
        if (downloadObserver == null)
        {
            downloadObserver = new DownloadEventDispatcher(this);
            downloadObserver.register();
        }
        if (installReceiver == null)
        {
            installReceiver = new BaseBroadcastReceiver()
            {
                @Override
                public void onReceive(Context context, Intent intent)
                {
                    super.onReceive(context, intent);
                    String action = intent.getAction();
                    // A download service bind re-registers the dispatcher; every received action,
                    // this one included, then refreshes the button.
                    if (SDKActions.DOWNLOAD_SERVICE_BIND.equals(action))
                    {
                        if (downloadObserver != null)
                        {
                            downloadObserver.register();
                        }
                    }
                    refreshButton();
                }
            };
            IntentFilter filter = new IntentFilter();
            filter.addAction(SDKActions.APP_INSTALL);
            filter.addAction(SDKActions.APP_REPLACE);
            filter.addAction(SDKActions.INSTALL_STATE_CHANGED);
            filter.addAction(SDKActions.DOWNLOAD_STATE_CHANGED);
            filter.addAction(SDKActions.DOWNLOAD_SERVICE_BIND);
            BroadcastHelper.registerLocal(installReceiver, filter);
        }
    }

    /**
     * The external listener runs first, then the built-in action, on every click.
     */
    @Override
    public void onClick(View v)
    {
        if (clickListener != null)
        {
            clickListener.onClick(v);
        }
        performButtonAction();
    }

    /**
     * 点击按钮执行的动作
     */
    public void performButtonAction()
    {
        // Picks the file to act on, then dispatches on the stored state: restart when downloading
        // or waiting, launch when opened, install when installable, and otherwise download.
        if (appInfo == null)
        {
            return;
        }
        String hash = this.appInfo.getFileHash();
        String pkgName = this.appInfo.getPackageName();
        AppInfo info = appInfo;
        DownloadFile file = app.download.DownloadHelper.findFile(hash);
        // && binds tighter than ||, so the fallback is tried when there is no primary record, or
        // when the primary record is in state 5 with both APK paths missing.
        if (file == null || file.getState() == 5 && !FileUtils.exists(file.getFilePath())
                && !FileUtils.exists(SdkUtils.getApkNameWithoutSuffix(file.getFilePath())))
        {
            if (fallbackAppInfo != null)
            {
                hash = fallbackAppInfo.getFileHash();
                file = app.download.DownloadHelper.findFile(hash);
                // The fallback record is discarded when in state 5 with its full path missing;
                // unlike the primary check, the suffix-stripped path is not tried here.
                if (file != null && file.getState() == 5 && !FileUtils.exists(file.getFilePath()))
                {
                    file = null;
                }
                info = fallbackAppInfo;
            }
        }
        // Restarting needs a resolved record; without one, a downloading or waiting state falls
        // through to the final download branch.
        if (file != null && (state == STATE_DOWNLOADING || state == STATE_WAITING))
        {
            Logger2.logDebug(TAG, "doPerformClick: 点击了暂停按钮");
            revealFile();
        }
        else if (state == STATE_OPEN)
        {
            Logger2.logDebug(TAG, "doPerformClick: 点击了启动按钮");
            SdkUtils.launchOtherAppSimple(getContext(), pkgName);
        }
        else if (state == STATE_INSTALL)
        {
            Logger2.logDebug(TAG, "doPerformClick: 点击了安装按钮");
            startInstall(hash, pkgName);
        }
        else if (state == STATE_CONTINUE && file != null)
        {
            Logger2.logDebug(TAG, "doPerformClick: 点击了继续按钮");
            // A record keyed by the fallback's quicken hash downloads fallbackAppInfo; any other
            // record downloads the info chosen above.
            if (fallbackAppInfo != null && TextUtils.equals(file.getKey(), fallbackAppInfo.getQuickenFileHash()))
            {
                doDownload(fallbackAppInfo);
            }
            else
            {
                doDownload(info);
            }
        }
        else
        {
            Logger2.logDebug(TAG, "doPerformClick: 点击开始");
            if (fallbackAppInfo != null && file != null
                    && TextUtils.equals(file.getKey(), fallbackAppInfo.getQuickenFileHash()))
            {
                doDownload(fallbackAppInfo);
            }
            else
            {
                doDownload(info);
            }
        }
    }

    @Override
    public void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Unregistering on detach balances the registration in onAttachedToWindow, and nulling
        // both fields lets the next attach register again.
        if (downloadObserver != null)
        {
            downloadObserver.unregister();
            downloadObserver = null;
        }
        if (installReceiver != null)
        {
            BroadcastHelper.unregisterLocal(installReceiver);
            installReceiver = null;
        }
    }

    /**
     * The progress overlay is drawn after the normal button content, so it sits on top of the
     * background and label.
     */
    @Override
    public void onDraw(final Canvas canvas)
    {
        super.onDraw(canvas);
        drawProgress(canvas);
    }

    /**
     * Refreshes whenever the window becomes visible, so the state catches up with changes made
     * while it was hidden.
     */
    @Override
    public void onWindowVisibilityChanged(final int visibility)
    {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == VISIBLE)
        {
            refreshButton();
        }
    }

    /**
     * A null tag leaves appInfo and fallbackAppInfo unchanged. An AppInfo tag is used as is, and a
     * DownloadFile tag is converted to one. Any other type throws a RuntimeException after
     * super.setTag has already stored it.
     */
    @Override
    public void setTag(final Object tag)
    {
        super.setTag(tag);
        if (tag != null)
        {
            if (tag instanceof AppInfo)
            {
                appInfo = (AppInfo) tag;
            }
            else if (tag instanceof DownloadFile)
            {
                appInfo = DownloadHelper.toAppInfo((DownloadFile) tag);
            }
            else
            {
                throw new RuntimeException("tag must be AppInfo or DownloadFile.");
            }
            // The fallback is always rebuilt from the new appInfo, so it matches the current app.
            fallbackAppInfo = appInfo.createQuickenCopy();
        }
    }

    public String getPageName()
    {
        return pageName;
    }

    public void setPageName(String pageName)
    {
        this.pageName = pageName;
    }

    public String getEntrance()
    {
        return entrance;
    }

    public void setEntrance(String entrance)
    {
        this.entrance = entrance;
    }

    public String getSourcePath()
    {
        return sourcePath;
    }

    public void setSourcePath(String sourcePath)
    {
        this.sourcePath = sourcePath;
    }

    public void setShowSize(boolean showSize)
    {
        this.showSize = showSize;
    }

    /**
     * Returns the state from the last refreshButton, not a fresh computeState result.
     */
    public int getState()
    {
        return state;
    }

    public void setDownLoadButtonStateCallBack(OnDownloadStateListener listener)
    {
        stateListener = listener;
    }

    public void setButtonOnClickCallBack(OnButtonClickListener listener)
    {
        clickListener = listener;
    }

    /**
     * 按钮状态监听
     */
    public interface OnDownloadStateListener
    {
        void onStateChanged();
    }

    public interface OnButtonClickListener
    {
        void onClick(View v);
    }
}
