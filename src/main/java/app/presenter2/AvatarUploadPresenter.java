/*
 * Uploads a new avatar. uploadHead compresses the chosen image to a JPEG under the temp image path
 * and starts an asynchronous upload. The result arrives later as the BUS_UPLOAD_HEAD_IMG event on
 * the main thread, where onBusCall toasts the outcome and notifies the view only on success.
 */
package app.presenter2;

import android.graphics.Bitmap;

import app.base.BaseBackgroundPresenter;
import app.bus.BusResult;
import app.bus.BusResultParser;
import app.common.ImageCache;
import app.util.BitmapUtils;
import app.util.EventBus;
import app.util.ToastUtils;
import com.brivivia.android.data.loader.HeadImageLoader;

public class AvatarUploadPresenter extends BaseBackgroundPresenter<AvatarUploadPresenter.AvatarView> {

    public AvatarUploadPresenter(AvatarView view) {
        super(view);
        EventBus.registerOnMain(this, "BUS_UPLOAD_HEAD_IMG");
    }

    @Override
    public void onBusCall(String eventName, Object... data) {
        super.onBusCall(eventName, data);
        if ("BUS_UPLOAD_HEAD_IMG".equals(eventName)) {
            BusResult result = BusResultParser.parse(data);
            if (result.isSuccess()) {
                ToastUtils.showShortToast("头像上传成功");
                view.onHeadUploaded();
            } else {
                ToastUtils.showShortToast(result.getMessage());
            }
        }
    }

    public void uploadHead(String file) {
        // The path is reassigned to the compressed copy, so the upload sends that copy rather than
        // the original file.
        file = BitmapUtils.compressImage(file,
                ImageCache.TEMP_IMAGE_PATH, Bitmap.CompressFormat.JPEG, true);
        HeadImageLoader.uploadHeadImageAsync(file);
    }

    public interface AvatarView {

        void onHeadUploaded();
    }
}
