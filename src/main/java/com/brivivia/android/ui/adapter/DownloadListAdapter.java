/*
 * Lists download tasks, rebinding each row from the entry that DownloadCacheManager holds for the
 * row's key rather than from the list item itself. A bind loads the icon through Glide and shows
 * the name and size. It hands the entity to the MagicButton and wires a delete button that asks
 * for confirmation. It then picks the speed text and progress from the button's state.
 * showListPopup is a separate helper that shows one reusable ListPopupWindow anchored to a given
 * view.
 */
package com.brivivia.android.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import download.DownloadHelper;
import app.exposure.DownloadEventReporter;
import app.download.DownloadCacheManager;
import app.common.AppUtils;
import app.presenter2.DownloadListPresenter;
import app.dialog5.ConfirmDialog;
import activity.ActivityStack;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.button.MagicButton;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.framework.download.core.DownloadFile;
import com.bumptech.glide.Glide;

/**
 * 下载列表适配器
 */
public class DownloadListAdapter extends BaseRecyclerAdapter<DownloadFile, DownloadListAdapter.AppViewHolder> {

    /**
     * The presenter is supplied at construction and is final, so it never changes for this
     * adapter.
     */
    public final DownloadListPresenter downloadManager;
    /**
     * Created on the first showListPopup call and reused after that.
     */
    public ListPopupWindow popupWindow;
    /**
     * Overwritten with the parent's context each time a row is created.
     */
    public Context context;

    public DownloadListAdapter(DownloadListPresenter manager) {
        downloadManager = manager;
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_download, parent, false);
        return new AppViewHolder(view);
    }

    public final void showListPopup(String[] names, View anchor, AdapterView.OnItemClickListener itemClickListener) {
        // The popup uses the activity on top of ActivityStack, not the adapter's context. Because
        // the window is built only once, only the first call's activity is kept.
        Activity context = ActivityStack.getInstance().getTopActivity();
        if (popupWindow == null) {
            popupWindow = new ListPopupWindow(context);
            popupWindow.setWidth(AppUtils.dpToPx(200));
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // While the popup is already showing, the call does nothing, so the new names and listener
        // are ignored.
        if (!popupWindow.isShowing()) {
            popupWindow.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_activated_1, names));
            popupWindow.setOnItemClickListener(itemClickListener);

            popupWindow.setModal(true);
            popupWindow.setAnchorView(anchor);
            popupWindow.show();
        }
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The item from getItem only provides the key. When the cache has nothing for that key,
        // the row keeps whatever a previous bind set on this recycled holder.
        DownloadFile entity = DownloadCacheManager.getFile(getItem(position).getKey());
        if (entity != null) {
            // The row is tagged with the download key, the same key getItemKey returns.
            holder.itemView.setTag(entity.getKey());
            // 图标
            String iconUrl = entity.getExt6();
            Glide.with(holder.itemView.getContext())
				.load(iconUrl)
				.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
				.placeholder(R.drawable.app_img_default_icon)
				.centerCrop()
				.into(holder.mIvIcon);
            // 游戏名称
            holder.mTvGameName.setText(entity.getDisplayName());
            // 文件大小
            holder.mTvFileSize.setText(DownloadHelper.getSizeText(entity));
            // 下载按钮
            holder.mBtnMagic.setTag(entity);
            // The button gets the entity as its tag. The state read in the switch below is taken
            // after this refresh.
            holder.mBtnMagic.refreshButtonState();
            // 删除按钮
            holder.mIbDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ConfirmDialog dialog = new ConfirmDialog(ActivityStack.getInstance().getTopActivity(), "是否删除该游戏？");
                    dialog.setNegativeText("取消");
                    dialog.setPositiveButton("确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Deletes the file with the flag true, then reports the cancel using
                            // the entity converted to AppInfo.
                            DownloadHelper.deleteFile(entity, true);
                            DownloadEventReporter.reportCancel(DownloadHelper.toAppInfo(entity));
                        }
                    });
                    dialog.show();
                }
            });

            // 进度
            int percent = DownloadHelper.getProgressPercent(entity);
            // Example: in state 8, with a helper percent of 97, the speed text becomes "下载完成" and
            // the bar shows 100. In state 4 the bar shows 97 along with the speed text. State 5
            // and any unlisted state hide the speed text.
            switch (holder.mBtnMagic.getState()) {
                case 4:
                    holder.mTvSpeed.setVisibility(View.VISIBLE);
                    holder.mTvSpeed.setText(DownloadHelper.getSpeedText(entity));
                    break;
                case 5:
                    holder.mTvSpeed.setVisibility(View.GONE);
                    break;
                case 8:
                    holder.mTvSpeed.setVisibility(View.VISIBLE);
                    holder.mTvSpeed.setText("下载完成");
                    percent = 100;
                    break;
                default:
                    holder.mTvSpeed.setVisibility(View.GONE);
                    break;
            }
            holder.mPbProgress.setProgress(percent);
        }
    }

    @Override
    public String getItemKey(DownloadFile file) {
        // Returns the download key, which matches the cache lookup in onBindViewHolder.
        return file.getKey();
    }

    public static class AppViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.app_iv_icon)
        public ImageView mIvIcon;
        @BindView(R.id.app_tv_name)
        public TextView mTvGameName;
        @BindView(R.id.app_tv_file_size)
        public TextView mTvFileSize;
        @BindView(R.id.app_tv_speed)
        public TextView mTvSpeed;
        @BindView(R.id.app_btn_magic)
        public MagicButton mBtnMagic;
        @BindView(R.id.app_ib_delete)
        public ImageButton mIbDelete;
        @BindView(R.id.app_downloading_progressbar)
        public ProgressBar mPbProgress;

        public AppViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
