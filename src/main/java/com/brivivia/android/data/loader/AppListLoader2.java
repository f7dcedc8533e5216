/*
 * Fetches a page of apps, optionally with class lists and a second app list, in one batched
 * request run on a TaskHelper background task, then publishes everything through a single
 * EventBus.post call. The three public entry points only fix the main command, an optional child
 * command and the page size before delegating to loadAppAndClassList. The event is posted whatever
 * the outcome. Subscribers get a null page and empty lists when the batch fails.
 */
package com.brivivia.android.data.loader;

import com.brivivia.android.common.entity.ClassInfo;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import apirequest.ApiRequest;

import app.util.EventBus;

import app.request2.ApiClient;
import app.request2.RequestPackage;
import app.request2.ResultStore;

public class AppListLoader2 {

	public static void loadFilteredAppList(String eventType, int page, String lastToken, String filterId1, String filterId2, boolean flag) {
		// Child command -1 fails every childCmd > 0 check, so no second app list is requested or
		// parsed, and pages hold 10 items.
		loadAppAndClassList(10225, -1, eventType, page, 10, lastToken, filterId1, filterId2, flag);
	}
	
	public static void loadFilteredAppListWithClasses(String eventType, int page, String lastToken, String filterId1, String filterId2, boolean flag) {
		// Uses page size 4 and child command 10207. The extra app list is fetched only when flag
		// is true, because the child command is added inside the class-request branch.
		loadAppAndClassList(10206, 10207, eventType, page, 4, lastToken, filterId1, filterId2, flag);
	}
	
	public static void loadAppList(String eventType, int page, String lastToken, String classId, String appFilterFlag, boolean flag) {
		// classId and appFilterFlag are sent as the "classid" and "keyword" parameters.
		loadAppAndClassList(10205, -1, eventType, page, 10, lastToken, classId, appFilterFlag, flag);
	}
	
	/**
	 * The pagination, classid and keyword all attach to requestCmd. A childCmd of zero or less
	 * means no child command, and sendClassRequest controls both extra commands.
	 */
	public static void loadAppAndClassList(final int requestCmd, final int childCmd, final String eventType, final int requestPage, final int requestPageSize, final String lastToken, final String classId, final String keyword, final boolean sendClassRequest) {
		TaskHelper.execute(new Runnable() {
			@Override
			public void run() {
			    ApiRequest.Builder builder = ApiRequest.newDefaultRequest();
			    builder.addPaginationWithLastId(requestCmd, requestPage, requestPageSize, lastToken)
					.addParam("classid", classId)
					.addParam("keyword", keyword);
				// Command 10214 and the child command are only added on request. For example, flag
				// true with childCmd 10207 sends requestCmd, 10214 and 10207 together.
				if (sendClassRequest) {
				    builder.ensureCmd(10214);
					if (childCmd > 0) {
					    builder.ensureCmd(childCmd);
					}
				}
				RequestPackage requestPackage = builder.build();
				ApiClient.ApiClientBuilder apiClientBuilder = new ApiClient.ApiClientBuilder();
				apiClientBuilder.setRequest(requestPackage);
				apiClientBuilder.addResultType(requestCmd, PageResult.pageType(AppInfo.class));
				apiClientBuilder.addResultType(10214, new TypeToken<ArrayList<ClassInfo>>() {}.getType());
				if (childCmd > 0) {
					Type type = new TypeToken<ArrayList<AppInfo>>(){}.getType();
					apiClientBuilder.addResultType(childCmd, type);
				}
				ResultStore result = apiClientBuilder
						.build()
						.execute();
				// When hasSuccess() is false, these defaults reach subscribers unchanged.
				PageResult<AppInfo> pageResult = null;
				List<ClassInfo> classInfoList = new ArrayList<ClassInfo>();
				List<AppInfo> recommendList = new ArrayList<AppInfo>();
				if (result.hasSuccess()) {
					pageResult = (PageResult<AppInfo>) result.getResultByCmd(requestCmd);
					if (sendClassRequest) {
						classInfoList = (List<ClassInfo>) result.getResultByCmd(10214);
						if (childCmd > 0) {
							recommendList = (List<AppInfo>) result.getResultByCmd(childCmd);
						}
					}
				}

				EventBus.post(eventType, pageResult, classInfoList, recommendList);
			}
		});
	}
	
}
