package app.sign2;

import static org.junit.Assert.assertEquals;

import com.brivivia.android.ui2.sign.bean.RecommendGroup;

import app.request2.ResultStore;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.Backend;

/** The sign page's recommended games (10231): a paged cmd whose result is the group itself, not its items. */
@RunWith(RobolectricTestRunner.class)
public class AppListRepositoryTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void theRecommendedGamesArriveAsTheirGroup() {
        ResultStore result = AppListRepository.requestAppList(1, "", 10);
        assertEquals(true, result.hasSuccess());
        RecommendGroup group = (RecommendGroup) result.getResult();
        assertEquals(4, group.getList().size());
    }
}
