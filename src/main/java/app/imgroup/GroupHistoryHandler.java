/*
 * Builds the group history list: the constructor subscribes to two result actions on the main
 * thread, and doRequest stores the request tag and sends a call to ImManager for groupId. When
 * either result arrives, onBusCall parses the search result and runs it through
 * withDateSeparators, which keeps only element types 3 and 5 and puts a day marker before each new
 * day. It then posts the result as one page under the stored tag. requestTag is the state that
 * doRequest and onBusCall share.
 */
package app.imgroup;

import com.brivivia.android.imlib.base.bean.IMMessageInfo;
import com.brivivia.android.imlib.base.bean.bus.IMSearchResult;
import com.brivivia.android.imlib.base.util.ImResultParser;
import com.brivivia.sdk.common.base.list.BaseListPresenter;
import com.brivivia.sdk.common.entity.PageResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.im.ImManager;
import app.util.EventBus;

/**
 * 群聊天记录预览逻辑
 */
public class GroupHistoryHandler extends BaseListPresenter<GroupHistoryHandler.GroupHistoryCallback, IMMessageInfo> {


    public String groupId;
    /**
     * Set by doRequest and read by onBusCall as the post key; it holds only the latest tag, so
     * results from overlapping requests all post under the most recent one.
     */
    public String requestTag = "";

    /**
     * Day-level pattern, so messages from the same calendar day (in the JVM's default time zone)
     * share a key and one separator.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");

    public interface GroupHistoryCallback extends BaseListPresenter.ListView<IMMessageInfo> {
    }

    public GroupHistoryHandler(GroupHistoryCallback view, String groupId) {
        super(view);
        this.groupId = groupId;
        EventBus.registerOnMain(this, "ACTION_GET_GROUP_HISTORY_MESSAGE_RESULT");
        EventBus.registerOnMain(this, "ACTION_GET_LOCAL_ALL_GROUP_VIDEO_IMAGE_MESSAGE_RESULT");
    }

    /**
     * Returns a new list, empty when the result or its search list is null or empty. For example,
     * two kept messages on one day and one on the next give [separator, m1, m2, separator, m3].
     */
    public static List<IMMessageInfo> withDateSeparators(IMSearchResult result) {
        List<IMMessageInfo> displayMessages = new ArrayList<>();
        if (result == null) {
            return displayMessages;
        }
        List<IMMessageInfo> messages = result.getSearchList();
        if (messages != null && messages.size() > 0) {
            // Starts as a value no formatted date equals, so the first kept message always gets a
            // separator.
            String lastDateKey = "";
            for (int i = 0; i < messages.size(); i++) {
                IMMessageInfo message = messages.get(i);
                if (message == null) {
                    continue;
                }
                // Filtering happens before the date comparison, so skipped messages never create a
                // separator for their day.
                if (message.getElemType() != 3 && message.getElemType() != 5) {
                    continue;
                }
                String dateKey = DATE_FORMAT.format(new Date(message.getTimestamp()));
                if (!lastDateKey.equals(dateKey)) {
                    // 日期变化时插入一个日期分隔项
                    IMMessageInfo separator = new IMMessageInfo<>();
                    // The separator takes the timestamp of the first message of its day; elemType
                    // -10000 is what marks it as a separator row.
                    separator.setTimestamp(message.getTimestamp());
                    separator.setElemType(-10000);
                    displayMessages.add(separator);
                    lastDateKey = dateKey;
                }
                displayMessages.add(message);
            }
        }
        return displayMessages;
    }

    @Override
    public void onBusCall(String action, Object... args) {
        super.onBusCall(action, args);
        if ("ACTION_GET_GROUP_HISTORY_MESSAGE_RESULT".equals(action)
                || "ACTION_GET_LOCAL_ALL_GROUP_VIDEO_IMAGE_MESSAGE_RESULT".equals(action)) {
            IMSearchResult msgInfoList = ImResultParser.getSearchResult(args);
            PageResult pageResult = new PageResult<>();
            // hasNext 0 means the whole filtered result is delivered as a single page with no
            // further loading.
            pageResult.setHasNext(0);
            pageResult.setList(withDateSeparators(msgInfoList));
            EventBus.post(requestTag, pageResult);
        }
    }

    @Override
    public void doRequest(String requestTag, int page, String pageSize) {
        this.requestTag = requestTag;
        ImManager.quitGroup(groupId);
    }
}
