/*
 * Holds the answer from the device-identifier SDK callback: when the supplier reports support, the
 * OAID goes into slot 0 of the caller's array. Slot 0 of the flag array is then set to true, and
 * every thread waiting on OaidProvider.resultLock is woken.
 */
package com.baidu.xenv.identifier;

import com.baidu.xenv.log.SdkLog;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

public class OaidListener implements IIdentifierListener {

    public final String[] oaids;

    public final boolean[] finished;

    public OaidListener(String[] strings, boolean[] booleans) {
        oaids = strings;
        finished = booleans;
    }

    @Override
    public void onSupport(IdSupplier idsupplier) {
        if (idsupplier.isSupported())
            oaids[0] = idsupplier.getOAID();
        // The flag is set whether or not the OAID was supported. It is written before the notify,
        // so a waiter that wakes and takes the lock sees true and stops waiting even when no OAID
        // was stored.
        finished[0] = true;
        Object syncLock = OaidProvider.syncLock;
        // wake up the thread waiting for the result
        synchronized (OaidProvider.resultLock) {
            try {
                OaidProvider.resultLock.notifyAll();
            } catch (Throwable e) {
                int level = SdkLog.level;
            }
        }
    }
}
