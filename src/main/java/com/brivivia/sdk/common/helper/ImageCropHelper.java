/*
 * Lets the user pick an image from the gallery and optionally crop it to a square, then returns a
 * file path through PickCallback. pickImage decides between the media-images and the storage
 * permission from the device and target SDK, then starts the pick intent from the top activity.
 * That activity must forward its onActivityResult here. A pick result either goes straight to the
 * callback as a path or is passed to crop, which records cropOutputFile so the later crop result
 * can report that file's path. hasImagePermission applies the same SDK test to check a permission
 * without requesting it.
 */
package com.brivivia.sdk.common.helper;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.ContextCompat;

import app.util.ToastUtils;

import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkUtils;

import activity.ActivityStack;

import java.io.File;

/**
 * 图片选择与裁剪辅助类
 */
public class ImageCropHelper {

    public static final int REQUEST_PERMISSION = 0x01;
    /**
     * REQUEST_PICK and REQUEST_CROP are matched in onActivityResult to tell the gallery result
     * from the crop result.
     */
    public static final int REQUEST_PICK = 0x02;
    public static final int REQUEST_CROP = 0x03;

    /**
     * When true, a picked image goes through crop before the callback fires; when false the picked
     * path is reported directly.
     */
    public boolean cropEnabled;
    public PickCallback callback;
    /**
     * Set by crop just before the crop activity starts and read when REQUEST_CROP returns; while
     * it is null, a crop result calls nothing.
     */
    public File cropOutputFile;

    public ImageCropHelper(boolean cropEnabled, PickCallback callback) {
        this.cropEnabled = cropEnabled;
        this.callback = callback;
    }

    /**
     * 获取图片
     */
    public void pickImage() {
        Activity activity = ActivityStack.getInstance().getTopActivity();

        // Android 13 及以上且目标版本不低于 33 时申请 READ_MEDIA_IMAGES，否则申请存储权限
        boolean useMediaImages = false;
        if (activity != null) {
            int targetSdkVersion = DeviceInfoUtils.getPackageInfo2(activity).applicationInfo.targetSdkVersion;
            // E.g. an app targeting API 32 on an Android 13 device still gets false here and uses
            // the storage permission.
            useMediaImages = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && targetSdkVersion >= Build.VERSION_CODES.TIRAMISU;
        }

        // This local callback hides the field of the same name and opens the gallery only after
        // the permission is granted.
        SdkPermissionHelper.PermissionCallback callback = new SdkPermissionHelper.PermissionCallback() {
            @Override
            public void onResult(boolean isGranted) {
                if (isGranted) {
                    try {
                        Intent it = new Intent(Intent.ACTION_PICK, null);
                        it.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        // The activity captured here was on top when pickImage ran, so it receives
                        // REQUEST_PICK and must pass it on to onActivityResult.
                        activity.startActivityForResult(it, REQUEST_PICK);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showShortToast("无法打开相册！");
                    }
                } else {
                    ToastUtils.showShortToast("未得到相关权限，无法打开相册！");
                }
            }
        };

        if (useMediaImages) {
            SdkPermissionHelper.getInstance().requestMediaImages(callback);
        } else {
            SdkPermissionHelper.getInstance().requestStorage(callback);
        }
    }

    /**
     * 在 Activity#onActivityResult 中回调
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results of either request are dropped without calling the callback.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_PICK) {
            // 选择图片成功，由回调来处理
            if (data != null) {
                if (cropEnabled) {
                    crop(data.getData());
                } else {
                    if (callback != null) {
                        String path = null;
                        // A pick result with no data URI still calls the callback, with a null
                        // path.
                        if (data.getData() != null) {
                            if (data.getData().toString().startsWith("file://")) {
                                path = data.getData().toString().substring(6);
                            } else {
                                path = SdkUtils.getPathFromUri(data.getData());
                            }
                        }
                        callback.onPicked(path);
                    }
                }
            }
        } else if (requestCode == REQUEST_CROP) {
            // 裁剪成功，由之前创建的文件路径来回调
            if (callback != null && cropOutputFile != null) {
                callback.onPicked(cropOutputFile.getAbsolutePath());
            }
        }
    }

    /**
     * 图片裁剪
     */
    public void crop(Uri uri) {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        try {
            Intent intent = new Intent("com.android.camera.action.CROP");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From API 24 the crop activity needs read access granted on the source URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            intent.setDataAndType(uri, "image/*");
            intent.putExtra("crop", "true");
            // A 1:1 aspect and a 250 by 250 output ask the cropper for a square 250-pixel image.
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", 250);
            intent.putExtra("outputY", 250);

            // return-data 为 false，用 output 代替
            intent.putExtra("return-data", false);
            // The output file is created and stored before the intent is sent, so onActivityResult
            // can report its absolute path; any exception here is only printed and no crop result
            // follows.
            cropOutputFile = SdkUtils.createImageFile();
            intent.putExtra("output", Uri.fromFile(cropOutputFile));
            activity.startActivityForResult(intent, REQUEST_CROP);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查是否有相册的访问权限
     */
    public boolean hasImagePermission() {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        // With no top activity there is nothing to check against, so this reports false.
        if (activity == null) {
            return false;
        }
        // 检查存储权限
        int targetSdkVersion = DeviceInfoUtils.getPackageInfo2(activity).applicationInfo.targetSdkVersion;
        boolean useMediaImages = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && targetSdkVersion >= Build.VERSION_CODES.TIRAMISU;
        if (useMediaImages) {
            // Android 13 用 Media.Images
            return ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_IMAGES)
                    == PackageManager.PERMISSION_GRANTED;
        } else {
            // 用 WRITE_EXTERNAL_STORAGE
            return ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * 图片选择完成回调
     */
    public interface PickCallback {
        /**
         * Receives the crop file's absolute path, the resolved pick path, or null when the pick
         * result had no URI.
         */
        void onPicked(String path);
    }
}
