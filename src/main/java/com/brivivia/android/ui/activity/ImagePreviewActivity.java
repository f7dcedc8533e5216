/*
 * Full-screen image viewer that pages through a list of ImageInfo passed in the Intent and opens
 * at a given position. A label shows the 1-based page number and the total. Each page change and
 * each resume reports the visible position to ImageExposureTracker. Each pause asks the tracker to
 * report the list.
 */
package com.brivivia.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.brivivia.android.R;
import com.brivivia.android.ui.adapter.ImagePreviewAdapter;
import com.brivivia.framework.base.BaseActivity;
import com.brivivia.sdk.common.entity.ImageInfo;

import app.exposure.ImageExposureTracker;

import java.util.List;

/**
 * 图片预览
 */
public class ImagePreviewActivity extends BaseActivity {

    // 图片集合KEY
    public static final String IMAGE_INFOS_KEY = "IMAGE_INFOS";
    // 当前位置KEY
    public static final String CURRENT_ITEM_KEY = "CURRENT_ITEM";

    // 图片预览Adapter
    public ImagePreviewAdapter adapter;

    // 图片列表
    public List<ImageInfo> imageInfos;

    // 当前位置
    public int currentItem;

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_preview;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ViewPager viewPager = findViewById(R.id.viewPager);
        final TextView pageIndexText = findViewById(R.id.tv_pageIndex);
        Intent intent = getIntent();
        // The caller must supply a Serializable List of ImageInfo under this key; the cast is
        // unchecked, and size() is called on the result below.
        imageInfos = (List<ImageInfo>) intent.getSerializableExtra(IMAGE_INFOS_KEY);
        // A missing position defaults to the first image.
        currentItem = intent.getIntExtra(CURRENT_ITEM_KEY, 0);
        adapter = new ImagePreviewAdapter(this, imageInfos);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(currentItem);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentItem = position;
                // The page number is 1-based: with 5 images, selecting position 2 formats 3 and 5
                // into the img_preview_select string.
                pageIndexText.setText(String.format(getString(R.string.img_preview_select), currentItem + 1, imageInfos.size()));
                ImageExposureTracker.current().onZoomChanged(position, imageInfos);
            }
        });
        // Sets the first label directly, because setCurrentItem ran before the listener was added
        // and so did not call onPageSelected.
        pageIndexText.setText(String.format(getString(R.string.img_preview_select), currentItem + 1, imageInfos.size()));
    }

    @Override
    public void onPause() {
        super.onPause();
        ImageExposureTracker.current().reportZoom(imageInfos);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also runs on first display after onCreate, so the opening image is reported without any
        // page change.
        ImageExposureTracker.current().onZoomChanged(currentItem, imageInfos);
    }

}
