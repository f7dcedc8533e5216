/*
 * Provides the same default group-event handling for list screens typed by a presenter and item
 * model M: login results and dismissal do nothing, kicks and departures are logged with the group
 * id, and being kicked offline or a blocked logout finishes the activity, unless a subclass
 * overrides them.
 */
package com.brivivia.android.ui2.im_group;

import com.brivivia.sdk.common.base.list.BaseListActivity;

import app.imgroup.BaseGroupListPresenter;

import com.brivivia.android.imlib.base.util.ImLogger;

public abstract class BaseGroupListActivity<P extends BaseGroupListPresenter<?, M>, M> extends BaseListActivity<P, M> implements BaseGroupListPresenter.GroupListView<M> {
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
