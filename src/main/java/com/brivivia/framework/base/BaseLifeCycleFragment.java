/*
 * Fragment base that works out when the page is actually visible and reports it. A fragment counts
 * as visible only while resumed, visible to the user and not hidden. onResume, onPause,
 * setUserVisibleHint and onHiddenChanged each update one of these flags and call
 * dispatchVisibility. dispatchVisibility uses dispatchedVisible to fire dispatchVisible or
 * dispatchInvisible and the VisibilityListeners only when the state changes. User-visible and
 * hidden states are also pushed down to child BaseLifeCycleFragments, and page data from
 * pageHelper goes to the static globalListener.
 */
package com.brivivia.framework.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.base.PageEventListener;
import app.base.PageSourceInfo;
import app.base.PageSourceTracker;
import app.log.Logger2;
import app.util.EventBus;

import java.util.ArrayList;
import java.util.List;

public class BaseLifeCycleFragment extends Fragment implements PageSourceInfo {

    /**
     * Shared by all instances; while it is null, no page events are reported.
     */
    public static PageEventListener globalListener;
    public final PageSourceTracker pageHelper = new PageSourceTracker(this);

    // 是否已经dispatch了visible事件
    public boolean dispatchedVisible = false;

    // 是否处于hidden状态
    public boolean hidden = false;

    // 是否是对用户可见的，由setUserVisibleHint控制
    public boolean visibleToUser = true;

    // 第一次visible
    public boolean firstVisible = true;

    // 是否处于resume状态
    public boolean resumed = false;

    // onDestroyView是否被调用
    public boolean viewDestroyed = false;

    // 可见性变化监听
    public List<VisibilityListener> visibilityListeners = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reports onPageResume each time a view is created, then defers to the base Fragment.
        if (globalListener != null) globalListener.onPageResume(getPageSource(), getPageName());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStop() {
        if (globalListener != null) globalListener.onPageStop(getPageSource(), getPageName());
        super.onStop();
    }

    @Override
    public void onDestroy() {
        EventBus.unregister(this);
        // Unregisters from EventBus and notifies onPageStart before the base onDestroy.
        if (globalListener != null) globalListener.onPageStart(getPageSource(), getPageName());
        super.onDestroy();
    }

    public Bundle newArguments(String pageName, String pageSource) {
        // Replaces any existing arguments with the page name and source, which onCreate reads
        // back, so it has to be called before the fragment is created.
        Bundle b = PageSourceTracker.toBundle(pageName, pageSource);
        setArguments(b);
        return b;
    }

    public static void setGlobalListener(PageEventListener listener) {
        globalListener = listener;
    }

    /**
     * resume过、visibleToUser且未hidden，三个条件缺一不可
     *
     * @return 是否类似UI可见状态
     */
    public boolean checkVisible() {
        // All three flags must hold, e.g. resumed and visibleToUser but hidden gives false; the
        // result is logged either way.
        if (isPageResumed() && visibleToUser && !hidden) {
            Logger2.logDebug(getClass().getSimpleName() + "test", this + "visible");
            return true;
        }
        Logger2.logDebug(getClass().getSimpleName() + "test", this + "invisible");
        return false;
    }

    public final boolean isPageResumed() {
        return resumed;
    }

    @Override
    public String getPageName() {
        return pageHelper.getPageName();
    }

    @Override
    public void setPageName(String pageName) {
        pageHelper.setPageName(pageName);
    }

    @Override
    public String getPageType() {
        return pageHelper.getPageType();
    }

    @Override
    public String getPageSource() {
        return pageHelper.getPageSource();
    }

    @Override
    public void setPageSource(String pageSource) {
        pageHelper.setPageSource(pageSource);
    }

    @Override
    public String getFullPageSource() {
        return pageHelper.getFullPageSource();
    }

    @Override
    public String getPageExtra() {
        return pageHelper.getPageExtra();
    }

    /**
     * 可见性变成invisible时，调用此方法
     */
    public void dispatchInvisible() {
        if (globalListener != null) globalListener.onPagePause(getPageSource(), getPageName());
    }

    /**
     * 可见性变成visible时，调用此方法
     *
     * @param isFirstVisible 是否是第一次变成visible
     * @param isReVisible    onDestroyView是否被调用过
     */
    public void dispatchVisible(boolean isFirstVisible, boolean isReVisible) {
        // Resets the tracker after reporting; both flags go unused here and are available to
        // overrides.
        if (globalListener != null) globalListener.onPageChanged(getPageSource(), getPageName());
        pageHelper.reset();
    }

    /**
     * 添加可见性变化监听
     */
    public void addVisibilityListener(VisibilityListener listener) {
        visibilityListeners.add(listener);
    }

    /**
     * 移除可见性变化监听
     */
    public void removeVisibilityListener(VisibilityListener listener) {
        visibilityListeners.remove(listener);
    }

    @CallSuper
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        setVisibleToUser(isVisibleToUser);
    }

    /**
     * 有两个调用的地方，一个是setUserVisibleHint，一个是父Fragment
     *
     * @param isVisibleToUser 是否可见
     */
    public void setVisibleToUser(boolean isVisibleToUser) {
        Logger2.logDebug(getClass().getSimpleName() + "test", this + ",isVisibleToUser=" + isVisibleToUser);
        // Stored before dispatching so checkVisible sees the new value.
        visibleToUser = isVisibleToUser;
        dispatchVisibility(isVisibleToUser);
        // Children are reached only once this fragment is added, and every BaseLifeCycleFragment
        // child, recursively, is given the same value whatever its own hint was.
        if (isAdded()) {
            // 强制同步子Fragment的可见状态
            try {
                List<Fragment> childFragments = getChildFragmentManager().getFragments();
                if (childFragments != null) {
                    for (Fragment f : childFragments) {
                        if (f instanceof BaseLifeCycleFragment) {
                            ((BaseLifeCycleFragment) f).setVisibleToUser(isVisibleToUser);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @CallSuper
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setHiddenInternal(hidden);
    }

    /**
     * 有两个调用的地方，一个是onHiddenChanged，一个是父Fragment
     *
     * @param hidden hidden/visible
     */
    public void setHiddenInternal(boolean hidden) {
        this.hidden = hidden;
        // A hidden state is dispatched as shouldVisible false, and a shown state as true.
        dispatchVisibility(!hidden);
        if (isAdded()) {
            // 强制同步子Fragment的隐藏状态
            try {
                List<Fragment> childFragments = getChildFragmentManager().getFragments();
                if (childFragments != null) {
                    for (Fragment f : childFragments) {
                        if (f instanceof BaseLifeCycleFragment) {
                            ((BaseLifeCycleFragment) f).setHiddenInternal(hidden);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void dispatchVisibility(boolean shouldVisible) {
        // dispatchedVisible makes dispatch fire only on a change: visible fires on false to true
        // and invisible on true to false, so repeated calls in the same state do nothing.
        if (dispatchedVisible) {
            // Both the request and checkVisible must say invisible, e.g. onPause clears resumed
            // and then passes false, which fires dispatchInvisible once.
            if (!shouldVisible && !checkVisible()) {
                // 原本是可见状态，变成不可见
                dispatchInvisible();
                if (visibilityListeners != null && visibilityListeners.size() != 0) {
                    for (VisibilityListener listener : visibilityListeners) {
                        listener.onHidden();
                    }
                }
                dispatchedVisible = false;
            }
        } else {
            // 原来是隐藏状态，现在变成了显示状态
            if (shouldVisible && checkVisible()) {
                // Receives firstVisible and viewDestroyed as they stand before this change;
                // firstVisible is cleared afterwards, so only the first visible dispatch passes
                // true.
                dispatchVisible(firstVisible, viewDestroyed);
                if (visibilityListeners != null && visibilityListeners.size() != 0) {
                    for (VisibilityListener listener : visibilityListeners) {
                        listener.onVisible(firstVisible, viewDestroyed);
                    }
                }
                // 保存状态，避免重复触发dispatchVisible
                dispatchedVisible = true;
                firstVisible = false;
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PageSourceTracker.restoreFromBundle(getArguments(), this);
        // Resets the dispatch flags at each creation; resumed and visibleToUser are left as they
        // are.
        dispatchedVisible = false;
        hidden = false;
        firstVisible = true;
        viewDestroyed = false;
    }

    @CallSuper
    @Override
    public void onPause() {
        super.onPause();
        // Cleared before dispatching so checkVisible returns false.
        resumed = false;
        // 界面离开显示态，重新分发一遍可见性
        dispatchVisibility(false);
    }

    @CallSuper
    @Override
    public void onResume() {
        super.onResume();
        // Set before dispatching so checkVisible can return true.
        resumed = true;
        dispatchVisibility(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only onCreate clears this, so every later visible dispatch passes isReVisible as true.
        viewDestroyed = true;
    }

    /**
     * 可见性变化监听
     */
    public interface VisibilityListener {

        /**
         * isFirstShow and isReShow carry firstVisible and viewDestroyed at the moment of dispatch.
         */
        void onVisible(boolean isFirstShow, boolean isReShow);

        void onHidden();

    }
}
