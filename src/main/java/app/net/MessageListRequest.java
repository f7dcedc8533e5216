/*
 * Requests a page of MessageInfo items as command 501 through PagedRequest, after adding an optype
 * parameter. allType and defaultOpType are static, non-final ints.
 */
package app.net;

import com.brivivia.sdk.common.entity.MessageInfo;

public class MessageListRequest extends PagedRequest<MessageInfo> {

    public static int allType = 0;
    public static int defaultOpType = 1;


    public MessageListRequest requestMessages(int current, String lastId, int requestedSize, int
            opType) {
        putParam("optype", opType);
        return (MessageListRequest) super.requestPage(501, current, lastId, requestedSize, MessageInfo.class);
    }
}
