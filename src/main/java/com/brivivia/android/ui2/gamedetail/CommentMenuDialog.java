/*
 * A bottom-anchored dialog that spans the full screen width and offers two actions and a close
 * button. The constructor inflates the layout and sizes and places the window. onCreate then
 * attaches the click handlers. Each action calls the matching method on the listener given at
 * construction, if there is one, and then dismisses the dialog.
 */
package com.brivivia.android.ui2.gamedetail;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.brivivia.android.R;
import com.brivivia.android.databinding.AppDialogCommentMenuBinding;

public class CommentMenuDialog extends Dialog {
    public AppDialogCommentMenuBinding binding;

    public CommentMenuListener listener;

    public CommentMenuDialog(Activity inContext, CommentMenuListener inListener) {
        super(inContext, R.style.RalnoRioPayDialogLoading);
        this.listener = inListener;
        setCanceledOnTouchOutside(true);
        binding = AppDialogCommentMenuBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The window is given the display's pixel width, a wrap-content height and bottom gravity,
        // so the menu sits along the bottom edge of the screen. The changed attributes take effect
        // only when setAttributes is called at the end.
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        inContext.getWindowManager().getDefaultDisplay().getMetrics(dm);
        this.getWindow().setWindowAnimations(R.style.RalnoRioPayDialogLoading); // 添加动画
        params.width = dm.widthPixels;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        this.getWindow().setAttributes(params);
    }

    /**
     * The dialog closes even when no listener was given, so a tap is never left without a
     * response.
     */
    private void onFirstItemClick(View v) {
        if (listener != null) {
            listener.onFirstAction();
        }
        dismiss();
    }

    private void onSecondItemClick(View v) {
        if (listener != null) {
            listener.onSecondAction();
        }
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handlers are attached in onCreate rather than the constructor, so they exist once
        // the dialog is first created for showing.
        binding.btnClose.setOnClickListener(this::onCloseClick);
        binding.btnFirstAction.setOnClickListener(this::onFirstItemClick);
        binding.btnSecondAction.setOnClickListener(this::onSecondItemClick);
    }

    private void onCloseClick(View v) {
        this.dismiss();
    }

    public interface CommentMenuListener {
        void onFirstAction();

        void onSecondAction();
    }
}
