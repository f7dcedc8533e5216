/*
 * A Dialog that ties a presenter's life to its visibility: show creates a presenter through
 * createPresenter and resumes it, and dismiss destroys the current one.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

import app.base.BaseBusPresenter;

public abstract class PresenterDialog<P extends BaseBusPresenter> extends Dialog {

    public P presenter;

    public PresenterDialog(@NonNull Context context) {
        super(context);
    }

    public PresenterDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }


    public P getPresenter() {
        return presenter;
    }

    /**
     * Returns null by default, so a subclass that does not override this runs with no presenter.
     */
    public P createPresenter() {
        return null;
    }

    @Override
    public void dismiss() {
        if (presenter != null) {
            presenter.onDestroy2();
        }
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
        // A new presenter is made on each show, and only after the window is shown.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.onResume2();
        }
    }
}
