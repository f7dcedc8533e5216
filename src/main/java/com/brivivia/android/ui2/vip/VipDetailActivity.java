/*
 * Shows one pager page per VIP goods item taken from a VipHomeResp intent extra. A horizontal tab
 * strip stays in sync with the ViewPager, and a buy button follows the goods item on the current
 * page. onCreate runs initData, which builds goodsItems, tabInfos and initialPosition from
 * vipHomeResp. Then setupFragments creates one VipDetailFragment per goods item, and initView
 * wires the tabs, the pager and the button. goodsItems, tabInfos and fragments are built in the
 * same order, so a single index identifies a page, its tab and its goods. A tab tap moves the
 * pager, and the pager's page-change callback then updates tab selection, the tab scroll position
 * and the buy button.
 */
package com.brivivia.android.ui2.vip;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.brivivia.android.common.base.BaseAppTitleActivity;
import com.brivivia.android.databinding.AppActivityVipDetailBinding;
import com.brivivia.android.ui2.home.HomeFragment;
import com.brivivia.android.ui2.home.helper.CenterLinearLayoutManager;
import com.brivivia.android.ui2.vip.adapter.VipTabAdapter;
import com.brivivia.android.ui2.vip.bean.VipGoodsItemInfo;
import com.brivivia.android.ui2.vip.bean.VipHomeResp;
import com.brivivia.android.ui2.vip.bean.VipTabInfo;
import com.brivivia.sdk.ui.adapter.MainFragmentPagerAdapter;

import app.base.BaseBusPresenter;

import app.vip.VipPayHelper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 会员详情页
 */
public class VipDetailActivity extends BaseAppTitleActivity {

    public static final String EXTRA_VIP_DETAIL_INFO = "INTENT_VIP_DETAIL_INFO";
    public static final String EXTRA_VIP_TYPE = "INTENT_VIP_TYPE";

    public AppActivityVipDetailBinding binding;

    public ArrayList<Fragment> fragments;
    public MainFragmentPagerAdapter pagerAdapter;
    public VipTabAdapter tabAdapter;
    public VipHomeResp vipHomeResp;
    public List<VipTabInfo> tabInfos;
    public List<VipGoodsItemInfo> goodsItems;
    public VipPayHelper buyHelper;
    public VipGoodsItemInfo selectedGoods; // 选中的商品信息
    public int initialPosition = 0;
    /**
     * 1 selects the regular goods list in initData; any other value selects the super VIP list.
     */
    public int vipType = 1;

    @Override
    public View createContentView() {
        binding = AppActivityVipDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void getIntentData() {
        super.getIntentData();
        // If reading the extras throws, the trace is printed and vipHomeResp may remain null, in
        // which case initData returns early and the page stays empty.
        try {
            vipHomeResp = getIntent().getParcelableExtra(EXTRA_VIP_DETAIL_INFO);
            vipType = getIntent().getIntExtra(EXTRA_VIP_TYPE, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTransparentTitleBar(false, null);
        // 初始化购买助手
        buyHelper = new VipPayHelper();
        // 初始化数据和视图
        initData();
        // The order matters: setupFragments reads the goodsItems built by initData, and initView's
        // setupViewPager needs the fragments created here.
        setupFragments();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 释放Fragment引用
        try {
            if (fragments != null) {
                fragments.clear();
                fragments = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public BaseBusPresenter createPresenter() {
        return null;
    }

    /**
     * 初始化数据
     */
    public final void initData() {
        // Without a response, goodsItems and tabInfos stay null. setupFragments, refreshTabs,
        // setupViewPager and updateBuyButton then all return early, and a buy tap does nothing
        // because selectedGoods is never set.
        if (vipHomeResp == null) {
            return;
        }

        // 根据vipType获取商品列表
        goodsItems = (vipType == 1) ?
                vipHomeResp.getVipGoodsItemInfoList() :
                vipHomeResp.getSuperVipGoodsList();

        // An empty goods list also leaves tabInfos null, so no tabs or pages are shown.
        if (goodsItems == null || goodsItems.isEmpty()) {
            return;
        }

        tabInfos = new ArrayList<>();
        for (int i = 0; i < goodsItems.size(); i++) {
            VipGoodsItemInfo itemInfo = goodsItems.get(i);
            VipTabInfo vipTabInfo = new VipTabInfo();
            vipTabInfo.setName(itemInfo.getTitle());
            vipTabInfo.setSelected(itemInfo.isSelected());

            // 边循环边确定initialPosition
            if (itemInfo.isSelected()) {
                initialPosition = i;
            }
            tabInfos.add(vipTabInfo);
        }
    }

    /**
     * 初始化视图
     */
    public final void initView() {
        // 设置标签页适配器
        setupTabs();
        // refreshTabs must run after setupTabs because it uses the tabAdapter created there.
        refreshTabs();

        // 设置ViewPager
        setupViewPager();

        // 设置购买按钮点击事件
        binding.buyButton.setOnClickListener(this::onBuyClick);
    }

    /**
     * 设置标签页
     */
    public final void setupTabs() {
        // 初始化标签适配器
        tabAdapter = new VipTabAdapter();
        binding.tabList.setAdapter(tabAdapter);

        // 设置水平布局管理器
        LinearLayoutManager manager = new CenterLinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.tabList.setLayoutManager(manager);

        // 替换ViewPager的mScroller
        try {
            // Reflection replaces the ViewPager's private mScroller, which drives its animated
            // page changes, with HomeFragment.CustomScroller. If the field cannot be found or set,
            // the trace is printed and the default scroller stays.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            HomeFragment.CustomScroller scroller =
                    new HomeFragment.CustomScroller(binding.viewPager.getContext());
            field.set(binding.viewPager, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 设置标签点击监听器
        tabAdapter.setItemClickListener((position, itemInfo) -> {
            // This only moves the pager; the tab highlight changes later, when onPageSelected
            // calls selectTab.
            setCurrentPage(position, itemInfo);
        });
    }

    /**
     * 设置ViewPager
     */
    public final void setupViewPager() {
        if (fragments == null || fragments.isEmpty()) {
            return;
        }

        // 设置适配器
        MainFragmentPagerAdapter adapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        adapter.clear();

        // 设置ViewPager属性
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setAdapter(adapter);
        // With saving disabled, the ViewPager does not restore a previous current item;
        // initialPosition from the data decides the page.
        binding.viewPager.setSaveEnabled(false);

        // 设置页面切换监听器
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // 更新标签选中状态
                selectTab(position);

                // 滚动到对应位置
                try {
                    binding.tabList.smoothScrollToPosition(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // 更新购买按钮
                updateBuyButton(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // 设置初始页面
        try {
            // updateBuyButton is called directly so the button matches initialPosition even when
            // no selection callback fires, as when the pager is already on page 0. The initial tab
            // highlight comes from the isSelected flags copied in initData.
            binding.viewPager.setCurrentItem(initialPosition);
            // 初始化时更新按钮
            updateBuyButton(initialPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置当前页面
     */
    private void setCurrentPage(int position, Object itemInfo) {
        try {
            binding.viewPager.setCurrentItem(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新标签选中状态
     */
    public final void selectTab(int position) {
        // position must lie inside tabInfos; it is a pager index, and tabInfos has one entry per
        // page.
        if (tabInfos == null || tabInfos.isEmpty()) {
            return;
        }

        // 清除所有选中状态
        for (VipTabInfo tabInfo : tabInfos) {
            // Clearing every flag first leaves exactly one tab selected after the next step.
            tabInfo.setSelected(false);
        }

        // 设置当前选中状态
        tabInfos.get(position).setSelected(true);
        tabAdapter.notifyDataSetChanged();
    }

    /**
     * 创建Fragment
     */
    public final void setupFragments() {
        if (goodsItems == null || goodsItems.isEmpty()) {
            return;
        }

        // The list is reused and cleared, so calling this again rebuilds the pages without adding
        // duplicates.
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        fragments.clear();

        for (VipGoodsItemInfo goodsItem : goodsItems) {
            fragments.add(VipDetailFragment.newInstance(goodsItem, vipType));
        }
    }

    /**
     * 刷新标签列表
     */
    public final void refreshTabs() {
        if (tabInfos == null || tabInfos.isEmpty()) {
            return;
        }
        tabAdapter.setItems(tabInfos);
        tabAdapter.notifyDataSetChanged();
    }


    /**
     * 更新购买按钮显示和状态
     */
    public final void updateBuyButton(int position) {
        if (goodsItems == null || goodsItems.isEmpty()) {
            return;
        }

        // Page index and goods index match because fragments were created in goodsItems order.
        selectedGoods = goodsItems.get(position);
        if (buyHelper != null) {
            // vipStatus stays 0 when the user VIP info is missing, because the exception is
            // caught. The helper gets true only when the status equals 2.
            int vipStatus = 0;
            try {
                vipStatus = vipHomeResp.getUserVipInfo().getStatus();
            } catch (Exception e) {
                e.printStackTrace();
            }
            buyHelper.updateBuyButton(
                    binding.buyButton,
                    selectedGoods,
                    vipStatus == 2
            );
        }
    }

    /**
     * 购买按钮点击处理
     */
    private void onBuyClick(View view) {
        // Until updateBuyButton has run at least once, selectedGoods is null and a tap does
        // nothing.
        if (buyHelper != null && selectedGoods != null) {
            buyHelper.buy(selectedGoods, getPageSource());
        }
    }
}
