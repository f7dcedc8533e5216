/*
 * Butter Knife binder for PersonalCenterPlayingLatelyListAdapter.AppViewHolder. The constructor
 * finds five views by id under the row's root view and stores them, cast to their types, in the
 * holder's fields, and unbind clears those fields. The binder keeps the holder until unbind, and
 * unbind may be called only once.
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

import butterknife.internal.Utils;

public class PersonalCenterPlayingLatelyListAdapter$AppViewHolder_ViewBinding implements Unbinder {
    private PersonalCenterPlayingLatelyListAdapter.AppViewHolder target;

    @UiThread
    public PersonalCenterPlayingLatelyListAdapter$AppViewHolder_ViewBinding(PersonalCenterPlayingLatelyListAdapter.AppViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field when the id is missing or the view has
        // another type.
        target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
        target.mTvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'mTvGameName'", TextView.class);
        target.mTvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'mTvClass'", TextView.class);
        target.mBtnMagic = Utils.findRequiredViewAsType(source, R.id.btn_magic, "field 'mBtnMagic'", MagicButton.class);
        target.mTvWelfareTips = Utils.findRequiredViewAsType(source, R.id.tv_welfare_tips, "field 'mTvWelfareTips'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalCenterPlayingLatelyListAdapter.AppViewHolder target = this.target;
        // A second unbind throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped before the fields are cleared so the binder no longer refers to the holder.
        this.target = null;

        target.mIvIcon = null;
        target.mTvGameName = null;
        target.mTvClass = null;
        target.mBtnMagic = null;
        target.mTvWelfareTips = null;
    }
}
