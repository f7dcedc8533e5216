/*
 * Activity base that owns one presenter from createPresenter and forwards lifecycle callbacks to
 * it. onCreate reads intent data through getIntentData first and creates the presenter after, so
 * createPresenter can use those values. Every forward checks for null, so createPresenter may
 * return null for pages without a presenter.
 */
package com.brivivia.framework.base;

import android.content.Intent;
import android.os.Bundle;

import app.base.BaseBusPresenter;

/**
 * desc   : MVP Activity
 */

public abstract class BaseMvpActivity<P extends BaseBusPresenter> extends BaseActivity {

    public P presenter;

    public P getPresenter() {
        return presenter;
    }

    public void getIntentData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the content view is already set when subclasses read
        // intent data.
        getIntentData();
        presenter = createPresenter();
        if (presenter != null) {
            // Called right after creation; onStart, onResume, onPause and onStop call onPause2,
            // onStop2, onStart2 and onCreate2 respectively, each after super.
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
    public void onStart() {
        super.onStart();
        if (presenter != null) {
            presenter.onPause2();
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
            // The presenter is torn down before the activity's base cleanup runs.
            presenter.onDestroy2();
        }
        super.onDestroy();
    }

    public abstract P createPresenter();

}
