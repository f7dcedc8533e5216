/*
 * A title-bar activity whose content is the inflated game web layout binding; it creates no
 * presenter, and initView, called after super.onCreate, leaves the inflated views as they are.
 */
package com.brivivia.android.ui2.cloud;

import android.os.Bundle;
import android.view.View;

import com.brivivia.android.databinding.AppActivityGameWebActivityBinding;
import com.brivivia.sdk.common.base.BaseTitleActivity;

import app.base.BaseBusPresenter;

public class TelriBexActivity extends BaseTitleActivity{

    public AppActivityGameWebActivityBinding contentBinding;

    @Override
    public BaseBusPresenter createPresenter() {
        return null;
    }

    @Override
    public View createContentView() {
        // The binding is kept in a field so initView and later code can reach its views.
        contentBinding = AppActivityGameWebActivityBinding.inflate(getLayoutInflater());
        return contentBinding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public final void initView() {
    }
}
