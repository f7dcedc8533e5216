/*
 * Handles the feedback form. submitFeedback checks that contact and content are filled in, tells
 * the view submission has begun and posts a worker message. handleWorkerMessage sends the stored
 * fields with FeedbackRequest and answers with an OK or FAIL message, which handleMessage2 turns
 * into the matching view callback; a failure also shows the server message as a toast.
 */
package app.presenter;

import app.util.ToastUtils;

import android.os.Message;
import android.text.TextUtils;

import app.base.BaseBackgroundPresenter;
import app.net.FeedbackRequest;
import app.ui.BaseResponse;

/**
 * 意见反馈逻辑侦
 *
 */
public class FeedbackPresenter extends BaseBackgroundPresenter<FeedbackPresenter.FeedbackView> {

    /**
     * OK and FAIL are handled in handleMessage2 and SUBMIT_REQUEST in handleWorkerMessage.
     */
    public static final int MSG_SUBMIT_OK = 1;
    public static final int MSG_SUBMIT_FAIL = 2;
    public static final int MSG_SUBMIT_REQUEST = 17;

    public String contact;
    public String content;

    public FeedbackPresenter(FeedbackView view) {
        super(view);
    }

    public void submitFeedback(String contact, String content) {
        // Both fields are stored even when validation fails; the worker only reads them after a
        // valid call.
        this.contact = contact;
        this.content = content;
        // Contact is checked first, so with both fields empty only the contact prompt appears and
        // nothing is sent.
        if (TextUtils.isEmpty(contact)) {
            ToastUtils.showShortToast("请输入联系方式");
        } else if (TextUtils.isEmpty(this.content)) {
            ToastUtils.showShortToast("");
        } else {
            view.onFeedbackSubmitting();
            sendEmptyWorkerMessage(MSG_SUBMIT_REQUEST);
        }
    }

    @Override
    public void handleMessage2(Message msg) {
        super.handleMessage2(msg);

        switch (msg.what) {
            case MSG_SUBMIT_OK:
                view.onFeedbackSubmitted();
                break;
            case MSG_SUBMIT_FAIL:
                view.onFeedbackFailed();
                break;
        }
    }

    @Override
    public void handleWorkerMessage(Message msg) {
        super.handleWorkerMessage(msg);

        if (msg.what == MSG_SUBMIT_REQUEST) {
            // Reads the fields saved by the last valid submitFeedback call.
            BaseResponse response = new FeedbackRequest().sendFeedback(contact, content);
            if (response.isSuccess()) {
                sendEmptyMessage(MSG_SUBMIT_OK);
            } else {
                sendEmptyMessage(MSG_SUBMIT_FAIL);
                ToastUtils.showShortToast(response.getMessage());
            }
        }
    }

    public interface FeedbackView {

        void onFeedbackSubmitted();

        void onFeedbackFailed();

        void onFeedbackSubmitting();
    }
}
