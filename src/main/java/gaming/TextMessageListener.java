package gaming;

/**
 * Receives each text message that arrives from the cloud side.
 */
public interface TextMessageListener
{
    void onMessage(String message);
}
