/*
 * A horizontally scrolling list of cloud device previews that snaps items to their start edge. It
 * follows the same ItemCollectionView pattern: the adapter comes from createAdapter and is kept in
 * a field, the layout is a horizontal LinearLayoutManager, and a transparent gap separates items.
 * Item clicks have no effect. releaseCurrent tears down the active device session.
 */
package com.brivivia.android.ui2.cloud.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.StartSnapHelper;
import com.brivivia.android.ui2.cloud.adapter.CloudDevicePreviewAdapter;
import com.brivivia.android.ui2.cloud.bean.CloudDeviceInfo;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.ui.widget.container.ItemCollectionView;
import com.brivivia.sdk.ui.widget.recyclerview.divider.LinearDivider;

import app.base.BaseBackgroundPresenter;

import app.common.AppUtils;

import app.telribex.CloudDeviceManager;

/**
 * 云设备预览
 */
public class CloudDevicePreviewHView extends ItemCollectionView<CloudDeviceInfo, CloudDevicePreviewAdapter.ViewHolder> {
    public CloudDevicePreviewAdapter adapter;

    public CloudDevicePreviewHView(Context context) {
        super(context);
    }

    public CloudDevicePreviewHView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CloudDevicePreviewHView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init() {
        // The snap helper is attached to this view before the base init runs.
        new StartSnapHelper().attachToRecyclerView(this);
        super.init();
    }

    @Override
    public BaseRecyclerAdapter<CloudDeviceInfo, CloudDevicePreviewAdapter.ViewHolder> createAdapter() {
        // Kept so releaseCurrent can reach the presenter the adapter holds.
        adapter = new CloudDevicePreviewAdapter();
        return adapter;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        manager.setInitialPrefetchItemCount(5);
        return manager;
    }

    /**
     * Left empty, so tapping a preview does nothing here.
     */
    @Override
    public void onItemClick(int position, CloudDeviceInfo itemInfo) {
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        // Leaves a 4 dp transparent gap between neighbouring previews.
        return new LinearDivider(LinearLayoutManager.HORIZONTAL, AppUtils.dpToPx(4.0F), ContextCompat.getColor(getContext(), R.color.ppx_view_transparent));
    }

    public void releaseCurrent() {
        // Clears both values in CloudDeviceManager, then destroys the adapter's presenter if one
        // exists. createAdapter must already have run, because adapter is used without a check.
        CloudDeviceManager.setDeviceData(null, null);
        BaseBackgroundPresenter presenter = adapter.getPresenter();
        if (presenter != null) {
            presenter.onDestroy2();
        }
    }
}
