/*
 * Builds a welfare entry for the game detail screen as one compound view: the constructor inflates
 * a layout into itself and caches its icon, title, action and red-tag children, which the setters
 * then fill. The title and action are hidden when given empty text, but the red tag is only ever
 * shown. The available flag is stored on its own and changes the title color only once
 * refreshTitleColor runs.
 */
package com.brivivia.android.ui2.gamedetail.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivivia.android.R;
import com.bumptech.glide.Glide;

public class GameWelfareTab extends ConstraintLayout {

    public ImageView iconView;
    public TextView titleView;
    public TextView actionView;
    public View redTagLayout;
    public boolean available;
    public Context context;
    public TextView redTagView;
    public Drawable normalIcon;
    public Drawable selectedIcon;

    public GameWelfareTab(Context context) {
        this(context, null);
    }

    public GameWelfareTab(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GameWelfareTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public final void initView(Context context, AttributeSet attrs) {
        this.context = context;
        // Passing this as the root attaches the inflated views as children, so the lookups below
        // search this tab.
        View view = View.inflate(context, R.layout.app_item_gamedetail_welfare_entrance, this);
        iconView = view.findViewById(R.id.iv_icon);
        titleView = view.findViewById(R.id.tv_name);
        redTagView = view.findViewById(R.id.tv_red_tag);
        redTagLayout = view.findViewById(R.id.layout_red_tag);
        actionView = view.findViewById(R.id.tv_action);
    }

    public void setIcon(Drawable drawable) {
        // Glide loads the drawable into the icon view, tied to this view's lifecycle.
        Glide.with(this).load(drawable).into(iconView);
    }

    public void setAction(String action, OnClickListener clickListener) {
        // Null or empty text hides the action, and the click listener is attached only when the
        // action is shown.
        if (!TextUtils.isEmpty(action)) {
            actionView.setText(action);
            actionView.setVisibility(VISIBLE);
            actionView.setOnClickListener(clickListener);
        } else {
            actionView.setVisibility(GONE);
        }
    }

    public void setRedTag(String text) {
        // Empty text leaves the red tag's current visibility as it is.
        if (!TextUtils.isEmpty(text)) {
            redTagView.setText(text);
            redTagLayout.setVisibility(VISIBLE);
        }
    }

    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            titleView.setVisibility(VISIBLE);
        } else {
            titleView.setVisibility(GONE);
        }
    }

    public boolean isAvailable() {
        return available;
    }

    public void refreshTitleColor() {
        // The color follows the flag: available gives the title color, otherwise the hint color.
        titleView.setTextColor(getContext().getResources().getColor(available ? R.color.ppx_text_title : R.color.ppx_text_hint));
    }

    /**
     * Only stores the flag, so call refreshTitleColor afterwards to update the title.
     */
    public void setAvailable(boolean available) {
        this.available = available;
    }
}
