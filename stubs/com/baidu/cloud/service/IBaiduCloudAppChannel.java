// Stand-in for the cloud-gaming service's AIDL channel interface (the service is not in the tree
// and no registry serves it). Without the service there is no remote proxy: asInterface returns
// only a channel living in this process, else null, and the caller reports "channel == null".
package com.baidu.cloud.service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IBaiduCloudAppChannel extends IInterface {
    void sendCloudAppData(byte[] data) throws RemoteException;

    void setOnCloudAppRecvDataListener(IBaiduCloudAppListener listener) throws RemoteException;

    abstract class Stub {
        public static final String DESCRIPTOR = "com.baidu.cloud.service.IBaiduCloudAppChannel";

        public static IBaiduCloudAppChannel asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IBaiduCloudAppChannel ? (IBaiduCloudAppChannel) local : null;
        }
    }
}
