/*
 * Collects a request for a game the user wants to find: game name, server name, contact and up to
 * nine chosen images, then hands them to the presenter's submitElbeLio. Picked images come back
 * through the PhotoPicker callback, which appends them to imagePaths and redraws the grid. The
 * same list goes to the grid adapter and to the submit call. The presenter drives the blocking
 * loading dialog through showSubmitLoading and hideSubmitLoading, and onSubmitSuccess closes the
 * screen.
 */
package com.brivivia.android.ui2.jingang;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.common.AppUtils;
import app.mapper.EntityMapper;
import app.support.AppContext;
import app.util.ToastUtils;

import com.brivivia.android.common.helper.PhotoPicker;
import com.brivivia.android.databinding.ActivityFindElbeLioBinding;
import com.brivivia.android.ui.adapter.GridImageAdapter;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.ui.widget.LoadingDialog;
import com.brivivia.sdk.ui.widget.recyclerview.divider.GridDivider;

import java.util.ArrayList;
import java.util.List;

public class FindElbeLioGameActivity extends BaseTitleActivity<EntityMapper> implements EntityMapper.ListView {

    /**
     * Intent extra key; its value is copied into the game-name field when the screen is built.
     */
    public static final String EXTRA_FIND_GAME_NAME = "INTENT_FIND_GAME_NAME"; // 游戏名
    public ActivityFindElbeLioBinding binding;

    /**
     * Paths of chosen images in pick order; appended by addImagePath and sent as-is on submit.
     */
    public final List<String> imagePaths = new ArrayList<>();
    public GridImageAdapter imageAdapter;
    public PhotoPicker imagePicker;
    public LoadingDialog loadingDialog;
    /**
     * Starts empty; getIntentData may set it to null when the extra is absent, and
     * TextUtils.isEmpty treats both the same.
     */
    public String presetGameName = "";

    @Override
    public View createContentView() {
        binding = ActivityFindElbeLioBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public EntityMapper createPresenter() {
        return new EntityMapper(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public void onDestroy() {
        // Dismisses the dialog so it does not outlive the activity window, for example when the
        // activity is destroyed mid-request.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void getIntentData() {
        // 接收游戏名称
        Intent intent = getIntent();
        if (intent != null) {
            presetGameName = intent.getStringExtra(EXTRA_FIND_GAME_NAME);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void initView() {
        // Not cancelable by touch or back, so it stays up until a presenter callback dismisses it.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setMessage("正在请求服务器...");
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);

        // 标题配置
        showBackButton(true);
        showMessage("找你想玩");

        // 图片选择配置
        GridLayoutManager gridLayoutManager = new GridLayoutManager(AppContext.getContext(), 3);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        // 5dp converted to pixels, used as both the horizontal and vertical gap between grid
        // cells.
        int gravity = AppUtils.dpToPx(5.0F);
        binding.recyclerView.addItemDecoration(new GridDivider(gravity, gravity));
        FindElbeLioGameActivity activity = this;
        // The adapter's add-slot callback opens the picker dialog.
        imageAdapter = new GridImageAdapter(this, () -> activity.pickImage());
        imageAdapter.setImages(imagePaths);
        imageAdapter.setMaxCount(9);
        binding.recyclerView.setAdapter(imageAdapter);

        // 图片选择
        imagePicker = new PhotoPicker(false, path -> activity.addImagePath(path));

        // 返回
        binding.btnBack.setOnClickListener(view -> activity.onBackClick(view));
        // 提交
        binding.btnSubmit.setOnClickListener(view -> activity.onSubmitClick(view));
        // Prefills the game name only when a non-empty name arrived in the intent.
        if (!TextUtils.isEmpty(presetGameName)) {
            binding.etGameName.setText(presetGameName);
        }
    }

    @Override
    public void hideSubmitLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void showSubmitLoading() {
        loadingDialog.show();
    }

    @Override
    public void onSubmitSuccess() {
        // Dismisses before finish so the dialog is not left attached to a finishing window.
        loadingDialog.dismiss();
        finish();
        ToastUtils.showLongToast("提交成功，我们会在完成处理后通过个人消息通知您");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker needs this forwarded result to deliver the chosen path to addImagePath.
        imagePicker.onPickResult(requestCode, resultCode, data);
    }

    private void pickImage() {
        imagePicker.showPickDialog();
    }

    private void addImagePath(String imagePath) {
        imagePaths.add(imagePath);
        imageAdapter.notifyDataSetChanged();
    }

    /**
     * 点击【提交】
     */
    private void onSubmitClick(View view) {
        String gameName = binding.etGameName.getText().toString();
        String serverName = binding.etServerName.getText().toString();
        String contact = binding.etContact.getText().toString();

        // Rejects only when game name, server name and images are all empty; contact alone does
        // not count. Example: only contact filled gives the toast, only one image passes.
        if (TextUtils.isEmpty(serverName) && TextUtils.isEmpty(gameName) && imagePaths.size() == 0) {
            ToastUtils.showShortToast("请至少输入一项游戏信息");
            return;
        }
        presenter.submitElbeLio(gameName, serverName, imagePaths, contact);
    }

    /**
     * 点击【返回】
     */
    private void onBackClick(View view) {
        finish();
    }
}
