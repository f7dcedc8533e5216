/*
 * Shows a GIF full screen from an ImageInfo passed in the intent, and finishes when that extra is
 * missing or the image is tapped. onCreate may switch to landscape and return early; otherwise it
 * sizes the ImageView from the GIF and screen dimensions and calls loadGif. loadGif shows a cached
 * file named after the MD5 of the GIF URL if one exists. If not, it downloads the GIF through
 * Glide on a background task and copies it to that cache path. On success it shows the file after
 * a short delay, checking that the activity is still alive before and after the wait.
 */
package com.brivivia.android.ui.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.brivivia.android.R;
import com.brivivia.framework.base.BaseActivity;
import com.brivivia.sdk.common.entity.ImageInfo;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.widget.LoadingView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

import app.common.AppUtils;
import app.common.ImageCache;

import app.util.FileNameUtils;
import app.util.FileUtils;

import java.io.File;
import java.util.concurrent.ExecutionException;

public class GifPlayActivity extends BaseActivity {

    @BindView(R.id.iv_gif)
    public ImageView mIvGif;

    @BindView(R.id.loading_view)
    public LoadingView mLoadingView;

    /**
     * Intent传递参数的key
     */
    public static final String IMAGE_INFO_KEY = "imageInfo";

    /**
     * Set only in onCreate from the intent extra; loadGif reads its GIF URL, so loadGif must not
     * run while this is null.
     */
    public ImageInfo imageInfo;

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_gif_play;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //实现全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // May be null when the extra is absent; the check below then ends the activity, after the
        // tap-to-close listener has been attached.
        imageInfo = getIntent().getParcelableExtra(IMAGE_INFO_KEY);

        //加载GIF图片的ImageView点击事件，点击退出
        mIvGif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        if (imageInfo == null) {
            finish();
            return;
        }
        //竖屏时按GIF图片尺寸切换为横屏显示
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT && imageInfo.getGifW() < imageInfo.getGifH()) {
            // A portrait device with a GIF narrower than it is tall requests landscape and returns
            // before any sizing or loading, so this pass through onCreate never calls loadGif.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            return;
        }

        //设置加载进度条可见
        mLoadingView.setVisibility(View.VISIBLE);

        //根据设备适配GIF图片显示，数组为屏幕宽度，高度
        int[] screenSize = AppUtils.getScreenSize();

        int gifH = imageInfo.getGifH();
        int gifW = imageInfo.getGifW();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mIvGif.getLayoutParams();

        //设备宽度
        int deviceWidth = screenSize[0];
        //设备高度
        int deviceHeight = screenSize[1];

        //宽高比
        int lhs = gifW * deviceWidth;
        // Comparing the cross products gifW*deviceWidth and gifH*deviceHeight avoids integer
        // division; gifW and gifH must be non-zero because the branches below divide by them.
        int rhs = gifH * deviceHeight;

        // Example: a 400x300 GIF on a 1080x1920 screen gives 432000 < 576000, so this branch sets
        // width 1080 and height 1080*400/300 = 1440.
        if (lhs < rhs) {
            //按屏幕宽度填充
            layoutParams.width = deviceWidth;
            layoutParams.height = deviceWidth * gifW / gifH;
        } else {
            //按屏幕高度填充
            imageInfo.setHeight(deviceHeight);
            // In this branch the stored height and width of imageInfo are overwritten with the
            // screen-based values, as well as the layout params.
            imageInfo.setWidth(screenSize[1] * gifH / gifW);
            layoutParams.width = gifH * deviceHeight / gifW;
            layoutParams.height = deviceHeight;
        }
        // Loading starts only after the layout params are set; the loading view made visible above
        // is hidden again by loadGif.
        loadGif();
    }

    /**
     * 设置加载gif图片的
     */
    public final void loadGif() {
        // The cache path is IMAGE_CACHE_DIR + md5(gif URL) + ".gif"; the background task and the
        // delayed runnable rebuild the same string, so all three must stay identical.
        File file = new File(ImageCache.IMAGE_CACHE_DIR + FileNameUtils.md5(imageInfo.getGifUrl()) + ".gif");
        //缓存中存在则直接显示
        if (file.exists()) {
            //设置mLoadingView为不可见
            mLoadingView.setVisibility(View.GONE);
            //通过ImageView显示GIF图片
            Glide.with(this).load(file).into(mIvGif);
            return;
        }

        //其他情况下加载新图片
        TaskHelper.runAsync(new TaskHelper.BackgroundTask<Boolean>() {
            @Override
            public Boolean call() {
                try {
                    String targetPath = ImageCache.IMAGE_CACHE_DIR + FileNameUtils.md5(imageInfo.getGifUrl()) + ".gif";

                    // get() blocks until Glide has downloaded the original-size file, which is why
                    // this runs in the task handed to TaskHelper.runAsync.
                    File resource = Glide.with(GifPlayActivity.this)
                            .load(imageInfo.getGifUrl())
                            .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                            .get();

                    //缓存中已存在则清除缓存，重新加载
                    File targetFile = new File(targetPath);
                    // Any existing file at the target path is deleted first, so the exists check
                    // below is false and the fresh download is copied in its place.
                    if (targetFile.exists()) {
                        FileUtils.deleteFile(targetPath);
                    }
                    //更新GIF缓存
                    if (resource != null && !targetFile.exists()) {
                        FileUtils.copyFile(resource.getPath(), targetPath);
                    }
                    // true is returned whenever no exception was thrown, even if resource was null
                    // and nothing was copied; the exists check in the delayed runnable covers that
                    // case.
                    return true;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
        }, new TaskHelper.ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean result) {
                //当前GifActivity是否已经销毁
                if (!SdkUtils.isAlive(GifPlayActivity.this)) {
                    return;
                }
                //缓存目标GIF图片失败
                if (!result) {
                    // A failed download shows a retry toast and closes the activity instead of
                    // leaving the loading view spinning.
                    GifPlayActivity.this.showToast2("加载gif图片失败，请重试");
                    GifPlayActivity.this.finish();
                    return;
                }

                // The file is shown 200 ms later; the activity can be destroyed during that wait,
                // so the runnable checks isAlive again before calling Glide.
                mIvGif.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //设置mLoadingView为不可见
                        mLoadingView.setVisibility(View.GONE);
                        //从缓存中读取GIF图片文件
                        File file = new File(ImageCache.IMAGE_CACHE_DIR + FileNameUtils.md5(imageInfo.getGifUrl()) + ".gif");
                        //当前GifActivity是否已经销毁
                        if (!SdkUtils.isAlive(GifPlayActivity.this)) {
                            return;
                        }
                        // If no file was copied, the loading view is still hidden but nothing is
                        // loaded into the ImageView.
                        if (file.exists()) {
                            //通过ImageView显示GIF图片
                            Glide.with(GifPlayActivity.this).load(file).into(mIvGif);
                        }
                    }
                }, 200);
            }
        });
    }
}
