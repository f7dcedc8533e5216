/*
 * Lets the user pick one cloud device from a bottom-sheet list and broadcasts the choice. The
 * constructor copies the given list and marks the entry whose id matches the current id. It then
 * sizes the window to the display width and builds the recycler. setDevices must run before
 * setupViews, because setupRecycler hands the devices field to the adapter. Tapping a row moves
 * the selection, refreshes the adapter, posts the position and then the device on the event bus
 * under the two keys declared here, and dismisses.
 */
package app.cloud.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivivia.android.databinding.AppDialogCloudSelectDeviceBinding;
import com.brivivia.android.ui2.cloud.adapter.CloudDeviceSelectAdapter;
import com.brivivia.android.ui2.cloud.bean.CloudDeviceInfo;
import com.brivivia.android.R;

import java.util.ArrayList;
import java.util.List;

import app.util.EventBus;

public class CloudDeviceSelectDialog extends Dialog {

    public List<CloudDeviceInfo> devices;
    /**
     * Event key whose payload is the tapped row position as an int.
     */
    public static final String EVENT_CHANGE_SELECTED_CLOUD_DEVICE_POS = "BUS_CHANGE_SELECTED_CLOUD_DEVICE_POS";

    /**
     * Event key whose payload is the tapped CloudDeviceInfo itself.
     */
    public static final String EVENT_CHANGE_SELECT_CLOUD_DEVICE = "BUS_CHANGE_SELECT_CLOUD_DEVICE";

    public CloudDeviceSelectAdapter adapter;
    public Activity activity;
    public String deviceId;
    public AppDialogCloudSelectDeviceBinding binding;

    public CloudDeviceSelectDialog(@NonNull Activity context, String id, List<CloudDeviceInfo> deviceArray) {
        super(context, R.style.RalnoRioPayDialogLoading);
        activity = context;
        deviceId = id;
        setDevices(deviceArray, id);
        // Tapping outside the sheet closes it without posting any event.
        setCanceledOnTouchOutside(true);
        binding = AppDialogCloudSelectDeviceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        window.setWindowAnimations(R.style.RalnoRioPayDialogLoading);
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        // Width comes from the activity's default display metrics, so the sheet spans the full
        // display width.
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        p.width = dm.widthPixels;    //宽度设置为屏幕
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        p.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(p);     //设置生效

        setupViews();

    }


    /**
     * Selection is matched by device id rather than by position, so every entry with the tapped id
     * is marked. For example, tapping B in [A, B, C] leaves only B selected. Both events are
     * posted even when the list is empty.
     */
    private void onDeviceSelected(int pos, CloudDeviceInfo info) {
        if (devices != null && devices.size() > 0) {

            String selected = info.getDeviceId();
            for (int i = 0; i < devices.size(); i++) {
                CloudDeviceInfo deviceInfo = devices.get(i);
                if (deviceInfo != null) {
                    // setSelect changes the shared CloudDeviceInfo objects, which are the same
                    // ones held by the adapter and by the caller's original list.
                    deviceInfo.setSelect(selected.equals(deviceInfo.getDeviceId()));
                }
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        EventBus.post(EVENT_CHANGE_SELECTED_CLOUD_DEVICE_POS, pos);
        EventBus.post(EVENT_CHANGE_SELECT_CLOUD_DEVICE, info);
        dismiss();
    }

    public final void setupRecycler() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new CloudDeviceSelectAdapter();
        adapter.setItemClickListener(this::onDeviceSelected);
        adapter.appendItems(devices);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * A fresh ArrayList is built, so later changes to the caller's list don't reach the dialog,
     * although the element objects are shared. A null list makes addAll throw; the exception is
     * caught and printed, and devices stays empty. A null id throws at the first non-null entry,
     * which is also caught, and the copied entries keep their flags.
     */
    public final void setDevices(List<CloudDeviceInfo> devices, String id) {
        this.devices = new ArrayList<>();
        try {
            this.devices.addAll(devices);
            if (this.devices != null && this.devices.size() > 0) {
                for (int i = 0; i < this.devices.size(); i++) {
                    CloudDeviceInfo deviceInfo = this.devices.get(i);
                    if (deviceInfo != null) {
                        deviceInfo.setSelect(id.equals(deviceInfo.getDeviceId()));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setupViews() {
        setupRecycler();
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();

            }
        });
    }
}
