/*
 * Shows a fixed message with confirm and cancel buttons and reports the user's choice through
 * ConfirmCallback before closing.
 */
package app.dialog4;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.base.BaseBusPresenter;

import com.brivivia.android.R;

public class ConfirmDialog extends MessageDialog {

    public TextView messageView;
    public Button confirmButton;
    public TextView cancelButton;

    public String message;
    /**
     * May be null; both buttons still dismiss the dialog without it.
     */
    public ConfirmCallback callback;

    public ConfirmDialog(@NonNull Context context, String message, ConfirmCallback callback) {
        super(context);
        this.message = message;
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setCanceledOnTouchOutside(false);
        // Back presses and outside touches are ignored, so the dialog closes only through one of
        // the two buttons, and each button calls its callback method first.
        setCancelable(false);

        messageView = findViewById(R.id.messageViewId);
        confirmButton = findViewById(R.id.confirmButtonId);
        cancelButton = findViewById(R.id.cancelButtonId);

        messageView.setText(message);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    // The callback runs before dismiss, while the dialog is still showing.
                    callback.onContinue();
                }
                dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onCancel();
                }
                dismiss();
            }
        });
    }

    @Override
    public BaseBusPresenter createPresenter() {
        // Keeps whatever presenter the MessageDialog base returns; this dialog adds no presenter
        // logic of its own.
        return super.createPresenter();
    }

    @Override
    public View createCustomView() {
        return View.inflate(getContext(), R.layout.messageLayout, null);
    }

    /**
     * onContinue is called for the confirm button and onCancel for the cancel button.
     */
    public interface ConfirmCallback {

        void onContinue();

        void onCancel();
    }
}
