/*
 * Shows the signed-in user's profile from UserSession and lets the user edit nickname, sex, area,
 * birthdate and avatar. Text edits go to UserProfilePresenter, whose onProfileRefreshed callback
 * re-reads the session through bindUserInfo. Avatar edits go from PhotoPicker to a separate
 * AvatarUploadPresenter. After an avatar or nickname change, a local GET_MINE_INFO broadcast is
 * sent. The picker is built in onCreate, and onActivityResult needs it to exist because every
 * activity result is passed to it.
 */
package com.brivivia.android.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.core.AppConfig;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.common.helper.PhotoPicker;
import com.brivivia.android.ui.dialog.AreaSelectDialog;
import com.brivivia.android.ui.dialog.DateSelectDialog;
import com.brivivia.android.ui.dialog.ModifyNickNameDialog;
import com.brivivia.android.ui.dialog.ModifyUserSexDialog;
import com.brivivia.android.ui2.syritia.widget.SyritiaUserImageView;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.SdkUtils;

import app.dialog5.ConfirmDialog;
import app.exposure.BoxDecorationTracker;
import app.common.AppUtils;
import app.common.UserViewHelper;
import app.overlay.JumpNavigator;
import app.presenter2.AvatarUploadPresenter;
import app.presenter2.UserProfilePresenter;
import app.util.BroadcastHelper;
import app.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 用户信息页面
 */
public class UserInfoActivity extends BaseTitleActivity<UserProfilePresenter>
        implements AvatarUploadPresenter.AvatarView, UserProfilePresenter.UserProfileView {
    /**
     * Views injected by ButterKnife from app_activity_userinfo; they are only valid after the base
     * class has set the layout, so bindUserInfo must not run before super.onCreate.
     */
    @BindView(R.id.app_iv_userhead)
    public SyritiaUserImageView mIvUserHead;
    @BindView(R.id.app_tv_username)
    public TextView mTvUserName;
    @BindView(R.id.app_tv_nickname)
    public TextView mTvNickName;
    @BindView(R.id.app_tv_area)
    public TextView mTvArea;
    @BindView(R.id.app_tv_sex)
    public TextView mTvSex;
    @BindView(R.id.app_tv_birthdate)
    public TextView mTvBirthDate;

    @BindView(R.id.app_layout_userhead)
    public ConstraintLayout mLayoutUserHead;
    @BindView(R.id.app_layout_username)
    public LinearLayout mLayoutUserName;
    @BindView(R.id.app_layout_nickname)
    public LinearLayout mLayoutNickName;
    @BindView(R.id.app_layout_syritia)
    public LinearLayout mLayoutSyritia;
    @BindView(R.id.app_layout_area)
    public LinearLayout mLayoutArea;
    @BindView(R.id.app_layout_sex)
    public LinearLayout mLayoutSex;
    @BindView(R.id.app_layout_birthdate)
    public LinearLayout mLayoutBirthDate;
    @BindView(R.id.app_layout_bankcard)
    public LinearLayout mAppLayoutBankcard;
    @BindView(R.id.app_tv_bankcard_state)
    public TextView mAppTvBankcardState;
    /**
     * Each "under review" label is shown only while the matching audit value in UserInfo is
     * non-empty; bindUserInfo toggles both labels.
     */
    @BindView(R.id.tv_under_review_userhead)
    public TextView mTvUnderReviewUserHead;
    @BindView(R.id.tv_under_review_nickname)
    public TextView mTvUnderReviewNickname;
    @BindView(R.id.iv_bind_bank_arrow)
    public ImageView mIvBindBankArrow;

    /**
     * Created in onCreate; onActivityResult calls into it without a null check, so results must
     * not arrive before onCreate has run.
     */
    public PhotoPicker photoPicker;
    public Activity activity;
    /**
     * Separate from the base-class presenter returned by createPresenter; only the photo callback
     * uses it.
     */
    public AvatarUploadPresenter headPresenter;

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_userinfo;
    }

    @Override
    public UserProfilePresenter createPresenter() {
        return new UserProfilePresenter(this);
    }

    /**
     * Presenter callback; it returns early when SdkUtils.isAlive reports the activity is gone, so
     * views of a finished screen are not touched.
     */
    @Override
    public void onProfileRefreshed() {
        if (!SdkUtils.isAlive(this)) {
            return;
        }
        bindUserInfo();
    }

    @Override
    public void onHeadUploaded() {
        // Does not rebind here; it only asks local listeners for GET_MINE_INFO to reload the
        // profile.
        BroadcastHelper.sendLocal(new Intent(SDKActions.GET_MINE_INFO));
    }

    @Override
    public void onNicknameChanged() {
        BroadcastHelper.sendLocal(new Intent(SDKActions.GET_MINE_INFO));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        showMessage("资料");
        // The cached session is bound straight away, and the broadcast asks for fresher data that
        // arrives later.
        BroadcastHelper.sendLocal(new Intent(SDKActions.GET_MINE_INFO));
        bindUserInfo();
        headPresenter = new AvatarUploadPresenter(this);
        // Each picked image path is uploaded as the new avatar right away; the dialog has no
        // confirm step of its own.
        photoPicker = new PhotoPicker(true, new PhotoPicker.PhotoCallback() {
            @Override
            public void onPhotoSelected(String picPath) {
                headPresenter.uploadHead(picPath);
            }
        });
        // The bank card row starts hidden on every create, so its click branch only runs if other
        // code makes the row visible.
        mAppLayoutBankcard.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded, whatever its requestCode; PhotoPicker decides which results
        // belong to it.
        photoPicker.onPickResult(requestCode, resultCode, data);
    }

    /**
     * 资料修改点击监听
     */
    @OnClick({R.id.app_layout_username, R.id.app_layout_nickname, R.id.app_layout_syritia, R.id.app_layout_area,
            R.id.app_layout_sex, R.id.app_layout_birthdate, R.id.app_layout_userhead, R.id.app_layout_bankcard})
    public void onClick(View view) {
        // A null session user makes the nickname and avatar branches do nothing. The other
        // branches do not read the session before acting.
        switch (view.getId()) {
            case R.id.app_layout_nickname: { // 昵称
                UserInfo dataSource = UserSession.getUserInfo();
                if (dataSource != null) {
                    // An allow flag of exactly 1 opens the editor. For any other value, a pending
                    // audit nickname shows the review toast; otherwise the 15-day rule toast is
                    // shown. Example: flag 0 with audit nickname "abc" shows only the review
                    // toast.
                    if (dataSource.getAllowUpdateNickname() == 1) {
                        showNickNameDialog();
                    } else {
                        if (!TextUtils.isEmpty(dataSource.getAuditNickname())) {
                            showToast2("资料审核中~");
                        } else {
                            showToast2("15天内只允许修改一次，" +
                                    "不管成功与否，请勿使用涉黄涉政等内容");
                        }
                    }
                }
            }
            break;
            case R.id.app_layout_sex: { // 性别
                showSexDialog();
            }
            break;
            case R.id.app_layout_area: { //地区
                // Area data is loaded only when the cached province list or city map is null or
                // empty. On success, the dialog opens through runOnUiThread because the callback
                // thread is not assumed to be the UI thread.
                if (AppConfig.provinceList == null || AppConfig.provinceList.size() == 0
                        || AppConfig.cityMap == null || AppConfig.cityMap.size() == 0) {
                    AppUtils.requestAreaInfo(new AppUtils.AreaInfoCallback() {
                        @Override
                        public void onSuccess() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    openAreaDialog(UserInfoActivity.this);
                                }
                            });
                        }

                        @Override
                        public void onFail() {
                            ToastUtils.showShortToast("加载省市数据失败，暂时不能编辑");
                        }
                    });
                } else {
                    showAreaSelectDialog();
                }
            }
            break;
            case R.id.app_layout_birthdate: {
                showBirthDatePicker();
            }
            break;
            case R.id.app_layout_syritia: {
                ActivityNavigator.openSyritia();
                BoxDecorationTracker.trackSyritiaEntranceClick(getPageSource());
            }
            break;
            case R.id.app_layout_userhead: {
                // 头像
                UserInfo dataSource = UserSession.getUserInfo();
                if (dataSource != null) {
                    // The checks run in the opposite order from the nickname branch: a pending
                    // avatar audit blocks first. With flag 1, the rule toast is shown and the
                    // picker opens. Any other flag shows the same toast with no picker.
                    if (!TextUtils.isEmpty(dataSource.getAuditHeadurl())) {
                        showToast2("资料审核中~");
                    } else {
                        if (dataSource.getAllowUpdateHead() == 1) {
                            showToast2("15天内只允许修改一次，不管成功与否，请勿使用涉黄涉政等内容");
                            photoPicker.showPickDialog();
                        } else {
                            showToast2("15天内只允许修改一次，不管成功与否，请勿使用涉黄涉政等内容");
                        }
                    }
                }
            }
            break;
            case R.id.app_layout_bankcard:
                // Payout details need a bound phone. With an empty phone number, a confirm dialog
                // offers the bind-phone screen instead of opening the bank card page.
                if (TextUtils.isEmpty(UserSession.getPhone())) {
                    ConfirmDialog confirmDialog = new ConfirmDialog(this, "当前账号未绑定手机号，请绑定后再填写收款信息。");
                    confirmDialog.setTitleText("提示");
                    confirmDialog.setNegativeText("取消");
                    confirmDialog.setPositiveButton("绑定手机号", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            JumpNavigator.openBindPhone();
                        }
                    });
                    confirmDialog.show();
                } else {
                    ActivityNavigator.openBindBankCard();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 修改昵称
     */
    public final void showNickNameDialog() {
        // The dialog closes as soon as the request is handed to the presenter, before any result
        // comes back; the result is shown later through onProfileRefreshed.
        final ModifyNickNameDialog dialog = new ModifyNickNameDialog(this);
        dialog.setOnNickNameConfirmListener(new ModifyNickNameDialog.OnNickNameConfirmListener() {
            @Override
            public void onConfirm(String nickName) {
                getPresenter().updateNickname(nickName);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 修改性别
     */
    public final void showSexDialog() {
        final ModifyUserSexDialog dialog = new ModifyUserSexDialog(this);
        dialog.setOnChooseManListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sex codes: 2 means man and 1 means woman. This matches the mapping in
                // bindUserInfo, where any other value is shown as unset.
                getPresenter().updateSex(2);
                dialog.dismiss();
            }
        });
        dialog.setOnChooseWomanListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().updateSex(1);
                dialog.dismiss();
            }
        });
        dialog.setOnCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 地址
     */
    public final void showAreaSelectDialog() {
        // Empty strings are passed when there is no session user, so the dialog opens with nothing
        // preselected.
        String province = "";
        String city = "";
        UserInfo userInfo = UserSession.getUserInfo();
        if (userInfo != null) {
            province = userInfo.getProvince();
            city = userInfo.getCity();
        }
        final AreaSelectDialog areaSelectDialog = new AreaSelectDialog(this, province, city);
        areaSelectDialog.setOnAreaSelectListener(new AreaSelectDialog.OnAreaSelectListener() {
            @Override
            public void onAreaSelected(String province, String city) {
                getPresenter().updateArea(province, city);
            }
        });
        areaSelectDialog.show();
    }

    /**
     * 展示生日选择器
     */
    public final void showBirthDatePicker() {
        // The end bound uses the same "yyyy-MM-dd HH:mm" pattern as the start bound "1900-01-01
        // 00:00", so the picker range runs from 1900 up to the current minute.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String endDateStr = df.format(new Date());       //设置最大时间（当前时间）为结束时间

        DateSelectDialog dialog = new DateSelectDialog(this,
                new DateSelectDialog.OnDateSelectListener() {
                    @Override
                    public void onDateSelect(String date) {
                        // The picker returns a string that includes the time; it is cut to
                        // "yyyy-MM-dd" before it is sent, e.g. a pick on 5 March 1990 is sent as
                        // "1990-03-05".
                        String reformatDate = AppUtils.reformatDate(date, "yyyy-MM-dd");
                        getPresenter().updateBirth(reformatDate);
                    }
                }, "1900-01-01 00:00", endDateStr);

        // 显示上次选择的日期，没有则显示默认日期
        String lastDate = "";
        UserInfo userInfo = UserSession.getUserInfo();
        if (userInfo != null) {
            lastDate = userInfo.getBirthdate();
        }
        // A stored birthdate that fails the "yyyy-MM-dd" check, such as "" or "0" (the values
        // shown as unset), makes the picker start at 2000-01-01.
        if (!AppUtils.isValidDate(lastDate, "yyyy-MM-dd")) {
            lastDate = "2000-01-01 00:00";
        }
        dialog.showWithDate(lastDate);
    }

    /**
     * 显示个人信息
     */
    public final void bindUserInfo() {
        // When the session has no user, no view is changed and the layout defaults stay on screen.
        UserInfo dataSource = UserSession.getUserInfo();
        if (dataSource != null) {
            mTvUserName.setText(dataSource.getUserName());
            String userNameStr = "";
            String headUrlStr = "";
            if (!TextUtils.isEmpty(dataSource.getNickName())) {
                // Removes carriage returns, tabs and spaces, e.g. "Ann Lee\t" becomes "AnnLee".
                // Line feeds are kept.
                userNameStr = dataSource.getNickName().replace("\r", "").replace("\t", "").replace(" ", "");
            }
            // A pending audit nickname replaces the approved one on screen, as entered and without
            // the whitespace stripping.
            if (!TextUtils.isEmpty(dataSource.getAuditNickname())) {
                userNameStr = dataSource.getAuditNickname();
                mTvUnderReviewNickname.setVisibility(View.VISIBLE);
            } else {
                mTvUnderReviewNickname.setVisibility(View.GONE);
            }
            mTvNickName.setText(userNameStr);
            headUrlStr = dataSource.getUserHeadUrl();
            // A pending audit avatar URL replaces the approved one, in the same way the nickname
            // is chosen. The session avatar URL is passed to the helper as a second value.
            if (!TextUtils.isEmpty(dataSource.getAuditHeadurl())) {
                headUrlStr = dataSource.getAuditHeadurl();
                mTvUnderReviewUserHead.setVisibility(View.VISIBLE);
            } else {
                mTvUnderReviewUserHead.setVisibility(View.GONE);
            }
            UserViewHelper.bindImageUrls(mIvUserHead, headUrlStr, UserSession.getAvatarUrl());

            // The hint is shown only when both parts are empty. Otherwise province and city are
            // joined with no separator, e.g. "Zhejiang" and "Hangzhou" show as "ZhejiangHangzhou".
            if (TextUtils.isEmpty(dataSource.getProvince()) && TextUtils.isEmpty(dataSource.getCity())) {
                mTvArea.setText("请选择你的地区");
                mTvArea.setTextColor(getResources().getColor(R.color.ppx_text_hint));
            } else {
                mTvArea.setText(dataSource.getProvince() + dataSource.getCity());
                mTvArea.setTextColor(getResources().getColor(R.color.ppx_text_title));
            }

            if (dataSource.getSex() == 2) {
                mTvSex.setText("男");
                mTvSex.setTextColor(getResources().getColor(R.color.ppx_text_title));
            } else if (dataSource.getSex() == 1) {
                mTvSex.setText("女");
                mTvSex.setTextColor(getResources().getColor(R.color.ppx_text_title));
            } else {
                mTvSex.setText("未设置");
                mTvSex.setTextColor(getResources().getColor(R.color.ppx_text_hint));
            }

            // Only an empty string or "0" counts as unset; any other value, valid or not, is shown
            // as it is.
            if ("".equals(dataSource.getBirthdate()) || "0".equals(dataSource.getBirthdate())) {
                mTvBirthDate.setText("未设置");
            } else {
                mTvBirthDate.setText(dataSource.getBirthdate());
                mTvBirthDate.setTextColor(getResources().getColor(R.color.ppx_text_title));
            }
        }
    }

    //设置自定义toast
    @Override
    public void showToast2(String text) {
        // Inflates a custom toast view. measure(0, 0) uses UNSPECIFIED specs, so the text gets its
        // natural one-line width, and that width is then set as a fixed width. The cast needs the
        // text view's parent to be a ConstraintLayout.
        int duration = Toast.LENGTH_SHORT;

        Toast toast = new Toast(this);
        View layout = LayoutInflater.from(this).inflate(R.layout.app_view_toast_style, null);
        TextView tvMsg = layout.findViewById(R.id.tv_toast_message);
        tvMsg.setText(text);
        tvMsg.measure(0, 0);
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) tvMsg.getLayoutParams();
        lp.width = tvMsg.getMeasuredWidth();
        tvMsg.setLayoutParams(lp);
        toast.setView(layout);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(duration);
        toast.show();
    }

    /**
     * Static entry point used by the area-data callback's Runnable, which runs on the UI thread
     * after the data has loaded.
     */
    public static void openAreaDialog(UserInfoActivity context) {
        context.showAreaSelectDialog();
    }
}
