/*
 * Shows the user's sub-accounts in a list and handles switching to one, adding one, renaming one
 * and opening an introduction dialog. onFinishInflate has to run first: it inflates the layout,
 * captures the top activity, wires the adapter's switch and edit listeners and creates the loading
 * dialog used by the other methods. Picking a sub-account with status 1 calls loginSubAccount,
 * which fetches it on a background task and checks its token, sign and MD5 signature in the result
 * callback. On success, onLoginSuccess stores the sub-account, reports it, broadcasts, and closes
 * every activity in the stack. showSubAccounts appends supplied items and shows or hides the intro
 * button and note based on the global alt-intro config.
 */
package com.brivivia.sdk.ui.widget;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.AltIntroInfo;
import com.brivivia.sdk.common.entity.SubAccountInfo;
import com.brivivia.sdk.common.helper.DialogHelper;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.AcceleratorHelper;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.SdkToast;
import com.brivivia.sdk.ui.activity.ChooseSubAccountActivity;
import com.brivivia.sdk.ui.adapter.SubAccountAdapter;

import activity.ActivityStack;
import app.dialog4.AddSubAccountDialog;
import app.dialog4.NicknameDialog;
import app.dialog4.SimpleTextDialog;
import app.dialog4.UserCenterDialog;
import app.net.SubAccountRequest2;
import report.AccountReport;
import app.report.AccountSession;
import app.support.AdNotifier;
import app.util.BroadcastHelper;
import app.util.FileNameUtils;
import app.util.ToastUtils;

import java.util.List;

public class SubAccountView extends LinearLayout implements View.OnClickListener{
    /**
     * Top activity captured in onFinishInflate; used as the context for every dialog and for the
     * layout manager.
     */
    public Activity activity;
    public View addButton;
    /**
     * Created in onFinishInflate; showLoading and hideLoading dereference it directly, so they
     * must not be called before inflation.
     */
    public ProgressDialog loadingDialog;
    public RecyclerView recyclerView;
    public SubAccountAdapter adapter;
    public TextView introButton;
    public TextView introLabel;

    public SubAccountView(Context context) {
        super(context);
    }

    public SubAccountView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SubAccountView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the loading dialog, runs the request off the UI thread, and handles the result in the
     * callback; each failure branch dismisses the dialog itself, while the success path leaves
     * that to onLoginSuccess.
     */
    public void loginSubAccount(final String altId) {
        showLoading();
        TaskHelper.runAsync(new TaskHelper.BackgroundTask<SubAccountRequest2>() {

            @Override
            public SubAccountRequest2 call() {
                SubAccountRequest2 request = new SubAccountRequest2();
                return request.requestSubAccount(altId);
            }
        }, new TaskHelper.ResultCallback<SubAccountRequest2>() {
            @Override
            public void onResult(SubAccountRequest2 response) {
                try {
                    // A successful response must also carry a non-empty token and sign before the
                    // signature is checked; a response that is not successful shows its own
                    // message as a toast.
                    if (response != null && response.isSuccess()) {
                        SubAccountInfo info = response.getSubAccount();
                        if (TextUtils.isEmpty(info.getAppToken())) {
                            SdkToast.showToast("\u767b\u5f55\u5931\u8d25,token\u4e3a\u7a7a");
                            hideLoading();
                            return;
                        }
                        if (TextUtils.isEmpty(info.getDataSign())) {
                            SdkToast.showToast("\u767b\u5f55\u5931\u8d25,sign\u4e3a\u7a7a");
                            hideLoading();
                            return;
                        }
                        //验证签名是否正确
                        String signSource = info.getAppId() + info.getUserId() + info.getAltId() + info.getAppToken();
                        // The lower-cased MD5 of appId + userId + altId + appToken must equal
                        // dataSign exactly, e.g. appId "1", userId "2", altId "3", token "t"
                        // hashes the source "123t"; an upper-case sign from the server would not
                        // match.
                        if (TextUtils.equals(FileNameUtils.md5(signSource).toLowerCase(), info.getDataSign())) {
                            onLoginSuccess(info);
                        } else {
                            SdkToast.showToast("\u767b\u5f55\u5931\u8d25,Illegal signature");
                            hideLoading();
                        }
                    } else {
                        hideLoading();
                        SdkToast.showToast(response.getMessage() + "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    hideLoading();
                    SdkToast.showToast("\u767b\u5f55\u5931\u8d25");
                }
            }
        });
    }

    public void onLoginSuccess(SubAccountInfo info) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        // The session's sub-account is set only when a user is logged in; the report and
        // AccountSession.clearAccount run in either case.
        if (UserSession.isLoggedIn()) {
            UserSession.setSubAccount(info);
        }
        AccountReport.reportSubAccount(info);
        AccountSession.clearAccount();

        // Computed before finishAll, which changes the top of the stack; true when the switch came
        // from somewhere other than ChooseSubAccountActivity.
        boolean isChooseLogin = !(ActivityStack.getInstance().getTopActivity() instanceof ChooseSubAccountActivity);

        AdNotifier.notifyLoginSuccess(info.getCpUid(), info.getAppToken(), isChooseLogin);
        Intent intent = new Intent(SDKActions.CHOOSE_SUBACCOUNT_SUCCESS);
        BroadcastHelper.sendLocal(intent);
        ActivityStack.getInstance().finishAll();

        if (UserCenterDialog.getInstance() != null) {
            UserCenterDialog.getInstance().dismiss();
        }

        // Only a switch made from ChooseSubAccountActivity runs the game notice check and asks for
        // the floating view.
        if (!isChooseLogin) {
            DialogHelper.checkGameNotice();
            // 显示悬浮窗
            BroadcastHelper.sendLocal(new Intent(SDKActions.SHOW_FLOAT_VIEW));
        }
    }
    /**
     * Returns early on a null or empty list, leaving the intro views unchanged; otherwise appends
     * rather than replaces, so repeated calls accumulate items.
     */
    public void showSubAccounts(List<SubAccountInfo> list){
        if (list == null || list.size() == 0) {
            return;
        }
        adapter.appendItems(list);
        AltIntroInfo info = SdkGlobalConfig.getInstance().getAltIntro();
        introButton.setVisibility(info == null || TextUtils.isEmpty(info.getBrief()) ? GONE : VISIBLE);
        introLabel.setVisibility(info == null || TextUtils.isEmpty(info.getNote()) ? GONE : VISIBLE);
        // The label is visible only when info is non-null with a non-empty note, so info is safe
        // to read here.
        if(introLabel.getVisibility() == VISIBLE){
            introLabel.setText(info.getNote());
        }
    }

    public void showLoading(){
        loadingDialog.show();
    }
    public void hideLoading(){
        loadingDialog.dismiss();
    }
    @Override
    public void onClick(View v) {
        // Dispatches by identity on the two views that onFinishInflate registered with this
        // listener.
        if(v == introButton){
            AltIntroInfo info = SdkGlobalConfig.getInstance().getAltIntro();
            if(info != null&&!TextUtils.isEmpty(info.getBrief())){
                SimpleTextDialog dialog = new SimpleTextDialog(activity, info.getBrief());
                dialog.setNegativeTextColor(getResources().getColor(R.color.DIALOG_NEGATIVE_TEXT));
                dialog.setTitle("\u5c0f\u53f7\u4ecb\u7ecd");
                dialog.setNegativeText("\u786e\u5b9a");
                dialog.setGravity(Gravity.LEFT);
                dialog.show();
            }

        }else if(v == addButton){
            // The limit applies only when config exists, e.g. an upper limit of 5 with 5 listed
            // items shows a toast and stops; without config there is no limit.
            AltIntroInfo info = SdkGlobalConfig.getInstance().getAltIntro();
            if(info != null && adapter.getItemCount() >= info.getUpperLimit()){
                SdkToast.showToast("\u5c0f\u53f7\u6570\u91cf\u5df2\u8fbe\u4e0a\u9650");
                return;
            }
            new AddSubAccountDialog(activity, new AddSubAccountDialog.OnSubAccountAddedListener() {
                @Override
                public void onSubAccountAdded(SubAccountInfo info) {
                    // The new sub-account goes into the session's list, when there is one, and
                    // into the adapter, so both hold the same entries.
                    List<SubAccountInfo> arrayList = UserSession.getUserInfo().getSubAccountInfos();
                    if(arrayList != null) {
                        arrayList.add(info);
                    }
                    adapter.addData(info);
                    adapter.notifyDataSetChanged();
                }
            }).show();
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Inflates the layout into this view, so the child lookups below resolve against it.
        inflate(getContext(), R.layout.VIEW_SUB_ACCOUNT, this);
        activity = ActivityStack.getInstance().getTopActivity();
        addButton = findViewById(R.id.ADD_SUB_ACCOUNT);
        recyclerView = findViewById(R.id.SUB_ACCOUNT_LIST);

        introButton = findViewById(R.id.ALT_INTRO);
        introLabel = findViewById(R.id.ALT_NOTE);
        introButton.setOnClickListener(this);
        addButton.setOnClickListener(this);

        introButton.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        introButton.getPaint().setAntiAlias(true);
        // Size is not fixed, so adding or removing items can resize the list; it does not take
        // focus or nested scrolling.
        recyclerView.setHasFixedSize(false);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SubAccountAdapter();

        adapter.setSwitchClickListener(new BaseRecyclerAdapter.OnItemClickListener<SubAccountInfo>() {
            @Override
            public void onItemClick(int position, SubAccountInfo data) {
                // Login runs only for status 1 with a non-empty altId, but dispatchAccountSwitched
                // runs on every switch click.
                if (data.getStatus() == 1 && !TextUtils.isEmpty(data.getAltId())) {
                    loginSubAccount(data.getAltId());
                }
                dispatchAccountSwitched();
            }

        });
        adapter.setEditClickListener(new SubAccountAdapter.SubAccountActionListener() {
            @Override
            public void onItemAction(final int position, SubAccountInfo data) {
                NicknameDialog dialog = new NicknameDialog(activity, data, new NicknameDialog.NicknameCallback() {
                    @Override
                    public void onNicknameChanged(SubAccountInfo info) {
                        // A null result means nothing changed; otherwise the item at the position
                        // captured when edit was clicked is replaced.
                        if(info == null){
                            return;
                        }
                        ToastUtils.showShortToast("\u4fee\u6539\u6210\u529f");
                        adapter.setItem(position, info);
                        adapter.notifyDataSetChanged();
                    }
                });
                dialog.show();
            }

        });
        recyclerView.setAdapter(adapter);
        loadingDialog = new ProgressDialog(activity);
        loadingDialog.setMessage("\u6570\u636e\u52a0\u8f7d\u4e2d...");
        // Neither an outside touch nor back dismisses the dialog, so only the code paths above
        // close it.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);
    }

    /**
     * Starts the accelerator check only when the top activity is not ChooseSubAccountActivity.
     */
    public static void dispatchAccountSwitched() {
        if (!(ActivityStack.getInstance().getTopActivity() instanceof ChooseSubAccountActivity)) {
            AcceleratorHelper.checkAndStartAccelerator();
        }
    }
}
