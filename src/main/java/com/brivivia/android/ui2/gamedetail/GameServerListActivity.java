/*
 * Lists a game's servers beneath a header that shows the game's icon, name, suffix tag and a
 * BigMagicButton. ServerHeaderHolder inflates the header and stores its views back on the activity
 * through the static bind helpers. When the presenter later calls showServerApp, the activity
 * fills those views and passes the app and the current time to the adapter. The presenter is built
 * from the app id taken from the launch intent.
 */
package com.brivivia.android.ui2.gamedetail;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.common.TextViewHelper;
import app.list.ListStateViews;
import app.presenter2.ServerListPresenter;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.button.BigMagicButton;
import com.brivivia.android.ui2.gamedetail.adapter.GameDetailServerListAdapter;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListActivity;
import com.brivivia.sdk.common.base.list.ListController;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.ServerInfo;
import com.bumptech.glide.RequestBuilder;

import java.lang.ref.SoftReference;

public class GameServerListActivity extends BaseListActivity<ServerListPresenter, ServerInfo> implements ServerListPresenter.ServerListView {

    public static final String EXTRA_APP_ID = "intent_key_id";

    public String appId;
    public AppInfo appInfo;
    /**
     * Header views, set only when ServerHeaderHolder builds the header; showServerApp writes into
     * them, so the header must exist before it is called.
     */
    public ImageView iconView;
    public TextView versionView;
    public BigMagicButton magicButton;
    public TextView tagView;

    /**
     * Kept so that showServerApp can pass the app and the time to the same adapter that
     * createAdapter returned.
     */
    public GameDetailServerListAdapter adapter9;



    @Override
    public void showServerApp(AppInfo appInfo, long currentTime) {
        this.appInfo = appInfo;
        adapter9.setAppInfo(appInfo);
        adapter9.setCurrentTime(currentTime);
        // Concatenating with an empty string turns a null name into the text "null" instead of
        // throwing.
        versionView.setText(""+ this.appInfo.getAppName());
        TextViewHelper.setTextHideIfEllipsized(tagView, appInfo.getGameSuffixLabel());
        magicButton.setTag(this.appInfo);
        magicButton.refreshButtonState();

        ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(BaseApplication.getAppContext()).load(this.appInfo.getIcon())
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA))
                .placeholder(R.drawable.app_img_default_icon))
                .into(iconView);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Read before super.onCreate so that createPresenter can build the presenter with it.
        appId = getIntent().getStringExtra(EXTRA_APP_ID);
        super.onCreate(savedInstanceState);
        showMessage("开服信息");
        titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        refreshLayout.setBackgroundColor(getResources().getColor(R.color.ppx_view_bg_f9));
    }


    @Nullable
    @Override
    public BaseRecyclerAdapter<ServerInfo, ?> createAdapter() {
        adapter9 = new GameDetailServerListAdapter();
        return adapter9;
    }

    @Override
    public ListController.ListConfig createDecorator() {
        return new ServerHeaderHolder(this);
    }

    /**
     * Header decorator for the list. It holds the activity through a soft reference and falls back
     * to the base header when the activity is gone.
     */
    public static class ServerHeaderHolder extends ListStateViews<ServerInfo> {

        public final SoftReference<GameServerListActivity> activityRef;

        /**
         * The recycler view and the list callback are taken from the activity while it is still
         * strongly held, before the soft reference is stored.
         */
        public ServerHeaderHolder(GameServerListActivity activity) {
            super(GameServerListActivity.getRecyclerView(activity), getListAdapter(activity));
            activityRef = new SoftReference<>(activity);
        }

        @Override
        public View createHeaderView() {
            GameServerListActivity activity = activityRef.get();
            if(activity == null){
                return super.createHeaderView();
            }
            // Inflated without a parent; each child view is stored on the activity by a bind
            // helper, so showServerApp can fill it later.
            View headerView = LayoutInflater.from(activity).inflate(R.layout.app_view_header_game_server_list, null);
            bindHeaderIcon(activity, headerView.findViewById(R.id.iv_icon));
            bindHeaderVersion(activity, headerView.findViewById(R.id.tv));
            bindMagicButton(activity, headerView.findViewById(R.id.magic_button));
            bindHeaderTag(activity, headerView.findViewById(R.id.tv_suffix_tag));
            return headerView;
        }
    }

    /**
     * Server rows do nothing when clicked.
     */
    @Override
    public void onItemClick2(int position, ServerInfo data) {

    }

    @Override
    public ServerListPresenter createPresenter() {
        return new ServerListPresenter(this, appId);
    }

    public static RecyclerView getRecyclerView(GameServerListActivity activity){
        return activity.recyclerView;
    }

    public static ListController.DataListener getListAdapter(GameServerListActivity activity){
        return activity.listCallback;
    }

    /**
     * Each bind helper stores the view on the activity and returns it unchanged.
     */
    public static ImageView bindHeaderIcon(GameServerListActivity activity, ImageView imageView){
        activity.iconView = imageView;
        return imageView;
    }

    public static TextView bindHeaderVersion(GameServerListActivity activity, TextView textView){
        activity.versionView = textView;
        return textView;
    }

    public static BigMagicButton bindMagicButton(GameServerListActivity activity, BigMagicButton button){
        activity.magicButton = button;
        return button;
    }

    public static TextView bindHeaderTag(GameServerListActivity activity, TextView textView){
        activity.tagView = textView;
        return textView;
    }

}
