package app.presenter2;

import app.util.ToastUtils;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.brivivia.sdk.common.entity.ImageInfo;
import com.brivivia.sdk.common.helper.TaskHelper;
import app.base.BaseBackgroundPresenter;
import app.request.ImageUploadRequest;
import app.util.BitmapUtils;
import app.common.ImageCache;

import java.util.ArrayList;
import java.util.List;

/**
 * Compresses and uploads a batch of local images one at a time in a background task, and collects
 * the large-image URL of each upload that succeeds. The public uploading flag blocks a second
 * batch until the result callback clears it. The callback picks a view notification from how many
 * URLs were collected.
 */
public class ImageUploadPresenter extends BaseBackgroundPresenter<ImageUploadPresenter.View2> {

    public boolean uploading;

    public ImageUploadPresenter(View2 view) {
        super(view);
    }

    public void uploadImages(final List<String> paths) {

        // A call made while a batch is in flight is dropped, not queued.
        if (uploading) return;
        uploading = true;

        view.onUploadStart();

        // The background task fills this list and the callback reads it, so both share it, and
        // each call gets a fresh list.
        final List<String> images = new ArrayList<>();
        TaskHelper.runAsync(new TaskHelper.BackgroundTask<ImageUploadRequest>() {
                               @Override
                               public ImageUploadRequest call() {
                                   ImageUploadRequest loader = null;
                                   for (String picPath : paths) {
                                       // Each path is recompressed to JPEG under the temp image
                                       // path before upload. Uploads run in sequence, so one slow
                                       // image delays the rest.
                                       loader = new ImageUploadRequest().requestUpload(BitmapUtils.compressImage(picPath,
                                               ImageCache.TEMP_IMAGE_PATH,
                                               Bitmap.CompressFormat.JPEG,
                                               true));
                                       if (loader.isSuccess()) {
                                           ImageInfo info = loader.getImage();
                                           if (info != null && !TextUtils.isEmpty(info.getBigImageUrl())) {
                                               images.add(info.getBigImageUrl());
                                           } else {
                                               ToastUtils.showShortToast("上传图片异常");
                                           }
                                       } else {
                                           ToastUtils.showShortToast(loader.getMessage());
                                       }
                                   }
                                   // Only the last request is returned, and it is null when paths
                                   // is empty. The callback ignores it and reads images instead.
                                   return loader;
                               }
                           },
                new TaskHelper.ResultCallback<ImageUploadRequest>() {
                    @Override
                    public void onResult(ImageUploadRequest result) {

                        // Example: three paths with two successful uploads give two URLs and
                        // onImagesUploaded. One URL, or none, ends in onUploadSingleDone with no
                        // list.
                        if (images.size() > 1) {
                            view.onImagesUploaded(images);
                        } else {
                            view.onUploadSingleDone();
                        }

                        uploading = false;
                    }
                });
    }


    public interface View2 {
        void onUploadStart();

        void onImagesUploaded(List<String> images);

        void onUploadSingleDone();
    }
}
