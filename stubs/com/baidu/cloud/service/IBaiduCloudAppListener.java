// Stand-in for the cloud-gaming service's AIDL listener interface (the service is not in the tree
// and no registry serves it): the interface and a local Stub, no remote proxy.
package com.baidu.cloud.service;

import android.os.Binder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IBaiduCloudAppListener extends IInterface {
    void onCloudAppRecvData(byte[] data) throws RemoteException;

    abstract class Stub extends Binder implements IBaiduCloudAppListener {
        public static final String DESCRIPTOR = "com.baidu.cloud.service.IBaiduCloudAppListener";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }
    }
}
