/*
 * Shows a four-tab new-game screen: a grid of tab titles sits above a ViewPager of child list
 * fragments. initView builds one HomeNewGameClassBean per entry of the parallel tabTitles/tabTypes
 * arrays. It hands the beans to the title adapter, builds one child fragment per bean type, then
 * wires the pager. Tapping a title moves the pager. Each page change scrolls the title grid and,
 * 50 ms later, rewrites every bean's selected flag. The LoginStateReceiver presenter gets this
 * fragment as its callback, and each login change makes every child page fetch its data again.
 */
package com.brivivia.android.ui2.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.brivivia.android.databinding.AppFragmentHomeNewGameBinding;
import com.brivivia.android.ui2.home.adapter.HomeNewGameTitleAdapter;
import com.brivivia.android.ui2.home.bean.HomeNewGameClassBean;
import com.brivivia.framework.base.BaseMvpFragment;
import com.brivivia.sdk.ui.adapter.MainFragmentPagerAdapter;

import app.exposure.BoxEventTracker;
import app.home2.LoginStateReceiver;

import java.util.ArrayList;

public class HomeNewGameFragment extends BaseMvpFragment<LoginStateReceiver> implements HomeNewGameTitleAdapter.TitleSelectListener, LoginStateReceiver.LoginStateCallback {

    public AppFragmentHomeNewGameBinding binding;
    /**
     * Tab beans in display order; index i here is both title-grid position i and pager position i,
     * and both the grid and createFragments read this one list.
     */
    public final ArrayList<HomeNewGameClassBean> classBeans = new ArrayList<>();
    /**
     * Parallel to tabTypes: bean i takes tabTitles[i] and tabTypes[i], so tabTypes needs at least
     * as many entries as tabTitles.
     */
    public String[] tabTitles = {"近期上线", "开测", "新游预约", "开服"};
    public int[] tabTypes = {0, 1, 2, 3};
    public ArrayList<Fragment> fragments;
    public HomeNewGameTitleAdapter titleAdapter;

    public HomeNewGameFragment() {
    }

    public HomeNewGameFragment(String title, String pageSource) {
        newArguments(title, pageSource);
    }

    public static HomeNewGameFragment newInstance(String title, String pageSource) {
        return new HomeNewGameFragment(title, pageSource);
    }

    @Override
    public View createContentView() {
        binding = AppFragmentHomeNewGameBinding.inflate(getLayoutInflater());
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view must exist first, because every init step below writes into the binding.
        initView();
    }


    /**
     * Order matters: beans are filled first because the title list and the fragment list read
     * them, and fragments must exist before initViewPager reads fragments.size().
     */
    public final void initView() {
        initClassBeans();
        initTitleList();

        createFragments();
        initViewPager();
    }

    public final void initTitleList() {
        // Four columns hold all four titles in a single row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4); // 每行 4 列
        binding.b.setLayoutManager(layoutManager);
        titleAdapter = new HomeNewGameTitleAdapter(this);
        // Clearing first means a repeat call replaces the items instead of appending a second
        // copy.
        titleAdapter.clearItems();
        titleAdapter.appendItems(classBeans);
        binding.b.setAdapter(titleAdapter);
    }

    public final void initClassBeans() {
        // Cleared first so calling this again rebuilds the four beans instead of adding four more.
        classBeans.clear();
        for (int i = 0; i < tabTitles.length; i++) {

            HomeNewGameClassBean homeNewGameClassBean = new HomeNewGameClassBean();
            homeNewGameClassBean.setId(i);
            homeNewGameClassBean.setTitle(tabTitles[i]);
            homeNewGameClassBean.setType(tabTypes[i]);
            // Only bean 0 starts selected, which matches setCurrentItem(0) in initViewPager.
            homeNewGameClassBean.setSelected(i == 0);
            classBeans.add(homeNewGameClassBean);
        }
    }

    public final void initViewPager() {
        MainFragmentPagerAdapter mainFragmentPagerAdapter = new MainFragmentPagerAdapter(getChildFragmentManager(), fragments);
        // A limit equal to the page count (4) keeps every other page alive. Because of that, all
        // child fragments stay attached while onLoginStateChanged walks the list.
        binding.c.setOffscreenPageLimit(fragments.size());
        binding.c.setAdapter(mainFragmentPagerAdapter);
        // The pager does not save or restore its own state, so a rebuilt view starts again from
        // page 0.
        binding.c.setSaveEnabled(false);
        binding.c.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                try {
                    // Scrolls the title grid so the title for the new page comes into view; any
                    // failure is printed and ignored.
                    binding.b.smoothScrollToPosition(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // 延迟 50ms 更新标题选中状态
                binding.b.postDelayed(() -> selectTab(position), 50);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            // Goes through updateSelection, which resets every bean's flag, not just the two that
            // changed.
            private void selectTab(int position) {
                updateSelection(position);
            }
        });

        // Page 0 opens first, matching the bean that initClassBeans marked selected.
        binding.c.setCurrentItem(0);
    }

    public final void createFragments() {
        // The list is created once and then reused; clear() empties it so a rebuild does not add
        // duplicates.
        if (fragments == null) {
            fragments = new ArrayList<>();
        }

        fragments.clear();

        for (HomeNewGameClassBean bean : classBeans) {
            if (bean == null) {
                continue;
            }

            // Type maps to page: 0 recently launched, 1 test start, 2 reservation, 3 server
            // opening. Each child gets this page's name plus "》" and its tab label as its own page
            // name. A bean of any other type adds no page, so types must stay in 0–3 for pager
            // positions to keep matching title positions.
            if (bean.getType() == 0) {
                fragments.add(HomeNewGameRecentlyLaunchedFragment.newInstance(getPageName() + "》近期上线", getPageSource()));
            } else if (bean.getType() == 1) {
                fragments.add(HomeNewGameStartTestFragment.newInstance(getPageName() + "》开测", getPageSource()));

            } else if (bean.getType() == 2) {
                fragments.add(HomeNewGameOrderTabFragment.newInstance(getPageName() + "》新游预约", getPageSource()));
            } else if (bean.getType() == 3) {
                fragments.add(HomeNewGameOpenServerFragment.newInstance(getPageName() + "》开服", getPageSource()));
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void updateSelection(int selectedPosition) {
        // Example: selectedPosition 2 sets the four flags to false, false, true, false.
        for (int i = 0; i < classBeans.size(); i++) {
            classBeans.get(i).setSelected(i == selectedPosition);
        }

        titleAdapter.notifyDataSetChanged();
    }

    //去选择 更新选中状态
    @Override
    public void onClassSelected(int position, HomeNewGameClassBean homeSecondClassBean) {
        // A null bean is ignored and the pager does not move.
        if (homeSecondClassBean == null) {
            return;
        }
        try {
            // The tab tap is tracked before the pager moves. setCurrentItem then fires
            // onPageSelected when the page really changes, and that is where the highlight is
            // updated.
            BoxEventTracker.trackNewGameTabShow(getPageName(), homeSecondClassBean.getTitle(), position);
            binding.c.setCurrentItem(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public LoginStateReceiver createPresenter() {
        // This fragment is passed in as the LoginStateCallback that receives onLoginStateChanged.
        return new LoginStateReceiver(this);
    }


    @Override
    public void onLoginStateChanged() {

        try {
            if (fragments != null && fragments.size() > 0) {
                for (int i = 0; i < fragments.size(); i++) {
                    Fragment fragment = fragments.get(i);
                    // Three page types are refreshed through reloadData; the server-opening page
                    // uses loadData instead. Any exception is printed so one failing page does not
                    // crash the host.
                    if (fragment instanceof HomeNewGameRecentlyLaunchedFragment) {
                        ((HomeNewGameRecentlyLaunchedFragment) fragment).reloadData();
                    } else if (fragment instanceof HomeNewGameStartTestFragment) {
                        ((HomeNewGameStartTestFragment) fragment).reloadData();
                    } else if (fragment instanceof HomeNewGameOrderTabFragment) {
                        ((HomeNewGameOrderTabFragment) fragment).reloadData();
                    } else if (fragment instanceof HomeNewGameOpenServerFragment) {
                        ((HomeNewGameOpenServerFragment) fragment).loadData();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isSelectionLocked() {
        // Always reports false to the title adapter.
        return false;
    }

}
