/*
 * Runs a thread that reads length-prefixed frames from a shared-memory descriptor and hands each
 * payload to a MessageCallback. Each turn of run blocks in flowControl.release until a frame is
 * ready. It then rereads from offset 0 a 4-byte big-endian length and that many payload bytes,
 * delivers them, and calls flowControl.acquire so the writer may reuse the memory. The end marker
 * or an I/O failure ends the loop through close, which fires the close listener and finishes the
 * sink.
 */
package ipc.stream;

import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

import app.msgchannel.StreamLock;
import cloud.MessageCallback;

public class DataStreamReader extends Thread{
    private static final int READ_CHUNK_SIZE = 8192;

    public final FileInputStream in;
    public byte[] header = new byte[4];

    public AtomicBoolean closed = new AtomicBoolean();
    public StreamLock flowControl;

    public final ParcelFileDescriptor pfd;
    public final String name;
    public final int streamId;
    public MessageCallback sink;
    public OnCloseListener closeListener;

    public interface OnCloseListener{
        void onClose(String name);
    }

    public DataStreamReader(String name, int streamId, ParcelFileDescriptor pfd, StreamLock flowControl){
        super("DataStream_" + name);
        this.name = name;
        this.streamId = streamId;
        this.pfd = pfd;
        this.in = new FileInputStream(pfd.getFileDescriptor());
        this.flowControl = flowControl;
    }

    public void close() {
        closed.set(true);
        if(this.closeListener != null)
            this.closeListener.onClose(this.name);

        // The sink is read and cleared under the same lock that guards delivery in run, so
        // onSuccess cannot interleave with onData.
        synchronized (this){
            if(this.sink != null)
                this.sink.onSuccess();

            this.sink = null;
        }
    }

    public void setSink(MessageCallback callback) {
        synchronized (this){
            this.sink = callback;
        }
    }

    @Override
    public void run(){
        while(!this.closed.get()){
            boolean released = false;
            try {
                // wait for writing data.
                flowControl.release();
                released = true;
                // Every frame starts at the beginning of the shared memory, so the stream is
                // rewound before reading the header.
                in.getChannel().position(0);
                in.read(header, 0, 4);
                int length = ByteBuffer.wrap(header).getInt();
                if(length == SharedMemoryWriter.CLOSE_MARKER){
                    this.close();
                    // notify writer the reading has completed.
                    // must be here, otherwise sender has no code to quit.
                    flowControl.acquire();
                    continue;
                }
                if(length < 0)
                    throw new IOException("invalid stream length: " + length);

                byte[] data = readPayload(length);

                if(data != null) {
                    synchronized (this) {
                        // skip delivery when the callback has been closed.
                        if (this.sink != null)
                            this.sink.onData(name, data);
                    }
                }

                // release the writing control.
                flowControl.acquire();
            }catch (RemoteException | IOException e){
                e.printStackTrace();
                // The failure is reported with code 6 and the sink is cleared first, so the close
                // call that follows does not also report onSuccess.
                synchronized (this) {
                    if(this.sink != null)
                        this.sink.onFailure(6, "remote exception close:" + e.getMessage());
                    this.sink = null;
                }
                this.close();
                // released is true only once release has returned; acquire is skipped if release
                // itself threw.
                if(released) {
                    // hand the memory back so the writer is not left waiting.
                    try {
                        flowControl.acquire();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }

        }
    }

    public void setOnCloseListener(OnCloseListener listener) {
        this.closeListener = listener;
    }

    private byte[] readPayload(int length) throws IOException {
        // The buffer is capped at READ_CHUNK_SIZE: a length of 20000 is read as 8192, 8192 and
        // 3616 bytes. A length of 0 returns an empty array, which is still delivered.
        byte[] chunk = new byte[Math.min(length, READ_CHUNK_SIZE)];
        ByteArrayOutputStream out = new ByteArrayOutputStream(chunk.length);
        int remaining = length;
        while (remaining > 0) {
            int n = in.read(chunk, 0, Math.min(chunk.length, remaining));
            // End of stream before any byte yields null, so nothing is delivered; after a partial
            // read the bytes read so far are returned.
            if (n == -1) {
                if (out.size() == 0)
                    return null;
                break;
            }
            out.write(chunk, 0, n);
            remaining -= n;
        }
        return out.toByteArray();
    }
}
