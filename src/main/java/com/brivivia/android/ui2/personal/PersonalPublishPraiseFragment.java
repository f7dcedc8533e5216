/*
 * Hosts three child list fragments for one user (comments, questions and answers) in a single
 * container and switches between them with a row of tab labels whose text carries counts from a
 * presenter. The tab mode and user id come in through the arguments bundle set by the two
 * factories, and initArguments copies them into fields. createPresenter reads userId, so the
 * presenter sees the real id only if it is created after initArguments. Once the view exists,
 * initTabFragments adds or re-finds the children and shows the comment tab, and tab clicks then
 * call highLightTab and showTab.
 */
package com.brivivia.android.ui2.personal;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brivivia.android.R;
import com.brivivia.android.databinding.AppFragmentPersonalPublishPraiseBinding;
import com.brivivia.android.ui2.personal.presenter.PraiseCountPresenter;
import com.brivivia.framework.base.BaseMvpFragment;

/**
 * 个人主页：发布和赞过容器Fragment
 */
public class PersonalPublishPraiseFragment extends BaseMvpFragment<PraiseCountPresenter> implements PraiseCountPresenter.PraiseCountView {

    //全部tab
    public static final int TAB_TYPE_ALL = 0;
    //不含提问tab
    public static final int TAB_TYPE_NO_QUESTION = 1;
    /**
     * Bundle keys shared by the factories and initArguments; they must match for the values to
     * round-trip.
     */
    public static final String TAB_TYPE_KEY = "key_tab_type";
    public static final String USER_ID_KEY = "key_userid";

    public AppFragmentPersonalPublishPraiseBinding mBinding;

    /**
     * Tags that identify the children in the child FragmentManager; after recreation the children
     * are found again only by these strings, so they must stay unique and unchanged.
     */
    public final String commentTag = "comment";
    public final String questionTag = "question";
    public final String answerTag = "answer";

    /**
     * Defaults that initArguments overwrites.
     */
    public int tabType = TAB_TYPE_ALL;
    public String userId = "";

    /**
     * 构建不含"提问"tab的容器Fragment
     */
    public static PersonalPublishPraiseFragment newInstanceSingleTab(String userId) {
        // Values go into the arguments Bundle rather than fields so the fragment manager can
        // restore them when it recreates the fragment.
        PersonalPublishPraiseFragment fragment = new PersonalPublishPraiseFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TAB_TYPE_KEY, TAB_TYPE_NO_QUESTION);
        bundle.putString(USER_ID_KEY, userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 构建全部tab的容器Fragment
     */
    public static PersonalPublishPraiseFragment newInstanceAllTabs(String userId) {
        PersonalPublishPraiseFragment fragment = new PersonalPublishPraiseFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TAB_TYPE_KEY, TAB_TYPE_ALL);
        bundle.putString(USER_ID_KEY, userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View createContentView() {
        mBinding = AppFragmentPersonalPublishPraiseBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initArguments() {
        super.initArguments();
        // getArguments() must be non-null, so the fragment has to be built through a factory; a
        // missing tab key reads as 0, which is TAB_TYPE_ALL.
        tabType = getArguments().getInt(TAB_TYPE_KEY);
        userId = getArguments().getString(USER_ID_KEY);
    }

    /**
     * Cached child references; they start null in a recreated instance and are filled again from
     * the fragment manager in initTabFragments.
     */
    public PersonalPublishPraiseListFragment commentFragment;
    public PersonalPublishPraiseListFragment questionFragment;
    public PersonalPublishPraiseListFragment answerFragment;

    public final void initTabFragments() {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        if (fm.findFragmentByTag(commentTag) == null) {
            // The last argument 0, 1 or 2 uses the same values that showPraiseCount receives as
            // showType for the comment, question and answer labels.
            commentFragment = PersonalPublishPraiseListFragment.newInstance(userId, tabType, 0);
            ft.add(R.id.ppx_layout_container, commentFragment, commentTag);
        } else if (commentFragment == null
                && fm.findFragmentByTag(commentTag) instanceof PersonalPublishPraiseListFragment) {
            // When the manager has already restored a child under this tag, it is reused instead
            // of added, so no second copy is stacked in the container.
            commentFragment = (PersonalPublishPraiseListFragment) fm.findFragmentByTag(commentTag);
        }

        // In TAB_TYPE_NO_QUESTION mode the question child is never created and its label is GONE,
        // so its click listener cannot fire.
        if (tabType != TAB_TYPE_NO_QUESTION) {
            if (fm.findFragmentByTag(questionTag) == null) {
                questionFragment = PersonalPublishPraiseListFragment.newInstance(userId, tabType, 1);
                ft.add(R.id.ppx_layout_container, questionFragment, questionTag);
            } else if (questionFragment == null
                    && fm.findFragmentByTag(questionTag) instanceof PersonalPublishPraiseListFragment) {
                questionFragment = (PersonalPublishPraiseListFragment) fm.findFragmentByTag(questionTag);
            }
            mBinding.questionTab.setVisibility(View.VISIBLE);
        } else {
            mBinding.questionTab.setVisibility(View.GONE);
        }

        if (fm.findFragmentByTag(answerTag) == null) {
            answerFragment = PersonalPublishPraiseListFragment.newInstance(userId, tabType, 2);
            ft.add(R.id.ppx_layout_container, answerFragment, answerTag);
        } else if (answerFragment == null
                && fm.findFragmentByTag(answerTag) instanceof PersonalPublishPraiseListFragment) {
            answerFragment = (PersonalPublishPraiseListFragment) fm.findFragmentByTag(answerTag);
        }

        // The question child is hidden only in modes where it was created.
        if (tabType != TAB_TYPE_NO_QUESTION) {
            ft.hide(questionFragment);
        }
        ft.hide(answerFragment);
        // The comment tab is always the one shown first, even after recreation, which matches
        // highLightTab(commentTag) below.
        ft.show(commentFragment);

        // Commits even if state was already saved, accepting that this transaction may be lost on
        // restore.
        ft.commitAllowingStateLoss();

        highLightTab(commentTag);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Relies on mBinding, which createContentView has already inflated by the time the view
        // exists.
        initTabFragments();
        mBinding.commentTab.setOnClickListener(v -> {
            highLightTab(commentTag);
            showTab(commentTag);
        });

        mBinding.questionTab.setOnClickListener(v -> {
            highLightTab(questionTag);
            showTab(questionTag);
        });

        mBinding.answerTab.setOnClickListener(v -> {
            highLightTab(answerTag);
            showTab(answerTag);
        });

    }

    /**
     * Resets all three labels to hint colour, normal weight and no background, then emphasises the
     * one matching tag; an unknown tag leaves all three plain.
     */
    public final void highLightTab(String tag) {
        mBinding.commentTab.setTextColor(getResources().getColor(R.color.ppx_text_hint));
        mBinding.commentTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mBinding.commentTab.setBackground(null);

        mBinding.questionTab.setTextColor(getResources().getColor(R.color.ppx_text_hint));
        mBinding.questionTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mBinding.questionTab.setBackground(null);
        mBinding.answerTab.setTextColor(getResources().getColor(R.color.ppx_text_hint));
        mBinding.answerTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mBinding.answerTab.setBackground(null);

        if (commentTag.equals(tag)) {
            mBinding.commentTab.setTextColor(getResources().getColor(R.color.ppx_text_title));
            mBinding.commentTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mBinding.commentTab.setBackgroundResource(R.drawable.ppx_bg_gray_round_22);
        } else if (answerTag.equals(tag)) {
            mBinding.answerTab.setTextColor(getResources().getColor(R.color.ppx_text_title));
            mBinding.answerTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mBinding.answerTab.setBackgroundResource(R.drawable.ppx_bg_gray_round_22);
        } else if (questionTag.equals(tag)) {
            mBinding.questionTab.setTextColor(getResources().getColor(R.color.ppx_text_title));
            mBinding.questionTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mBinding.questionTab.setBackgroundResource(R.drawable.ppx_bg_gray_round_22);
        }
    }

    /**
     * Looks children up by tag rather than through the cached fields, hides every existing one and
     * then shows the requested one.
     */
    public final void showTab(String tag) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        ft.hide(fm.findFragmentByTag(commentTag));
        ft.hide(fm.findFragmentByTag(answerTag));
        if (tabType != TAB_TYPE_NO_QUESTION) {
            ft.hide(fm.findFragmentByTag(questionTag));
        }
        ft.show(fm.findFragmentByTag(tag));

        ft.commitAllowingStateLoss();
    }

    @Override
    public PraiseCountPresenter createPresenter() {
        // The presenter receives the userId field as it stands at creation.
        return new PraiseCountPresenter(this, userId);
    }

    @Override
    public void showPraiseCount(int type, int showType, int count) {
        // Counts for the other tab mode are ignored. For example, with tabType 0,
        // showPraiseCount(0, 2, 5) sets the answer label to "回答 5", while showPraiseCount(1, 2, 5)
        // changes nothing; a showType outside 0 to 2 is also ignored.
        if (type != tabType)
            return;
        if (showType == 0) {
            mBinding.commentTab.setText("点评 " + count);
        } else if (showType == 1) {
            mBinding.questionTab.setText("提问 " + count);
        } else if (showType == 2) {
            mBinding.answerTab.setText("回答 " + count);
        }
    }
}
