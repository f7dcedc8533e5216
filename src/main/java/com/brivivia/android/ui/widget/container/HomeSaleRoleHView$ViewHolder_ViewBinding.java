/*
 * Wires the five child views of one sale row into a HomeSaleRoleHView.ViewHolder by looking each
 * up by id under the row's root. Unbind later clears those fields and the link to the holder. The
 * view_card lookup must yield a CardView, whose layout parameters the sale adapter then reads.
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

import butterknife.internal.Utils;

public class HomeSaleRoleHView$ViewHolder_ViewBinding implements Unbinder {
    public HomeSaleRoleHView.ViewHolder target;

    @UiThread
    public HomeSaleRoleHView$ViewHolder_ViewBinding(HomeSaleRoleHView.ViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type throws, with the quoted field name in the
        // message.
        target.mCardView = Utils.findRequiredViewAsType(source, R.id.view_card, "field 'mCardView'", CardView.class);
        target.mIvBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'mIvBanner'", ImageView.class);
        target.mTvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'mTvGameName'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_price_old, "field 'mTvPriceOld'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeSaleRoleHView.ViewHolder target = this.target;
        // Calling unbind twice throws here, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCardView = null;
        target.mIvBanner = null;
        target.mTvGameName = null;
        target.mTvPrice = null;
        target.mTvPriceOld = null;
    }
}
