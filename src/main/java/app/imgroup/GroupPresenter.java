/*
 * A concrete BaseGroupPresenter that adds nothing, for views needing only the shared group
 * callbacks.
 */
package app.imgroup;

public class GroupPresenter extends BaseGroupPresenter<BaseGroupPresenter.GroupView> {
    public GroupPresenter(GroupView view) {
        super(view);
    }
}
