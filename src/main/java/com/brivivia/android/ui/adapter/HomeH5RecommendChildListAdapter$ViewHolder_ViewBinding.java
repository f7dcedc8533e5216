/*
 * Connects the four child views of one H5 recommendation row to the fields of
 * HomeH5RecommendChildListAdapter.ViewHolder, and clears them again. The constructor looks each
 * view up by id in the row's root view and stores it on the holder. unbind() releases those
 * references and may be called only once.
 */
package com.brivivia.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivia.android.R;

public class HomeH5RecommendChildListAdapter$ViewHolder_ViewBinding implements Unbinder {
    public HomeH5RecommendChildListAdapter.ViewHolder target;

    @UiThread
    public HomeH5RecommendChildListAdapter$ViewHolder_ViewBinding(HomeH5RecommendChildListAdapter.ViewHolder target,
                                                                  View source) {
        // The holder is kept so that unbind() can later null the fields of this same instance.
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the id is not found or the view
        // is of another type, and the quoted field text is used in that message.
        target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon,
                "field 'mIvIcon'", ImageView.class);
        target.mTvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name,
                "field 'mTvGameName'", TextView.class);
        target.mTvStartToPlay = Utils.findRequiredViewAsType(source, R.id.tv_start_to_play,
                "field 'mTvStartToPlay'", TextView.class);
        target.mLlRootview = Utils.findRequiredViewAsType(source, R.id.ll_rootview,
                "field 'mLlRootview'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeH5RecommendChildListAdapter.ViewHolder target = this.target;
        // A second unbind() fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the binding no longer holds the holder even
        // though the holder itself stays alive.
        this.target = null;

        target.mIvIcon = null;
        target.mTvGameName = null;
        target.mTvStartToPlay = null;
        target.mLlRootview = null;
    }
}
