/*
 * Bridges this process and a peer over binder: outgoing text and shared-memory streams go through
 * the remote MsgChannel set by setMessageSender, while the local stub from getBinder receives the
 * peer's messages and streams. Streams created here are kept as writers in pendingStreams and
 * filled through writeToStream. Streams from the peer are wrapped in readers kept in streams until
 * they close. Events go to one DataHandleListener. Death of the remote binder, or release, closes
 * every stream.
 */
package msgchannel;

import android.os.IBinder;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import app.msgchannel.MsgChannel;
import app.msgchannel.StreamLock;
import app.log.Logger2;
import cloud.MessageCallback;
import com.xcloudplay.msgchannel.api.Constant;
import ipc.stream.DataStreamReader;
import ipc.stream.SharedMemoryWriter;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class MessageChannelClient implements DataStreamReader.OnCloseListener {

    public interface DataHandleListener {
        void onMessage(String src, String dest, String msg);

        void onStreamAdded(String id);

        void onError(int code, String desc);
    }

    public MessageChannelClient2 client;
    public MsgChannel messenger;
    public BinderDeathWatcher binderWatcher;

    /**
     * Locally created writers, keyed by their shared-memory name, which is also the id returned to
     * callers.
     */
    public ConcurrentHashMap<String, SharedMemoryWriter> pendingStreams = new ConcurrentHashMap<>();
    /**
     * Readers for streams announced by the peer, keyed by the peer's stream id; entries leave when
     * the reader reports closing through onClose.
     */
    public ConcurrentHashMap<String, DataStreamReader> streams = new ConcurrentHashMap<>();
    public DataHandleListener dataHandleListener;

    public MessageChannelClient(MessageChannelClient2 client) {
        this.client = client;
    }

    @Override
    public void onClose(String streamId) {
        streams.remove(streamId);
    }

    /**
     * closeDataStream removes each writer while the key set is iterated; ConcurrentHashMap's
     * weakly consistent iterator tolerates this. Readers are closed, then the map is cleared.
     */
    public final void closeAllStreams() {
        Set<String> streamIds = pendingStreams.keySet();
        for (String id : streamIds) {
            closeDataStream(id, true);
        }
        for (DataStreamReader stream : streams.values()) {
            stream.close();
        }
        streams.clear();
    }

    /**
     * Returns the new stream id, or null if announcing it to the peer throws. With no messenger
     * set, the stream is registered but never announced, and its id is still returned.
     */
    public String createDataStream(int bufLen) {
        SharedMemoryWriter stream = new SharedMemoryWriter(bufLen);
        String streamId = stream.getMemoryName();
        ParcelFileDescriptor descriptor = stream.getFileDescriptor();
        StreamLock lock = stream.getFlowControl();


        // Registered before sendFile, so a failed send can be undone through closeDataStream.
        pendingStreams.put(streamId, stream);
        Logger2.info("createDataStream:streamId=" + streamId + ", capacity=" + bufLen);
        if (messenger != null) {
            try {
                messenger.sendFile(streamId, bufLen, descriptor, lock);
            } catch (RemoteException e) {
                e.printStackTrace();
                closeDataStream(streamId, true);
                return null;
            }
        }
        return streamId;
    }

    public void release() {
        closeAllStreams();

        if (binderWatcher != null) {
            binderWatcher.unlinkDeath();
        }

        // After release, sendMessageTo finds both fields null and returns -1 without sending.
        dataHandleListener = null;
        messenger = null;
    }

    public IBinder getBinder() {
        return messengerStub.asBinder();
    }

    /**
     * Entry points for calls from the peer; each forwards to the matching handler below.
     */
    public MsgChannel messengerStub = new MsgChannel.Stub() {
        @Override
        public void sendFile(String streamId, int capacity, ParcelFileDescriptor descriptor,
                             StreamLock lock) throws RemoteException {
            onDataStreamAdd(streamId, capacity, descriptor, lock);
        }

        @Override
        public void sendMessage(String src, String dest, String msg) throws RemoteException {
            onReceiveMessage(src, dest, msg);
        }
    };

    public final void onReceiveMessage(String src, String dest, String msg) {
        Logger2.debug("+++onReceiveMessage from " + src + " to " + dest + " msg " + msg);
        // Read once into a local, so a concurrent release nulling the field cannot strike between
        // the check and the call.
        DataHandleListener listener = dataHandleListener;
        if (listener != null) {
            listener.onMessage(src, dest, msg);
        }
    }

    public final void onDataStreamAdd(String streamId, int len, ParcelFileDescriptor descriptor,
                                      StreamLock lock) {
        Logger2.info("onDataStreamAdd, streamId:" + streamId + ", capacity:" + len);
        DataStreamReader stream = new DataStreamReader(streamId, len, descriptor, lock);
        stream.setOnCloseListener(this);
        streams.put(streamId, stream);
        // The listener hears of the stream before start(), so it can attach a sink with
        // setStreamCallback before reading begins.
        if (dataHandleListener != null) {
            dataHandleListener.onStreamAdded(streamId);
        }
        stream.start();
    }

    public void closeDataStream(String id, boolean clean) {
        SharedMemoryWriter stream = pendingStreams.remove(id);
        if (stream != null) {
            stream.close(clean);
        }
    }

    /**
     * Returns 0 when sent and -2 when the remote call throws. When it is not sent, it returns -3
     * if a listener was given error code 3, else -1. For example, role equal to destRole with a
     * listener set yields onError(3, "can't send message to self.") and -3.
     */
    public int sendMessageTo(Constant.Role role, Constant.Role destRole, String msg) {
        int result = 0;
        if (messenger != null && role != destRole) {
            try {
                messenger.sendMessage(role.desc, destRole.desc, msg);
            } catch (RemoteException e) {
                Logger2.error("sendMessageTo e: " + e.getMessage());
                if (dataHandleListener != null) {
                    dataHandleListener.onError(3, e.getMessage());
                }
                result = -2;
            }
        } else {
            if (dataHandleListener != null) {
                dataHandleListener.onError(3,
                        messenger == null ? "messenger null" : "can't send message to self.");
                result = -3;
            } else {
                result = -1;
            }
        }
        Logger2.verbose("---sendMessageTo from " + role + " to " + destRole + " message " + msg + " ret " + result);
        return result;
    }

    /**
     * Returns the writer's own result, or -1 when the id is not a stream created here or was
     * already closed.
     */
    public int writeToStream(String streamId, byte[] data, int offset, int len) {
        int ret = -1;
        SharedMemoryWriter stream = pendingStreams.get(streamId);
        if (stream != null) {
            ret = stream.write(data, offset, len);
        }
        return ret;
    }

    public void setMessageSender(IBinder iBinder) {
        Logger2.debug("setMessageSender");
        messenger = MsgChannel.Stub.asInterface(iBinder);
        // On binder death every stream is closed, and the owning client is told of disconnection
        // with code 1.
        binderWatcher = new BinderDeathWatcher(iBinder, new BinderDeathWatcher.DeathCallback() {
            @Override
            public void onBinderDied() {
                Logger2.error("msg binder died.");
                closeAllStreams();
                client.onDisconnected(1);
            }
        });
    }

    /**
     * Does nothing for an unknown or already closed stream id.
     */
    public void setStreamCallback(String streamId, MessageCallback callback) {
        DataStreamReader stream = streams.get(streamId);
        if (stream != null) {
            stream.setSink(callback);
        }
    }

    public void setOnDataHandleListener(DataHandleListener dataListener) {
        dataHandleListener = dataListener;
    }
}
