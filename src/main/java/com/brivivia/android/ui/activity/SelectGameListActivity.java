/*
 * Lists games through GameRoleList, which is built with the type read from the intent, and opens a
 * game's role list on tap with that same type. The activity is also the presenter's
 * GameRoleListener, so a role chosen further on reaches onRoleSelected here and closes this list.
 * GameAdapter binds each AppInfo to an icon, a name and an optional suffix tag.
 */
package com.brivivia.android.ui.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppItemSelectGameBinding;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListActivity;
import com.brivivia.sdk.common.entity.AccountRoleInfo;
import com.brivivia.sdk.common.entity.AppInfo;
import com.bumptech.glide.Glide;

import app.presenter2.GameRoleList;

/**
 * 选择游戏: the games the user holds roles in (12104), for a role sale (KEY_TYPE 0) or a game
 * transfer (KEY_TYPE 1). Tapping a game opens its roles; once a role is picked this list closes too.
 */
public class SelectGameListActivity extends BaseListActivity<GameRoleList, AppInfo>
        implements GameRoleList.GameRoleListener {

    /**
     * Stays 0 unless the intent carries KEY_TYPE. It is read in getIntentData, which must run
     * before createPresenter; otherwise the presenter is built with 0.
     */
    public int type;

    @Override
    public void getIntentData() {
        type = getIntent().getIntExtra("KEY_TYPE", 0);
    }

    @Override
    public void initView() {
        super.initView();
        showMessage("选择游戏");
    }

    @Override
    public GameRoleList createPresenter() {
        return new GameRoleList(this, type);
    }

    @Nullable
    @Override
    public BaseRecyclerAdapter<AppInfo, ?> createAdapter() {
        return new GameAdapter();
    }

    @Override
    public void onItemClick2(int position, AppInfo appInfo) {
        // A null item is ignored rather than opening an empty role list.
        if (appInfo != null) {
            ActivityNavigator.openSelectRoleList(appInfo, type);
        }
    }

    @Override
    public void onRoleSelected(AppInfo appInfo, AccountRoleInfo roleInfo) {
        // The chosen game and role are not used here; this screen only closes.
        finish();
    }

    public static class GameAdapter extends BaseRecyclerAdapter<AppInfo, GameAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(AppItemSelectGameBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            AppInfo info = getItem(position);
            // Glide shows the default icon while the game's icon is loading.
            Glide.with(holder.itemView.getContext()).load(info.getIcon())
                    .placeholder(R.drawable.app_img_default_icon).into(holder.binding.appIcon);
            holder.binding.appNameText.setText(info.getAppName());
            String suffix = info.getGameSuffixLabel();
            // An empty or null suffix hides the tag, so a game with no label shows just its name.
            // setText below still runs, so a recycled row never keeps another game's label.
            holder.binding.suffixTagText.setVisibility(TextUtils.isEmpty(suffix) ? View.GONE : View.VISIBLE);
            holder.binding.suffixTagText.setText(suffix);
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            public AppItemSelectGameBinding binding;

            public ViewHolder(AppItemSelectGameBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
