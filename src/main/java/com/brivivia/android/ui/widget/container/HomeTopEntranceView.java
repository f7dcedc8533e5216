/*
 * Shows the home page's entrances in a horizontal row. Each holder is bound with an icon loaded
 * through Glide, a title and an unread badge. The badge shows only when the message count is a
 * non-empty string other than "0". Selecting an entrance hands its jump info to
 * ActivityNavigator.handleJump. The two static flags live on the class rather than on an instance,
 * so every instance sees the same values.
 */
package com.brivivia.android.ui.widget.container;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.TopEntranceInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppItemTopEntranceBinding;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.ui.widget.container.ItemCollectionView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * The home page's row of entrances (icon, title, unread count); a tap opens the entrance's jump.
 */
public class HomeTopEntranceView extends ItemCollectionView<TopEntranceInfo, HomeTopEntranceView.ViewHolder> {

    /** Set once the home page has played its hint scroll over this row, for the whole process. */
    public static boolean hasAutoScrolled = false;
    /** Set once the quick link card has shown its hint, for the whole process. */
    public static boolean isFlagged = false;

    public HomeTopEntranceView(Context context) {
        super(context);
    }

    public HomeTopEntranceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeTopEntranceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
    }

    @Override
    public BaseRecyclerAdapter<TopEntranceInfo, ViewHolder> createAdapter() {
        return new BaseRecyclerAdapter<TopEntranceInfo, ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ViewHolder(AppItemTopEntranceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                TopEntranceInfo info = getItem(position);
                // Loaded with the application context and disk caching of the source data; the
                // default app icon shows while the image loads.
                Glide.with(BaseApplication.getAppContext()).load(info.getIcon())
                        .diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.app_img_default_icon)
                        .into(holder.binding.ivEntrance);
                holder.binding.tvEntrance.setText(info.getTitle());
                String msgNum = info.getMsgNum();
                // A null or empty count, or exactly "0", hides the badge. "3" shows it, and so
                // does other text such as "00", because the check compares strings, not numbers.
                boolean hasUnread = !TextUtils.isEmpty(msgNum) && !"0".equals(msgNum);
                holder.binding.tvUnread.setVisibility(hasUnread ? VISIBLE : GONE);
                // The text is set even when the badge is gone, so a reused holder never keeps an
                // earlier entrance's count.
                holder.binding.tvUnread.setText(msgNum);
            }
        };
    }

    @Override
    public void onItemSelected(int position, TopEntranceInfo item) {
        // The jump info is passed on as received; what it opens is left to handleJump.
        ActivityNavigator.handleJump(item.getJumpInfo());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public AppItemTopEntranceBinding binding;

        public ViewHolder(AppItemTopEntranceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
