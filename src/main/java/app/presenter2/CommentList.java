/*
 * Drives a paged list of comments for one target. doRequest asks CommentLoader for pages of ten,
 * and the results come back as bus events that the base list presenter and onBusCall handle. Local
 * broadcasts for a sent comment or a login reload the list, and a deleted-comment broadcast passes
 * the removed comment to the view. Results under the praise event name registered in the
 * constructor become either a view callback or a toast.
 */
package app.presenter2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.bus.BusResult;
import app.bus.BusResultParser;
import app.util.EventBus;
import app.util.ToastUtils;
import com.brivivia.android.common.core.Actions;
import com.brivivia.android.common.entity.CommentInfo;
import com.brivivia.android.data.loader.CommentLoader;
import com.brivivia.android.data.loader.PraiseLoader;
import com.brivivia.sdk.common.base.list.BaseListPresenter;
import com.brivivia.sdk.common.core.SDKActions;

import java.util.ArrayList;

public class CommentList extends BaseListPresenter<CommentList.CommentView, CommentInfo> {

    public String targetId;

    public CommentList(CommentList.CommentView view, String targetId) {
        super(view);
        this.targetId = targetId;
        // The event name is a literal here and again in onBusCall, so the two must change
        // together.
        EventBus.registerOnMain(this, "PraiseDL_BUS_TARGET_PRAISE_COMMENT");
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        String action = intent.getAction();
        if (TextUtils.equals(action, Actions.SEND_COMMENT_SUCCESS) || TextUtils.equals(action, SDKActions.LOGIN_SUCCESS)) {
            refresh();
        }else if (TextUtils.equals(action, Actions.DELETE_COMMENT_SUCCESS)) {
            // The deleted comment is read from the "commentInfo" extra, and the view receives null
            // if the sender left it out.
            CommentInfo commentInfo = intent.getParcelableExtra("commentInfo");
            view.onCommentDeleted(commentInfo);
        }
    }

    @Override
    public void onBusCall(String eventName, Object... args) {
        super.onBusCall(eventName, args);
        // For load and refresh events the base handling runs first. The view is updated only when
        // at least two arguments arrive and the second is a CommentInfo, so a one-argument post
        // ends at the check below.
        if (loadEventName.equals(eventName) || refreshEventName.equals(eventName)) {
            Object o = null;
            if (args != null && args.length > 1) {
                o = args[1];
            }
            if (!(o instanceof CommentInfo)) {
                return;
            }
            view.onCommentUpdated((CommentInfo) o);
        } else if ("PraiseDL_BUS_TARGET_PRAISE_COMMENT".equals(eventName)) {
            BusResult result = BusResultParser.parse(args);
            if (result.isSuccess()) {
                view.onPraiseSuccess();
            } else {
                ToastUtils.showShortToast(result.getMessage());
            }
        }
    }

    @Override
    public void initBusActions(ArrayList<String> list) {
        list.add(Actions.SEND_COMMENT_SUCCESS);
        list.add(SDKActions.LOGIN_SUCCESS);
        list.add(Actions.DELETE_COMMENT_SUCCESS);
    }

    @Override
    public void doRequest(String eventName, int pageIndex, String lastPageToken) {
        // pageIndex and lastPageToken are passed on unchanged, with a fixed page size of 10.
        CommentLoader.loadCommentDetailInBackground(eventName, targetId, pageIndex, lastPageToken, 10);
    }

    public void praiseComment (String cid) {
        PraiseLoader.praiseCommentAsync(cid);
    }

    public interface CommentView extends ListView<CommentInfo> {
        public void onCommentUpdated(CommentInfo comment);

        void onPraiseSuccess();

        void onCommentDeleted(CommentInfo comment);
    }
}
