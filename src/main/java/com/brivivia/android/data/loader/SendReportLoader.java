/*
 * Submits a report in two steps. It first uploads local images, then sends command 10618 with the
 * text fields and the uploaded image URLs, and announces the outcome on EVENT_SEND_REPORT.
 * sendReport blocks on both network steps, and sendReportAsync runs it on TaskHelper.
 */
package com.brivivia.android.data.loader;

import com.brivivia.sdk.common.helper.TaskHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import app.request2.ApiClient;
import app.request2.RequestPackage;
import app.request2.ResultStore;
import apirequest.ApiRequest;
import app.util.EventBus;

public class SendReportLoader {
    public static final String EVENT_SEND_REPORT = "SendReportDL_TARGET_SEND_REPORT";

    public static void sendReport(
        List<String> paths,
        String gameName,
        String platName,
        String url,
        String discount,
        String contact) {
        // The upload must succeed before the report is sent. If it fails, its errorMessage is
        // posted and no request is made.
        ImageUploader.UploadResult uploadResult = ImageUploader.uploadImages(paths);
        if (uploadResult.success) {
            List<String> imageUrls = uploadResult.urls;
            // A successful upload with no URL list still sends img, as the empty JSON array text
            // [].
            if (imageUrls == null) {
                imageUrls = new ArrayList<>();
            }
            // All five null text fields become empty strings, so every parameter is present in the
            // request.
            if (gameName == null) {
                gameName = "";
            }
            if (platName == null) {
                platName = "";
            }
            if(url == null) {
                url = "";
            }
            if (discount == null) {
                discount = "";
            }
            if (contact == null) {
                contact = "";
            }

            // The image URLs travel as one JSON array string in the img parameter, not as separate
            // parameters.
            RequestPackage requestPackage =
                ApiRequest.newDefaultRequest().setGet().ensureCmd(10618).
                    addParam("gamename", gameName).
                    addParam("platformname", platName).
                    addParam("url", url).
                    addParam("discount", discount).
                    addParam("contact", contact).
                    addParam("img", new JSONArray(imageUrls).toString()).
                    build();
            ResultStore resultStore =
                new ApiClient.ApiClientBuilder().setRequest(requestPackage).build().execute();
            // On failure the server-side message from the ResultStore is posted, so one event name
            // carries both upload and request errors.
            if (resultStore.hasSuccess()) {
                EventBus.postSuccess(EVENT_SEND_REPORT);
            } else {
                EventBus.postError(EVENT_SEND_REPORT, resultStore.getMessage());
            }
        } else {
            EventBus.postError(EVENT_SEND_REPORT, uploadResult.errorMessage);
        }
    }

    public static void sendReportAsync(
        String gameName,
        String platName,
        String url,
        String discount,
        String contact,
        List<String> paths) {
        // The argument order differs from sendReport: paths comes last here and first there.
        TaskHelper.execute(() -> {
            sendReport(paths, gameName, platName, url, discount, contact);
        });
    }
}
