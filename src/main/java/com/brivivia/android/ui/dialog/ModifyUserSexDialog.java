/*
 * A bottom-anchored dialog, as wide as the screen, for choosing male, female or cancel. Each tap
 * is forwarded to a caller-supplied listener. The constructor stores the activity and sizes the
 * window. onCreate binds the views and then reads the current user from UserSession to recolor the
 * two options. A listener that is not set leaves its tap without effect, and the dialog never
 * dismisses itself on these taps.
 */
package com.brivivia.android.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserSession;

/**
 * 性别选择弹窗
 */
public class ModifyUserSexDialog extends Dialog {

    @BindView(R.id.app_tv_choose_man)
    public TextView mTvMan;
    @BindView(R.id.app_tv_choose_woman)
    public TextView mTvWoman;
    /**
     * All three listeners start as null and are skipped by onClick until they are set.
     */
    public View.OnClickListener chooseManListener;
    public View.OnClickListener chooseWomanListener;
    public View.OnClickListener cancelListener;

    /**
     * Set in the constructor before onCreate runs, because onCreate uses it for resource lookups.
     */
    public Activity activity;

    public ModifyUserSexDialog(Activity activity) {
        this(activity, R.style.PpxAppTheme_Dialog);
    }

    @OnClick({R.id.app_tv_choose_man, R.id.app_tv_choose_woman, R.id.app_tv_cancel})
    public void onClick(View view) {
        // The if/else chain matches the three ids from @OnClick, and any other id is ignored.
        int i = view.getId();
        if (i == R.id.app_tv_choose_man) {
            if (chooseManListener != null) {
                chooseManListener.onClick(view);
            }
        } else if (i == R.id.app_tv_choose_woman) {
            if (chooseWomanListener != null) {
                chooseWomanListener.onClick(view);
            }
        } else if (i == R.id.app_tv_cancel) {
            if (cancelListener != null) {
                cancelListener.onClick(view);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // When no user is returned, both options keep the colors from the layout.
        UserInfo user = UserSession.getUserInfo();
        if (user != null) {
            int sex = user.getSex();
            // Sex code 2 and sex code 1 both set both text views to ppx_text_content, so the
            // result is the same for either code. Any other code leaves the colors from the
            // layout.
            if (sex == 2) {
                mTvMan.setTextColor(activity.getResources().getColor(R.color.ppx_text_content));
                mTvWoman.setTextColor(getContext().getResources().getColor(R.color.ppx_text_content));
            } else if (sex == 1) {
                mTvMan.setTextColor(getContext().getResources().getColor(R.color.ppx_text_content));
                mTvWoman.setTextColor(activity.getResources().getColor(R.color.ppx_text_content));
            }
        }
    }

    public ModifyUserSexDialog(Activity activity, int theme) {
        super(activity, theme);
        // Must be assigned here, because onCreate reads it later to resolve colors.
        this.activity = activity;
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.app_dialog_modify_user_sex);
        //更改布局大小
        android.view.WindowManager.LayoutParams params = getWindow().getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        // The width comes from the activity's default display, for example 1080 px on a 1080 px
        // wide screen. The height wraps the content and the dialog sits at the bottom.
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        params.width = dm.widthPixels;//设置长度为手机屏幕宽度
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //设置显示位置
        params.gravity = Gravity.BOTTOM;
        //最后不要忘了给Window指定LayoutParams
        getWindow().setAttributes(params);
    }

    public void setOnChooseManListener(View.OnClickListener chooseManListener) {
        this.chooseManListener = chooseManListener;
    }

    public void setOnChooseWomanListener(View.OnClickListener chooseWomanListener) {
        this.chooseWomanListener = chooseWomanListener;
    }

    public void setOnCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }
}
