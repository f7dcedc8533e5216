/*
 * Lays out up to nine thumbnails in a grid, one CustomImageView per image. setImagesData sizes the
 * grid and adds or removes child views to match the list, onMeasure sets the height from the row
 * count, and onLayout places each child in a square cell and gives it its thumbnail URL. Tapping a
 * cell opens the preview activity from the activity stack's top activity, passing the whole list
 * and the tapped index.
 */
package com.brivivia.android.ui.widget.gridpic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brivivia.android.ui.activity.ImagePreviewActivity;
import com.brivivia.sdk.common.entity.ImageInfo;

import app.common.AppUtils;

import activity.ActivityStack;

import java.util.ArrayList;
import java.util.List;

public class NineGridlayout extends ViewGroup {

    //图片间距
    public int spacing = AppUtils.dpToPx(5.0F);

    //行列数
    public int columns;
    public int rows;
    public List<ImageInfo> imageInfos;
    public int measuredWidth ;

    public NineGridlayout(Context context) {
        super(context);
    }

    public NineGridlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 根据索引确定行列
     */
    public final int[] positionOf(int index) {
        // Searches every cell for the one whose row-major number equals index; break leaves only
        // the inner loop, so with 3 columns index 4 yields {1, 1}, and an index past the grid
        // yields {0, 0}.
        int[] position = new int[2];
        for (int row = 0; row < rows; row++) {
            for (int column = 0; column < columns; column++) {
                if (row * columns + column == index) {
                    position[0] = row;
                    position[1] = column;
                    break;
                }
            }
        }
        return position;
    }

    /**
     * 根据图片数量确定行列数
     */
    public final void updateGridSize(int childCount) {
        if (childCount <= 3) {
            rows = 1;
            // One to three images go in a single row, so 2 images give 1 row of 2 columns.
            columns = childCount;
        } else if (childCount <= 6) {
            // Four to six images use a 2 x 3 grid, so 4 images leave two cells of the second row
            // empty; seven or more use 3 x 3.
            rows = 2;
            columns = 3;
        } else {
            rows = 3;
            columns = 3;
        }
    }

    /**
     * 根据图片索引创建图片视图对象
     */
    public final CustomImageView createImageView(final int position) {
        CustomImageView imageView = new CustomImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity topActivity = ActivityStack.getInstance().getTopActivity();
                if (null != topActivity) {
                    Intent intent = new Intent(topActivity, ImagePreviewActivity.class);
                    Bundle bundle = new Bundle();
                    // Reads the field at click time, so the preview gets the newest list; the cast
                    // needs the stored list to be an ArrayList, as setImagesUrlList builds.
                    bundle.putParcelableArrayList("IMAGE_INFOS", (ArrayList<? extends Parcelable>) imageInfos);
                    bundle.putInt("CURRENT_ITEM", position);
                    intent.putExtras(bundle);
                    topActivity.startActivity(intent);
                    topActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
            }
        });
        imageView.setBackgroundColor(Color.parseColor("#f5f5f5"));
        return imageView;
    }

    /**根据图片信息数组 , 加载并摆放图片 */
    public final void layoutChildren() {
        if (null == imageInfos) return;
        measuredWidth = getWidth();
        int itemWidth;
        int len = imageInfos.size();
        //每张图片的宽度 = (控件宽度 - 图片间距*2 ) / 3
        itemWidth = (measuredWidth - spacing * 2) / 3;
        for (int i = 0; i < len; i++) {
            // Relies on child i existing for every list entry, which setImagesData keeps true.
            CustomImageView childrenView = (CustomImageView) getChildAt(i);
            childrenView.setImageUrl(imageInfos.get(i).getThumbImageUrl());
            int[] position = positionOf(i);
            // Offsets are cell index times width plus gaps: for i = 4 in a 3-column grid, position
            // {1, 1} gives l = t = 105 + 15 = 120 and r = b = 225.
            int l = itemWidth * position[1] + position[1] * spacing;
            int t = itemWidth * position[0] + position[0] * spacing;
            int r = l + itemWidth;
            int b = t + itemWidth;
            childrenView.layout(l, t, r, b);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutChildren();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasuredSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasuredSpec);
        if (null == imageInfos) return;
        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        if (imageInfos.size() > 0) {
            //每张图片的宽度 = (控件宽度 - 图片间距*2 ) / 3
            int itemWidth = (measuredWidth - spacing * 2) / 3;
            // Height covers only the used rows: with 2 rows, 105 * 2 + 15 = 225 px.
            int measuredHeight = itemWidth * rows + spacing * (rows - 1);
            setMeasuredDimension(measuredWidth, measuredHeight);
        }
    }

    public void setImagesData(List<ImageInfo> imageInfos) {
        // A null or empty list is ignored, leaving the current images and grid unchanged.
        if (null == imageInfos || imageInfos.isEmpty()) {
            return;
        }
        updateGridSize(imageInfos.size());
        // The first data set creates one view per image; later sets reuse existing children and
        // only trim or append at the end, so each child's click index stays equal to its position.
        if (null == this.imageInfos) {
            //添加创建
            for (int i = 0; i < imageInfos.size(); i++) {
                addView(createImageView(i), generateDefaultLayoutParams());
            }
        } else {
            int oldViewCount = this.imageInfos.size();
            int newViewCount = imageInfos.size();
            if (oldViewCount > newViewCount) {
                //删除
                removeViews(newViewCount, oldViewCount - newViewCount);
            } else if (oldViewCount < newViewCount) {
                //添加
                for (int i = 0; i < newViewCount - oldViewCount; i++) {
                    addView(createImageView(oldViewCount + i), generateDefaultLayoutParams());
                }
            }
        }
        this.imageInfos = imageInfos;
    }

    public void setImagesUrlList(List<String> imagesUrlList) {
        if (null == imagesUrlList || imagesUrlList.isEmpty()) {
            return;
        }
        List<ImageInfo> imageInfoList = new ArrayList<>(imagesUrlList.size());
        ImageInfo info;
        for (String imageUrl : imagesUrlList) {
            info = new ImageInfo();
            info.setThumbImageUrl(imageUrl);
            info.setBigImageUrl(imageUrl);
            imageInfoList.add(info);
        }
        setImagesData(imageInfoList);
    }
}
