package state;

import android.view.View;

/**
 * Puts a state view (loading, empty, error) in the place of a page's content, and gives the
 * content its place back.
 */
public interface StateController {
    void show(View view);

    void clear();
}
