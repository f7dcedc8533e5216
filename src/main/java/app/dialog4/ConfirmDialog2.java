/*
 * Side-panel confirmation dialog. onCreate wires the confirm, cancel and close views to this
 * listener after the base onCreate. Confirm dismisses the dialog and then resets SDK state through
 * SdkCleaner. Cancel and close only dismiss, and so does a touch outside the panel.
 */
package app.dialog4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.SdkCleaner;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

import app.ui.SidePanelDialog;

/**
 * 确认弹窗
 */

public class ConfirmDialog2 extends SidePanelDialog implements View.OnClickListener {

    private AlphaButton confirmButton, cancelButton;

    private View closeView;

    public ConfirmDialog2(Activity context) {
        this(context, R.style.dialogTheme);
    }

    public ConfirmDialog2(Activity context, int style) {
        super(context, style);
        setCanceledOnTouchOutside(true);
    }

    /**
     * Runs from onCreate after super.onCreate so that findViewById can find these ids. A missing
     * id would throw NullPointerException at its setOnClickListener call.
     */
    private void initViews() {
        confirmButton = (AlphaButton) findViewById(R.id.confirmButton);
        cancelButton = (AlphaButton) findViewById(R.id.cancelButton);
        closeView = findViewById(R.id.closeView);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        closeView.setOnClickListener(this);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.confirmDialog;
    }

    @Override
    public void setPanelBackground(boolean landscape) {
        // Uses the same background in both orientations and ignores the landscape flag.
        getPanel().setBackgroundResource(R.drawable.dialogBackground);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.confirmButton) {
            dismiss();
            SdkCleaner.getInstance().resetAll();
        } else if (v.getId() == R.id.cancelButton) { //取消
            dismiss();
        } else if (v.getId() == R.id.closeView) { //取消
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

}
