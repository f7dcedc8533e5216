/*
 * Lets the user take a photo or choose one from the gallery through a ModifyUserPhotoDialog,
 * optionally crops it to a 250x250 square, and reports the resulting file path to a PhotoCallback.
 * showPickDialog wires the dialog buttons; each button asks PermissionHelper for permission and
 * then starts an activity for result with REQUEST_CAMERA or REQUEST_ALBUM. The host activity must
 * forward its activity results to onPickResult, which either hands the image to cropImage (when
 * fromCamera is true) or passes a path to the callback. photoFile is shared state: it is set
 * before the camera or crop activity starts and read back when its result arrives, so the same
 * PhotoPicker instance must receive that result.
 */
package com.brivivia.android.common.helper;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import app.common.AppUtils;
import activity.ActivityStack;
import app.util.ToastUtils;

import com.brivivia.android.ui.dialog.ModifyUserPhotoDialog;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;

import java.io.File;

/**
 * 图库帮助类
 */
public class PhotoPicker {

    /**
     * Passed to startActivityForResult and matched in the switch of onPickResult to tell which
     * launched activity is returning.
     */
    public static final int REQUEST_CAMERA = 1;
    public static final int REQUEST_ALBUM = 2;
    public static final int REQUEST_CROP = 3;

    /**
     * Holds the file the camera or the crop writes into; replaced on each launch and read when the
     * matching result arrives.
     */
    public File photoFile;
    public PhotoCallback callback;
    /**
     * When true, both camera and album results go through cropImage before the callback; when
     * false the uncropped path is delivered directly.
     */
    public boolean fromCamera = false;

    public interface PhotoCallback {

        void onPhotoSelected(String photoPath);
    }

    public PhotoPicker(boolean fromCamera, PhotoCallback callback) {
        this.fromCamera = fromCamera;
        this.callback = callback;
    }

    // 调用该方法进行图片剪切
    public void cropImage(Uri uri) {
        Activity activity = ActivityStack.getInstance().getCurrentActivity();
        try {
            Intent intent = new Intent("com.android.camera.action.CROP");
            // On Android 7.0 (N) and later, grants the crop activity read access to the source
            // URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            intent.setDataAndType(uri, "image/*");
            intent.putExtra("crop", "true");

            // 设置裁剪的比例
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);

            // 设置最终图片宽和高
            intent.putExtra("outputX", 250);
            intent.putExtra("outputY", 250);
            // With return-data false, the cropped image is written to the output file rather than
            // returned in the result Intent, which is why the REQUEST_CROP branch reads photoFile.
            intent.putExtra("return-data", false);

            // 设置裁剪后的图片路径
            photoFile = AppUtils.createImageFile();
            intent.putExtra("output", Uri.fromFile(photoFile));

            // If the current activity is null or no activity handles the crop action, the
            // exception is caught and no crop starts.
            activity.startActivityForResult(intent, REQUEST_CROP);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onPickResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results end here, so the callback is not called at all.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        Activity activity = ActivityStack.getInstance().getCurrentActivity();

        switch (requestCode) {
            // 判断是从相机还是相册图片
            case REQUEST_ALBUM: {
                if (data != null) {
                    if (fromCamera) {
                        cropImage(data.getData());
                    } else if (callback != null) {
                        String filePath = null;
                        if (data.getData() != null) {
                            String path = data.getData().toString();
                            if (path.startsWith("file://")) {
                                filePath = path.substring(6);
                            } else {
                                // URIs with other schemes, such as content URIs from the gallery,
                                // are resolved to a path by AppUtils.
                                filePath = AppUtils.getFilePathFromUri(data.getData());
                            }
                        }
                        // filePath stays null when the result carries no URI, and the callback
                        // then receives null.
                        callback.onPhotoSelected(filePath);
                    }
                }
                break;
            }
            case REQUEST_CAMERA: {
                if (fromCamera) {
                    // The camera wrote into photoFile; its URI becomes the crop source, and
                    // cropImage then replaces photoFile with the crop output file.
                    cropImage(AppUtils.getFileUri(activity, photoFile));
                } else if (callback != null && photoFile != null) {
                    callback.onPhotoSelected(photoFile.getAbsolutePath());
                }
                break;
            }
            case REQUEST_CROP: {
                if (callback != null && photoFile != null) {
                    callback.onPhotoSelected(photoFile.getAbsolutePath());
                }
                break;
            }
        }
    }

    /**
     * Handles the dialog's take-photo button by asking for camera permission before any file or
     * camera intent is created.
     */
    public class TakePhotoClickListener implements View.OnClickListener {

        public final PhotoPicker photoPicker;
        public final Activity activity;
        public final ModifyUserPhotoDialog dialog;

        public TakePhotoClickListener(PhotoPicker photoPicker, Activity activity,
                                      ModifyUserPhotoDialog dialog) {
            this.photoPicker = photoPicker;
            this.activity = activity;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {

            PermissionHelper.getInstance().requestCamera(new CameraPermissionCallback(this));
        }

        public class CameraPermissionCallback implements PermissionHelper.PermissionCallback {

            public final TakePhotoClickListener clickListener;

            public CameraPermissionCallback(TakePhotoClickListener clickListener) {
                this.clickListener = clickListener;
            }

            @Override
            public void onResult(boolean hasPermission) {
                if (hasPermission) {
                    try {
                        // Creating the file before launch lets the REQUEST_CAMERA branch of
                        // onPickResult find the captured image.
                        clickListener.photoPicker.photoFile = AppUtils.createImageFile();

                        Intent pickIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        pickIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        Uri fileUri = AppUtils.getFileUri(clickListener.activity,
                                clickListener.photoPicker.photoFile);
                        pickIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);

                        clickListener.activity.startActivityForResult(pickIntent, REQUEST_CAMERA);
                        // Dismissed only after the launch succeeds; if creating the file or
                        // starting the camera throws, the dialog stays open.
                        clickListener.dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Tells the user the camera cannot be opened without the permission; the
                    // dialog stays open.
                    ToastUtils.showShortToast("未得到相关权限，无法开启拍照功能！");
                }
            }
        }
    }

    public void showPickDialog() {
        final Activity activity = ActivityStack.getInstance().getCurrentActivity();
        final ModifyUserPhotoDialog dialog = new ModifyUserPhotoDialog(activity);
        dialog.setOnTakePhotoListener(new TakePhotoClickListener(this, activity, dialog));

        dialog.setOnAlbumListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Activity currentActivity = ActivityStack.getInstance().getCurrentActivity();
                // needsP selects the media permission only on Android 13 (TIRAMISU) or later when
                // the app also targets 33 or later; with no current activity it stays false and
                // storage permission is requested.
                boolean needsP = false;
                if (currentActivity != null) {
                    PackageInfo packageInfo = DeviceInfoUtils.getPackageInfo2(currentActivity);
                    int targetSdkVersion = packageInfo.applicationInfo.targetSdkVersion;
                    needsP = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                            && targetSdkVersion >= Build.VERSION_CODES.TIRAMISU;
                }

                PermissionHelper.PermissionCallback callback = new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onResult(boolean hasPermission) {
                        if (hasPermission) {
                            try {
                                // Opens the gallery on external image content; the chosen image
                                // URI returns as data.getData() under REQUEST_ALBUM.
                                Intent pickIntent = new Intent(Intent.ACTION_PICK, null);
                                pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                        "image/*");
                                activity.startActivityForResult(pickIntent, REQUEST_ALBUM);
                                dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            ToastUtils.showShortToast("未得到相关权限，无法打开相册！");
                        }
                    }
                };
                if (needsP) {
                    PermissionHelper.getInstance().requestMedia(callback);
                } else {
                    PermissionHelper.getInstance().requestStorage(callback);
                }
            }
        });
        // Cancelling only closes the dialog; no request starts and the callback is not called.
        dialog.setOnCancelModifyListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
