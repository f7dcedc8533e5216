/*
 * Connects a HomeMainFragment to the views of its inflated layout. The constructor looks up each
 * view by resource id under the given root, casts it to the field's type and assigns it to the
 * fragment. For eight clickable views it also installs a debouncing listener that forwards taps to
 * the fragment's onClick, and keeps those views in its own fields. unbind later uses those fields
 * to detach the listeners and nulls every field it set on the fragment, so each instance pairs one
 * construction with exactly one unbind.
 */
package com.brivivia.android.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.FitGridRelativeLayout;
import com.brivivia.android.ui.widget.ScrollIndicator;
import com.brivivia.android.ui.widget.SmallBannerLayout;
import com.brivivia.android.ui.widget.TagsLayout;
import com.brivivia.android.ui.widget.bgbanner.BgBanner;
import com.brivivia.android.ui.widget.button.BigMagicButton;
import com.brivivia.android.ui.widget.container.HomeHeadRecGameHView;
import com.brivivia.android.ui.widget.container.HomeTopEntranceView;
import com.brivivia.android.ui.widget.stickynavlayout.CanControlScrollSwipeRefreshLayout;
import com.brivivia.android.ui.widget.stickynavlayout.StickyNavLayout;
import com.brivivia.sdk.ui.widget.button.AlphaButton;
import com.brivivia.sdk.ui.widget.button.AlphaImageView;
import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Implements ButterKnife's Unbinder so the fragment can hold this object and release its views
 * through one unbind call, typically when its view hierarchy goes away.
 */
public class HomeMainFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, and that null is the only marker that the
     * binding has already been released.
     */
    public HomeMainFragment target;
    /**
     * This field and the seven below hold the raw views that received click listeners, so unbind
     * can clear those listeners even after the fragment's own typed fields are nulled.
     */
    public View viewTitleAutoDownload;
    public View viewTitleService;
    public View viewLayoutSearch;
    public View viewLayoutTitleDownload;
    public View viewBtnRecTry;
    public View viewLayoutRecGame;
    public View viewBtnHotRec;
    public View viewBtnNew;

    /**
     * Runs on the UI thread after inflation, with view as the root to search. Lookups run top to
     * bottom, so a missing or mistyped view throws partway through, and the fields bound before it
     * stay set.
     */
    @UiThread
    public HomeMainFragment_ViewBinding(final HomeMainFragment homeMainFragment, View view) {
        this.target = homeMainFragment;
        // findRequiredView throws IllegalStateException if the id is absent under the root. The
        // quoted text names the field in that exception's message; it is never read otherwise.
        homeMainFragment.mViewStatus = Utils.findRequiredView(view, R.id.view_status, "field 'mViewStatus'");
        homeMainFragment.mLayoutTitleBar = Utils.findRequiredViewAsType(view, R.id.layout_title_bar, "field 'mLayoutTitleBar'", LinearLayout.class);
        homeMainFragment.mViewTitleDownload = Utils.findRequiredViewAsType(view, R.id.iv_title_download, "field 'mViewTitleDownload'", AlphaImageView.class);
        // Clickable views follow a four-step pattern: find the raw view once, cast it into the
        // fragment field, remember the raw view here, then attach the listener. The message names
        // both the field and onClick because one lookup serves both.
        View findRequiredView = Utils.findRequiredView(view, R.id.iv_title_auto_download, "field 'mViewTitleAutoDownload' and method 'onClick'");
        // castView throws IllegalStateException if the found view is not a RoundedImageView, so a
        // layout change that swaps the widget type fails here at bind time.
        homeMainFragment.mViewTitleAutoDownload = Utils.castView(findRequiredView, R.id.iv_title_auto_download, "field 'mViewTitleAutoDownload'", RoundedImageView.class);
        this.viewTitleAutoDownload = findRequiredView;
        // ButterKnife's debouncing listener drops further debounced clicks until a re-enable task
        // it posts to the main thread has run. A quick double tap therefore reaches onClick only
        // once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view2) {
                // All eight listeners call the same onClick with the tapped view, so the fragment
                // must tell them apart by the view it receives, for example by its id.
                homeMainFragment.onClick(view2);
            }
        });
        // Same find, cast, remember and listen sequence as above, here requiring an
        // AlphaImageView.
        View findRequiredView2 = Utils.findRequiredView(view, R.id.iv_title_service, "field 'mViewTitleService' and method 'onClick'");
        homeMainFragment.mViewTitleService = Utils.castView(findRequiredView2, R.id.iv_title_service, "field 'mViewTitleService'", AlphaImageView.class);
        this.viewTitleService = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view2) {
                homeMainFragment.onClick(view2);
            }
        });
        // Bound as a plain View, so any widget type with this id is accepted and no cast can fail.
        homeMainFragment.mViewBgBannerBar = Utils.findRequiredView(view, R.id.view_bgbanner_bar, "field 'mViewBgBannerBar'");
        homeMainFragment.mTvRecOneTitle = Utils.findRequiredViewAsType(view, R.id.tv_rec_one_title, "field 'mTvRecOneTitle'", TextView.class);
        // The resource id here differs in name from the field; the binding goes by the id, so
        // renaming either side needs the other checked.
        homeMainFragment.mTvRecOneBtnFlag = Utils.findRequiredViewAsType(view, R.id.tv_btn_flag, "field 'mTvRecOneBtnFlag'", TextView.class);
        homeMainFragment.mIvHotRec = Utils.findRequiredViewAsType(view, R.id.iv_hot_rec, "field 'mIvHotRec'", ImageView.class);
        homeMainFragment.mTvHotRec = Utils.findRequiredViewAsType(view, R.id.tv_hot_rec, "field 'mTvHotRec'", TextView.class);
        homeMainFragment.mIvNew = Utils.findRequiredViewAsType(view, R.id.iv_new, "field 'mIvNew'", ImageView.class);
        homeMainFragment.mTvNew = Utils.findRequiredViewAsType(view, R.id.tv_new, "field 'mTvNew'", TextView.class);
        homeMainFragment.mIvHotRecNow = Utils.findRequiredViewAsType(view, R.id.iv_hot_rec_now, "field 'mIvHotRecNow'", ImageView.class);
        homeMainFragment.mIvNewNow = Utils.findRequiredViewAsType(view, R.id.iv_new_now, "field 'mIvNewNow'", ImageView.class);
        homeMainFragment.mTvTitleDownloadNum = Utils.findRequiredViewAsType(view, R.id.tv_title_download_num, "field 'mTvTitleDownloadNum'", TextView.class);
        // The whole search layout is the click target, so taps anywhere inside it that child views
        // do not consume reach onClick.
        View findRequiredView3 = Utils.findRequiredView(view, R.id.layout_search, "field 'mLayoutSearch' and method 'onClick'");
        homeMainFragment.mLayoutSearch = Utils.castView(findRequiredView3, R.id.layout_search, "field 'mLayoutSearch'", LinearLayout.class);
        this.viewLayoutSearch = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view2) {
                homeMainFragment.onClick(view2);
            }
        });
        // The message string records the layout id's name, which differs from the field name here;
        // only the id matters for the lookup.
        homeMainFragment.mHomeTopEntranceView = Utils.findRequiredViewAsType(view, R.id.collection_entrance, "field 'mHomeTopEntranceView'", HomeTopEntranceView.class);
        homeMainFragment.mScrollviewEntrance = Utils.findRequiredViewAsType(view, R.id.scrollview_entrance, "field 'mScrollviewEntrance'", HorizontalScrollView.class);
        homeMainFragment.mViewScrollIndicator = Utils.findRequiredViewAsType(view, R.id.view_scroll_indicator, "field 'mViewScrollIndicator'", ScrollIndicator.class);
        homeMainFragment.mTvSearchHotKey = Utils.findRequiredViewAsType(view, R.id.tv_search_hot_key, "field 'mTvSearchHotKey'", TextView.class);
        // Cast to FrameLayout; the download count text bound just above is looked up separately by
        // its own id.
        View findRequiredView4 = Utils.findRequiredView(view, R.id.layout_title_download, "field 'mLayoutTitleDownload' and method 'onClick'");
        homeMainFragment.mLayoutTitleDownload = Utils.castView(findRequiredView4, R.id.layout_title_download, "field 'mLayoutTitleDownload'", FrameLayout.class);
        this.viewLayoutTitleDownload = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view2) {
                homeMainFragment.onClick(view2);
            }
        });
        homeMainFragment.mLayoutWelfareGamesTitle = Utils.findRequiredViewAsType(view, R.id.layout_welfare_games_title, "field 'mLayoutWelfareGamesTitle'", LinearLayout.class);
        homeMainFragment.mTvWelfareGamesTitle = Utils.findRequiredViewAsType(view, R.id.tv_welfare_games_title, "field 'mTvWelfareGamesTitle'", TextView.class);
        homeMainFragment.mViewCollectionRec = Utils.findRequiredViewAsType(view, R.id.view_collection_rec, "field 'mViewCollectionRec'", HomeHeadRecGameHView.class);
        homeMainFragment.mTvRecAppName = Utils.findRequiredViewAsType(view, R.id.tv_rec_app_name, "field 'mTvRecAppName'", TextView.class);
        homeMainFragment.mTvRecAppInfo = Utils.findRequiredViewAsType(view, R.id.tv_rec_app_info, "field 'mTvRecAppInfo'", TextView.class);
        homeMainFragment.mTvRecIntro = Utils.findRequiredViewAsType(view, R.id.tv_rec_intro, "field 'mTvRecIntro'", TextView.class);
        homeMainFragment.mBtnRecMagic = Utils.findRequiredViewAsType(view, R.id.btn_rec_magic, "field 'mBtnRecMagic'", BigMagicButton.class);
        // Listener goes on the try button, while the magic button bound just before it gets no
        // listener here.
        View findRequiredView5 = Utils.findRequiredView(view, R.id.btn_rec_try, "field 'mBtnRecTry' and method 'onClick'");
        homeMainFragment.mBtnRecTry = Utils.castView(findRequiredView5, R.id.btn_rec_try, "field 'mBtnRecTry'", AlphaButton.class);
        this.viewBtnRecTry = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view2) {
                homeMainFragment.onClick(view2);
            }
        });
        homeMainFragment.mIvRecAppIcon = Utils.findRequiredViewAsType(view, R.id.iv_rec_app_icon, "field 'mIvRecAppIcon'", ImageView.class);
        homeMainFragment.mTagsLayout = Utils.findRequiredViewAsType(view, R.id.tags_layout, "field 'mTagsLayout'", TagsLayout.class);
        // The rec game card is itself clickable, so the fragment's onClick sees taps on the card
        // as well as on the try button inside it.
        View findRequiredView6 = Utils.findRequiredView(view, R.id.layout_rec_game, "field 'mLayoutRecGame' and method 'onClick'");
        homeMainFragment.mLayoutRecGame = Utils.castView(findRequiredView6, R.id.layout_rec_game, "field 'mLayoutRecGame'", CardView.class);
        this.viewLayoutRecGame = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view2) {
                homeMainFragment.onClick(view2);
            }
        });
        // Each typed lookup from here on also throws if the view's class does not match the
        // requested class, including the project's own widget classes.
        homeMainFragment.mSwipeRefreshLayout = Utils.findRequiredViewAsType(view, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", CanControlScrollSwipeRefreshLayout.class);
        homeMainFragment.mBgBanner = Utils.findRequiredViewAsType(view, R.id.bannerlayout, "field 'mBgBanner'", BgBanner.class);
        homeMainFragment.mLayoutBanner = Utils.findRequiredViewAsType(view, R.id.layout_banner, "field 'mLayoutBanner'", FitGridRelativeLayout.class);
        // A plain View again; only its presence is required.
        homeMainFragment.mViewRedDotNew = Utils.findRequiredView(view, R.id.view_red_dot_new, "field 'mViewRedDotNew'");
        homeMainFragment.mVfFlipper = Utils.findRequiredViewAsType(view, R.id.vf_flipper, "field 'mVfFlipper'", ViewFlipper.class);
        homeMainFragment.mLayoutMessage = Utils.findRequiredViewAsType(view, R.id.layout_message, "field 'mLayoutMessage'", RelativeLayout.class);
        // These three children and the StickyNavLayout that follows are each bound separately by
        // id, so the fragment holds direct references to all four.
        homeMainFragment.mIdStickynavlayoutTopview = Utils.findRequiredViewAsType(view, R.id.id_stickynavlayout_topview, "field 'mIdStickynavlayoutTopview'", LinearLayout.class);
        homeMainFragment.mIdStickynavlayoutIndicator = Utils.findRequiredViewAsType(view, R.id.id_stickynavlayout_indicator, "field 'mIdStickynavlayoutIndicator'", LinearLayout.class);
        homeMainFragment.mIdStickynavlayoutViewgroup = Utils.findRequiredViewAsType(view, R.id.id_stickynavlayout_viewgroup, "field 'mIdStickynavlayoutViewgroup'", FrameLayout.class);
        homeMainFragment.mStickynavlayout = Utils.findRequiredViewAsType(view, R.id.stickynavlayout, "field 'mStickynavlayout'", StickyNavLayout.class);
        homeMainFragment.mRlRootContainer = Utils.findRequiredViewAsType(view, R.id.rl_root_container, "field 'mRlRootContainer'", RelativeLayout.class);
        // Bound as a RelativeLayout, unlike the image and text views for the same row bound
        // earlier without listeners.
        View findRequiredView7 = Utils.findRequiredView(view, R.id.btn_hot_rec, "field 'mBtnHotRec' and method 'onClick'");
        homeMainFragment.mBtnHotRec = Utils.castView(findRequiredView7, R.id.btn_hot_rec, "field 'mBtnHotRec'", RelativeLayout.class);
        this.viewBtnHotRec = findRequiredView7;
        findRequiredView7.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view2) {
                homeMainFragment.onClick(view2);
            }
        });
        // Last of the eight clickable views; its raw reference is stored before the listener is
        // set, matching the order unbind relies on.
        View findRequiredView8 = Utils.findRequiredView(view, R.id.btn_new, "field 'mBtnNew' and method 'onClick'");
        homeMainFragment.mBtnNew = Utils.castView(findRequiredView8, R.id.btn_new, "field 'mBtnNew'", RelativeLayout.class);
        this.viewBtnNew = findRequiredView8;
        findRequiredView8.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view2) {
                homeMainFragment.onClick(view2);
            }
        });
        // Plain View lookup, so its concrete widget type is not checked.
        homeMainFragment.mViewCover = Utils.findRequiredView(view, R.id.layout_cover, "field 'mViewCover'");
        homeMainFragment.mIvArrow = Utils.findRequiredViewAsType(view, R.id.iv_arrow, "field 'mIvArrow'", ImageView.class);
        homeMainFragment.mSmallBannerLayout = Utils.findRequiredViewAsType(view, R.id.view_small_bannerlayout, "field 'mSmallBannerLayout'", SmallBannerLayout.class);
        homeMainFragment.mTvSuffixTag = Utils.findRequiredViewAsType(view, R.id.tv_suffix_tag, "field 'mTvSuffixTag'", TextView.class);
        homeMainFragment.mRlHomeMainTab = Utils.findRequiredViewAsType(view, R.id.rl_home_main_tab, "field 'mRlHomeMainTab'", RelativeLayout.class);
        homeMainFragment.mLineHotRec = Utils.findRequiredView(view, R.id.line_hot_rec, "field 'mLineHotRec'");
        homeMainFragment.mLayoutTitleHotRec = Utils.findRequiredViewAsType(view, R.id.layout_title_hot_rec, "field 'mLayoutTitleHotRec'", LinearLayout.class);
        // Once this last lookup returns, every fragment field named in this constructor is
        // non-null.
        homeMainFragment.mTvTitleVideo = Utils.findRequiredViewAsType(view, R.id.tv_title_video, "field 'mTvTitleVideo'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        HomeMainFragment homeMainFragment = this.target;
        // A null target means unbind already ran; execution then falls through to the exception at
        // the end.
        if (homeMainFragment != null) {
            // Cleared before anything else, so any later call to unbind sees null and throws.
            this.target = null;
            // Nulling each field the constructor set drops the fragment's references to these
            // views, so the old view tree is not kept reachable through the fragment after this
            // call.
            homeMainFragment.mViewStatus = null;
            homeMainFragment.mLayoutTitleBar = null;
            homeMainFragment.mViewTitleDownload = null;
            homeMainFragment.mViewTitleAutoDownload = null;
            homeMainFragment.mViewTitleService = null;
            homeMainFragment.mViewBgBannerBar = null;
            homeMainFragment.mTvRecOneTitle = null;
            homeMainFragment.mTvRecOneBtnFlag = null;
            homeMainFragment.mIvHotRec = null;
            homeMainFragment.mTvHotRec = null;
            homeMainFragment.mIvNew = null;
            homeMainFragment.mTvNew = null;
            homeMainFragment.mIvHotRecNow = null;
            homeMainFragment.mIvNewNow = null;
            homeMainFragment.mTvTitleDownloadNum = null;
            homeMainFragment.mLayoutSearch = null;
            homeMainFragment.mHomeTopEntranceView = null;
            homeMainFragment.mScrollviewEntrance = null;
            homeMainFragment.mViewScrollIndicator = null;
            homeMainFragment.mTvSearchHotKey = null;
            homeMainFragment.mLayoutTitleDownload = null;
            homeMainFragment.mLayoutWelfareGamesTitle = null;
            homeMainFragment.mTvWelfareGamesTitle = null;
            homeMainFragment.mViewCollectionRec = null;
            homeMainFragment.mTvRecAppName = null;
            homeMainFragment.mTvRecAppInfo = null;
            homeMainFragment.mTvRecIntro = null;
            homeMainFragment.mBtnRecMagic = null;
            homeMainFragment.mBtnRecTry = null;
            homeMainFragment.mIvRecAppIcon = null;
            homeMainFragment.mTagsLayout = null;
            homeMainFragment.mLayoutRecGame = null;
            homeMainFragment.mSwipeRefreshLayout = null;
            homeMainFragment.mBgBanner = null;
            homeMainFragment.mLayoutBanner = null;
            homeMainFragment.mViewRedDotNew = null;
            homeMainFragment.mVfFlipper = null;
            homeMainFragment.mLayoutMessage = null;
            homeMainFragment.mIdStickynavlayoutTopview = null;
            homeMainFragment.mIdStickynavlayoutIndicator = null;
            homeMainFragment.mIdStickynavlayoutViewgroup = null;
            homeMainFragment.mStickynavlayout = null;
            homeMainFragment.mRlRootContainer = null;
            homeMainFragment.mBtnHotRec = null;
            homeMainFragment.mBtnNew = null;
            homeMainFragment.mViewCover = null;
            homeMainFragment.mIvArrow = null;
            homeMainFragment.mSmallBannerLayout = null;
            homeMainFragment.mTvSuffixTag = null;
            homeMainFragment.mRlHomeMainTab = null;
            homeMainFragment.mLineHotRec = null;
            homeMainFragment.mLayoutTitleHotRec = null;
            homeMainFragment.mTvTitleVideo = null;
            // The listeners are anonymous classes that captured the fragment. Removing them stops
            // the views from holding the fragment, and nulling each field afterwards drops this
            // binding's own reference to the view.
            this.viewTitleAutoDownload.setOnClickListener(null);
            this.viewTitleAutoDownload = null;
            this.viewTitleService.setOnClickListener(null);
            this.viewTitleService = null;
            this.viewLayoutSearch.setOnClickListener(null);
            this.viewLayoutSearch = null;
            this.viewLayoutTitleDownload.setOnClickListener(null);
            this.viewLayoutTitleDownload = null;
            this.viewBtnRecTry.setOnClickListener(null);
            this.viewBtnRecTry = null;
            this.viewLayoutRecGame.setOnClickListener(null);
            this.viewLayoutRecGame = null;
            this.viewBtnHotRec.setOnClickListener(null);
            this.viewBtnHotRec = null;
            this.viewBtnNew.setOnClickListener(null);
            this.viewBtnNew = null;
            // Normal exit after a first unbind; without this return the method would fall through
            // to the throw below.
            return;
        }
        // Reached only on a second unbind of the same instance, so calling unbind twice on one
        // binding fails loudly.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
