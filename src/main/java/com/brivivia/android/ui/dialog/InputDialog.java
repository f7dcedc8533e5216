/*
 * Builds a text input dialog on MessageDialog with cancel and confirm buttons. The confirm button
 * passes the current text to an OnInputConfirmListener and leaves the dialog open, so the caller
 * decides when to close it. The fields set by the setters are only applied in onCreate, so they
 * must be set before the dialog is first shown. Hint, tip, gravity, input type, initial text and
 * line count each fall back to a default when unset.
 */
package com.brivivia.android.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;

import app.dialog4.MessageDialog;

public class InputDialog extends MessageDialog {
    public Activity activity;

    @BindView(R.id.tv_tip)
    public TextView mTvTip;
    @BindView(R.id.et)
    public EditText mEt;
    public String tip;
    public String hint;
    public String defaultText;
    public String initialText;
    /**
     * -1 means unset; onCreate then limits the field to a single line.
     */
    public int minLines = -1;
    public int gravity2 = Gravity.LEFT;
    /**
     * -1 means unset; any value of 0 or less keeps the input type from the layout.
     */
    public int inputType = -1;

    public OnInputConfirmListener confirmListener;

    public InputDialog(Activity activity) {
        super(activity);
        this.activity = activity;

        setNegativeText("取消");
        // With dismiss on positive turned off, a confirm tap keeps the dialog open even after the
        // listener runs.
        setDismissOnPositive(false);
        setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read at tap time, so it includes whatever the user has typed.
                String content = mEt.getText().toString();
                if (confirmListener != null) {
                    confirmListener.onConfirm(content);
                }
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding searches the window's decor view, so it has to follow super.onCreate, by which
        // point the content holding tv_tip and et must be in place.
        ButterKnife.bind(this);

        // A null or empty hint falls back to "请输入".
        mEt.setHint(TextUtils.isEmpty(hint) ? "请输入" : hint);
        mEt.setGravity(gravity2);
        mEt.setText(TextUtils.isEmpty(defaultText) ? "" : defaultText);
        if (!TextUtils.isEmpty(tip)) {
            mTvTip.setVisibility(View.VISIBLE);
            mTvTip.setText(tip);
        } else {
            mTvTip.setVisibility(View.GONE);
        }

        if (inputType > 0) {
            mEt.setInputType(inputType);
        }
        // initialText overrides defaultText and puts the cursor at its end; for example,
        // defaultText "abc" with initialText "xy" leaves "xy" with the cursor at 2.
        if (!TextUtils.isEmpty(initialText)) {
            mEt.setText(initialText);
            mEt.setSelection(initialText.length());
        }
        // minLines 3 allows at least three lines; the default -1 fixes the field at one line.
        if (minLines > 0) {
            mEt.setMinLines(minLines);
        } else {
            mEt.setLines(1);
        }
    }

    public String getHint() {
        return hint;
    }

    public String getDefaultText() {
        return defaultText;
    }

    public void setInitialText(String initialText) {
        this.initialText = initialText;
    }

    public void setGravity(int gravity) {
        this.gravity2 = gravity;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public void setMinLines(int minLines) {
        this.minLines = minLines;
    }

    public void setDefaultText(String defaultText) {
        this.defaultText = defaultText;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setOnInputConfirmListener(OnInputConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public View createCustomView() {
        // The context field comes from the superclass; the inflated view has no parent and must
        // contain tv_tip and et.
        return View.inflate(context, R.layout.app_dialog_input, null);
    }

    public interface OnInputConfirmListener {
        void onConfirm(String content);
    }
}
