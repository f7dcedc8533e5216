/*
 * Sends a local message request tagged TAG_USER_SEARCH for the group held in keyword and routes
 * the matching reply to the page. onBusCall accepts an ACTION_GET_LOCAL_GROUP_MESSAGE_RESULT only
 * if it carries that tag and its group id matches keyword. Rejected replies are dropped. A null
 * search result is treated as an error and reported through onSearchError with the error's
 * description and code; otherwise the search list goes to onSearchResult.
 */
package app.imgroup;

import android.text.TextUtils;

import com.brivivia.android.imlib.base.bean.IMErrorInfo;
import com.brivivia.android.imlib.base.bean.IMMessageInfo;
import com.brivivia.android.imlib.base.bean.bus.IMSearchResult;
import com.brivivia.android.imlib.base.util.ImResultParser;

import java.util.ArrayList;
import java.util.List;

import app.im.ImManager;
import app.util.EventBus;

/**
 * 搜索消息Handler。请求搜索本地群消息，并把结果或错误回调给页面。
 */
public class UserSearchHandler extends BaseGroupPresenter<UserSearchHandler.UserSearchCallback> {

    /**
     * Set in the constructor; searchMessages sends it as the group id, and onBusCall compares each
     * reply's group id against it.
     */
    public String keyword;

    public interface UserSearchCallback extends BaseGroupPresenter.GroupView{
        void onSearchError(String errorMsg, int code);
        void onSearchResult(List<IMMessageInfo> searchList);
    }

    public UserSearchHandler(UserSearchCallback view, String keyword) {
        super(view);
        this.keyword = keyword;
        EventBus.registerOnMain(this, "ACTION_GET_LOCAL_GROUP_MESSAGE_RESULT");
    }

    @Override
    public void onBusCall(String action, Object... args) {
        super.onBusCall(action, args);
        if ("ACTION_GET_LOCAL_GROUP_MESSAGE_RESULT".equals(action)) {
            IMSearchResult msgInfoList = ImResultParser.getSearchResult(args);
            if(msgInfoList == null){
                // On the error path, an empty group id passes the group check and goes on to the
                // tag check; an error with no group id but the right tag still reaches
                // onSearchError.
                IMErrorInfo imErrorInfo = ImResultParser.parseErrorInfo(args);
                String groupId = imErrorInfo.getGroupId();
                if(!TextUtils.isEmpty(groupId) && !groupId.equals(keyword)){
                    // 群ID不一致，忽略。
                    return;
                }
                // 不是本页搜索的结果，忽略
                if(!"TAG_USER_SEARCH".equals(imErrorInfo.getExtData())){
                    return;
                }
                if (view != null) {
                    view.onSearchError(imErrorInfo.getDesc(),imErrorInfo.getCode());
                }
                return;
            }
            // On the success path the tag is checked first, then the group id must equal keyword
            // exactly; unlike the error path, there is no exemption for an empty id.
            if(!"TAG_USER_SEARCH".equals(msgInfoList.getResultTag())){
                // 不是本页搜索的结果，忽略
                return;
            }
            if(!msgInfoList.getGroupId().equals(keyword)){
                // 群ID不一致，忽略。
                return;
            }
            if (view != null) {
                view.onSearchResult(msgInfoList.getSearchList());
            }
        }
    }

    /**
     * Wraps the argument as a single-element key list; the tag passed here is the same one
     * onBusCall requires on incoming replies.
     */
    public void searchMessages(String keyword) {
        ArrayList<String> keys = new ArrayList<>();
        keys.add(keyword);
        ImManager.sendGroupImageMessage("TAG_USER_SEARCH", this.keyword,"", keys, -1L,-1L);
    }

}
