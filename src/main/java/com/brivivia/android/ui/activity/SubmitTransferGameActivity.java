/*
 * Form for requesting a game transfer. The user picks a source game and role, types the source
 * server and role names, picks a transfer scheme, and enters the target account, server, role name
 * and optional role id for the game given by the intent. Views come from a generated view-binding
 * class inflated in createContentView, while clicks arrive through onViewClicked. The source game
 * and role come back through onRoleSelected and the scheme through onActivityResult. Submit
 * validates the fields in a fixed order and sends them as a string map to TransferGamePresenter.
 */
package com.brivivia.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.TransferSchemeInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.common.helper.ProgressDialogManager;
import com.brivivia.android.databinding.AppActivitySubmitTransferGameBinding;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.entity.AccountRoleInfo;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.user.UserSession;

import app.presenter2.TransferGamePresenter;

import java.util.HashMap;

public class SubmitTransferGameActivity extends BaseTitleActivity<TransferGamePresenter>
        implements TransferGamePresenter.TransferView {
    /**
     * Request code for the scheme list screen; onActivityResult matches on it.
     */
    public static final int REQUEST_CODE_SCHEME = 0x01;

    public static final String EXTRA_APP_ID = "KEY_APP_ID";
    public static final String EXTRA_APP_NAME = "KEY_APP_NAME";
    public AppActivitySubmitTransferGameBinding binding;
    //请求参数
    public String appId;
    public String appName;
    //记录选中的参数
    public AppInfo selectedApp;
    public AccountRoleInfo selectedRole;
    public TransferSchemeInfo selectedScheme;

    @Override
    public View createContentView() {
        // Inflating here fills binding, which initView and every later handler dereference.
        binding = AppActivitySubmitTransferGameBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void getIntentData() {
        // The intent is read here without a null check; missing extras just leave appId and
        // appName null.
        appId = getIntent().getStringExtra(EXTRA_APP_ID);
        appName = getIntent().getStringExtra(EXTRA_APP_NAME);
    }

    public final void initView() {
        showMessage("填写转游信息");
        binding.tvGameName.setText(appName);
        binding.tvAccount.setText(UserSession.getUserName());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave the current selection and its label untouched.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_SCHEME:
                // The chosen scheme comes back under the same "KEY_RESULT" key the launch intent
                // used to pass the current one; the label is updated only when a scheme was
                // returned.
                selectedScheme = data.getParcelableExtra("KEY_RESULT");
                if (selectedScheme != null) {
                    binding.tvScheme.setText(selectedScheme.getSchemeName());
                }
                break;
            default:
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @OnClick({R.id.btn_submit, R.id.layout_exit_game, R.id.layout_exit_chl_account, R.id.layout_scheme})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                HashMap<String, String> params = new HashMap<>();
                // Checks run in form order and stop at the first gap; for example, with a game
                // chosen but no role, only the role toast is shown and nothing is sent.
                if (selectedApp == null) {
                    showToast2("请选择转出游戏");
                    return;
                }
                if (selectedRole == null) {
                    showToast2("请选择转出小号");
                    return;
                }
                String outServerName = binding.etOutServerName.getText().toString();
                if (TextUtils.isEmpty(outServerName)) {
                    showToast2("请输入转出区服");
                    return;
                }
                String outRoleName = binding.etOutRoleName.getText().toString();
                if (TextUtils.isEmpty(outRoleName)) {
                    showToast2("请输入转出角色名");
                    return;
                }
                if (selectedScheme == null) {
                    showToast2("请选择转游方案");
                    return;
                }
                String account = binding.etAccount.getText().toString();
                if (TextUtils.isEmpty(account)) {
                    showToast2("请输入转入账号");
                    return;
                }
                String serverName = binding.etServerName.getText().toString();
                if (TextUtils.isEmpty(serverName)) {
                    showToast2("请输入转入区服");
                    return;
                }
                String roleName = binding.etRoleName.getText().toString();
                if (TextUtils.isEmpty(roleName)) {
                    showToast2("请输入转入角色名");
                    return;
                }
                // The role id is the one field not checked, so an empty string can be sent under
                // role_id.
                String roleId = binding.etRoleId.getText().toString();
                params.put("out_app_id", selectedApp.getAppId());
                params.put("out_alt_id", selectedRole.getRoleId());
                params.put("out_server_name", outServerName);
                params.put("out_role_name", outRoleName);
                // app_id is the target game from the intent, while out_app_id is the source game
                // chosen on this form.
                params.put("app_id", appId);
                params.put("account", account);
                params.put("server_name", serverName);
                params.put("role_id", roleId);
                params.put("role_name", roleName);
                params.put("plan_id", selectedScheme.getPlanId());
                presenter.submitTransfer(params);
                break;
            case R.id.layout_exit_game:
                ActivityNavigator.openSelectGameList(1);
                break;
            case R.id.layout_exit_chl_account:
                // Picking a role needs a game, so without one the game list opens first instead of
                // the role list.
                if (selectedApp == null) {//未选择游戏
                    ActivityNavigator.openSelectGameList(1);
                } else {
                    ActivityNavigator.openSelectRoleList(selectedApp, 1);
                }
                break;
            case R.id.layout_scheme:
                Intent intent = new Intent(this, TransferSchemeListActivity.class);
                intent.putExtra(EXTRA_APP_ID, appId);
                // Passes the app id and the current scheme, which may be null, and waits for a
                // result under REQUEST_CODE_SCHEME.
                intent.putExtra("KEY_RESULT", selectedScheme);
                startActivityForResult(intent, REQUEST_CODE_SCHEME);
                break;
            default:
                break;
        }
    }

    @Override
    public TransferGamePresenter createPresenter() {
        return new TransferGamePresenter(this);
    }

    @Override
    public void onRoleSelected(AppInfo appInfo, AccountRoleInfo roleInfo) {
        selectedApp = appInfo;
        selectedRole = roleInfo;
        if (selectedApp != null) {
            binding.tvExitGame.setText(selectedApp.getAppName());
        }
        if (selectedRole != null) {
            binding.tvExitAccount.setText(selectedRole.getRoleName());
        }
    }

    @Override
    public void showLoading() {
        ProgressDialogManager.getInstance().showMessage("正在提交中...");
    }

    @Override
    public void onTransferSucceeded() {
        ProgressDialogManager.getInstance().dismissLarge();
        showToast2("提交成功");
        finish();
    }

    /**
     * Only the progress dialog closes; all entered values and selections remain for another
     * attempt.
     */
    @Override
    public void onTransferFailed() {
        ProgressDialogManager.getInstance().dismissLarge();
    }

}
