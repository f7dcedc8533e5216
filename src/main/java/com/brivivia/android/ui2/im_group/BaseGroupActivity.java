/*
 * Gives group screens default reactions to group and session events from the presenter: login
 * results and group dismissal are ignored, a member being kicked or leaving is only logged with
 * the group id, and being kicked offline or having logout blocked closes the activity. Subclasses
 * override whichever callbacks need real handling.
 */
package com.brivivia.android.ui2.im_group;

import com.brivivia.sdk.common.base.BaseTitleActivity;

import app.imgroup.BaseGroupPresenter;

import com.brivivia.android.imlib.base.util.ImLogger;

public abstract class BaseGroupActivity<P extends BaseGroupPresenter> extends BaseTitleActivity<P> implements BaseGroupPresenter.GroupView {
    @Override
    public void showLoginFailed(String loadMessage) {

    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onGroupDismissed(String groupID) {

    }

    @Override
    public void onMemberKicked(String groupID) {
        ImLogger.log("onSelfKicked", "groupId = " + groupID);
    }

    @Override
    public void onMemberLeft(String groupID) {
        ImLogger.log("onSelfLeave", "groupId = " + groupID);
    }

    @Override
    public void onKickedOffline() {
        finish();
    }

    @Override
    public void onLogoutBlocked(String message) {
        finish();
    }
}
