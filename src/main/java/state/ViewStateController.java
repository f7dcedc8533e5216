package state;

import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Swaps the content view for a state view at the same position in its parent, with the content's
 * layout params.
 */
public class ViewStateController implements StateController {
    private final View contentView;
    private ViewGroup parent;
    private ViewGroup.LayoutParams params;
    private View currentView;
    private View content;

    public ViewStateController(View contentView) {
        this.contentView = contentView;
    }

    @Override
    public void show(View view) {
        if (parent == null) {
            if (!(contentView.getParent() instanceof ViewGroup)) {
                return;
            }
            parent = (ViewGroup) contentView.getParent();
            currentView = contentView;
            // A SwipeRefreshLayout keeps its first child as its target for good, so a list inside
            // one is swapped together with its refresh layout (once that has a parent).
            if (parent instanceof SwipeRefreshLayout) {
                if (!(parent.getParent() instanceof ViewGroup)) {
                    parent = null;
                    return;
                }
                currentView = parent;
                parent = (ViewGroup) parent.getParent();
            }
            params = currentView.getLayoutParams();
            content = currentView;
        }
        if (view == currentView) {
            return;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        int index = parent.indexOfChild(currentView);
        parent.removeView(currentView);
        parent.addView(view, index, params);
        currentView = view;
    }

    @Override
    public void clear() {
        if (parent != null) {
            show(content);
        }
    }
}
