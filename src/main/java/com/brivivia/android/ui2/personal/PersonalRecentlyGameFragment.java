/*
 * A profile list of the games a user has recently played, loaded by UserAppListPresenter for the
 * user id taken from the arguments. Clicking an item opens that game's detail page.
 * replaceAllGames lets a caller push a complete list straight into the list controller.
 * RecentGameStateViews configures refresh and builds a 400 dp error view while the fragment is
 * still softly reachable.
 */
package com.brivivia.android.ui2.personal;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppFragmentPersonalRecentlyGameBinding;
import com.brivivia.android.ui2.weldadex.adapter.GameCommonRoundListAdapter;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListFragment;
import com.brivivia.sdk.common.base.list.ListController;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.PageResult;

import app.common.AppUtils;
import app.config.SdkContext;
import app.list.ListStateViews;
import app.overlay.StateViewHelper;
import app.usercenter.UserAppListPresenter;

import java.lang.ref.SoftReference;
import java.util.List;

/**
 * 个人主页：最近在玩游戏Fragment
 */
public class PersonalRecentlyGameFragment extends BaseListFragment<UserAppListPresenter, AppInfo> implements UserAppListPresenter.UserAppListView {
    public AppFragmentPersonalRecentlyGameBinding mBinding;
    /**
     * Key for the user id, stored alongside the entries that newArguments already placed in the
     * Bundle.
     */
    public static final String ARG_USER_ID = "KEY_USER_ID";

    public String userId;

    public static PersonalRecentlyGameFragment newInstance(String userId, String title) {
        PersonalRecentlyGameFragment fragment = new PersonalRecentlyGameFragment();
        // newArguments from the base class builds the Bundle from the fixed label and the caller's
        // title, and the user id is added to that same Bundle.
        Bundle args = fragment.newArguments("最近在玩", title);
        args.putString(ARG_USER_ID, userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View createContentView() {
        mBinding = AppFragmentPersonalRecentlyGameBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initArguments() {
        super.initArguments();
        Bundle args = getArguments();
        // With no arguments, userId stays null and is passed to the presenter as null.
        if (args != null) {
            userId = args.getString(ARG_USER_ID);
        }
    }

    @Override
    public void onItemClick(int position, AppInfo bean) {
        // Null items are ignored. Otherwise the detail page is opened with the game's id, its name
        // and this page's full source string.
        if (bean != null) {
            ActivityNavigator.openGameDetailWithTitle(bean.getAppId(), bean.getAppName(), getFullPageSource());
        }
    }

    @Nullable
    @Override
    public BaseRecyclerAdapter<AppInfo, ?> createAdapter() {
        return new GameCommonRoundListAdapter(recyclerView, this, false);
    }

    @Override
    public ListController.ListConfig createDecorator() {
        return new RecentGameStateViews(PersonalRecentlyGameFragment.this);
    }

    @Override
    public UserAppListPresenter createPresenter() {
        // The presenter receives userId as it stands when this method runs.
        return new UserAppListPresenter(this, userId);
    }

    public void replaceAllGames(List<AppInfo> list) {
        // Only the list is set on the PageResult before the controller's data is replaced with it.
        PageResult<AppInfo> pageResult = new PageResult<>();
        pageResult.setList(list);
        listController.replaceData(pageResult, true);
    }

    /**
     * This only updates the field, which createPresenter reads when it builds the presenter.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public static class RecentGameStateViews extends ListStateViews<AppInfo> {
        /**
         * A soft reference to the fragment, used only to reach its recycler view when the error
         * view is built.
         */
        public final SoftReference<PersonalRecentlyGameFragment> fragmentRef;

        public RecentGameStateViews(PersonalRecentlyGameFragment fragment) {
            super(fragment.recyclerView, fragment.listCallback);
            fragmentRef = new SoftReference<>(fragment);
            setRefreshEnabled(true);
            setListKey("这个人很低调，并没留下痕迹");
            setStartPage(SdkContext.getAppContext().getResources().getColor(R.color.ppx_view_bg_f9));
        }

        @Override
        public View createErrorView() {
            // If the fragment has been cleared, the superclass error view is returned.
            PersonalRecentlyGameFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return super.createErrorView();
            }
            // The same type-1 state view as the praise list uses, but 400 dp high.
            return StateViewHelper.StateViewBuilder.ofType(1)
                    .withParent(fragment.recyclerView)
                    .withHeight(AppUtils.dpToPx(400.0F))
                    .withMessage(getEmptyText())
                    .build();
        }
    }
}
