/*
 * Floating panel for copying gift codes: it inflates its layout into itself, gives its drag area
 * to the code that places it, fills its list through setGiftList, and closes through
 * GiftCopyFloatManager.destroy.
 */
package com.brivivia.sdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivivia.sdk.common.entity.GiftInfo;
import com.brivivia.android.R;

import java.util.List;

import app.overlay.GiftCopyFloatManager;

// 礼品码复制浮动窗口
public class SdkGiftCopyFloatView extends FrameLayout
{

    public SdkGiftCopyFloatView(@NonNull Context context)
    {
        super(context);
        initView(context);
    }

    public SdkGiftCopyFloatView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    public SdkGiftCopyFloatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Every constructor calls this. The layout is inflated with no parent, so its root layout
     * params are dropped, and it is added as this view's only child.
     */
    public final void initView(Context context)
    {
        View rootView = LayoutInflater.from(context).inflate(R.layout.giftCopyFloatView, null);
        dragView = rootView.findViewById(R.id.giftCopyDragArea);
        closeButton = rootView.findViewById(R.id.giftCopyClose);
        recyclerView = rootView.findViewById(R.id.giftCopyList);
        closeButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Teardown is left to the manager; the view does not remove itself.
                GiftCopyFloatManager.destroy();
            }
        });
        addView(rootView);
    }

    /**
     * 获取可拖拽的view
     */
    public View getDragView()
    {
        // The area the owner should attach drag handling to.
        return dragView;
    }

    /**
     * 关闭按钮View
     */
    public ImageView closeButton;

    public SdkGiftCopyRecyclerView recyclerView;

    /**
     * 可拖拽的View
     */
    public View dragView;

    /**
     * Forwards the list to the row view; the list is dropped when that view was not found in the
     * layout.
     */
    public void setGiftList(List<GiftInfo> list)
    {
        if (recyclerView != null)
        {
            recyclerView.setDatas(list);
        }
    }
}
