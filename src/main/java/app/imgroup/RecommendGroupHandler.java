/*
 * Serves the recommended-group page. doRequest passes the list tag, page and page size to
 * IMGroupChatDL, and joinGroupChat starts an async join using the group id and app id. The join
 * outcome comes back as BUS_JOIN_GROUP_CHAT_RESULT on the main thread; on success its data is cast
 * to JoinGroupChatBusInfo and passed to onJoinSuccess, and on failure its message goes to
 * onJoinFailed.
 */
package app.imgroup;

import com.brivivia.android.ui2.im_group.bean.RecommendGroupChatInfo;
import com.brivivia.android.ui2.im_group.loader.IMGroupChatDL;
import com.brivivia.sdk.common.base.list.BaseListPresenter;

import java.util.List;

import app.bus.BusResult;
import app.bus.BusResultParser;
import app.util.EventBus;

/**
 * 群聊推荐页面数据获取Handler
 */
public class RecommendGroupHandler extends BaseListPresenter<RecommendGroupHandler.RecommendGroupCallback, RecommendGroupChatInfo> {
    public RecommendGroupHandler(RecommendGroupCallback view) {
        super(view);
        EventBus.registerOnMain(this, "BUS_JOIN_GROUP_CHAT_RESULT");
    }

    @Override
    public void onBusCall(String action, Object... args) {
        super.onBusCall(action, args);
        if ("BUS_JOIN_GROUP_CHAT_RESULT".equals(action)) {
           if(view==null){
               return;
           }
           // The result is parsed only after the null-view check, so a join that finishes after
           // the page is gone is dropped without any work.
           BusResult res = BusResultParser.parseResult(args);
           if(res.isSuccess()){
               // 加群成功
               view.onJoinSuccess((IMGroupChatDL.JoinGroupChatBusInfo) res.getData());
           }else {
               // 加群失败
               view.onJoinFailed(res.getMessage());
           }
        }
    }

    /**
     * A null info is ignored, with no request and no callback, so the view hears nothing back.
     */
    public void joinGroupChat(RecommendGroupChatInfo groupChatInfo){
        if(groupChatInfo!=null){
            String appId = groupChatInfo.getAppId();
            IMGroupChatDL.joinGroupAsync(groupChatInfo.getGroupId(),appId);
        }
    }

    @Override
    public void doRequest(String requestTag, int page, String pageSize) {
        // Paging state stays in the base list presenter; this method only forwards the tag, page
        // and page size to the loader.
        IMGroupChatDL.loadRecommendGroupChats(requestTag, page, pageSize);
    }

    public interface RecommendGroupCallback extends BaseListPresenter.ListView<RecommendGroupChatInfo> {
        void onRecommendGroupsLoaded(List<RecommendGroupChatInfo> groupChatInfoList);

        void onJoinFailed(String msg);

        void onJoinSuccess(IMGroupChatDL.JoinGroupChatBusInfo info);
    }
}
