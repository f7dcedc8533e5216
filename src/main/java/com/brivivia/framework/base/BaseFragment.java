/*
 * Fragment base that builds its view from createContentView or a layout resource, binds it through
 * BinderHelper and unbinds it when the view is destroyed. It adds keyboard helpers and toast
 * helpers that post to the host activity's UI thread. Visibility and page tracking come from
 * BaseLifeCycleFragment.
 */
package com.brivivia.framework.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.LayoutRes;

import binder.BinderHelper;

/**
 * desc   :Fragment基类
 */

public abstract class BaseFragment extends BaseLifeCycleFragment {

    /**
     * Holds the result of BinderHelper.bind for the current view, which onDestroyView passes to
     * unbind.
     */
    public Object bindingHolder;

    /**
     * 隐藏键盘
     */
    public void hideKeyboard(Context context) {
        // A null context returns early; otherwise the keyboard is hidden only if the activity has
        // a focused view.
        if (context == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getActivity().getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus()
                    .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 开启或关闭键盘
     */
    public void toggleKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    //封装展示Toast
    public void showStringRes(final int rewId) {
        if (getActivity() != null) {
            // Posts to the UI thread so it can be called from background threads; nothing happens
            // while the fragment has no activity.
            getActivity().runOnUiThread(
                    new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getActivity(), getResources().getString(rewId), Toast.LENGTH_SHORT).show();
                        }
                    }
            );

        }
    }

    //封装展示Toast
    public void showToast4(final String text) {
        // Same threading and detached-fragment rule as showStringRes.
        if (getActivity() != null) {
            getActivity().runOnUiThread(
                    new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
                        }
                    }
            );
        }

    }

    /**
     * 获取布局资源ID，通过 R.layout.xxx 生成 Android 自动生成的 ID
     */
    @LayoutRes
    public int getLayoutResId() {
        return 0;
    }

    /**
     * 创建内容视图
     */
    public View createContentView() {
        return null;
    }

    /**
     * 创建视图，实例化fragment布局资源文件为view对象
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = createContentView();
        if (view == null) {
            // Used only when createContentView returns null; attachToRoot is false because the
            // fragment manager adds the returned view itself.
            view = inflater.inflate(getLayoutResId(), container, false);
        }
        // Both paths are bound after the view exists.
        bindingHolder = BinderHelper.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding is skipped when bind returned null.
        if (bindingHolder != null) {
            BinderHelper.unbind(bindingHolder);
        }
    }

}
