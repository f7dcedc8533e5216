/*
 * Collects a name and ID number for real-name verification and sends them, with the session uid
 * and token, through LoginPresenter3.login. The LoginView callbacks then drive the loading overlay
 * and the form state. The mode from the intent decides whether back closes the page. onCreate
 * relaxes the forced mode when the cached user is already verified, and hides the back button
 * otherwise. Control info from SdkGlobalConfig supplies the notice texts and, when its title
 * exists, turns on whitespace stripping for both inputs. A successful submit broadcasts user-info
 * changes, dismisses any current ImageDialog and finishes.
 */
package com.brivivia.sdk.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import app.dialog4.ImageDialog;
import app.overlay.StateViewHelper;
import app.presenter.LoginPresenter3;
import app.util.BroadcastHelper;
import app.util.ToastUtils;

import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.ControlInfo;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.android.R;

import raldedor.RaldeDorBridge;

/**
 * 实名认证页面（新版）
 */
public class IdentityCollectNewActivity extends BaseTitleActivity<LoginPresenter3> implements LoginPresenter3.LoginView, View.OnClickListener {
    /**
     * Int extra with the verification mode. A missing extra reads as 0, so the page can be closed
     * by default.
     */
    public static final String INTENT_FORCIBLY_IDENTITY_KEY = "INTENT_FORCIBLY_IDENTITY";

    public StateViewHelper loadingHelper;

    public EditText nameInput;
    public EditText idNumberInput;
    public Button submitButton;
    public ScrollView scrollView;
    public WebView webView;
    public TextView noticeText,tipText;

    /**
     * Stays -1 only until getIntentData runs. Any value other than 0 or 1 makes back presses do
     * nothing at all.
     */
    public int identityMode = -1; //0 不强制实名，1 强制实名


    @Override
    public void getIntentData() {
        identityMode = getIntent().getIntExtra(INTENT_FORCIBLY_IDENTITY_KEY,0);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_identity_collect_new;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so in mode 1 the page stays open and only a toast
        // asks the user to finish verification.
        if (identityMode == 0) {
            finish();
        } else if (identityMode == 1){
            showToast2("请您完成实名认证");
        }
    }

    @Override
    public void onClick(View view) {
        if(view==submitButton){
            String name = nameInput.getText().toString();
            String idNumber = idNumberInput.getText().toString();

            // Only emptiness is checked. When both fields are blank, only the name toast appears,
            // because that check returns first.
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showShortToast("姓名不能为空");
                return;
            }

            if (TextUtils.isEmpty(idNumber)) {
                ToastUtils.showShortToast("身份证号码不能为空");
                return;
            }

            // Uid and token are read from the session at submit time, not when the page opens.
            String userId = UserSession.getUserUid();
            String token = UserSession.getUserToken();
            presenter.login(userId, token, name, idNumber);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A forced request drops to mode 0 when the cached user has isIdentityReg == 1, so back
        // then closes the page. With no cached user, or an unverified one, the back button is
        // hidden and the page stays forced.
        if (identityMode == 1) {
            UserInfo userInfo = UserSession.getUserInfo();
            if (userInfo != null && userInfo.getIsIdentityReg() == 1) {
                identityMode = 0;
            } else {
                backButton.setVisibility(View.GONE);
            }
        }
        scrollView = findViewById(R.id.scroll_view);
        nameInput = findViewById(R.id.et_name);
        noticeText = findViewById(R.id.tv_notice);
        tipText = findViewById(R.id.tv_tip);
        idNumberInput = findViewById(R.id.et_id_number);
        submitButton = findViewById(R.id.btn_submit);
        webView = findViewById(R.id.web_view);
        // The web view goes to RaldeDorBridge before any content is loaded into it.
        RaldeDorBridge.attachWebView(webView);

        submitButton.setOnClickListener(this);

        presenter.scheduleStatusCheck();

        // The overlay covers the scroll view. onLoginStart shows it; onStatusResult and
        // onLoginError clear it.
        loadingHelper = new StateViewHelper(scrollView);
        // The config value is passed as the data argument with a null base URL, so it is rendered
        // as HTML markup, not fetched as an address.
        webView.loadDataWithBaseURL(null, SdkGlobalConfig.getInstance().getControlUrl(), "text/html", "utf-8", null);
        ControlInfo controlInfo = SdkGlobalConfig.getInstance().getControlInfo();
        // The title gates the whole branch. The header text and both input watchers are set up
        // only when a non-empty title exists. Otherwise the notice falls back to the string
        // resource and the inputs stay unfiltered.
        if (controlInfo != null&&!TextUtils.isEmpty(controlInfo.getRealnameauthTitle())){
            showMessage(controlInfo.getRealnameauthTitle());
            noticeText.setText(Html.fromHtml(controlInfo.getRealnameauthTitle()));
            tipText.setText(Html.fromHtml(controlInfo.getRealnameauthHeader()));
            // 去掉输入中的空格和换行
            idNumberInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // setText inside onTextChanged runs this watcher again, but the new text has
                    // no spaces or newlines, so the second pass does nothing. Example: pasting
                    // "1101 0119\n" leaves "11010119", with the cursor set to index 8, the end.
                    if (!TextUtils.isEmpty(s)&&(s.toString().contains(" ")||s.toString().contains("\n"))) {
                        String newText = s.toString().replace(" ", "").replace("\n","");
                        getIdNumberEdit(IdentityCollectNewActivity.this).setText(newText);
                        getIdNumberEdit(IdentityCollectNewActivity.this).setSelection(newText.length());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            nameInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Same stripping as the ID field, so inner spaces in a name go too: "A B"
                    // becomes "AB".
                    if (!TextUtils.isEmpty(s)&&(s.toString().contains(" ")||s.toString().contains("\n"))) {
                        String newText = s.toString().replace(" ", "").replace("\n","");
                        getNameEdit(IdentityCollectNewActivity.this).setText(newText);
                        getNameEdit(IdentityCollectNewActivity.this).setSelection(newText.length());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        } else {
            showMessage(getString(R.string.realname_auth_title));
            noticeText.setText(getString(R.string.realname_auth_title));
        }
    }

    @Override
    public void onStatusResult(String name, String idNumber) {
        // Fills in the values already on record, then disables both inputs and the submit button,
        // so this page cannot send a second submission.
        loadingHelper.clearState();
        nameInput.setText(name);
        idNumberInput.setText(idNumber);
        nameInput.setEnabled(false);
        idNumberInput.setEnabled(false);

        submitButton.setEnabled(false);
        submitButton.setText("已实名认证");
    }

    @Override
    public void onLoginSuccess(int action, String data, String msg) {
        // A non-empty server message replaces the default toast text.
        String msg2show = "已提交实名认证信息";
        if (!TextUtils.isEmpty(msg)) {
            msg2show = msg;
        }
        ToastUtils.showShortToast(msg2show);
        // Both local broadcasts go out before the page finishes, so receivers can refresh user
        // data.
        BroadcastHelper.sendLocal(new Intent(SDKActions.USER_INFO_CHANGED));
        BroadcastHelper.sendLocal(new Intent(SDKActions.GET_MINE_INFO));
        // ImageDialog.current is a static reference. If it points to the dialog built in
        // IdentityGuideDialogActivity, that dialog's dismiss listener also finishes that activity.
        if (ImageDialog.current != null) {
            ImageDialog.current.dismiss();
        }
        finish();
    }

    @Override
    public void onLoginStart() {
        loadingHelper.showLoading();
    }

    @Override
    public void onLoginError(String msg) {
        loadingHelper.clearState();
        ToastUtils.showShortToast(msg);
    }

    /**
     * Static accessors the anonymous watchers use to reach the input fields through the activity
     * instance.
     */
    public static EditText getIdNumberEdit(IdentityCollectNewActivity activity) {
        return activity.idNumberInput;
    }

    public static EditText getNameEdit(IdentityCollectNewActivity activity) {
        return activity.nameInput;
    }

    @Override
    public LoginPresenter3 createPresenter() {
        return new LoginPresenter3(this);
    }
}
