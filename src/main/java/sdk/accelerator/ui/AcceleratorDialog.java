package sdk.accelerator.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.SdkAcceleratorConfigInfo;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkSettingCache;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.widget.button.AlphaButton;
import com.brivivia.sdk.ui.widget.button.AlphaImageView;
import com.google.gson.Gson;

import app.config.SdkContext;
import app.log.Logger2;
import app.overlay.ChannelHelper;
import app.overlay.JumpNavigator;
import app.presenter.SpeedConfigPresenter;
import app.report.ToolEvents;
import app.ui.SidePanelDialog;

/**
 * Side-panel dialog for the accelerator settings. It reads the speed config from SdkSettingCache,
 * writes each change back, and starts or stops speeding through SdkUtils.
 */
public class AcceleratorDialog extends SidePanelDialog<SpeedConfigPresenter>
        implements SpeedConfigPresenter.SpeedConfigView {
    /**
     * Set in onCreate and cleared in dismiss, so getInstance returns null before the dialog is
     * created and after it closes.
     */
    private static AcceleratorDialog instance;

    private SdkAcceleratorConfigInfo configInfo = new SdkAcceleratorConfigInfo();

    private GradientDrawable offBackground;
    private GradientDrawable onBackground;

    private AlphaButton switchButton;
    private SeekBar speedSeekBar;
    private TextView speedText;
    private ImageView decreaseButton;
    private ImageView increaseButton;

    public AcceleratorDialog(@NonNull Context context) {
        this(context, R.style.DIALOG_THEME);
    }

    public AcceleratorDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // Touching outside does not close the panel. It closes through the back button, which goes
        // through dismiss and clears the static instance.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.ACCELERATOR_DIALOG;
    }

    private void initViews() {
        switchButton = findViewById(R.id.SWITCH_BUTTON);
        speedSeekBar = findViewById(R.id.SPEED_SEEK_BAR);
        speedText = findViewById(R.id.SPEED_TEXT);
        decreaseButton = findViewById(R.id.DECREASE_BUTTON);
        increaseButton = findViewById(R.id.INCREASE_BUTTON);
        // Progress runs 0..14 and maps to speed progress + 1, so the range is x1..x15. The
        // increase button's bound of 14 must change with this.
        speedSeekBar.setMax(14);
        initBackgrounds();
    }

    public static AcceleratorDialog getInstance() {
        return instance;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        instance = null;
    }

    @Override
    public SpeedConfigPresenter createPresenter() {
        return new SpeedConfigPresenter(this);
    }

    @Override
    public void onSpeedConfigChanged() {
        loadConfig();
    }

    /**
     * 刷新按钮UI
     */
    private void updateButtonState() {
        if (configInfo == null) {
            return;
        }
        // The button shows the action a click will perform. While enabled it offers stopping on
        // the grey background, and while disabled it offers starting on the gradient.
        if (configInfo.isEnabled()) {
            switchButton.setBackground(offBackground);
            switchButton.setText("关闭加速器");
        } else {
            switchButton.setBackground(onBackground);
            switchButton.setText("立即开启");
        }
    }

    /**
     * 保存配置信息
     *
     * @param configInfo 配置信息
     */
    public void saveConfig(SdkAcceleratorConfigInfo configInfo, boolean changeIsEnable) {
        // A null config is not stored.
        if (configInfo == null) {
            return;
        }
        Logger2.logDebug("changeConfigInfo", new Gson().toJson(configInfo));
        SdkSettingCache.getInstance().setSpeedConfig(configInfo);
    }

    /**
     * 设置加速倍数
     *
     * @param speed 加速倍数
     */
    public void applySpeed(int speed) {
        Logger2.logDebug("SdkAcceleratorActivity", "调用加速SDK SPEED = " + speed);
        SdkUtils.sendSpeedSet(speed);
    }

    /**
     * 停止加速器
     */
    public void stopAccelerator() {
        Logger2.logDebug("SdkAcceleratorActivity", "停止加速器");
        SdkUtils.sendSpeedStop();
    }

    /**
     * 创建默认渐变色背景
     *
     * @param radius dp   圆角角度
     * @return 渐变背景对象
     */
    public GradientDrawable createDefaultGradient(float radius) {
        // The start colour comes from a resource and the end colour is fixed.
        return createGradient(radius, new int[] {SdkContext.getAppContext().getResources()
                .getColor(R.color.DEFAULT_GRADIENT_START), Color.parseColor("#05EDFF")});
    }

    /**
     * 创建渐变色背景
     *
     * @param radius dp   圆角角度
     * @return 渐变背景对象
     */
    public GradientDrawable createGradient(float radius, int[] colors) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        // The radius is given in dp and converted to pixels here.
        gradientDrawable.setCornerRadius(DeviceInfoUtils.dpToPx(radius));
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        gradientDrawable.setColors(colors);
        return gradientDrawable;
    }

    /**
     * 加载按钮背景
     */
    private void initBackgrounds() {
        offBackground = new GradientDrawable();
        // 200dp is larger than half the button height, so the ends draw fully rounded.
        offBackground.setCornerRadius(DeviceInfoUtils.dpToPx(200));
        offBackground.setColor(Color.parseColor("#626262"));

        // This channel takes its gradient colours from its own resources. All other channels use
        // the default gradient.
        if (ChannelHelper.isZzChannel()) {
            onBackground = this.createGradient(20, new int[] {
                    SdkContext.getAppContext().getResources().getColor(R.color.SPEED_GRADIENT_START),
                    SdkContext.getAppContext().getResources().getColor(R.color.SPEED_GRADIENT_END)});
        } else {
            onBackground = this.createDefaultGradient(20);
        }
    }

    /**
     * 加载配置并刷新控件
     */
    private void loadConfig() {
        SdkAcceleratorConfigInfo configInfo = SdkSettingCache.getInstance().getSpeedConfig();
        // A null config is still assigned, so the click and seek listeners and updateButtonState
        // all do nothing until a config loads.
        this.configInfo = configInfo;
        if (configInfo == null) {
            return;
        }

        // Stored speed 1 maps to progress 0. A speed of 0 or below is clamped to 0 and shown as "x
        // 1".
        int progress = configInfo.getSpeed() - 1;
        if (progress < 0) {
            progress = 0;
            configInfo.setSpeed(progress + 1);
        }
        // In onCreate this runs before bindListeners, so no save fires here. On later reloads a
        // changed progress triggers the seek listener, which saves again and reapplies the speed
        // if enabled.
        speedSeekBar.setProgress(progress);
        speedText.setText("x " + (progress + 1));
        updateButtonState();
    }

    /**
     * 绑定事件监听器
     */
    private void bindListeners() {
        // 开启/关闭加速器
        switchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (configInfo == null) {
                    return;
                }
                // The toggle is saved first, then the button is redrawn, then the speed is started
                // or stopped from the new state.
                configInfo.setEnabled(!configInfo.isEnabled());
                saveConfig(configInfo, true);

                updateButtonState();
                if (configInfo.isEnabled()) {
                    applySpeed(configInfo.getSpeed());
                } else {
                    stopAccelerator();
                }

                if (configInfo.isEnabled()) {
                    ToolEvents.trackAcceleratorOpen("", "加速器设置界面");
                } else {
                    ToolEvents.trackAcceleratorClose("", "加速器设置界面");
                }
            }
        });
        // 右移滑动条
        increaseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setProgress triggers onProgressChanged, which saves and applies the new speed.
                int progress = speedSeekBar.getProgress() + 1;
                if (progress > 14) {
                    return;
                }
                speedSeekBar.setProgress(progress);
            }
        });
        // 左移滑动条
        decreaseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int progress = speedSeekBar.getProgress() - 1;
                // At progress 0 (speed x1) the click does nothing.
                if (progress < 0) {
                    return;
                }
                speedSeekBar.setProgress(progress);
            }
        });
        // 变速滑动条
        speedSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Logger2.logDebug("SdkAcceleratorActivity", progress + "");
                if (configInfo == null) {
                    return;
                }
                // For example, progress 4 gives speed 5, shown as "x 5".
                int speed = progress + 1;
                speedText.setText("x " + speed);

                // The speed is saved on every change, even while disabled. It is sent to the SDK
                // only when enabled.
                configInfo.setSpeed(speed);
                saveConfig(configInfo, false);
                if (configInfo.isEnabled()) {
                    applySpeed(speed);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * 载入标题
     */
    private void initTitleBar() {
        /* 使用建议按钮 */
        TextView mUsageTip = findViewById(R.id.USAGE_TIP);
        mUsageTip.setTextColor(Color.WHITE);
        mUsageTip.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        mUsageTip.setText("使用建议");
        mUsageTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str = SdkGlobalConfig.getInstance().getToolSpeedTip();
                // With no tip configured, the click opens nothing.
                if (TextUtils.isEmpty(str)) {
                    return;
                }
                JumpNavigator.openCommonRichText("使用建议", str);
            }
        });
        mUsageTip.setVisibility(View.VISIBLE);
        ((AlphaImageView) findViewById(R.id.BACK_BUTTON)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView titleTextView = findViewById(R.id.TITLE_TEXT);
        titleTextView.setText("加速器");
        titleTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        // The instance is published only after the views exist.
        instance = this;
        setButtonsEnabled(true);
        // 标题栏加载
        initTitleBar();
        // 载入配置
        loadConfig();
        // 绑定事件监听器
        bindListeners();
    }
}
