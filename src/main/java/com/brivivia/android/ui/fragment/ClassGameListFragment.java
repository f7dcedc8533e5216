package com.brivivia.android.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.ClassInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppItemGameClassifyListBinding;
import com.brivivia.android.ui.widget.container.GameClassifyListHView;
import com.brivivia.android.ui2.weldadex.adapter.WeldaDexListAdapter;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListFragment;
import com.brivivia.sdk.common.entity.AppInfo;

import java.util.List;

import app.presenter2.WeldaDexClassList;

/**
 * One tab of the game hub (HomeWeldaDexFragment): the classes of the tab's list type in a strip on
 * top, and the games of the chosen class below, paged by the tab's own list cmd. WeldaDexClassList
 * fetches the classes first and selects the first one.
 */
public class ClassGameListFragment extends BaseListFragment<WeldaDexClassList, AppInfo> implements WeldaDexClassList.ClassListView {

    public static final String KEY_LIST_CMD = "listCmd";
    public static final String KEY_TOP_TYPE = "topType";

    public int listCmd;
    public int topType;
    public String pageType = "";

    public RecyclerView classRecyclerView;
    public ClassAdapter classAdapter;
    /**
     * The list's adapter while clearAdapter has taken it off the RecyclerView.
     */
    public RecyclerView.Adapter<?> detachedAdapter;

    public static ClassGameListFragment newInstance(int listCmd, int topType, String pageName, String pageSource) {
        ClassGameListFragment fragment = new ClassGameListFragment();
        Bundle args = fragment.newArguments(pageName, pageSource);
        args.putInt(KEY_LIST_CMD, listCmd);
        args.putInt(KEY_TOP_TYPE, topType);
        return fragment;
    }

    @Override
    public void initArguments() {
        if (getArguments() != null) {
            listCmd = getArguments().getInt(KEY_LIST_CMD);
            topType = getArguments().getInt(KEY_TOP_TYPE);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_fragment_class_game_list;
    }

    @Override
    public WeldaDexClassList createPresenter() {
        return new WeldaDexClassList(this, listCmd, topType);
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        classRecyclerView = rootView.findViewById(R.id.recycler_view_hor_class);
        classRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        classAdapter = new ClassAdapter();
        classAdapter.setItemClickListener((position, data) -> presenter.selectClass(data.getClassId()));
        classRecyclerView.setAdapter(classAdapter);
        classRecyclerView.setVisibility(View.GONE);
    }

    @Nullable
    @Override
    public BaseRecyclerAdapter<AppInfo, ?> createAdapter() {
        return new WeldaDexListAdapter(recyclerView);
    }

    @Override
    public void onItemClick(int position, AppInfo data) {
        if (data != null) {
            ActivityNavigator.openGameDetailWithTitle(data.getAppId(), data.getAppName(), getFullPageSource());
        }
    }

    @Override
    public void showClassList(List<ClassInfo> classInfos) {
        classRecyclerView.setVisibility(View.VISIBLE);
        classAdapter.setItems(classInfos);
    }

    @Override
    public void showSelectedClass(String classId) {
        for (ClassInfo info : classAdapter.getItems()) {
            info.setSelect(TextUtils.equals(info.getClassId(), classId) ? 1 : 0);
        }
        classAdapter.notifyDataSetChanged();
    }

    /**
     * Another screen asked for this class (Actions.HOME_GAME_HUB_SHOW_CLASS).
     */
    @Override
    public void showClass(String classId) {
        if (!TextUtils.isEmpty(classId)) {
            presenter.selectClass(classId);
        }
    }

    @Override
    public void onClassListEmpty() {
        classRecyclerView.setVisibility(View.GONE);
    }

    /**
     * Puts back the adapter that clearAdapter took off, so the kept games are bound again.
     */
    public void refreshAdapter() {
        if (recyclerView != null && detachedAdapter != null) {
            recyclerView.setAdapter(detachedAdapter);
            detachedAdapter = null;
        }
    }

    /**
     * Takes the adapter off the RecyclerView, so a tab out of sight holds no bound rows (and no
     * playing video); its games stay in the adapter.
     */
    public void clearAdapter() {
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            detachedAdapter = recyclerView.getAdapter();
            recyclerView.setAdapter(null);
        }
    }

    public void scrollToTop() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    @Override
    public String getPageType() {
        return pageType;
    }

    /**
     * The class strip: one name per class, the chosen one in its selected state.
     */
    public static class ClassAdapter extends BaseRecyclerAdapter<ClassInfo, GameClassifyListHView.GameClassifyViewHolder> {

        @Override
        public GameClassifyListHView.GameClassifyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new GameClassifyListHView.GameClassifyViewHolder(
                    AppItemGameClassifyListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(GameClassifyListHView.GameClassifyViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            ClassInfo info = getItem(position);
            holder.binding.tvName.setText(info.getClassName());
            holder.binding.tvName.setSelected(info.getSelect() == 1);
        }
    }
}
