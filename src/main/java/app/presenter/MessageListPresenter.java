/*
 * Loads one page of service messages each time the base list presenter asks, passing on its event
 * name, page index and last id; the loader runs the fetch asynchronously.
 */
package app.presenter;

import com.brivivia.sdk.common.base.list.BaseListPresenter;
import com.brivivia.sdk.common.entity.MessageInfo;
import com.brivivia.sdk.data.loader.PersonalMsgLoader;

/**
 * Pages the service messages (cmd 501, the default message page) for the SDK message screen.
 */
public class MessageListPresenter extends BaseListPresenter<MessageListPresenter.MessageListView, MessageInfo> {

    public interface MessageListView extends ListView<MessageInfo> {
    }

    public MessageListPresenter(MessageListView view) {
        super(view);
    }

    @Override
    public void doRequest(String loadMoreEventName, int pageIndex, String lastID) {
        // Always the default message page, 10 items per request.
        PersonalMsgLoader.loadPersonalMsgAsync(loadMoreEventName, PersonalMsgLoader.defaultMsgPage, pageIndex, lastID, 10);
    }
}
