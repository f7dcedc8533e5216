/*
 * Receives inbound socket messages, each as a PendingMessage with its id and payload.
 */
package gaming;

import model.PendingMessage;

public interface MessageListener
{
    void onMessage(PendingMessage message);
}
