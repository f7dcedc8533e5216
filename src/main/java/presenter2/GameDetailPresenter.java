/*
 * Drives a game detail screen's secondary sections: Q&A list, comments, talent player, group chat
 * history and joining, recommended games, and gift popups. Load methods start asynchronous loaders
 * whose results come back as event-bus calls, and onBusCall picks the section by action name and
 * passes the parsed data to GameDetailView. The constructor subscribes four fixed events. The
 * group-history and recommendation events carry an id suffix and are subscribed only when
 * setGroupId or setRecGameId stores that id. Broadcasts added in initBusActions arrive in
 * onReceive2.
 */
package presenter2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.base.BaseBusPresenter;
import app.util.EventBus;

import com.brivivia.android.common.core.Actions;
import com.brivivia.android.common.entity.CommentInfo;
import com.brivivia.android.common.entity.QaInfo;
import com.brivivia.android.data.loader.GameDetailQaLoader;
import com.brivivia.android.ui2.gamedetail.bean.GamePlayUserInfo;
import com.brivivia.android.ui2.gamedetail.loader.TalentPlayerDL;
import com.brivivia.android.ui2.im_group.loader.GroupHistoryDL;
import com.brivivia.android.ui2.im_group.loader.IMGroupChatDL;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.GiftInfo;
import com.brivivia.sdk.common.entity.ImMessageInfo;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.utils.SdkUtils;

import game.recommend.RecommendGameLoader;

import app.bus.BusResult;
import app.bus.BusResultParser;

import java.util.ArrayList;
import java.util.List;

public class GameDetailPresenter extends BaseBusPresenter<GameDetailPresenter.GameDetailView> {

    public GameDetailPresenter(GameDetailPresenter.GameDetailView view) {
        super(view);
        EventBus.registerOnMain(this, "BUS_GAME_DETAIL_QA_LIST");
        EventBus.registerOnMain(this, "BUS_SEND_COMMENT_LIST");
        EventBus.registerOnMain(this, "BUS_GET_TALENT_PLAYER");
        EventBus.registerOnMain(this, "BUS_JOIN_GROUP_CHAT_RESULT");
    }

    public String groupId;

    public void setGroupId(String groupId) {
        // An empty id is ignored, so no event with a blank suffix is subscribed and the previous
        // id stays.
        if (TextUtils.isEmpty(groupId)) {
            return;
        }

        this.groupId = groupId;
        // Must happen before enterGroupChat, since the history result is only recognised under the
        // key built from this id.
        EventBus.registerOnMain(this, "BUS_GET_IM_GROUP_HISTORY_MSG_LIST" + this.groupId);
    }

    /**
     * 加载群聊历史消息
     */
    public void enterGroupChat() {
        // Nothing is loaded until a group id has been set via setGroupId.
        if (TextUtils.isEmpty(groupId)) {
            return;
        }
        GroupHistoryDL.loadGroupHistoryAsync(groupId);
    }

    /**
     * 相关推荐
     */
    public String recGameId;

    public void loadRecGames() {
        if (TextUtils.isEmpty(recGameId)) {
            return;
        }
        RecommendGameLoader.load(recGameId);
    }

    public void setRecGameId(String recGameId) {
        this.recGameId = recGameId;
        // The stored id also serves loadQaList, so it should be set before Q&A loads as well.
        EventBus.registerOnMain(this, "BUS_GET_GAME_DETAIL_REC_GAME_LIST" + this.recGameId);
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        if (TextUtils.equals(Actions.SUBMIT_QA_SUCCESS, intent.getAction())) {
            // A submitted question triggers a reload of the Q&A list for recGameId.
            loadQaList();
        } else if (TextUtils.equals(SDKActions.GET_GIFTBAG_SUCCESS, intent.getAction())) {
            // The gift popup is shown only when the broadcast carries a giftInfo extra and the
            // view is still alive.
            GiftInfo giftInfo = intent.getParcelableExtra("giftInfo");
            if (giftInfo != null ) {
                if (SdkUtils.isAlive(view)) {
                    view.showGiftPopup(giftInfo);
                }
            }
        }
    }

    @Override
    public void onBusCall(String action, Object... obj) {
        super.onBusCall(action, obj);

        if ("BUS_GAME_DETAIL_QA_LIST".equals(action)) {
            if (!SdkUtils.isAlive(view)) {
                return;
            }
            BusResult<PageResult<QaInfo>> busResult = BusResultParser.parse(obj);
            view.showQaList(busResult.getData());
        } else if ("BUS_SEND_COMMENT_LIST".equals(action)) {
            BusResult<PageResult<CommentInfo>> busResult = BusResultParser.parse(obj);
            view.showComments(busResult.getData());
        } else if ("BUS_GET_TALENT_PLAYER".equals(action)) {
            BusResult<GamePlayUserInfo> busResult = BusResultParser.parse(obj);
            view.showTalentPlayer(busResult.getData());
        } else if (("BUS_GET_IM_GROUP_HISTORY_MSG_LIST" + groupId).equals(action)) {
            BusResult<List<ImMessageInfo>> busResult = BusResultParser.parse(obj);
            //不管成功和失败都回调
            view.showGroupHistory(busResult.getData());
        } else if ("BUS_JOIN_GROUP_CHAT_RESULT".equals(action)) {
            if (view == null) {
                return;
            }
            BusResult<IMGroupChatDL.JoinGroupChatBusInfo> busResult = BusResultParser.parse(obj);
            IMGroupChatDL.JoinGroupChatBusInfo busInfo = busResult.getData();
            // On failure, the message text goes to showError instead of the join info.
            if (busResult.isSuccess()) {
                view.onJoinGroupSuccess(busInfo);
            } else {
                view.showError(busResult.getMessage());
            }
        } else if (("BUS_GET_GAME_DETAIL_REC_GAME_LIST" + recGameId).equals(action)) {
            if (view == null) {
                return;
            }
            BusResult<List<AppInfo>> busResult = BusResultParser.parse(obj);
            // A failed recommendation load is ignored, and the view keeps whatever it already
            // showed.
            if (busResult.isSuccess()) {
                view.showRecGames(busResult.getData());
            }
        }
    }

    @Override
    public void initBusActions(ArrayList<String> actions) {
        super.initBusActions(actions);
        actions.add(Actions.SUBMIT_QA_SUCCESS);
        actions.add(SDKActions.GET_GIFTBAG_SUCCESS);
    }

    /**
     * 加载问答列表
     */
    public void loadQaList() {
        // Uses recGameId as the game id, so setRecGameId must have been called first. Results
        // arrive as BUS_GAME_DETAIL_QA_LIST.
        GameDetailQaLoader.loadGameQaList(recGameId);
    }

    /**
     * 获取达人
     */
    public void loadTalentPlayer(String gameId) {
        TalentPlayerDL.postTalentPlayerAsync(gameId);
    }

    public void sendGroupMessage(String groupId, String message) {
        // The message goes with the join request. Its outcome is handled in onBusCall under
        // BUS_JOIN_GROUP_CHAT_RESULT, carrying IMGroupChatDL's join info.
        IMGroupChatDL.joinGroupAsync(groupId, message);
    }

    public interface GameDetailView {

        void showQaList(PageResult<QaInfo> data);

        void showComments(PageResult<CommentInfo> data);

        void showTalentPlayer(GamePlayUserInfo data);

        void showGroupHistory(List<ImMessageInfo> messageInfoList);

        void onJoinGroupSuccess(IMGroupChatDL.JoinGroupChatBusInfo busInfo);

        void showRecGames(List<AppInfo> data);

        void showError(String error);

        void showGiftPopup(GiftInfo giftInfo);
    }
}
