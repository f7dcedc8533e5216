/*
 * Signs in and refreshes through PersonalMessagePresenter, with a view that gets its page
 * recording from Refreshed and ignores the sys-msg state callback. The titles of the first
 * recorded page are compared in order, so both the content and the ordering of the list are
 * checked.
 */
package app.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.brivivia.sdk.common.entity.MessageInfo;
import com.brivivia.sdk.common.entity.SysMsgStateInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.Backend;
import testing.Refreshed;

/** The system messages: the list presenter asks 501 for every kind (optype 0) and gets them newest first. */
@RunWith(RobolectricTestRunner.class)
public class PersonalMessagePresenterTest {

    /**
     * Refreshed supplies the pages list the test waits on. Only showSysMsgState is written here.
     */
    static class MessageView extends Refreshed<MessageInfo> implements PersonalMessagePresenter.PersonalMessageView {
        @Override
        public void showSysMsgState(SysMsgStateInfo sysMsgStateInfo) {
        }
    }

    final MessageView view = new MessageView();
    final PersonalMessagePresenter presenter = new PersonalMessagePresenter(view);

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void listsTheMessagesOfEveryKind() throws Exception {
        Backend.signIn();
        presenter.refresh();
        Backend.await(() -> !view.pages.isEmpty());
        // The message marks a null first page as a failed refresh, and the titles are read only
        // after that check.
        assertNotNull("the refresh failed", view.pages.get(0));
        List<String> titles = new ArrayList<>();
        for (MessageInfo info : view.pages.get(0)) titles.add(info.getTitle());
        assertEquals(List.of("返利说明", "开服提醒", "欢迎加入"), titles);
    }
}
