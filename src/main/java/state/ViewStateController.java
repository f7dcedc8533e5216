package state;

import android.view.View;
import android.view.ViewGroup;

/**
 * Swaps the content view for a state view at the same position in its parent, with the content's
 * layout params.
 */
public class ViewStateController implements StateController {
    private final View contentView;
    private ViewGroup parent;
    private ViewGroup.LayoutParams params;
    private View currentView;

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
            params = contentView.getLayoutParams();
            currentView = contentView;
        }
        if (view == currentView) {
            return;
        }
        int index = parent.indexOfChild(currentView);
        parent.removeView(currentView);
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        parent.addView(view, index, params);
        currentView = view;
    }

    @Override
    public void clear() {
        show(contentView);
    }
}
