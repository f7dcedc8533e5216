/*
 * Defines a Binder IPC contract for sending to a session either three strings, or a file
 * descriptor with an int file type and a StreamLock callback. Stub on the serving side unpacks
 * each transaction in the order Proxy packs it, calls the local method and writes an empty reply
 * holding only the exception status. asInterface avoids marshalling when the binder is in the same
 * process. Proxy falls back to a default implementation, set once for the whole process, when the
 * remote side returns false for a transaction. Parcels are always recycled in finally blocks, so a
 * failing call does not leak them.
 */
package app.msgchannel;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

public interface MsgChannel extends IInterface {

  void sendFile(String sessionId, int fileType, ParcelFileDescriptor fd, StreamLock lock) throws RemoteException;

  void sendMessage(String sessionId, String json, String type) throws RemoteException;

  public static abstract class Stub extends Binder implements MsgChannel {
    public static final String DESCRIPTOR = "com.bytedance.vemsgchannel.IMsgChannelInterface";

    /**
     * Both sides must agree on these codes: here sendMessage is 1 and sendFile is 2, unlike their
     * declaration order in the interface.
     */
    public static final int TRANSACTION_sendFile = 2;
    public static final int TRANSACTION_sendMessage = 1;

    public Stub() {
      this.attachInterface(this, "com.bytedance.vemsgchannel.IMsgChannelInterface");
    }

    public static MsgChannel asInterface(IBinder iBinder) {
      if (iBinder == null)
        return null;

      IInterface iInterface = iBinder.queryLocalInterface("com.bytedance.vemsgchannel.IMsgChannelInterface");

      return (iInterface != null && iInterface instanceof MsgChannel)
          ? (MsgChannel) iInterface
          : new Proxy(iBinder);
    }

    @Override
    public IBinder asBinder() {
      return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      switch (code) {
        case TRANSACTION_sendFile:
          data.enforceInterface(DESCRIPTOR);

          String sessionId = data.readString();
          int fileType = data.readInt();

          ParcelFileDescriptor fd;

          // The descriptor is nullable, so it is preceded by an int flag: a non-zero flag means a
          // ParcelFileDescriptor follows, and 0 means null. This mirrors the write at the matching
          // step in Proxy.sendFile.
          if (data.readInt() != 0)
            fd = ParcelFileDescriptor.CREATOR.createFromParcel(data);
          else
            fd = null;

          // The lock travels as a raw binder and is turned back into a StreamLock with
          // StreamLock's own Stub.asInterface.
          StreamLock streamlock = StreamLock.Stub.asInterface(data.readStrongBinder());

          this.sendFile(sessionId, fileType, fd, streamlock);
          // No return value is written; the reply carries only the no-exception marker that Proxy
          // reads with readException.
          reply.writeNoException();

          return true;
        case TRANSACTION_sendMessage:
          data.enforceInterface(DESCRIPTOR);

          this.sendMessage(data.readString(), data.readString(), data.readString());
          reply.writeNoException();

          return true;
        // interface descriptor query
        case 1598968902:
          reply.writeString(DESCRIPTOR);

          return true;
      }
      // Codes other than 1, 2 and the descriptor query go to Binder's default handling.
      return super.onTransact(code, data, reply, flags);
    }

    public static class Proxy implements MsgChannel {
      /**
       * One static fallback is shared by all MsgChannel Proxy instances, apart from the one in
       * ConnectionManager.
       */
      public static MsgChannel sDefaultImpl;
      public IBinder remote;

      public Proxy(IBinder iBinder) {
        this.remote = iBinder;
      }

      @Override
      public void sendFile(String sessionId, int fileType, ParcelFileDescriptor fd,
                           StreamLock streamLock) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken(getInterfaceDescriptor());

          data.writeString(sessionId);
          data.writeInt(fileType);

          // Example: a null fd writes only the int 0. A non-null fd writes 1 followed by the
          // descriptor, which is the form that Stub expects.
          if (fd != null) {
            data.writeInt(1);
            // The flags value 0 leaves out PARCELABLE_WRITE_RETURN_VALUE, so writing does not
            // close the caller's descriptor.
            fd.writeToParcel(data, 0);
          } else
            data.writeInt(0);

          // A null lock is sent as a null binder, since asBinder cannot be called on it.
          data.writeStrongBinder((streamLock != null) ? streamLock.asBinder() : null);

          // The reply is read when the remote handled the code, or when no fallback exists.
          // Otherwise the same fd and lock objects are handed to the default implementation.
          if (remote.transact(Stub.TRANSACTION_sendFile, data, reply, 0)
              || getDefaultImpl() == null) {
            reply.readException();
          } else {
            getDefaultImpl().sendFile(sessionId, fileType, fd, streamLock);
            return;
          }

        } finally {
          reply.recycle();
          data.recycle();
        }
      }

      @Override
      public IBinder asBinder() {
        return this.remote;
      }

      public String getInterfaceDescriptor() {
        return Stub.DESCRIPTOR;
      }

      @Override
      public void sendMessage(String sessionId, String json, String type) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken(getInterfaceDescriptor());

          data.writeString(sessionId);
          data.writeString(json);
          data.writeString(type);

          // This follows the same rule as sendFile: the default implementation is used only if
          // transact returns false and a default has been set.
          if (remote.transact(Stub.TRANSACTION_sendMessage, data, reply, 0) ||
              getDefaultImpl() == null) {
            reply.readException();
          } else {
            getDefaultImpl().sendMessage(sessionId, json, type);
            return;
          }

        } finally {
          reply.recycle();
          data.recycle();
        }
      }
    }

    /**
     * Setting is one-shot: any call after a successful one throws, and a null argument returns
     * false without storing anything.
     */
    public static boolean setDefaultImpl(MsgChannel msgChannel) {
      if (Proxy.sDefaultImpl != null)
        throw new IllegalStateException("setDefaultImpl() called twice");
      if (msgChannel != null) {
        Proxy.sDefaultImpl = msgChannel;
        return true;
      }
      return false;
    }

    public static MsgChannel getDefaultImpl() {
      return Proxy.sDefaultImpl;
    }
  }

  /**
   * An implementation whose methods do nothing; asBinder returns null.
   */
  public static class DefaultImpl implements MsgChannel {
    @Override
    public IBinder asBinder() {
      return null;
    }

    @Override
    public void sendFile(String sessionId, int fileType, ParcelFileDescriptor parcelFileDescriptor,
                         StreamLock streamLock) throws RemoteException {
    }

    @Override
    public void sendMessage(String sessionId, String json, String type) throws RemoteException {
    }
  }
}
