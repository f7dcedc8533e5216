/*
 * Shows a user's medal wall: a header with avatar, name, worn medals, medal count and rank sits
 * above two MedalListFragment tabs, for type 1 and type 2 medals. onCreate runs initView, then
 * initViewPager, then hands userId to the presenter and records a page-show event. Results come
 * back through onWallLoaded, which fills the header and binds the share and all-medals buttons. On
 * the signed-in user's own wall, the share and all-medals controls are shown; for another user, an
 * entry to the viewer's own wall appears instead.
 */
package com.brivivia.android.ui2.medal;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppActivityMedalWallBinding;
import com.brivivia.android.ui.dialog.ShareOptionDialog;
import com.brivivia.android.ui2.medal.bean.UserMedalWallInfo;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.entity.MedalInfo;
import com.brivivia.sdk.common.entity.ShareInfo;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.adapter.ViewPagerAdapter;

import app.exposure.BoxDecorationTracker;
import app.common.StatusBarHelper;
import app.common.UserViewHelper;
import app.medal2.MedalWallPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 勋章-勋章墙
 * - 展示用户的勋章
 */
public class MedalWallActivity extends BaseTitleActivity<MedalWallPresenter> implements MedalWallPresenter.MedalWallView {


    public static final String EXTRA_USER_ID = "KEY_USER_ID";
    /**
     * Tab order must match the fragments built in initViewPager: index 0 holds type 1 and index 1
     * holds type 2.
     */
    public final String[] tabTitles = {"成就勋章", "活动勋章"};
    public AppActivityMedalWallBinding binding;
    public String userId;
    public ArrayList<Fragment> fragments;
    /**
     * Page selected when the pager is set up; later changed by tab clicks through setCurrentItem.
     */
    public int currentPage = 0;    @Override
    public View createContentView() {
        binding = AppActivityMedalWallBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void getIntentData() {
        // A missing or empty user id closes the activity.
        userId = getIntent().getStringExtra(EXTRA_USER_ID);

        if (TextUtils.isEmpty(userId)) {
            finish();
        }
    }

    public final void initView() {
        StatusBarHelper.setImmersiveStatusBar(this, false);

        int statusBarHeight = SdkUtils.getStatusBarHeight(this);
        binding.viewStatusBar.getLayoutParams().height = statusBarHeight;
        binding.viewHeaderStatusBar.getLayoutParams().height = statusBarHeight;

        titleBar.setBackgroundResource(android.R.color.transparent);
        backButton.setImageResource(R.drawable.app_ic_title_white);
        showMessage("勋章墙");
        titleText.setTextColor(getResources().getColor(R.color.ppx_text_white));
        binding.userMedalView.setHasFixedSize(false);
        binding.userMedalView.setNestedScrollingEnabled(false);
        // On the signed-in user's own wall, worn medals are shown at once from the session, before
        // the server result replaces them.
        if (UserSession.getUserUid().equals(userId)) {
            List<MedalInfo> data = UserSession.getUserInfo().getMedalList();
            binding.userMedalView.setDatas(data);
            binding.userMedalView.setUserId(UserSession.getUserUid());
        }
        // Registered for every viewer, but the view is visible only on another user's wall.
        binding.viewMyMedalWall.setOnClickListener(MedalWallActivity::onNewMedalClick);

        if (UserSession.getUserUid().equals(userId)) {
            binding.layoutAllMedals.setVisibility(View.VISIBLE);
            binding.viewShare.setVisibility(View.VISIBLE);
            binding.viewMyMedalWall.setVisibility(View.GONE);
        } else {
            binding.layoutAllMedals.setVisibility(View.GONE);
            binding.viewShare.setVisibility(View.GONE);
            binding.layoutAllMedals.setVisibility(View.GONE);
            binding.viewMyMedalWall.setVisibility(View.VISIBLE);
        }

    }

    public static void onNewMedalClick(View v) {
        ActivityNavigator.openMyMedalWall();
    }    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
        initViewPager();

        presenter.setUserId(userId);

        // Records the page show together with the full page source.
        BoxDecorationTracker.trackMedalPageShow(getFullPageSource());
    }

    public static void onShareMedalClick(UserMedalWallInfo info, View v) {
        ActivityNavigator.openMyAllMedals(info.getMedalTotal());
    }

    private void onShareClick(ShareInfo shareInfo, View v) {
        ShareOptionDialog.show(this, shareInfo);
        BoxDecorationTracker.trackMedalShareClick();
    }    @SuppressLint("SetTextI18n")
    @Override
    public void onWallLoaded(boolean isSuccess, UserMedalWallInfo info) {
        // Nothing changes on failure or a null result. The rank row appears only when the count is
        // positive, with the ranking followed by a percent sign; for example, 35 becomes "35%".
        if (isSuccess && info != null) {
            binding.tvMedalCount.setText(String.valueOf(info.getMedalTotal()));
            if (info.getMedalTotal() > 0) {
                binding.layoutRank.setVisibility(View.VISIBLE);
                binding.tvDistrict.setText(info.getDistrict());
                binding.tvRankPercent.setText(info.getRanking() + "%");
            } else {
                binding.layoutRank.setVisibility(View.GONE);
            }

            UserInfo userInfo = info.getUserInfo();
            // A missing user info returns early, which leaves the share button and the all-medals
            // click unbound.
            if (userInfo == null) {
                return;
            }
            bindUserInfo(userInfo);
            // A null or empty worn-medal list hides the row rather than showing an empty strip.
            if (userInfo.getMedalList() != null && userInfo.getMedalList().size() > 0) {
                List<MedalInfo> data = userInfo.getMedalList();
                binding.userMedalView.setDatas(data);
                binding.userMedalView.setVisibility(View.VISIBLE);
            } else {
                binding.userMedalView.setVisibility(View.GONE);
            }

            ShareInfo shareInfo = info.getShareInfo();

            bindShareButton(shareInfo);
            // The all-medals entry opens the full list with the total taken from this result.
            binding.layoutAllMedals.setOnClickListener(v -> onShareMedalClick(info, v));
        }
    }

    /**
     * Out-of-range indices are ignored: with two fragments, only 0 and 1 move the pager.
     */
    public void setCurrentItem(int current) {
        if (current < 0 || fragments.size() <= current) return;
        currentPage = current;
        binding.viewPager.setCurrentItem(current);
    }


    /**
     * 初始化 ViewPager
     */
    public final void initViewPager() {
        fragments = new ArrayList<>();

        MedalListFragment achievement = MedalListFragment.newInstance(userId, 1);
        MedalListFragment activity = MedalListFragment.newInstance(userId, 2);
        fragments.add(achievement);
        fragments.add(activity);
        binding.tabIndicator.setData(tabTitles, null, true);

        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.setFragments(fragments, tabTitles);
        binding.tabIndicator.setOnIndicatorItemClickListener(this::setCurrentItem);
        binding.viewPager.setAdapter(adapter);
        // A limit equal to the page count keeps both tab fragments alive while switching between
        // them.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setCurrentItem(currentPage);
        // Pager swipes drive the indicator's position and selection, while indicator taps drive
        // the pager through setCurrentItem.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                binding.tabIndicator.onPageScrolled(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                binding.tabIndicator.updateSelection(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Binds the avatar with its head frame and the nickname with its title badge in white; a null
     * user leaves the header as it is.
     */
    public final void bindUserInfo(UserInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        UserViewHelper.bindImageUrls(binding.avatarView, userInfo.getUserHeadUrl(),
                userInfo.getHeadFrameUrl());

        // Ralnorio statuses 2 and 4 set the isPPX flag passed to the name view.
        boolean isPPX = userInfo.getRalnorioStatus() == 2 || userInfo.getRalnorioStatus() == 4;
        UserViewHelper.bindNameView(binding.userNameView, userInfo.getNickName(),
                userInfo.getUserTitleUrl(), getResources().getColor(R.color.ppx_text_white), false, true, isPPX);

    } public final void bindShareButton(ShareInfo shareInfo) {
        // A null share info leaves the share view without a click handler; otherwise a tap opens
        // the share dialog and records a share-click event.
        if (shareInfo == null) {
            return;
        }
        binding.viewShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onShareClick(shareInfo, view);
            }
        });
    }

    @Override
    public MedalWallPresenter createPresenter() {
        return new MedalWallPresenter(this);
    }

}
