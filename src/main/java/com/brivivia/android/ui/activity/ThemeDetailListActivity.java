/*
 * Shows the apps of one topic, with an image header above the list. The topic id and title come
 * from the Intent and are read before super.onCreate, because createPresenter passes topicId to
 * SearchAppListPresenter. ThemeHeaderHelper inflates the header and hands its image and wrapper
 * views to the activity. onKeywordSelected then shows or hides that header and loads the image,
 * and recordDuration reports the time spent together with the topic id.
 */
package com.brivivia.android.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.adapter.CommonAppRebateAdapter;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListActivity;
import com.brivivia.sdk.common.base.list.ListController;
import com.brivivia.sdk.common.entity.AppInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.lang.ref.SoftReference;
import java.util.HashMap;

import analytics.Analytics;
import app.list.ListStateViews;
import app.presenter2.SearchAppListPresenter;

public class ThemeDetailListActivity extends BaseListActivity<SearchAppListPresenter, AppInfo>
        implements SearchAppListPresenter.SearchAppListView {

    /**
     * Intent extra key for the topic id, which is passed to the presenter and sent in the duration
     * event.
     */
    public static final String KEY_TOPIC_ID = "intent_key_id";

    /**
     * Intent extra key for the optional title; an empty title falls back to the generic topic
     * label.
     */
    public static final String KEY_TITLE = "intent_key_title";

    public String title;
    public String topicId;
    public ImageView headerImage;
    public View headerLayout;

    public static class ThemeHeaderHelper extends ListStateViews<AppInfo> {

        /**
         * Soft reference so the helper does not keep the activity alive; if it is cleared, the
         * base header is used.
         */
        public final SoftReference<ThemeDetailListActivity> activityRef;

        public ThemeHeaderHelper(ThemeDetailListActivity activity) {
            super(activity.recyclerView, activity.listCallback);
            this.activityRef = new SoftReference<>(activity);
        }

        @Override
        public View createHeaderView() {
            ThemeDetailListActivity activity = this.activityRef.get();
            if (activity == null)
                return super.createHeaderView();

            View itemView = LayoutInflater.from(activity).inflate(R.layout.app_view_header_theme_detail,
                    activity.recyclerView, false);

            // The image and its wrapper layout are stored on the activity for onKeywordSelected;
            // they stay null until this header is built.
            activity.headerImage = (ImageView) itemView.findViewById(R.id.iv_image);
            activity.headerLayout = itemView.findViewById(R.id.layout_img);

            return itemView;
        }
    }

    @Override
    public void onItemClick2(int position, AppInfo itemData) {
        // 跳转到游戏详情
        ActivityNavigator.openGameDetailWithTitle(itemData.getAppId(), itemData.getAppName(),
                getFullPageSource());
    }

    @Override
    public void onKeywordSelected(String keyword) {
        // The keyword string is loaded as the image source: an empty one hides the wrapper, and
        // any other value shows it and loads it through Glide.
        if (TextUtils.isEmpty(keyword)) {
            headerLayout.setVisibility(View.GONE);
        } else {
            headerLayout.setVisibility(View.VISIBLE);
            // 更新图片
            Glide.with(BaseApplication.getAppContext())
                    .load(keyword)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.app_img_default_icon)
                    .into(headerImage);
        }
    }

    @Override
    public SearchAppListPresenter createPresenter() {
        return new SearchAppListPresenter(this, topicId);
    }

    @Override
    public ListController.ListConfig createDecorator() {
        return new ThemeHeaderHelper(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // 取出传递的ID
        this.topicId = getIntent().getStringExtra(KEY_TOPIC_ID);
        // 取出传递的标题
        this.title = getIntent().getStringExtra(KEY_TITLE);

        // topicId and title are assigned above, so they are already set when the base setup runs.
        super.onCreate(savedInstanceState);

        // 设置标题
        showMessage(TextUtils.isEmpty(title) ? "专题详情" : title);

        recyclerView.setBackgroundResource(R.color.ppx_view_white);

        // 设置埋点页面名称
        setPageName(TextUtils.isEmpty(title) ? "专题详情" : ("专题详情(" + title + ")"));
    }

    @Override
    @Nullable
    public BaseRecyclerAdapter<AppInfo, ?> createAdapter() {
        return new CommonAppRebateAdapter();
    }

    // 专题页时长统计
    @Override
    public void recordDuration() {
        // The base recording runs first, then durationSeconds is read; a missing topic id is sent
        // as the text "null" by String.valueOf.
        super.recordDuration();
        HashMap<String, String> property = new HashMap<>();
        property.put("topicID", String.valueOf(topicId));
        property.put("duration", String.valueOf(durationSeconds));
        Analytics.trackEvent("NEW_ACTION_DURATION_SPECIAL_TOPIC", property);
    }
}
