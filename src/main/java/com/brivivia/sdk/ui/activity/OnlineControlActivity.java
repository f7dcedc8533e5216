/*
 * Shows the anti-addiction prompt described by an FcmInfo from the launching intent, and handles
 * the real-name submission. onCreate reads the info and closes at once for type 0. For types 1 to
 * 4 it sets the button labels and the ID-input area. onClick routes both buttons by the same type.
 * Submitting calls LoginPresenter3.login, and its callbacks are onLoginStart (loading state over
 * the content), onLoginError (clears it) and onLoginSuccess. onLoginSuccess either opens
 * OfflineForceActivity or broadcasts a user-info change, and both success branches close this
 * page. The static isShowing flag is true from onCreate until finish.
 */
package com.brivivia.sdk.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivivia.sdk.common.base.BaseDialogActivity;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.FcmInfo;
import com.brivivia.sdk.common.entity.ServiceInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkSettingCache;
import com.brivivia.sdk.common.utils.SdkUtils;

import app.overlay.JumpNavigator;
import app.overlay.StateViewHelper;
import app.presenter.LoginPresenter3;
import app.util.BroadcastHelper;
import app.util.ToastUtils;

/**
 * 防沉迷提示弹框页
 */
public class OnlineControlActivity extends BaseDialogActivity<LoginPresenter3> implements View.OnClickListener, LoginPresenter3.LoginView {

    public static final String KEY_FCM_INFO = "key_fcminfo";
    public static final String KEY_FROM = "key_from";
    public static final int FROM_DEFAULT = 0;
    /**
     * Read from KEY_FROM. Only FROM_CLOSABLE shows the close icon, and a missing extra falls back
     * to FROM_DEFAULT.
     */
    public static final int FROM_CLOSABLE = 1;
    public static boolean isShowing;
    /**
     * Height of the content area, recorded after the first layout pass and used to size the
     * loading overlay.
     */
    public int contentHeight;

    public FcmInfo fcmInfo;
    public String serviceUrl;
    public String servicePhone;

    public Button igonrButton;
    public Button confirmButton;
    public LinearLayout contentLayout;
    public LinearLayout idLayout;
    public EditText nameEdit;
    public EditText idEdit;
    public StateViewHelper scrollHelper;
    public View rootView;
    /**
     * Stays null until the runnable posted in onCreate builds it.
     */
    public View overlayView = null;
    public View scrollView;
    public TextView tipText;
    public ImageView closeButton;

    public final boolean isForceDialog() {
        // True only for types 1 and 3, and false when fcmInfo is null.
        return fcmInfo != null && (fcmInfo.getFcmType() == 1 || fcmInfo.getFcmType() == 3);
    }

    /**
     * 刷新布局
     */
    public final void refreshLayout() {
        // If a submission starts before the posted runnable has built the overlay, the helper's
        // own loading view is shown instead of the sized overlay.
        if (overlayView == null) {
            scrollHelper.showLoading();
            return;
        }
        scrollHelper.attachView(overlayView);
    }

    @Override
    public LoginPresenter3 createPresenter() {
        return new LoginPresenter3(this);
    }

    @Override
    public void finish() {
        super.finish();
        isShowing = false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed whenever isForceDialog is false, for example for types 2 and 4.
        // For types 1 and 3 it falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && !isForceDialog()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public View getContentView() {
        Window window = getWindow();
        WindowManager.LayoutParams param = window.getAttributes();
        // Fixes the dialog at 300dp wide, with its height following the content, centred on
        // screen.
        param.width = DeviceInfoUtils.dpToPx(300.0F);
        param.height = WindowManager.LayoutParams.WRAP_CONTENT;
        param.gravity = Gravity.CENTER;
        window.setAttributes(param);
        rootView = getLayoutInflater().inflate(R.layout.activity_online_control, null);
        scrollView = rootView.findViewById(R.id.layout_scroll);
        tipText = rootView.findViewById(R.id.tv_tip);

        // Makes links inside the HTML tip tappable.
        tipText.setMovementMethod(LinkMovementMethod.getInstance());

        nameEdit = rootView.findViewById(R.id.et_name);
        idEdit = rootView.findViewById(R.id.et_id_card);
        igonrButton = rootView.findViewById(R.id.btn_left);
        confirmButton = rootView.findViewById(R.id.btn_right);
        contentLayout = rootView.findViewById(R.id.layout_content);
        idLayout = rootView.findViewById(R.id.layout_id_input);
        closeButton = rootView.findViewById(R.id.iv_close);
        igonrButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Strips every space and newline as text is typed or pasted, so "ab c" becomes
                // "abc". setText fires this listener again, but the second pass finds nothing to
                // strip and stops. Moving the cursor to the end keeps further typing in place.
                if (!TextUtils.isEmpty(s) && (s.toString().contains(" ") || s.toString().contains("\n"))) {
                    String trim = s.toString().replace(" ", "").replace("\n", "");
                    nameEdit.setText(trim);
                    nameEdit.setSelection(trim.length());
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        idEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same stripping for the ID number, so "1234 5678" ends up as "12345678".
                if (!TextUtils.isEmpty(s) && (s.toString().contains(" ") || s.toString().contains("\n"))) {
                    String trim = s.toString().replace(" ", "").replace("\n", "");
                    idEdit.setText(trim);
                    idEdit.setSelection(trim.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Read once when the content view is built. A null ServiceInfo leaves both fields null.
        ServiceInfo serviceInfo = SdkGlobalConfig.getInstance().getServiceInfo();
        if (serviceInfo != null) {
            serviceUrl = serviceInfo.getQq();
            servicePhone = serviceInfo.getQqChatUrl();
        }
        return rootView;
    }

    @Override
    public void onClick(View v) {
        if (v == igonrButton) {
            // Left button by type: 2 opens the service centre and keeps the dialog open, 4 ends
            // the process, and every other type, such as 1 or 3, just closes the page.
            int fcmType = fcmInfo.getFcmType();
            if (fcmType == 2) {
                // 联系客服，打开客服中心页面
                JumpNavigator.openServiceCenter();
            }  // 下线休息，强制关闭
            else if (fcmType == 4) {
                // Must come before the process ends, since nothing after killProcess runs.
                SdkSettingCache.getInstance().setUserAutoLogin(false);
                // 关闭进程，SDK会在这里退出了当前游戏进程，注意游戏方不要在finishAllActivities和killProcess后面添加代码，否则不会被执行
                SdkUtils.finishAllActivities();
                Process.killProcess(Process.myPid());
            } else {
                finish();
            }
        } else if (v == confirmButton) {
            int fcmType = fcmInfo.getFcmType();
            // 类型3、4为联系客服，类型3随后关闭页面
            if (fcmType == 3 || fcmType == 4) {
                JumpNavigator.openServiceCenter();
                if (fcmType == 3) {
                    finish();
                }
                return;
            }
            // Every type other than 3 and 4 reaches the form. Name, then ID, are checked only for
            // being empty, and the watchers have already removed spaces.
            String userName = nameEdit.getText().toString();
            String userId = idEdit.getText().toString();
            if (TextUtils.isEmpty(userName)) {
                ToastUtils.showShortToast("姓名不能为空");
                return;
            }
            if (TextUtils.isEmpty(userId)) {
                ToastUtils.showShortToast("身份证号码不能为空");
                return;
            }
            String userPhone = UserSession.getUserName();
            String userToken = UserSession.getUserToken();
            // The session user name and token identify the account, and the entered name and ID
            // are sent with them. The page stays open until a presenter callback arrives.
            presenter.login(userPhone, userToken, userName, userId);
        } else if (v == closeButton) {
            finish();
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isShowing = true;
        if (getIntent() != null && getIntent().hasExtra(KEY_FCM_INFO)) {
            fcmInfo = (FcmInfo) getIntent().getSerializableExtra(KEY_FCM_INFO);
            // Whether the close icon shows depends only on how the page was opened, not on the
            // type.
            int form = getIntent().getIntExtra(KEY_FROM, FROM_DEFAULT);
            if (form == FROM_CLOSABLE) {
                closeButton.setVisibility(View.VISIBLE);
            } else {
                closeButton.setVisibility(View.GONE);
            }
        } else {
            // The return is needed because fcmInfo would otherwise be read while null.
            finish();
            return;
        }
        // 类型为0时直接关闭页面
        int fcmType = fcmInfo.getFcmType();
        if (fcmType == 0) {
            finish();
            return;
        }
        // Concatenating with an empty string turns a null tip into the text "null" instead of
        // passing null to fromHtml.
        tipText.setText(Html.fromHtml("" + fcmInfo.getFcmTip()));
        // Both buttons become visible for every remaining type. The branches below only change
        // labels and layout, so types outside 1–4 keep the layout's own labels.
        igonrButton.setVisibility(View.VISIBLE);
        confirmButton.setVisibility(View.VISIBLE);
        // 可以暂时跳过1，不去填身份证信息
        if (fcmType == 1) {
            igonrButton.setText("暂不填写");
            confirmButton.setText("提交信息");
            idLayout.setVisibility(View.VISIBLE);
        }
        // 必须实名认证2
        else if (fcmType == 2) {
            igonrButton.setText("联系客服");
            confirmButton.setText("提交信息");
            idLayout.setVisibility(View.VISIBLE);
        }
        else if (fcmType == 3) {
            igonrButton.setText("知道了");
            confirmButton.setText("联系客服");
            // The cast requires the button's layout params to be LinearLayout params, otherwise it
            // throws. Zeroing the right margin is paired with hiding the ID input for this type.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) igonrButton.getLayoutParams();
            layoutParams.rightMargin = 0;
            igonrButton.setLayoutParams(layoutParams);
            idLayout.setVisibility(View.GONE);
        }
        // 强制休息，下线 4
        else if (fcmType == 4) {
            igonrButton.setText("下线休息");
            confirmButton.setText("联系客服");
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) igonrButton.getLayoutParams();
            layoutParams.rightMargin = 0;
            igonrButton.setLayoutParams(layoutParams);
            idLayout.setVisibility(View.GONE);
        }
        // Created before the post below, so refreshLayout can use it even before the overlay
        // exists.
        scrollHelper = new StateViewHelper(contentLayout);
        // Posting defers the read until after the first layout pass, when getHeight returns the
        // measured height instead of 0. For example, a content area laid out at 420px yields a
        // 420px-tall overlay of type 0.
        contentLayout.post(new Runnable() {
            @Override
            public void run() {
                OnlineControlActivity.this.contentHeight = contentLayout.getHeight();
                OnlineControlActivity.this.overlayView = StateViewHelper.StateViewBuilder.ofType(0)
                        .withHeight(contentHeight)
                        .build();

            }
        });
    }

    @Override
    public void onLoginError(String errorMessage) {
        // Removes the loading state shown by onLoginStart so the form can be used again. The typed
        // values stay.
        scrollHelper.clearState();
        ToastUtils.showShortToast(errorMessage);
    }

    @Override
    public void onLoginSuccess(int fcmType, String msg, String userName) {
        // This fcmType is the value reported with the result, not the one in fcmInfo. A value of 1
        // passes msg to OfflineForceActivity as its tip, and any other value counts as a
        // successful submission.
        if (fcmType == 1) {
            Intent intent = new Intent(this, OfflineForceActivity.class);
            intent.putExtra(OfflineForceActivity.KEY_OFFLINE_TIP, msg);
            startActivity(intent);
            finish();
        } else {
            ToastUtils.showShortToast("已提交实名认证信息");
            // A local broadcast tells listeners in this process that the user's info has changed.
            BroadcastHelper.sendLocal(new Intent(SDKActions.USER_INFO_CHANGED));
            finish();
        }
    }

    @Override
    public void onStatusResult(String userName, String isRegisterFcm) {

    }

    @Override
    public void onLoginStart() {
        // Runs when the submission begins; refreshLayout decides between the sized overlay and the
        // helper's default loading view.
        refreshLayout();
    }
}
