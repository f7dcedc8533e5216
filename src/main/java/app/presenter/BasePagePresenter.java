/*
 * Subclasses BaseBusPresenter unchanged, giving page presenters one common base type.
 */
package app.presenter;

import app.base.BaseBusPresenter;

public class BasePagePresenter extends BaseBusPresenter {

}
