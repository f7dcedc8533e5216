/*
 * Lets the user exchange between the 黑金 balance and the unit named by welfare_currency_unit, in a
 * direction fixed by the "type" argument and a sub type toggled through a popup. Typing an amount
 * passes through decimalFilter, and the text watcher then calls requestExchange, which asks the
 * presenter's computeCoin for a quote. onComputeResult answers by filling the reward text and
 * costText. The exchange button needs a non-null costText, opens a confirm dialog, and then calls
 * exchangeCoin behind a loading dialog. onExchangeResult then shows the message and reloads user
 * info, which ends in onUserInfoLoaded refreshing the balance. costText is the shared gate: it is
 * cleared before each quote request and on a quote error, so the confirm dialog only opens once a
 * quote has arrived for the amount last sent.
 */
package com.brivivia.sdk.ui.fragment;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brivivia.framework.base.BaseMvpFragment;
import com.brivivia.sdk.common.entity.CoinInfo;
import com.brivivia.sdk.common.entity.CountedTextInfo;
import com.brivivia.sdk.common.entity.CoinExchangeResultInfo;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.android.R;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.ui.widget.button.AlphaRelativeLayout;

import app.config.SdkContext;

import java.util.ArrayList;

import app.presenter.CoinExchangePresenter;

import app.dialog4.WelfareTypePopup;
import app.dialog4.SimpleTextDialog;

/**
 * 功能: 福利兑换
 */
public class WelfareExchangeFragment extends BaseMvpFragment<CoinExchangePresenter> implements
        View.OnClickListener, WelfareTypePopup.ItemSelectListener, CoinExchangePresenter.CoinExchangeView {

    public TextView balanceText;
    public TextView rewardText;
    /**
     * 兑换方式切换
     */
    public TextView modeText;
    public AlphaRelativeLayout modeSwitchLayout;
    public EditText amountInput;
    public Button exchangeButton;
    public WelfareTypePopup modePopup;

    /**
     * Shown after a confirmed exchange request, and dismissed by either onExchangeResult or
     * onExchangeError.
     */
    public ProgressDialog loadingDialog;

    /**
     * 兑换需要的费用，用于弹对话框时提示
     */
    public String costText;

    /**
     * exchangeType is overwritten from the arguments in onCreate. subType holds 1 or 2 and is
     * flipped by the popup.
     */
    public int exchangeType = TYPE_ONE;
    public int subType = SUB_TYPE_ONE;

    /**
     * Only TYPE_ONE is ever compared against. Every other type value takes the shared else
     * branches throughout this class.
     */
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;


    /**
     * onItemSelected copies a CountedTextInfo's count into subType, so popup items carry these
     * values in their count field.
     */
    public static final int SUB_TYPE_ONE = 1;
    public static final int SUB_TYPE_TWO = 2;

    public final String exchangeTitle = "以获得黑金数量方式兑换黑金";

    /**
     * Field initializers run when the fragment is constructed, so SdkContext's application context
     * must already be available by then.
     */
    public final String defaultModeName =
            SdkContext.getAppContext().getResources().getString(R.string.welfare_mode_default);

    public final String firstModeName =
            SdkContext.getAppContext().getResources().getString(R.string.welfare_mode_first);

    public final String secondModeName =
            SdkContext.getAppContext().getResources().getString(R.string.welfare_mode_second);

    public final String amountHintDefault =
            SdkContext.getAppContext().getResources().getString(R.string.welfare_amount_hint);
    public final String amountHintGold = "请输入黑金数量";


    /**
     * 创建Fragment
     */
    public static Fragment newInstance(int type, String title, String protocolTxt) {
        WelfareExchangeFragment fragment = new WelfareExchangeFragment();
        Bundle arguments = fragment.newArguments(title, protocolTxt);
        // The "type" key is read back in onCreate, which falls back to TYPE_ONE when the key is
        // absent.
        arguments.putInt("type", type);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.welfare_exchange_fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            // exchangeType is set before super.onCreate runs, and createPresenter passes it on to
            // the presenter.
            exchangeType = getArguments().getInt("type", TYPE_ONE);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        balanceText = view.findViewById(R.id.tv_balance);
        rewardText = view.findViewById(R.id.tv_reward);
        modeText = view.findViewById(R.id.tv_mode);
        modeSwitchLayout = view.findViewById(R.id.layout_mode_switch);
        amountInput = view.findViewById(R.id.et_amount);
        exchangeButton = view.findViewById(R.id.btn_exchange);
        // Both listeners route to onClick, which tells the two views apart by identity.
        modeSwitchLayout.setOnClickListener(this);
        exchangeButton.setOnClickListener(this);
        // initView attaches the text watcher and the decimal filter, and it relies on the views
        // looked up just above.
        initView();
        initLoadingDialog();
    }

    /**
     * 显示兑换弹窗
     */
    public final void showAlertDialog(String message) {
        SimpleTextDialog dialog = new SimpleTextDialog(getContext(), message);
        dialog.setNegativeText("确认");
        dialog.setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * 显示兑换的下拉列表
     */
    public final void showModePopup() {
        // The popup is built once, so its width is taken from modeSwitchLayout on the first show
        // and is not updated afterwards.
        if (modePopup == null) {
            modePopup = new WelfareTypePopup(getActivity(), 0);
            modePopup.setWidth(modeSwitchLayout.getWidth());
            modePopup.setOnAccountsOperateListener(this);
        }
        ArrayList<CountedTextInfo> infos = new ArrayList<>();
        CountedTextInfo info = new CountedTextInfo();
        // The single item offers the sub type that is not active: with subType 1 it carries count
        // 2 and the other title, and with subType 2 it carries count 1. Picking it toggles the
        // mode.
        info.setCount(subType == 1 ? 2 : 1);
        if (exchangeType == TYPE_ONE) {
            info.setText(subType == 1 ? exchangeTitle : defaultModeName);
        } else {
            info.setText(subType == 2 ? secondModeName : firstModeName);
        }
        infos.add(info);
        modePopup.setItems(infos);
        // The negative y offset lifts the popup 2dp so that it overlaps the bottom edge of the
        // switch layout.
        modePopup.showAsDropDown(modeSwitchLayout, 0, DeviceInfoUtils.dpToPx(2.0F) * -1);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onComputeResult(CoinInfo info) {
        // A null result leaves costText null, as requestExchange set it, so the exchange button
        // stays blocked.
        if (info == null) {
            return;
        }
        String coinScore = info.getCoin();
        // When the typed amount is what gets paid (TYPE_ONE with sub 1, other types with sub 2),
        // costText uses the input and coinScore is the gain. Otherwise coinScore itself is the
        // cost.
        if (exchangeType == TYPE_ONE) {
            if (subType == 1) {
                costText = "需要消耗 " + amountInput.getText() + SdkContext.getAppContext().getResources().getString(R.string.welfare_currency_unit);
                rewardText.setText("可获得" + coinScore + "黑金");
            } else {
                costText = "需要消耗 " + coinScore + SdkContext.getAppContext().getResources().getString(R.string.welfare_currency_unit);
                rewardText.setText("需消耗" + coinScore + SdkContext.getAppContext().getResources().getString(R.string.welfare_currency_unit));
            }
        } else {
            if (subType == 2) {
                costText = "需要消耗 " + amountInput.getText() + "黑金";
                rewardText.setText("可获得" + coinScore + SdkContext.getAppContext().getResources().getString(R.string.welfare_currency_unit));
            } else {
                costText = "需要消耗 " + coinScore + "黑金";
                rewardText.setText("需消耗" + coinScore + "黑金");
            }
        }
    }

    @Override
    public void onExchangeResult(CoinExchangeResultInfo info) {
        try {
            // An exception here, such as a null info, is caught after the loading dialog has
            // already been dismissed, so only a stack trace is printed.
            loadingDialog.dismiss();
            //兑换成功
            showResultDialog(info.getMessage());
            //刷新用户信息
            getPresenter().loadUserInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUserInfoLoaded() {
        // Reached after loadUserInfo, and it shows the balance refreshed by the exchange.
        balanceText.setText("当前游戏剩余黑金数量：" + UserSession.getFormattedWalletBalance());
    }


    @Override
    public void onUserInfoError() {

    }

    /**
     * 兑换成功的提示
     */
    public final void showResultDialog(String message) {
        //兑换结果弹窗
        SimpleTextDialog dialog = new SimpleTextDialog(getContext(), message);
        dialog.setNegativeButton("确认", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * 进行兑换的二次确认窗口
     */
    public final void showConfirmDialog(String message, final double score) {
        // score is the value parsed when the button was pressed, and it is sent unchanged once the
        // user confirms.
        SimpleTextDialog dialog = new SimpleTextDialog(getContext(), message);
        dialog.setNegativeText("取消");
        //确认兑换
        dialog.setPositiveButton("确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialog.dismiss();
                    getPresenter().exchangeCoin(exchangeType, subType, score);
                    // The loading dialog opens only after the request is issued, and it is closed
                    // by the result or error callback.
                    loadingDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialog.show();
    }

    @Override
    public void onComputeError(String message) {
        costText = null;
        // Clearing costText blocks the exchange button until a later quote succeeds.
        showToast4(message);
    }

    @Override
    public void onItemSelected(int position, CountedTextInfo info) {
        if (info == null) {
            return;
        }
        modePopup.dismiss();
        // subType changes before the input is cleared. Clearing fires the watcher's empty branch,
        // and the hint and reward text set below then replace whatever that branch wrote.
        subType = info.getCount();
        modeText.setText(info.getText());
        amountInput.setText("");
        if (exchangeType == TYPE_ONE) {
            if (subType == 1) {
                amountInput.setHint(amountHintDefault);
                rewardText.setText("可获得0黑金");
            } else {
                amountInput.setHint(amountHintGold);
                rewardText.setText(SdkContext.getAppContext().getResources().getString(R.string.welfare_result_tip_mode_two));
            }
        } else {
            if (subType == 2) {
                amountInput.setHint(amountHintGold);
                rewardText.setText(SdkContext.getAppContext().getResources().getString(R.string.welfare_result_tip_type_two));
            } else {
                amountInput.setHint(amountHintDefault);
                rewardText.setText("需消耗0黑金");
            }
        }
    }

    /**
     * 初始化视图
     */
    @SuppressLint("SetTextI18n")
    public final void initView() {
        balanceText.setText("当前游戏剩余黑金数量：" + UserSession.getFormattedWalletBalance());
        if (exchangeType == TYPE_ONE) {
            // Each type starts on a fixed sub type, 1 for TYPE_ONE and 2 for the rest, and the
            // labels match what showModePopup assumes for that sub type.
            subType = 1;
            modeText.setText(defaultModeName);
            amountInput.setHint(amountHintDefault);
            exchangeButton.setText("兑换黑金");
            rewardText.setText("可获得0黑金");
        } else {
            subType = 2;
            modeText.setText(firstModeName);
            amountInput.setHint(amountHintGold);
            exchangeButton.setText(SdkContext.getAppContext().getResources().getString(R.string.welfare_exchange_button));
            rewardText.setText(SdkContext.getAppContext().getResources().getString(R.string.welfare_result_tip_type_two));
        }
        // setFilters replaces any filters already on the field with the decimal filter alone.
        amountInput.setFilters(new InputFilter[]{decimalFilter});
        amountInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // With empty input no quote is requested. Instead every digit run in the reward
                // text becomes 0, for example "可获得25黑金" becomes "可获得0黑金".
                if (s == null || TextUtils.isEmpty(s)) {
                    try {
                        String text = rewardText.getText().toString();
                        text = text.replaceAll("\\d+", "0");
                        rewardText.setText(text);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
                // Every non-empty edit requests a fresh quote, which clears costText until the
                // answer arrives.
                requestExchange();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == modeSwitchLayout) {
            showModePopupDelayed();
        } else if (v == exchangeButton) {
            // An empty field is rejected before the costText check, so the user gets the more
            // specific prompt.
            if (TextUtils.isEmpty(amountInput.getText())) {
                showToast4("请输入数量");
                return;
            }
            // No confirmation opens until the cost for the current amount and mode has arrived.
            if (costText == null) {
                showToast4("请输入有效数量");
                return;
            }
            // Unparsable input leaves the score at 0.
            double score = 0;
            try {
                score = Double.parseDouble(amountInput.getText().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The confirm text is the cost message from the latest quote followed by the question.
            showConfirmDialog(costText + " ，您确认兑换吗？", score);
        }
    }

    public final void showModePopupDelayed() {
        // The keyboard is hidden first, and the 200 ms delay lets it close before the popup is
        // anchored. The check inside prevents a second popup when taps repeat.
        hideKeyboard(getActivity());
        modeSwitchLayout.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (null == modePopup || !modePopup.isShowing()) {
                    showModePopup();
                }
            }
        }, 200);
    }

    public final void requestExchange() {
        double score = 0;
        // costText is reset before parsing, so even input that fails to parse blocks the exchange
        // button.
        costText = null;
        // Empty input is sent as 0. Text that is not a number requests no computation.
        if (!TextUtils.isEmpty(amountInput.getText())) {
            try {
                score = Double.parseDouble(amountInput.getText().toString());
            } catch (NumberFormatException e) {
                return;
            }
        }
        presenter.computeCoin(exchangeType, subType, score);
    }

    public final void initLoadingDialog() {
        // getContext must be non-null here, which holds because this runs from onViewCreated.
        loadingDialog = new ProgressDialog(getContext());
        loadingDialog.setMessage("数据加载中...");
        loadingDialog.setCanceledOnTouchOutside(false);
        // Back can cancel the dialog but a touch outside cannot. A cancelled dialog does not stop
        // the pending request.
        loadingDialog.setCancelable(true);
    }

    @Override
    public void onExchangeError(String message) {
        // On failure the loading dialog closes and the server message is shown in a dialog with a
        // single confirm button.
        loadingDialog.dismiss();
        showAlertDialog(message);
    }

    @Override
    public CoinExchangePresenter createPresenter() {
        return new CoinExchangePresenter(this, exchangeType);
    }

    public final InputFilter decimalFilter = new InputFilter() {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Deletions arrive with an empty source and are always allowed.
            if ("".equals(source.toString())) {
                return null;
            }
            String dValue = dest.toString();
            // Only the text already in the field is checked, wherever the cursor is. "1." splits
            // into one part and passes, and "1.2" gives diff -1 and accepts a new digit.
            String[] splitArray = dValue.split("\\.");
            if (splitArray.length > 1) {
                String dotValue = splitArray[1];
                // For "1.23" diff is 0, so "1.234" is still accepted. For "1.234" diff is 1, so a
                // typed "5" is cut to nothing, which caps the fraction at three digits.
                int diff = (dotValue.length() + 1) - 3;
                if (diff > 0) {
                    // Math.max keeps the end from falling before start when the insertion is
                    // shorter than diff.
                    return source.subSequence(start, Math.max(start, end - diff));
                }
            }
            return null;
        }
    };
}
