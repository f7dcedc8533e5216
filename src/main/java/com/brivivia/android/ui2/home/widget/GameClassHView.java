/*
 * Shows game class chips in a RecyclerView laid out as a wrapping left-aligned flexbox row. Each
 * chip's look follows its bean's selected flag. onItemSelected rewrites those flags for the whole
 * list and repaints. It then posts the tapped position on busTarget and the class id on busTarget
 * plus "_CLASS_ID", and finally calls the optional dismiss listener. setBusTarget and
 * setIsCanUnselect change how later selections are reported and toggled, so they should be called
 * before the user taps.
 */
package com.brivivia.android.ui2.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.databinding.AppItemHomeRankGameClassBinding;
import com.brivivia.android.ui2.home.bean.HomeGameClassBean;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.ui.widget.container.ItemCollectionView;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import app.util.EventBus;

public class GameClassHView extends ItemCollectionView<HomeGameClassBean, GameClassHView.GameClassViewHolder> {
    /**
     * Suffix for the second bus key. With the default target the key is
     * "BUS_NOTIFY_RANK_CLASS_POS_CLASS_ID".
     */
    public static final String CLASS_ID_EXTRA = "_CLASS_ID";
    /**
     * Assigned only in createAdapter. onItemSelected and getSelectedData use it, so they need that
     * call to have happened.
     */
    public BaseRecyclerAdapter<HomeGameClassBean, GameClassViewHolder> adapter;
    public View.OnClickListener dismissListener;
    public String busTarget = "BUS_NOTIFY_RANK_CLASS_POS";
    /**
     * When true, tapping the selected chip clears it, leaving no chip selected.
     */
    public boolean canUnselect = false;

    public GameClassHView(Context context) {
        super(context);
    }

    public GameClassHView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GameClassHView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        adapter = new BaseRecyclerAdapter<HomeGameClassBean, GameClassViewHolder>() {

            @Override
            public void onBindViewHolder(@NonNull GameClassViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                HomeGameClassBean bean = getItem(position);
                // Setting selected on both the root and the text lets state-dependent backgrounds
                // and text colors follow the bean's flag.
                holder.binding.rootLayoutAlias.setSelected(bean.isSelected());
                holder.binding.classNameText.setSelected(bean.isSelected());
                holder.binding.classNameText.setText(bean.getClassName());
            }

            @NonNull
            @Override
            public GameClassViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new GameClassViewHolder(
                        AppItemHomeRankGameClassBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
        };
        return adapter;
    }

    public void setDismissListener(OnClickListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setBusTarget(String target) {
        this.busTarget = target;
    }

    public void setIsCanUnselect(boolean isCanUnselect) {
        canUnselect = isCanUnselect;
    }

    @Override
    public void onItemSelected(int pos, HomeGameClassBean item) {
        // At most one flag ends up set. For example, with canUnselect on and chip 2 already
        // selected, tapping chip 2 clears every flag, and getSelectedData then returns null.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            HomeGameClassBean homeGameClassBean = adapter.getItem(i);
            if (canUnselect) {
                if (i == pos) {
                    homeGameClassBean.setSelected(!homeGameClassBean.isSelected());
                } else {
                    homeGameClassBean.setSelected(false);
                }
            } else {
                if (i == pos) {
                    homeGameClassBean.setSelected(true);
                } else {
                    homeGameClassBean.setSelected(false);
                }
            }
        }
        // A full refresh is used because both the old and the new chip change their look.
        adapter.notifyDataSetChanged();
        EventBus.post(busTarget, pos);
        // Both events are posted even when the tap cleared the selection, and item is the tapped
        // chip either way.
        EventBus.post(busTarget + CLASS_ID_EXTRA, item.getClassId());
        if (dismissListener != null) {
            dismissListener.onClick(this);
        }
    }

    /**
     * 获取当前选中的分类
     */
    public HomeGameClassBean getSelectedData() {
        // Returns the first bean whose flag is set, or null when none is set.
        HomeGameClassBean bean = null;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            HomeGameClassBean homeGameClassBean = adapter.getItem(i);
            if (homeGameClassBean.isSelected()) {
                bean = homeGameClassBean;
                break;
            }
        }
        return bean;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        //   是否换行
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        return layoutManager;
    }

    public static class GameClassViewHolder extends RecyclerView.ViewHolder {
        public AppItemHomeRankGameClassBinding binding;

        public GameClassViewHolder(AppItemHomeRankGameClassBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
