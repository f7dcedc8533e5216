/*
 * Defines a Binder IPC contract with two calls: connect sends three strings and a callback binder
 * and gets a binder back, and disconnect sends one session string. On the serving side, Stub
 * receives transactions, reads the arguments in the order Proxy writes them, runs the local method
 * and writes the reply. Proxy does the reverse on the calling side. asInterface returns the object
 * itself when the binder lives in this process, and a Proxy otherwise. A process-wide default
 * implementation can be set once and serves calls that the remote side does not handle.
 */
package app.msgchannel;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ConnectionManager extends IInterface {

  IBinder connect(String appId, String clientName, String sdkVersion, IBinder callback) throws RemoteException;

  void disconnect(String sessionId) throws RemoteException;

  public static abstract class Stub extends Binder implements ConnectionManager {
    /**
     * Proxy writes this string as the interface token and onTransact checks it with
     * enforceInterface. Both sides must carry the same string, or enforceInterface throws a
     * SecurityException.
     */
    public static final String DESCRIPTOR = "com.bytedance.vemsgchannel.IConnectionManagerInterface";
    public static final int TRANSACTION_connect = 1;
    public static final int TRANSACTION_disconnect = 2;

    /**
     * Registering the descriptor lets queryLocalInterface return this object, so callers in the
     * same process skip the Proxy and Parcel marshalling.
     */
    public Stub() {
      this.attachInterface(this, DESCRIPTOR);
    }

    /**
     * A null binder yields null. A local binder whose interface is a ConnectionManager is returned
     * as is, and any other binder is wrapped in a new Proxy.
     */
    public static ConnectionManager asInterface(IBinder binder) {
      if (binder == null)
        return null;

      IInterface iin = binder.queryLocalInterface("com.bytedance.vemsgchannel.IConnectionManagerInterface");
      return (iin != null && iin instanceof ConnectionManager)
          ? (ConnectionManager) iin
          : new Proxy(binder);
    }

    @Override
    public IBinder asBinder() {
      return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      switch (code) {
        // interface descriptor query
        case 1598968902:
          reply.writeString(DESCRIPTOR);

          return true;
        case TRANSACTION_connect:
          data.enforceInterface(DESCRIPTOR);

          IBinder binder;

          // Java evaluates arguments left to right, so the reads come in the order appId,
          // clientName, sdkVersion, callback. This must match the order of the writes in
          // Proxy.connect.
          binder = this.connect(data.readString(), data.readString(), data.readString(), data.readStrongBinder());
          // The no-exception marker goes before the result because the caller reads them in that
          // order: readException, then readStrongBinder.
          reply.writeNoException();
          reply.writeStrongBinder(binder);

          return true;
        case TRANSACTION_disconnect:
          data.enforceInterface(DESCRIPTOR);

          this.disconnect(data.readString());
          reply.writeNoException();

          return true;
      }

      // Unknown codes fall through to Binder's default handling.
      return super.onTransact(code, data, reply, flags);
    }

    public static class Proxy implements ConnectionManager {
      /**
       * The field is static, so every Proxy in the process shares one fallback, set through
       * Stub.setDefaultImpl.
       */
      public static ConnectionManager sDefaultImpl;
      public IBinder remote;

      public Proxy(IBinder binder) {
        this.remote = binder;
      }

      @Override
      public IBinder asBinder() {
        return this.remote;
      }

      @Override
      public IBinder connect(String appId, String clientName, String sdkVersion, IBinder callback) throws RemoteException {
        // Both Parcels come from a pool, and the finally block returns them even when the call or
        // readException throws.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        IBinder _result;

        try {
          data.writeInterfaceToken(getInterfaceDescriptor());

          data.writeString(appId);
          data.writeString(clientName);
          data.writeString(sdkVersion);
          data.writeStrongBinder(callback);

          // A true result means the remote side handled the code, so the reply is read;
          // readException rethrows any exception sent back. The reply is also read when no default
          // is set. Only when the remote returns false and a default exists does the call go to
          // the default with the same arguments.
          if (remote.transact(Stub.TRANSACTION_connect, data, reply, 0) || getDefaultImpl() == null) {
            reply.readException();
            _result = reply.readStrongBinder();
          } else {
            _result = getDefaultImpl().connect(appId, clientName, sdkVersion, callback);
          }
        } finally {
          reply.recycle();
          data.recycle();
        }

        return _result;
      }

      public String getInterfaceDescriptor() {
        return Stub.DESCRIPTOR;
      }

      @Override
      public void disconnect(String sessionId) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
          data.writeInterfaceToken(getInterfaceDescriptor());

          data.writeString(sessionId);

          if (remote.transact(Stub.TRANSACTION_disconnect, data, reply, 0)
              || getDefaultImpl() == null) {
            reply.readException();
          } else {
            getDefaultImpl().disconnect(sessionId);
            return;
          }
        } finally {
          reply.recycle();
          data.recycle();
        }
      }
    }

    /**
     * A second call throws, even when its argument is null. A null argument on the first call
     * returns false and leaves the fallback unset, so a later call can still set one.
     */
    public static boolean setDefaultImpl(ConnectionManager connectionManager) {
      if (Proxy.sDefaultImpl != null)
        throw new IllegalStateException("setDefaultImpl() called twice");
      if (connectionManager != null) {
        Proxy.sDefaultImpl = connectionManager;
        return true;
      }
      return false;
    }

    public static ConnectionManager getDefaultImpl() {
      return Proxy.sDefaultImpl;
    }
  }

  /**
   * A no-op implementation: both binders it returns are null and disconnect does nothing.
   */
  class DefaultImpl implements ConnectionManager {
    @Override
    public IBinder asBinder() {
      return null;
    }

    @Override
    public IBinder connect(String s, String s1, String s2, IBinder iBinder) throws RemoteException {
      return null;
    }

    @Override
    public void disconnect(String s) throws RemoteException {
    }
  }
}
