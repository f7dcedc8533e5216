/*
 * Shows a paged list of coupons for the current user and order amount, and returns the chosen one
 * to the caller. The request carries the user name, the encrypted token and the "money" extra. The
 * adapter marks the coupon code passed as "couponid". Item clicks, the adapter listener and the
 * title bar's not-use action all end in onCouponChoosed, which returns the coupon under
 * "couponinfo" with RESULT_OK and finishes. A nested helper supplies the empty-state header and
 * turns off load-more.
 */
package com.brivivia.sdk.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.list.ListStateViews;
import app.list.PagedRequest;
import app.util.EncryptUtil;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseSideListActivity;
import com.brivivia.sdk.common.base.list.ListController;
import com.brivivia.sdk.common.entity.CouponInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.android.R;
import com.brivivia.sdk.ui.adapter.CouponChooseAdapter;

import java.lang.ref.SoftReference;

public class CouponChooseActivity extends BaseSideListActivity<PagedRequest<CouponInfo>, CouponInfo>
        implements CouponChooseAdapter.OnCouponChoosedListener {
    /**
     * 初始化标题栏
     */
    public final void initTitleBar() {
        setVersionVisible(false);
        setTitleText("代金券");
        // Not using a coupon goes through the same path as choosing one, with a null coupon.
        setViewAction(R.id.tv_not_use, "暂不使用", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCouponChoosed(null);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_coupon_choose;
    }

    /**
     * All selection paths meet here, so the result key and RESULT_OK code are set in one place.
     */
    @Override
    public void onCouponChoosed(CouponInfo couponInfo) {
        Intent intent = new Intent();
        intent.putExtra("couponinfo", couponInfo);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public ListController.ListConfig createDecorator() {
        return new CouponEmptyStateHelper(this);
    }

    @Override
    public void onItemClick2(int position, CouponInfo item) {
        onCouponChoosed(item);
    }

    @Nullable
    @Override
    public BaseRecyclerAdapter<CouponInfo, ?> createAdapter() {
        CouponChooseAdapter listAdapter = new CouponChooseAdapter();
        listAdapter.setOnCouponChoosedListener(this);
        String couponCode = getIntent().getStringExtra("couponid");//选中的券编码
        listAdapter.setSelectedCouponCode(couponCode);
        return listAdapter;
    }

    @Override
    public PagedRequest<CouponInfo> createPresenter() {
        // Falls back to 0.0 when the caller passes no amount.
        double money = getIntent().getDoubleExtra("money", 0.0);
        PagedRequest<CouponInfo> listPresenter = new PagedRequest<CouponInfo>(this, CouponInfo.class, 302, true);
        listPresenter.putParam("username", UserSession.getUserName());
        listPresenter.putParam("token", EncryptUtil.encrypt(UserSession.getUserToken()));
        listPresenter.putParam("money", money);
        return listPresenter;
    }

    /**
     * These static accessors expose the activity's recyclerView and listCallback so the nested
     * helper can pass them to its super constructor, which must be its first statement.
     */
    public static RecyclerView getListContainer(CouponChooseActivity activity) {
        return activity.recyclerView;
    }

    public static ListController.DataListener<CouponInfo> getListState(CouponChooseActivity activity) {
        return activity.listCallback;
    }


    public static class CouponEmptyStateHelper extends ListStateViews<CouponInfo> {

        /**
         * Held as a SoftReference; createHeaderView falls back to the base header once the
         * referent has been cleared.
         */
        public final SoftReference<CouponChooseActivity> activityRef;

        public CouponEmptyStateHelper(CouponChooseActivity activity) {
            super(getListContainer(activity), getListState(activity));
            // The coupon list only shows loaded pages, with no further pages requested on scroll.
            setLoadMoreEnabled(false);
            activityRef = new SoftReference<CouponChooseActivity>(activity);
        }

        @Override
        public View createHeaderView() {
            CouponChooseActivity activity = activityRef.get();
            if (activity == null) {
                return super.createHeaderView();
            }

            // Inflated with no parent, so the view is returned as is for the list helper to place.
            return LayoutInflater.from(activity).inflate(R.layout.view_coupon_empty, null);
        }
    }
}
