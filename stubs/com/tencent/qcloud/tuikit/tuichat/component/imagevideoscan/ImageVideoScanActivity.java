// Stand-in for Tencent TUIKit (com.tencent.qcloud.tuikit.tuichat.component.imagevideoscan.ImageVideoScanActivity), which
// no registry serves: shows the image or plays the video of the message in extra "open_message_scan".
package com.tencent.qcloud.tuikit.tuichat.component.imagevideoscan;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import java.io.File;

public class ImageVideoScanActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        root.setOnClickListener(v -> finish());
        setContentView(root);
        TUIMessageBean bean = (TUIMessageBean) getIntent().getSerializableExtra("open_message_scan");
        V2TIMMessage msg = bean != null ? bean.getV2TIMMessage() : null;
        String path = null;
        if (msg != null && msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE && msg.getImageElem() != null) {
            path = msg.getImageElem().getPath();
            if (path != null && new File(path).exists()) {
                ImageView image = new ImageView(this);
                image.setImageBitmap(BitmapFactory.decodeFile(path));
                root.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                return;
            }
        } else if (msg != null && msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO && msg.getVideoElem() != null) {
            path = msg.getVideoElem().getVideoPath();
            if (path == null) path = TUIConfig.getVideoDownloadDir() + msg.getVideoElem().getVideoUUID();
            if (new File(path).exists()) {
                VideoView video = new VideoView(this);
                root.addView(video, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
                video.setVideoPath(path);
                video.start();
                return;
            }
        }
        // A file not yet on the device ends here as the missing-file text; this stub fetches
        // nothing, while the kit's viewer downloads the original image or video.
        TextView missing = new TextView(this);
        missing.setTextColor(Color.WHITE);
        missing.setGravity(Gravity.CENTER);
        missing.setText("文件不存在");
        root.addView(missing, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }
}
