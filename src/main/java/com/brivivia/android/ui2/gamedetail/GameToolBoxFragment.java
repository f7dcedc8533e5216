/*
 * Shows a game's toolbox entries in a vertical list under a title bar sized to include the status
 * bar. newInstance puts the app id and the entry list into the arguments, initArguments reads them
 * back, and initView, run from onViewCreated, fills a new adapter. setToolBoxList can later
 * replace the entries, and no presenter is used.
 */
package com.brivivia.android.ui2.gamedetail;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseBusPresenter;

import com.brivivia.android.databinding.AppFragmentGameToolboxListBinding;
import com.brivivia.android.ui2.gamedetail.adapter.GameToolBoxListAdapter;
import com.brivivia.android.ui2.gamedetail.bean.ToolBoxInfo;
import com.brivivia.framework.base.BaseMvpFragment;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkUtils;

import java.util.ArrayList;

public class GameToolBoxFragment extends BaseMvpFragment {
    public String appId;
    public ArrayList<ToolBoxInfo> toolBoxList;
    public AppFragmentGameToolboxListBinding binding;

    public GameToolBoxListAdapter adapter;

    public static GameToolBoxFragment newInstance(String appId, String tabName, String pageSource, ArrayList<ToolBoxInfo> data){
        GameToolBoxFragment f = new GameToolBoxFragment();
        Bundle args = f.newArguments(tabName, pageSource);
        // These keys must match the ones initArguments reads.
        args.putString("appId", appId);
        args.putParcelableArrayList("toolBoxList", data);
        f.setArguments(args);
        return f;
    }

    @Override
    public View createContentView() {
        binding = AppFragmentGameToolboxListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    public void initArguments() {
        super.initArguments();
        Bundle bundle = getArguments();
        appId = bundle.getString("appId");
        toolBoxList = bundle.getParcelableArrayList("toolBoxList");
    }

    public final void initView(){
        // The title bar height is 44dp in pixels plus the status bar height; at 3x density with a
        // 72px status bar it is 132 + 72 = 204px.
        int dpHeight = 44;
        // 标题栏高度加上状态栏高度
        int statusBarHeight = SdkUtils.getStatusBarHeight(getContext());
        binding.viewTitleBar.getLayoutParams().height = DeviceInfoUtils.dpToPx(dpHeight)+statusBarHeight;

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new GameToolBoxListAdapter();
        binding.recyclerView.setAdapter(adapter);

        // Only a non-empty list is added; a null or empty one leaves the adapter empty.
        if(toolBoxList != null && toolBoxList.size() > 0){
            adapter.appendItems(toolBoxList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The field is always replaced, but the adapter is refilled only for a non-empty list once
     * initView has created it. A null or empty list leaves the current rows, and before initView
     * the new field is picked up there.
     */
    public void setToolBoxList(ArrayList<ToolBoxInfo> data){
        toolBoxList = data;
        if(toolBoxList != null && toolBoxList.size() > 0){
            if(adapter != null) {
                adapter.clearItems();
                adapter.appendItems(toolBoxList);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public BaseBusPresenter createPresenter() {
        // No presenter: the fragment only displays the list it was given.
        return null;
    }
}
