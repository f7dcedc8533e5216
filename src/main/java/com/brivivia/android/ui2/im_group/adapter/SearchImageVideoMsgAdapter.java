/*
 * Adapter for a RecyclerView that shows image and video messages from a chat search, with date
 * header rows placed between thumbnail cells. getItemViewType picks the row kind from each
 * IMMessageInfo's element type, and onCreateViewHolder inflates the matching binding.
 * onBindViewHolder fills a header with the formatted timestamp, and fills a cell with a Glide
 * thumbnail and, for videos, a duration badge. Tapping a thumbnail calls openMediaScan, which
 * wraps the SDK message in a TUIKit message bean and starts the image/video viewer from the
 * application context.
 */
package com.brivivia.android.ui2.im_group.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.databinding.AppItemSearchImageDateBinding;
import com.brivivia.android.databinding.AppItemSearchImagePhotoBinding;
import com.brivivia.android.imlib.base.bean.IMMessageInfo;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.util.DateTimeUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.VideoMessageBean;
import com.tencent.qcloud.tuikit.tuichat.component.imagevideoscan.ImageVideoScanActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 聊天搜索图片视频
 */
public class SearchImageVideoMsgAdapter extends BaseRecyclerAdapter<IMMessageInfo, RecyclerView.ViewHolder> {
    /**
     * An item whose getElemType equals this value is drawn as a date header; any other item, or a
     * null one, becomes a photo cell.
     */
    public static final int TYPE_DATE = -10000;
    public static final int TYPE_PHOTO = 1;

    /**
     * Day-level pattern, so a header shows only the year, month and day of its item's timestamp,
     * each part zero padded.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");

    public String keyword;

    public SearchImageVideoMsgAdapter(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public int getItemViewType(int position) {
        // Only a non-null item with the date element type gets the header layout; a null item
        // falls through to TYPE_PHOTO.
        IMMessageInfo data = getItems().get(position);
        return data != null && data.getElemType() == TYPE_DATE ? TYPE_DATE : TYPE_PHOTO;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        IMMessageInfo msgInfo = getItem(position);
        if (holder instanceof DateHolder) {
            DateHolder dateHolder = (DateHolder) holder;
            // new Date reads the timestamp as milliseconds since the epoch, and DATE_FORMAT cuts
            // it down to the day.
            DateHolder.getBinding(dateHolder).dateText.setText(DATE_FORMAT.format(new Date(msgInfo.getTimestamp())));
        } else if (holder instanceof PhotoHolder) {
            PhotoHolder photoHolder = (PhotoHolder) holder;
            IMMessageInfo.IMImageMsgInfo imageInfo = msgInfo.getImageMsgContent();
            // The thumbnail source is the image URL first; if that is null or empty, the video's
            // snapshot path is used instead. If both are missing, the empty string is passed to
            // Glide, which loads it as a bitmap with centerCrop and shows the default icon as
            // placeholder and on error.
            String url = "";
            if (imageInfo != null) {
                url = imageInfo.getImgUrl();
            }
            IMMessageInfo.IMVideoMsgInfo videoInfo = msgInfo.getVideoMsgContent();
            if (TextUtils.isEmpty(url) && videoInfo != null) {
                url = videoInfo.getSnapshotPath();
            }
            // 显示图片
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(BaseApplication.getAppContext()).asBitmap()
                    .load(url)
                    .placeholder(R.drawable.ppx_img_default_icon))
                    .error(R.drawable.ppx_img_default_icon))
                    .centerCrop())
                    .into(PhotoHolder.getBinding(photoHolder).icon);
            // 处理视频
            if (msgInfo.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO && videoInfo != null) {
                // The badge appears only when the element type is video and video content is
                // present.
                PhotoHolder.getBinding(photoHolder).timeLayout.setVisibility(View.VISIBLE);
                // The duration goes to formatSecondsTo00, so it is read as a count of seconds.
                String time = DateTimeUtil.formatSecondsTo00(videoInfo.getDuration());
                PhotoHolder.getBinding(photoHolder).timeText.setText(time);
            } else {
                // Hiding the badge here matters because RecyclerView reuses holders; without it, a
                // recycled cell that once showed a video would keep its badge over an image.
                PhotoHolder.getBinding(photoHolder).timeLayout.setVisibility(View.GONE);
            }
            // 封面点击
            PhotoHolder.getBinding(photoHolder).icon.setOnClickListener(v -> {
                // The listener is set again on every bind and captures this position's msgInfo, so
                // a recycled cell opens the message it now shows.
                openMediaScan(msgInfo, v);
            });
        }
    }

    /**
     * 打开图片视频
     */
    public static void openMediaScan(IMMessageInfo msgInfo, View v) {
        // The SDK message is cast to V2TIMMessage, and the bean built below wraps this object.
        V2TIMMessage v2TIMMessage = (V2TIMMessage) msgInfo.getSdkMessage();
        TUIMessageBean messageBean = null;
        // Only image and video elements open the viewer, as an ImageMessageBean or a
        // VideoMessageBean; any other element type returns without starting anything.
        if (msgInfo.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) {
            messageBean = new ImageMessageBean();
        } else if (msgInfo.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO) {
            messageBean = new VideoMessageBean();
        } else {
            return;
        }
        messageBean.setV2TIMMessage(v2TIMMessage);
        // The activity starts from the application context, not from the tapped view, so
        // FLAG_ACTIVITY_NEW_TASK is added; Android rejects starting an activity from a
        // non-activity context without it.
        Intent intent = new Intent(ServiceInitializer.getAppContext(), ImageVideoScanActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("open_message_scan", messageBean);
        intent.putExtra("forward_mode", false);
        ServiceInitializer.getAppContext().startActivity(intent);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only TYPE_DATE gets the date layout, and every other view type inflates the photo cell.
        // Inflating with the parent but attachToRoot false gives the RecyclerView's layout params
        // and leaves attaching to the RecyclerView.
        if (viewType == TYPE_DATE)
            return new DateHolder(AppItemSearchImageDateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        return new PhotoHolder(AppItemSearchImagePhotoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Keeps the date row's view binding so bind code reads dateText without looking views up.
     */
    public class DateHolder extends RecyclerView.ViewHolder {
        public AppItemSearchImageDateBinding binding;

        public DateHolder(AppItemSearchImageDateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static AppItemSearchImageDateBinding getBinding(DateHolder holder) {
            return holder.binding;
        }

    }

    /**
     * Keeps the photo cell's binding, giving bind code icon, timeLayout and timeText.
     */
    public class PhotoHolder extends RecyclerView.ViewHolder {
        public AppItemSearchImagePhotoBinding binding;

        public PhotoHolder(AppItemSearchImagePhotoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static AppItemSearchImagePhotoBinding getBinding(PhotoHolder holder) {
            return holder.binding;
        }

    }
}
