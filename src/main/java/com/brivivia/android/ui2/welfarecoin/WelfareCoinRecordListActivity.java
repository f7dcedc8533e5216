/*
 * Shows a welfare-coin record list on top of the shared list activity, which gets its presenter,
 * row adapter and list state views from the create methods here. createContentView must run before
 * initView, because initView reads the binding without a null check. The tips string comes from
 * the launching intent and is shown only when the title action is tapped. The header shows the
 * user's balances from UserSession, hides the coin section when the coin balance is not positive,
 * and onUserInfoChanged refreshes the balance text.
 */
package com.brivivia.android.ui2.welfarecoin;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.common.AppUtils;
import app.config.SdkContext;
import app.list.ListStateViews;
import app.overlay.StateViewHelper;
import app.presenter.WelfareCoinRecordPresenter;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppActivityWelfareCoinRecordListBinding;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListActivity;
import com.brivivia.sdk.common.base.list.ListController;
import com.brivivia.sdk.common.entity.WelfareCoinRecordInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.ui.adapter.WelfareCoinRecordAdapter;

import java.lang.ref.SoftReference;

/**
 * 福利币记录
 */
public class WelfareCoinRecordListActivity extends BaseListActivity<
        WelfareCoinRecordPresenter, WelfareCoinRecordInfo>
        implements WelfareCoinRecordPresenter.WelfareCoinRecordView {

    /**
     * Intent extra key whose string value is copied into tips.
     */
    public static final String TIPS_EXTRA_KEY = "INTENT_WELFARE_TIPS";

    /**
     * Stays null when the extra is absent, and showExplanation then does nothing.
     */
    public String tips;

    // ViewBinding实例
    public AppActivityWelfareCoinRecordListBinding binding;

    @Override
    public View createContentView() {
        // Stored in a field because initView and onUserInfoChanged later reach the header views
        // through it.
        binding = AppActivityWelfareCoinRecordListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onUserInfoChanged() {
        // Any exception here, including one from a binding not yet created, is only printed and
        // the old text stays.
        try {
            binding.coinHeader.tvBalance.setText(UserSession.getFormattedBalance());
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    //获取页面传递过来的数据
    @Override
    public void getIntentData() {
        super.getIntentData();

        try {
            // getStringExtra returns null when the key is missing.
            tips = getIntent().getStringExtra(TIPS_EXTRA_KEY);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void initView() {
        super.initView();

        showMessage(SdkContext.getAppContext().getResources().getString(R.string.ppx_welfare_coin));
        // Binds the title text view to the explanation label, with showExplanation as its click
        // handler.
        setViewAction(R.id.tv_title_text,
                SdkContext.getAppContext().getResources().getString(R.string.ppx_welfare_coin_explanation),
                v -> showExplanation(v));

        // Zero or negative hides the coin section, so a balance of 0 gives GONE and 5 gives
        // VISIBLE.
        if (UserSession.getCoinBalance() <= 0) {
            binding.coinHeader.layoutCoin.setVisibility(View.GONE);
        } else {
            binding.coinHeader.layoutCoin.setVisibility(View.VISIBLE);
        }

        binding.coinHeader.tvBalance.setText(UserSession.getFormattedBalance());
        binding.coinHeader.tvCoinBalance.setText(UserSession.getFormattedCoinBalance());
    }

    @Nullable
    @Override
    public BaseRecyclerAdapter<WelfareCoinRecordInfo, ?> createAdapter() {
        // Anonymous subclass that changes only the row layout and keeps the rest of the adapter's
        // behaviour.
        return new WelfareCoinRecordAdapter() {
            @Override
            public int getLayoutId() {
                return R.layout.app_item_welfare_coin_record;
            }
        };
    }

    @Override
    public ListController.ListConfig createDecorator() {
        return new RecordListHelper(this);
    }

    @Override
    public WelfareCoinRecordPresenter createPresenter() {
        // Also assigned to the inherited presenter field, so the activity holds the same instance
        // it returns.
        presenter = new WelfareCoinRecordPresenter(this);
        return presenter;
    }

    @Override
    public void onItemClick2(int position, WelfareCoinRecordInfo data) {
        // Opens the detail screen for the tapped record.
        ActivityNavigator.openWelfareCoinRecordDetail(data);
    }

    /**
     * 展示福利币说明
     */
    private void showExplanation(View v) {
        // With empty or null tips, a tap on the title action shows nothing.
        if (!TextUtils.isEmpty(tips)) {
            ActivityNavigator.showAppMessage(
                    SdkContext.getAppContext().getResources().getString(R.string.ppx_welfare_coin_explanation),
                    tips, true);
        }
    }

    /**
     * 列表辅助类
     */
    public static class RecordListHelper extends ListStateViews<WelfareCoinRecordInfo> {

        // 当前上下文,用于构造ErrorView
        public final SoftReference<WelfareCoinRecordListActivity> activityRef;

        public RecordListHelper(WelfareCoinRecordListActivity ctx) {
            // Reads the activity's recyclerView and listCallback, so both must be set before
            // createDecorator runs.
            super(ctx.recyclerView, ctx.listCallback);
            setEmptyText(SdkContext.getAppContext().getResources().getString(R.string.ppx_welfare_coin_norecord));
            // Soft reference, so the helper does not keep the activity from being collected;
            // createErrorView checks it for null before use.
            activityRef = new SoftReference<>(ctx);
            setBackgroundColor(Color.TRANSPARENT);
        }

        @Override
        public View createErrorView() {
            // Falls back to the base error view if the activity is gone.
            if (activityRef == null || activityRef.get() == null) {
                return super.createErrorView();
            }

            // Builds the error state with the empty-list text as its message and a transparent
            // background.
            StateViewHelper.StateViewBuilder builder = StateViewHelper.StateViewBuilder
                    .ofTypeWithBackground(1, getBackgroundColor())
                    .withParent(activityRef.get().recyclerView)
                    .withIcon(R.drawable.app_ic_group_chat_search_empty)
                    .withBackgroundColor(Color.TRANSPARENT)
                    .withMessage(getEmptyText());

            View errorView = builder.build();

            // Resizes the state icon to 120 by 90 dp after building; a failure is only printed and
            // the view is still returned.
            try {
                ImageView iconView = errorView.findViewById(R.id.ivStateIcon);
                if (iconView != null) {
                    ViewGroup.LayoutParams lp = iconView.getLayoutParams();
                    lp.width = AppUtils.dpToPx(120.0F);
                    lp.height = AppUtils.dpToPx(90.0F);
                    iconView.setLayoutParams(lp);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            return errorView;
        }
    }
}
