/*
 * A Gson-mapped holder of a group id and that group's message list, read from the JSON keys
 * group_id and message_list. M, which must be Serializable, is the payload type inside each
 * IMMessageInfo.
 */
package valleto;

import com.brivivia.android.imlib.base.bean.IMMessageInfo;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GroupMessages<M extends Serializable> {

    @SerializedName("group_id")
    private String groupId;

    @SerializedName("message_list")
    private List<IMMessageInfo<M>> messageList;

    public String getGroupId() {
        return groupId;
    }

    public List<IMMessageInfo<M>> getMessageList() {
        return messageList;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setMessageList(List<IMMessageInfo<M>> messageList) {
        this.messageList = messageList;
    }
}
