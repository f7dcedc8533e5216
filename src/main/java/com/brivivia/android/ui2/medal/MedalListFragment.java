/*
 * Shows a user's medals as a three-column grid on top of the shared list base classes. Arguments
 * carry a user id and a type, which the fragment reads into fields and passes to the presenter;
 * the user id is reused when a tapped medal opens its detail screen. The nested list config gets
 * the fragment's recycler view and list callback through static accessors. It keeps only a soft
 * reference to the fragment, which it checks before building a custom error view.
 */
package com.brivivia.android.ui2.medal;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui2.medal.adapter.MedalWallAdapter;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.sdk.common.base.list.BaseListFragment;
import com.brivivia.sdk.common.base.list.ListController;
import com.brivivia.sdk.common.entity.MedalInfo;

import app.common.AppUtils;
import app.config.SdkContext;
import app.list.ListStateViews;
import app.medal2.MedalUserListPresenter;

import java.lang.ref.SoftReference;

/**
 * 勋章-勋章墙
 * - 展示用户的勋章进展
 */
public class MedalListFragment extends BaseListFragment<MedalUserListPresenter, MedalInfo> implements MedalUserListPresenter.MedalUserListView {
    /**
     * Set in initArguments; stays null when there is no arguments bundle, and is then passed
     * unchanged to the presenter and to the detail navigation.
     */
    public String userId;
    public int type;
    public static final String ARG_USER_ID = "INTENT_KEY_USER_ID";
    public static final String ARG_TYPE = "INTENT_KEY_TYPE";

    @Override
    public void initArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            userId = bundle.getString(ARG_USER_ID);
            // A missing type entry defaults to 0, the same value the field holds when no bundle
            // exists.
            type = bundle.getInt(ARG_TYPE, 0);
        }
    }
    /**
     * Both values go into the arguments bundle under the keys that initArguments reads back.
     */
    public static MedalListFragment newInstance(String userId, int type) {
        MedalListFragment fragment = new MedalListFragment();
        Bundle args = new Bundle();

        args.putString(ARG_USER_ID, userId);
        args.putInt(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }    @Override
    public int getLayoutResId() {
        return R.layout.app_fragment_medal_list;
    }

    @Override
    public ListController.ListConfig createDecorator() {
        // The config reads this fragment's recycler view and list callback in its constructor, so
        // both must already be set when this runs.
        return new MedalListAdapter(this);
    }

    @Nullable
    @Override
    public MedalWallAdapter createAdapter() {
        return new MedalWallAdapter();
    }

    @Override
    public void onItemClick(int position, MedalInfo data) {
        ActivityNavigator.openMedalDetail(userId, data);
    }

    @Override
    public MedalUserListPresenter createPresenter() {
        // Uses the fields filled by initArguments; until that runs they hold null and 0.
        return new MedalUserListPresenter(this, userId, type);
    }


    public static class MedalListAdapter extends ListStateViews<MedalInfo> {
        /**
         * The soft reference does not keep the fragment reachable on its own, and createErrorView
         * falls back when it has been cleared.
         */
        public final SoftReference<MedalListFragment> fragmentRef;

        public MedalListAdapter(MedalListFragment fragment) {
            super(MedalListFragment.getRecyclerView(fragment), MedalListFragment.getDataHelper(fragment));
            this.fragmentRef = new SoftReference<>(fragment);
        }

        @Override
        public String getPageKey() {
            return "  ";
        }

        @Override
        public int getStartPage() {
            return android.R.color.transparent;
        }

        @Override
        public RecyclerView.LayoutManager createLayoutManager() {
            return new GridLayoutManager(SdkContext.getAppContext(), 3);
        }

        @Nullable
        public static LinearLayout createEmptyView2() {
            try {
                Context context = SdkContext.getAppContext();
                LinearLayout emptyView = new LinearLayout(context);
                emptyView.setOrientation(LinearLayout.VERTICAL);
                emptyView.setGravity(Gravity.CENTER_HORIZONTAL);
                emptyView.setBackgroundResource(android.R.color.transparent);
                ImageView mIvDesc = new ImageView(context);
                mIvDesc.setImageResource(R.drawable.app_ic_medal_empty);
                LinearLayout.LayoutParams descLayoutParams = new LinearLayout.LayoutParams(AppUtils.dpToPx(120), AppUtils.dpToPx(90));
                descLayoutParams.topMargin = AppUtils.dpToPx(80);
                emptyView.addView(mIvDesc, descLayoutParams);

                TextView textDesc = new TextView(context);
                textDesc.setText("努力筹备中，尽情期待");
                textDesc.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                textDesc.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.ppx_text_white_36));
                LinearLayout.LayoutParams paramsDesc = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                paramsDesc.topMargin = AppUtils.dpToPx(8);
                emptyView.addView(textDesc, paramsDesc);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                emptyView.setLayoutParams(params);
                return emptyView;
            } catch (Exception ignore) {
                return null;
            }

        }
        @Override
        public View createErrorView() {
            // The custom view is used only while the fragment is still reachable and attached to
            // an activity; otherwise the base class supplies the error view.
            MedalListFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return super.createErrorView();
            }
            Activity activity = fragment.getActivity();
            if (activity == null) {
                return super.createErrorView();
            }


            LinearLayout emptyView = createEmptyView2();
            if (emptyView != null) {
                return emptyView;
            }

            return super.createErrorView();

        }

    } public static RecyclerView getRecyclerView(MedalListFragment fragment) {
        return fragment.recyclerView;
    }

    public static ListController.DataListener getDataHelper(MedalListFragment fragment) {
        return fragment.listCallback;
    }




}
