package util;

import android.os.MemoryFile;
import android.os.ParcelFileDescriptor;

import java.io.FileDescriptor;
import java.lang.reflect.Method;
import java.util.UUID;

/**
 * Ids and shared-memory helpers of the message channel.
 */
public class CommonUtil {

    /** A new message id. */
    public static String generateId() {
        return UUID.randomUUID().toString();
    }

    /** A new token for the sniffer handshake, echoed back by the peer. */
    public static String createToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** A unique name for a stream's shared memory; it doubles as the stream id. */
    public static String createMemoryName() {
        return "stream_" + UUID.randomUUID().toString().replace("-", "");
    }

    /** A descriptor of the memory file that can be handed to another process. */
    public static ParcelFileDescriptor toFileDescriptor(MemoryFile memoryFile) throws Exception {
        Method method = MemoryFile.class.getDeclaredMethod("getFileDescriptor");
        method.setAccessible(true);
        FileDescriptor fd = (FileDescriptor) method.invoke(memoryFile);
        return ParcelFileDescriptor.dup(fd);
    }
}
