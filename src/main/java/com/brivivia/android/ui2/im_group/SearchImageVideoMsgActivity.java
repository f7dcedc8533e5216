/*
 * Shows a group's image and video messages by hosting a SearchImageVideoMsgFragment in the
 * layout_frame container of an inflated view binding. The group id is read from the launching
 * intent into groupId, and initView copies it into the fragment's arguments under the same key.
 */
package com.brivivia.android.ui2.im_group;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.brivivia.android.R;
import com.brivivia.android.databinding.AppActivitySearchImageVideoMsgBinding;

import app.base.BaseBusPresenter;

/**
 * 图片与视频
 */
public class SearchImageVideoMsgActivity extends BaseGroupActivity {
    /**
     * Used as the key both in the launching intent and in the fragment's arguments bundle.
     */
    public static final String EXTRA_GROUP_ID = "INTENT_GROUP_ID";

    public AppActivitySearchImageVideoMsgBinding binding;
    public String groupId;

    @Override
    public View createContentView() {
        binding = AppActivitySearchImageVideoMsgBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    public void getIntentData() {
        this.groupId = getIntent().getStringExtra(EXTRA_GROUP_ID);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
    }

    public final void initView() {
        showMessage("图片与视频");
        // Skipping here avoids adding a second fragment on recreation, when the fragment manager
        // has already restored the first.
        if (getSupportFragmentManager().findFragmentById(R.id.layout_frame) != null) {
            return;
        }

        Fragment fragment = new SearchImageVideoMsgFragment();
        Bundle bundle = new Bundle();
        bundle.putString(SearchImageVideoMsgActivity.EXTRA_GROUP_ID, groupId);
        fragment.setArguments(bundle);
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.layout_frame, fragment)
                .commitAllowingStateLoss();
    }

    @Override
    public BaseBusPresenter createPresenter() {
        return null;
    }
}
