/*
 * Loads paged comments for one target with a selectable type, keeps the view's comment count
 * current, and reloads on account and comment actions. doRequest passes type and targetId to
 * CommentLoader. onBusCall reads the base class's load and refresh results for the total count and
 * forwards the first load result once on the bus. onReceive2 refreshes at once on login or logout,
 * and two seconds later on a comment send, delete or praise for this target.
 */
package comment;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.util.EventBus;
import com.brivivia.android.common.core.Actions;
import com.brivivia.android.common.entity.CommentInfo;
import com.brivivia.android.data.loader.CommentLoader;
import com.brivivia.sdk.common.base.list.BaseListPresenter;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.utils.SdkUtils;

import java.util.ArrayList;

public class CommentListPresenter extends BaseListPresenter<CommentListPresenter.CommentView, CommentInfo> {
    /**
     * Set to false after the first load result is posted, so BUS_SEND_COMMENT_LIST fires at most
     * once per presenter.
     */
    public boolean firstSend = true;
    public String targetId;
    public int type = 0;

    public interface CommentView extends BaseListPresenter.ListView<CommentInfo> {
        void updateCommentCount(int count);
    }

    public CommentListPresenter(CommentView commentView, String targetId) {
        super(commentView);
        this.targetId = targetId;
    }

    public void setType(int type) {
        this.type = type;
        refresh();
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        String action = intent.getAction();
        if (TextUtils.equals(action, SDKActions.LOGOUT_SUCCESS) || TextUtils.equals(action, SDKActions.LOGIN_SUCCESS)) {
            refresh();
        } else if (TextUtils.equals(action, Actions.DELETE_COMMENT_SUCCESS) || TextUtils.equals(action, Actions.PRAISE_COMMENT_SUCCESS) || TextUtils.equals(action, Actions.SEND_COMMENT_SUCCESS)) {
            CommentInfo commentInfo = (CommentInfo) intent.getParcelableExtra("commentInfo");
            // Ignore comment changes that belong to another target.
            if (commentInfo != null && (commentInfo.getAppInfo() == null || !TextUtils.equals(this.targetId, commentInfo.getAppInfo().getAppId()))) {
                return;
            }
            // new Handler() binds to the calling thread's Looper, and the refresh runs 2000 ms
            // after the action.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    CommentListPresenter.this.refresh();
                }
            }, 2000L);
        }
    }

    public void setTargetId(String targetId) {
        // Unlike setType, this does not refresh, so the list keeps showing the old target's
        // comments until the next request.
        this.targetId = targetId;
    }

    @Override
    public void onBusCall(String eventName, Object... args) {
        super.onBusCall(eventName, args);
        if (this.loadEventName.equals(eventName) || this.refreshEventName.equals(eventName)) {
            Object result = null;
            if (args != null && args.length > 0) {
                result = args[0];
            }
            if (!(result instanceof PageResult)) {
                return;
            }
            PageResult pageResult = (PageResult) result;
            if (!SdkUtils.isAlive((Fragment) this.view)) {
                return;
            }
            this.view.updateCommentCount(pageResult.getTotalNum());
            // Only a load event, not a refresh, can post the list, and only while firstSend is
            // true.
            if (this.loadEventName.equals(eventName) && this.firstSend) {
                EventBus.post("BUS_SEND_COMMENT_LIST", pageResult);
                this.firstSend = false;
            }
        }
    }

    @Override
    public void initBusActions(ArrayList<String> arrayList) {
        // These keys match the actions that onReceive2 checks.
        arrayList.add(Actions.SEND_COMMENT_SUCCESS);
        arrayList.add(Actions.DELETE_COMMENT_SUCCESS);
        arrayList.add(Actions.PRAISE_COMMENT_SUCCESS);
        arrayList.add(SDKActions.LOGIN_SUCCESS);
        arrayList.add(SDKActions.LOGOUT_SUCCESS);
    }

    @Override
    public void doRequest(String eventName, int pageIndex, String lastPageToken) {
        CommentLoader.loadCommentPage(eventName, this.type, this.targetId, pageIndex, lastPageToken, 10);
    }
}
