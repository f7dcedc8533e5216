/*
 * Lists the user's treasure-draw records filtered by a status value passed in through the
 * arguments. newInstance stores the status, initArguments reads it back into the status field, and
 * createPresenter hands it to SeizeTreasureStatusPresenter, which loads the pages. Tapping a row
 * opens the product's detail for that issue, while the adapter's detail button calls back into
 * onDetailClick to show a TreasureResultDialog. The decorator supplies a custom empty view with
 * its own margins and colours.
 */
package com.brivivia.android.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.SeizeTreasureBaseInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.adapter.MyTreasureTradeRecordAdapter;
import com.brivivia.android.ui.dialog.TreasureResultDialog;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListFragment;
import com.brivivia.sdk.common.base.list.ListController;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;

import app.list.ListStateViews;
import app.presenter2.SeizeTreasureStatusPresenter;

import java.lang.ref.WeakReference;

/**
 * 夺宝记录
 */

public class MyTreasureRecordFragment extends BaseListFragment<SeizeTreasureStatusPresenter, SeizeTreasureBaseInfo> implements SeizeTreasureStatusPresenter.SeizeTreasureStatusView, MyTreasureTradeRecordAdapter.OnCheckDetailListener {
    /**
     * Set only by initArguments; it stays 0 when the fragment has no arguments bundle.
     */
    public int status;

    public static MyTreasureRecordFragment newInstance(int type) {
        MyTreasureRecordFragment fragment = new MyTreasureRecordFragment();
        Bundle args = new Bundle();
        args.putInt("status", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initArguments() {
        Bundle bd = getArguments();
        if (bd != null) {
            // STATUS_ALL applies when a bundle exists but has no "status" key.
            status = bd.getInt("status", SeizeTreasureStatusPresenter.STATUS_ALL);
        }
    }

    @Nullable
    @Override
    public BaseRecyclerAdapter<SeizeTreasureBaseInfo, ?> createAdapter() {
        return new MyTreasureTradeRecordAdapter(this);
    }

    @Override
    public SeizeTreasureStatusPresenter createPresenter() {
        // Reads status as it is at this call, so the filter takes effect only if initArguments has
        // already run.
        return new SeizeTreasureStatusPresenter(this, status);
    }

    @Override
    public void onItemClick(int position, SeizeTreasureBaseInfo data) {
        // Null rows are ignored instead of navigated.
        if (data != null) {
            ActivityNavigator.openSeizeTreasureDetail(data.getProductId(), data.getOpenIssue(), true);
        }
    }

    @Override
    public void onDetailClick(SeizeTreasureBaseInfo caseInfo) {
        // The dialog needs the host activity and the tapped record; a null record shows nothing.
        if (caseInfo != null) {
            new TreasureResultDialog(getActivity(), caseInfo).show();
        }
    }

    @Override
    public ListController.ListConfig createDecorator() {
        return new MyTreasureRecordEmptyProvider(this);
    }

    public static class MyTreasureRecordEmptyProvider extends ListStateViews<SeizeTreasureBaseInfo> {
        public final WeakReference<MyTreasureRecordFragment> fragmentRef;

        public MyTreasureRecordEmptyProvider(MyTreasureRecordFragment fragment) {
            super(fragment.recyclerView, fragment.listCallback);
            fragmentRef = new WeakReference<>(fragment);
            // Empty-state text handed to ListStateViews when the provider is built.
            setEmptyText("你没有相关的夺宝记录");
        }

        @Override
        public View createEmptyView() {
            MyTreasureRecordFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return null;
            }
            // Inflation and colour lookup need a live activity; without one no empty view is
            // built.
            Context context = fragment.getActivity();
            if (context == null) {
                return null;
            }
            // Passing the RecyclerView as root with attach false gives the view RecyclerView
            // layout params, which extend MarginLayoutParams, so the cast below holds; the view is
            // not added to the list here.
            View v = LayoutInflater.from(context).inflate(R.layout.app_view_load_empty, fragment.recyclerView, false);
            ViewGroup.MarginLayoutParams margin = ((ViewGroup.MarginLayoutParams) v.getLayoutParams());
            // 20dp is converted to pixels for the top and bottom margins; left and right stay 0.
            margin.setMargins(0, DeviceInfoUtils.dpToPx(20f), 0, DeviceInfoUtils.dpToPx(20f));
            //分割线颜色
            v.findViewById(R.id.view_left).setBackgroundColor(context.getResources().getColor(R.color.ppx_view_line_app));
            v.findViewById(R.id.view_right).setBackgroundColor(context.getResources().getColor(R.color.ppx_view_line_app));

            //文字颜色
            TextView contentView = v.findViewById(R.id.tv_content);
            contentView.setTextColor(context.getResources().getColor(R.color.ppx_text_hint));

            return v;
        }
    }
}
