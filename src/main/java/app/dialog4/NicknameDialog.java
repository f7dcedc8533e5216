/*
 * Edits a sub-account's nickname. The input is prefilled from the SubAccountInfo, the confirm
 * button sends the new name through SubAccountPresenter2, and the dialog acts as the presenter's
 * view to show a progress dialog and receive the result. On success the callback gets the returned
 * info and the dialog closes. On error only the progress dialog closes, leaving the input open for
 * another try.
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

import app.presenter.SubAccountPresenter2;
import com.brivivia.sdk.common.entity.SubAccountInfo;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.SdkToast;

/**
 * 小号弹框
 */
public class NicknameDialog extends MessageDialog2<SubAccountPresenter2> implements
        SubAccountPresenter2.SubAccountView2 {
    public ProgressDialog progressDialog;
    public EditText nicknameInput;
    public SubAccountInfo info;
    public NicknameCallback callback;

    public NicknameDialog(Context context, SubAccountInfo info,
                          NicknameCallback callback) {
        super(context);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        this.callback = callback;
        this.info = info;
        setNegativeDismiss(true);
        // Confirm must not close the dialog itself, so the dialog stays open while the update runs
        // and closes only in onSubAccountUpdated.
        setPositiveDismiss(false);
        setTitle("修改小号昵称");
        setNegativeText("取消");
        setPositiveText("确认");
        setPositiveButton("确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String nickname = nicknameInput.getText().toString();
                // Empty input shows a toast and sends nothing. A name made only of spaces is not
                // empty, so it is sent.
                if (TextUtils.isEmpty(nickname)) {
                    SdkToast.showToast("请输入小号名称");
                } else {
                    presenter.updateSubAccount(NicknameDialog.this.info.getAltId(), nickname,
                            NicknameDialog.this.info);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews6();
    }

    /**
     * Runs from onCreate. showLoading and both result callbacks use progressDialog, so they rely
     * on this having run first.
     */
    public final void initViews6() {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("数据加载中...");
        progressDialog.setCanceledOnTouchOutside(false);
        // The progress dialog cannot be cancelled by touch or back, so it stays until a result
        // callback dismisses it.
        progressDialog.setCancelable(false);
        nicknameInput = findViewById(R.id.j3);
        nicknameInput.setText(NicknameDialog.this.info.getNickName());
        // Limits typed input to 8 characters. The existing nickname is set before the filter is
        // added.
        nicknameInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
    }

    @Override
    public View createCustomView() {
        return View.inflate(context, R.layout.F0, null);
    }

    @Override
    public SubAccountPresenter2 createPresenter() {
        return new SubAccountPresenter2(this);
    }

    @Override
    public void showLoading() {
        progressDialog.show();
    }

    @Override
    public void onSubAccountUpdated(SubAccountInfo info) {
        progressDialog.dismiss();
        SdkToast.showToast("修改小号昵称成功");
        if (callback != null) {
            // The callback receives the info passed back with the result, not the one given to the
            // constructor.
            callback.onNicknameChanged(info);
        }
        dismiss();
    }

    @Override
    public void onUpdateError() {
        progressDialog.dismiss();
    }

    public interface NicknameCallback {
        void onNicknameChanged(SubAccountInfo info);
    }
}
