/*
 * Uploads a user avatar file to command 116 and, in the async path, reports only success or the
 * failure message on HEAD_IMG_BUS. The file is not streamed as a file part: its extension and its
 * Base64-encoded content are sent as two plain form fields. The reply is typed as ImageInfo.
 */
package com.brivivia.android.data.loader;

import app.common.AppUtils;
import app.request2.ApiClient;
import app.request2.RequestPackage;
import app.request2.ResultStore;
import app.util.FileUtils;
import apirequest.ApiRequest;
import com.brivivia.sdk.common.entity.ImageInfo;
import com.brivivia.sdk.common.helper.TaskHelper;

import java.io.File;

import okhttp3.MultipartBody;

import app.util.EventBus;

/**
 * 功能描述：用户头像 loader
 */
public class HeadImageLoader {

    /**
     * 头像总线标记
     */
    public static final String HEAD_IMG_BUS = "BUS_UPLOAD_HEAD_IMG";

    /**
     * 执行请求
     *
     * @param filePath 头像文件路径
     */
    public static ResultStore postHeadImage(String filePath) {
        // Both form fields are derived from the absolute path: "fileext" from the extension, and
        // "filestream" from the whole file read into a Base64 string.
        File file = new File(filePath);
        MultipartBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("fileext", FileUtils.getFileExtension(file.getAbsolutePath()))
                .addFormDataPart("filestream", AppUtils.readFileToBase64(file.getAbsolutePath())).build();
        RequestPackage requestPackage = ApiRequest.newDefaultRequest().setPost().ensureCmd(116)
                .setBody(requestBody).build();
        return new ApiClient.ApiClientBuilder().setRequest(requestPackage)
                .addResultType(116, ImageInfo.class).build().execute();
    }

    /**
     * 头像上传
     *
     * @param filePath 头像文件路径
     */
    public static ResultStore uploadHeadImage(String filePath) {
        return postHeadImage(filePath);
    }

    public static void uploadHeadImageAsync(final String filePath) {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                ResultStore resp = uploadHeadImage(filePath);
                // The parsed ImageInfo is not forwarded; subscribers learn only that the upload
                // succeeded, or get resp.getMessage() on failure.
                if (resp.hasSuccess()) {
                    EventBus.postSuccess(HEAD_IMG_BUS);
                } else {
                    EventBus.postFailure(HEAD_IMG_BUS, resp.getMessage());
                }
            }
        });
    }

}
