/*
 * Shows the user's cloud devices as a paged list with the current device's name above it. The
 * CloudMainInfo passed to newInstance supplies the device list in initArguments. onViewCreated
 * then binds the listeners, shows the first device, hands the list to CloudDeviceManager and
 * CloudSdkHelper, and schedules one adapter refresh. Swiping to a page updates currentIndex, the
 * name label and the select flags. The hosting activity can swap in a new list through setDevices,
 * and presenter callbacks change the label or scroll the list.
 */
package com.brivivia.android.ui2.cloud;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.telribex.CloudDeviceManager;
import app.telribex.CloudSdkHelper;
import app.cloud.dialog.CloudDeviceSelectDialog;
import app.exposure.CloudHookReporter;
import cloud.renrofen.CloudDevicePresenter;
import app.cloud2.CloudTaskInfo;
import activity.ActivityStack;

import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppFragmentCloudDevicesPreviewBinding;
import com.brivivia.android.ui2.cloud.adapter.CloudDevicePreviewAdapter;
import com.brivivia.android.ui2.cloud.bean.CloudDeviceInfo;
import com.brivivia.android.ui2.cloud.bean.CloudMainInfo;
import com.brivivia.android.ui2.gamedetail.subview.SnapPageScrollListener;
import com.brivivia.framework.base.BaseMvpFragment;
import com.brivivia.framework.base.BaseRecyclerAdapter;

import java.util.List;

/**
 * 云挂机设备预览界面
 */
public class CloudAppDevicesPreviewFragment extends BaseMvpFragment<CloudDevicePresenter> implements CloudDevicePresenter.DeviceView, View.OnClickListener {


    /**
     * Bundle key under which newInstance stores the CloudMainInfo and initArguments reads it back.
     */
    public static final String mainPreviewKey = "KEY_MAIN_PREVIEW";

    /**
     * Adds the parcel to the page source and name arguments built by the base class; a null
     * devicesInfo leaves devices null, so every device step later returns early.
     */
    public static CloudAppDevicesPreviewFragment newInstance(String pageSource, String pageName, CloudMainInfo devicesInfo) {
        CloudAppDevicesPreviewFragment fragment = new CloudAppDevicesPreviewFragment();

        Bundle bundle = fragment.newArguments(pageSource, pageName);
        bundle.putParcelable(mainPreviewKey, devicesInfo);

        fragment.setArguments(bundle);
        return fragment;
    }

    public AppFragmentCloudDevicesPreviewBinding binding;

    /**
     * Null until initArguments or setDevices supplies it; most methods return at once when it is
     * null or empty.
     */
    public List<CloudDeviceInfo> devices;
    /**
     * Page last reported by PageScrollListener; setDevices re-shows this index so a replaced list
     * stays on the visible page.
     */
    public int currentIndex = 0;
    /**
     * Set only by selectDevice; the device list button passes its id to the select dialog.
     */
    public CloudDeviceInfo selectedDevice = null;

    /**
     * Does nothing without devices; otherwise registers the list with the adapter, starts the SDK
     * with the host activity and gives it the list.
     */
    public final void refreshDevices() {
        if (devices == null || devices.isEmpty()) {
            return;
        }

        CloudDeviceManager.setDeviceData(devices, (BaseRecyclerAdapter) binding.recyclerView.getAdapter());
        CloudSdkHelper.initSdk(getActivity());
        CloudSdkHelper.setDeviceList2(devices);
    }

    /**
     * Used by the activity when the preview already exists; if the new list is shorter than
     * currentIndex, the get in showDevice throws and is caught, so the label keeps its old text.
     */
    public void setDevices(List<CloudDeviceInfo> list) {

        devices = list;

        showDevice(currentIndex);

        CloudDeviceManager.setDeviceData(devices, (BaseRecyclerAdapter) binding.recyclerView.getAdapter());
        CloudSdkHelper.setDeviceList2(devices);

        binding.recyclerView.scrollToPosition(currentIndex);
    }

    /**
     * A null adapter or an adapter of another type ends in a caught exception, so the refresh is
     * silently skipped.
     */
    public final void notifyAdapterChanged() {
        try {
            CloudDevicePreviewAdapter adapter = (CloudDevicePreviewAdapter) binding.recyclerView.getAdapter();
            adapter.refreshOnlineDevices();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDeviceInfoModified(CloudTaskInfo cloudTaskInfo) {
        if (cloudTaskInfo == null) return;

        // Only a task whose status equals CloudTaskInfo.counter changes the label, to its
        // description; every other status is ignored.
        if (cloudTaskInfo.taskStatus == CloudTaskInfo.counter) {
            binding.tvDeviceName.setText(cloudTaskInfo.taskDesc);
        }
    }

    @Override
    public View createContentView() {
        binding = AppFragmentCloudDevicesPreviewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onRefreshScreen(String screen) {
        notifyAdapterChanged();
    }

    @Override
    public void onSelectedPosChanged(int pos) {
        // The range check stops scrolling past the list; a null device list throws here and is
        // caught.
        try {
            if (pos >= 0 && pos < devices.size()) {
                binding.recyclerView.smoothScrollToPosition(pos);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initArguments() {
        if (getArguments() != null) {
            CloudMainInfo mainInfo = getArguments().getParcelable(mainPreviewKey);
            if (mainInfo != null) {
                devices = mainInfo.getDevices();
            }
        }
    }

    @Override
    public void onDestroy() {
        try {
            binding.recyclerView.releaseCurrent();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Listeners go first, then the first device is shown, then the SDK gets the list, and a
        // delayed adapter refresh follows.
        initView();

        showDevice(0);

        refreshDevices();

        scheduleRefresh();
    }

    @Override
    public void onClick(View view) {
    }

    public final void initView() {
        bindListeners();
    }

    public void bindListeners() {
        binding.btnBuyDevice.setOnClickListener(new ServiceInfoClickListener());

        binding.recyclerView.addOnScrollListener(new PageScrollListener());

        binding.btnDeviceList.setOnClickListener(new DeviceCountClickListener());
    }

    /**
     * 显示设备
     *
     * @param position
     */
    public final void showDevice(int position) {
        // An out-of-range position throws at get and is caught after setDatas has already run, so
        // the recycler holds the list but the label and selection are unchanged.
        try {
            if (devices == null || devices.isEmpty()) return;

            binding.recyclerView.setDatas(devices);

            binding.tvDeviceName.setText(devices.get(position).getDeviceName());

            selectDevice(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * No bounds check, so callers must pass a valid index; e.g. position 1 of three devices sets
     * the flags to false, true, false.
     */
    public final void selectDevice(int position) {
        selectedDevice = devices.get(position);

        for (int i = 0; i < devices.size(); i++) {
            devices.get(i).setSelect(position == i);
        }
    }

    /**
     * 列表滚动翻页切换监听
     */
    public class PageScrollListener extends SnapPageScrollListener {

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);

            // Repeated callbacks for the same page change nothing.
            if (position == currentIndex) {
                return;
            }

            // Updated before the list checks, so the index follows the page even when there are no
            // devices.
            currentIndex = position;

            if (devices == null || devices.isEmpty()) return;

            if (devices.get(position) == null) return;

            binding.tvDeviceName.setText(devices.get(position).getDeviceName());

            selectDevice(position);
        }

    }

    /**
     * Needs no fragment state: it reports the click, then opens the device purchase page.
     */
    public static class ServiceInfoClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            CloudHookReporter.reportBuyDeviceClick("云挂机预览界面", "云挂机预览界面");
            ActivityNavigator.openCloudBuyDevice();
        }
    }

    public class DeviceCountClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {

            // The dialog is attached to the top activity on the stack; with none, the click does
            // nothing.
            Activity activity = ActivityStack.getInstance().getTopActivity();
            if (activity == null) {
                return;
            }

            CloudDeviceSelectDialog dialog = new CloudDeviceSelectDialog(activity, selectedDevice.getDeviceId(), devices);
            dialog.show();
        }
    }

    @Override
    public CloudDevicePresenter createPresenter() {
        return new CloudDevicePresenter(this);
    }

    public final void scheduleRefresh() {
        // The Handler binds to the looper of the calling thread, here the one running
        // onViewCreated, and runs a single refresh 1000 ms later.
        new android.os.Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                notifyAdapterChanged();
            }
        }, 1000);
    }


}
