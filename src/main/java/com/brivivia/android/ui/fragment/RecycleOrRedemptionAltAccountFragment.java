/*
 * A list screen of games and their alt accounts, either for recycling them (bigTabType
 * TYPE_RECYCLE) or for redeeming them (TYPE_REDEMPTION). newInstance stores the two tab types as
 * arguments and initArguments reads them back; they then choose the presenter's request kind, the
 * adapter's mode and the list header. In the recycle flow, the adapter's operate callback checks
 * for a bound phone, then shows a tips dialog whose confirm sends the account and code to
 * presenter.submitRecycle. In the redeem flow it opens RedeemPayDialog, and a pay result returned
 * with request code 16 is polled through PayResultPresenter. The nested RecycleListHelper builds
 * the header: switching its sub-tabs rewrites subTabType and refreshes the list, a field that the
 * adapter, presenter and empty-state texts all read.
 */
package com.brivivia.android.ui.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivivia.android.R;
import com.brivivia.android.common.core.Actions;
import com.brivivia.android.common.core.AppConfig;
import com.brivivia.android.common.entity.AltAccountInfo;
import com.brivivia.android.common.entity.RecycleAltAccountInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.common.helper.FeatureFlags;
import com.brivivia.android.common.helper.ProgressDialogManager;
import com.brivivia.android.ui.adapter.RecycleAltAdapter;
import com.brivivia.android.ui.dialog.RecycleTipsDialog;
import com.brivivia.android.ui.dialog.RedeemPayDialog;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListFragment;
import com.brivivia.sdk.common.base.list.ListController;
import com.brivivia.sdk.common.entity.DownloadAppTipInfo;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.entity.PayResultOtherInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;

import activity.ActivityStack;
import app.dialog5.ConfirmDialog;
import app.common.AppUtils;
import app.dialog4.MessageDialog;
import app.list.ListStateViews;
import app.overlay.StateViewHelper;
import app.presenter.PayResultPresenter;
import app.presenter2.RecycleAltAccountList;
import app.util.BroadcastHelper;
import app.util.ToastUtils;

import java.lang.ref.WeakReference;

/**
 * 回收/赎回小号fragment
 */
public class RecycleOrRedemptionAltAccountFragment extends BaseListFragment<RecycleAltAccountList, RecycleAltAccountInfo>
        implements RecycleAltAccountList.RecycleAltView {
    /**
     * Values of bigTabType; the code also compares bigTabType against a literal 1 in places, which
     * relies on TYPE_RECYCLE being 1.
     */
    public static final  int TYPE_RECYCLE = 1;
    public static final  int TYPE_REDEMPTION = 2;

    /**
     * Assigned only in RecycleListHelper.createHeaderView; tabClickListener tells the two sub-tab
     * buttons apart by comparing this reference.
     */
    public Button normalRecycleButton;

    public Button newGameRecycleButton;

    /**
     * Read from the "type" argument; every recycle-versus-redeem branch in this class tests it.
     */
    public int bigTabType;

    /**
     * Sub-tab 1 belongs to normalRecycleButton and 2 to newGameRecycleButton; it is passed to the
     * adapter's mode and the presenter's page, and is forced to 1 when the sub-tabs are hidden.
     */
    public int subTabType;

    public RecycleAltAdapter recycleAdapter;

    /**
     * Set by showRecycleTip and handed to each new RecycleTipsDialog; it stays null until the
     * presenter calls showRecycleTip.
     */
    public String pendingMobile;
    /**
     * Holds the latest recycle tips dialog so that showRecycleSuccess can dismiss it once the
     * submit succeeds.
     */
    public RecycleTipsDialog confirmDialog;
    public View moneyLayout;
    public TextView rechargeView;
    public TextView userNameView;
    public TextView coinLabelView;
    /**
     * Created in onCreate, shown by onRequestStart, and dismissed on failure or success.
     */
    public ProgressDialog progressDialog;
    public TextView coinView;
    /**
     * Kept in a field so that the retry button in onPayPending can issue the query again on the
     * same presenter.
     */
    public PayResultPresenter payResultQuery;

    /**
     * The keys "type" and "subType" must match the ones initArguments reads.
     */
    public static RecycleOrRedemptionAltAccountFragment newInstance(int bigTabType, int subTabType) {
        RecycleOrRedemptionAltAccountFragment fragment = new RecycleOrRedemptionAltAccountFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("type", bigTabType);
        arguments.putInt("subType", subTabType);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void initArguments() {
        super.initArguments();
        bigTabType = getArguments().getInt("type");
        subTabType = getArguments().getInt("subType");
    }

    @Nullable
    @Override
    public BaseRecyclerAdapter<RecycleAltAccountInfo, ?> createAdapter() {
        Log.d("回收initAdapter: ", "mBigTabType=" + bigTabType + ", mSubTabType=" + subTabType);
        recycleAdapter = new RecycleAltAdapter(bigTabType, subTabType, new RecycleAltAdapter.OnOperateListener() {
            @Override
            public void onOperate(int groupPosition, int childPosition) {

                // groupPosition selects the game entry; childPosition selects one alt account
                // inside that entry's list.
                RecycleAltAccountInfo baseBookmarkInfo = adapter.getItem(groupPosition);

                if (baseBookmarkInfo == null) {
                    return;
                }


                // childPosition must be within the list's range; the null check that follows only
                // guards against a null element.
                AltAccountInfo altAccountInfo = baseBookmarkInfo.getAltAccountInfos().get(childPosition);

                if (altAccountInfo == null) {
                    return;
                }


                //获取用户当前绑定的手机号码

                if (bigTabType == TYPE_RECYCLE) {

                    // Recycling needs a bound phone: an empty or null phone shows the binding
                    // prompt instead of the tips dialog, so nothing is submitted.
                    String phone = UserSession.getPhone();

                    if (TextUtils.isEmpty(phone)) {

                        ConfirmDialog confirmDialog = new ConfirmDialog(ActivityStack.getInstance().getCurrentActivity(),
                                "检测到您未绑定手机，请先完成手机绑定再进行回收");
                        confirmDialog.setGravity(Gravity.LEFT);
                        confirmDialog.setTitleText("安全交易提示");
                        confirmDialog.setNegativeText("再想想");
                        confirmDialog.setPositiveButton("前往绑定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ActivityNavigator.openBindPhone();
                            }
                        });
                        confirmDialog.show();

                    } else {
                        // Stored in the field rather than a local so that showRecycleSuccess can
                        // close it; pendingMobile may still be null here.
                        confirmDialog = new RecycleTipsDialog(ActivityStack.getInstance().getCurrentActivity(), altAccountInfo.getTip(), pendingMobile);

                        // The dialog passes back the code the user entered; the positions are
                        // captured so the presenter can report which row was recycled.
                        confirmDialog.setConfirmClickListener((code) -> confirmRecycle(groupPosition, childPosition, baseBookmarkInfo, altAccountInfo, code));

                        confirmDialog.show();
                    }
                } else {
                    // Redemption goes straight to the payment dialog; no phone check is made and
                    // the dialog is not kept in a field.
                    new RedeemPayDialog(ActivityStack.getInstance().getCurrentActivity(), baseBookmarkInfo, altAccountInfo, subTabType).show();
                }

            }


            private void confirmRecycle(int groupPosition, int childPosition, RecycleAltAccountInfo baseBookmarkInfo, AltAccountInfo altAccountInfo, String code) {
                // The coin value is turned into a String by concatenation; the literal 2 and
                // subTabType are passed to the presenter unchanged.
                presenter.submitRecycle(groupPosition, childPosition, 2, subTabType, baseBookmarkInfo.getAppInfo().getAppId(), altAccountInfo.getAltId(), altAccountInfo.getCoin() + "", code);
            }
        });
        return recycleAdapter;

    }


    @Override
    public RecycleAltAccountList createPresenter() {
        // The recycle tab requests list kind 1 and the redemption tab kind 4.
        return new RecycleAltAccountList(this, bigTabType == TYPE_RECYCLE ? 1 : 4);
    }

    @Override
    public void onItemClick(int position, RecycleAltAccountInfo item) {

    }

    @Override
    public ListController.ListConfig createDecorator() {
        // With auto load turned off, the first refresh is issued by createHeaderView through
        // refreshHeader and reloadList, after subTabType has been settled.
        return new RecycleListHelper(this).setAutoLoad(false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Made non-cancelable so the user cannot close it while a request is in flight; only
        // onRequestFailed or showRecycleSuccess dismisses it.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("正在请求服务器...");
        progressDialog.setCancelable(false);

        // Only the redemption tab registers the presenter's action receiver.
        if (bigTabType == TYPE_REDEMPTION) {
            presenter.registerActionReceiver();
        }
    }

    @Override
    public void onRequestStart() {
        progressDialog.show();
    }

    @Override
    public void onRequestFailed() {
        progressDialog.dismiss();

    }

    @Override
    public void showRecycleSuccess(String message) {
        // The tips dialog is closed before the progress dialog; the local ConfirmDialog further
        // down shadows this field and leaves it alone.
        if (null != confirmDialog) {
            confirmDialog.dismiss();
        }


        if (null != progressDialog) {
            progressDialog.dismiss();
        }

        // A result dialog is shown only on the recycle tab and only when the server returned a
        // non-empty message.
        if ((bigTabType == TYPE_RECYCLE) && !TextUtils.isEmpty(message)) {

            ConfirmDialog confirmDialog = new ConfirmDialog(getActivity(), message);
            confirmDialog.setTitleText("提示");
            confirmDialog.setPositiveText("确定");
            confirmDialog.setGravity(Gravity.LEFT);
            confirmDialog.setDismissOnPositive(true);
            confirmDialog.show();
        }

    }

    @Override
    public void onRefreshSuccess(PageResult<RecycleAltAccountInfo> pageResult, boolean useCache) {
        super.onRefreshSuccess(pageResult, useCache);
        // Only on the first page, and only when the list view exists, the balance bar is
        // re-evaluated: for example, a redemption list that comes back with 0 items hides it, and
        // the recycle tab always hides it. moneyLayout must already have been assigned by
        // createHeaderView.
        if (adapter.getPage() <= 1 && recyclerView != null) {
            moneyLayout.setVisibility(bigTabType == TYPE_REDEMPTION && adapter.getItemCount() != 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onLoadSuccess(PageResult<RecycleAltAccountInfo> pageResult, boolean useCache) {
        super.onLoadSuccess(pageResult, useCache);
        // Same first-page rule as onRefreshSuccess, applied to load results.
        if (adapter.getPage() <= 1 && recyclerView != null) {
            moneyLayout.setVisibility(bigTabType == TYPE_REDEMPTION && adapter.getItemCount() != 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showRecycleTip(String mobile) {
        // The mobile is saved for the next tips dialog before the empty-state text is refreshed.
        this.pendingMobile = mobile;

        updateEmptyTip();
    }

    public final void updateEmptyTip() {

        // Needs the fragment's view to exist; the text changes only while the empty layout is
        // visible and the tab is recycle, using the same wording as createErrorView.
        TextView emptyTextView = getView().findViewById(R.id.tvEmptyTip);
        LinearLayout buttonGotoPlay = getView().findViewById(R.id.layoutEmpty);
        if (buttonGotoPlay.getVisibility() == View.VISIBLE && bigTabType == 1) {//回收列表
            emptyTextView.setText(subTabType == 1 ? "无可进行平台回收的小号" : "暂时未有小号达到条件");
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from request 16 is handled: pay_result 1 starts the query, 2
        // shows the returned message, 3 reports a cancellation, and any other value, including the
        // default -1, is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 16) {

            int payResult = data.getIntExtra("pay_result", -1);
            String payMsg = data.getStringExtra("pay_msg");
            String outOrderID = data.getStringExtra("pay_outorderid");
            if (payResult == 1) {
                queryPayResult(outOrderID);
            } else if (payResult == 2) {
                ToastUtils.showShortToast(payMsg);
            } else if (payResult == 3) {
                ToastUtils.showShortToast("已取消支付");
            }
        }
    }

    public final void queryPayResult(String outOrderId) {
        // A new presenter is created for each query; every terminal callback first dismisses the
        // large progress shown by onPayProcessing.
        payResultQuery = new PayResultPresenter(new PayResultPresenter.PayResultView() {
            @Override
            public void onPayFailed(String message) {
                ProgressDialogManager.getInstance().dismissLarge();
                ConfirmDialog confirmDialog = new ConfirmDialog(getActivity(), "网络异常，无法查询赎回结果，请在赎回小号页面刷新后查看是否赎回成功，若有疑问，请联系客服处理。");
                confirmDialog.setTitleText("提示");
                confirmDialog.setPositiveText("确认");
                confirmDialog.show();
            }

            @Override
            public void onPaySuccess(int payType, double payAmount, String orderId, String payUrl, DownloadAppTipInfo downloadAppTipInfo, PayResultOtherInfo otherInfo) {
                ProgressDialogManager.getInstance().dismissLarge();

                ConfirmDialog confirmDialog = new ConfirmDialog(getActivity(), "已成功赎回该小号，您可使用该小号直接登录游戏。");
                confirmDialog.setTitleText("提示");
                confirmDialog.show();

                // The local success broadcast is sent after the success dialog is shown.
                BroadcastHelper.sendLocal(new Intent(Actions.RECYCLE_OR_REDEMPTION_ALT_SUCCESS));

            }

            @Override
            public void onPayPending() {
                ProgressDialogManager.getInstance().dismissLarge();
                // The retry reuses payResultQuery with the same outOrderId, so a timeout can be
                // re-queried any number of times.
                MessageDialog messageDialog = new ConfirmDialog(ActivityStack.getInstance().getCurrentActivity(), "查询支付结果超时，是否重新查询？");
                messageDialog.setNegativeText("取消");
                messageDialog.setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //重新查询
                        payResultQuery.requestPayResult(outOrderId);
                    }
                });
                messageDialog.show();
            }

            @Override
            public void onPayProcessing() {
                // Shows the large progress message that onPayFailed, onPaySuccess and onPayPending
                // later dismiss.
                ProgressDialogManager.getInstance().showMessage("正在查询支付结果...");
            }
        });
        payResultQuery.requestPayResult(outOrderId);
    }

    /**
     * Holds the fragment only through a WeakReference, and every callback returns early once it
     * has been cleared or detached from its activity.
     */
    public static class RecycleListHelper extends ListStateViews<RecycleAltAccountInfo> {

        public final WeakReference<RecycleOrRedemptionAltAccountFragment> fragmentRef;

        /**
         * Any view other than normalRecycleButton is treated as sub-tab 2; both branches then
         * update the selection and reload the list.
         */
        public View.OnClickListener tabClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RecycleOrRedemptionAltAccountFragment fragment = fragmentRef.get();

                if (fragment == null) {
                    return;
                }

                if (fragment.getActivity() == null) {
                    return;
                }

                if (view == fragment.normalRecycleButton) {
                    fragment.subTabType = 1;
                    refreshHeader(fragment);

                } else {
                    fragment.subTabType = 2;
                    refreshHeader(fragment);
                }

            }
        };

        public RecycleListHelper(RecycleOrRedemptionAltAccountFragment fragment) {
            // The fragment's recyclerView and listCallback are read at construction, so they must
            // already be set when createDecorator runs.
            super(fragment.recyclerView, fragment.listCallback);
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public View createHeaderView() {
            RecycleOrRedemptionAltAccountFragment fragment = fragmentRef.get();

            if (fragment == null) {
                return null;
            }

            if (fragment.getActivity() == null) {
                return null;
            }

            // Inflated without a parent; the list framework attaches the view as its header.
            View headerView = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.app_view_header_recycle_alt, null);

            LinearLayout subTabLayout = headerView.findViewById(R.id.ll_sub_tab);//子选项卡布局
            fragment.normalRecycleButton = headerView.findViewById(R.id.bt_normal_recycle);
            fragment.newGameRecycleButton = headerView.findViewById(R.id.bt_newgame_recycle);

            // When the flag is 1 both sub-tabs are shown; otherwise they are hidden and subTabType
            // is forced to 1, so only normal recycling is listed.
            if (AppConfig.isOriginalRecycle == 1) {
                subTabLayout.setVisibility(View.VISIBLE);
            } else {
                //关闭原游回收
                subTabLayout.setVisibility(View.GONE);
                fragment.subTabType = 1;
            }

            //更新头部tab
            refreshHeader(fragment);
            // Listeners are attached after refreshHeader, which by then has already issued the
            // first refresh.
            fragment.normalRecycleButton.setOnClickListener(tabClickListener);
            fragment.newGameRecycleButton.setOnClickListener(tabClickListener);


            fragment.moneyLayout = headerView.findViewById(R.id.layout_money);
            fragment.rechargeView = (TextView) headerView.findViewById(R.id.tv_recharge);
            // The recharge link opens the ticket page on the channel checked by
            // FeatureFlags.isAChannel() and the normal charge page otherwise.
            fragment.rechargeView.setOnClickListener(view -> {
                if (FeatureFlags.isAChannel()) {
                    ActivityNavigator.openChargeTicket();
                } else {
                    ActivityNavigator.openCharge();
                }
            });
            fragment.userNameView = (TextView) headerView.findViewById(R.id.tv_coin);
            fragment.coinLabelView = (TextView) headerView.findViewById(R.id.tv_coin_tips);
            fragment.coinView = (TextView) headerView.findViewById(R.id.tv_welfare_coin);

            // Starts visible only on the redemption tab; the first-page checks in onRefreshSuccess
            // and onLoadSuccess later hide it when the list is empty.
            fragment.moneyLayout.setVisibility(fragment.bigTabType == TYPE_RECYCLE ? View.GONE : View.VISIBLE);

            if (FeatureFlags.isAChannel()) {
                fragment.coinLabelView.setText("点券余额：");
            } else {
                fragment.coinLabelView.setText("金币余额：");
            }

            // The header texts are filled only for a logged-in user; onUserInfoChanged repeats
            // this when user data changes.
            if (UserSession.isLoggedIn()) {
                // userNameView receives getDisplayUserName(), which returns a formatted balance
                // rather than a name.
                fragment.userNameView.setText(getDisplayUserName());
                fragment.coinView.setText(UserSession.getFormattedBalance());

            }


            return headerView;
        }

        /**
         * Skips everything while the presenter is null; otherwise it pushes subTabType into the
         * adapter mode and the presenter page before refreshing, so the new rows are drawn in the
         * matching mode.
         */
        public final void reloadList(RecycleOrRedemptionAltAccountFragment fragment) {
            if (fragment.getPresenter() != null) {

                fragment.recycleAdapter.setMode(fragment.subTabType);
                fragment.getPresenter().setPage(fragment.subTabType);
                fragment.getPresenter().refresh();

            }
        }


        public final void updateTabSelection(RecycleOrRedemptionAltAccountFragment fragment) {
            // For subTabType 1 or 2, exactly one button is marked selected.
            fragment.normalRecycleButton.setSelected(fragment.subTabType == 1);
            fragment.newGameRecycleButton.setSelected(fragment.subTabType == 2);
        }

        public final void refreshHeader(RecycleOrRedemptionAltAccountFragment fragment) {
            updateTabSelection(fragment);
            reloadList(fragment);
        }

        @Override
        public View createErrorView() {
            // Builds the empty state: the redemption tab uses a fixed text, and the recycle tab
            // picks its text from subTabType.
            RecycleOrRedemptionAltAccountFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return super.createErrorView();
            }

            String emptyTipText = "无可赎回的小号";

            if (fragment.bigTabType == 1) {
                emptyTipText = fragment.subTabType == 1 ? "无可进行平台回收的小号" : "暂时未有小号达到条件";
            }
            // Empty-state view of type 1 inside the recycler view, 50 dp below the top.
            View buildView = StateViewHelper.StateViewBuilder.ofType(1).withParent(fragment.recyclerView).withTopPadding(AppUtils.dpToPx(50.0F)).withMessage(emptyTipText).build();

            ViewGroup topLayout =  (LinearLayout) buildView.findViewById(R.id.layoutEmpty);

            // 创建按钮
            Button button = new Button(getContext());

            button.setBackground(getContext().getResources().getDrawable(R.drawable.app_selector_btn_shape_theme_white_r6));
            button.setText("去玩游戏");
            button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            button.setGravity(Gravity.CENTER);//文字居中
            button.setPadding(0, 0, 0, 0);
            button.setTextColor(getContext().getResources().getColor(R.color.ppx_text_blue));
            // 添加点击事件监听器到按钮
            button.setOnClickListener(view -> onGoPlayClick(view));
            // 将按钮添加到线性布局中
            topLayout.addView(button);



            // 设置topMargin
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) button.getLayoutParams();
            // addView has already given the button layout params; they are cast to
            // MarginLayoutParams to set a 15 dp top margin.
            marginParams.topMargin = DeviceInfoUtils.dpToPx(15.0F); // 设置上边距为15dp
            button.setLayoutParams(marginParams);

            // 设置高度和宽度
            ViewGroup.LayoutParams layoutParams = button.getLayoutParams();
            // The button is fixed at 88 dp wide and 32 dp high.
            layoutParams.height = DeviceInfoUtils.dpToPx(32.0F);
            layoutParams.width = DeviceInfoUtils.dpToPx(88.0F);
            button.setLayoutParams(layoutParams);


            return buildView;
        }

        public static void onGoPlayClick(View view) {
            // Opens main tab index 1 with no extra data.
            ActivityNavigator.openMainTab(1, null);
        }


    }

    /**
     * Refreshes the same two header texts that createHeaderView fills, and again only when the
     * user is logged in.
     */
    @Override
    public void onUserInfoChanged() {
        if (UserSession.isLoggedIn()) {
            userNameView.setText(getDisplayUserName());
            coinView.setText(UserSession.getFormattedBalance());
        }
    }

    @NonNull
    public static String getDisplayUserName() {
        // Chooses the credit balance on the channel where FeatureFlags.isAChannel() is true and
        // the gift balance elsewhere.
        return FeatureFlags.isAChannel() ? UserSession.getFormattedCreditBalance() : UserSession.getFormattedGiftBalance();
    }

}
