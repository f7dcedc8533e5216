/*
 * Collects a game suggestion, made of an issue type, free text and picked images, and sends it
 * through IssueSubmitPresenter. initView must run before initImagePicker, because the picker setup
 * uses picLayout and imageList, which are bound there. The chosen type lives in selectedType. It
 * is set first from the config list and later by the type popup. A non-cancelable progress dialog
 * covers the submit and is closed by onIssueSubmitted or onIssueError.
 */
package com.brivivia.sdk.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.IssueSubmitPresenter;
import app.dialog4.IssueTypePopup;
import app.report.CommEvents;
import app.support.AppContext;

import com.brivivia.sdk.common.base.BaseSideTitleActivity;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.SdkGameIssueTypeInfo;
import com.brivivia.sdk.common.helper.ImageCropHelper;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.android.R;
import com.brivivia.sdk.ui.adapter.SdkGridImageAdapter;
import com.brivivia.sdk.ui.widget.button.AlphaButton;
import com.brivivia.sdk.ui.widget.button.AlphaRelativeLayout;
import com.brivivia.sdk.ui.widget.recyclerview.divider.GridDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏建议
 */
public class SdkGameSuggestionsActivity extends BaseSideTitleActivity<IssueSubmitPresenter> implements
        View.OnClickListener, IssueSubmitPresenter.IssueSubmitView,
        IssueTypePopup.OnIssueTypeSelectListener {

    public TextView nameView;
    public TextView typeView;
    public AlphaRelativeLayout typeLayout;
    public SdkGridImageAdapter imageAdapter;
    public AlphaButton submitButton;
    public EditText contentInput;
    public RelativeLayout picLayout;
    public RecyclerView imageList;

    public ProgressDialog progressDialog;
    public IssueTypePopup typePopup;

    public SdkGameIssueTypeInfo selectedType;

    public ImageCropHelper imagePicker;
    /**
     * Paths of picked images in pick order; the list is handed to the grid adapter and to the
     * submit call.
     */
    public ArrayList<String> imagePaths = new ArrayList<>();  // 图片


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on to imagePicker, which is created in onCreate.
        imagePicker.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        if (v == typeLayout) {
            onTypeLayoutClick();
        } else if (v == submitButton) {
            submitSuggestion();
        }
    }

    public final void onTypeLayoutClick() {
        hideSoftInputWithFocus(this);
        // The 200 ms delay makes the popup open after the keyboard hide request. Taps inside that
        // window queue extra runnables, but the isShowing check lets only the first one open the
        // popup.
        typeLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (typePopup == null || !typePopup.isShowing()) {
                    showTypePopup();
                }
            }
        }, 200);
    }

    public final void initImagePicker() {
        imagePicker = new ImageCropHelper(false, new ImageCropHelper.PickCallback() {
            @Override
            public void onPicked(String filePath) {
                // Each new path is appended, and then the whole grid is redrawn.
                imagePaths.add(filePath);
                imageAdapter.notifyDataSetChanged();
            }
        });

        // Without image permission the whole picture section is hidden.
        if (imagePicker.hasImagePermission()) {
            picLayout.setVisibility(View.VISIBLE);
        } else {
            picLayout.setVisibility(View.GONE);
        }
        // The grid uses three columns with 5 dp gaps in both directions.
        GridLayoutManager layoutManager = new GridLayoutManager(AppContext.getContext(), 3);
        imageList.setLayoutManager(layoutManager);
        imageList.addItemDecoration(new GridDivider(DeviceInfoUtils.dpToPx(5.0f), DeviceInfoUtils.dpToPx(5.0f)));

        imageAdapter = new SdkGridImageAdapter(SdkGameSuggestionsActivity.this, new SdkGridImageAdapter.AddClickListener() {
            @Override
            public void onAddClick() {
                imagePicker.pickImage();
            }
        });
        imageAdapter.setImagePaths(imagePaths);
        // The adapter is given a cap of 9 images.
        imageAdapter.setMaxCount(9);
        imageList.setAdapter(imageAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tablets are fixed to landscape and all other devices to portrait.
        if (AppContext.isTablet()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setTitleText("游戏建议");

        initView();
        initImagePicker();

        CommEvents.trackShowWithTag(getPageSource(), getPageName(), "游戏建议");
    }

    public final void initView() {
        nameView = (TextView) findViewById(R.id.tvAccount);
        typeLayout = (AlphaRelativeLayout) findViewById(R.id.layoutIssueType);
        typeView = (TextView) findViewById(R.id.tvIssueType);
        submitButton = (AlphaButton) findViewById(R.id.btnSubmit);
        picLayout = (RelativeLayout) findViewById(R.id.layoutPictures);
        imageList = (RecyclerView) findViewById(R.id.rvPictures);
        contentInput = (EditText) findViewById(R.id.etContent);

        typeLayout.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        nameView.setText(UserSession.getUserUid());

        // The type row stays hidden unless the config list is non-empty and its first entry is
        // non-null. In that case the first entry becomes the default selection.
        typeLayout.setVisibility(View.GONE);
        List<SdkGameIssueTypeInfo> typeInfoList = SdkGlobalConfig.getInstance().getSdkIssueTypeInfoList();
        if (typeInfoList != null && !typeInfoList.isEmpty()) {
            selectedType = typeInfoList.get(0);
            if (selectedType != null) {
                typeLayout.setVisibility(View.VISIBLE);
                typeView.setText(selectedType.getName());
            }
        }

        // The progress dialog can't be closed by touch or back, so it stays up until a presenter
        // callback dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("数据加载中...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
    }

    public final void showTypePopup() {
        // The popup is created once and then reused. Its width comes from typeLayout at that first
        // call only.
        if (typePopup == null) {
            typePopup = new IssueTypePopup(this, 0);
            typePopup.setWidth(typeLayout.getWidth());
            typePopup.setOnAccountsOperateListener(this);
        }
        // The type list is read again from config on every show.
        List<SdkGameIssueTypeInfo> issueTypeInfo = SdkGlobalConfig.getInstance().getSdkIssueTypeInfoList();
        typePopup.setIssueTypes(issueTypeInfo);
        // The popup is offset 4 dp upward so it overlaps the bottom of the row.
        typePopup.showAsDropDown(typeLayout, 0, -1 * DeviceInfoUtils.dpToPx(4.0f));
    }


    /**
     * 提交游戏建议
     */
    public final void submitSuggestion() {
        // The checks run in order: login, then empty text, then length. The first failure shows a
        // toast and stops. Example: 300 characters pass and 301 are rejected.
        if (TextUtils.isEmpty(UserSession.getUserName())) {
            showToast2("请先登录");
            return;
        }
        String content = contentInput.getText().toString();
        if (TextUtils.isEmpty(content)) {
            showToast2("请尽可能简单完整描述您的建议，方便我们进行调整");
            return;
        }
        if (content.length() > 300) {
            showToast2("最多输入300字");
            return;
        }
        // A fixed type name is used when no type was chosen, such as when the config list was
        // empty.
        String typeName = "游戏玩法";
        if (selectedType != null) {
            typeName = selectedType.getName();
        }
        // The dialog is shown before the request; onIssueSubmitted and onIssueError dismiss it.
        progressDialog.show();
        presenter.submitIssue(typeName, "", content, imagePaths);
        CommEvents.trackClick(getPageSource(), getPageName(), "游戏建议-提交按钮");
    }

    @Override
    public boolean isSideEnabled() {
        return false;
    }

    @Override
    public void onIssueSubmitted() {
        showToastMessage("提交成功");
        progressDialog.dismiss();
        // The screen closes after a successful submit.
        finish();
    }

    @Override
    public void onIssueError(String errorMsg) {
        progressDialog.dismiss();
        showToastMessage(errorMsg);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activityGameSuggestions;
    }

    @Override
    public IssueSubmitPresenter createPresenter() {
        return new IssueSubmitPresenter(this);
    }

    @Override
    public void onIssueTypeSelected(int position, SdkGameIssueTypeInfo typeInfo) {
        // A null type leaves the popup open and the selection unchanged.
        if (typeInfo == null) {
            return;
        }
        // typePopup is non-null here, because this listener is registered only when the popup is
        // created.
        typePopup.dismiss();
        selectedType = typeInfo;
        typeView.setText(typeInfo.getName());
    }

}
