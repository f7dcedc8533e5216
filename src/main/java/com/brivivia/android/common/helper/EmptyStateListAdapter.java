/*
 * Builds the list's empty-state view through the shared state-view builder instead of the
 * inherited one, and resizes its icon and message spacing after building. The instance override
 * tries the static helper first and uses the superclass view only when the helper returns null.
 */
package com.brivivia.android.common.helper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.sdk.common.base.list.ListController;

import app.common.AppUtils;
import app.list.ListStateViews;
import app.overlay.StateViewHelper;

/**
 * 列表为空时使用自定义空视图的列表适配器
 */
public class EmptyStateListAdapter<M> extends ListStateViews<M> {

    public EmptyStateListAdapter(RecyclerView recyclerView, ListController.DataListener<M> dataListener) {
        super(recyclerView, dataListener);
    }

    /**
     * Passes the recycler view, the inherited empty text and the inherited defaultEmptyLayoutId as
     * the helper's third argument. The superclass view is used when the helper returns null, which
     * happens when recyclerView is null or the builder throws before assigning a view.
     */
    @Override
    public View createEmptyView() {
        View emptyView = createEmptyView(recyclerView, getEmptyText(), defaultEmptyLayoutId);
        if (emptyView != null) {
            return emptyView;
        } else {
            return super.createEmptyView();
        }
    }

    /**
     * Returns null for a null parent or a failed build. Exceptions are printed and swallowed. If
     * one is thrown after the build, such as a failed cast of the layout params, the built view is
     * still returned, only partly adjusted.
     */
    @Nullable
    public static View createEmptyView(ViewGroup recyclerView, String tips, int backgroundColor) {
        View emptyView = null;
        try {
            if (recyclerView != null) {
                emptyView = StateViewHelper.StateViewBuilder.ofTypeWithBackground(1, backgroundColor)
                        .withParent(recyclerView)
                        .withIcon(R.drawable.app_ic_group_chat_search_empty)
                        .withMessage(tips)
                        .build();
                // Either lookup can return null when the built layout lacks that id, so each
                // adjustment is guarded separately.
                ImageView emptyIcon = emptyView.findViewById(R.id.EMPTY_ICON);
                TextView emptyTips = emptyView.findViewById(R.id.EMPTY_TIPS);
                if (emptyIcon != null) {
                    ViewGroup.LayoutParams layoutParams = emptyIcon.getLayoutParams();
                    // Icon box fixed at 120 x 90 dp, converted to pixels for the current screen
                    // density.
                    layoutParams.width = AppUtils.dpToPx(120.0F);
                    layoutParams.height = AppUtils.dpToPx(90.0F);
                    emptyIcon.setLayoutParams(layoutParams);
                }
                if (emptyTips != null) {
                    // The cast needs the message's parent to be a LinearLayout; otherwise the
                    // ClassCastException is caught below.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) emptyTips.getLayoutParams();
                    layoutParams.topMargin = AppUtils.dpToPx(2.0F);
                    emptyTips.setLayoutParams(layoutParams);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return emptyView;
    }
}
