/*
 * Edits the clicker's global settings in one ToolGlobalConfig: whether and how click points are
 * shown, the point size, and a power-saving mode with its delay. onCreate runs initView, which
 * binds the widgets and attaches the listeners, and then initData, which loads the stored config
 * (or a new one) and pushes its values into the widgets. Each listener writes its change into the
 * shared config field and persists the whole object through saveConfig. Listeners are attached
 * before initData runs, so widget setters there can fire them and save the values that were just
 * loaded.
 */
package com.brivivia.sdk.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.brivivia.sdk.common.base.BaseSideTitleActivity;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.ui.widget.button.SwitchButton;
import com.google.gson.Gson;
import com.evtarix.emuclicklib.base.ToolGlobalConfig;

import app.base.BaseBusPresenter;

import plan.PlanManager;

import app.log.Logger2;

import app.util.ToastUtils;

public class SdkMultipleClickSettingActivity extends BaseSideTitleActivity {
    public RadioButton multiModeButton;
    public SwitchButton enableSwitch;
    public LinearLayout optionLayout;
    public TextView hintText;
    public EditText intervalInput;
    public ImageView previewImage;
    public SeekBar paddingSeekBar;
    /**
     * initData replaces this with the stored config, or with a fresh one when none is stored, so
     * it is non-null once onCreate finishes.
     */
    public ToolGlobalConfig config = new ToolGlobalConfig();
    public RadioButton singleModeButton;
    public View detailPanel;
    public SwitchButton timeSwitch;
    public RadioGroup modeGroup;

    /**
     * Maps the show-points switch to a point type: off stores 0, and on stores 1 or 2 from
     * whichever radio button is checked. If the switch turns on with neither radio checked, the
     * stored type is left as it was but the config is still saved. A type of 0 then stays 0, and
     * the next initData shows the switch off.
     */
    public class PointShowToggleListener implements SwitchButton.OnToggleChangedListener {
        PointShowToggleListener() {
        }

        @Override
        public void onToggle(View view, boolean on) {
            // The mode choices show only while point display is on.
            if (on) {
                modeGroup.setVisibility(View.VISIBLE);
            } else {
                modeGroup.setVisibility(View.GONE);
            }
            if (config != null) {
                if (on) {
                    if (singleModeButton.isChecked()) {
                        config.setCanShowPointType(1);
                    } else if (multiModeButton.isChecked()) {
                        config.setCanShowPointType(2);
                    }
                } else {
                    config.setCanShowPointType(0);
                }
                saveConfig(config);
            }
        }
    }

    public class PowerSavingTimeWatcher implements TextWatcher {
        PowerSavingTimeWatcher() {
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Text is parsed on every keystroke, and empty text returns early, so clearing the
            // field keeps the last saved delay.
            long seconds;
            if (TextUtils.isEmpty(charSequence)) {
                return;
            }
            try {
                // Non-numeric text falls back to 300. That is in range, so it gets saved. A number
                // beyond the long range is treated as too large.
                seconds = Long.parseLong(charSequence.toString());
            } catch (Exception unused) {
                seconds = TextUtils.isDigitsOnly(charSequence) ? Long.MAX_VALUE : 300;
            }
            // Only values from 5 to 99999999 inclusive are stored. Typing "4" shows the too-short
            // toast and saves nothing, while "5" is saved. Negative input such as "-3" parses and
            // is rejected as too short.
            if (seconds < 5) {
                ToastUtils.showShortToast("不能少于5秒");
            } else if (seconds > 99999999) {
                ToastUtils.showShortToast("不能超过99999999秒");
            } else if (config != null) {
                config.setOpenPowerSavingModeTimeS(seconds);
                saveConfig(config);
            }
        }
    }

    /**
     * Shows or hides the detail panel, time row and hint together with the power-saving flag.
     * Turning it off keeps the stored delay, so the same value is there when it is switched back
     * on.
     */
    public class PowerSavingToggleListener implements SwitchButton.OnToggleChangedListener {
        PowerSavingToggleListener() {
        }

        @Override
        public void onToggle(View view, boolean on) {
            if (on) {
                detailPanel.setVisibility(View.VISIBLE);
                optionLayout.setVisibility(View.VISIBLE);
                hintText.setVisibility(View.VISIBLE);
            } else {
                detailPanel.setVisibility(View.GONE);
                optionLayout.setVisibility(View.GONE);
                hintText.setVisibility(View.GONE);
            }
            if (config != null) {
                config.setOpenPowerSavingMode(on);
                saveConfig(config);
            }
        }
    }

    /**
     * Radio changes go through onModeChanged, including the change made when initData checks a
     * button.
     */
    public class PointModeCheckedListener implements RadioGroup.OnCheckedChangeListener {
        PointModeCheckedListener() {
        }

        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
            onModeChanged(checkedId);
        }
    }

    public class PointSizeChangeListener implements SeekBar.OnSeekBarChangeListener {
        PointSizeChangeListener() {
        }

        /**
         * The seek bar position is stored as the size type without conversion. Progress 0 gives
         * 6dp of padding, 1 gives 4dp and any other value 0dp, and the result is converted to
         * pixels and applied to all four sides of the preview. This also runs when initData sets a
         * progress that differs from the bar's current value.
         */
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            Logger2.logDebug("SdkMultipleClickSettingActivity", progress + "");
            // Smaller size types get a larger preview padding
            int paddingDp = 0;
            if (progress == 0) {
                paddingDp = 6;
            } else if (progress == 1) {
                paddingDp = 4;
            }
            int paddingPx = DeviceInfoUtils.dpToPx(paddingDp);
            previewImage.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
            if (config != null) {
                config.setClickerPointSizeType(progress);
                saveConfig(config);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    /**
     * A null config is ignored. Otherwise the config is logged as JSON and the whole object goes
     * to PlanManager.saveConfig, so each call persists every setting, not only the one that
     * changed.
     */
    public void saveConfig(ToolGlobalConfig toolGlobalConfig) {
        if (toolGlobalConfig == null) {
            return;
        }
        Logger2.logDebug("changeSettingInfo", new Gson().toJson(toolGlobalConfig));
        PlanManager.saveConfig(toolGlobalConfig);
    }

    /**
     * The single-mode id sets type 1 and the multiple-mode id sets type 2. Any other id, such as
     * -1 when the group is cleared, leaves the type unchanged, yet the config is saved either way.
     */
    public final void onModeChanged(int checkedId) {
        if (checkedId == R.id.rb_single_mode) {
            ToolGlobalConfig toolGlobalConfig = this.config;
            if (toolGlobalConfig != null) {
                toolGlobalConfig.setCanShowPointType(1);
            }
        } else if (checkedId == R.id.rb_multiple_mode) {
            ToolGlobalConfig toolGlobalConfig = this.config;
            if (toolGlobalConfig != null) {
                toolGlobalConfig.setCanShowPointType(2);
            }
        }
        saveConfig(this.config);
    }

    /**
     * Any nonzero point type turns the show switch on, and types 1 and 2 also check their radio
     * button. Another nonzero value shows the switch on with no radio checked. The delay is
     * written as decimal text, which passes through PowerSavingTimeWatcher, so a stored delay
     * outside 5 to 99999999 shows its toast as the screen opens.
     */
    public final void initData() {
        ToolGlobalConfig config = PlanManager.getConfig();
        this.config = config;
        if (config == null) {
            this.config = new ToolGlobalConfig();
        }
        if (this.config.getCanShowPointType() != 0) {
            this.enableSwitch.setToggleOn(false);
            this.modeGroup.setVisibility(View.VISIBLE);
        } else {
            this.enableSwitch.setToggleOff(false);
            this.modeGroup.setVisibility(View.GONE);
        }
        if (this.config.getCanShowPointType() == 1) {
            this.singleModeButton.setChecked(true);
        } else if (this.config.getCanShowPointType() == 2) {
            this.multiModeButton.setChecked(true);
        }
        this.paddingSeekBar.setProgress(this.config.getClickerPointSizeType());
        if (this.config.isOpenPowerSavingMode()) {
            this.timeSwitch.setToggleOn(false);
            this.detailPanel.setVisibility(View.VISIBLE);
            this.optionLayout.setVisibility(View.VISIBLE);
            this.hintText.setVisibility(View.VISIBLE);
        } else {
            this.timeSwitch.setToggleOff(false);
            this.detailPanel.setVisibility(View.GONE);
            this.optionLayout.setVisibility(View.GONE);
            this.hintText.setVisibility(View.GONE);
        }
        EditText editText = this.intervalInput;
        editText.setText(this.config.getOpenPowerSavingModeTimeS() + "");
    }

    public final void initListener() {
        this.paddingSeekBar.setOnSeekBarChangeListener(new PointSizeChangeListener());
        this.enableSwitch.setOnToggleChanged(new PointShowToggleListener());
        this.modeGroup.setOnCheckedChangeListener(new PointModeCheckedListener());
        this.timeSwitch.setOnToggleChanged(new PowerSavingToggleListener());
        this.intervalInput.addTextChangedListener(new PowerSavingTimeWatcher());
    }

    /**
     * Binds every widget field that the listeners and initData use, and gives the three section
     * layouts backgrounds from createCornerDrawable(4.0f). It ends with initListener.
     */
    public final void initView() {
        LinearLayout pointSizeLayout = (LinearLayout) findViewById(R.id.layout_point_size);
        LinearLayout pointShowLayout = (LinearLayout) findViewById(R.id.layout_point_show);
        LinearLayout powerSavingLayout = (LinearLayout) findViewById(R.id.layout_power_saving);
        pointSizeLayout.setBackground(createCornerDrawable(4.0f));
        pointShowLayout.setBackground(createCornerDrawable(4.0f));
        powerSavingLayout.setBackground(createCornerDrawable(4.0f));
        this.paddingSeekBar = (SeekBar) findViewById(R.id.seekbar_point_size);
        this.previewImage = (ImageView) findViewById(R.id.iv_point_preview);
        this.enableSwitch = (SwitchButton) findViewById(R.id.switch_point_show);
        this.timeSwitch = (SwitchButton) findViewById(R.id.switch_power_saving);
        this.singleModeButton = (RadioButton) findViewById(R.id.rb_single_mode);
        this.multiModeButton = (RadioButton) findViewById(R.id.rb_multiple_mode);
        this.modeGroup = (RadioGroup) findViewById(R.id.rg_point_mode);
        this.detailPanel = findViewById(R.id.view_power_saving_detail);
        this.optionLayout = (LinearLayout) findViewById(R.id.layout_power_saving_time);
        this.hintText = (TextView) findViewById(R.id.tv_power_saving_tips);
        this.intervalInput = (EditText) findViewById(R.id.et_power_saving_time);
        initListener();
    }

    /**
     * initView must run before initData, because initData writes to the widget fields that
     * initView assigns. Reversing the two calls would dereference null views.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitleText("连点器设置");
        initView();
        initData();
    }

    /**
     * No presenter is created for this screen.
     */
    @Override
    public BaseBusPresenter createPresenter() {
        return null;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.sdk_activity_multiple_click_setting;
    }
}
