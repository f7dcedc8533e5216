/*
 * A number-keyboard EditText with a length filter capping it at codeLength characters. A
 * TextWatcher reports after each edit: onTextChange always, and onComplete when the text has
 * exactly codeLength characters. With no listener set, edits are not reported.
 */
package com.brivivia.android.ui.widget.verificationcode;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input for an SMS verification code of codeLength digits. Every change is reported through
 * onTextChange; once all digits are in, onComplete gets the whole code.
 */
public class VerificationCodeView extends AppCompatEditText {

    public interface OnCodeFinishListener {
        void onTextChange(android.view.View view, String content);

        void onComplete(android.view.View view, String content);
    }

    /**
     * The filter takes this value (6) when the view is built; the completion check reads the field
     * on every edit.
     */
    public int codeLength = 6;
    public OnCodeFinishListener onCodeFinishListener;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // Extra characters, including from a paste, are cut off, so the text never grows past six.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(codeLength)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Nothing is reported until a listener is set; edits made before that are not
                // replayed.
                if (onCodeFinishListener == null) {
                    return;
                }
                String content = s.toString();
                onCodeFinishListener.onTextChange(VerificationCodeView.this, content);
                // Typing the sixth digit calls onTextChange and then onComplete; deleting a digit
                // calls only onTextChange with five characters.
                if (content.length() == codeLength) {
                    onCodeFinishListener.onComplete(VerificationCodeView.this, content);
                }
            }
        });
    }

    public void setOnCodeFinishListener(OnCodeFinishListener listener) {
        this.onCodeFinishListener = listener;
    }
}
