/*
 * Wires ten clickable views in the login screen to the activity's single onClick handler, using
 * ButterKnife's runtime helpers. Each view is looked up by ID and given a
 * DebouncingOnClickListener that forwards to target.onClick, which dispatches on the view ID.
 * unbind reverses this once, removing every listener and dropping the references so the views no
 * longer point at the activity.
 */
package com.brivivia.android.ui2.login;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivia.android.R;

/**
 * LoginByPhoneActivity ViewBinding
 */
public class LoginByPhoneActivity_ViewBinding implements Unbinder {
    /**
     * The activity that receives clicks; unbind sets it to null and uses that null to detect a
     * second call.
     */
    public LoginByPhoneActivity target;

    /**
     * Held only so unbind can remove each listener and release the view.
     */
    public View viewClearAccount;
    public View viewMoreAccount;
    public View viewGetVerifyCode;
    public View viewClearVerifyCode;
    public View viewInviteQuestion;
    public View viewLogin;
    public View viewLoginByAccount;
    public View viewRegAccount;
    public View viewQuickPhoneLogin;
    public View viewRegisterLicence;

    @UiThread
    public LoginByPhoneActivity_ViewBinding(LoginByPhoneActivity target) {
        // Uses the window's decor view as the root, so the IDs are searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginByPhoneActivity_ViewBinding(LoginByPhoneActivity target, View source) {
        this.target = target;

        // findRequiredView throws if the ID is missing from the layout. The text "method
        // 'onClick'" names the binding in that error message.
        viewClearAccount = Utils.findRequiredView(source, R.id.layout_clear_account, "method 'onClick'");
        // The debouncing listener ignores a rapid repeat click, so a double tap does not run
        // onClick twice.
        viewClearAccount.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewMoreAccount = Utils.findRequiredView(source, R.id.layout_more_account, "method 'onClick'");
        viewMoreAccount.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewGetVerifyCode = Utils.findRequiredView(source, R.id.layout_get_verify_code, "method 'onClick'");
        viewGetVerifyCode.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewClearVerifyCode = Utils.findRequiredView(source, R.id.layout_clear_verify_code, "method 'onClick'");
        viewClearVerifyCode.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewInviteQuestion = Utils.findRequiredView(source, R.id.layout_invite_question, "method 'onClick'");
        viewInviteQuestion.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewLogin = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
        viewLogin.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewLoginByAccount = Utils.findRequiredView(source, R.id.layout_login_by_account, "method 'onClick'");
        viewLoginByAccount.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewRegAccount = Utils.findRequiredView(source, R.id.layout_reg_account, "method 'onClick'");
        viewRegAccount.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewQuickPhoneLogin = Utils.findRequiredView(source, R.id.layout_quick_phone_login, "method 'onClick'");
        viewQuickPhoneLogin.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewRegisterLicence = Utils.findRequiredView(source, R.id.tv_register_licence, "method 'onClick'");
        viewRegisterLicence.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind fails immediately instead of running with views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing each listener before dropping the reference means the views no longer hold the
        // activity through these forwarding lambdas.
        viewClearAccount.setOnClickListener(null);
        viewClearAccount = null;
        viewMoreAccount.setOnClickListener(null);
        viewMoreAccount = null;
        viewGetVerifyCode.setOnClickListener(null);
        viewGetVerifyCode = null;
        viewClearVerifyCode.setOnClickListener(null);
        viewClearVerifyCode = null;
        viewInviteQuestion.setOnClickListener(null);
        viewInviteQuestion = null;
        viewLogin.setOnClickListener(null);
        viewLogin = null;
        viewLoginByAccount.setOnClickListener(null);
        viewLoginByAccount = null;
        viewRegAccount.setOnClickListener(null);
        viewRegAccount = null;
        viewQuickPhoneLogin.setOnClickListener(null);
        viewQuickPhoneLogin = null;
        viewRegisterLicence.setOnClickListener(null);
        viewRegisterLicence = null;
    }
}
