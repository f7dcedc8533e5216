package app.im.group2;

import static org.junit.Assert.assertEquals;

import com.brivivia.android.imlib.base.util.ImGroupCache;
import com.tencent.imsdk.v2.V2TIMGroupChangeInfo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.im.ImManager;
import testing.Backend;

/** A group's cached notice after the SDK reports a change of some other group field. */
@RunWith(RobolectricTestRunner.class)
public class GroupNoticeManagerTest {

    @Test
    public void aChangeWithoutANoticeKeepsTheCachedNotice() throws Exception {
        ImManager.login(RuntimeEnvironment.getApplication(), "u1", "sig", 1400000001);
        Backend.await(() -> "u1".equals(ImManager.getCurrentUserId()));
        ImGroupCache.getInstance().saveNewerNotice("g1", "周末开黑");

        // The SDK reports a change of a field other than the notice, e.g. the group's name.
        GroupNoticeManager.GroupEventListener.getInstance().onGroupInfoChanged("g1", List.of(new V2TIMGroupChangeInfo()));

        assertEquals("周末开黑", ImGroupCache.getInstance().getNewerNotice("g1"));
    }
}
