/*
 * Supplies CommentTemplateAdapter as the list's adapter and forwards each row tap to the single
 * TemplateSelectListener kept in callback.
 */
package com.brivivia.android.ui.widget.container;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.brivivia.android.common.entity.CommentTemplateInfo;
import com.brivivia.android.ui.adapter.CommentTemplateAdapter;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.ui.widget.container.ItemCollectionView;

/**
 * 评论模板列表，点击条目时回调所选模板
 */
public class CommentTemplateVView extends ItemCollectionView<CommentTemplateInfo, CommentTemplateAdapter.AppViewHolder> {
    /**
     * Public and settable either directly or through setCallback; null means taps are ignored.
     */
    public TemplateSelectListener callback;
    public CommentTemplateVView(Context context) {
        super(context);
    }

    @Override
    public void onItemClick(int position, CommentTemplateInfo model) {
        // Without a listener the tap is dropped. Otherwise the model is passed on exactly as
        // received, even if it is null.
        if (callback != null) {
            callback.onTemplateSelected(model);
        }
    }

    public CommentTemplateVView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CommentTemplateVView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public BaseRecyclerAdapter<CommentTemplateInfo, CommentTemplateAdapter.AppViewHolder> createAdapter() {
        return new CommentTemplateAdapter();
    }

    /**
     * Replaces any earlier listener, so only the last one set receives selections. Passing null
     * turns them off.
     */
    public void setCallback(TemplateSelectListener callback) {
        this.callback = callback;
    }

    public interface TemplateSelectListener {
        void onTemplateSelected(CommentTemplateInfo model);
    }
}
