/*
 * Receives chat state changes keyed by user or message id: presence, typing, block, mute, recall,
 * delete, read, and network connectivity.
 */
package chat;

public interface ChatStateListener {
    void onOnline(String userId);
    void onTyping(String userId);
    void onBlock(String userId, boolean isBlocked);
    void onRecall(String messageId);
    void onNetwork(boolean isConnected);
    void onMute(String userId, boolean isMuted);
    void onDelete(String messageId);
    void onRead(String messageId);
}
