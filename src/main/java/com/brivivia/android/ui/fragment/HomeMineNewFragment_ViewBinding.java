/*
 * Connects thirteen views in the layout passed to the constructor to the fragment's single
 * onClick(View) handler, and disconnects them again in unbind. The constructor looks up each view
 * by id with Utils.findRequiredView, which fails at bind time if the id is absent. It then
 * attaches a DebouncingOnClickListener that forwards the clicked view to the fragment, so the
 * fragment tells the views apart by id. Each view is kept in a field only so that unbind can later
 * remove its listener. unbind may run only once per binding.
 */
package com.brivivia.android.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeMineNewFragment_ViewBinding implements Unbinder {
    /**
     * Fragment that receives all clicks; unbind sets it back to null, and unbind uses that null to
     * detect a second call.
     */
    public HomeMineNewFragment target;
    /**
     * Views from here down are held only so unbind can clear their listeners; each is non-null
     * between construction and unbind.
     */
    public View loginButtonView;
    public View headView;
    public View editView;
    public View chargeView;
    public View ticketView;
    public View welfareCoinView;
    public View integralView;
    public View msgView;
    public View settingView;
    public View medalWallView;
    public View copyUserIdView;
    public View accountView;
    public View nicknameView;

    @UiThread
    public HomeMineNewFragment_ViewBinding(final HomeMineNewFragment homeMineNewFragment, View view) {
        this.target = homeMineNewFragment;
        View loginButton = Utils.findRequiredView(view, R.id.alpha_button_login, "method 'onClick'");
        this.loginButtonView = loginButton;
        // The debouncing wrapper drops rapid repeat taps before they reach doClick, so a double
        // tap does not run the fragment's handler twice.
        loginButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override // binding.ClickCallback
            public void doClick(View view) {
                // The view passed here is the clicked view, so onClick can switch on its id
                // exactly as with a plain listener.
                homeMineNewFragment.onClick(view);
            }
        });
        View head = Utils.findRequiredView(view, R.id.iv_head, "method 'onClick'");
        this.headView = head;
        head.setOnClickListener(new DebouncingOnClickListener() {
            @Override // binding.ClickCallback
            public void doClick(View view) {
                homeMineNewFragment.onClick(view);
            }
        });
        View edit = Utils.findRequiredView(view, R.id.tv_edit, "method 'onClick'");
        this.editView = edit;
        edit.setOnClickListener(new DebouncingOnClickListener() {
            @Override // binding.ClickCallback
            public void doClick(View view) {
                homeMineNewFragment.onClick(view);
            }
        });
        View charge = Utils.findRequiredView(view, R.id.ll_charge, "method 'onClick'");
        this.chargeView = charge;
        charge.setOnClickListener(new DebouncingOnClickListener() {
            @Override // binding.ClickCallback
            public void doClick(View view) {
                homeMineNewFragment.onClick(view);
            }
        });
        View ticket = Utils.findRequiredView(view, R.id.ll_ticket, "method 'onClick'");
        this.ticketView = ticket;
        ticket.setOnClickListener(new DebouncingOnClickListener() {
            @Override // binding.ClickCallback
            public void doClick(View view) {
                homeMineNewFragment.onClick(view);
            }
        });
        View welfareCoin = Utils.findRequiredView(view, R.id.ll_welfare_coin, "method 'onClick'");
        this.welfareCoinView = welfareCoin;
        welfareCoin.setOnClickListener(new DebouncingOnClickListener() {
            @Override // binding.ClickCallback
            public void doClick(View view) {
                homeMineNewFragment.onClick(view);
            }
        });
        View integral = Utils.findRequiredView(view, R.id.ll_integral, "method 'onClick'");
        this.integralView = integral;
        integral.setOnClickListener(new DebouncingOnClickListener() {
            @Override // binding.ClickCallback
            public void doClick(View view) {
                homeMineNewFragment.onClick(view);
            }
        });
        View msg = Utils.findRequiredView(view, R.id.iv_msg, "method 'onClick'");
        this.msgView = msg;
        msg.setOnClickListener(new DebouncingOnClickListener() {
            @Override // binding.ClickCallback
            public void doClick(View view) {
                homeMineNewFragment.onClick(view);
            }
        });
        View setting = Utils.findRequiredView(view, R.id.iv_setting, "method 'onClick'");
        this.settingView = setting;
        setting.setOnClickListener(new DebouncingOnClickListener() {
            @Override // binding.ClickCallback
            public void doClick(View view) {
                homeMineNewFragment.onClick(view);
            }
        });
        View medalWall = Utils.findRequiredView(view, R.id.layout_my_medal_wall, "method 'onClick'");
        this.medalWallView = medalWall;
        medalWall.setOnClickListener(new DebouncingOnClickListener() {
            @Override // binding.ClickCallback
            public void doClick(View view) {
                homeMineNewFragment.onClick(view);
            }
        });
        View copyUserId = Utils.findRequiredView(view, R.id.iv_copy_user_id, "method 'onClick'");
        this.copyUserIdView = copyUserId;
        copyUserId.setOnClickListener(new DebouncingOnClickListener() {
            @Override // binding.ClickCallback
            public void doClick(View view) {
                homeMineNewFragment.onClick(view);
            }
        });
        View account = Utils.findRequiredView(view, R.id.tv_account, "method 'onClick'");
        this.accountView = account;
        account.setOnClickListener(new DebouncingOnClickListener() {
            @Override // binding.ClickCallback
            public void doClick(View view) {
                homeMineNewFragment.onClick(view);
            }
        });
        // Nickname and account text views (this one and tv_account above) are also clickable and
        // go to the same handler as the buttons.
        View nickname = Utils.findRequiredView(view, R.id.tv_nickname, "method 'onClick'");
        this.nicknameView = nickname;
        nickname.setOnClickListener(new DebouncingOnClickListener() {
            @Override // binding.ClickCallback
            public void doClick(View view) {
                homeMineNewFragment.onClick(view);
            }
        });
    }

    /**
     * Removes every listener and drops every reference so the destroyed view tree and the fragment
     * are no longer reachable from this object.
     */
    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // A non-null target means the bindings are still live; a second call finds null and falls
        // through to the exception.
        if (this.target != null) {
            // Target is cleared first, so a repeat call fails even though the view fields are
            // cleared afterwards.
            this.target = null;
            // Listener removal comes before nulling the field, because the reference is needed to
            // reach the view.
            this.loginButtonView.setOnClickListener(null);
            this.loginButtonView = null;
            this.headView.setOnClickListener(null);
            this.headView = null;
            this.editView.setOnClickListener(null);
            this.editView = null;
            this.chargeView.setOnClickListener(null);
            this.chargeView = null;
            this.ticketView.setOnClickListener(null);
            this.ticketView = null;
            this.welfareCoinView.setOnClickListener(null);
            this.welfareCoinView = null;
            this.integralView.setOnClickListener(null);
            this.integralView = null;
            this.msgView.setOnClickListener(null);
            this.msgView = null;
            this.settingView.setOnClickListener(null);
            this.settingView = null;
            this.medalWallView.setOnClickListener(null);
            this.medalWallView = null;
            this.copyUserIdView.setOnClickListener(null);
            this.copyUserIdView = null;
            this.accountView.setOnClickListener(null);
            this.accountView = null;
            this.nicknameView.setOnClickListener(null);
            this.nicknameView = null;
            return;
        }
        // Reached only when unbind is called after an earlier successful unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
