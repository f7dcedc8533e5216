/*
 * Shows a user leaderboard of one of four kinds (weekly money, money, integral points, sign-ins),
 * with a header for the top user and a bottom bar for the viewed or current user. newInstance
 * stores the type and user id, and createPresenter copies them into rankType and userId;
 * createAdapter passes rankType to the adapter. The header factory inflates the header and stores
 * its child views in this fragment's public fields. onUserRankingUpdate later fills those fields
 * and the ButterKnife-bound bottom-bar views from the top entry and a JSON string describing the
 * user.
 */
package com.brivivia.android.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsEvents;

import app.common.AppUtils;
import app.list.ListStateViews;
import app.presenter2.UserRankingList;
import app.util.BitmapUtils;

import butterknife.BindView;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.UserRankingInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.adapter.UserRankingListAdapter;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListFragment;
import com.brivivia.sdk.common.base.list.ListController;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @describe 用户排行榜
 */
public class UserRankingListFragment
        extends BaseListFragment<UserRankingList, UserRankingInfo>
        implements UserRankingList.UserRankingListener, View.OnClickListener {

    /**
     * Argument keys shared by newInstance, createPresenter and setUserVisibleHint.
     */
    public static final String ARG_USER_ID = "KEY_USER_ID";
    public static final String ARG_TYPE = "KEY_TYPE";
    /**
     * Ranking kinds; each selects an analytics event in setUserVisibleHint, and TYPE_INTEGRAL and
     * TYPE_SIGN also turn on the extra totals in onUserRankingUpdate.
     */
    public static final int TYPE_MONEY_WEEK = 1;
    public static final int TYPE_MONEY = 2;
    public static final int TYPE_INTEGRAL = 3;
    public static final int TYPE_SIGN = 4;

    /**
     * An empty userId means the ranking is viewed as the current user: isSelf is then true when
     * logged in, and the bottom bar asks for login when logged out.
     */
    public String userId;
    public boolean isSelf;
    public int rankType;

    /**
     * Header views assigned by UserRankingHeaderFactory.createHeaderView; they stay null until
     * that runs, and onUserRankingUpdate uses them without a null check.
     */
    public RoundedImageView rankIcon;
    public TextView titleView;
    public TextView tipView;
    public TextView totalView;
    public ImageView bgImage;
    public View headerView;
    public View headerExtView;

    /**
     * Bottom-bar views assigned by UserRankingListFragment_ViewBinding from the fragment layout.
     */
    @BindView(R.id.layout_bottom)
    public View mLayoutBottom;
    @BindView(R.id.iv_my_icon)
    public ImageView mIvMyIcon;
    @BindView(R.id.tv_my_sort)
    public TextView mTvMySort;
    @BindView(R.id.tv_total)
    public TextView mTvTotal;

    public static UserRankingListFragment newInstance(int type, String userId) {
        UserRankingListFragment frag = new UserRankingListFragment();
        Bundle b = new Bundle();
        b.putInt(ARG_TYPE, type);
        b.putString(ARG_USER_ID, userId);
        frag.setArguments(b);
        return frag;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_fragment_user_ranking_list;
    }

    @Nullable
    @Override
    public BaseRecyclerAdapter<UserRankingInfo, ?> createAdapter() {
        return new UserRankingListAdapter(rankType);
    }

    @Override
    public ListController.ListConfig createDecorator() {
        return new UserRankingHeaderFactory(this);
    }

    /**
     * Reads the arguments without a null check, so the fragment must be created through
     * newInstance or otherwise given arguments.
     */
    @Override
    public UserRankingList createPresenter() {
        rankType = getArguments().getInt(ARG_TYPE);
        userId = getArguments().getString(ARG_USER_ID);
        return new UserRankingList(this, rankType, userId);
    }

    @Override
    public void onItemClick(int position, UserRankingInfo item) {
        ActivityNavigator.openPersonalCenter(item.getUserId());
    }

    /**
     * Fills the header from data (the top user) and the bottom bar from the userInfo JSON; it
     * returns at once if the fragment is no longer alive.
     */
    @Override
    public void onUserRankingUpdate(UserRankingInfo data, String userInfo) {
        if (!SdkUtils.isAlive(this)) {
            return;
        }
        // Example: logged in with an empty userId, or with a userId equal to the session uid,
        // gives true; logged out always gives false.
        isSelf = UserSession.isLoggedIn() && (TextUtils.isEmpty(userId) || TextUtils.equals(UserSession.getUserUid(), userId));
        // Stores the entry under the view's own id as the tag key, which the header click listener
        // in UserRankingHeaderFactory reads back to open that user's page.
        headerView.setTag(headerView.getId(), data);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Glide.with(activity)
                    .asBitmap()
                    .load(data.getUserHeadUrl())
                    .dontAnimate()
                    .placeholder(R.drawable.app_ic_head_default)
                    .error(R.drawable.app_ic_head_default)
                    .into(rankIcon);
            // 用头像生成头部背景图
            Glide.with(activity)
                    .asBitmap()
                    .load(data.getUserHeadUrl())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> glideAnimation) {
                            if (bitmap != null) {
                                Bitmap bb = BitmapUtils.blurBitmap(bitmap, 2, false);
                                if (bb != null && SdkUtils.isAlive(UserRankingListFragment.this)) {
                                    getBgImage(UserRankingListFragment.this).setImageBitmap(bb);
                                }
                            }
                        }
                    });

        }
        // The title is parsed as HTML so the user name shows in red inside fixed text.
        titleView.setText(Html.fromHtml("恭喜 <font color='#cd0e0e'>" + data.getUserName() + "</font> 雄踞封面"));
        // Both extras start hidden, so they show only for integral or sign rankings with a
        // non-empty, parseable userInfo.
        headerExtView.setVisibility(View.GONE);
        mTvTotal.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(userInfo)) {
            try {
                // Reads the keys headurl, notitle, score and signintotal, using optString defaults
                // when a key is absent; malformed JSON is caught and logged, leaving the bottom
                // bar as it was.
                JSONObject obj = new JSONObject(userInfo);
                Glide.with(mIvMyIcon.getContext())
                        .asBitmap()
                        .load(obj.optString("headurl", ""))
                        .dontAnimate()
                        .placeholder(R.drawable.app_ic_head_default)
                        .error(R.drawable.app_ic_head_default)
                        .into(mIvMyIcon);
                mTvMySort.setText((isSelf ? "我" : "TA") + "的排名：" + obj.optString("notitle"));
                // For integral rankings the header shows the top user's score and the bottom bar
                // shows the "score" field from the JSON; for sign rankings both show sign-in
                // totals, with the header value suffixed by a day unit.
                if (rankType == TYPE_INTEGRAL) {
                    mTvTotal.setVisibility(View.VISIBLE);
                    headerExtView.setVisibility(View.VISIBLE);
                    mTvTotal.setText("总积分：" + obj.optString("score", "0"));
                    totalView.setText(data.getScore() + "");
                    tipView.setText("总积分");
                } else if (rankType == TYPE_SIGN) { // 签到
                    mTvTotal.setVisibility(View.VISIBLE);
                    headerExtView.setVisibility(View.VISIBLE);
                    mTvTotal.setText("累计签到：" + obj.optString("signintotal", "0"));
                    totalView.setText(data.getSigninTotal() + "天");
                    tipView.setText("累计签到");
                } else {
                    headerExtView.setVisibility(View.GONE);
                    mTvTotal.setVisibility(View.GONE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // A logged-out visitor viewing their own ranking gets the default avatar, a hidden total
        // and a login prompt; this runs after the JSON branch, so it overrides whatever that
        // branch set.
        if (TextUtils.isEmpty(userId) && !UserSession.isLoggedIn()) {
            mIvMyIcon.setImageResource(R.drawable.app_ic_head_default);
            mTvTotal.setVisibility(View.GONE);
            mTvMySort.setText(
                    Html.fromHtml("我的排名：" +
                            "<font color='" + getResources().getColor(R.color.ppx_text_content) + "'>登录后查看</font>"));
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Listeners are attached here, after the base class has created the view and the bound
        // fields are set.
        super.onActivityCreated(savedInstanceState);
        mTvMySort.setOnClickListener(this);
        mLayoutBottom.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the rank text reacts, and only for a logged-out visitor viewing their own ranking;
        // clicks on layout_bottom reach this method but match no branch.
        if (view.getId() == R.id.tv_my_sort) {
            if (TextUtils.isEmpty(userId) && !UserSession.isLoggedIn()) {
                ActivityNavigator.openLogin();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Sends one analytics page event per ranking type each time the page becomes visible;
        // unknown types send nothing.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            switch (getArguments().getInt(ARG_TYPE)) {
                case TYPE_MONEY_WEEK:
                    AnalyticsEvents.trackPage("OPEN_USER_RANKING_MONEY_WEEK");
                    break;
                case TYPE_MONEY:
                    AnalyticsEvents.trackPage("OPEN_USER_RANKING_MONEY");
                    break;
                case TYPE_INTEGRAL:
                    AnalyticsEvents.trackPage("OPEN_USER_RANKING_INTEGRAL");
                    break;
                case TYPE_SIGN:
                    AnalyticsEvents.trackPage("OPEN_USER_RANKING_SIGN");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Supplies the ranking header through a WeakReference to the fragment, and turns off refresh
     * for this list in its constructor.
     */
    public static class UserRankingHeaderFactory extends ListStateViews<UserRankingInfo> {
        public final WeakReference<UserRankingListFragment> fragmentRef;

        public UserRankingHeaderFactory(UserRankingListFragment frag) {
            super(UserRankingListFragment.getRecycler(frag), UserRankingListFragment.getLoadHelper(frag));
            fragmentRef = new WeakReference<>(frag);
            this.setRefreshEnabled(false);
        }

        @Override
        public View createHeaderView() {
            // Returns no header when the fragment has been collected or is detached from its
            // activity.
            UserRankingListFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return null;
            }
            if (fragment.getActivity() == null) {
                return null;
            }
            // Inflates with a null parent and writes each child view into the fragment's fields,
            // which onUserRankingUpdate needs before it can run.
            View view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.app_view_header_user_ranking, null);
            fragment.headerView = view.findViewById(R.id.layout_header);
            fragment.headerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserRankingInfo data = (UserRankingInfo) v.getTag(v.getId());
                    if (data != null) {
                        ActivityNavigator.openPersonalCenter(data.getUserId());
                    }
                }
            });
            fragment.bgImage = (ImageView) view.findViewById(R.id.iv_bg);
            fragment.rankIcon = ((RoundedImageView) view.findViewById(R.id.iv_icon));
            fragment.titleView = ((TextView) view.findViewById(R.id.tv_title));
            fragment.tipView = ((TextView) view.findViewById(R.id.tv_headerview_tip));
            fragment.totalView = ((TextView) view.findViewById(R.id.tv_headerview_total));
            fragment.headerExtView = view.findViewById(R.id.layout_headerview_ext);
            // Makes the background a square as wide as the screen and uses equal negative top and
            // bottom margins to center it on a 175dp band. Example: width 1080px and 175dp = 525px
            // give a topMargin of -(1080-525)/2 = -277 with integer division. The cast requires
            // iv_bg to sit in a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) UserRankingListFragment.getBgImage(fragment).getLayoutParams();
            int width = AppUtils.getScreenSize()[0];
            layoutParams.width = width;
            layoutParams.height = width;
            layoutParams.topMargin = -(width - AppUtils.dpToPx(175.0F)) / 2;
            layoutParams.bottomMargin = layoutParams.topMargin;
            return view;
        }
    }

    /**
     * Static accessors for the nested factory; each setter assigns the field and returns the value
     * it assigned.
     */
    public static RecyclerView getRecycler(UserRankingListFragment f) {
        return f.recyclerView;
    }

    public static ListController.DataListener getLoadHelper(UserRankingListFragment f) {
        return f.listCallback;
    }

    public static RoundedImageView setRankIcon(UserRankingListFragment f, RoundedImageView roundIcon) {
        return f.rankIcon = roundIcon;
    }

    public static TextView setTitleView(UserRankingListFragment f, TextView titleTv) {
        return f.titleView = titleTv;
    }

    public static TextView setTipView(UserRankingListFragment f, TextView tipTv) {
        return f.tipView = tipTv;
    }

    public static TextView setTotalView(UserRankingListFragment f, TextView totalTv) {
        return f.totalView = totalTv;
    }

    public static View setHeaderExtView(UserRankingListFragment f, View view) {
        return f.headerExtView = view;
    }

    public static ImageView getBgImage(UserRankingListFragment f) {
        return f.bgImage;
    }

    public static ImageView setBgImage(UserRankingListFragment f, ImageView view) {
        return f.bgImage = view;
    }

    public static View getHeaderView(UserRankingListFragment f) {
        return f.headerView;
    }

    public static View setHeaderView(UserRankingListFragment f, View view) {
        return f.headerView = view;
    }


}
