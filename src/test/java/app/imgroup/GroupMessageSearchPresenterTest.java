/*
 * Logs in through ImManager, sends a text through a separate GroupChatPresenter set to group g1,
 * then searches with the presenter bound to g1. Only login, login failure, search result and
 * search error append to calls, so the other callbacks leave the sequence untouched. Failures
 * carry their message, so a failed assertion shows why.
 */
package app.imgroup;

import static org.junit.Assert.assertEquals;

import com.brivivia.android.imlib.base.bean.IMMessageInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.im.ImManager;
import testing.Backend;

/** The group chat: IM login through ImManager, a text sent to the group as the chat screen sends it, then the group's search finds it. */
@RunWith(RobolectricTestRunner.class)
public class GroupMessageSearchPresenterTest {

    final List<String> calls = new ArrayList<>();
    /**
     * Search hits from every onSearchResult call, kept in order, so the test can read the
     * message's text and sender.
     */
    final List<IMMessageInfo> found = new ArrayList<>();
    /**
     * The second argument is the group searched; it must match the id the chat below sends to, or
     * the search finds nothing.
     */
    final GroupMessageSearchPresenter presenter = new GroupMessageSearchPresenter(new GroupMessageSearchPresenter.SearchView() {
        @Override
        public void onSearchError(String msg, int code) {
            calls.add("searchError " + msg);
        }

        @Override
        public void onFirstMessageError(String msg, int code) {
        }

        @Override
        public void onSearchResult(List<IMMessageInfo> result) {
            calls.add("found");
            found.addAll(result);
        }

        @Override
        public void onFirstMessage(IMMessageInfo<V2TIMMessage> message) {
        }

        @Override
        public void onKickedOffline() {
        }

        @Override
        public void onGroupDismissed(String groupId) {
        }

        @Override
        public void onMemberKicked(String groupId) {
        }

        @Override
        public void onLoginSuccess() {
            calls.add("login");
        }

        @Override
        public void showLoginFailed(String errorMsg) {
            calls.add("loginFailed " + errorMsg);
        }

        @Override
        public void onMemberLeft(String groupId) {
        }

        @Override
        public void onLogoutBlocked(String errorMsg) {
        }
    }, "g1");

    @Test
    public void aTextSentToTheGroupIsFoundByItsSearch() throws Exception {
        ImManager.login(RuntimeEnvironment.getApplication(), "u1", "sig", 1400000001);
        // Waits for any login callback, then asserts it was the success one, so a failure's
        // message appears in the assertion diff.
        Backend.await(() -> !calls.isEmpty());
        assertEquals(List.of("login"), calls);
        assertEquals("u1", ImManager.getCurrentUserId());

        // The message reaches the search only through the group, and both sides use the id g1.
        GroupChatPresenter chat = new GroupChatPresenter();
        GroupInfo group = new GroupInfo();
        group.setId("g1");
        chat.setGroupInfo(group);
        TUIMessageBean message = new TUIMessageBean();
        message.setV2TIMMessage(V2TIMManager.getMessageManager().createTextMessage("今晚开黑来人"));
        chat.sendMessage(message);

        // The query is only part of the sent text, so a partial match is what this checks.
        presenter.searchMessages("开黑");
        // Two entries means login plus one search callback. A search error would also end the
        // wait, and the next assertion tells the two apart.
        Backend.await(() -> calls.size() == 2);
        assertEquals(List.of("login", "found"), calls);
        assertEquals(1, found.size());
        assertEquals("今晚开黑来人", found.get(0).getTextMsgContent());
        // The sender is the user logged in above, as ImManager reports.
        assertEquals("u1", found.get(0).getSenderId());
    }
}
