/*
 * Fragment counterpart of the MVP activity base. onCreate calls initArguments and then
 * createPresenter, and lifecycle events are forwarded to the presenter whenever it is non-null.
 * Activity results are passed through after super, and the presenter is destroyed before
 * super.onDestroy.
 */
package com.brivivia.framework.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.base.BaseBusPresenter;

/**
 * desc   : MVP Fragment
 */

public abstract class BaseMvpFragment<P extends BaseBusPresenter> extends BaseFragment {

    public P presenter;

    public P getPresenter() {
        return presenter;
    }

    public void initArguments() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read before createPresenter, so the presenter can depend on them.
        initArguments();
        presenter = createPresenter();
        if (presenter != null) {
            // Called right after creation; onResume, onStart, onPause and onStop call onStop2,
            // onPause2, onStart2 and onCreate2 respectively, each after super.
            presenter.onResume2();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (presenter != null) {
            presenter.onActivityResult2(requestCode, resultCode, data);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.onStop2();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (presenter != null) {
            presenter.onPause2();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.onStart2();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (presenter != null) {
            presenter.onCreate2();
        }
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            // Runs before super.onDestroy, which leads to the EventBus unregistration in
            // BaseLifeCycleFragment.
            presenter.onDestroy2();
        }
        super.onDestroy();
    }

    public abstract P createPresenter();

}
