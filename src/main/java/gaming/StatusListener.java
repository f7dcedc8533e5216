package gaming;

/**
 * Told whether a sent message was acknowledged (true) or given up after its retries (false).
 */
public interface StatusListener
{
    void onResult(boolean success, String messageId);
}
