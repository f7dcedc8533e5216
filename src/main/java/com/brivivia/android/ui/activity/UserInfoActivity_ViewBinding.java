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

import f.c_2;
import f.f_2;

/**
 * Links UserInfoActivity's annotated fields and its onClick handler to views. a() undoes every
 * link that the constructor makes.
 */
public class UserInfoActivity_ViewBinding implements Unbinder {
    public UserInfoActivity target;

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
        // With no source view given, lookups run against the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
        this.target = target;

        target.mIvBindBankArrow = f_2.f(source, R.id.iv_bind_bank_arrow, "field 'mIvBindBankArrow'", ImageView.class);
        target.mIvUserHead = f_2.f(source, R.id.app_iv_userhead, "field 'mIvUserHead'", SyritiaUserImageView.class);
        target.mTvUserName = f_2.f(source, R.id.app_tv_username, "field 'mTvUserName'", TextView.class);
        target.mTvNickName = f_2.f(source, R.id.app_tv_nickname, "field 'mTvNickName'", TextView.class);
        target.mTvArea = f_2.f(source, R.id.app_tv_area, "field 'mTvArea'", TextView.class);
        target.mTvSex = f_2.f(source, R.id.app_tv_sex, "field 'mTvSex'", TextView.class);
        target.mTvBirthDate = f_2.f(source, R.id.app_tv_birthdate, "field 'mTvBirthDate'", TextView.class);

        // Each clickable row is kept in a view field as well as on the target. This lets a()
        // remove its listener after the target's fields are cleared.
        View viewById = f_2.e(source, R.id.app_layout_userhead, "field 'mLayoutUserHead' and method 'onClick'");
        target.mLayoutUserHead = f_2.c(viewById, R.id.app_layout_userhead, "field 'mLayoutUserHead'", ConstraintLayout.class);
        this.viewUserHead = viewById;
        // Every row sends the click to the same target.onClick, which switches on the view id.
        viewById.setOnClickListener(new c_2() {
            @Override
            public void b(View view) {
                target.onClick(view);
            }
        });

        viewById = f_2.e(source, R.id.app_layout_username, "field 'mLayoutUserName' and method 'onClick'");
        target.mLayoutUserName = f_2.c(viewById, R.id.app_layout_username, "field 'mLayoutUserName'", LinearLayout.class);
        this.viewUserName = viewById;
        viewById.setOnClickListener(new c_2() {
            @Override
            public void b(View view) {
                target.onClick(view);
            }
        });

        viewById = f_2.e(source, R.id.app_layout_nickname, "field 'mLayoutNickName' and method 'onClick'");
        target.mLayoutNickName = f_2.c(viewById, R.id.app_layout_nickname, "field 'mLayoutNickName'", LinearLayout.class);
        this.viewNickName = viewById;
        viewById.setOnClickListener(new c_2() {
            @Override
            public void b(View view) {
                target.onClick(view);
            }
        });

        viewById = f_2.e(source, R.id.app_layout_syritia, "field 'mLayoutSyritia' and method 'onClick'");
        target.mLayoutSyritia = f_2.c(viewById, R.id.app_layout_syritia, "field 'mLayoutSyritia'", LinearLayout.class);
        this.viewSyritia = viewById;
        viewById.setOnClickListener(new c_2() {
            @Override
            public void b(View view) {
                target.onClick(view);
            }
        });

        viewById = f_2.e(source, R.id.app_layout_area, "field 'mLayoutArea' and method 'onClick'");
        target.mLayoutArea = f_2.c(viewById, R.id.app_layout_area, "field 'mLayoutArea'", LinearLayout.class);
        this.viewArea = viewById;
        viewById.setOnClickListener(new c_2() {
            @Override
            public void b(View view) {
                target.onClick(view);
            }
        });

        viewById = f_2.e(source, R.id.app_layout_sex, "field 'mLayoutSex' and method 'onClick'");
        target.mLayoutSex = f_2.c(viewById, R.id.app_layout_sex, "field 'mLayoutSex'", LinearLayout.class);
        this.viewSex = viewById;
        viewById.setOnClickListener(new c_2() {
            @Override
            public void b(View view) {
                target.onClick(view);
            }
        });

        viewById = f_2.e(source, R.id.app_layout_birthdate, "field 'mLayoutBirthDate' and method 'onClick'");
        target.mLayoutBirthDate = f_2.c(viewById, R.id.app_layout_birthdate, "field 'mLayoutBirthDate'", LinearLayout.class);
        this.viewBirthDate = viewById;
        viewById.setOnClickListener(new c_2() {
            @Override
            public void b(View view) {
                target.onClick(view);
            }
        });

        // The bank card state text is bound without a click listener, because only its containing
        // row is clickable.
        target.mAppTvBankcardState = f_2.f(source, R.id.app_tv_bankcard_state, "field 'mAppTvBankcardState'", TextView.class);

        viewById = f_2.e(source, R.id.app_layout_bankcard, "field 'mAppLayoutBankcard' and method 'onClick'");
        target.mAppLayoutBankcard = f_2.c(viewById, R.id.app_layout_bankcard, "field 'mAppLayoutBankcard'", LinearLayout.class);
        this.viewBankcard = viewById;
        viewById.setOnClickListener(new c_2() {
            @Override
            public void b(View view) {
                target.onClick(view);
            }
        });

        target.mTvUnderReviewUserHead = f_2.f(source, R.id.tv_under_review_userhead, "field 'mTvUnderReviewUserHead'", TextView.class);
        target.mTvUnderReviewNickname = f_2.f(source, R.id.tv_under_review_nickname, "field 'mTvUnderReviewNickname'", TextView.class);
    }

    @Override
    @CallSuper
    public void a() {
        UserInfoActivity target = this.target;
        // A second call throws, because target is nulled on the first call. This means the
        // bindings can be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the target's fields means any use of them after a() fails with a
        // NullPointerException instead of touching stale views.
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
        // Listeners are removed so the rows no longer hold anonymous listeners that reference the
        // target.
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
