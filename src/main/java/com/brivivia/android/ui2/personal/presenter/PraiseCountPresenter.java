/*
 * Shows published-list totals for one user: it listens for the PublishPraiseCountInfo posted by
 * PersonalPublishPraiseListPresenter on the main thread and forwards the matching counts to the
 * view.
 */
package com.brivivia.android.ui2.personal.presenter;

import app.base.BaseBusPresenter;
import app.util.EventBus;

import app.bus.BusResultParser;

public class PraiseCountPresenter extends BaseBusPresenter<PraiseCountPresenter.PraiseCountView> {

    public interface PraiseCountView {
        void showPraiseCount(int type, int secondType, int num);
    }

    public String userId;

    public PraiseCountPresenter(PraiseCountView view, String userId) {
        super(view);
        this.userId = userId;
        EventBus.registerOnMain(this, PersonalPublishPraiseListPresenter.LIST_COUNT_BUS_TAG);
    }

    @Override
    public void onBusCall(String tag, Object... args) {
        super.onBusCall(tag, args);
        if(PersonalPublishPraiseListPresenter.LIST_COUNT_BUS_TAG.equals(tag)) {
            PersonalPublishPraiseListPresenter.PublishPraiseCountInfo info = (PersonalPublishPraiseListPresenter.PublishPraiseCountInfo) BusResultParser.parse(args).getData();
            if(info == null) {
                return;
            }
            // Counts posted for other users are dropped. Type and secondType are passed on as they
            // are, so the view decides which tab they belong to.
            if(info.getUserId().equals(this.userId)) {
                view.showPraiseCount(info.getType(), info.getSecondType(), info.getNum());
            }
        }
    }


}
