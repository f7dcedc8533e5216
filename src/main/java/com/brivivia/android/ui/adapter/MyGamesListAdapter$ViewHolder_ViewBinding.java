/*
 * Looks up the five views of a game row by resource id, stores them in the fields of a
 * MyGamesListAdapter.ViewHolder, and nulls them again on unbind. Because unbind clears target
 * first, a second call finds it null and throws IllegalStateException.
 */
package com.brivivia.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.button.MagicButton;

import binding.ViewFinder;

public class MyGamesListAdapter$ViewHolder_ViewBinding implements Unbinder {
    public MyGamesListAdapter.ViewHolder target;

    @UiThread
    public MyGamesListAdapter$ViewHolder_ViewBinding(MyGamesListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each view is cast to the given class, so the layout's btn_magic must be a MagicButton
        // and the other ids must hold ImageView or TextView types.
        target.mIvIcon = ViewFinder.findViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
        target.mTvGameName = ViewFinder.findViewAsType(source, R.id.tv_game_name, "field 'mTvGameName'", TextView.class);
        target.mTvClassty = ViewFinder.findViewAsType(source, R.id.tv_classty, "field 'mTvClassty'", TextView.class);
        target.mTvFileSize = ViewFinder.findViewAsType(source, R.id.tv_file_size, "field 'mTvFileSize'", TextView.class);
        target.mBtnMagic = ViewFinder.findViewAsType(source, R.id.btn_magic, "field 'mBtnMagic'", MagicButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyGamesListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvIcon = null;
        target.mTvGameName = null;
        target.mTvClassty = null;
        target.mTvFileSize = null;
        target.mBtnMagic = null;
    }
}
