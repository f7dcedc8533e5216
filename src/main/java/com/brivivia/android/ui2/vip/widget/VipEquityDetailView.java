/*
 * Shows a membership equity detail from a VipEquityDetailInfo in an inflated view-binding layout.
 * The setters for page type, member type and info only store values; nothing appears until refresh
 * runs the bind methods. Each page type gets the description and jump button; TYPE_ONE also gets
 * the receive button and any other value gets the member table in a RecyclerView. Receive clicks
 * go to a ReceiveCallback, and jump clicks go through a login check before navigating.
 */
package com.brivivia.android.ui2.vip.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.common.helper.LoginPendingHelper;
import com.brivivia.android.databinding.AppViewVipEquityDetailBinding;
import com.brivivia.android.ui2.vip.adapter.VipTableAdapter;
import com.brivivia.android.ui2.vip.bean.VipEquityDetailInfo;
import com.brivivia.android.ui2.vip.bean.VipTableSimpleInfo;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.common.user.UserSession;

import java.util.List;

/**
 * 会员权益详情布局
 */
public class VipEquityDetailView extends FrameLayout {

    public AppViewVipEquityDetailBinding binding;
    // 页面类型，决定展示领取按钮还是会员表格
    public int pageType = 0;
    public static final int TYPE_ZERO = 0;
    public static final int TYPE_ONE = 1;
    /**
     * While null, refresh does nothing, so views keep whatever they last showed.
     */
    public VipEquityDetailInfo equityInfo;
    public ReceiveCallback receiveCallback;
    public VipTableAdapter adapter;
    // 会员类型，决定展示哪一个会员表格
    public int vipType = 1;


    public VipEquityDetailView(Context context) {
        this(context, null);
    }

    public VipEquityDetailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VipEquityDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding(attrs);
    }

    /**
     * 设置页面类型
     */
    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    /**
     * 设置会员类型
     */
    public void setVipType(int vipType) {
        this.vipType = vipType;
    }

    /**
     * 设置权益详情信息
     */
    public void setEquityDetailInfo(VipEquityDetailInfo info) {
        this.equityInfo = info;
    }

    public final void initBinding(AttributeSet attrs) {
        // Inflated with attachToParent true, so the layout root is added as this view's child.
        binding = AppViewVipEquityDetailBinding.inflate(LayoutInflater.from(getContext()), this, true);
        initRecyclerView();
    }

    public final void initRecyclerView() {
        binding.recyclerViewSheet.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new VipTableAdapter();
        binding.recyclerViewSheet.setAdapter(adapter);
        binding.recyclerViewSheet.setHasFixedSize(false);
        // Nested scrolling is off, so the list does not take part in nested scrolling with its
        // scrolling parents.
        binding.recyclerViewSheet.setNestedScrollingEnabled(false);
    }

    /**
     * 绑定领取按钮
     */
    public void bindReceiveButton() {
        // The receive area is hidden only when both the tips and the content are empty. Each text
        // is set only when non-empty, so with tips "" and content "100" the area shows, tvCoinNum
        // reads "100" and the tips view keeps its previous text.
        if (equityInfo == null) return;
        String canReceiveTips = equityInfo.getReceiveCanGetTips();
        String receiveContent = equityInfo.getReceiveContent();

        if (TextUtils.isEmpty(canReceiveTips) && TextUtils.isEmpty(receiveContent)) {
            binding.layoutReceive.setVisibility(GONE);
        } else {
            binding.layoutReceive.setVisibility(VISIBLE);
        }

        if (!TextUtils.isEmpty(canReceiveTips)) {
            binding.tvCanReceiveTips.setText(canReceiveTips);
        }

        if (!TextUtils.isEmpty(receiveContent)) {
            binding.tvCoinNum.setText(receiveContent);
        }

        // 领取状态, 1-可以领取
        if (equityInfo.getReceiveStatus() == 1) {
            binding.btnReceive.setEnabled(true);
            binding.btnReceive.setText("领取");
            binding.btnReceive.setTextColor(Color.parseColor("#FFFFFF"));
            // The listener reads the equityInfo and receiveCallback fields when clicked, so a
            // callback set after binding is still used, and the info passed is whatever is set at
            // click time.
            binding.btnReceive.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 领取权益会员
                    if (receiveCallback != null)
                        receiveCallback.onReceive(equityInfo);
                }
            });
        } else {
            binding.btnReceive.setEnabled(false);
            binding.btnReceive.setText("已领取");
            binding.btnReceive.setTextColor(Color.parseColor("#BFBFBF"));
            binding.btnReceive.setOnClickListener(null);
        }
    }

    /**
     * 设置领取点击回调
     */
    public void setReceiveClickCallBack(ReceiveCallback receiveCallback) {
        this.receiveCallback = receiveCallback;
    }

    /**
     * Implemented by the host to handle a receive click; it gets the info object current at click
     * time.
     */
    public interface ReceiveCallback {
        void onReceive(VipEquityDetailInfo info);
    }

    /**
     * 绑定会员表格
     */
    public final void bindTable() {
        // The table area is hidden first, so each early return below leaves it hidden.
        binding.layoutSheetClipRound.setVisibility(GONE);
        if (equityInfo == null) return;
        List<VipTableSimpleInfo> vipItemList;
        if (vipType == 1) {
            vipItemList = equityInfo.getTableList();
        } else {
            vipItemList = equityInfo.getSuperTableList();
        }
        // A null or empty list for the chosen member type shows no table.
        if (vipItemList == null || vipItemList.isEmpty()) return;
        binding.layoutSheetClipRound.setVisibility(VISIBLE);
        // Existing rows are cleared before appending, so each bind replaces the rows rather than
        // adding to them.
        adapter.clearItems();
        adapter.appendItems(vipItemList);
        adapter.notifyDataSetChanged();
    }

    /**
     * 绑定会员描述文本
     */
    public final void bindDescription() {
        if (equityInfo == null) {
            binding.tvHtmlContent.setVisibility(GONE);
            return;
        }
        String explanation = equityInfo.getExplanation();
        if (!TextUtils.isEmpty(explanation)) {
            // The explanation is parsed as HTML, so its markup is rendered as styled text.
            binding.tvHtmlContent.setText(Html.fromHtml(explanation));
            binding.tvHtmlContent.setVisibility(VISIBLE);
        } else {
            binding.tvHtmlContent.setText("");
            binding.tvHtmlContent.setVisibility(GONE);
        }
    }

    /**
     * 绑定跳转按钮
     */
    public final void bindJumpButton() {
        if (equityInfo == null) return;
        View layoutGoToTop = binding.layoutGoToTop;
        TextView tvGoToTop = binding.tvGoToTop;

        // The listener is attached even when the button text is empty and the layout is hidden;
        // the lambda keeps the JumpInfo from bind time.
        JumpInfo jumpInfo = equityInfo.getJumpInfo();
        if (jumpInfo != null) {
            String title = jumpInfo.getButtonText();
            if (!TextUtils.isEmpty(title)) {
                layoutGoToTop.setVisibility(VISIBLE);
                tvGoToTop.setText(title);
            } else {
                layoutGoToTop.setVisibility(GONE);
            }
            // 创建跳转按钮的点击事件，跳转到对应界面
            layoutGoToTop.setOnClickListener(v -> onReceiveClick(jumpInfo, v));
        } else {
            layoutGoToTop.setVisibility(GONE);
        }
    }

    /**
     * A user who is not logged in is sent to login and the jump is stored as a pending action with
     * LoginPendingHelper; a logged-in user jumps at once.
     */
    public static void onReceiveClick(JumpInfo jumpInfo, View v) {
        if (!UserSession.isLoggedIn()) {
            ActivityNavigator.openLogin();
            LoginPendingHelper.getInstance().setPendingAction(() -> jump(jumpInfo));
        } else {
            jump(jumpInfo);
        }
    }

    public static void jump(JumpInfo jumpInfo) {
        ActivityNavigator.handleJump(jumpInfo);
    }

    /**
     * 刷新、绑定数据
     */
    public void refresh() {
        // Description and jump button are bound for every page type; only the middle step depends
        // on pageType.
        if (equityInfo == null) return;
        if (pageType == TYPE_ONE) {
            bindDescription();
            bindReceiveButton();
            bindJumpButton();
        } else {
            bindDescription();
            bindTable();
            bindJumpButton();
        }
    }
}
