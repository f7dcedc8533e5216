/*
 * Mutable bundle of a device list, the selected device and an int position; the constructor stores
 * the given references without checks.
 */
package app.cloud2;

import com.brivivia.android.ui2.cloud.bean.CloudDeviceInfo;

import java.util.List;

public class CloudDeviceState {
    public List<CloudDeviceInfo> devices;
    public CloudDeviceInfo currentDevice;
    public int position;

    public CloudDeviceState(List<CloudDeviceInfo> devices, CloudDeviceInfo currentDevice, int position) {
        this.devices = devices;
        this.currentDevice = currentDevice;
        this.position = position;
    }
}
