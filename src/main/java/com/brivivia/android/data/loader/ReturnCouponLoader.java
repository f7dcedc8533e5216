/*
 * Covers two coupon flows, each run on a TaskHelper background task and reported through EventBus.
 * Claiming a return coupon goes downloadReturnCoupon → downloadReturnCouponAsync →
 * requestReturnCoupon → fetchCouponReturnStatus. That last step sends command 11112 and folds the
 * response into a ReturnCouponResult. On success the coupon is marked received and posted on
 * RETURN_COUPON_DOWNLOAD_EVENT. loadReturnCoupon instead sends config command 11130 and echoes the
 * caller's click position on RETURN_COUPON_EVENT.
 */
package com.brivivia.android.data.loader;

import android.text.TextUtils;

import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.CouponInfo;
import com.brivivia.sdk.common.helper.TaskHelper;

import org.json.JSONObject;

import net.ConfigRequest;
import app.util.EventBus;

import apirequest.ApiRequest;

import app.request2.ApiClient;
import app.request2.RequestPackage;
import app.request2.ResultStore;

public class ReturnCouponLoader {

	public static final String RETURN_COUPON_EVENT = "BUS_GET_RETURN_COUPON";
	
	/**
	 * Evaluates to "GetCouponDL_BUS_GET_RETURN_COUPON", which keeps download results apart from
	 * plain RETURN_COUPON_EVENT posts.
	 */
	public static final String RETURN_COUPON_DOWNLOAD_EVENT = "GetCouponDL_" + RETURN_COUPON_EVENT;
	
	public static void downloadReturnCoupon(final CouponInfo couponInfo) {
		AppInfo appInfo = couponInfo.getAppInfo();
		// Without app info the call ends silently, with no request and no event.
		if (appInfo == null) {
			return;
		}
		downloadReturnCouponAsync(couponInfo, appInfo.getAppId());
	}
	
	public static void downloadReturnCouponAsync(final CouponInfo couponInfo, final String appId){
		// A null or empty app id also ends without a request or an event.
		if (TextUtils.isEmpty(appId)){
			return;
		}
		TaskHelper.execute(() -> requestReturnCoupon(couponInfo, appId));
	}
	
	/**
	 * Performs the network request on the calling thread; the async path wraps it in a background
	 * task.
	 */
	public static void requestReturnCoupon(final CouponInfo couponInfo, final String appId) {
		ReturnCouponLoader loaderWrapper = new ReturnCouponLoader();
		ReturnCouponResult returnCouponResult = loaderWrapper.fetchCouponReturnStatus(couponInfo.getType(), appId, couponInfo.getRuleId());
		if (returnCouponResult.isSuccess()) {
			// The passed coupon is changed in place before posting, so the listener and any other
			// holder of it see received state 1.
			couponInfo.setIsReceived(1);	//Change Status
			EventBus.postSuccess(RETURN_COUPON_DOWNLOAD_EVENT, couponInfo);
		} else {
			EventBus.postFail(RETURN_COUPON_DOWNLOAD_EVENT,returnCouponResult.getMessage());
		}
	}
	
	public ReturnCouponResult fetchCouponReturnStatus(String type, String id, String ruleId) {
		
		// Null arguments become empty strings before they are added as request parameters.
		if (type == null) {
			type = "";
		}
		if (id == null) {
			id = "";
		}
		if (ruleId == null) {
			ruleId = "";
		}
		
		RequestPackage request = ApiRequest.newDefaultRequest()
				.ensureCmd(11112)
				.addParam("type", type)
				.addParam("id", id)
				.addParam("ruleid", ruleId)
				.build();
		ResultStore resultStore = new ApiClient.ApiClientBuilder()
				.setRequest(request)
				.build()
				.execute();

		ReturnCouponResult returnCouponResult = new ReturnCouponResult();
		// Success and message are set before the try block, so they survive a failed JSON parse.
		// Code and utime may then keep their defaults of 0 and "".
		returnCouponResult.setSuccess(resultStore.hasSuccess());
		returnCouponResult.setMessage(resultStore.getMessage());
		try {
			returnCouponResult.setCode(resultStore.getApiResult().getCode());
			JSONObject jsonObject = new JSONObject(resultStore.getApiResult().getRawData());
			// optString gives an empty string when "utime_str" is absent.
			returnCouponResult.setUtime(jsonObject.optString("utime_str"));

		} catch (Exception e) {
			e.printStackTrace();
		}
		return returnCouponResult;
		
	}
	
	public static class ReturnCouponResult {
		public boolean success = false;
		public int code;
		public String message = "";
		public String utime = "";
		
		public int getCode() {
			return code;
		}
		public String getMessage() {
			return message;
		}
		public String getUtime() {
			return utime;
		}
		public boolean isSuccess() {
			return success;
		}
		
		public void setCode(int code) {
			this.code = code;
		}
		public void setMessage(String message) {
			this.message = message;
		}
		public void setSuccess(boolean success) {
			this.success = success;
		}
		public void setUtime(String utime) {
			this.utime = utime;
		}
	}

	public static ResultStore createReturnCouponRequest() {
		return buildReturnCouponRequest();
	}

	public static ResultStore buildReturnCouponRequest() {
		return new ConfigRequest(11130).execute();
	}

	/**
	 * The position is sent back only on success; a failure posts the message alone.
	 */
	public static void loadReturnCoupon(final int mClickPosition) {
		TaskHelper.execute(new Runnable() {
			@Override
			public void run() {
				ResultStore result = createReturnCouponRequest();
				if (result.hasSuccess()) {
					EventBus.postSuccess(RETURN_COUPON_EVENT, mClickPosition);
				} else {
					EventBus.postFail(RETURN_COUPON_EVENT, result.getMessage());
				}
			}
		});
	}
}
