package app.presenter;

import static org.junit.Assert.assertEquals;

import com.brivivia.sdk.common.entity.MessageInfo;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.entity.SysMsgStateInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.Backend;

/** The system messages: the list presenter asks 501 for every kind (optype 0) and gets them newest first. */
@RunWith(RobolectricTestRunner.class)
public class PersonalMessagePresenterTest {

    final List<String> titles = new ArrayList<>();
    final PersonalMessagePresenter presenter = new PersonalMessagePresenter(new PersonalMessagePresenter.PersonalMessageView() {
        @Override
        public void showSysMsgState(SysMsgStateInfo sysMsgStateInfo) {
        }

        @Override
        public void setRefreshing2(boolean refreshing) {
        }

        @Override
        public void onRefreshFailed() {
            titles.add("failed");
        }

        @Override
        public void onLoadFailed2(int page) {
        }

        @Override
        public void onLoadSuccess(PageResult<MessageInfo> pageResult, boolean lastPage) {
        }

        @Override
        public void onRefreshSuccess(PageResult<MessageInfo> pageResult, boolean lastPage) {
            for (MessageInfo info : pageResult.getList()) titles.add(info.getTitle());
        }

        @Override
        public void onLoadStart() {
        }
    });

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void listsTheMessagesOfEveryKind() throws Exception {
        Backend.signIn();
        presenter.refresh();
        Backend.await(() -> !titles.isEmpty());
        assertEquals(List.of("返利说明", "开服提醒", "欢迎加入"), titles);
    }
}
