/*
 * Shows a full-screen dialog with an image, a close button, a "don't remind today" checkbox and,
 * for logged-in users while a timer runs, an hour/minute/second countdown. onCreate builds the
 * views, sizes the window and image from the screen's pixel size, and registers a listener with
 * the shared TimerManager singleton; each tick refreshes the three time fields and the timer's
 * finish closes the dialog. Tapping the image, or the presenter's data callback, runs
 * jumpToWelfare, which navigates through the global AppConfig entries when they are set and then
 * always dismisses. dismiss releases the presenter and unregisters the listener before closing,
 * and show, close and jump each report analytics events.
 */
package com.brivivia.android.ui.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.core.AppConfig;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.common.helper.BtgoPreferenceHelper;
import com.brivivia.android.common.helper.TimerManager;
import com.brivivia.sdk.common.entity.HomeFloatInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;

import analytics.Analytics;

import app.common.GrayscaleHelper;

import app.log.Logger2;

import app.presenter2.NewbieWelfarePresenter;

import app.report.CommEvents;

import app.ui.PresenterDialog;

/**
 * @desc 新人福利弹窗
 */
public class NewbieWelfareDialog extends PresenterDialog implements View.OnClickListener {
    public static final String TAG = "NewbieWelfareDialog";
    /**
     * Drawable passed in at construction and set on mIvImage in initViews.
     */
    public Drawable image;
    //接口返回的图片的高宽比
    public int widthScale;
    public int heightScale;

    @BindView(R.id.iv_close)
    public ImageView mIvClose;
    @BindView(R.id.iv_image)
    public ImageView mIvImage;
    @BindView(R.id.ppx_tv_no_remind)
    public TextView mPpxTvNoRemind;
    @BindView(R.id.ppx_cb_no_remind)
    public CheckBox mPpxCbNoRemind;

    @BindView(R.id.ppx_base_fl)
    public RelativeLayout mPpxBaseFl;

    @BindView(R.id.tv_timer_hour)
    public TextView mTvTimerHour;
    @BindView(R.id.tv_timer_minute)
    public TextView mTvTimerMinute;
    @BindView(R.id.tv_timer_second)
    public TextView mTvTimerSecond;
    @BindView(R.id.time_countdown)
    public LinearLayout mTimeCountdownLayout;
    /**
     * Created in initViews and released in dismiss; it stays null if the dialog is dismissed
     * before onCreate runs, hence the null check there.
     */
    public NewbieWelfarePresenter loginHelper;

    public NewbieWelfareDialog(@NonNull Context context, Drawable drawable, int widthScale, int heightScale) {
        super(context, R.style.FloatDialogTheme);
        this.image = drawable;
        this.widthScale = widthScale;
        this.heightScale = heightScale;
    }

    public final void initViews() {
        // The order matters: bind needs the inflated layout, and setupWindow reads mPpxBaseFl and
        // mIvImage, so it must run after binding.
        setContentView(R.layout.app_dialog_newbie_welfare);
        ButterKnife.bind(this);
        setupWindow();

        mIvImage = findViewById(R.id.iv_image);
        mIvClose = findViewById(R.id.iv_close);

        mIvClose.setOnClickListener(this);
        mIvImage.setImageDrawable(image);
        mIvImage.setOnClickListener(this);

        mPpxTvNoRemind.setText("今日不再提示");
        // Every check or uncheck writes the new state straight to preferences; nothing is deferred
        // until close.
        mPpxCbNoRemind.setOnCheckedChangeListener((v,i)->{
            BtgoPreferenceHelper.getInstance().setNewbieTimeLimitDialogToday(i);
        });
        //新人福利支线，添加登陆回调
        loginHelper = new NewbieWelfarePresenter(new NewbieWelfarePresenter.NewbieWelfareView() {
            @Override
            public void onWelfareDataReceived() {
                Logger2.logDebug(TAG, "登陆回调");
                jumpToWelfare();
            }
        });

        // The countdown is shown only when the user is logged in and the timer has a positive end
        // time; otherwise the row stays GONE.
        if (UserSession.isLoggedIn()){
            if (TimerManager.getInstance().getEndTime() > 0) {
                // Fills the fields at once so the first value appears without waiting for the next
                // tick.
                showCountdown(TimerManager.getInstance().getFormattedTime());
                TimerManager.getInstance().addListener(countdownListener);
                mTimeCountdownLayout.setVisibility(View.VISIBLE);
            }else{
                mTimeCountdownLayout.setVisibility(View.GONE);
            }
        }else{
            mTimeCountdownLayout.setVisibility(View.GONE);
        }
    }

    // 时长倒计时监听器
    public TimerManager.TimerListener countdownListener = new TimerManager.TimerListener() {
        @Override
        public void onTick2(long millisUntilFinished, String formattedTime) {
            try {
                // An empty time string hides the row, and a later non-empty tick makes it visible
                // again.
                if (TextUtils.isEmpty(formattedTime)){
                    mTimeCountdownLayout.setVisibility(View.GONE);
                    return;
                }
                if (mTimeCountdownLayout.getVisibility() == View.GONE){
                    mTimeCountdownLayout.setVisibility(View.VISIBLE);
                }
                showCountdown(formattedTime);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        @Override
        public void onFinish2() {
            // Finishing the timer closes the dialog, which also unregisters this listener.
            dismiss();
        }
    };

    /**
     * 显示具体倒计时
     */
    public final void showCountdown(String formattedTime) {
        // Expects at least three colon-separated parts, for example "01:05:09" gives "01", "05"
        // and "09"; fewer parts throw ArrayIndexOutOfBoundsException.
        String[] strs = formattedTime.split(":");
        mTvTimerHour.setText(strs[0]);
        mTvTimerMinute.setText(strs[1]);
        mTvTimerSecond.setText(strs[2]);
    }

    /**
     * 福利页跳转
     */
    public final void jumpToWelfare() {
        Logger2.logDebug(TAG, "新人福利==弹窗,点击,已登陆,判断福利对象：" + AppConfig.welfareBuoy);
        HomeFloatInfo welfareBuoy = AppConfig.welfareBuoy;
        // Navigation needs a buoy with a non-empty icon and a jump target; if either is missing,
        // only the dismiss below runs.
        if (welfareBuoy != null && !TextUtils.isEmpty(welfareBuoy.getIcon()) && AppConfig.welfareJump != null){
            Analytics.reportEvent("NEW_ACTION_CLICK_GONOW_NEWBIE_WELFARE_DIALOG");
            //点击来源（埋点）
            AppConfig.welfareJump.setLocalSource("首页弹窗进入新人福利H5界面");
            ActivityNavigator.handleJump(AppConfig.welfareJump);
        }
        // Runs whether or not navigation happened, so the dialog closes on every call.
        dismiss();
    }

    @Override
    public void dismiss() {
        if (loginHelper != null) {
            // Cleanup runs before super.dismiss, so the timer cannot tick into this dialog's views
            // after it closes.
            loginHelper.onDestroy2();
        }
        //注销时间监听器
        if (countdownListener != null){
            TimerManager.getInstance().removeListener(countdownListener);
        }
        super.dismiss();
    }

    @OnClick({R.id.iv_close, R.id.iv_image})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close){
            Analytics.reportEvent("NEW_ACTION_CLICK_CLOSE_NEWBIE_WELFARE_DIALOG");
            // The close event is reported before dismissing, and the tracked click is recorded
            // afterwards.
            dismiss();
            CommEvents.trackClickWithTag("首页", "新人福利弹窗", "点击关闭", "新人福利弹窗");
        }else if(v.getId() == R.id.iv_image){
            // jumpToWelfare dismisses the dialog itself, so no separate dismiss call is needed
            // here.
            jumpToWelfare();
            CommEvents.trackClickWithTag("首页", "新人福利弹窗", "点击跳转", "新人福利弹窗");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        // Touches outside the image do not close the dialog; only the close button, the jump or
        // the timer's finish do.
        this.setCanceledOnTouchOutside(false);
        //是否设置灰度模式 放在setContentView之后
        GrayscaleHelper.getInstance().setDialogGray(this, true);
    }

    @Override
    public void show() {
        super.show();
        CommEvents.trackShow("首页", "新人福利弹窗");
    }

    public final void setupWindow(){
        android.view.WindowManager.LayoutParams params = getWindow().getAttributes();

        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();// 屏幕总宽高

        // The window fills the screen and is centred; the visible card size is set by
        // adjustImageSize instead.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);

        // Raw pixel sizes of the display are used as the reference for sizing the image.
        dm = getContext().getResources().getDisplayMetrics();// 屏幕总宽高
        int width = dm.widthPixels;//取屏幕宽度参考点
        int height = dm.heightPixels;//取屏幕高度参考点
        adjustImageSize(width, height);
    }

    /**
     * 按屏幕宽度等比例计算图片宽高；若布局总高度不小于屏幕高度，
     * 则以屏幕高度减去底部区域作为图片高度，宽度按比例自适应。
     */
    public final void adjustImageSize(int parentWidth, int parentHeight) {
        Logger2.logDebug(TAG,"parentWidth="+parentWidth+",parentHeight="+parentHeight);
        int visibleMargin = DeviceInfoUtils.dpToPx(20);//设计图左右上面间距
        int tvTop = DeviceInfoUtils.dpToPx(76);//设计图，关闭右边文字高度

        // Space reserved below the image, twice the 76dp height, is kept out of the image's height
        // budget.
        int bottomClose = tvTop*2;

        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)mPpxBaseFl.getLayoutParams();
        marginLayoutParams.leftMargin = visibleMargin;
        marginLayoutParams.rightMargin = visibleMargin;
        ViewGroup.LayoutParams layoutParams = mIvImage.getLayoutParams();

        // The fixed 1.0625 height-to-width ratio drives every size computed below.
        float hwScale = 1.0625F;// 设计图片高宽比
        //图片的宽度
        int width1 = parentWidth - visibleMargin * 2;
        //图片的高度
        int height = (int) (width1 * hwScale);
        //布局的总高度
        int height1 = height + bottomClose;
        float whScale2 = hwScale;
        Logger2.logDebug(TAG,"parentWidth="+parentWidth+",parentHeight"+parentHeight);
        Logger2.logDebug(TAG,"接口HeightScale："+heightScale+",WidthScale："+widthScale);
        Logger2.logDebug(TAG,"计算 hwScale："+hwScale+",whScale2："+whScale2);
        Logger2.logDebug(TAG,"计算 图片宽高 width："+width1+",height："+height);

        Logger2.logDebug(TAG,"显示的高度是否大于屏幕高度，布局height="+height1+",parentHeight="+parentHeight);

        // Worked example, assuming the margin comes to 60px and bottomClose to 456px: a
        // 1080px-wide screen gives a width of 960 and a height of (int)(960*1.0625)=1020, for a
        // total of 1476. On a 2000px-tall screen this branch keeps that size.
        if (height1 < parentHeight){
            Logger2.logDebug(TAG,"正常显示");
            layoutParams.width = width1;
            layoutParams.height = height;
            mIvImage.setLayoutParams(layoutParams);
        }else{
            // When the total would reach the screen height, the height shrinks to fit and the
            // width follows the ratio: with a screen height of 1200 and bottomClose of 456, the
            // height is 744 and the width is (int)(744/1.0625)=700.
            int newHeight = parentHeight - bottomClose;
            Logger2.logDebug(TAG,"显示的高度 大于 屏幕高度，新h="+newHeight);
            layoutParams.height = newHeight;
            layoutParams.width = (int)(newHeight / hwScale);
            mIvImage.setLayoutParams(layoutParams);
        }
    }
}
