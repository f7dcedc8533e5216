/*
 * Ties exposure tracking to a fragment's visibility. bindFragmentWithTitle creates or reuses one
 * FragmentExposureCallback per fragment, keyed by the fragment's identity hash in fragmentRecords,
 * and registers it as a visibility listener. When the fragment becomes visible, the owned
 * ExposureListener runs a pass and hooks global-layout and scroll callbacks on the root view, so
 * each layout or scroll reruns reportVisible. When it is hidden, the callbacks are removed and
 * ExposureTracker.clearAll sends every open record.
 */
package app.exposure;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.ui.widget.SmallBannerLayout;
import com.brivivia.android.ui2.home.widget.cardview.base.BaseCardView;
import com.brivivia.framework.base.BaseLifeCycleFragment;

public class FragmentExposureBinder {

    /**
     * 解绑方法
     */
    public static void unbindFragment(BaseLifeCycleFragment fragment) {
        // Same identity-hash key as bindFragmentWithTitle; the map entry is removed even when no
        // callback was found.
        int fragmentHashCode = System.identityHashCode(fragment);
        FragmentExposureCallback listener = fragmentRecords.get(fragmentHashCode);
        if (listener != null) {
            listener.detachListener(fragment);
        }
        fragmentRecords.remove(fragmentHashCode);
    }

    // Fragment记录
    public static final SparseArray<FragmentExposureCallback> fragmentRecords = new SparseArray<>();

    /**
     * Owns one ExposureListener for its whole life and forwards fragment visibility events to it.
     */
    public static class FragmentExposureCallback implements BaseLifeCycleFragment.VisibilityListener {
        public final ExposureListener listener = new ExposureListener();

        /**
         * Target and source are set before registering, so the first onVisible already has a root
         * to scan; a null fragment leaves everything unchanged.
         */
        public void attachListener(BaseLifeCycleFragment fragment, ViewGroup rootView, String parentPrefix) {
            if (fragment == null) {
                return;
            }
            listener.setTargetWithSource(rootView, parentPrefix);
            fragment.addVisibilityListener(this);
        }

        /**
         * Removes the view callbacks, sends all open records and drops the root, then stops
         * receiving visibility events.
         */
        public void detachListener(BaseLifeCycleFragment fragment) {
            if (fragment == null) {
                return;
            }
            listener.detach();
            fragment.removeVisibilityListener(this);
        }

        public void attachToFragment(BaseLifeCycleFragment fragment, ViewGroup rootView) {
            attachListener(fragment, rootView, null);
        }

        /**
         * 重置曝光数据
         */
        public void clearRecords() {
            listener.clearAllRecords();
        }

        /**
         * Each visibility event runs an immediate pass and then hooks the layout and scroll
         * callbacks.
         */
        @Override
        public void onVisible(boolean first, boolean changed) {
            listener.attach();
        }

        /**
         * Hiding ends every open exposure at once through clearAll, including records of
         * containers outside this fragment.
         */
        @Override
        public void onHidden() {
            listener.removeListeners();
        }

        public void setPageSource2(String parentPrefix) {
            listener.setPageSource(parentPrefix);
        }
    }

    /**
     * 曝光监听器
     */
    public static class ExposureListener implements ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver.OnScrollChangedListener {

        /**
         * Root that is scanned and observed; null after detach, which makes reportVisible a no-op.
         */
        public ViewGroup target;
        public String pageSource;

        public void setSource(String parentPrefix) {
            pageSource = parentPrefix;
        }

        public void setPageSource(String parentPrefix) {
            pageSource = parentPrefix;
        }

        public void setTarget(ViewGroup rootView) {
            setTargetWithSource(rootView, null);
        }

        /**
         * The source is replaced even by null, so setTarget also clears a previously set source.
         */
        public void setTargetWithSource(ViewGroup rootView, String parentPrefix) {
            target = rootView;
            pageSource = parentPrefix;
        }

        public void clearAllRecords() {
            ExposureTracker.clearAll();
        }

        public void detach() {
            removeListeners();
            target = null;
        }

        /**
         * Unhooks the callbacks but keeps target, so a later attach can hook the same root again.
         */
        public void removeListeners() {
            View target = this.target;
            if (target != null) {
                target.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                target.getViewTreeObserver().removeOnScrollChangedListener(this);
            }
            ExposureTracker.clearAll();
        }

        /**
         * Reporting first starts timing items that are already on screen before any scroll or
         * layout happens.
         */
        public void attach() {
            reportVisible();
            if (target != null) {
                target.getViewTreeObserver().addOnGlobalLayoutListener(this);
                target.getViewTreeObserver().addOnScrollChangedListener(this);
            }
        }

        @Override
        public void onGlobalLayout() {
            reportVisible();
        }

        @Override
        public void onScrollChanged() {
            reportVisible();
        }

        /**
         * A RecyclerView or SmallBannerLayout root is tracked as one container; any other root is
         * scanned one level deep, and only direct children that are BaseCardView are checked.
         */
        public void reportVisible() {
            ViewGroup rootView = target;
            if (rootView == null) {
                return;
            }
            if (rootView instanceof RecyclerView) {
                RecyclerView view = (RecyclerView) rootView;
                ExposureTracker.safeUpdateRecycler(pageSource, view);
            } else if (rootView instanceof SmallBannerLayout) {
                SmallBannerLayout view = (SmallBannerLayout) rootView;
                ExposureTracker.safeUpdateBanner(pageSource, view);
            } else {
                int childCount = rootView.getChildCount();
                for (int index = 0; index < childCount; index++) {
                    View child = rootView.getChildAt(index);
                    if (child instanceof BaseCardView) {
                        BaseCardView<?> cardView = (BaseCardView<?>) child;
                        ExposureTracker.safeUpdateCard(cardView);
                    }
                }
            }
            ExposureTracker.printSeparator();
        }
    }


    /**
     * An empty title makes the page source come from the fragment itself.
     */
    public static void bindFragment(BaseLifeCycleFragment fragment, ViewGroup rootView) {
        bindFragmentWithTitle(fragment, rootView, "");
    }

    /**
     * Binding again detaches the existing callback first, so no old listeners remain on a previous
     * root.
     */
    public static void bindFragmentWithTitle(BaseLifeCycleFragment fragment, ViewGroup rootView, String title) {
        int fragmentHashCode = System.identityHashCode(fragment);
        FragmentExposureCallback listener = fragmentRecords.get(fragmentHashCode);
        if (listener == null) {
            listener = new FragmentExposureCallback();
            fragmentRecords.put(fragmentHashCode, listener);
        } else {
            listener.detachListener(fragment);
        }
        // TextUtils.isEmpty treats null and "" alike, so both fall back to getFullPageSource.
        if (TextUtils.isEmpty(title)) {
            listener.attachListener(fragment, rootView, fragment.getFullPageSource());
        } else {
            listener.attachListener(fragment, rootView, title);
        }
    }


    /**
     * 重置曝光数据
     */
    public static void resetFragmentExposure(BaseLifeCycleFragment fg) {
        // clearRecords ends in ExposureTracker.clearAll, which sends every open record, not only
        // this fragment's.
        int fragmentHashCode = System.identityHashCode(fg);
        FragmentExposureCallback exposureListener = fragmentRecords.get(fragmentHashCode);
        if (exposureListener != null) {
            exposureListener.clearRecords();
        }
    }

    /**
     * Only changes the page source of an already bound fragment, and an empty title is ignored;
     * records already open keep the source they were created with.
     */
    public static void setFragmentTitle(BaseLifeCycleFragment fragment, ViewGroup rootView, String title) {
        int fragmentHashCode = System.identityHashCode(fragment);
        final FragmentExposureCallback exposureListener = fragmentRecords.get(fragmentHashCode);
        if (exposureListener != null && !TextUtils.isEmpty(title)) {
            exposureListener.setPageSource2(title);
        }
    }

}
