/*
 * Requests VIP home data, the user's equity config and a VIP bonus, then reports each outcome on
 * EventBus under a string event key. Each request method hands its load method to
 * TaskHelper.execute. The load method calls a fetch method, which builds an ApiRequest with one
 * command, registers the response class for that command with an ApiClient and returns the
 * ResultStore from execute. The load method then posts success with the result, or failure with
 * the store's message.
 */
package app.vip2;

import com.brivivia.android.ui2.vip.bean.VipHomeResp;
import com.brivivia.android.ui2.vip.bean.VipMyEquityResp;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.google.gson.annotations.SerializedName;

import app.request2.ApiClient;
import app.request2.RequestPackage;
import app.request2.ResultStore;
import app.vip.ui.VipTableHelper;
import apirequest.ApiRequest;
import app.util.EventBus;

public class VipApi {
    public static final String VIP_CONFIG_EVENT = "BUS_GET_VIP_CONFIG";

    public static final String VIP_COIN_BONUS_EVENT ="BUS_GET_VIP_COIN_BONUS_RESULT";
    public static final String MY_EQUITY_CONFIG_EVENT = "BUS_GET_MY_EQUITY_CONFIG";
    public static final String MY_EQUITY_PAGE_BONUS_EVENT = "BUS_GET_VIP_MY_EQUITY_PAGE_BONUS_RESULT";
    public static final String REFRESH_VIP_HOME_EVENT = "BUS_REFRESH_VIP_HOME";
    public static final String PAY_VIP_SUCCESS_EVENT = "BUS_PAY_VIP_SUCCESS";

    public static final String PAY_VIP_CANCEL_RESTART_EVENT = "BUS_PAY_VIP_CANCEL_RESTART_CHECK_PAY_RESULT";

    /**
     * Chooses which value loadVipBonus copies from the response into the posted bonus.
     */
    public static final int TYPE_COIN = 1;
    public static final int TYPE_DAYS = 2;


    /**
     * Gson-mapped response of the bonus command, read from the "coin" and "days" keys.
     */
    public static class VipCoinBonus{
        @SerializedName("coin")
        private double coin;
        @SerializedName("days")
        private int days;

        public double getCoin() {
            return coin;
        }

        public int getDays() {
            return days;
        }

        public void setCoin(double coin) {
            this.coin = coin;
        }

        public void setDays(int days) {
            this.days = days;
        }
    }
    /**
     * Payload posted by loadVipBonus: the requested type and equityType echoed back, plus at most
     * one of coin or days.
     */
    public static class VipEquityBonus {
        @SerializedName("coin")
        private double coin;
        @SerializedName("days")
        private int days;
        @SerializedName("type")
        private int type;

        @SerializedName("equity_type")
        private int equityType;

        public double getCoin() {
            return coin;
        }

        public int getDays() {
            return days;
        }

        public int getEquityType() {
            return equityType;
        }

        public int getType() {
            return type;
        }

        public void setCoin(double coin) {
            this.coin = coin;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public void setEquityType(int equityType) {
            this.equityType = equityType;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    public static void requestVipHome() {
        TaskHelper.execute(()->loadVipHome());
    }

    public static void loadVipHome() {
        ResultStore resultStore = fetchVipHome();
        if (resultStore.hasSuccess()) {
            // The cast holds because fetchVipHome registers VipHomeResp as the result class for
            // its command.
            VipHomeResp resp = (VipHomeResp) resultStore.getResult();
            // A successful call may still carry a null response. Tables are filled only when it is
            // non-null, but success is posted either way, after the fill on this worker thread.
            if (resp != null) {
                VipTableHelper.fillTables(resp);
            }
            EventBus.postSuccess(VIP_CONFIG_EVENT, resp);
        } else {
            EventBus.postFailure(VIP_CONFIG_EVENT, resultStore.getMessage());
        }
    }

    public static ResultStore fetchVipHome(){
        ApiRequest.Builder builder = ApiRequest.newAlternateRequest();
        builder
                .ensureCmd(1601);
        RequestPackage request = builder.build();
        ApiClient.ApiClientBuilder clientBuilder =  new ApiClient.ApiClientBuilder();
        clientBuilder.setRequest(request)
                .addResultType(1601, VipHomeResp.class);
        ApiClient apiClient = clientBuilder.build();
        return apiClient.execute();
    }

    public static void requestMyEquityConfig() {
        TaskHelper.execute(() -> loadMyEquityConfig());
    }

    public static void loadMyEquityConfig() {
        ResultStore resultStore = fetchMyEquity();
        if (resultStore.hasSuccess()) {
            // Unlike loadVipHome, no tables are filled here, and a null result is posted just as
            // it is.
            EventBus.postSuccess(MY_EQUITY_CONFIG_EVENT,(VipMyEquityResp) resultStore.getResult());
        }else {
            EventBus.postFailure(MY_EQUITY_CONFIG_EVENT, resultStore.getMessage());
        }
    }
    public static ResultStore fetchMyEquity(){
        ApiRequest.Builder builder = ApiRequest.newAlternateRequest();
        builder
                .ensureCmd(1602);
        RequestPackage requestPackage = builder.build();
        ApiClient.ApiClientBuilder clientBuilder = new ApiClient.ApiClientBuilder();
        clientBuilder.setRequest(requestPackage)
                .addResultType(1602, VipMyEquityResp.class);
        ApiClient apiClient = clientBuilder.build();
        return apiClient.execute();
    }

    public static void requestVipBonus(String event, int type, int equityType){
        // The request method takes the event first, but loadVipBonus takes it last.
        TaskHelper.execute(()->loadVipBonus(type, equityType, event));
    }

    public static void loadVipBonus(int type, int equityType, String event){
        // Only type is sent to the server; equityType is just echoed in the posted bonus.
        ResultStore resultStore = fetchVipBonus(type);
        // Built before the success check, so a failure still posts the type and equityType, with
        // coin 0 and days 0.
        VipEquityBonus bonus = new VipEquityBonus();
        bonus.setType(type);
        bonus.setEquityType(equityType);
        if (resultStore.hasSuccess()){
            VipCoinBonus coinBonus = (VipCoinBonus) resultStore.getResult();
            // For type 2 with a response of days 7 and coin 5.0, the bonus gets days 7 and coin 0.
            // Any other type, or a null response, still posts success, with both values 0.
            if(coinBonus !=null && type == TYPE_DAYS){
                bonus.setDays(coinBonus.getDays());
            }else if(coinBonus !=null && type == TYPE_COIN){
                bonus.setCoin(coinBonus.getCoin());
            }
            // The store's message is passed along on success as well as on failure.
            EventBus.postResult(event, true, resultStore.getMessage(),bonus);
        }else {
            EventBus.postResult(event, false, resultStore.getMessage(),bonus);
        }
    }
    public static ResultStore fetchVipBonus(int type){
        ApiRequest.Builder builder = ApiRequest.newAlternateRequest();
        builder
                .ensureCmd(1603)
                .addParam("type",type);
        RequestPackage request = builder.build();
        ApiClient.ApiClientBuilder clientBuilder = new ApiClient.ApiClientBuilder();
        clientBuilder.setRequest(request)
                .addResultType(1603, VipCoinBonus.class);
        ApiClient apiClient = clientBuilder.build();
        return apiClient.execute();
    }
}
