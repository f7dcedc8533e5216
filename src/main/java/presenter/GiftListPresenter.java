package presenter;

import android.view.View;
import android.view.ViewGroup;

/**
 * Wraps one view so it can be swapped out of its place in the layout and put back: replaceWith
 * puts another view at the wrapped view's index with its layout params, restore puts the wrapped
 * view back there.
 */
public class GiftListPresenter {

    public final View view;
    public ViewGroup parent;
    public View replacement;
    public int index;
    public ViewGroup.LayoutParams params;

    public GiftListPresenter(View view) {
        this.view = view;
    }

    public void replaceWith(View other) {
        if (!(view.getParent() instanceof ViewGroup)) {
            return;
        }
        parent = (ViewGroup) view.getParent();
        index = parent.indexOfChild(view);
        params = view.getLayoutParams();
        parent.removeViewAt(index);
        replacement = other;
        parent.addView(other, index, params);
    }

    public void restore() {
        if (parent == null) {
            return;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if (replacement != null) {
            parent.removeView(replacement);
        }
        parent.addView(view, Math.min(index, parent.getChildCount()), params);
        parent = null;
        replacement = null;
    }
}
