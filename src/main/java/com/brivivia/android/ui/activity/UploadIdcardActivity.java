/*
 * Lets the user pick photos of the two sides of an identity card, previews them, uploads both
 * through the presenter and returns the resulting URLs as the activity result. Paths passed in by
 * the caller are only previewed, and upload is refused until both sides are picked again.
 * pickingHead, set when a side is tapped, tells the shared picker callback which path to fill.
 * onActivityResult forwards the picker's result and then refreshes the previews.
 */
package com.brivivia.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.PhotoPicker;
import com.brivivia.android.common.helper.ProgressDialogManager;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.ui.widget.button.AlphaButton;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import app.presenter2.ImageUploadPresenter;

/**
 * 上传身份证照片页
 */

public class UploadIdcardActivity extends BaseTitleActivity<ImageUploadPresenter> implements ImageUploadPresenter.View2 {

    /**
     * The same key reads the caller's existing paths and carries the uploaded URLs back in the
     * result.
     */
    public static final String ID_IMG_KEY = "KEY_ID_IMG";
    public List<String> selectedImages;
    public List<String> imagePaths;
    public String imagePath;
    public boolean pickingHead;           //当前是否在选择人像面
    public PhotoPicker photoPicker;
    public String headImagePath;
    public String backImagePath;
    @BindView(R.id.iv_head)
    public ImageView mIvHead;
    @BindView(R.id.layout_head)
    public RelativeLayout mLayoutHead;
    @BindView(R.id.iv_back)
    public ImageView mIvBack;
    @BindView(R.id.layout_back)
    public RelativeLayout mLayoutBack;
    @BindView(R.id.btn_upload)
    public AlphaButton mBtnUpload;
    @BindView(R.id.tv_head_tips)
    public TextView mTvHeadTips;
    @BindView(R.id.tv_back_tips)
    public TextView mTvBackTips;

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_upload_iccard;
    }

    @Override
    public void getIntentData() {
        // May be null when the caller passes no list; initView checks for that.
        imagePaths = getIntent().getStringArrayListExtra(ID_IMG_KEY);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        showMessage("上传身份证照片");

        initView();
    }

    public final void initView() {

        //传入已有图片时先显示出来
        if (imagePaths != null && imagePaths.size() > 1) {
            headImagePath = imagePaths.get(0);
            backImagePath = imagePaths.get(1);
            refreshImages();
        }
        //已有图片只作展示，需重新选择后才能上传
        headImagePath = null;
        backImagePath = null;

        photoPicker = new PhotoPicker(false, new PhotoPicker.PhotoCallback() {
            @Override
            public void onPhotoSelected(String imagePath) {
                // The callback cannot tell which side was requested, so it relies on pickingHead
                // having been set before the dialog opened.
                if (pickingHead) {
                    headImagePath = imagePath;
                } else {
                    backImagePath = imagePath;
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwarded first so any chosen path is stored before refreshImages reads it.
        photoPicker.onPickResult(requestCode, resultCode, data);

        refreshImages();
    }

    @OnClick({R.id.btn_upload, R.id.layout_head, R.id.layout_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_head:
                pickingHead = true;
                photoPicker.showPickDialog();
                break;
            case R.id.layout_back:
                pickingHead = false;
                photoPicker.showPickDialog();
                break;
            case R.id.btn_upload:
                // The head side is checked before the back side, so when neither is chosen only
                // the head prompt appears.
                if (TextUtils.isEmpty(headImagePath)) {
                    showToast2("请选择身份证人像面");
                    return;
                }
                if (TextUtils.isEmpty(backImagePath)) {
                    showToast2("请选择身份证国徽面");
                    return;
                }
                // The list order, head then back, is the order the presenter receives.
                selectedImages = new ArrayList<>();
                selectedImages.add(headImagePath);
                selectedImages.add(backImagePath);
                presenter.uploadImages(selectedImages);
                break;
        }
    }

    public final void refreshImages() {
        // Only sets content for a side that has a path; a null path leaves whatever the view
        // already shows.
        if (headImagePath != null) {
            mIvHead.setVisibility(View.VISIBLE);
            mTvHeadTips.setVisibility(View.GONE);
            Glide.with(this).load(headImagePath).into(mIvHead);
        }
        if (backImagePath != null) {
            mIvBack.setVisibility(View.VISIBLE);
            mTvBackTips.setVisibility(View.GONE);
            Glide.with(this).load(backImagePath).into(mIvBack);
        }
    }

    @Override
    public ImageUploadPresenter createPresenter() {
        return new ImageUploadPresenter(this);
    }

    @Override
    public void onUploadStart() {
        ProgressDialogManager.getInstance().showMessage("正在提交中...");
    }

    @Override
    public void onUploadSingleDone() {
        // Dismisses the progress dialog opened in onUploadStart.
        ProgressDialogManager.getInstance().dismissLarge();
    }

    @Override
    public void onImagesUploaded(List<String> urlPaths) {
        ProgressDialogManager.getInstance().dismissLarge();

        showToast2("上传成功");

        Intent intent = new Intent();
        // Copied into an ArrayList because the intent extra requires that type.
        intent.putStringArrayListExtra(ID_IMG_KEY, new ArrayList<>(urlPaths));
        setResult(RESULT_OK, intent);

        finish();
    }
}
