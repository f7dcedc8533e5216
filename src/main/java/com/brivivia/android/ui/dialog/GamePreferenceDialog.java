/*
 * A floating dialog shows a supplied image inviting the user to set game preferences, with a close
 * icon beside it. initView, called from onCreate, sizes the window to wrap its content, inflates
 * the layout, wires both click targets and fires a presenter call. The dialog is then handed to
 * GrayscaleHelper. Tapping the image opens the game-preference screen, and each of the two taps
 * records its own analytics event before dismissing.
 */
package com.brivivia.android.ui.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppDialogGamePreferenceBinding;

import analytics.Analytics;
import app.common.GrayscaleHelper;
import app.presenter2.GamePreferencePresenter;
import app.ui.PresenterDialog;

public class GamePreferenceDialog extends PresenterDialog<GamePreferencePresenter> implements View.OnClickListener {

    public AppDialogGamePreferenceBinding binding;
    public Drawable icon;

    public GamePreferenceDialog(@NonNull Context context, Drawable icon) {
        super(context, R.style.FloatDialogTheme);
        this.icon = icon;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        GrayscaleHelper.getInstance().setDialogGray(this,true);
    }

    /**
     * 初始化控件
     */
    public final void initView() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);

        // Content is inflated and set here rather than in the constructor, so binding stays null
        // until onCreate has run.
        binding = AppDialogGamePreferenceBinding.inflate(LayoutInflater.from(getContext()), null, false);
        setContentView(binding.getRoot());
        binding.ivImage.setImageDrawable(icon);
        binding.ivImage.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        // The onFromRegister call is made by a fresh presenter built with a null view, not by one
        // that this dialog holds.
        new GamePreferencePresenter(null).onFromRegister();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_image) {
            // Navigation is requested before dismiss, while the dialog is still showing.
            ActivityNavigator.openGamePreference(false);
            Analytics.trackEvent("NEW_ACTION_CLICK_GAME_PREFE_DIALOG_GO");
            dismiss();
        } else if (v.getId() == R.id.iv_close) {
            Analytics.trackEvent("NEW_ACTION_CLICK_GAME_PREFE_DIALOG_CLOSE");
            dismiss();
        }
    }
}
