/*
 * A Gson-mapped holder that pairs a group id and a conversation id with conversation details of
 * caller-chosen type C, read from the JSON keys group_id, conversation_id and conversation_info.
 * For Gson to fill C as a specific class, it needs the full generic type, such as one given by a
 * TypeToken.
 */
package valleto;

import com.google.gson.annotations.SerializedName;

public class ConversationGroup<C> {

    @SerializedName("group_id")
    private String groupId;

    @SerializedName("conversation_id")
    private String conversationId;

    @SerializedName("conversation_info")
    private C conversationInfo;

    public String getConversationId() {
        return conversationId;
    }

    public C getConversationInfo() {
        return conversationInfo;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setConversationInfo(C conversationInfo) {
        this.conversationInfo = conversationInfo;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
