/*
 * Wraps the comment endpoints for fetching one comment, comment templates, comment detail pages
 * and comment list pages, and for sending a comment with photos. The fetch and request methods
 * block and return a ResultStore. The load and send methods read that result and report it through
 * EventBus keys or through a CommentCallback. The loadComment and InBackground wrappers move these
 * blocking calls onto TaskHelper. In sendComment the photos are uploaded first, and an upload
 * failure ends the call before any comment request is built.
 */
package com.brivivia.android.data.loader;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.ArrayMap;

import apirequest.ApiRequest;

import com.brivivia.android.common.entity.CommentInfo;
import com.brivivia.android.common.entity.CommentTemplateInfo;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import event.EventMessage;

import okhttp3.MultipartBody;

import org.json.JSONArray;

import app.list.PagedRequest;

import app.request2.ApiClient;
import app.request2.RequestPackage;
import app.request2.ResultStore;

import net.ConfigRequest;
import app.util.EventBus;
import request.ListRequestBuilder;


/**
 * 评论模块数据统一入口（后台线程 + 回调 + 事件总线）。
 */
public class CommentLoader {

    /**
     * Event key for loadCommentTemplates, which posts one of three outcomes: empty when there is
     * no result, data carrying the template list, or an error with the server message.
     */
    public static final String KEY_GET_COMMENT_TEMPLATE = "BUS_GET_COMMENT_TEMPLATE";

    /**
     * Event key for sendComment's outcome; a photo-upload failure is also posted here as an error.
     */
    public static final String KEY_SEND_COMMENT = "BUS_SEND_COMMENT";

    public static final String KEY_SEND_COMMENT_LIST = "BUS_SEND_COMMENT_LIST";

    public static final int COMMENT_TYPE_0 = 0;

    public static final int COMMENT_TYPE_1 = 1;

    public static final int COMMENT_TYPE_2 = 2;

    /**
     * Receives the outcome of notifyComment, always on the main thread; onError gets the server
     * message, or an empty string when the fetch returned no ResultStore.
     */
    public interface CommentCallback {
        void onSuccess();

        void onError(String errorMsg);
    }

    /**
     * Blocking request for command 10905; a null id is sent as an empty string, not left out, and
     * no result class is set, so callers read only success and message.
     */
    public static ResultStore fetchComment(String commentId) {
        return new ConfigRequest(10905)
                .addParam("commentid", commentId == null ? "" : commentId)
                .execute();
    }

    //评论模板
    public static ResultStore fetchCommentTemplates(String templateId) {
        // The TypeToken makes the parsed result an ArrayList<CommentTemplateInfo>, which is why
        // loadCommentTemplates can cast getResult() to a list; templateId is sent unchanged, null
        // included.
        return new ConfigRequest(10919)
                .addParam("id", templateId)
                .setResultClass(new TypeToken<ArrayList<CommentTemplateInfo>>() {
                }.getType())
                .execute();
    }

    //评论详情
    public static ResultStore requestCommentList(String commentId, int pageIndex, String lastId, int pageSize) {
        // Command 10908 returns a page of CommentInfo, paged by pageIndex and pageSize with lastId
        // as the cursor.
        ListRequestBuilder builder = new ListRequestBuilder()
                .addType(10908, CommentInfo.class)
                .addParam(10908, "commentid", commentId)
                .setPagination(10908, pageIndex, pageSize, lastId);
        // Only the first page also requests 10907, whose raw data loadCommentDetail parses as the
        // header comment; pageIndex 2, for example, requests 10908 alone.
        if (pageIndex == 1) {
            builder.addCmd(10907);
        }
        return builder.execute();
    }

    //发布评论（含多图上传）
    public static void sendComment(List<String> photoList, int type, String id,
                                   String templateId, String toCommentId, String title,
                                   float score, String content) {
        // The upload runs synchronously before the request is built; on failure the comment is
        // never sent.
        ImageUploader.UploadResult uploadResult = ImageUploader.uploadImages(photoList);
        if (!uploadResult.success) {
            EventBus.postError(KEY_SEND_COMMENT, uploadResult.errorMessage);
            return;
        }
        List<String> imageUrls = uploadResult.urls;
        // POST to command 10904; only id and tocommentid turn null into an empty string, and the
        // other values are passed through as given.
        RequestPackage.RequestPackageBuilder builder = ApiRequest.newDefaultRequest()
                .setPost()
                .ensureCmd(10904)
                .addParam("type", type)
                .addParam("id", id == null ? "" : id)
                .addParam("template_id", templateId)
                .addParam("tocommentid", toCommentId == null ? "" : toCommentId)
                .addParam("title", title)
                .addParam("score", score);
        // The text goes in a multipart form body, while the other fields stay as request params on
        // the same builder.
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
        multipartBuilder.setType(MultipartBody.FORM);
        multipartBuilder.addFormDataPart("content", content);
        MultipartBody body = multipartBuilder.build();
        builder.setBody(body);
        // Photo URLs are sent as one JSON array string, so two URLs give ["u1","u2"]; photolist is
        // left out only when urls is null, and an empty list still sends "[]".
        if (imageUrls != null) {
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
        // The outcome is posted from the thread that called sendComment, which is the TaskHelper
        // thread when sendCommentInBackground is used.
        if (resultStore.hasSuccess()) {
            EventBus.postSuccess(KEY_SEND_COMMENT);
        } else {
            EventBus.postError(KEY_SEND_COMMENT, resultStore.getMessage());
        }
    }

    /**
     * Fetches on the calling thread and then posts to the main looper, so the callback runs on the
     * UI thread; the fetch blocks, which is why loadComment runs this off the caller's thread.
     */
    public static void notifyComment(final String commentId, final CommentCallback callback) {
        final ResultStore result = fetchComment(commentId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // A null callback means nothing is reported; a null result with a callback gives
                // onError("").
                if (result != null) {
                    if (callback != null) {
                        if (result.hasSuccess()) {
                            callback.onSuccess();
                        } else {
                            callback.onError(result.getMessage());
                        }
                    }
                } else if (callback != null) {
                    callback.onError("");
                }
            }
        });
    }

    public static void loadCommentTemplates(String templateId) {
        ResultStore result = fetchCommentTemplates(templateId);
        if (result == null) {
            EventBus.postEmpty(KEY_GET_COMMENT_TEMPLATE);
        } else if (result.hasSuccess()) {
            // The cast holds because fetchCommentTemplates set the result type to
            // ArrayList<CommentTemplateInfo>.
            final List<CommentTemplateInfo> list = (List<CommentTemplateInfo>) result.getResult();
            EventMessage bus = new EventMessage();
            bus.setList(list);
            EventBus.postData(KEY_GET_COMMENT_TEMPLATE, bus);
        } else {
            EventBus.postError(KEY_GET_COMMENT_TEMPLATE, result.getMessage());
        }
    }

    /**
     * Posts under the key the caller gives: the page with the header comment, the page alone, or
     * the key alone when the request fails or there is no page.
     */
    public static void loadCommentDetail(String commentId, int pageIndex, String lastId, int pageSize, String keyOrMsg) {
        ResultStore resultStore = requestCommentList(commentId, pageIndex, lastId, pageSize);
        if (resultStore != null && resultStore.hasSuccess()) {
            // The cast relies on requestCommentList registering 10908 with CommentInfo through
            // addType.
            PageResult pageResult = (PageResult) resultStore.getResultByCmd(10908);
            if (pageResult != null) {
                try {
                    // When the 10907 data is empty the page is posted alone. Any exception while reading
                    // or parsing it falls back to posting the page alone.
                    String json = resultStore.getApiResultByCmd(10907).getRawData();
                    if (!TextUtils.isEmpty(json)) {
                        CommentInfo commentInfo = CommentInfo.parseComment(json);
                        EventBus.post(keyOrMsg, pageResult, commentInfo);
                    } else {
                        EventBus.post(keyOrMsg, pageResult);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    EventBus.post(keyOrMsg, pageResult);
                }
            } else {
                EventBus.post(keyOrMsg);
            }
        } else {
            EventBus.post(keyOrMsg);
        }
    }

    /**
     * Hands paging to PagedRequest with command 10906; the values are turned into strings by
     * appending "", so a null id is sent as "null".
     */
    public static void loadCommentPage(String eventName, int commentType, String id, int pageIndex, String lastId, int pageSize) {
        ArrayMap params = new ArrayMap<>();
        params.put("id", id + "");
        params.put("type", commentType + "");
        PagedRequest.requestWithParams(eventName, pageIndex, lastId, 10906, pageSize, CommentInfo.class, false, params);
    }

    /**
     * Runs notifyComment on TaskHelper, so the network call leaves the caller's thread while the
     * callback still arrives on the main thread.
     */
    public static void loadComment(final String commentId, final CommentCallback callback) {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                notifyComment(commentId, callback);
            }
        });
    }

    /**
     * Runs loadCommentTemplates on TaskHelper; results arrive only through
     * KEY_GET_COMMENT_TEMPLATE.
     */
    public static void loadCommentTemplatesInBackground(final String templateId) {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                loadCommentTemplates(templateId);
            }
        });
    }

    /**
     * Puts keyOrMsg first here, but passes it last to loadCommentDetail.
     */
    public static void loadCommentDetailInBackground(final String keyOrMsg, final String commentId, final int pageIndex, final String lastId, final int pageSize) {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                loadCommentDetail(commentId, pageIndex, lastId, pageSize, keyOrMsg);
            }
        });
    }

    /**
     * The arguments are taken in a different order from sendComment, and the Runnable reorders
     * them, so a change to either signature must keep the two in step.
     */
    public static void sendCommentInBackground(final int type, final String id, final String toCommentId,
                                               final String title, final String content, final List<String> photoList,
                                               final float score, final String templateId) {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                sendComment(photoList, type, id, templateId, toCommentId, title, score, content);
            }
        });
    }
}
