/*
 * Drives the issue-feedback form. loadFormConfigAsync fetches the form configuration with command
 * 16102 and posts either the config list or a failure message on ISSUE_FORM_CONFIG_BUS.
 * submitIssueAsync first uploads the images named in filePaths and writes their URLs back into the
 * form params. It then sends those params with command 16103 and posts success or failure on
 * SUBMIT_ISSUE_BUS. All network work runs inside TaskHelper tasks.
 */
package com.brivivia.android.data.loader;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import apirequest.ApiRequest;
import app.request2.ApiClient;
import app.request2.RequestPackage;
import app.request2.ResultStore;
import com.brivivia.android.common.entity.IssueConfigInfo;
import com.brivivia.sdk.common.entity.ImageInfo;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import app.util.EventBus;

/**
 * 功能描述：问题反馈 loader
 */
public class IssueLoader {

    /**
     * 配置信息总线标记
     */
    public static final String ISSUE_FORM_CONFIG_BUS = "IssueDL_BUS_GET_ISSUE_FORM_CONFIG";

    /**
     * 提交问题反馈总线标记
     */
    public static final String SUBMIT_ISSUE_BUS = "IssueDL_BUS_TARGET_SUBMIT_ISSUE";

    /**
     * 获取问题反馈配置
     */
    public static void loadFormConfigAsync(final String typeId) {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                deliverFormConfig(typeId);
            }
        });
    }

    /**
     * 执行请求
     *
     * @param typeId 问题类型
     */
    public static ResultStore fetchFormConfig(final String typeId) {
        ApiRequest.Builder builder = ApiRequest.newDefaultRequest();
        // A null typeId is sent as an empty string instead of being left out.
        builder.setPost().ensureCmd(16102).addParam("typeid",typeId==null?"":typeId);
        RequestPackage requestPackage = builder.build();
        ApiClient.ApiClientBuilder apiBuilder = new ApiClient.ApiClientBuilder();
        // The TypeToken makes the parsed 16102 result an ArrayList of IssueConfigInfo, which
        // deliverFormConfig then casts to.
        apiBuilder.setRequest(requestPackage).addResultType(16102, new TypeToken<ArrayList<IssueConfigInfo>>() {}.getType());
        return apiBuilder.build().execute();
    }

    /**
     * 发送总线
     *
     * @param typeId 问题类型
     */
    public static void deliverFormConfig(String typeId) {
        ResultStore resultStore = fetchFormConfig(typeId);
        if (resultStore.hasSuccess()) {
            EventBus.postData(ISSUE_FORM_CONFIG_BUS, (ArrayList<IssueConfigInfo>) resultStore.getResult());
        } else {
            EventBus.postFailure(ISSUE_FORM_CONFIG_BUS, resultStore.getMessage());
        }
    }

    /**
     * 上传图片并提交问题反馈
     * @param params 表单参数
     * @param filePaths 文件路径
     * @param ruleId 问题类型
     */
    public static void submitIssue(HashMap params, HashMap filePaths, String ruleId) {
        // Uploading must come first because it rewrites params: each image field's path array is
        // replaced by a URL array before the params are copied into the request. If the upload
        // fails, only the failure is posted and 16103 is never sent.
        ImageUploader.UploadResult uploadResult = uploadImages(params, filePaths);
        if(!uploadResult.success){
            EventBus.postFailure(SUBMIT_ISSUE_BUS,uploadResult.errorMessage);
            return;
        }

        ApiRequest.Builder builder = ApiRequest.newDefaultRequest();
        // typeid is set from ruleId first, then every params entry is added as-is.
        RequestPackage.RequestPackageBuilder rpb = builder.setPost().ensureCmd(16103).addParam("typeid",ruleId);
        for (Object key:params.keySet()){
            rpb.addParam((String) key,params.get(key));
        }
        RequestPackage requestPackage = rpb.build();
        ApiClient.ApiClientBuilder apiBuilder = new ApiClient.ApiClientBuilder();
        ResultStore resultStore =  apiBuilder.setRequest(requestPackage).build().execute();
        if (resultStore.hasSuccess()) {
            EventBus.postSuccess(SUBMIT_ISSUE_BUS);
        }else {
            EventBus.postFailure(SUBMIT_ISSUE_BUS, resultStore.getMessage());
        }
    }

    /**
     * 上传步骤，将上传后的图片地址写回表单参数
     *
     * @param data 表单参数
     * @param filePaths 文件路径
     */
    public static ImageUploader.UploadResult uploadImages(@NonNull final HashMap<String, String> data,
                                                          final HashMap<String, String> filePaths) {
        // With nothing to upload, data is left untouched and success is returned.
        if (filePaths == null || filePaths.size() == 0) {
            return ImageUploader.UploadResult.success(null);
        }

        // Each filePaths value is a JSON array string of local paths. For example, "pics" →
        // ["/a.jpg","/b.jpg"] uploads both in order, then data["pics"] becomes a JSON array of the
        // two big-image URLs.
        for (String key : filePaths.keySet()) {
            List<String> urlList = new ArrayList<>();
            try {
                String arrayStr = filePaths.get(key);
                JSONArray array = new JSONArray(arrayStr);
                for (int i = 0; i < array.length(); i++) {
                    // Unlike ImageUploader.uploadImages, entries are not checked for being empty
                    // or already an http URL; every entry is compressed and uploaded.
                    String filePath = array.optString(i);
                    ResultStore resp = ImageUploader.compressAndUpload(filePath);
                    if (resp.hasSuccess()) {
                        ImageInfo imageInfo = (ImageInfo) resp.getResult();
                        if (imageInfo == null || TextUtils.isEmpty(imageInfo.getBigImageUrl())) {
                            return ImageUploader.UploadResult.failure("上传图片异常");
                        }
                        urlList.add(imageInfo.getBigImageUrl());
                    }else {
                        // Returns at the first failure. Keys handled earlier in this loop are
                        // already rewritten in data, while the current key and later keys keep
                        // their path arrays.
                        return ImageUploader.UploadResult.failure( resp.getMessage());
                    }
                }
                arrayStr = new JSONArray(urlList).toString();
                data.put(key, arrayStr);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The URLs live in data, so the success result carries no URL list.
        return ImageUploader.UploadResult.success(null);
    }

    /**
     * params is rewritten on the background thread by uploadImages, so the caller should not touch
     * it until SUBMIT_ISSUE_BUS fires.
     */
    public static void submitIssueAsync(final String typeId, @NonNull final HashMap<String, String> params,
                                        final HashMap<String, String> filePaths) {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                submitIssue(params, filePaths, typeId);
            }
        });
    }

}
