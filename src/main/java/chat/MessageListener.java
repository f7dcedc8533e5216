/*
 * Generic callback for chat message events, where MSG is the message class the implementor
 * chooses. Events cover receipt and reads of MSG objects, sending state and completion, deletion,
 * group joins and quits, batched history loads, sends of media, replies and red packets, tips,
 * time sync and unread counts. Many events carry a sequence number and a timestamp next to the
 * message id.
 */
package chat;

import com.brivivia.android.imlib.base.bean.IMReplyPreviewInfo;

import java.util.List;

public interface MessageListener<MSG> {
    void onTypingStart(String conversationId);
    void onMessageReceived(MSG message, String conversationId);
    void onGroupJoin(String conversationId, String userId);
    void onGroupQuit(String conversationId, String userId);
    /**
     * Describes one loaded batch of a conversation's history: the sequence range startSeq to
     * endSeq, whether further batches exist before and after it, a timestamp and a count.
     */
    void onBatchLoaded(String batchId, String conversationId,
                       List<Integer> types, long startSeq, long endSeq,
                       boolean hasPrevBatch, boolean hasAfterBatch,
                       long timestamp, int count);
    void onMediaSent(String messageId, String thumbUrl, String resourcePath,
                     List<String> localUrls, long seq, long timestamp);
    void onReplyPreview(String messageId, String replyToId, IMReplyPreviewInfo previewInfo);
    void onReplyReceived(String messageId, String content, List<String> replyIds, IMReplyPreviewInfo previewInfo);
    void onRedPacketSent(String messageId, String packetId, List<String> localUrls);
    void onMessageDeleted(String messageId);
    void onTimeSync(String conversationId, long timestamp);
    void onSpeakerReport(String messageId, String content, String sessionId,
                         List<String> localUrls, long seq, long timestamp);
    void onMessageRead(MSG message, String conversationId);
    void onSending(String messageId, int state, int state2, MSG message);
    /**
     * Reports a finished send, pairing the local messageId with newMessageId and carrying two
     * sequence values and a first-message flag.
     */
    void onMessageSent(String messageId, String newMessageId, long timestamp, long seq, boolean isFirstMessage, long seq2, int messageType);
    void onMessageStatus(String messageId, String status);
    void onTipReceived(String messageId, int visibility, String text);
    /**
     * Asks for a group message by sequence, with fromLocal choosing the local source.
     */
    void getMessageBySeq(String groupId, long seq, boolean fromLocal);
    void onBlockUser(String userId);
    void onClear();
    /**
     * Reports unread and total counts for the given batch id.
     */
    void onUnreadChanged(String batchId, int unreadCount, int totalCount);
}
