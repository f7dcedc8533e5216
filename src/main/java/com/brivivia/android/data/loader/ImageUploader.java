/*
 * Uploads local images to the server as a multipart POST under command 10613 and collects the
 * returned image URLs. uploadImages walks the path list, keeps entries starting with "http" as
 * they are, and sends every other entry through compressAndUpload. That method re-encodes the
 * image into a temporary file and passes the result to uploadImageFile, which builds the request
 * and parses the reply as ImageInfo. The first failed upload ends the loop, and only its message
 * comes back in the UploadResult.
 */
package com.brivivia.android.data.loader;

import android.graphics.Bitmap;
import android.text.TextUtils;

import app.common.ImageCache;
import app.request2.ApiClient;
import app.request2.RequestPackage;
import app.request2.ResultStore;
import app.util.BitmapUtils;
import app.util.FileUtils;
import apirequest.ApiRequest;
import com.brivivia.sdk.common.entity.ImageInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 功能描述：图片上传器，将上传流程进行了封装
 */
public class ImageUploader {

    /**
     * 上传返回结构
     */
    public static class UploadResult {
        public boolean success = false;
        public String errorMessage = "";
        /**
         * urls stays null on failure, and also on success when the input list was null or empty,
         * so callers must check for null before reading it.
         */
        public List<String> urls = null;

        public static UploadResult failure(String msg) {
            UploadResult result = new UploadResult();
            result.success = false;
            result.errorMessage = msg;
            return result;
        }

        public static UploadResult success(List<String> urls) {
            UploadResult result = new UploadResult();
            result.success = true;
            result.urls = urls;
            return result;
        }
    }

    /**
     * 同步上传
     *
     * @param filePath 图片文件路径
     */
    public static ResultStore uploadImageFile(String filePath) {
        File file = new File(filePath);
        String fileName = file.getAbsolutePath();
        fileName = FileUtils.getFileName(fileName);

        String fileType = file.getAbsolutePath();
        fileType = FileUtils.getMimeType(fileType);

        RequestBody body = RequestBody.create(MediaType.parse(fileType), file);

        RequestBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", fileName, body).build();

        RequestPackage requestPackage = ApiRequest.newDefaultRequest()
                .setPost().ensureCmd(10613).setBody(requestBody)
                .build();
        // Registering ImageInfo for command 10613 is what lets uploadImages cast getResult() to
        // ImageInfo.
        return new ApiClient.ApiClientBuilder().setRequest(requestPackage)
                .addResultType(10613, ImageInfo.class).build().execute();
    }

    /**
     * 压缩 && 上传
     *
     * @param filePath 图片文件路径
     */
    public static ResultStore compressAndUpload(String filePath) {
        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
        // Always re-encodes as JPEG into temp.jpg inside its own directory and uploads that copy,
        // not the original file. The copy is removed after the upload.
        File tempDir = new File(ImageCache.imageDir, UUID.randomUUID().toString());
        File temp = new File(tempDir, "temp.jpg");
        try {
            String path = BitmapUtils.compressImage(filePath, temp.getAbsolutePath(), compressFormat, true);
            return uploadImageFile(path);
        } finally {
            // The file must be deleted before its directory, because File.delete does not remove a
            // directory that still has contents.
            temp.delete();
            tempDir.delete();
        }
    }

    /**
     * 同步上传。注意，先判断是否是 http 开头的图片，如果是则直接加入结果中
     *
     * @param filePaths 图片路径列表
     */
    public static UploadResult uploadImages(final List<String> filePaths) {
        // Null or empty input counts as success with null urls, not an empty list.
        if (filePaths == null || filePaths.size() == 0) {
            return UploadResult.success(null);
        }
        List<String> urlList = new ArrayList<>();
        for (String path : filePaths) {
            if (TextUtils.isEmpty(path)) {
                continue;
            }
            // Any path starting with "http", which includes "https", is returned unchanged without
            // being uploaded.
            if (path.startsWith("http")) {
                urlList.add(path);
                continue;
            }
            ResultStore resp = compressAndUpload(path);
            // 图片上传成功
            if (resp.hasSuccess()) {
                ImageInfo imageInfo = (ImageInfo) resp.getResult();
                // A successful response with no big-image URL is still a failure, and the URLs
                // already collected are discarded.
                if (imageInfo == null || TextUtils.isEmpty(imageInfo.getBigImageUrl())) {
                    return UploadResult.failure("上传图片异常");
                }
                urlList.add(imageInfo.getBigImageUrl());
            } else {
                // Paths after the first failure are never attempted.
                return UploadResult.failure(resp.getMessage());
            }
        }
        return UploadResult.success(urlList);
    }
}
