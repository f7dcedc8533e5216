/*
 * A single list page in the profile feed, identified by a first type (the container's tab), a
 * second type (0 comment, 1 question, 2 answer) and a user id, all read from its arguments.
 * createPresenter passes these, plus a creation timestamp, to the list presenter, while the
 * adapter receives only the first type. Loading and paging come from BaseListFragment, and the
 * nested PublishPraiseStateViews configures refresh and builds the error view for the list. A
 * successful praise is applied locally by incrementing the matching item's count.
 */
package com.brivivia.android.ui2.personal;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.brivivia.android.R;
import com.brivivia.android.databinding.AppFragmentPersonalPublishPraiseListBinding;
import com.brivivia.android.ui2.personal.adapter.PersonalPublishPraiseAdapter;
import com.brivivia.android.ui2.personal.bean.PublishPraiseShowItemBean;
import com.brivivia.android.ui2.personal.presenter.PersonalPublishPraiseListPresenter;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListFragment;
import com.brivivia.sdk.common.base.list.ListController;

import app.common.AppUtils;
import app.config.SdkContext;
import app.list.ListStateViews;
import app.overlay.StateViewHelper;

import java.lang.ref.SoftReference;

/**
 * 个人主页：发布和赞过列表Fragment
 */
public class PersonalPublishPraiseListFragment
        extends BaseListFragment<PersonalPublishPraiseListPresenter, PublishPraiseShowItemBean>
        implements PersonalPublishPraiseListPresenter.PublishPraiseListView {

    /**
     * These keys must match the ones read in initArguments. Their values are the same strings as
     * the container's keys, but they are separate constants.
     */
    public static final String TAB_TYPE_KEY = "key_tab_type";
    public static final String SECOND_TYPE_KEY = "key_tab_second_type";
    public static final String USER_ID_KEY = "key_userid";

    /**
     * secondType的值，表示 "点评"
     */
    public static final int TYPE_COMMENT = 0;
    /**
     * secondType的值，表示 "提问"
     */
    public static final int TYPE_QUESTION = 1;
    /**
     * secondType的值，表示 "回答"
     */
    public static final int TYPE_ANSWER = 2;

    /**
     * This is the millisecond time at which the presenter was built, and it is handed to that
     * presenter.
     */
    public long createTime;

    public AppFragmentPersonalPublishPraiseListBinding mBinding;

    /**
     * firstType，容器Fragment传入的主tab类型
     */
    public int tabType = 0;

    /**
     * secondType，区分"点评"，"提问"，"回答"，作为请求列表数据的参数
     */
    public int secondType = 0;
    /**
     * 用户id
     */
    public String userId = "";

    /**
     * 构建指定tab列表fragment
     *
     * @param firstType  主tab类型
     * @param secondType 子tab类型
     * @param userId     用户id
     */
    public static PersonalPublishPraiseListFragment newInstance(String userId,
                                                                int firstType, int secondType) {
        PersonalPublishPraiseListFragment fragment = new PersonalPublishPraiseListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TAB_TYPE_KEY, firstType);
        bundle.putInt(SECOND_TYPE_KEY, secondType);
        bundle.putString(USER_ID_KEY, userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View createContentView() {
        mBinding = AppFragmentPersonalPublishPraiseListBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initArguments() {
        super.initArguments();
        // Missing keys fall back to 0 for both types and to null for the user id.
        tabType = getArguments().getInt(TAB_TYPE_KEY);
        secondType = getArguments().getInt(SECOND_TYPE_KEY);
        userId = getArguments().getString(USER_ID_KEY);
    }

    @Override
    public PersonalPublishPraiseListPresenter createPresenter() {
        // Every presenter creation takes a fresh timestamp before the presenter is constructed.
        createTime = System.currentTimeMillis();
        return new PersonalPublishPraiseListPresenter(this, userId, tabType, secondType, createTime);
    }

    @Override
    public void onItemClick(int position, PublishPraiseShowItemBean bean) {
    }

    @Nullable
    @Override
    public BaseRecyclerAdapter<PublishPraiseShowItemBean, ?> createAdapter() {
        // The adapter receives the first type only. The second type reaches just the presenter.
        return new PersonalPublishPraiseAdapter(tabType);
    }

    @Override
    public ListController.ListConfig createDecorator() {
        return new PublishPraiseStateViews(this);
    }

    @Override
    public void onPraiseFailed() {

    }

    @Override
    public void onPraiseSuccess(String answerId) {
        // The item is found by answerId. If it is not in the current list nothing changes;
        // otherwise its count rises by one, for example from 4 to 5, and the whole list is
        // redrawn.
        PublishPraiseShowItemBean bean = adapter.getItemByKey(answerId);
        if (bean != null) {
            bean.setPraiseNum(bean.getPraiseNum() + 1);
            adapter.notifyDataSetChanged();
        }
    }

    public static class PublishPraiseStateViews extends ListStateViews<PublishPraiseShowItemBean> {
        /**
         * A soft reference holds the fragment without keeping it strongly reachable. Once it has
         * been cleared, the default error view is used instead.
         */
        public final SoftReference<PersonalPublishPraiseListFragment> fragmentRef;

        public PublishPraiseStateViews(PersonalPublishPraiseListFragment fragment) {
            // The fragment's recyclerView and listCallback are read here, at construction time.
            super(fragment.recyclerView, fragment.listCallback);
            fragmentRef = new SoftReference<>(fragment);
            setRefreshEnabled(true);
            setListKey("这个人很低调，并没留下痕迹");
            setStartPage(SdkContext.getAppContext().getResources().getColor(R.color.ppx_view_bg_f9));
        }

        @Override
        public View createErrorView() {
            // While the fragment is still reachable, a type-1 state view is built inside its
            // recycler view, 360 dp high, showing getEmptyText().
            PersonalPublishPraiseListFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return super.createErrorView();
            }
            return StateViewHelper.StateViewBuilder.ofType(1)
                    .withParent(fragment.recyclerView)
                    .withHeight(AppUtils.dpToPx(360.0F))
                    .withMessage(getEmptyText())
                    .build();
        }
    }
}
