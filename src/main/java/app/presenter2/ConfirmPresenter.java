/*
 * Binds a ConfirmView to the background presenter base and adds no behavior of its own.
 */
package app.presenter2;

import app.base.BaseBackgroundPresenter;

public class ConfirmPresenter extends BaseBackgroundPresenter<ConfirmPresenter.ConfirmView> {

    public interface ConfirmView {
        void onConfirm();
    }

    public ConfirmPresenter(ConfirmView view) {
        super(view);
    }
}
