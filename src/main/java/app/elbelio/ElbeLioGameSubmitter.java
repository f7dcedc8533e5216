/*
 * Uploads a list of local images, then submits a game's name, description, contact value and the
 * uploaded image URLs as one POST request, and reports the outcome on a single bus event.
 * submitElbeLioGameInfo does the upload and the request one after the other on the calling thread.
 * submitElbeLioGameInfoAsync runs the same work through TaskHelper. Callers learn the result only
 * from the bus event, never from a return value.
 */
package app.elbelio;

import app.util.EventBus;
import app.request2.ApiClient;
import app.request2.RequestPackage;
import app.request2.ResultStore;
import apirequest.ApiRequest;

import com.brivivia.android.data.loader.ImageUploader;
import com.brivivia.sdk.common.helper.TaskHelper;

import java.util.List;

import org.json.JSONArray;

public class ElbeLioGameSubmitter {

    /**
     * Success and both kinds of failure all post under this one name, so listeners tell them apart
     * by postSuccess versus postError.
     */
    public static final String WANNA_PLAY_BUS_EVENT = "BUS_END_FIND_WANNA_PLAY_GAME_INFO";

    /**
     * Blocks the calling thread through the upload and then the request, so UI code should go
     * through the async variant.
     */
    public static void submitElbeLioGameInfo(List imagePaths, String gameName, String gameDesc, String phoneNumber) {
        ImageUploader.UploadResult uploadResult = ImageUploader.uploadImages(imagePaths);

        if (uploadResult.success) {
            List<String> imageUrls = uploadResult.urls;

            RequestPackage.RequestPackageBuilder requestBuilder = ApiRequest.newDefaultRequest()
                    .setPost()
                    .ensureCmd(13110)
                    .addParam("game_name", gameName)
                    .addParam("game_desc", gameDesc)
                    .addParam("weixin", phoneNumber);

            // When the uploader returns null URLs, game_img is left out entirely, while an empty
            // list sends "[]". For example, URLs a.png and b.png are sent as the string
            // ["a.png","b.png"].
            if (imageUrls != null) {
                JSONArray imageUrlList = new JSONArray();
                for (String imageUrl : imageUrls) {
                    imageUrlList.put(imageUrl);
                }

                requestBuilder.addParam("game_img", imageUrlList.toString());
            }

            RequestPackage requestPackage = requestBuilder.build();

            ApiClient client = new ApiClient.ApiClientBuilder()
                    .setRequest(requestPackage)
                    .build();

            ResultStore request = client.execute();

            if (request.hasSuccess()) {
                EventBus.postSuccess(WANNA_PLAY_BUS_EVENT);
            } else {
                EventBus.postError(WANNA_PLAY_BUS_EVENT, request.getMessage());
            }
        } else {
            // An upload failure ends the call here, and no request is sent.
            EventBus.postError(WANNA_PLAY_BUS_EVENT, uploadResult.errorMessage);
        }
    }

    /**
     * The argument order differs from submitElbeLioGameInfo, which takes imagePaths first.
     */
    public static void submitElbeLioGameInfoAsync(String gameName, String gameDesc, List<String> imagePaths, String phoneNumber) {
        // Returns at once; the outcome arrives later on WANNA_PLAY_BUS_EVENT.
        TaskHelper.execute(() -> submitElbeLioGameInfo(imagePaths, gameName, gameDesc, phoneNumber));
    }
}
