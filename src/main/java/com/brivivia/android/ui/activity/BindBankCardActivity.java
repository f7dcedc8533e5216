/*
 * Collects a user's payout bank details, checks them in a fixed order and submits them through
 * BankInfoPresenter. onCreate asks the presenter for the bank list, and the presenter's callbacks
 * drive a StateViewHelper over the content layout, with a retry that reloads. The
 * verification-code button goes through an SmsCountdownPresenter that is created on first use and
 * whose tick callbacks disable and relabel the button. ID card photo paths come back from
 * UploadIdcardActivity in onActivityResult and are held until submit. A successful submit sends a
 * local GET_MINE_INFO broadcast and closes the screen.
 */
package com.brivivia.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.core.Actions;
import com.brivivia.android.common.core.AppConfig;
import com.brivivia.android.common.entity.BankInfo;
import com.brivivia.android.common.helper.ProgressDialogManager;
import com.brivivia.android.ui.dialog.AreaSelectDialog;
import com.brivivia.android.ui.dialog.BankChooseDialog;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserSession;

import app.common.AppUtils;
import app.overlay.StateViewHelper;
import app.presenter.SmsCountdownPresenter;
import app.presenter2.BankInfoPresenter;
import app.util.BroadcastHelper;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BindBankCardActivity extends BaseTitleActivity<BankInfoPresenter>
        implements BankInfoPresenter.BankInfoView, SmsCountdownPresenter.SmsCountdownView {

    /**
     * Request code used to start UploadIdcardActivity, and matched in onActivityResult to pick out
     * that screen's result.
     */
    private static final int REQ_CODE_ID_CARD = 0x00;

    @BindView(R.id.et_name)
    public EditText mEtName;
    @BindView(R.id.app_layout_bankcard)
    public LinearLayout mAppLayoutBankcard;
    @BindView(R.id.et_card_num)
    public EditText mEtCardNum;
    @BindView(R.id.et_card_num2)
    public EditText mEtCardNum2;
    @BindView(R.id.tv_phone_num)
    public TextView mTvPhoneNum;
    @BindView(R.id.et_verify_code)
    public EditText mEtVerifyCode;
    @BindView(R.id.btn_bind)
    public TextView mBtnBind;
    @BindView(R.id.tv_bank_name)
    public TextView mTvBankName;
    @BindView(R.id.tv_region)
    public TextView mTvRegion;
    @BindView(R.id.tv_get_code)
    public TextView mTvGetCode;
    @BindView(R.id.scrollview)
    public ScrollView mScrollview;
    @BindView(R.id.layout_content)
    public LinearLayout mLayoutContent;
    @BindView(R.id.et_idcard)
    public EditText mEtIdcard;
    @BindView(R.id.tv_state)
    public TextView mTvState;

    /**
     * Wraps mLayoutContent and shows the loading, error and cleared states that the presenter
     * callbacks below switch between.
     */
    public StateViewHelper pageState;
    /**
     * Stays null until showBankInfo receives a non-null list, and is passed as-is to
     * BankChooseDialog, so the chooser gets null if it is opened before loading finishes.
     */
    public List<BankInfo> bankList;
    /**
     * Null until the user picks a bank in the chooser; submit is refused while it is null, and its
     * bank id preselects the chooser's entry.
     */
    public BankInfo selectedBank;
    /**
     * Created on the first code request and reused for later requests.
     */
    public SmsCountdownPresenter smsCodePresenter;
    /**
     * Photo paths returned by the upload screen; null until a result arrives, and submit needs at
     * least two entries.
     */
    public List<String> idCardImages;

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_bind_bankcard;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage("绑定收款信息");
        // Must be set before loadBankInfo runs, because the presenter's loading, error and result
        // callbacks all go through pageState.
        pageState = new StateViewHelper(mLayoutContent);
        presenter.loadBankInfo();
    }

    @Override
    public BankInfoPresenter createPresenter() {
        return new BankInfoPresenter(this);
    }

    @Override
    public void showLoadFailed() {
        pageState.showError(this::onRetryClick);
    }

    @Override
    public void showLoading() {
        pageState.showLoadingMessage("请求中...");
    }

    @Override
    public void hideLoading() {
        // Does not remove the loading overlay; showBankInfo does that. This only refreshes the
        // phone number from the session.
        updatePhoneText();
    }

    @Override
    public void showBankInfo(List<BankInfo> list) {
        // A null list leaves the overlay and any earlier bankList unchanged.
        if (list != null) {
            this.bankList = list;
            updatePhoneText();
            pageState.clearState();
        }
    }

    @Override
    public void showSubmitting() {
        ProgressDialogManager.getInstance().showMessage("正在提交中...");
    }

    @Override
    public void onSubmitSuccess() {
        // Closes the dialog opened by showSubmitting.
        ProgressDialogManager.getInstance().dismissLarge();
        showToast2("绑定成功");
        // Local broadcast so that any receiver registered for GET_MINE_INFO can refresh the user's
        // data before this screen closes.
        BroadcastHelper.sendLocal(new Intent(Actions.GET_MINE_INFO));
        finish();
    }

    @Override
    public void onSubmitFailed() {
        ProgressDialogManager.getInstance().dismissLarge();
    }

    @Override
    public void onSmsSent() {
        ToastUtils.showShortToast("验证码发送成功，请注意查收");
    }

    @Override
    public void onTick(int second) {
        // The button stays disabled during the countdown, so no further code request can start
        // until onCountdownEnd re-enables it.
        mTvGetCode.setEnabled(false);
        mTvGetCode.setText(second + "s");
    }

    @Override
    public void onCountdownEnd() {
        mTvGetCode.setEnabled(true);
        mTvGetCode.setText("重新获取");
    }

    @Override
    public void onSmsError(String msg) {
        ToastUtils.showShortToast(msg);
    }

    /**
     * The retry on the error view repeats the same bank-list request.
     */
    private void onRetryClick(View view) {
        presenter.loadBankInfo();
    }

    @OnClick({R.id.app_layout_bankcard, R.id.btn_bind, R.id.tv_region, R.id.tv_get_code, R.id.layout_upload_idcard})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.app_layout_bankcard:
                // Passes the current selection's bank id, or an empty string when nothing is
                // chosen yet, so the dialog can mark the current choice.
                BankChooseDialog dialog = new BankChooseDialog(this, bankList,
                        selectedBank == null ? "" : selectedBank.getBankId(),
                        new BankChooseDialog.OnSelectedListener() {
                            @Override
                            public void onSelected(BankInfo bankInfo) {
                                selectedBank = bankInfo;
                                updateBankNameText(selectedBank);
                            }
                        });
                dialog.show();
                break;
            case R.id.btn_bind:
                // Checks run in order: bank, name, ID number, region, card number, matching
                // confirmation, SMS code, photos. The first failure shows a toast and returns
                // without submitting. Only emptiness and equality are tested, not format.
                if (selectedBank == null) {
                    ToastUtils.showShortToast("请选择收款方式");
                    return;
                }
                String name = mEtName.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShortToast("请填写姓名");
                    return;
                }

                String idcard = mEtIdcard.getText().toString();
                if (TextUtils.isEmpty(idcard)) {
                    ToastUtils.showShortToast("请填写身份证号");
                    return;
                }

                // The region text is only ever filled by the area dialog, so an empty value means
                // no region was picked.
                String areaName = mTvRegion.getText().toString();
                if (TextUtils.isEmpty(areaName)) {
                    ToastUtils.showShortToast("请选择省市");
                    return;
                }

                String cardNum = mEtCardNum.getText().toString();
                String cardNum2 = mEtCardNum2.getText().toString();
                if (TextUtils.isEmpty(cardNum)) {
                    ToastUtils.showShortToast("请填写银行卡号");
                    return;
                }
                // Both card fields must match exactly; for example "6222" and "6223" stop here
                // with the mismatch toast.
                if (!TextUtils.equals(cardNum, cardNum2)) {
                    ToastUtils.showShortToast("两次填写的银行卡号不一样");
                    return;
                }

                String verifyCode = mEtVerifyCode.getText().toString();
                if (TextUtils.isEmpty(verifyCode)) {
                    ToastUtils.showShortToast("请填写手机验证码");
                    return;
                }

                // Needs at least two photo paths; a list holding one path still shows the upload
                // prompt.
                if (idCardImages == null || idCardImages.size() < 2) {
                    showToast2("请上传身份证照片");
                    return;
                }

                // The bank is sent by name, not by id, together with the region text as displayed.
                presenter.submitBankInfo(selectedBank.getBankName(), name, idcard,
                        areaName, cardNum, verifyCode, idCardImages);
                break;
            case R.id.tv_region:
                //省市区选择
                List<String> provinceList = AppConfig.provinceList;
                HashMap<String, List<String>> cityMap = AppConfig.cityMap;
                // Province and city data are cached in AppConfig; if either is missing or empty
                // they are fetched first and the dialog opens on success.
                if (provinceList == null || provinceList.size() == 0 ||
                        cityMap == null || cityMap.size() == 0) {
                    AppUtils.requestAreaInfo(new AppUtils.AreaInfoCallback() {
                        @Override
                        public void onSuccess() {
                            // The dialog is posted to the UI thread in case the success callback
                            // runs on another thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showAreaSelectDialog();
                                }
                            });
                        }

                        @Override
                        public void onFail() {
                            ToastUtils.showShortToast("加载省市数据失败，暂时不能编辑");
                        }
                    });
                } else {
                    showAreaSelectDialog();
                }
                break;
            case R.id.tv_get_code:
                // Reads the number that updatePhoneText copied from the session, so an empty value
                // means the session has no phone.
                String telNumber = mTvPhoneNum.getText().toString();
                if (TextUtils.isEmpty(telNumber)) {
                    showToast2("未绑定手机号");
                    return;
                }
                if (smsCodePresenter == null) {
                    smsCodePresenter = new SmsCountdownPresenter(this);
                }
                // The session user name, token and the number are sent with the fixed value 7,
                // passed as given.
                smsCodePresenter.sendSms(UserSession.getUserName(), UserSession.getUserToken(), telNumber, 7);
                break;
            case R.id.layout_upload_idcard:
                Intent intent = new Intent(this, UploadIdcardActivity.class);
                // Earlier photo paths are handed back so the upload screen can start with them;
                // they are copied into an ArrayList because putStringArrayListExtra takes that
                // type.
                if (idCardImages != null) {
                    intent.putStringArrayListExtra("KEY_ID_IMG", new ArrayList<String>(idCardImages));
                }
                startActivityForResult(intent, REQ_CODE_ID_CARD);
                break;
            default:
                break;
        }
    }

    /**
     * Preselects the session user's province and city, or empty strings when there is no user
     * info.
     */
    public final void showAreaSelectDialog() {
        String defaultProvince = "";
        String defaultCity = "";
        UserInfo userInfo = UserSession.getUserInfo();
        if (userInfo != null) {
            defaultProvince = userInfo.getProvince();
            defaultCity = userInfo.getCity();
        }
        AreaSelectDialog dialog = new AreaSelectDialog(this, defaultProvince, defaultCity);
        // Province and city are joined with no separator, for example "广东" and "深圳" give "广东深圳",
        // and that text is what submit sends as the area name.
        dialog.setOnAreaSelectListener(new AreaSelectDialog.OnAreaSelectListener() {
            @Override
            public void onAreaSelected(String province, String city) {
                //新的省市数据填入
                mTvRegion.setText(province + city);
            }
        });
        dialog.show();
    }

    public final void updatePhoneText() {
        // Always copies the current phone number from UserSession.
        mTvPhoneNum.setText(UserSession.getPhone());
    }

    public final void updateBankNameText(BankInfo bankInfo) {
        // A null bank leaves the shown name unchanged.
        if (bankInfo != null) {
            mTvBankName.setText(bankInfo.getBankName());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_CODE_ID_CARD) {
            // A cancelled result or one without data keeps the earlier paths and status label.
            if (resultCode == RESULT_OK && data != null) {
                idCardImages = data.getStringArrayListExtra("KEY_ID_IMG");
                // Uses the same two-photo threshold as submit, so a single returned path is
                // labelled as not uploaded.
                if (idCardImages != null && idCardImages.size() > 1) {
                    mTvState.setText("已上传");
                } else {
                    mTvState.setText("未上传");
                }
            }
        }
    }
}
