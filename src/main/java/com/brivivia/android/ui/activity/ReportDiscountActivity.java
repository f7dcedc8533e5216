/*
 * Collects a report about a discount platform: app name, account, platform name, download link,
 * discount text, contact and up to nine screenshots. These are passed to
 * ReportPresenter.sendReport. onCreate runs initView, which prefills the app name from the
 * intent's AppInfo and the account from UserSession. initView also builds a three-column image
 * grid that PhotoPicker fills through imagePaths. Submit checks the fields in a fixed order before
 * sending. The presenter's showSending, onReportSuccess and onReportFailed callbacks then drive
 * the progress dialog.
 */
package com.brivivia.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ProgressDialogManager;
import com.brivivia.android.common.helper.PhotoPicker;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.adapter.GridImageAdapter;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.ui.widget.button.AlphaButton;
import com.brivivia.sdk.ui.widget.recyclerview.divider.GridDivider;

import app.common.AppUtils;

import java.util.ArrayList;
import java.util.List;

import app.support.AppContext;

import app.presenter2.ReportPresenter;

import app.dialog5.ConfirmDialog;

/**
 * 折扣平台举报
 */
public class ReportDiscountActivity extends BaseTitleActivity<ReportPresenter> implements ReportPresenter.ReportView {

    @BindView(R.id.et_app_name)
    public EditText mEtAppName;

    @BindView(R.id.et_account)
    public EditText mEtAccount;

    @BindView(R.id.et_platform)
    public EditText mEtPlatform;

    @BindView(R.id.et_url)
    public EditText mEtUrl;

    @BindView(R.id.et_discount)
    public EditText mEtDiscount;

    @BindView(R.id.et_contact)
    public EditText mEtContact;

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;

    @BindView(R.id.btn_submit)
    public AlphaButton mBtnSubmit;


    public static final String APP_INFO_KEY = "KEY_APP_INFO";
    /**
     * initView reads this. If the intent carried no AppInfo, the app name field is left blank.
     */
    public AppInfo appInfo;

    public PhotoPicker imagePicker;
    public String appLink;

    /**
     * The picker callback appends one path per selection and then notifies the adapter, which was
     * given this list in initView. Submit and the back check read its size.
     */
    public List<String> imagePaths = new ArrayList<>();
    public GridImageAdapter imageAdapter;

    @Override
    public ReportPresenter createPresenter() {
        return new ReportPresenter(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_report_discount;
    }

    @Override
    public void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            appInfo = intent.getParcelableExtra(APP_INFO_KEY);
        }
    }

    @Override
    public void onBackClick() {
        // App name and account are prefilled in initView, so only the fields the user types and
        // the screenshots decide whether leaving needs confirmation.
        String pfName = mEtPlatform.getText().toString();
        String dlLink = mEtUrl.getText().toString();
        String discountTimeList = mEtDiscount.getText().toString();
        String contact = mEtContact.getText().toString();
        if (TextUtils.isEmpty(pfName)
                && TextUtils.isEmpty(dlLink)
                && TextUtils.isEmpty(discountTimeList)
                && TextUtils.isEmpty(contact)
                && imagePaths.size() == 0) {
            finish();
        } else {
            ConfirmDialog dialog = new ConfirmDialog(this, "你有未提交的内容，确认放弃吗？");
            dialog.setNegativeText("再想想");
            // "再想想" only closes the dialog. "放弃吧" finishes the activity through dismissAndExit.
            dialog.setPositiveButton("放弃吧", this::dismissAndExit);
            dialog.show();
        }
    }

    public final void initView() {
        showMessage("举报有奖");
        setViewAction(R.id.tv_title_text, "我的举报", ReportDiscountActivity::openMyReports);
        if (appInfo != null) {
            mEtAppName.setText(appInfo.getAppName());
        }
        mEtAccount.setText(UserSession.getUserName());

        // Screenshots are laid out three per row, with 5dp gaps on both axes.
        GridLayoutManager layoutManager = new GridLayoutManager(AppContext.getContext(), 3);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new GridDivider(AppUtils.dpToPx(5.0F), AppUtils.dpToPx(5.0F)));
        imageAdapter = new GridImageAdapter(this, this::openImagePicker);
        imageAdapter.setImages(imagePaths);
        // The grid is capped at nine images.
        imageAdapter.setMaxCount(9);
        mRecyclerView.setAdapter(imageAdapter);

        // Created during onCreate, so it already exists when onActivityResult forwards results to
        // it.
        imagePicker = new PhotoPicker(false, new PhotoPicker.PhotoCallback() {
            @Override
            public void onPhotoSelected(String imagePath) {
                imagePaths.add(imagePath);
                imageAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result goes to the picker, which handles the pick result and reports new
        // paths through onPhotoSelected.
        imagePicker.onPickResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @OnClick({R.id.btn_submit, R.id.layout_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                String appName = mEtAppName.getText().toString();
                String pfName = mEtPlatform.getText().toString();
                String dlLink = mEtUrl.getText().toString();
                String appDzLink = mEtDiscount.getText().toString();
                String contact = mEtContact.getText().toString();
                // Checks run in order: platform, link, contact, then screenshot count. The first
                // failure shows a toast and stops. App name and discount text may be empty. For
                // example, with every field filled but only 2 images, the "至少上传3张截图" toast appears
                // and nothing is sent.
                if (TextUtils.isEmpty(pfName)) {
                    showToast2("请填写折扣平台名称");
                    return;
                }
                if (TextUtils.isEmpty(dlLink)) {
                    showToast2("请输入折扣平台下载链接");
                    return;
                }
                if (TextUtils.isEmpty(contact)) {
                    showToast2("请提供您的手机/QQ/微信");
                    return;
                }
                if (imagePaths.size() < 3) {
                    showToast2("至少上传3张截图");
                    return;
                }
                // The discount field's text is passed in the appDzLink position.
                presenter.sendReport(appName, pfName, dlLink, appDzLink, contact, imagePaths);
                break;
            case R.id.layout_service:
                // Customer service needs a session. Without one the login screen opens and a toast
                // explains why.
                if (!UserSession.isLoggedIn()) {
                    ActivityNavigator.openLogin();
                    showToast2("请先登录");
                } else {
                    ActivityNavigator.showCustomerService();
                }
                break;
        }
    }


    /**
     * Static so it fits setViewAction's View-taking action. The clicked view is ignored.
     */
    private static void openMyReports(View view) {
        ActivityNavigator.openMyReport();
    }

    private void openImagePicker() {
        imagePicker.showPickDialog();
    }

    /**
     * Takes a View only to match the dialog's positive-button callback.
     */
    private void dismissAndExit(View view) {
        finish();
    }

    @Override
    public void showSending() {
        ProgressDialogManager.getInstance().showMessage("正在提交中...");
    }

    @Override
    public void onReportSuccess() {
        // Both outcomes close the dialog opened by showSending. On failure the activity stays open
        // with the form intact, so the user can submit again.
        ProgressDialogManager.getInstance().dismissLarge();
        showToast2("提交成功");
        finish();
    }

    @Override
    public void onReportFailed() {
        ProgressDialogManager.getInstance().dismissLarge();
    }
}
