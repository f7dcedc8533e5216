/*
 * Wires the five child views of one rank-list row into a HomeRankGameHView.ViewHolder and later
 * clears them. The constructor looks each view up by id under the row's root view and stores it in
 * the matching public holder field. Unbind drops those references and the link to the holder, and
 * can succeed only once per binding.
 */
package com.brivivia.android.ui.widget.container;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.button.MagicButton;

import butterknife.internal.Utils;

public class HomeRankGameHView$ViewHolder_ViewBinding implements Unbinder {
    public HomeRankGameHView.ViewHolder target;

    @UiThread
    public HomeRankGameHView$ViewHolder_ViewBinding(HomeRankGameHView.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, with the quoted field name in the message, when the id is absent
        // under source or the view has another type, so the row layout must contain all five ids.
        target.mIvFrame = Utils.findRequiredViewAsType(source, R.id.iv_frame, "field 'mIvFrame'", ImageView.class);
        target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
        target.mTvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'mTvClass'", TextView.class);
        target.mTvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'mTvGameName'", TextView.class);
        target.mBtnMagic = Utils.findRequiredViewAsType(source, R.id.btn_magic, "field 'mBtnMagic'", MagicButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeRankGameHView.ViewHolder target = this.target;
        // A second unbind lands here, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvFrame = null;
        target.mIvIcon = null;
        target.mTvClass = null;
        target.mTvGameName = null;
        target.mBtnMagic = null;
    }
}
