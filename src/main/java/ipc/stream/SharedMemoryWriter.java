/*
 * Sends byte packets to a reader through one shared MemoryFile, one frame at a time. write queues
 * a copy in mPending. SenderThread writes each packet as a 4-byte big-endian length at offset 0
 * and the payload at offset 4, then sets mReady and wakes the reader. The reader's
 * flowControl.release waits for that signal, and its flowControl.acquire clears mReady and wakes
 * the sender. After a stop request and a drained queue, the sender writes CLOSE_MARKER, waits for
 * the reader's acknowledgement and closes the memory.
 */
package ipc.stream;

import android.os.MemoryFile;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.msgchannel.StreamLock;
import util.CommonUtil;

public class SharedMemoryWriter{
    public static final int HEADER_SIZE = 4;
    public static final int QUEUE_CAPACITY = 2;
    public static final boolean VERBOSE = false;

    public static final int CLOSE_MARKER = -1;

    // Mutex objects, driven by flowControl.
    public final Object mWriterLock = new Object();
    /**
     * The sender waits on mWriterLock while a frame is unconsumed, and the reader waits on
     * mReaderLock until one is ready.
     */
    public final Object mReaderLock = new Object();
    public final ByteBuffer mHeaderBuffer = ByteBuffer.allocate(HEADER_SIZE);
    public final BlockingQueue<Packet> mPending = new ArrayBlockingQueue(QUEUE_CAPACITY);
    /**
     * True while a frame in the shared memory has not yet been acknowledged by the reader.
     */
    public final AtomicBoolean mReady = new AtomicBoolean();

    public SenderThread mSender;
    public MemoryFile memoryFile;
    public ParcelFileDescriptor mWriterPfd;
    public String mMemoryName;

    public SharedMemoryWriter(int length) {
        try {
            mMemoryName = CommonUtil.createMemoryName();
            // The memory has room for the payload plus the header. The name is created before
            // SenderThread so the thread name can include it. Exceptions here are only printed,
            // leaving later fields null.
            memoryFile = new MemoryFile(mMemoryName,  length + HEADER_SIZE);
            mWriterPfd = CommonUtil.toFileDescriptor(memoryFile);
            mSender = new SenderThread();
            mSender.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passing true closes the memory at once instead of after the sender's end-of-stream
     * handshake; either way the sender keeps going until the queue is empty.
     */
    public void close(boolean closePromise) {
        // close eagerly
        if (closePromise) {
            release();
        }
        if (mSender != null) {
            mSender.requestStop();
        }
    }

    public ParcelFileDescriptor getFileDescriptor() {
        return mWriterPfd;
    }

    public String getMemoryName() {
        return mMemoryName;
    }

    public int write(byte[] data, int offset, int length) {
        Packet p = Packet.obtain();
        try {
            // Only the first length bytes are copied, so the caller may reuse its array after the
            // call.
            p.data = Arrays.copyOf(data, length);
            p.offset = offset;
            p.length = length;
            // Blocks while QUEUE_CAPACITY packets are already waiting.
            mPending.put(p);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return length;
    }

    public StreamLock getFlowControl() {
        return flowControl;
    }

    public final void release() {
        if (memoryFile != null) {
            memoryFile.close();
        }
        synchronized (mReaderLock) {
            // Wakes a reader blocked in flowControl.release so it does not wait on memory that is
            // gone.
            mReaderLock.notify();
        }
    }

    // Implementation of StreamLock

    public final StreamLock flowControl = new StreamLock.Stub() {
        @Override
        public void acquire() throws RemoteException {
            synchronized (mWriterLock) {
                mReady.set(false);
                mWriterLock.notify();
            }
        }

        @Override
        public void release() throws RemoteException {
            synchronized (mReaderLock) {
                if (!mReady.get()) {
                    try {
                        mReaderLock.wait();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    };

    // Writer thread implementation

    public static class Packet {
        /**
         * Holds at most QUEUE_CAPACITY spare packets; access is locked on the class.
         */
        public static LinkedList<Packet> pool = new LinkedList<>();
        public String name;
        public String mimeType;
        public int offset;
        public int length;
        public byte[] data;

        public static Packet obtain() {
            synchronized (Packet.class) {
                return pool.size() > 0 ? pool.poll() : new Packet();
            }
        }

        public static Packet create(String name, String mimeType) {
            Packet p = obtain();
            p.name = name;
            p.mimeType = mimeType;
            return p;
        }

        public static void recycle(Packet p) {
            synchronized (Packet.class) {
                // name and mimeType are kept, so a reused packet may carry old values until create
                // sets them.
                p.data = null;
                p.length = 0;
                p.offset = 0;
                if (pool.size() < QUEUE_CAPACITY) {
                    pool.offer(p);
                }
            }
        }
    }

    public class SenderThread extends Thread {
        public AtomicBoolean stopRequested = new AtomicBoolean();

        public SenderThread() {
            super("StreamSender_" + getMemoryName());
        }

        public void requestStop() {
            stopRequested.set(true);
        }

        public final void writeHeader(int length) throws IOException {
            ((Buffer) mHeaderBuffer).clear();
            mHeaderBuffer.putInt(length);
            memoryFile.writeBytes(mHeaderBuffer.array(), 0, 0, HEADER_SIZE);
        }

        @Override
        public void run() {
            // Here is the stream loop.
            while (!stopRequested.get() || mPending.size() > 0) {
                try {
                    // Wait for notification from flowControl.acquire()
                    synchronized(mWriterLock) {
                        // The previous frame is still unread, so the sender waits for
                        // flowControl.acquire before overwriting it.
                        if (mReady.get()) {
                            try {
                                mWriterLock.wait();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // Write a packet. The wait is bounded so that a stop requested while the
                    // queue is empty is seen by the loop.
                    Packet p = mPending.poll(100, TimeUnit.MILLISECONDS);
                    if (p == null) {
                        continue;
                    }
                    writeHeader(p.length);
                    memoryFile.writeBytes(p.data, p.offset, HEADER_SIZE, p.length);
                    Packet.recycle(p);
                    // Notify Reader that we have new data
                    synchronized (mReaderLock) {
                        mReady.set(true);
                        mReaderLock.notify();
                    }
                } catch (InterruptedException | IOException e) {
                    e.printStackTrace();
                    // After a failure the loop keeps polling until the queue is empty, then
                    // attempts the end marker.
                    requestStop();
                }
            }
            // write EOF
            synchronized(mWriterLock) {
                try {
                    if (mReady.get()) {
                        mWriterLock.wait();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            try {
                writeHeader(CLOSE_MARKER);
            } catch (IOException e) {
                e.printStackTrace();
            }

            synchronized (mReaderLock) {
                mReady.set(true);
                mReaderLock.notify();
            }


            // Waits for the reader's acquire after it sees the marker, so the memory is closed
            // only after the reader is done with it.
            synchronized(mWriterLock) {
                try {
                    if (mReady.get()) {
                        mWriterLock.wait();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            release();
        }
    }
}
