/*
 * Drives the trading loaders: searching games for sale, reading a goods' role, putting an alt on
 * sale, recycling an alt and transferring one. Several loaders answer on the event bus instead of
 * returning a value. answers registers a subscriber for an event, runs the request, waits for the
 * expected count and unregisters. page takes the first argument of the first answer as a
 * PageResult. withPhone and smsCode obtain SMS codes through server.AccountHandler.sentCode for
 * the bind, sale and recycle steps. CommunityLoadersTest reuses answers and page.
 */
package com.brivivia.android.data.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.brivivia.android.common.entity.AltAccountInfo;
import com.brivivia.android.common.entity.GoodsInfo;
import com.brivivia.android.common.entity.RecycleAltAccountInfo;
import com.brivivia.android.common.entity.SaleAppInfo;
import com.brivivia.android.common.entity.TransferGameHistoryInfo;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.data.loader.SmsLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.net.BindPhoneRequest;
import app.net.PasswordLoginRequest;
import app.net.RegisterRequest;
import app.presenter2.GoodsListPresenter2;
import app.presenter2.TransferGameHistoryList;
import app.request2.ResultStore;
import app.util.EventBus;
import com.brivivia.sdk.common.user.UserSession;
import model.RoleInfo;
import testing.Backend;

/** The trading jobs through the loaders their screens call: search, buy, sell, recycle, transfer. */
@RunWith(RobolectricTestRunner.class)
public class TradingLoadersTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    /** A signed-in user with a bound phone, as the sale and recycle forms require. */
    static UserInfo withPhone(UserInfo user) {
        // For a positive nanoTime the tail runs from 10000000 to 99999998, eight digits after
        // "139", and it changes between calls, so repeated binds are unlikely to reuse a number.
        String phone = "139" + (10000000 + System.nanoTime() % 89999999);
        // The SMS is sent first so that sentCode has a code for this phone when the bind request
        // is built.
        SmsLoader.buildSendSmsRequest(user.getUserName(), user.getToken(), phone, 1);
        BindPhoneRequest bind = new BindPhoneRequest().bindPhone(user.getUserName(), user.getToken(), phone, server.AccountHandler.sentCode(phone));
        assertTrue(bind.getMessage(), bind.isSuccess());
        // The local UserInfo is updated too, because smsCode later reads the phone from it.
        user.setBindPhoneNum(phone);
        return user;
    }

    /** The SMS code the stand-in sends to the user's phone, as the forms' code dialogs ask for it. */
    static String smsCode(UserInfo user) {
        // Requests a fresh code for the already-bound phone and returns the code that was sent.
        SmsLoader.buildSendSmsRequest(user.getUserName(), user.getToken(), user.getBindPhoneNum(), 8);
        return server.AccountHandler.sentCode(user.getBindPhoneNum());
    }

    /** The answers posted under the event while the request runs (the bus holds its subscribers weakly). */
    static List<Object[]> answers(String event, int count, Runnable request) throws InterruptedException {
        List<Object[]> answers = new ArrayList<>();
        // Only the argument array is kept, because this subscriber is registered for a single
        // event.
        EventBus.Subscriber subscriber = (name, args) -> answers.add(args);
        EventBus.register(subscriber, event);
        // The request runs after registering, so answers posted while it runs are not missed.
        request.run();
        // Waits for at least count answers. Extra answers that arrive before unregistering stay in
        // the list.
        Backend.await(() -> answers.size() >= count);
        // Unregistering keeps later posts under the same event from reaching this list.
        EventBus.unregisterSubscriber(subscriber);
        return answers;
    }

    /** The page a paged loader posts under the event. */
    @SuppressWarnings("unchecked")
    static <T> PageResult<T> page(String event, Runnable request) throws InterruptedException {
        // Takes the first argument of the first answer as the page; the cast is unchecked.
        return (PageResult<T>) answers(event, 1, request).get(0)[0];
    }

    @Test
    public void searchFindsTheGameToSellInByKeywordWithItsName() throws Exception {
        // The keyword "三国" matches exactly one game, whose title contains it.
        PageResult<SaleAppInfo> found = page("search-sale", () -> SaleAppLoader.loadSaleAppsAsync("search-sale", 1, "三国", 1, "", 10, 0));
        assertEquals(1, found.getList().size());
        assertEquals("三国城池", found.getList().get(0).getGameTitle());
    }

    @Test
    public void buyingAsksTheRoleOfTheGoodsOnSale() {
        Backend.signIn();
        // The class argument sets the result type, which is why getResult can be assigned to
        // RoleInfo below without a cast.
        ResultStore answer = GoodsTradeLoader.requestGoods(12111, "102", RoleInfo.class);
        assertTrue(answer.getMessage(), answer.hasSuccess());
        RoleInfo role = answer.getResult();
        assertEquals("曹孟德", role.getRoleName());
        // A delta of 0 requires the price to be exactly 66.
        assertEquals(66, role.getGoodsInfo().getGoodsMoney(), 0);
    }

    @Test
    public void sellingPutsUpAnAltWithThreeScreenshotsListedAsOnSale() throws Exception {
        UserInfo user = withPhone(Backend.signIn());
        ResultStore alts = GoodsTradeLoader.requestGoodsDetail(1, 10, "1001", 0, "");
        PageResult<com.brivivia.sdk.common.entity.AppInfo> games = alts.getResult();
        // The alt to sell is the first role of the first game listed for 1001.
        String altId = games.getList().get(0).getAccountRoleInfoList().get(0).getRoleId();
        List<String> shots = new ArrayList<>();
        // Three 8x8 PNG files are written to temp storage because the listing must carry three
        // screenshots, as the image count below checks.
        for (int i = 0; i < 3; i++) {
            File file = File.createTempFile("shot", ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            shots.add(file.getPath());
        }
        String code = smsCode(user);
        // Both submissions run inside one answers call with a count of 2. The assertion expects
        // the empty-code reply first and then the success.
        List<Object[]> answers = answers(GoodsEditLoader.KEY_SUBMIT_EDIT_INFO, 2, () -> {
            GoodsEditLoader.submitEditInfo(shots, "", null, "1001", altId, "S1 启航", "88", "S1 星海小号 出售", "", "");
            GoodsEditLoader.submitEditInfo(shots, code, null, "1001", altId, "S1 启航", "88", "S1 星海小号 出售", "", "");
        });
        assertEquals(List.of("验证码错误", "提交成功，商品已上架"), List.of(
                app.bus.BusResultParser.parse(answers.get(0)).getMessage(), app.bus.BusResultParser.parse(answers.get(1)).getMessage()));

        // GoodsListPresenter2, built with a null view and 3, posts its first page under "on-sale",
        // and the new listing is expected at its head.
        PageResult<GoodsInfo> onSale = page("on-sale", () -> new GoodsListPresenter2(null, 3).doRequest("on-sale", 1, ""));
        GoodsInfo goods = onSale.getList().get(0);
        assertEquals("星海小号", goods.getAltNickName());
        assertEquals(3, goods.getImages().size());
        assertEquals("出售中", goods.getGoodsStatusDesc());
    }

    @Test
    public void recyclingMovesAnAltFromTheRecycleTabToTheRedeemTab() {
        // tester01 owns the data file's recharges; another test class of this run may have registered it.
        RegisterRequest register = new RegisterRequest().register("tester01", "secret1", "", "");
        // Registration fails when tester01 already exists in this run, so the test falls back to
        // logging in with the same password.
        UserInfo user = register.isSuccess() ? register.getUserInfo() : new PasswordLoginRequest().requestPasswordLogin("tester01", "secret1").getUserInfo();
        // Setting the current user makes the recycle loaders below act for tester01.
        UserSession.setCurrentUser(user);
        // A phone is bound only if none is stored, since an earlier registration in this run may
        // already have one.
        if (user.getBindPhoneNum() == null || user.getBindPhoneNum().isEmpty()) withPhone(user);

        PageResult<RecycleAltAccountInfo> toRecycle = RecycleAltLoader.fetchRecycleAlt(1, 1, 1, "").getResult();
        RecycleAltAccountInfo game = toRecycle.getList().get(0);
        AltAccountInfo alt = game.getAltAccountInfos().get(0);
        assertEquals("星海小号", alt.getNickName());
        // The coin value 4.9 is later sent as text, "4.9", through alt.getCoin() + "".
        assertEquals(4.9, alt.getCoin(), 0.001);
        // The redeem tab, queried with 4, is empty before recycling. The same query after the
        // redemption call must list this alt.
        assertEquals(0, RecycleAltLoader.fetchRecycleAlt(4, 1, 1, "").<PageResult<RecycleAltAccountInfo>>getResult().getList().size());

        // smsCode is called inline as the last argument, so a new code is sent right before this
        // request.
        ResultStore recycled = RecycleAltLoader.fetchRedemptionAlt(2, 1, game.getAppInfo().getAppId(), alt.getAltId(), alt.getCoin() + "", smsCode(user));
        assertTrue(recycled.getMessage(), recycled.hasSuccess());
        PageResult<RecycleAltAccountInfo> toRedeem = RecycleAltLoader.fetchRecycleAlt(4, 1, 1, "").getResult();
        assertEquals(alt.getAltId(), toRedeem.getList().get(0).getAltAccountInfos().get(0).getAltId());
    }

    @Test
    public void transferOfAnAltIsListedInTheHistory() throws Exception {
        Backend.signIn();
        ResultStore alts = GoodsTradeLoader.requestGoodsDetail(1, 10, "1003", 1, "");
        PageResult<com.brivivia.sdk.common.entity.AppInfo> games = alts.getResult();
        // The out_ keys describe the alt leaving game 1003. The other keys describe the receiving
        // role in game 1002.
        HashMap<String, String> params = new HashMap<>();
        params.put("out_app_id", "1003");
        params.put("out_alt_id", games.getList().get(0).getAccountRoleInfoList().get(0).getRoleId());
        params.put("out_server_name", "一区 洛阳");
        params.put("out_role_name", "洛阳太守");
        params.put("app_id", "1002");
        params.put("account", "player1");
        params.put("server_name", "青云一区");
        params.put("role_id", "7001");
        params.put("role_name", "新舰长");
        params.put("plan_id", "1");
        List<Object[]> answers = answers(TransferLoader.BUS_SUBMIT_TRANSFER_GAME, 1, () -> TransferLoader.submitTransfer(params));
        // A successful transfer answer carries an empty message here.
        assertEquals("", app.bus.BusResultParser.parse(answers.get(0)).getMessage());

        PageResult<TransferGameHistoryInfo> history = page("transfers", () -> new TransferGameHistoryList(null).doRequest("transfers", 1, ""));
        assertEquals("等额转游", history.getList().get(0).getTransferPlanText());
        // The new entry heads the history with status 0.
        assertEquals(0, history.getList().get(0).getStatus());
    }
}
