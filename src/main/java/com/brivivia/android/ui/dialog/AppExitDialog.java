/*
 * Shows a once-a-day exit prompt built from the entries configured in AppConfig.exitWindow.
 * showIfNeeded lets the dialog show only when three gates pass: the list is non-empty, it has not
 * already shown on the current calendar day, and a top activity exists. When it shows, it then
 * stores the new time. onCreate inflates and binds the layout, then updateViews fills up to two
 * rows from the first and second entries. Each click dismisses the dialog and then either follows
 * an entry's jump info or calls the ExitListener, logging the outcome through BoxEventTracker.
 */
package com.brivivia.android.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.core.AppConfig;
import com.brivivia.android.common.entity.ExitWindowInfo;
import com.brivivia.android.common.helper.BtgoPreferenceHelper;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.bumptech.glide.Glide;

import app.exposure.BoxEventTracker;
import app.common.AppUtils;
import app.config.SdkContext;
import app.ui.PresenterDialog;
import activity.ActivityStack;

import java.text.SimpleDateFormat;
import java.util.List;

public class AppExitDialog extends PresenterDialog {

    @BindView(R.id.iv_activities_icon)
    public ImageView mIvActivitiesIcon;
    @BindView(R.id.tv_activities_tips)
    public TextView mTvActivitiesTips;
    @BindView(R.id.tv_activities_btn)
    public TextView mTvActivitiesBtn;
    @BindView(R.id.ll_activities)
    public LinearLayout mLlActivities;
    @BindView(R.id.iv_app_icon)
    public ImageView mIvAppIcon;
    @BindView(R.id.tv_app_tips)
    public TextView mTvAppTips;
    @BindView(R.id.tv_app_btn)
    public TextView mTvAppBtn;
    @BindView(R.id.ll_game)
    public LinearLayout mLlGame;

    /**
     * Reference to the configured list taken in the constructor; index 0 feeds the activities row
     * and index 1 the game row.
     */
    public List<ExitWindowInfo> windowInfos;
    /**
     * May be null; the cancel and confirm handlers check it before calling.
     */
    public ExitListener listener;

    public AppExitDialog(Activity activity, ExitListener listener) {
        super(activity, R.style.PpxAppTheme_Dialog);

        this.listener = listener;

        windowInfos = AppConfig.exitWindow;
    }

    /**
     * Returns true only when the dialog was actually shown; a failed gate returns false and leaves
     * the stored time unchanged.
     */
    public static boolean showIfNeeded(ExitListener listener) {

        //判断数据是否有效
        if (!AppExitDialog.hasItems(AppConfig.exitWindow)) {
            return false;
        }

        //一天只显示一次
        String lastString = "yyyy-MM-dd";
        // Comparing formatted dates instead of elapsed milliseconds makes the limit per calendar
        // day, so a dialog shown at 23:50 may show again at 00:05.
        SimpleDateFormat sdf = new SimpleDateFormat(lastString);
        long now = System.currentTimeMillis();
        String lastShownDate = sdf.format(BtgoPreferenceHelper.getInstance().getExitAppDialogTime());
        String today = sdf.format(now);
        if (TextUtils.equals(lastShownDate, today)) {
            //当天已经显示过一次
            return false;
        }

        //获取Activity
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity == null) {
            return false;
        }

        //显示弹窗
        AppExitDialog dialog = new AppExitDialog(activity, listener);
        dialog.show();

        //记录显示时间
        BtgoPreferenceHelper.getInstance().setExitAppDialogTime(now);

        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.app_dialog_exit_window);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout, and updateViews depends on them.
        ButterKnife.bind(this);

        updateViews();

        BoxEventTracker.trackUserExitDetainDialog("弹窗显示");
    }

    public final void updateViews() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Width is 80% of the first screen-size value, truncated by the int cast: 1080 px gives
        // 864.
        lp.width = (int) (AppUtils.getScreenSize()[0] * 0.8f);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);

        if (AppExitDialog.hasItems(windowInfos)) {
            //活动中心Item
            if (windowInfos.size() > 0) {
                mLlActivities.setVisibility(View.VISIBLE);
                ExitWindowInfo info = windowInfos.get(0);
                String title = info.getTitle();
                // An empty title keeps the text defined in the layout instead of blanking it.
                if (!TextUtils.isEmpty(title)) {
                    mTvActivitiesTips.setText(title);
                }
                String btnTitle = info.getBtnTitle();
                if (!TextUtils.isEmpty(btnTitle)) {
                    mTvActivitiesBtn.setText(btnTitle);
                }
                // Loads with the application context; the default icon is shown while the entry's
                // icon loads.
                Glide.with(SdkContext.getAppContext()).load(info.getIcon())
                        .placeholder(R.drawable.app_img_default_icon)
                        .into(mIvActivitiesIcon);
            } else {
                mLlActivities.setVisibility(View.GONE);
            }

            //游戏详情Item
            if (windowInfos.size() > 1) {
                mLlGame.setVisibility(View.VISIBLE);
                ExitWindowInfo info = windowInfos.get(1);
                String title = info.getTitle();
                if (!TextUtils.isEmpty(title)) {
                    mTvAppTips.setText(title);
                }
                String btnTitle = info.getBtnTitle();
                if (!TextUtils.isEmpty(btnTitle)) {
                    mTvAppBtn.setText(btnTitle);
                }
                Glide.with(SdkContext.getAppContext()).load(info.getIcon())
                        .placeholder(R.drawable.app_img_default_icon)
                        .into(mIvAppIcon);
            } else {
                mLlGame.setVisibility(View.GONE);
            }
        }

    }

    @OnClick({R.id.ll_activities, R.id.ll_game, R.id.btn_cancel, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_activities:
                // Dismissal comes first, so the dialog closes whether or not the entry carries
                // jump info.
                dismiss();
                if (AppExitDialog.hasItems(windowInfos)) {
                    ExitWindowInfo info = windowInfos.get(0);
                    if (info != null) {
                        ActivityNavigator.handleJump(info.getJumpInfo());
                    }
                }
                BoxEventTracker.trackUserExitDetainDialog("图标跳转");
                break;
            case R.id.ll_game:
                dismiss();
                if (AppExitDialog.hasItems(windowInfos)) {
                    // This row is only made visible by updateViews when a second entry exists.
                    ExitWindowInfo info = windowInfos.get(1);
                    if (info != null) {
                        ActivityNavigator.handleJump(info.getJumpInfo());
                    }
                }
                BoxEventTracker.trackUserExitDetainDialog("图标跳转");
                break;
            case R.id.btn_cancel:
                dismiss();
                // Cancel and confirm differ only in which callback runs and which event is logged.
                if (listener != null) {
                    listener.onCancel();
                }
                BoxEventTracker.trackUserExitDetainDialog("放弃福利");
                break;
            case R.id.btn_confirm:
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
                BoxEventTracker.trackUserExitDetainDialog("继续逛逛");
                break;
        }
    }

    /**
     * False for a null or empty list, true otherwise; it gates both showing the dialog and the
     * click jumps.
     */
    public static boolean hasItems(List<ExitWindowInfo> items) {
        boolean isTrue = false;
        if (items != null && items.size() > 0) {
            isTrue = true;
        }
        return isTrue;
    }

    public interface ExitListener {

        void onCancel();

        void onConfirm();
    }
}
