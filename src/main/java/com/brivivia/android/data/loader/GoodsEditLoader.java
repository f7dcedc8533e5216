/*
 * Loads the goods data for the sell or edit screen, fetches prompt info for a given amount, and
 * submits the edited goods with photos. The Async methods run the blocking methods on TaskHelper.
 * Each blocking method posts its outcome to EventBus under one of three keys. requestGoodsInfo and
 * requestPointInfo build and run the requests and return the ResultStore that the load methods
 * read.
 */
package com.brivivia.android.data.loader;

import apirequest.ApiRequest;

import com.brivivia.android.common.entity.GoodsInfo;
import com.brivivia.sdk.common.helper.TaskHelper;

import java.util.List;

import model.PointResult;

import org.json.JSONArray;

import app.request2.ApiClient;
import app.request2.RequestPackage;
import app.request2.ResultStore;

import net.ConfigRequest;
import app.util.EventBus;

/**
 * 商品编辑（申请出售/编辑）统一入口（后台线程 + 事件总线）。
 */
public class GoodsEditLoader {

    /**
     * Key for loadPointResult, which always posts a non-null PointResult, even when the request
     * fails.
     */
    public static final String KEY_POINT_RESULT = "BUS_POINT_RESULT";

    /**
     * Key for loadGoodsEditInfo: a successful result carrying a GoodsInfo, or an error.
     */
    public static final String KEY_EDIT_SALE_INFO = "BUS_EDIT_SALE_INFO";

    /**
     * Key for submitEditInfo: success with null data, or an error from the upload or the server.
     */
    public static final String KEY_SUBMIT_EDIT_INFO = "BUS_SUBMIT_EDIT_INFO";

    public static void loadGoodsEditInfoAsync(final String goodsId) {
        TaskHelper.execute(() -> loadGoodsEditInfo(goodsId));
    }

    public static void loadPointResultAsync(final int money, final boolean isEdit) {
        TaskHelper.execute(() -> loadPointResult(money, isEdit));
    }
    
    /**
     * The lambda passes photoList first, matching submitEditInfo's parameter order rather than
     * this method's.
     */
    public static void submitEditInfoAsync(final String smsCode, final String goodsId,
                              final String serverId, final String roleId, final String tradePwd,
                              final String price, final String title, final String desc,
                              final String belongType, final List<String> photoList) {
        TaskHelper.execute(() -> submitEditInfo(photoList, smsCode, goodsId, serverId,
                roleId, tradePwd, price, title, desc, belongType));
    }

    /**
     * A success that carries no GoodsInfo falls through to the error post, which still carries the
     * server message.
     */
    public static void loadGoodsEditInfo(String goodsId) {
        ResultStore resultStore = requestGoodsInfo(goodsId);
        String msgTip = resultStore.getMessage();
        if (resultStore.hasSuccess()) {
            GoodsInfo goodsInfo = (GoodsInfo) resultStore.getResult();
            if (goodsInfo != null) {
                EventBus.postResult(KEY_EDIT_SALE_INFO, true, msgTip, goodsInfo);
                return;
            }
        }
        EventBus.postError(KEY_EDIT_SALE_INFO, msgTip);
    }

    /**
     * Subscribers always get a PointResult plus the request's own success flag; a failure with
     * isEdit true, for example, posts false, the message, and an empty PointResult with
     * showMessage set to true.
     */
    public static void loadPointResult(int money, boolean isEdit) {
        ResultStore resultStore = requestPointInfo(money);
        PointResult pointInfo;
        if (resultStore.hasSuccess()) {
            pointInfo = (PointResult) resultStore.getResult();
            if (pointInfo == null) {
                pointInfo = new PointResult();
            }
        } else {
            pointInfo = new PointResult();
        }
        pointInfo.setShowMessage(isEdit);
        EventBus.postResult(KEY_POINT_RESULT, resultStore.hasSuccess(), resultStore.getMessage(), pointInfo);
    }

    //申请出售接口(编辑商品)
    public static void submitEditInfo(List<String> photoList, String smsCode , String goodsId,
                                      String serverId, String roleId, String tradePwd,
                                      String price, String title, String desc,
                                      String belongType) {
        // The upload runs first, and on failure nothing is submitted.
        ImageUploader.UploadResult uploadResult = ImageUploader.uploadImages(photoList);
        if (!uploadResult.success) {
            EventBus.postError(KEY_SUBMIT_EDIT_INFO, uploadResult.errorMessage);
            return;
        }
        List<String> imageUrls = uploadResult.urls;
        // GET to command 12106; each string param turns null into an empty string.
        RequestPackage.RequestPackageBuilder builder = ApiRequest.newDefaultRequest()
                .setGet()
                .ensureCmd(12106)
                .addParam("smscode", smsCode == null ? "" : smsCode)
                .addParam("goodsid", goodsId == null ? "" : goodsId)
                .addParam("dataid", serverId == null ? "" : serverId)
                .addParam("altid", roleId == null ? "" : roleId)
                .addParam("servername", tradePwd == null ? "" : tradePwd)
                .addParam("goodsprice", price == null ? "" : price)
                .addParam("goodstitle", title == null ? "" : title)
                .addParam("goodsdesc", desc == null ? "" : desc)
                .addParam("secretinfo", belongType == null ? "" : belongType);
        // Unlike sendComment, an empty URL list leaves photolist out instead of sending "[]".
        if (imageUrls != null && imageUrls.size() > 0) {
            JSONArray jsonArray = new JSONArray();
            for (String url : imageUrls) {
                jsonArray.put(url);
            }
            builder.addParam("photolist", jsonArray.toString());
        }
        RequestPackage requestPackage = builder.build();
        ResultStore resultStore = new ApiClient.ApiClientBuilder()
                .setRequest(requestPackage)
                .build()
                .execute();
        if (resultStore.hasSuccess()) {
            EventBus.postResult(KEY_SUBMIT_EDIT_INFO, true, resultStore.getMessage(), null);
        } else {
            EventBus.postError(KEY_SUBMIT_EDIT_INFO, resultStore.getMessage());
        }
    }

    //编辑商品信息接口
    public static ResultStore requestGoodsInfo(String goodsId) {
        // Registering 12107 with GoodsInfo.class lets loadGoodsEditInfo cast getResult() to
        // GoodsInfo.
        ApiRequest.Builder apiBuilder = ApiRequest.newDefaultRequest();
        apiBuilder.setGet().ensureCmd(12107).addParam("goodsid", goodsId);
        RequestPackage requestPackage = apiBuilder.build();
        ApiClient.ApiClientBuilder apiClientBuilder = new ApiClient.ApiClientBuilder();
        apiClientBuilder.setRequest(requestPackage);
        apiClientBuilder.addResultType(12107, GoodsInfo.class);
        return apiClientBuilder.build().execute();
    }

    //申请出售接口(温馨提示)
    public static ResultStore requestPointInfo(int money) {
        // Passing PointResult.class here is what lets loadPointResult cast getResult() to
        // PointResult.
        return new ConfigRequest(12105, PointResult.class)
                .addParam("money", money)
                .execute();
    }
}
