/*
 * Callback for conversation list events: a list request, a conversation received or removed by id,
 * and a refresh.
 */
package chat;

public interface ConversationListener {
    void getConversationList();
    void onReceive(String conversationId);
    void onRemove(String conversationId);
    void onRefresh();
}
