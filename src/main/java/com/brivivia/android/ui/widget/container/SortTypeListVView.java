/*
 * Shows ClassInfo categories as a vertical list, highlighting the row at selectedPosition and
 * giving its immediate neighbours top and bottom edge backgrounds. A selection comes in through
 * onItemSelected when a row is tapped or through selectByName from code. Both update
 * selectedPosition and then go through selectInfo, which notifies the registered listener and, 200
 * ms later, smooth-scrolls so the selected row sits near the middle of the visible range. getItem,
 * getItemPosition and selectByName return null, -1 or nothing while the base class's adapter is
 * not yet created.
 */
package com.brivivia.android.ui.widget.container;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.ClassInfo;
import com.brivivia.android.common.helper.FeatureFlags;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.widget.container.ItemCollectionView;
import com.brivivia.sdk.ui.widget.recyclerview.ScrollSpeedLinearLayoutManger;

/**
 * 排序列表
 */
public class SortTypeListVView extends ItemCollectionView<ClassInfo, SortTypeListVView.ViewHolder> {

    /**
     * 分类选择监听
     */
    public interface OnSortTypeSelectListener {
        void onSortTypeSelected(ClassInfo info);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_sort)
        public TextView mTvSort;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * May stay null; selectInfo then skips the notification but still scrolls.
     */
    public OnSortTypeSelectListener sortTypeListener;
    /**
     * Starts at 0, so the first row is drawn highlighted before any selection is made.
     */
    public int selectedPosition = 0;

    public SortTypeListVView(Context context) {
        super(context);
    }

    public SortTypeListVView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SortTypeListVView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        ScrollSpeedLinearLayoutManger manger = new ScrollSpeedLinearLayoutManger(getContext());
        manger.setOrientation(LinearLayoutManager.VERTICAL);
        // Sets a custom speed factor for this manager's smooth scrolls, which selectInfo triggers
        // when it centres the selection.
        manger.setScrollSpeed(0.13f);
        return manger;
    }

    @Override
    public BaseRecyclerAdapter<ClassInfo, ViewHolder> createAdapter() {
        return new BaseRecyclerAdapter<ClassInfo, ViewHolder>() {


            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.app_item_sort_type, parent, false));
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                ClassInfo info = getItem(position);
                holder.mTvSort.setText(info.getClassName());
                // Every branch sets colour, boldness and background because recycled holders keep
                // whatever the previous row left. For selectedPosition 3, row 2 gets the top-edge
                // background, row 4 gets the bottom-edge one, and rows 0, 1 and 5 onward get the
                // plain background. With selectedPosition 0 there is no row above to take the top
                // edge.
                if (selectedPosition == position) {
                    holder.mTvSort.setTextColor(FeatureFlags.resolveThemeColor());
                    holder.mTvSort.getPaint().setFakeBoldText(true);
                    holder.itemView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.ppx_view_white));
                } else if (position == selectedPosition - 1) {
                    holder.mTvSort.setTextColor(ContextCompat.getColor(getContext(), R.color.ppx_text_content));
                    holder.mTvSort.getPaint().setFakeBoldText(false);
                    holder.itemView.setBackgroundResource(R.drawable.app_bg_sort_type_top);
                } else if (position == selectedPosition + 1) {
                    holder.mTvSort.setTextColor(ContextCompat.getColor(getContext(), R.color.ppx_text_content));
                    holder.mTvSort.getPaint().setFakeBoldText(false);
                    holder.itemView.setBackgroundResource(R.drawable.app_bg_sort_type_bottom);
                } else {
                    holder.mTvSort.setTextColor(ContextCompat.getColor(getContext(), R.color.ppx_text_content));
                    holder.mTvSort.getPaint().setFakeBoldText(false);
                    holder.itemView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.ppx_view_bg));
                }
            }

            @Override
            public String getItemKey(ClassInfo item) {
                // Items are keyed by class id, and selectByName looks positions up through this
                // key.
                return item.getClassId();
            }
        };
    }

    /**
     * 设置监听
     */
    public void setSortTypeAction(OnSortTypeSelectListener sortTypeListener) {
        this.sortTypeListener = sortTypeListener;
    }

    /**
     * Returns null while the adapter is not yet created.
     */
    public ClassInfo getItem(int position) {
        if (adapter != null) {
            return adapter.getItem(position);
        }
        return null;
    }

    /**
     * Returns -1 while the adapter is not yet created.
     */
    public int getItemPosition(ClassInfo info) {
        if (adapter != null) {
            return adapter.indexOfItem(info);
        }
        return -1;
    }

    /**
     * 通知选中的分类，并把选中项滚动到可见区域中间
     */
    public void selectInfo(ClassInfo info) {
        super.clear();
        // A null item stops after the clear, with no listener call and no scroll.
        if (info == null) {
            return;
        }
        if (sortTypeListener != null) {
            sortTypeListener.onSortTypeSelected(info);
        }
        // Runs 200 ms later, so by then the view may be gone or have no adapter; both cases are
        // checked before scrolling.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!SdkUtils.isAlive(SortTypeListVView.this)) {
                    return;
                }
                RecyclerView.Adapter adapter = getAdapter();
                if (adapter == null) {
                    return;
                }
                // The cast assumes the layout manager from createLayoutManager is a
                // LinearLayoutManager.
                LinearLayoutManager layout = (LinearLayoutManager) getLayoutManager();
                int firstItemPos = layout.findFirstVisibleItemPosition();
                int lastItemPos = layout.findLastVisibleItemPosition();
                float viewOffset = (lastItemPos - firstItemPos) / 2.0f;
                int centerPos = (int) viewOffset;
                // Aims centerPos rows past the selection so that the selection ends up near the
                // middle. Example: visible rows 3 to 13 give centerPos 5. Selection 5 is 2 rows
                // below the top, which is under 5, so the target is max(0, 0) = 0. Selection 12 is
                // 9 rows below, so the target is min(count - 1, 17).
                int pos = selectedPosition - firstItemPos < centerPos ? Math.max(0, selectedPosition - centerPos) : Math
                        .min(adapter.getItemCount() - 1, selectedPosition + centerPos);
                // With an empty adapter the min above yields -1, so the target is clamped to 0.
                if (pos < 0) {
                    pos = 0;
                }
                smoothScrollToPosition(pos);
            }
        }, 200);
    }

    /**
     * @param data 选中的分类数据
     */
    @Override
    public void onItemSelected(int position, ClassInfo data) {
        // Tapping the row that is already selected does nothing, so the listener is not notified
        // again for it.
        if (selectedPosition != position) {
            selectedPosition = position;
            selectInfo(data);
        }
    }

    public void selectByName(String className) {
        if (adapter == null) {
            return;
        }
        // The given string is looked up as an item key, which getItemKey defines as the class id.
        int result = adapter.indexOfKey(className);
        if (result >= 0) {
            selectedPosition = result;
        } else {
            // 找不到时默认选中第一个
            selectedPosition = 0;
        }
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // selectedPosition is read when the delayed task runs, so a selection made during
                // the delay wins. Unlike onItemSelected, this path notifies the listener even when
                // the position did not change.
                selectInfo(adapter.getItem(selectedPosition));
            }
        }, 200);
    }
}
