/*
 * Connects the five views of one ranking row, namely sort image, sort number, icon, game name and
 * MagicButton, to HomeRankingChildListAdapter.ViewHolder. The constructor looks each one up by id
 * in the row's root view and casts it to the field's type. unbind() drops those references and
 * fails if called a second time.
 */
package com.brivivia.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.button.MagicButton;

public class HomeRankingChildListAdapter$ViewHolder_ViewBinding implements Unbinder {
    public HomeRankingChildListAdapter.ViewHolder target;

    @UiThread
    public HomeRankingChildListAdapter$ViewHolder_ViewBinding(HomeRankingChildListAdapter.ViewHolder target,
                                                              View source) {
        // The holder is stored so that unbind() clears the fields of the same instance that was
        // filled here.
        this.target = target;

        // Each lookup throws IllegalStateException, naming the quoted field, if the layout lacks
        // the id or the view has a different type. The MagicButton lookup needs btn_magic to be
        // that custom widget.
        target.mIvSort = Utils.findRequiredViewAsType(source, R.id.iv_sort,
                "field 'mIvSort'", ImageView.class);
        target.mTvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort,
                "field 'mTvSort'", TextView.class);
        target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon,
                "field 'mIvIcon'", ImageView.class);
        target.mTvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name,
                "field 'mTvGameName'", TextView.class);
        target.mBtnMagic = Utils.findRequiredViewAsType(source, R.id.btn_magic,
                "field 'mBtnMagic'", MagicButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeRankingChildListAdapter.ViewHolder target = this.target;
        // This guard makes unbind() a one-time call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are nulled, so any later unbind() hits the
        // guard above.
        this.target = null;

        target.mIvSort = null;
        target.mTvSort = null;
        target.mIvIcon = null;
        target.mTvGameName = null;
        target.mBtnMagic = null;
    }
}
