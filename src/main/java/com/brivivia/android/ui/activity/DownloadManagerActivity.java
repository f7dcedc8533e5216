/*
 * Shows the user's download entries through DownloadListPresenter, which supplies the data and
 * calls back through DownloadListView. The list is reloaded on every resume and whenever
 * refreshAppList is called. Item refreshes redraw the whole adapter, while refreshDownloadStatus
 * with result 3 writes progress, size and speed straight into the visible row tagged with the
 * file's key. DownloadEmptyHelper is built from the activity's recycler view and list listener and
 * sets the empty-list text.
 */
package com.brivivia.android.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import download.DownloadHelper;
import app.presenter2.DownloadListPresenter;

import com.brivivia.android.R;
import com.brivivia.android.common.base.BaseAppListActivity;
import com.brivivia.android.common.helper.EmptyStateListAdapter;
import com.brivivia.android.ui.adapter.DownloadListAdapter;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.framework.download.core.DownloadFile;
import com.brivivia.sdk.common.base.list.ListController;

/**
 * 下载管理界面
 */
public class DownloadManagerActivity extends BaseAppListActivity<DownloadListPresenter, DownloadFile> implements DownloadListPresenter.DownloadListView {

    @Override
    public void onItemClick2(int position, DownloadFile data) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage("我的下载");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each return to the foreground shows changes made while the screen was
        // hidden; the null check skips the reload when there is no presenter.
        if (presenter != null) {
            presenter.refresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void refreshDownloadItem(DownloadFile downloadFile, int state) {
        // Every row is rebound whichever file or state changed, because both parameters are
        // ignored here.
        RecyclerView.Adapter adapter = this.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshAppList() {
        if (presenter != null) {
            presenter.refresh();
        }
    }

    @Override
    public void refreshDownloadStatus(DownloadFile downloadFile, int result) {
        // Only result 3 is handled; any other value leaves the rows as they are.
        if (result == 3) {
            String key = downloadFile.getKey();
            // Rows are found by a view tag equal to the file key; if no visible row carries that
            // tag, the update is dropped.
            View view = recyclerView.findViewWithTag(key);
            if (view == null) {
                return;
            }
            // The three views are looked up in the matched row and their setters are called
            // without null checks, so every tagged row must contain all three ids.
            ProgressBar progressBar = view.findViewById(R.id.app_downloading_progressbar);
            TextView tvFileSize = view.findViewById(R.id.app_tv_file_size);
            TextView tvSpeed = view.findViewById(R.id.app_tv_speed);
            // 更新进度
            progressBar.setProgress(DownloadHelper.getProgressPercent(downloadFile));
            // 更新文件大小
            tvFileSize.setText(DownloadHelper.getSizeText(downloadFile));
            // 更新下载速度
            tvSpeed.setVisibility(View.VISIBLE);
            tvSpeed.setText(DownloadHelper.getSpeedText(downloadFile));
        }
    }

    /**
     * getRecyclerView and getListState are static accessors that let the nested helper reach the
     * inherited recycler view and list listener.
     */
    public static RecyclerView getRecyclerView(DownloadManagerActivity activity) {
        return activity.recyclerView;
    }

    public static ListController.DataListener<DownloadFile> getListState(DownloadManagerActivity activity) {
        return activity.listCallback;
    }

    @Override
    public DownloadListPresenter createPresenter() {
        return new DownloadListPresenter(this);
    }

    @Override
    @Nullable
    public BaseRecyclerAdapter<DownloadFile, ?> createAdapter() {
        return new DownloadListAdapter(this.presenter);
    }

    @Override
    public ListController.ListConfig createDecorator() {
        return new DownloadEmptyHelper(this);
    }

    public static class DownloadEmptyHelper extends EmptyStateListAdapter<DownloadFile> {
        public DownloadEmptyHelper(DownloadManagerActivity activity) {
            // The constructor reads the recycler view and list listener at once, so both must
            // already be set when createDecorator runs.
            super(DownloadManagerActivity.getRecyclerView(activity), getListState(activity));
            setEmptyText("暂无下载内容");
        }
    }
}
