/*
 * A fragment with a loading panel and a hint text that showLoading makes visible.
 */
package com.brivivia.sdk.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brivivia.framework.base.BaseFragment;
import com.brivivia.android.R;

/**
 * 描述：加载中提示界面
 */
public class CommonLoadingFragment extends BaseFragment {
    public View loadingLayout;
    public TextView hintView;

    /**
     * 显示加载中页面
     *
     * @param hint 提示内容
     */
    public void showLoading(String hint) {
        // Both views are looked up in onViewCreated, so calling this before the view exists throws
        // a NullPointerException.
        loadingLayout.setVisibility(View.VISIBLE);
        hintView.setText(hint);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadingLayout = view.findViewById(R.id.layout_loading);
        hintView = (TextView) view.findViewById(R.id.tv_loading_hint);
    }

    public static CommonLoadingFragment newInstance() {
        return new CommonLoadingFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_common_loading;
    }
}
