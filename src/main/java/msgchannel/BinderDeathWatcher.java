/*
 * Watches a remote binder and tells a callback once the binder dies. The constructor registers for
 * death notice straight away, and if that registration throws it clears the binder reference. Both
 * unlinkDeath and binderDied unregister this watcher, and they log rather than throw when the link
 * is already gone.
 */
package msgchannel;

import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import app.log.Logger2;

import java.util.NoSuchElementException;

public class BinderDeathWatcher implements IBinder.DeathRecipient {

    public interface DeathCallback {

        void onBinderDied();
    }

    public IBinder binder;
    public DeathCallback callback;

    public BinderDeathWatcher(IBinder iBinder, DeathCallback callback) {
        binder = iBinder;
        this.callback = callback;
        try {
            binder.linkToDeath(this, 0);
        } catch (RemoteException e) {
            Logger2.error("VeMessageChannelClient", Log.getStackTraceString(e));
            // A null binder marks that no link exists, so both unlink paths skip the unregister
            // call.
            binder = null;
        }
    }

    public void unlinkDeath() {
        if (binder != null) {
            try {
                binder.unlinkToDeath(this, 0);
            } catch (NoSuchElementException e) {
                Logger2.error("VeMessageChannelClient", Log.getStackTraceString(e));
            }
        }
    }

    @Override
    public void binderDied() {
        if (callback != null) {
            callback.onBinderDied();
        }
        if (binder != null) {
            try {
                binder.unlinkToDeath(this, 0);
            } catch (NoSuchElementException e) {
                Logger2.error("VeMessageChannelClient", Log.getStackTraceString(e));
            }
        }
    }
}
