/*
 * Collects a user's real name and ID number and submits them, with the session's user name and
 * token, through the presenter. The real-name type from the intent selects the flow. The mandatory
 * type shows the control message and, on teardown, sends an unverified user back to login when
 * verification is required, or to sub-account selection otherwise. The optional type shows the
 * control title and opens the pay screen after success, or after closing when the control level
 * allows it. The static isShowing flag is raised in onCreate and lowered in finish.
 */
package com.brivivia.sdk.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.overlay.JumpNavigator;
import app.overlay.StateViewHelper;
import app.presenter.LoginPresenter3;
import app.support.AppContext;
import app.util.BroadcastHelper;

import com.brivivia.sdk.common.base.BaseSideActivity;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.ExchangeCodeInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.InvitationUtil;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.SdkUtils;

import java.util.List;

/**
 * 实名验证/防沉迷界面
 */
public class IdentityCollectActivity extends BaseSideActivity<LoginPresenter3>
        implements LoginPresenter3.LoginView, View.OnClickListener {

    /**
     * A missing type extra reads as 0, which matches neither constant and makes onCreate close the
     * screen.
     */
    public static final int TYPE_MANDATORY = 1, TYPE_OPTIONAL = 2;
    public static final String EXTRA_REAL_NAME_TYPE = "key_real_name_type";
    public static final String EXTRA_EXCHANGE_CODE_LIST = "INTENT_EXCHANGE_C0DE_INFO_LIST";
    /**
     * Static, so all instances share it; it is raised in onCreate and cleared on every path
     * through finish.
     */
    public static boolean isShowing = false;
    public int realNameType;
    //是否实名验证，用于校验关闭界面
    public boolean isReal = false;
    public View loadingView;
    public StateViewHelper loadingHelper;
    public EditText nameEdit;
    public EditText idNumberEdit;
    public Button submitButton;
    public ImageView closeButton;
    public TextView descriptionText;
    public TextView versionText;
    /**
     * Stays null when the extra is absent or reading it throws, and is passed as it is to
     * InvitationUtil.showExchangeCodes.
     */
    public List<ExchangeCodeInfo> exchangeCodeInfos;

    @Override
    public boolean isSideEnabled() {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.identityCollect;
    }

    @Override
    public LoginPresenter3 createPresenter() {
        return new LoginPresenter3(this);
    }

    @Override
    public void getIntentData() {
        super.getIntentData();
        try {
            exchangeCodeInfos = getIntent().getParcelableArrayListExtra(EXTRA_EXCHANGE_CODE_LIST);
        } catch (Exception e) {
            //ignore
        }
    }

    @Override
    public void onLoginStart() {
        loadingHelper.showLoading();
    }

    @Override
    public void onLoginSuccess(int loginType, String uid, String token) {
        showToastMessage("已提交实名认证信息");
        BroadcastHelper.sendLocal(new Intent(SDKActions.USER_INFO_CHANGED));
        // Set before finish so that onDestroy sees a verified user and routes to sub-account
        // selection instead of login.
        isReal = true;
        finish();
        // For the optional type, the pay screen opens with the stored pay params after this screen
        // has been asked to finish.
        if (realNameType == TYPE_OPTIONAL) {
            SdkUtils.startPayActivity(this, AppContext.getPayParams());
        }
    }

    @Override
    public void onStatusResult(String statusType, String msg) {

    }


    @Override
    public void onClick(View v) {
        if (v == submitButton) {
            // The text watchers below already strip spaces and newlines, so only emptiness is
            // checked here before submitting.
            final String rname = nameEdit.getText().toString();
            final String id = idNumberEdit.getText().toString();
            if (TextUtils.isEmpty(rname)) {
                showToastMessage("姓名不能为空");
                return;
            }
            if (TextUtils.isEmpty(id)) {
                showToastMessage("身份证号码不能为空");
                return;
            }
            String uid = UserSession.getUserName();
            String token = UserSession.getUserToken();
            // The outcome comes back through onLoginStart, onLoginSuccess and onLoginError.
            presenter.login(uid, token, rname, id);
        } else if (v == closeButton) {
            // For the optional type with a control level other than 2, this opens the pay screen
            // first; otherwise closing just finishes.
            redirectIfNeeded();
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isShowing = true;
        loadingView = findViewById(R.id.layoutState);
        nameEdit = (EditText) findViewById(R.id.etName);
        idNumberEdit = (EditText) findViewById(R.id.etIdNumber);
        submitButton = (Button) findViewById(R.id.btnSubmit);
        closeButton = (ImageView) findViewById(R.id.ivClose);
        descriptionText = (TextView) findViewById(R.id.tvDescription);
        versionText = (TextView) findViewById(R.id.tvVersion);
        versionText.setText(getString(R.string.versionPrefix)+"3.4.07");

        submitButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        closeButton.setVisibility(View.VISIBLE);
        loadingHelper = new StateViewHelper(loadingView);
        // Returning here skips the description, the input filters and the exchange codes.
        // onDestroy then does nothing, because the type matches neither constant.
        realNameType = getIntent().getIntExtra(EXTRA_REAL_NAME_TYPE, 0);
        if (realNameType == 0) {
            finish();
            return;
        }

        if (realNameType == TYPE_MANDATORY) {
            descriptionText.setText(SdkGlobalConfig.getInstance().getControlMessage());
        } else if (realNameType == TYPE_OPTIONAL) {
            descriptionText.setText(SdkGlobalConfig.getInstance().getControlTitle());
        }


        idNumberEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                // setText fires this watcher again, but the new text has no spaces or newlines, so
                // the filtering stops after one pass. Example: "12 34" becomes "1234" with the
                // cursor at 4.
                if (s.toString().contains(" ") || s.toString().contains("\n")) {
                    String targetString = s.toString().replace(" ", "").replace("\n", "");//过滤空格
                    idNumberEdit.setText(targetString);
                    idNumberEdit.setSelection(targetString.length());
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                // The same one-pass filter applies to the name field: "ab c" becomes "abc" with
                // the cursor at 3.
                if (s.toString().contains(" ") || s.toString().contains("\n")) {
                    String targetString = s.toString().replace(" ", "").replace("\n", "");//过滤空格
                    nameEdit.setText(targetString);
                    nameEdit.setSelection(targetString.length());
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        InvitationUtil.showExchangeCodes(exchangeCodeInfos);
    }


    @Override
    public void onDestroy() {
        // Only the mandatory type redirects on teardown. Unverified and required goes back to
        // login; every other case goes to sub-account selection.
        if (realNameType == TYPE_MANDATORY) {
            if (!isReal && isMandatoryRequired()) {
                SdkUtils.launchLogin(this,false);
            } else {
                JumpNavigator.openChooseSubAccountFor(this);
            }
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // Consuming the back key stops it from closing a mandatory screen that control code 2
            // makes required.
            if (isMandatoryRequired()) {
                return true;
            } else {
                // Otherwise, back falls through to the default handling once the optional redirect
                // has had its chance.
                redirectIfNeeded();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        super.finish();
        isShowing = false;
    }

    //必须实名且不允许跳过
    public final boolean isMandatoryRequired() {
        // Control code 2 makes the mandatory type non-skippable. The optional type never counts as
        // required.
        return realNameType == TYPE_MANDATORY && SdkGlobalConfig.getInstance().getControlCode() == 2;
    }

    /**
     * With control level 2 this does nothing, and the caller's own finish just closes the screen.
     * Any other level opens the pay screen and finishes here.
     */
    public final void redirectIfNeeded() {
        //可选实名时，视配置直接进入支付
        if (realNameType == TYPE_OPTIONAL && SdkGlobalConfig.getInstance().getControlLevel() != 2) {
            SdkUtils.startPayActivity(IdentityCollectActivity.this, AppContext.getPayParams());
            finish();
        }
    }

    @Override
    public void onLoginError(String errorMsg) {
        // Clearing the loading state brings the form back so the user can correct the input and
        // submit again.
        loadingHelper.clearState();
        showToastMessage(errorMsg);
    }

}
