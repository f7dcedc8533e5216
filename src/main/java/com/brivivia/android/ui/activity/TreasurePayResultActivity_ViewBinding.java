/*
 * Binds the result page's views into TreasurePayResultActivity's fields and connects its two
 * buttons to onClick through ButterKnife. The constructor looks up six text views and two buttons
 * in the source view and stores each in the activity. It also keeps each button for its debounced
 * click listener. unbind reverses this by clearing the activity's fields and the listeners, and
 * may run only once. The one-argument constructor uses the window's decor view as the source.
 */
package com.brivivia.android.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

import butterknife.internal.DebouncingOnClickListener;
import binding.ViewFinder;
import butterknife.internal.Utils;

public class TreasurePayResultActivity_ViewBinding implements Unbinder {
    public TreasurePayResultActivity target;

    public View completeView;

    public View checkHistoryView;

    @UiThread
    public TreasurePayResultActivity_ViewBinding(TreasurePayResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TreasurePayResultActivity_ViewBinding(final TreasurePayResultActivity target,
            View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view is not a TextView; the text names
        // the field in that error.
        target.mTvProductOpenNum = Utils.findRequiredViewAsType(source, R.id.tv_product_open_num, "field 'mTvProductOpenNum'", TextView.class);
        target.mTvProductId = Utils.findRequiredViewAsType(source, R.id.tv_product_id, "field 'mTvProductId'", TextView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
        target.mTvBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'mTvBuyNum'", TextView.class);
        target.mTvTreasureCodeNums = Utils.findRequiredViewAsType(source, R.id.tv_treasure_code_nums, "field 'mTvTreasureCodeNums'", TextView.class);
        target.mTvIntegration = Utils.findRequiredViewAsType(source, R.id.tv_integration, "field 'mTvIntegration'", TextView.class);
        // Each button is found once as a plain view, then cast to AlphaButton for the field while
        // the plain reference is kept for the listener.
        view = Utils.findRequiredView(source, R.id.bt_complete, "field 'mBtComplete' and method 'onClick'");
        target.mBtComplete = ViewFinder.castRequiredView(view, R.id.bt_complete, "field 'mBtComplete'", AlphaButton.class);
        completeView = view;
        // Rapid repeated taps are dropped before reaching onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_check_history, "field 'mBtCheckHistory' and method 'onClick'");
        target.mBtCheckHistory = ViewFinder.castRequiredView(view, R.id.bt_check_history, "field 'mBtCheckHistory'", AlphaButton.class);
        checkHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TreasurePayResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so a second unbind throws at the check above.
        this.target = null;

        // Clears the activity's view references so it no longer points to the unbound views.
        target.mTvProductOpenNum = null;
        target.mTvProductId = null;
        target.mTvDate = null;
        target.mTvBuyNum = null;
        target.mTvTreasureCodeNums = null;
        target.mTvIntegration = null;
        target.mBtComplete = null;
        target.mBtCheckHistory = null;

        // Listeners are removed so the buttons no longer call back into the activity.
        completeView.setOnClickListener(null);
        completeView = null;
        checkHistoryView.setOnClickListener(null);
        checkHistoryView = null;
    }
}
