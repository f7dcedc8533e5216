/*
 * Submits a user issue report and reports the outcome. submitIssue hands the fields and image list
 * to IssueLoader and returns at once; the result comes back as the bus event registered in the
 * constructor, and onBusCall passes success or the error message to the view while it is alive.
 */
package app.presenter;

import java.util.List;

import app.base.BaseBusPresenter;
import app.bus.BusResult;
import app.bus.BusResultParser;
import app.util.EventBus;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.data.loader.IssueLoader;

/**
 * 问题提交
 *
 */
public class IssueSubmitPresenter extends BaseBusPresenter<IssueSubmitPresenter.IssueSubmitView> {

    public IssueSubmitPresenter(IssueSubmitView view) {
        super(view);
        // Registration happens in the constructor so the result of any later submitIssue call is
        // heard.
        EventBus.registerOnMain(this, "SDKISSUEDL_BUS_TARGET_SUBMIT_ISSUE");
    }

    @Override
    public void onBusCall(String name, Object... args) {
        super.onBusCall(name, args);

        if ("SDKISSUEDL_BUS_TARGET_SUBMIT_ISSUE".equals(name)) {
            BusResult busResult = BusResultParser.parse(args);
            if (busResult.isSuccess()) {
                // Both outcomes check that the view is alive first, so a closed screen receives
                // neither callback.
                if (SdkUtils.isAlive(view)) {
                    view.onIssueSubmitted();
                }
            } else {
                String msg = busResult.getMessage();
                if (SdkUtils.isAlive(view)) {
                    view.onIssueError(msg);
                }
            }
        }
    }

    /**
     * 提交问题
     *
     * @param contact
     * @param content
     */
    public void submitIssue(String category, String content, String contact, List<String> imgList) {
        // Arguments go to the loader in the order category, content, contact, images, which
        // differs from nothing shown here but must match IssueLoader.
        IssueLoader.submitIssueAsync(category, content, contact, imgList);
    }

    public interface IssueSubmitView {

        /**
         * 提交成功
         */
        void onIssueSubmitted();

        /**
         * 提交失败
         *
         * @param msg
         */
        void onIssueError(final String msg);
    }
}
