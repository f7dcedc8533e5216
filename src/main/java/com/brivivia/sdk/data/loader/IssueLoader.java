/*
 * Submits an issue report in the background and reports the outcome on the event bus. Attached
 * image files are uploaded one at a time to collect their big-image URLs. Those URLs go as a JSON
 * array, with the other fields, in a command-807 request. uploadImages blocks while it uploads, so
 * submitIssueAsync calls it inside the scheduled task.
 */
package com.brivivia.sdk.data.loader;

import android.text.TextUtils;

import com.brivivia.sdk.common.entity.ImageInfo;
import com.brivivia.sdk.common.helper.TaskHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import apirequest.ApiRequest;
import app.util.EventBus;
import app.request2.ApiClient;
import app.request2.RequestPackage;
import app.request2.ResultStore;

public class IssueLoader {

    /**
     * Both success and failure of a submission are posted under this key, so listeners must
     * subscribe with exactly this string.
     */
    public static final String SUBMIT_ISSUE_TAG = "SDKISSUEDL_BUS_TARGET_SUBMIT_ISSUE";

    public static ImageUploader.UploadResult uploadImages(List<String> paths) {
        if (paths == null || paths.isEmpty()) {
            // 没有图片，直接成功，把urls置空
            return ImageUploader.UploadResult.success(null);
        }
        // URLs keep the order of the given paths. The first failing path ends the loop: URLs
        // already collected are dropped, and later paths are never uploaded. For example, if the
        // second of three fails, only the first was uploaded.
        List<String> urls = new ArrayList<>();
        for (String path : paths) {
            try {
                ResultStore r = ImageUploader.uploadCompressedImage(path);
                if (r.hasSuccess()) {
                    ImageInfo img = (ImageInfo) r.getResult();
                    // A reported success that has no image or no big-image URL still counts as a
                    // failure.
                    if (img == null || TextUtils.isEmpty(img.getBigImageUrl())) {
                        return ImageUploader.UploadResult.failure("上传图片异常");
                    }
                    urls.add(img.getBigImageUrl());
                } else {
                    return ImageUploader.UploadResult.failure(r.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
                return ImageUploader.UploadResult.failure("上传图片异常");
            }
        }
        return ImageUploader.UploadResult.success(urls);
    }

    public static void submitIssueAsync(final String type, final String contact, final String content,
                                        final List<String> imagePaths) {
        TaskHelper.execute(new Runnable() {

            @Override
            public void run() {
                ImageUploader.UploadResult r = uploadImages(imagePaths);
                if (!r.success) {
                    EventBus.postFailure(SUBMIT_ISSUE_TAG, r.message);
                    return;
                }
                // The imagelist parameter carries the uploaded URLs as one JSON array string.
                String imageListJson = new JSONArray(r.urls).toString();
                RequestPackage requestPackage = ApiRequest.newAlternateRequest()
                        .ensureCmd(807)
                        .addParam("contact", contact)
                        .addParam("content", content)
                        .addParam("imagelist", imageListJson)
                        .addParam("type", type)
                        .build();
                ResultStore result = new ApiClient.ApiClientBuilder().setRequest(requestPackage).build().execute();

                // Each run posts exactly one event under the tag, whether the upload fails, the
                // request fails or it succeeds.
                if (result.hasSuccess()) {
                    EventBus.postSuccess(SUBMIT_ISSUE_TAG);
                } else {
                    EventBus.postFailure(SUBMIT_ISSUE_TAG, result.getMessage());
                }
            }
        });
    }
}
