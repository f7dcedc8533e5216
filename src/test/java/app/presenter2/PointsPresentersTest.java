/*
 * Each test starts with a new signed-in user who redeemed WELCOME2030 in the Before method, so
 * results already holds that outcome at index 0 and each test's first answer lands at index 1. All
 * three presenters append into the one results list with different types: strings, lists, int
 * arrays or SeizeTreasureBaseInfo. Each test casts its entries by position. The draw and the
 * treasure buy spend points from the 50 redeemed.
 */
package app.presenter2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brivivia.android.common.entity.SeizeTreasureBaseInfo;
import com.brivivia.android.common.entity.LotteryItemInfo;
import com.brivivia.sdk.common.entity.ExchangeCodeInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.Backend;

/** Points jobs through their presenters: an exchange code pays its points (603), they buy a lottery draw (10302) and treasure codes (11122). */
@RunWith(RobolectricTestRunner.class)
public class PointsPresentersTest {

    /**
     * Entries of mixed types; each test reads them by their position.
     */
    final List<Object> results = new ArrayList<>();

    final ExchangeCodePresenter exchange = new ExchangeCodePresenter(new ExchangeCodePresenter.ExchangeCodeView() {
        @Override
        public void showLoading() {
        }

        @Override
        public void onExchangeFailed(String msg) {
            results.add(msg);
        }

        @Override
        public void showExchangeCodes(List<ExchangeCodeInfo> exchangeCodeList) {
            results.add(exchangeCodeList);
        }
    });

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    /** A new user who redeemed the data file's code: 50 points. */
    @Before
    public void redeem() throws Exception {
        Backend.signIn();
        exchange.startExchange("WELCOME2030");
        // One entry means the redemption answered, with either the code list or a failure message.
        Backend.await(() -> results.size() == 1);
    }

    @Test
    public void aCodeIsRedeemedOnceAndAWrongOneIsRefused() throws Exception {
        // Index 0 must be the list, so a failed redemption shows here as a ClassCastException.
        List<ExchangeCodeInfo> gifts = (List<ExchangeCodeInfo>) results.get(0);
        // Entry 1 of the returned list is the points gift, 50 of them.
        assertEquals("积分", gifts.get(1).getContent());
        assertEquals(50, gifts.get(1).getTotal(), 0);
        // Redeeming the same code again, then a code that doesn't exist, gives two failure
        // messages in that order.
        exchange.startExchange("WELCOME2030");
        Backend.await(() -> results.size() == 2);
        exchange.startExchange("NOSUCHCODE");
        Backend.await(() -> results.size() == 3);
        assertEquals(List.of("该兑换码已使用", "兑换码无效"), results.subList(1, 3));
    }

    @Test
    public void aDrawTakesItsPointsAndPaysThePrize() throws Exception {
        LotteryPresenter lottery = new LotteryPresenter(new LotteryPresenter.LotteryView() {
            @Override
            public void onLotteryInfoFailed() {
            }

            @Override
            public void showDrawResult(int code, int leftCount, String msg) {
                results.add(new int[]{code, leftCount});
            }

            @Override
            public void showLotteryInfo(int userScoreNum, String scoreName, int restSoreNum, List<LotteryItemInfo> itemInfoList) {
            }

            @Override
            public void updateUserId(long id) {
            }
        });
        // The view records only showDrawResult, so this request must lead on to a draw for the
        // wait to end.
        lottery.requestLotteryInfo();
        Backend.await(() -> results.size() == 2);
        int[] drawn = (int[]) results.get(1);
        // Points left are 50 minus the draw's 10, plus the prize for the code drawn: 0, 5, 20 or
        // 100 for codes 0 to 3. For example, code 2 leaves 50 - 10 + 20 = 60.
        assertEquals(50 - 10 + new int[]{0, 5, 20, 100}[drawn[0]], drawn[1]);
    }

    @Test
    public void treasureCodesAreBoughtWithPoints() throws Exception {
        // results::add stands in for the whole view, so its one abstract method hands its result
        // straight to the list.
        SeizeTreasurePresenter treasure = new SeizeTreasurePresenter(results::add);
        treasure.buyTreasureCode(1, 0, 2);
        Backend.await(() -> results.size() == 2);
        SeizeTreasureBaseInfo bought = (SeizeTreasureBaseInfo) results.get(1);
        // Two codes are expected back from this buy.
        assertEquals(2, bought.getBuyCodes().length);
        // At least 2, not exactly 2, so sales made earlier in the run against the same server
        // still pass.
        assertTrue(bought.getSoldNum() >= 2);
    }
}
