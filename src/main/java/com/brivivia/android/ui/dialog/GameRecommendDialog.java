/*
 * Shows a personal game recommendation popup with the game's icon, name, category, size, score and
 * a horizontal gift list. Tapping the content area, the gift list or any gift item asks
 * ActivityNavigator to open the game, and the dialog closes only if that call returns true. The
 * close button dismisses and asks HomePopDialogHelper to schedule the next showing. Each toggle of
 * the "no reminder" checkbox is written to preferences at once. Every dismissal clears
 * HomePopDialogHelper.recommendShowing, and each show is reported.
 */
package com.brivivia.android.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.GameRecommendGiftInfo;
import com.brivivia.android.common.entity.GameRecommendInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.common.helper.HomePopDialogHelper;
import com.brivivia.android.common.helper.BtgoPreferenceHelper;
import com.brivivia.android.ui.adapter.GameRecommendGiftAdapter;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.ScoreInfo;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;

import app.common.AppUtils;
import app.common.GrayscaleHelper;
import app.report.CommEvents;

import analytics.Analytics;

import java.util.List;

/**
 * 专属推荐弹窗
 */
public class GameRecommendDialog extends Dialog implements View.OnClickListener, CompoundButton.OnCheckedChangeListener
{
    /**
     * May be null; onCreate then wires only the close button and leaves the rest of the layout
     * unfilled.
     */
    public final GameRecommendInfo info;

    @BindView(R.id.iv_close)
    public View mIvClose;            // 关闭按钮

    @BindView(R.id.layout_content)
    public View mLayoutContent;        // 内容布局

    @BindView(R.id.iv_game_icon)
    public ImageView mIvGameIcon;    // 游戏图标

    @BindView(R.id.tv_game_name)
    public TextView mTvGameName;    // 游戏名称

    @BindView(R.id.tv_type)
    public TextView mTvType;        // 游戏类型

    @BindView(R.id.tv_file_size)
    public TextView mTvFileSize;    // 游戏大小

    @BindView(R.id.iv_score)
    public View mIvScore;            // 游戏评分图标

    @BindView(R.id.tv_score)
    public TextView mTvScore;        // 游戏评分

    @BindView(R.id.rv_gift_bag)
    public RecyclerView mRvGift;    // 礼包列表

    @BindView(R.id.cb_no_reminder)
    public CheckBox mCbNoReminder; // 不再提醒

    /**
     * Stays null unless onCreate finds both info and its AppInfo non-null.
     */
    public GameRecommendGiftAdapter giftAdapter;

    public GameRecommendDialog(Context context, GameRecommendInfo info)
    {
        super(context, R.style.PpxAppTheme_Dialog);
        this.info = info;
    }

    public final LinearLayoutManager createLayoutManager()
    {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Horizontal, so the gifts scroll sideways in one row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        return layoutManager;
    }

    /**
     * Returns with the dialog still open when info or its AppInfo is null, or when
     * openGameRecommend returns false for the app id.
     */
    public final void dismissIfInstalled() {
        if (info == null) {
            return;
        }
        AppInfo appInfo = info.getAppInfo();
        if (appInfo == null) {
            return;
        }

        if (ActivityNavigator.openGameRecommend(appInfo.getAppId())) {
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        // The shared flag is cleared on every dismiss path, including back presses, before the
        // window is torn down.
        HomePopDialogHelper.recommendShowing = false;
        // Only reports the event; the preference was already written when the box was toggled.
        if (mCbNoReminder.isChecked()) {
            CommEvents.trackClick("首页", "专属推荐弹窗","不再弹出");
        }
        super.dismiss();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // 埋点:不再提醒
        Analytics.logEvent("NEW_ACTION_CLICK_GAME_REC_DIALOG_DNOT_SHOW");
        BtgoPreferenceHelper.getInstance().setGameRecommendNoReminder(checked);
    }

    @Override
    public void onClick(View v)
    {
        // Views are compared by identity with the bound fields, so only clicks from these exact
        // views are handled.
        if (v == mIvClose) {
            // 埋点:点击关闭
            Analytics.logEvent("NEW_ACTION_CLICK_GAME_REC_DIALOG_CLOSE");
            dismiss();
            // Only the close path schedules the next showing; a successful jump does not.
            HomePopDialogHelper.scheduleShow();
            CommEvents.trackClick("首页", "专属推荐弹窗","点击关闭");
        } else if (v == mLayoutContent || v == mRvGift) {
            // 埋点:点击跳转
            Analytics.logEvent("NEW_ACTION_CLICK_GAME_REC_DIALOG_GO");
            // The click is tracked whether or not the game opened and the dialog closed.
            dismissIfInstalled();
            CommEvents.trackClick("首页", "专属推荐弹窗","点击跳转");
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.app_dialog_game_recommend);
        GrayscaleHelper.getInstance().setDialogGray(this, true);

        setCanceledOnTouchOutside(false);

        // Binding after setContentView is needed because the binding searches the window's decor
        // view.
        ButterKnife.bind(this);

        // 关闭按钮
        mIvClose.setOnClickListener(this);

        // The early returns leave the content, the gift list and the checkbox without listeners,
        // so only close responds.
        if (info == null) {
            return;
        }

        // 游戏数据
        final AppInfo appInfo = info.getAppInfo();
        if (appInfo == null) {
            return;
        }

        // 礼包
        mRvGift.setHasFixedSize(false);
        mRvGift.setFocusable(false);
        // The gift adapter is created and attached before any data is added, so the list is set up
        // even when it ends up hidden.
        mRvGift.setLayoutManager(createLayoutManager());
        giftAdapter = new GameRecommendGiftAdapter(false, DeviceInfoUtils.dpToPx(13.0F));
        mRvGift.setAdapter(giftAdapter);

        // 游戏icon
        com.bumptech.glide.Glide.with(BaseApplication.getAppContext())
                .load(appInfo.getIcon())
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                .placeholder(R.drawable.app_img_default_icon)
                .into(mIvGameIcon);

        // 游戏名字
        mTvGameName.setText(appInfo.getAppName());

        // 游戏分类
        mTvType.setText(appInfo.getMargeName());

        // 游戏大小
        mTvFileSize.setVisibility(appInfo.getSize() < 1 ? View.GONE : View.VISIBLE);
        mTvFileSize.setText(AppUtils.formatSizeMb(appInfo.getSize()));

        // 游戏评分
        ScoreInfo scoreInfo = appInfo.getScoreInfo();
        if (scoreInfo != null) {
            String tempTvScore = scoreInfo.getScore();
            // The text is set before visibility is decided; for example "8.2" becomes "8.2分".
            mTvScore.setText(tempTvScore + "分");
            // 小于 8.5 分不展示
            if (!TextUtils.isEmpty(tempTvScore) && Float.parseFloat(tempTvScore) < 8.5) {
                mTvScore.setVisibility(View.GONE);
                mIvScore.setVisibility(View.GONE);
            } else {
                mTvScore.setVisibility(View.VISIBLE);
                mIvScore.setVisibility(View.VISIBLE);
            }
        } else {
            mTvScore.setVisibility(View.GONE);
            mIvScore.setVisibility(View.GONE);
        }

        // 礼包
        List<GameRecommendGiftInfo> giftList = info.getGiftList();
        if (giftList != null && giftList.size() != 0) {
            mRvGift.setVisibility(View.VISIBLE);
            // Clearing first makes the adapter hold only this dialog's gifts, even if it was
            // filled before.
            giftAdapter.getItems().clear();
            giftAdapter.appendItems(giftList);
        } else {
            mRvGift.setVisibility(View.GONE);
        }

        // view 点击事件
        mLayoutContent.setOnClickListener(this);
        mRvGift.setOnClickListener(this);
        mCbNoReminder.setOnCheckedChangeListener(this);

        // Gift item taps go through the same open-and-dismiss path as content taps.
        giftAdapter.setItemClickListener((v, itemData) -> onGiftClicked(v, itemData));
    }

    @Override
    public void show() {
        super.show();
        // Tracked after super.show, so it is reported only once show has returned.
        CommEvents.trackShow("首页", "专属推荐弹窗");
    }

    /**
     * The tapped position and item are ignored; every gift opens the same game.
     */
    private void onGiftClicked(int v, Object item) {
        dismissIfInstalled();
    }
}
