/*
 * Publishes comments or strategies, including one-tap template comments, and loads comment
 * templates through CommentLoader, which answers on the bus. The constructor subscribes to both
 * answers, and both submit methods show loading first. For a publish, onBusCall either reports
 * success or hides loading and toasts the message. Template answers are passed to the view, or
 * null when there are none.
 */
package app.presenter2;

import android.text.TextUtils;

import app.base.BaseBackgroundPresenter;
import app.bus.BusResult;
import app.bus.BusResultParser;
import app.util.EventBus;
import app.util.ToastUtils;

import com.brivivia.android.data.loader.CommentLoader;
import com.brivivia.sdk.common.utils.SdkUtils;

import event.EventMessage;

import java.util.List;

/**
 * Publishes a strategy or a comment (with its images, cmd 10904) and loads the quick comment
 * templates of a target (cmd 10919).
 */
public class StrategySubmitPresenter extends BaseBackgroundPresenter<StrategySubmitPresenter.StrategySubmitView> {

    public StrategySubmitPresenter(StrategySubmitView view) {
        super(view);
        EventBus.registerOnMain(this, CommentLoader.KEY_SEND_COMMENT);
        EventBus.registerOnMain(this, CommentLoader.KEY_GET_COMMENT_TEMPLATE);
    }

    /**
     * type: what is published (comment types of CommentLoader, 4 for a strategy); id: its target.
     */
    public void submitComment(int type, String id, String toCommentId, String title, String content,
                              List<String> imagePaths, float score) {
        view.showLoading();
        // The empty last argument is the template id, so this publish uses the user's own title,
        // content and images.
        CommentLoader.sendCommentInBackground(type, id, toCommentId, title, content, imagePaths, score, "");
    }

    // 一键发布快捷评价模板
    public void submitTemplateComment(int type, String id, String templateId) {
        view.showLoading();
        // A template comment carries only its template id. The reply target, title and content are
        // empty, there are no images, and the score is 0.
        CommentLoader.sendCommentInBackground(type, id, "", "", "", null, 0, templateId);
    }

    public void loadCommentTemplates(String id) {
        CommentLoader.loadCommentTemplatesInBackground(id);
    }

    @Override
    public void onBusCall(String eventName, Object... args) {
        super.onBusCall(eventName, args);
        if (!SdkUtils.isAlive(view)) {
            return;
        }
        if (CommentLoader.KEY_SEND_COMMENT.equals(eventName)) {
            BusResult result = BusResultParser.parse(args);
            if (result.isSuccess()) {
                view.onPublishSuccess();
            } else {
                view.hideLoading();
                // A failure with an empty message only hides loading, without a toast.
                if (!TextUtils.isEmpty(result.getMessage())) {
                    ToastUtils.showShortToast(result.getMessage());
                }
            }
        } else if (CommentLoader.KEY_GET_COMMENT_TEMPLATE.equals(eventName)) {
            // An empty post carries no args; a failure has no data: both hide the templates.
            BusResult result = args == null || args.length == 0 ? null : BusResultParser.parse(args);
            // The view always gets a call here. It receives null for no args, for a failure, or
            // for data that is not an EventMessage.
            view.showCommentTemplates(result != null && result.isSuccess() && result.getData() instanceof EventMessage
                    ? (EventMessage) result.getData() : null);
        }
    }

    public interface StrategySubmitView {

        void showLoading();

        void hideLoading();

        void onPublishSuccess();

        void showCommentTemplates(EventMessage eventMsg);
    }
}
