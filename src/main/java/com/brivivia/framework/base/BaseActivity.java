/*
 * Base activity that sets up the content view, keyboard helpers, window flags and page tracking
 * for subclasses. onCreate restores page source data from the intent and pushes the activity on
 * ActivityStack. It then picks createContentView over getLayoutResId, binds views through
 * BinderHelper and pads the content for the navigation bar. Lifecycle callbacks report page source
 * and name to the static sourceListener, which every instance shares. onDestroy unregisters from
 * EventBus, stores the lifetime in seconds and removes the activity from the stack.
 */
package com.brivivia.framework.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.core.app.ActivityCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentActivity;

import app.base.PageEventListener;
import app.base.PageSourceInfo;
import app.base.PageSourceTracker;
import app.util.EventBus;
import app.util.ToastUtils;

import activity.ActivityStack;
import binder.BinderHelper;

/**
 * desc   :Activity基类
 */
public abstract class BaseActivity extends FragmentActivity implements PageSourceInfo {

    /**
     * Static and shared by every BaseActivity; while it is null, no page events are reported.
     */
    public static PageEventListener sourceListener;
    public final PageSourceTracker pageSourceHelper = new PageSourceTracker(this);
    /**
     * Receives permission results after the framework has handled them; only one callback is held
     * at a time.
     */
    public ActivityCompat.OnRequestPermissionsResultCallback permissionCallback;
    /**
     * Set in onCreate; recordDuration measures from it in onDestroy.
     */
    public long startTime;
    public long durationSeconds;

    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {
        try {
            // Uses the decor view's window token, so it works even when no view has focus;
            // failures are logged.
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(
                    getWindow().getDecorView().getWindowToken(), 0);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 隐藏当前焦点对应的键盘
     */
    public void hideSoftInputWithFocus(Context context) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Does nothing when no view has focus.
        if (getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(this.getCurrentFocus()
                    .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 开启或关闭键盘
     */
    public void toggleKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Shows the keyboard if it is hidden and hides it if it is shown.
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    /**
     * 获取布局资源ID，通过 R.layout.xxx 生成 Android 自动生成的 ID
     */
    @LayoutRes
    public int getLayoutResId() {
        // 0 means no layout; onCreate then sets no content view unless createContentView returns
        // one.
        return 0;
    }

    /**
     * 创建内容view
     */
    public View createContentView() {
        // A non-null view here takes priority over getLayoutResId.
        return null;
    }

    public void initData3() {
    }

    /**
     * 是Activity开始执行的生命周期方法
     */
    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reports onPageResume before the intent's source data is restored below, so it sees what
        // pageSourceHelper held at construction.
        if (sourceListener != null) {
            sourceListener.onPageResume(getPageSource(), getPageName());
        }
        PageSourceTracker.restoreFromIntent(getIntent(), this);
        //记录创建时间
        recordStartTime();
        ActivityStack.getInstance().push(BaseActivity.this);
        // The secure flag is added before content is attached; subclasses opt in by overriding
        // isSecure.
        if (isSecure()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);  //防止截屏
        }
        View contentView = createContentView();
        if (contentView != null) {
            setContentView(contentView);
        } else {
            int layoutResId = getLayoutResId();
            if (layoutResId != 0) {
                setContentView(layoutResId);
            }
        }
        // Runs after setContentView so the views to bind already exist.
        BinderHelper.bind(BaseActivity.this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//设置状态栏字体颜色（黑色）
        }
        // Needs the content view in place because it attaches an insets listener to
        // android.R.id.content.
        applyNavigationBarPadding(BaseActivity.this);//给容器设参数
    }

    @CallSuper
    @Override
    public void onDestroy() {
        // Unregisters from EventBus and notifies onPageStart before super.onDestroy; the duration
        // and stack removal happen afterwards.
        EventBus.unregister(this);
        if (sourceListener != null) sourceListener.onPageStart(getPageSource(), getPageName());
        super.onDestroy();
        recordDuration();
        ActivityStack.getInstance().remove(BaseActivity.this);
    }

    @Override
    public void onPause() {
        if (sourceListener != null) sourceListener.onPagePause(getPageSource(), getPageName());
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionCallback != null) {
            permissionCallback.onRequestPermissionsResult(
                    requestCode,
                    permissions,
                    grantResults
            );
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (sourceListener != null) {
            sourceListener.onPageChanged(getPageSource(), getPageName());
        }
        // Resets the tracker after the page change has been reported.
        pageSourceHelper.reset();
    }

    @Override
    public void onStop() {
        if (sourceListener != null) sourceListener.onPageStop(getPageSource(), getPageName());
        super.onStop();
    }

    /**
     * Writes only the source into the intent, passing null as the middle argument.
     */
    public static void setIntentSource(Intent intent, String newSource) {
        PageSourceTracker.putToIntent(intent, null, newSource);
    }

    public static void setSourceListener(PageEventListener listener) {
        sourceListener = listener;
    }

    public void recordStartTime() {
        startTime = System.currentTimeMillis();
    }

    public void recordDuration() {
        // Integer division drops the remainder, e.g. created at 10000 ms and destroyed at 73500 ms
        // gives 63500 / 1000 = 63 seconds.
        durationSeconds = (System.currentTimeMillis() - startTime) / 1000;
    }

    public boolean isSecure() {
        return false;
    }

    public void setPermissionCallback(ActivityCompat.OnRequestPermissionsResultCallback callback) {
        this.permissionCallback = callback;
    }

    /**
     * 设置Activity界面底边距
     */
    public static void applyNavigationBarPadding(Activity activity) {
        // Any failure is logged and leaves the padding untouched.
        try {
            View windowContent = activity.findViewById(android.R.id.content);
            if (windowContent == null) {
                return;
            }
            ViewCompat.setOnApplyWindowInsetsListener(windowContent, new OnApplyWindowInsetsListener() {
                @Override
                public WindowInsetsCompat onApplyWindowInsets(View v,
                                                              WindowInsetsCompat insets) {
                    // 底部内边距设为导航栏高度
                    int bottomInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
                    // Replaces only the bottom padding with the navigation bar inset, e.g. a 48 px
                    // bar gives bottom padding 48 and keeps the other three sides; any earlier
                    // bottom padding is overwritten.
                    v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(),
                            bottomInsets);
                    // Passes the insets on to the default handling after the padding is applied.
                    return ViewCompat.onApplyWindowInsets(v, insets);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public String getPageName() {
        return pageSourceHelper.getPageName();
    }

    @Override
    public void setPageName(String pageName) {
        pageSourceHelper.setPageName(pageName);
    }

    @Override
    public String getPageType() {
        return pageSourceHelper.getPageType();
    }

    @Override
    public String getPageSource() {
        return pageSourceHelper.getPageSource();
    }

    @Override
    public void setPageSource(String pageSource) {
        pageSourceHelper.setPageSource(pageSource);
    }

    @Override
    public String getFullPageSource() {
        return pageSourceHelper.getFullPageSource();
    }

    @Override
    public String getPageExtra() {
        return pageSourceHelper.getPageExtra();
    }

    //封装展示Toast
    public void showToast2(String text) {
        ToastUtils.showShortToast(text);
    }

    //封装展示Toast
    public void showStringRes(int rewId) {
        // Resolves the string resource, then shows a short toast.
        ToastUtils.showShortToast(getResources().getString(rewId));
    }
}
