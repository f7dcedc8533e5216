/*
 * Collects a sub-account name and hands it to SubAccountPresenter, which answers through the
 * SubAccountView2 callbacks. The positive button checks the name and starts the request.
 * showLoading puts up a blocking progress dialog, and onSubAccountLoaded or onSubAccountFailed
 * takes it down. Only success closes this dialog and passes the new SubAccountInfo to the
 * listener. The name field is looked up in onCreate, so the button can act only after the dialog
 * has been shown.
 */
package app.dialog4;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import app.presenter.SubAccountPresenter;

import com.brivivia.sdk.common.entity.SubAccountInfo;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.SdkToast;

public class AddSubAccountDialog extends MessageDialog2<SubAccountPresenter> implements SubAccountPresenter.SubAccountView2 {

    // 结果回调
    public interface OnSubAccountAddedListener {

        void onSubAccountAdded(SubAccountInfo subAccountInfo);
    }

    /**
     * May be null; the success path checks it before calling.
     */
    public OnSubAccountAddedListener listener;
    public EditText nameInput;
    public ProgressDialog loadingDialog;

    public AddSubAccountDialog(Context context, OnSubAccountAddedListener listener) {
        super(context);

        // Pan mode moves the window so the focused name field stays visible above the soft
        // keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        this.listener = listener;
        setNegativeDismiss(true);
        // The positive button does not close the dialog, so the dialog stays open while the
        // request runs and after a failure, which lets the user try again.
        setPositiveDismiss(false);
        setTitle("添加小号");
        setNegativeText("取消");
        setPositiveText("确定");
        setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = nameInput.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    SdkToast.showToast("请输入小号名称");
                } else {
                    // An empty name stops here with a toast. Any other text goes to the presenter
                    // as typed, including a name made only of spaces, because TextUtils.isEmpty
                    // treats that as non-empty.
                    presenter.requestSubAccount(name);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews3();
    }

    public final void initViews3() {
        loadingDialog = new ProgressDialog(context);
        loadingDialog.setMessage("数据加载中...");
        loadingDialog.setCanceledOnTouchOutside(false);
        // Back presses and outside touches cannot close the loading dialog; only the presenter
        // callbacks dismiss it.
        loadingDialog.setCancelable(false);

        nameInput = (EditText) findViewById(R.id.nameInputId);
        InputFilter[] filters = {new InputFilter.LengthFilter(8)}; // 限制8个字符
        nameInput.setFilters(filters);
    }


    @Override
    public SubAccountPresenter createPresenter() {
        return new SubAccountPresenter(this);
    }

    @Override
    public View createCustomView() {
        return View.inflate(context, R.layout.addSubAccountLayout, null);
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void onSubAccountFailed() {
        // Only the loading dialog closes, so the typed name stays in place for another attempt.
        loadingDialog.dismiss();
    }

    @Override
    public void onSubAccountLoaded(SubAccountInfo subAccountInfo) {
        loadingDialog.dismiss();
        SdkToast.showToast("添加小号成功");
        if (listener != null) {
            listener.onSubAccountAdded(subAccountInfo);
        }
        dismiss();
    }
}
