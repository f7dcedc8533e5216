/*
 * Wires click listeners on ten views of MockMineFragment's layout to its onClick method, matching
 * the ids in its @OnClick list. It assigns nothing into the fragment. It only keeps each view
 * itself so that unbind can detach the listeners. The binding is created after the layout is
 * inflated, and unbind must be called once, because a second call throws.
 */
package com.brivivia.android.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MockMineFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value marks the binding as released.
     */
    public MockMineFragment target;

    /**
     * Held only for unbind, which needs each view in order to clear its listener.
     */
    public View viewIvHead;
    public View viewIvEdit;
    public View viewIvSetting;
    public View viewAlphaButtonLogin;
    public View viewLayoutUserFeedback;
    public View viewLayoutUserProtocol;
    public View viewLayoutUserPrivacy;
    public View viewLayoutVoucher;
    public View viewLayoutGift;
    public View viewLayoutJinbi;

    @UiThread
    public MockMineFragment_ViewBinding(final MockMineFragment target, View source) {
        this.target = target;

        View view;
        // Each view gets its own listener that forwards the clicked view to onClick, where the
        // view's id picks the action.
        view = Utils.findRequiredView(source, R.id.iv_head, "method 'onClick'");
        viewIvHead = view;
        // Debouncing discards a second tap that lands before the first tap's re-enable runs on the
        // main thread, so a quick double tap opens only one page.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_edit, "method 'onClick'");
        viewIvEdit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onClick'");
        viewIvSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.alpha_button_login, "method 'onClick'");
        viewAlphaButtonLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_user_feedback, "method 'onClick'");
        viewLayoutUserFeedback = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_user_protocol, "method 'onClick'");
        viewLayoutUserProtocol = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_user_privacy, "method 'onClick'");
        viewLayoutUserPrivacy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_voucher, "method 'onClick'");
        viewLayoutVoucher = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_gift, "method 'onClick'");
        viewLayoutGift = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_jinbi, "method 'onClick'");
        viewLayoutJinbi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Nothing else here is null-checked, so this check is what stops a second call.
        if (this.target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing target is what marks the binding as released for the check above.
        this.target = null;
        // The anonymous listeners capture the fragment, so removing them drops the views' hold on
        // it. The view fields are then cleared so this object holds no views either.
        viewIvHead.setOnClickListener(null);
        viewIvHead = null;
        viewIvEdit.setOnClickListener(null);
        viewIvEdit = null;
        viewIvSetting.setOnClickListener(null);
        viewIvSetting = null;
        viewAlphaButtonLogin.setOnClickListener(null);
        viewAlphaButtonLogin = null;
        viewLayoutUserFeedback.setOnClickListener(null);
        viewLayoutUserFeedback = null;
        viewLayoutUserProtocol.setOnClickListener(null);
        viewLayoutUserProtocol = null;
        viewLayoutUserPrivacy.setOnClickListener(null);
        viewLayoutUserPrivacy = null;
        viewLayoutVoucher.setOnClickListener(null);
        viewLayoutVoucher = null;
        viewLayoutGift.setOnClickListener(null);
        viewLayoutGift = null;
        viewLayoutJinbi.setOnClickListener(null);
        viewLayoutJinbi = null;
    }
}
