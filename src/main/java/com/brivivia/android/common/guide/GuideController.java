/*
 * Abstract floating-window guide that drives the GuideLayout found as its root view. Each
 * builder-style method forwards to the layout and returns this for chaining; when the root is not
 * a GuideLayout, layout stays null and every method only returns this. Highlight methods call
 * refresh() right after changing the layout, while the margin and radius setters do not, because
 * the layout reads those values only when a highlight is computed, so they must be set before that
 * highlight. Button clicks reach subclasses through onNextClicked with the button's index.
 */
package com.brivivia.android.common.guide;

import android.view.View;

import overlay.FloatingView;

/**
 * 基于悬浮窗口实现的引导页面
 */
public abstract class GuideController extends FloatingView {
    public GuideLayout layout = null;

    public GuideController() {
        super();
        View root = this.getView();
        // The click listener is wired only when the root is a GuideLayout; otherwise clicks never
        // reach onNextClicked.
        if (root instanceof GuideLayout) {
            layout = (GuideLayout) root;
            layout.setOnNextClickListener(this::onNextClick);
        }
    }

    public GuideController highlightRectAt(int index, int x, int y, int x1, int y1) {
        if (layout != null) {
            layout.highlightRectAt(index, x, y, x1, y1);
            refresh();
        }
        return this;
    }

    public GuideController highlightViewRectAt(int index, View target) {
        if (layout != null) {
            layout.highlightViewRectAt(index, target);
            refresh();
        }
        return this;
    }

    public GuideController highlightRectArrayAt(int index, int[] xyx1y1) {
        if (layout != null) {
            layout.highlightRectArrayAt(index, xyx1y1);
            refresh();
        }
        return this;
    }

    public GuideController setStatusBarHeight(Integer statusBarHeight) {
        if (layout != null) {
            layout.setStatusBarHeight(statusBarHeight);
        }
        return this;
    }

    @Override
    public void show() {
        super.show();
        // Calls refresh after the superclass show, so the abstract refresh hook also runs each
        // time the guide appears.
        refresh();
    }

    public GuideController highlightCircleAt(int index, float x, float y, float radio) {
        if (layout != null) {
            layout.highlightCircleAt(index, x, y, radio);
            refresh();
        }
        return this;
    }

    public GuideController highlightViewCircleAt(int index, View target) {
        if (layout != null) {
            layout.highlightViewCircleAt(index, target);
            refresh();
        }
        return this;
    }

    public GuideController setButtonMarginAt(int index, int marginPx) {
        if (layout != null) {
            // Forwards to setButtonMarginAll, which applies marginPx to all four sides; there is
            // no refresh, and the new margin takes effect at the next highlight call for this
            // index.
            layout.setButtonMarginAll(index, marginPx);
        }
        return this;
    }

    public GuideController setButtonMarginsAt(int index, int left, int top, int right, int bottom) {
        if (layout != null) {
            layout.setButtonMarginsAt(index, left, top, right, bottom);
        }
        return this;
    }

    public GuideController setButtonMarginsFrom(int index, int[] marginPx) {
        if (layout != null) {
            layout.setButtonMarginsFrom(index, marginPx);
        }
        return this;
    }

    public GuideController setButtonRadiusAt(int index, float radius) {
        if (layout != null) {
            layout.setButtonRadiusAt(index, radius);
        }
        return this;
    }

    public GuideController setButtonRadiiAt(int index, float[] radii) {
        if (layout != null) {
            layout.setButtonRadiiAt(index, radii);
        }
        return this;
    }

    private void onNextClick(View v, int btnIndex) {
        onNextClicked(btnIndex);
    }

    /**
     * Receives the clicked button's index in the layout's nextButtons list, starting at 0.
     */
    public abstract void onNextClicked(int btnIndex);

    /**
     * Subclass hook that runs after every highlight change and after show; the margin and radius
     * setters do not call it.
     */
    public abstract void refresh();

    /**
     * Each highlightFirst and setFirst method below is the index-0 shortcut for the matching ...At
     * method.
     */
    public GuideController highlightFirstRect(int x, int y, int x1, int y1) {
        return highlightRectAt(0, x, y, x1, y1);
    }

    public GuideController highlightFirstView(View target) {
        return highlightViewRectAt(0, target);
    }

    public GuideController highlightFirstRectArray(int[] xyx1y1) {
        return highlightRectArrayAt(0, xyx1y1);
    }

    public GuideController highlightFirstCircle(float x, float y, float radio) {
        return highlightCircleAt(0, x, y, radio);
    }

    public GuideController highlightFirstViewCircle(View target) {
        return highlightViewCircleAt(0, target);
    }

    public GuideController setFirstButtonMargin(int padding) {
        return setButtonMarginAt(0, padding);
    }

    public GuideController setFirstButtonMargins(int left, int top, int right, int bottom) {
        return setButtonMarginsAt(0, left, top, right, bottom);
    }

    public GuideController setFirstButtonMargins(int[] marginPx) {
        return setButtonMarginsFrom(0, marginPx);
    }

    public GuideController setFirstButtonRadius(float radius) {
        return setButtonRadiusAt(0, radius);
    }

    public GuideController setFirstButtonRadii(float[] radii) {
        return setButtonRadiiAt(0, radii);
    }

}
