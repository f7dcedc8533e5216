/*
 * Binds VideoCommentDialog's close icon and comment layout with ButterKnife. It fills the dialog's
 * two view fields and sends both clicks to its onClick. unbind nulls those fields and listeners,
 * and it may run only once.
 */
package com.brivivia.android.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaImageView;
import com.brivivia.sdk.ui.widget.button.AlphaLinearLaoyut;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class VideoCommentDialog_ViewBinding implements Unbinder {
    public VideoCommentDialog target;
    /**
     * The views are kept here as well as on the dialog, so that unbind can detach listeners after
     * clearing the dialog fields.
     */
    public View closeView;
    public View commentView;

    /**
     * Uses the dialog's decor view as the search root, so it needs the content view set in the
     * dialog constructor.
     */
    @UiThread
    public VideoCommentDialog_ViewBinding(VideoCommentDialog videoCommentDialog) {
        this(videoCommentDialog, videoCommentDialog.getWindow().getDecorView());
    }

    @UiThread
    public VideoCommentDialog_ViewBinding(final VideoCommentDialog videoCommentDialog, View view) {
        this.target = videoCommentDialog;
        View view2 = Utils.findRequiredView(view, R.id.iv_title_close, "field 'mIvTitleClose' and method 'onClick'");
        // castView throws if the found view isn't an AlphaImageView, so a layout type change fails
        // here, not later.
        videoCommentDialog.mIvTitleClose = Utils.castView(view2, R.id.iv_title_close, "field 'mIvTitleClose'", AlphaImageView.class);
        this.closeView = view2;
        // Clicks go through a debouncing listener, so rapid repeat taps reach onClick once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view3) {
                videoCommentDialog.onClick(view3);
            }
        });
        View view3 = Utils.findRequiredView(view, R.id.layout_comment, "field 'mLayoutComment' and method 'onClick'");
        // The comment area must be an AlphaLinearLaoyut for the cast to pass.
        videoCommentDialog.mLayoutComment = Utils.castView(view3, R.id.layout_comment, "field 'mLayoutComment'", AlphaLinearLaoyut.class);
        this.commentView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view4) {
                videoCommentDialog.onClick(view4);
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        VideoCommentDialog videoCommentDialog = this.target;
        // Calling unbind twice throws, because target is cleared on the first call.
        if (videoCommentDialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        videoCommentDialog.mIvTitleClose = null;
        videoCommentDialog.mLayoutComment = null;
        this.closeView.setOnClickListener(null);
        this.closeView = null;
        this.commentView.setOnClickListener(null);
        this.commentView = null;
    }
}
