/*
 * Shows the roles of one game, passed in the intent as a parcelable AppInfo, and lets the user
 * mark one of them. On confirm it broadcasts the game and the role locally and closes. onCreate
 * sets up the list and inserts a header view above the RecyclerView in its parent. RoleAdapter
 * holds the current choice; onViewClicked reads it and won't go on while nothing is chosen.
 */
package com.brivivia.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.common.core.Actions;
import com.brivivia.android.databinding.AppItemSelectRoleBinding;
import com.brivivia.android.databinding.AppViewHeaderSelectRoleBinding;
import app.base.BaseBusPresenter;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.entity.AccountRoleInfo;
import com.brivivia.sdk.common.entity.AppInfo;

import java.util.List;

import app.util.BroadcastHelper;
import app.util.ToastUtils;

/**
 * 选择角色: the roles of the game picked in SelectGameListActivity. 完成 sends the game and the
 * chosen role as SELECT_GAME_ROLE_DONE to the sale (KEY_TYPE 0) or transfer (KEY_TYPE 1) form.
 */
public class SelectRoleListActivity extends BaseTitleActivity<BaseBusPresenter> {

    /**
     * Intent key for the parcelable AppInfo whose roles are listed.
     */
    public static final String KEY_APP_INFO = "KEY_APP_INFO";

    public TextView mBtnDone;

    public AppInfo appInfo;
    public int type;
    public RoleAdapter adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_select_role;
    }

    @Override
    public void getIntentData() {
        appInfo = getIntent().getParcelableExtra(KEY_APP_INFO);
        type = getIntent().getIntExtra("KEY_TYPE", 0);
    }

    @Override
    public BaseBusPresenter createPresenter() {
        // No presenter is made: the roles come only from the intent, and no request is sent.
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage("选择角色");

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RoleAdapter(type);
        recyclerView.setAdapter(adapter);

        // The header is inflated against the RecyclerView's parent to get its layout params. It is
        // then added at the RecyclerView's own index, which moves the list down one slot, so the
        // header sits above it.
        AppViewHeaderSelectRoleBinding header = AppViewHeaderSelectRoleBinding.inflate(getLayoutInflater(),
                (ViewGroup) recyclerView.getParent(), false);
        ((ViewGroup) recyclerView.getParent()).addView(header.getRoot(), ((ViewGroup) recyclerView.getParent()).indexOfChild(recyclerView));

        List<AccountRoleInfo> roles = appInfo == null ? null : appInfo.getAccountRoleInfoList();
        // With no AppInfo, or a game with no roles, the header says there is nothing to choose and
        // the list stays empty.
        if (roles == null || roles.isEmpty()) {
            header.tvContent.setText("该游戏暂无可选角色");
        } else {
            header.tvContent.setText(appInfo.getAppName());
            adapter.setItems(roles);
            adapter.notifyDataSetChanged();
        }
    }

    public void onViewClicked() {
        // A null adapter counts the same as no choice.
        AccountRoleInfo role = adapter == null ? null : adapter.selected;
        if (role == null) {
            ToastUtils.showShortToast("请选择角色");
            return;
        }
        // Receivers of SELECT_GAME_ROLE_DONE read the extras under the keys appInfo and roleInfo,
        // so these names must match theirs.
        Intent intent = new Intent(Actions.SELECT_GAME_ROLE_DONE);
        intent.putExtra("appInfo", appInfo);
        intent.putExtra("roleInfo", role);
        BroadcastHelper.sendLocal(intent);
        finish();
    }

    /**
     * One row per role; a tap marks it as the chosen one.
     */
    public static class RoleAdapter extends BaseRecyclerAdapter<AccountRoleInfo, RoleAdapter.ViewHolder> {
        public final int type;
        /**
         * The chosen role, matched by reference; it stays null until a row is tapped.
         */
        public AccountRoleInfo selected;

        public RoleAdapter(int type) {
            this.type = type;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(AppItemSelectRoleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            AccountRoleInfo role = getItem(position);
            holder.binding.nameText.setText(role.getRoleName());
            // A transfer shows what the role carries over; a sale shows what was paid into it.
            holder.binding.payMoneyText.setText(type == 1 ? role.getTransferDesc() : "累计充值：" + role.getTotalPayMoney() + "元");
            // The comparison is by identity, so a role equal in content but taken from another
            // list would not show as chosen.
            holder.binding.stateView.setVisibility(role == selected ? View.VISIBLE : View.INVISIBLE);
            holder.itemView.setOnClickListener(v -> {
                selected = role;
                // Every row is rebound, so the old choice loses its mark and the new one gets it.
                notifyDataSetChanged();
            });
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            public AppItemSelectRoleBinding binding;

            public ViewHolder(AppItemSelectRoleBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
