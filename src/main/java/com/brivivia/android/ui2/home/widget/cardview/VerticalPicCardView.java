/*
 * Shows a vertical picture-and-text list of recommended games, with all rendering handed to
 * HomeTopicGameHView. bindData passes a non-empty game list straight to that view. initView wires
 * item clicks, which are only tracked here, and gives the view the page path. setAutoScroll
 * resumes or pauses all of that view's marquees.
 */
package com.brivivia.android.ui2.home.widget.cardview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.databinding.AppCardviewVerticalPicBinding;
import com.brivivia.android.ui.widget.container.HomeTopicGameHView;
import com.brivivia.android.ui2.home.bean.HomeCard;
import com.brivivia.android.ui2.home.widget.cardview.base.BaseCardView;
import com.brivivia.sdk.common.entity.AppInfo;

import java.util.List;

/**
 * 垂直图文推荐模块
 */
public class VerticalPicCardView extends BaseCardView<List<AppInfo>> {

    public AppCardviewVerticalPicBinding binding;

    public VerticalPicCardView(Context context) {
        super(context);
    }

    public VerticalPicCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalPicCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only records the click; this card itself does not navigate.
     */
    private void onItemClick(int position, Object itemData) {
        trackItemClick(position, itemData);
    }

    @Override
    public void setAutoScroll(boolean autoScroll) {
        // true resumes the marquees and false pauses them; the null check guards a missing child
        // view.
        HomeTopicGameHView gameHView = binding.topicGameView;
        if (gameHView != null) {
            if (autoScroll) {
                gameHView.resumeAllMarquees();
            } else {
                gameHView.pauseAllMarquees();
            }
        }

    }

    @Override
    public void onVisibilityChanged(boolean visible) {

    }

    /**
     * Exposes the topic view as this card's list, or null before inflation.
     */
    public RecyclerView getRecyclerView() {
        if (binding != null) {
            return binding.topicGameView;
        }
        return null;
    }

    @Override
    public View createContentView(Context context) {
        binding = AppCardviewVerticalPicBinding.inflate(LayoutInflater.from(context));
        return binding.getRoot();
    }

    @Override
    public void bindData(HomeCard<List<AppInfo>> data) {
        if (data == null) {
            return;
        }

        List<AppInfo> gameList = data.getCardData();
        // A null or empty list keeps whatever the view showed before.
        if (gameList != null && gameList.size() > 0) {
            binding.topicGameView.setDatas(gameList);
        }
    }

    @Override
    public boolean isTitleVisible() {
        return true;
    }

    @Override
    public boolean isDividerVisible() {
        return true;
    }

    @Override
    public void initView() {
        binding.topicGameView.setOnItemClickListener((position, itemData) -> VerticalPicCardView.this.onItemClick(position, itemData));
        // The page path is read once, at initView, and not refreshed on later binds.
        binding.topicGameView.setPageSource(getPageNamePath());
    }

    /**
     * Null data, a null or empty list, or an exception while reading the data all count as empty.
     */
    @Override
    public boolean isDataEmpty(HomeCard<List<AppInfo>> data) {
        if (data != null) {
            try {
                List<AppInfo> gameList = data.getCardData();
                return gameList == null || gameList.size() <= 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }
}
