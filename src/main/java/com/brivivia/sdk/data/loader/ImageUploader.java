/*
 * Turns a list of image paths into a list of remote URLs, in input order. Entries starting with
 * "http" pass through unchanged, and empty entries are skipped. Any other path goes through
 * uploadCompressedImage, which compresses it to JPEG in a temporary directory and hands the result
 * to uploadFile. uploadFile posts it as a multipart form to command 833, and the parsed ImageInfo
 * supplies the big-image URL that is collected.
 */
package com.brivivia.sdk.data.loader;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.brivivia.sdk.common.entity.ImageInfo;
import com.brivivia.sdk.common.utils.StoragePaths;
import app.request2.ApiClient;
import app.request2.RequestPackage;
import app.request2.ResultStore;
import app.util.BitmapUtils;
import app.util.FileUtils;
import apirequest.ApiRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 上传图片
 */
public class ImageUploader {

    //上传结果
    public static class UploadResult {
        //是否成功
        public boolean success = false;
        //提示文字
        public String message = "";

        //成功后的图片地址
        public List<String> urls = null;

        /**
         * A failed result keeps urls null, so callers should check success before reading the
         * list.
         */
        public static UploadResult failure(String msg) {
            UploadResult result = new UploadResult();
            result.success = false;
            result.message = msg;
            return result;
        }

        /**
         * The message stays the empty default, and urls may be null when the input was empty.
         */
        public static UploadResult success(List<String> urls) {
            UploadResult result = new UploadResult();
            result.success = true;
            result.urls = urls;
            return result;
        }
    }

    /**
     * 上传图片
     *
     * @param urls 要上传的图片地址
     *             若图片地址以http开头则不会重新上传而是返回给调用者
     */
    public static UploadResult uploadImages(List<String> urls) {
        //空白处理
        if (urls == null || urls.size() == 0) {
            // Null or empty input counts as success with a null list, not an empty one.
            return UploadResult.success(null);
        }

        //上传已经存在的图片
        List<String> uploadSuccessList = new ArrayList<String>();
        for (int i = 0; i < urls.size(); i++) {
            String url = urls.get(i);
            if (TextUtils.isEmpty(url)) {
                continue;
            }
            //已经是网络路径则直接添加
            if (url.startsWith("http")) {
                uploadSuccessList.add(url);
            } else {
                //不是网络路径需要重新上传
                ResultStore rs = uploadCompressedImage(url);
                if (rs.hasSuccess()) {
                    ImageInfo ii = (ImageInfo) rs.getResult();
                    if (ii != null && !TextUtils.isEmpty(ii.getBigImageUrl())) {
                        uploadSuccessList.add(ii.getBigImageUrl());
                    } else {
                        // The first bad upload aborts the whole batch, and URLs gathered so far
                        // are not returned.
                        return UploadResult.failure("上传图片异常");
                    }
                } else {
                    return UploadResult.failure(rs.getMessage());
                }
            }
        }

        return UploadResult.success(uploadSuccessList);
    }

    /**
     * 上传压过的图片
     *
     * @param file 图片文件
     */
    public static ResultStore uploadCompressedImage(String file) {
        // Every call compresses into temp.jpg inside its own directory, removed after the upload.
        File tempDir = new File(StoragePaths.imageDir, UUID.randomUUID().toString());
        // The directory must exist before compressImage writes into it. A fresh UUID per call
        // keeps concurrent uploads from sharing one temp.jpg.
        tempDir.mkdirs();
        File temp = new File(tempDir, "temp.jpg");
        try {
            // The path returned by compressImage, not the caller's original path, is what gets
            // uploaded.
            file = BitmapUtils.compressImage(file,
                    temp.getAbsolutePath(), Bitmap.CompressFormat.JPEG, true);
            return uploadFile(file);
        } finally {
            // The file is deleted before its directory because File.delete removes only empty
            // directories. The finally block also runs when the upload throws.
            temp.delete();
            tempDir.delete();
        }
    }

    /**
     * 上传文件
     *
     * @param file  待上传的路径
     * @return 结果中含 {@link ImageInfo}
     */
    public static ResultStore uploadFile(String file) {
        File rFile = new File(file);
        String filename = FileUtils.getFileName(rFile.getAbsolutePath());
        String contentType = FileUtils.getMimeType(rFile.getAbsolutePath());
        // The part's content type comes from FileUtils.getMimeType on the path. The form field is
        // named "file" and carries the file's own name.
        final MediaType mediaType = MediaType.parse(contentType);
        RequestBody requestFile = RequestBody.create(mediaType, rFile);
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", filename, requestFile)
                .build();

        RequestPackage requestPackage = ApiRequest.newAlternateRequest()
                .setPost()
                .ensureCmd(833)
                .setBody(requestBody)
                .build();

        //返回值解析器
        ApiClient.ApiClientBuilder clientBuilder = new ApiClient.ApiClientBuilder();
        // Registering ImageInfo for command 833 is what lets uploadImages cast rs.getResult() to
        // ImageInfo.
        return clientBuilder.setRequest(requestPackage)
                .addResultType(833, ImageInfo.class)
                .build().execute();
    }
}
