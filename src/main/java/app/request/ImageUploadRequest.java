/*
 * Uploads one image file to the API host as a multipart form under command 10613 and keeps the
 * ImageInfo parsed from the reply. Unlike the other request classes it extends
 * JsonResponseHandler, and its endpoint supplies its own method code and request body.
 */
package app.request;

import android.text.TextUtils;

import app.ui.BaseRequest;
import app.ui.JsonResponseHandler;
import app.util.FileUtils;
import com.brivivia.sdk.common.entity.ImageInfo;
import api.ApiHostProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 图片上传
 */
public class ImageUploadRequest extends JsonResponseHandler {

    public ImageInfo image;

    public ImageUploadRequest requestUpload(String filePath) {
        ArrayList<HashMap<String, Object>> params = new ArrayList<>();
        HashMap<String, Object> map = new HashMap<>();
        map.put("cmd", 10613);
        params.add(map);
        sendRequest(new ImageUploadEndpoint(filePath), params);
        return this;
    }

    @Override
    public boolean handleFailure(int what, String msg, String desc) {
        // There is no try block here, so anything ImageInfo.parse throws leaves this method before
        // success is set.
        if ((what == 10613) && (!TextUtils.isEmpty(msg))) {
            setImage(ImageInfo.parse(msg));
            setSuccess(true);
            return false;
        }
        return true;
    }

    public ImageInfo getImage() {
        return image;
    }

    public void setImage(ImageInfo image) {
        this.image = image;
    }

    public static class ImageUploadEndpoint extends BaseRequest {

        /**
         * The file is fixed when the endpoint is constructed, and its bytes are read only when
         * OkHttp writes the body that getBody returns.
         */
        public File file;

        public ImageUploadEndpoint(String filePath) {
            file = new File(filePath);
        }

        @Override
        public int getMethod() {
            return 2;
        }

        @Override
        public String getDownloadUrl() {
            return ApiHostProvider.getApiHost();
        }


        @Override
        public RequestBody getBody() {
            // If MediaType.parse cannot read the type string it returns null, and the part is then
            // sent without a content type.
            MediaType IMG_MEDIA_TYPE = MediaType.parse(FileUtils.getMimeType(file.getAbsolutePath()));
            RequestBody fileBody = RequestBody.create(IMG_MEDIA_TYPE, file);
            String fileName = FileUtils.getFileName(file.getAbsolutePath());
            return new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("file", fileName, fileBody)
                    .build();
        }
    }
}
