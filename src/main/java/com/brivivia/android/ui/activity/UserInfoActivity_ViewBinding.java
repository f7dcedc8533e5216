/*
 * Connects UserInfoActivity's view fields to views in its layout and wires the profile rows'
 * clicks, following Butter Knife's Unbinder contract. The constructor looks up each id with Butter
 * Knife's Utils helpers, casts the view to the field's type and assigns it to the field. Each
 * clickable row gets a DebouncingOnClickListener that forwards to target.onClick and is also kept
 * in a field of its own. unbind reverses all of this: it clears the activity's fields and detaches
 * the listeners, and it may run only once.
 */
package com.brivivia.android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.android.ui2.syritia.widget.SyritiaUserImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UserInfoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind also uses it to detect a second call.
     */
    public UserInfoActivity target;

    /**
     * Kept only so unbind can remove the click listeners from the same View objects.
     */
    public View viewUserHead;
    public View viewUserName;
    public View viewNickName;
    public View viewSyritia;
    public View viewArea;
    public View viewSex;
    public View viewBirthDate;
    public View viewBankcard;

    @UiThread
    public UserInfoActivity_ViewBinding(UserInfoActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's window
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
        this.target = target;

        // The "required" lookups fail with an exception that includes this description when the id
        // is missing or has the wrong type, rather than leaving the field null.
        target.mIvBindBankArrow = Utils.findRequiredViewAsType(source, R.id.iv_bind_bank_arrow, "field 'mIvBindBankArrow'", ImageView.class);
        target.mIvUserHead = Utils.findRequiredViewAsType(source, R.id.app_iv_userhead, "field 'mIvUserHead'", SyritiaUserImageView.class);
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.app_tv_username, "field 'mTvUserName'", TextView.class);
        target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.app_tv_nickname, "field 'mTvNickName'", TextView.class);
        target.mTvArea = Utils.findRequiredViewAsType(source, R.id.app_tv_area, "field 'mTvArea'", TextView.class);
        target.mTvSex = Utils.findRequiredViewAsType(source, R.id.app_tv_sex, "field 'mTvSex'", TextView.class);
        target.mTvBirthDate = Utils.findRequiredViewAsType(source, R.id.app_tv_birthdate, "field 'mTvBirthDate'", TextView.class);

        // Each clickable row is looked up once as a plain View. It is then cast for the typed
        // field, and that same object is stored and given the listener.
        View viewById = Utils.findRequiredView(source, R.id.app_layout_userhead, "field 'mLayoutUserHead' and method 'onClick'");
        target.mLayoutUserHead = Utils.castView(viewById, R.id.app_layout_userhead, "field 'mLayoutUserHead'", ConstraintLayout.class);
        this.viewUserHead = viewById;
        // The debouncing listener ignores further clicks until it re-enables itself on the main
        // thread, so a quick double tap does not run onClick twice and open two dialogs.
        viewById.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        // The username row is wired the same way, even though onClick takes no action for its id.
        viewById = Utils.findRequiredView(source, R.id.app_layout_username, "field 'mLayoutUserName' and method 'onClick'");
        target.mLayoutUserName = Utils.castView(viewById, R.id.app_layout_username, "field 'mLayoutUserName'", LinearLayout.class);
        this.viewUserName = viewById;
        viewById.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        viewById = Utils.findRequiredView(source, R.id.app_layout_nickname, "field 'mLayoutNickName' and method 'onClick'");
        target.mLayoutNickName = Utils.castView(viewById, R.id.app_layout_nickname, "field 'mLayoutNickName'", LinearLayout.class);
        this.viewNickName = viewById;
        viewById.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        viewById = Utils.findRequiredView(source, R.id.app_layout_syritia, "field 'mLayoutSyritia' and method 'onClick'");
        target.mLayoutSyritia = Utils.castView(viewById, R.id.app_layout_syritia, "field 'mLayoutSyritia'", LinearLayout.class);
        this.viewSyritia = viewById;
        viewById.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        viewById = Utils.findRequiredView(source, R.id.app_layout_area, "field 'mLayoutArea' and method 'onClick'");
        target.mLayoutArea = Utils.castView(viewById, R.id.app_layout_area, "field 'mLayoutArea'", LinearLayout.class);
        this.viewArea = viewById;
        viewById.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        viewById = Utils.findRequiredView(source, R.id.app_layout_sex, "field 'mLayoutSex' and method 'onClick'");
        target.mLayoutSex = Utils.castView(viewById, R.id.app_layout_sex, "field 'mLayoutSex'", LinearLayout.class);
        this.viewSex = viewById;
        viewById.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        viewById = Utils.findRequiredView(source, R.id.app_layout_birthdate, "field 'mLayoutBirthDate' and method 'onClick'");
        target.mLayoutBirthDate = Utils.castView(viewById, R.id.app_layout_birthdate, "field 'mLayoutBirthDate'", LinearLayout.class);
        this.viewBirthDate = viewById;
        viewById.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        // Binding order does not matter here: each lookup is independent, so plain text views can
        // sit between the clickable rows.
        target.mAppTvBankcardState = Utils.findRequiredViewAsType(source, R.id.app_tv_bankcard_state, "field 'mAppTvBankcardState'", TextView.class);

        viewById = Utils.findRequiredView(source, R.id.app_layout_bankcard, "field 'mAppLayoutBankcard' and method 'onClick'");
        target.mAppLayoutBankcard = Utils.castView(viewById, R.id.app_layout_bankcard, "field 'mAppLayoutBankcard'", LinearLayout.class);
        this.viewBankcard = viewById;
        viewById.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        target.mTvUnderReviewUserHead = Utils.findRequiredViewAsType(source, R.id.tv_under_review_userhead, "field 'mTvUnderReviewUserHead'", TextView.class);
        target.mTvUnderReviewNickname = Utils.findRequiredViewAsType(source, R.id.tv_under_review_nickname, "field 'mTvUnderReviewNickname'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserInfoActivity target = this.target;
        // A second unbind throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before any other step, so a call that re-enters unbind fails at the
        // check above.
        this.target = null;

        // Setting the fields to null stops the activity from holding its views; code in the
        // activity that touches them later will see null.
        target.mIvBindBankArrow = null;
        target.mIvUserHead = null;
        target.mTvUserName = null;
        target.mTvNickName = null;
        target.mTvArea = null;
        target.mTvSex = null;
        target.mTvBirthDate = null;
        target.mLayoutUserHead = null;
        target.mLayoutUserName = null;
        target.mLayoutNickName = null;
        target.mLayoutSyritia = null;
        target.mLayoutArea = null;
        target.mLayoutSex = null;
        target.mLayoutBirthDate = null;
        target.mAppTvBankcardState = null;
        target.mAppLayoutBankcard = null;
        target.mTvUnderReviewUserHead = null;
        target.mTvUnderReviewNickname = null;
        // Each anonymous listener captures target. Removing the listeners stops these views from
        // keeping the activity reachable after unbinding.
        this.viewUserHead.setOnClickListener(null);
        this.viewUserHead = null;
        this.viewUserName.setOnClickListener(null);
        this.viewUserName = null;
        this.viewNickName.setOnClickListener(null);
        this.viewNickName = null;
        this.viewSyritia.setOnClickListener(null);
        this.viewSyritia = null;
        this.viewArea.setOnClickListener(null);
        this.viewArea = null;
        this.viewSex.setOnClickListener(null);
        this.viewSex = null;
        this.viewBirthDate.setOnClickListener(null);
        this.viewBirthDate = null;
        this.viewBankcard.setOnClickListener(null);
        this.viewBankcard = null;
    }
}
