/*
 * Defines a Binder interface with two argument-free calls, acquire and release, which
 * MsgChannel.sendFile passes along with a file. Stub.onTransact checks the interface token and
 * dispatches each code to the matching abstract method. Proxy sends only the token and reads back
 * the exception status. asInterface returns the local object when in-process and otherwise a
 * Proxy, and a static default implementation takes over when transact returns false.
 */
package app.msgchannel;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface StreamLock extends IInterface {

  void acquire() throws RemoteException;

  void release() throws RemoteException;

  public static abstract class Stub extends Binder implements StreamLock {
    /**
     * Proxy and onTransact must agree on these codes: release is 1 and acquire is 2.
     */
    public static final int TRANSACTION_acquire = 2;
    public static final int TRANSACTION_release = 1;
    public static final String DESCRIPTOR = "com.bytedance.vemsgchannel.IStreamLockInterface";

    public Stub() {
      this.attachInterface(this, "com.bytedance.vemsgchannel.IStreamLockInterface");
    }

    public static StreamLock asInterface(IBinder binder) {
      if (binder == null)
        return null;

      IInterface inter = binder.queryLocalInterface("com.bytedance.vemsgchannel.IStreamLockInterface");

      return (inter != null && inter instanceof StreamLock)
          ? (StreamLock) inter
          : new StreamLock.Stub.Proxy(binder);
    }

    @Override
    public IBinder asBinder() {
      return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      switch (code) {
        case TRANSACTION_release:
          // The Parcel holds nothing but the token, so after the check there is nothing left to
          // read.
          data.enforceInterface(DESCRIPTOR);

          this.release();
          reply.writeNoException();

          return true;
        case TRANSACTION_acquire:
          data.enforceInterface(DESCRIPTOR);

          this.acquire();
          reply.writeNoException();

          return true;
        // interface descriptor query
        case 1598968902:
          reply.writeString(DESCRIPTOR);

          return true;
      }

      return super.onTransact(code, data, reply, flags);
    }

    public static class Proxy implements StreamLock {
      public static StreamLock sDefaultImpl;
      public IBinder remote;

      public Proxy(IBinder binder) {
        this.remote = binder;
      }

      @Override
      public IBinder asBinder() {
        return this.remote;
      }

      @Override
      public void acquire() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          // Only the token is written; with flags 0 the transaction is two-way, so this call waits
          // until the other side has run acquire and replied.
          data.writeInterfaceToken(getInterfaceDescriptor());

          // Falls back to the default implementation only when transact returns false and one is
          // set; otherwise any server-side exception is rethrown here.
          if (remote.transact(Stub.TRANSACTION_acquire, data, reply, 0) ||
              getDefaultImpl() == null) {
            reply.readException();
          } else {
            getDefaultImpl().acquire();
            return;
          }

        } finally {
          reply.recycle();
          data.recycle();
        }
      }

      public String getInterfaceDescriptor() {
        return Stub.DESCRIPTOR;
      }

      @Override
      public void release() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken(getInterfaceDescriptor());

          // Same fallback rule as acquire, applied to the release code.
          if (remote.transact(Stub.TRANSACTION_release, data, reply, 0) ||
              getDefaultImpl() == null) {
            reply.readException();
          } else {
            getDefaultImpl().release();
            return;
          }
        } finally {
          reply.recycle();
          data.recycle();
        }
      }
    }

    /**
     * Throws once any default is present; a null argument on the first call installs nothing and
     * returns false.
     */
    public static boolean setDefaultImpl(StreamLock streamlock) {
      if (Proxy.sDefaultImpl != null)
        throw new IllegalStateException("setDefaultImpl() called twice");
      if (streamlock != null) {
        Proxy.sDefaultImpl = streamlock;
        return true;
      }
      return false;
    }

    public static StreamLock getDefaultImpl() {
      return Proxy.sDefaultImpl;
    }
  }

  public static class DefaultImpl implements StreamLock {
    @Override
    public IBinder asBinder() {
      return null;
    }

    @Override
    public void acquire() throws RemoteException {

    }

    @Override
    public void release() throws RemoteException {

    }
  }
}
