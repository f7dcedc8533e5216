/*
 * Wires the view fields of the new-server card holder to an inflated row and later clears them, as
 * ButterKnife's Unbinder. ButterKnife.bind in the holder's constructor finds this class by the
 * holder's name plus "_ViewBinding", so this constructor runs once per inflated row. unbind
 * reverses the wiring and may run only once per binding.
 */
package com.brivivia.android.ui.widget.container;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AffairsNotifyButton;

import butterknife.internal.Utils;

public class HomeNewServerHView$ViewHolder_ViewBinding implements Unbinder {
    public HomeNewServerHView.ViewHolder target;

    /**
     * Every lookup is required. If an id is missing from the row layout, or the view there has
     * another type, ButterKnife throws, and the quoted field name appears in that error.
     */
    @UiThread
    public HomeNewServerHView$ViewHolder_ViewBinding(HomeNewServerHView.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.mCardView = Utils.findRequiredViewAsType(view, R.id.view_card, "field 'mCardView'", CardView.class);
        viewHolder.mIvIcon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
        viewHolder.mTvWelfareTips = Utils.findRequiredViewAsType(view, R.id.tv_welfare_tips, "field 'mTvWelfareTips'", TextView.class);
        viewHolder.mTvGameName = Utils.findRequiredViewAsType(view, R.id.tv_game_name, "field 'mTvGameName'", TextView.class);
        viewHolder.mTvClass = Utils.findRequiredViewAsType(view, R.id.tv_class, "field 'mTvClass'", TextView.class);
        viewHolder.mTvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'mTvTime'", TextView.class);
        viewHolder.mTvServer = Utils.findRequiredViewAsType(view, R.id.tv_server, "field 'mTvServer'", TextView.class);
        viewHolder.mAffairsNotifyButton = Utils.findRequiredViewAsType(view, R.id.btn_affairs_notify, "field 'mAffairsNotifyButton'", AffairsNotifyButton.class);
    }

    /**
     * target is cleared before the fields, so a second call reaches the null check and throws
     * instead of quietly clearing again.
     */
    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        HomeNewServerHView.ViewHolder viewHolder = this.target;
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        viewHolder.mCardView = null;
        viewHolder.mIvIcon = null;
        viewHolder.mTvWelfareTips = null;
        viewHolder.mTvGameName = null;
        viewHolder.mTvClass = null;
        viewHolder.mTvTime = null;
        viewHolder.mTvServer = null;
        viewHolder.mAffairsNotifyButton = null;
    }
}
