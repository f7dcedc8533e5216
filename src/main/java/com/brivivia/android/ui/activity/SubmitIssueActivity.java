/*
 * A feedback screen that loads a form definition for one issue type, lets the user fill it in and
 * attach photos, then submits it. The type id and optional title come from the launching intent.
 * The presenter is built with the type id, and it supplies the form through onIssueConfigLoaded,
 * which fills the list adapter. Results from the selection screen and the photo picker come back
 * through onActivityResult and are stored in the list adapter. Submitting reads every field from
 * that adapter and passes two maps to the presenter.
 */
package com.brivivia.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.IssueConfigInfo;
import com.brivivia.android.common.entity.IssueSelectInfo;
import com.brivivia.android.common.helper.PhotoPicker;
import com.brivivia.android.common.helper.ProgressDialogManager;
import com.brivivia.android.ui.adapter.GridImageAdapter;
import com.brivivia.android.ui.adapter.IssueConfigListAdapter;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

import app.overlay.StateViewHelper;

import app.presenter2.IssuePresenter;

import java.util.HashMap;
import java.util.List;

/**
 * 提交问题反馈页
 */
public class SubmitIssueActivity extends BaseTitleActivity<IssuePresenter> implements IssuePresenter.IssueView {

    /**
     * Intent extra keys read by getIntentData; callers launching this screen must use them.
     */
    public static final String typeIdKey = "KEY_TYPE_ID";
    public static final String titleKey = "KEY_TITLE";
    @BindView(R.id.view_scroll)
    public ScrollView mViewScroll;
    @BindView(R.id.btn_submit)
    public AlphaButton mBtnSubmit;
    @BindView(R.id.view_recycler)
    public RecyclerView mViewRecycler;
    public String typeId;
    public String title;
    public IssueConfigListAdapter configAdapter;
    public GridImageAdapter imageAdapter;
    public PhotoPicker imagePicker;
    public StateViewHelper statusLayout;
    public String pendingText;
    /**
     * Set only when a form definition arrives; hideConfigLoading uses it to choose between
     * clearing and showing the error view.
     */
    private boolean configLoaded;

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_submit_issue;
    }

    @Override
    public void getIntentData() {
        typeId = getIntent().getStringExtra(typeIdKey);
        title = getIntent().getStringExtra(titleKey);
    }

    @Override
    public IssuePresenter createPresenter() {
        return new IssuePresenter(this, typeId);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!TextUtils.isEmpty(title)) {
            showMessage(title);
        }
        initView();
    }

    public final void initView() {
        statusLayout = new StateViewHelper(mViewScroll);

        presenter.loadIssueForm();
        mViewRecycler.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mViewRecycler.setLayoutManager(layoutManager);
        configAdapter = new IssueConfigListAdapter(this);
        mViewRecycler.setAdapter(configAdapter);

        // Tapping the add cell in the photo grid opens the picker dialog.
        imageAdapter = new GridImageAdapter(this, () -> pickImages());
        imageAdapter.setImages(configAdapter.getImageList());
        imageAdapter.setMaxCount(9);
        imagePicker = new PhotoPicker(false, new PhotoPicker.PhotoCallback() {
            @Override
            public void onPhotoSelected(String filePath) {
                // Each chosen photo path is appended to the list adapter's image list, which is
                // what submission reads, and the grid is then redrawn.
                configAdapter.getImageList().add(filePath);
                imageAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Request code for the value-selection screen; any other code that comes back with RESULT_OK
     * is handed to the photo picker.
     */
    public static final int selectRequestCode = 3;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are dropped before dispatch, so neither a selection nor a photo pick
        // is applied.
        if (resultCode != RESULT_OK) return;
        if (requestCode == selectRequestCode) {
            IssueSelectInfo selectInfo = data.getParcelableExtra("KEY_SELECT_VAL");
            if (selectInfo != null) {
                // The result is written to whichever field key the adapter marked as selected,
                // storing both the shown title and the value to submit.
                configAdapter.setFieldValue(configAdapter.getSelectedKey(), selectInfo.getTitle(), selectInfo.getVal());
            }
        } else {
            imagePicker.onPickResult(requestCode, resultCode, data);
        }
    }

    private void pickImages() {
        imagePicker.showPickDialog();
    }

    @OnClick({R.id.btn_submit})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_submit) {
            HashMap<String, String> textParams = new HashMap<>();
            HashMap<String, String> imageParams = new HashMap<>();
            for (String key : configAdapter.getFieldKeys()) {
                IssueConfigInfo info = configAdapter.getKeyToInfo().get(key);
                // Keys with no config entry are skipped rather than sent.
                if (info == null) continue;
                String val = configAdapter.getFieldValue(key);
                // The first empty required field shows its placeholder as a toast and aborts the
                // submission. Empty optional fields are still added to the maps. For example, with
                // name required but empty, nothing is sent.
                if (TextUtils.isEmpty(val)) {
                    if (info.isRequired()) {
                        showToast2(info.getPlaceholder());
                        return;
                    }
                }
                // A form type of exactly "image" routes the value to the image map, and every
                // other type goes to the text map.
                if (TextUtils.equals(info.getFormType(), "image")) {
                    imageParams.put(key, val);
                } else {
                    textParams.put(key, val);
                }
            }
            presenter.submitIssue(typeId , textParams, imageParams);
        }
    }

    /**
     * Takes a View so that it fits the retry callback passed to showError.
     */
    private void retryLoad(View view) {
        presenter.loadIssueForm();
    }

    @Override
    public void onIssueConfigLoaded(List<IssueConfigInfo> list) {
        // Late callbacks after the activity is gone are ignored.
        if (!SdkUtils.isAlive(this)) return;
        configLoaded = true;
        if (statusLayout != null) statusLayout.clearState();
        if (configAdapter != null) {
            configAdapter.appendItems(list);
            configAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showConfigLoading() {
        if (statusLayout != null) statusLayout.showLoading();
    }

    @Override
    public void hideConfigLoading() {
        // If loading ends without a config having arrived, the error state is shown with a retry
        // that reloads the form.
        if (statusLayout != null && !configLoaded) statusLayout.showError(this::retryLoad);
    }

    @Override
    public void showSubmitLoading() {
        ProgressDialogManager.getInstance().showMessage("正在提交中...");
    }

    @Override
    public void onSubmitSucceeded() {
        ProgressDialogManager.getInstance().dismissLarge();
        showToast2("提交成功");
        finish();
    }

    @Override
    public void onSubmitFailed() {
        // Only the dialog is closed, so the filled form stays for another attempt.
        ProgressDialogManager.getInstance().dismissLarge();
    }


}
