/*
 * Holds typed references to 49 views found by id inside the layout resource
 * app_fragment_service_center, plus the LinearLayout at its root. Callers either use inflate,
 * which inflates that layout, optionally adds it to a parent and then hands the root to bind, or
 * call bind directly on a view already inflated from that layout. bind looks up the ids one after
 * another in a fixed order and builds the binding only when every lookup succeeds. If a lookup
 * fails, bind throws and names the first missing id. After construction the instance holds nothing
 * but its final view fields.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.SmallBannerLayout;
import com.brivivia.sdk.ui.widget.button.AlphaButton;
import com.brivivia.sdk.ui.widget.button.AlphaLinearLaoyut;

/**
 * Exposes 50 final view references: the root and 49 descendants found by id. None can change after
 * construction, so an instance stays tied to the one view tree it was bound from. If the layout is
 * inflated again, a new instance is needed from inflate or bind, because the old fields would
 * still point at the previous tree's views.
 */
public final class AppFragmentServiceCenterBinding implements ViewBinding {

    /**
     * Root of the bound tree: the same object that was passed to bind, cast there to LinearLayout.
     * It is not looked up by id, so it needs no id in the layout. The view handed to bind must be
     * a LinearLayout, or the cast at construction throws ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;
    /**
     * Typed as AlphaButton, so the element with id btn_my_list must be that class or a subclass.
     * bind casts the found view, and a mismatch throws ClassCastException instead of the
     * missing-view exception.
     */
    @NonNull
    public final AlphaButton btnMyList;
    /**
     * ivServiceBanner and ivVipCustomerIcon are plain ImageView fields and the third and fourth
     * constructor arguments. Both are required lookups, so both ids must exist in the layout for
     * bind to succeed.
     */
    @NonNull
    public final ImageView ivServiceBanner;
    @NonNull
    public final ImageView ivVipCustomerIcon;
    /**
     * layout1 through layout8 map one to one to ids layout1 through layout8 and fill constructor
     * parameters 5 to 12 in numeric order. Keep that order if any of them is added, removed or
     * retyped: all eight share a type, so a swap would still compile but bind the wrong view.
     */
    @NonNull
    public final AlphaLinearLaoyut layout1;
    @NonNull
    public final AlphaLinearLaoyut layout2;
    @NonNull
    public final AlphaLinearLaoyut layout3;
    @NonNull
    public final AlphaLinearLaoyut layout4;
    @NonNull
    public final AlphaLinearLaoyut layout5;
    @NonNull
    public final AlphaLinearLaoyut layout6;
    @NonNull
    public final AlphaLinearLaoyut layout7;
    @NonNull
    public final AlphaLinearLaoyut layout8;
    /**
     * The only field of type SmallBannerLayout; it is the thirteenth constructor argument and is
     * found by id layout_ad_banner.
     */
    @NonNull
    public final SmallBannerLayout layoutAdBanner;
    /**
     * The AlphaLinearLaoyut fields after layout8 (layoutComplaint, layoutFaq, layoutFeedback,
     * layoutHumanService and layoutWechat) are not next to each other in the constructor. Fields
     * and arguments follow the alphabetical order of their ids, so views of other types sit
     * between them.
     */
    @NonNull
    public final AlphaLinearLaoyut layoutComplaint;
    /**
     * Typed as ScrollView, so bind casts the view found for layout_container. If the element
     * changes to another class, binding fails with ClassCastException rather than the missing-view
     * exception.
     */
    @NonNull
    public final ScrollView layoutContainer;
    @NonNull
    public final AlphaLinearLaoyut layoutFaq;
    @NonNull
    public final AlphaLinearLaoyut layoutFeedback;
    /**
     * Apart from rootView, every LinearLayout field, this one included, is looked up by id like
     * any other child. Only rootView comes from the argument itself.
     */
    @NonNull
    public final LinearLayout layoutGame;
    @NonNull
    public final AlphaLinearLaoyut layoutHumanService;
    @NonNull
    public final LinearLayout layoutRebate;
    @NonNull
    public final LinearLayout layoutService;
    @NonNull
    public final LinearLayout layoutTip;
    /**
     * The element with id layout_vip_customer must be the androidx ConstraintLayout class or a
     * subclass, or the cast in bind fails.
     */
    @NonNull
    public final ConstraintLayout layoutVipCustomer;
    @NonNull
    public final AlphaLinearLaoyut layoutWechat;
    /**
     * llMenu, llQq and llQqServiceMenu are three separate LinearLayout lookups that bind runs one
     * after another. The binding keeps only references, not how these views nest in the tree.
     */
    @NonNull
    public final LinearLayout llMenu;
    @NonNull
    public final LinearLayout llQq;
    @NonNull
    public final LinearLayout llQqServiceMenu;
    /**
     * Typed as RelativeLayout, so the element with id rl_service_banner must be a RelativeLayout
     * or a subclass.
     */
    @NonNull
    public final RelativeLayout rlServiceBanner;
    /**
     * The 18 TextView fields, tvComplaint through tvWechatTitle, follow the alphabetical order of
     * their ids. That is also the order of the constructor parameters textView to textView18, and
     * each field with a Tips sibling is filled by the adjacent argument.
     */
    @NonNull
    public final TextView tvComplaint;
    @NonNull
    public final TextView tvComplaintTips;
    @NonNull
    public final TextView tvFeedback;
    @NonNull
    public final TextView tvFeedbackTips;
    @NonNull
    public final TextView tvGameQq;
    @NonNull
    public final TextView tvGameQqTips;
    @NonNull
    public final TextView tvOnlineTime;
    @NonNull
    public final TextView tvPlayerQqgroup;
    @NonNull
    public final TextView tvPlayerQqgroupTips;
    @NonNull
    public final TextView tvRebateQq;
    @NonNull
    public final TextView tvRebateQqTips;
    @NonNull
    public final TextView tvServiceBannerTime;
    @NonNull
    public final TextView tvServicePhone;
    @NonNull
    public final TextView tvServicePhoneTips;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvVipCustomerTitle;
    @NonNull
    public final TextView tvWechat;
    @NonNull
    public final TextView tvWechatTitle;
    /**
     * Declared as plain View. bind assigns these lookup results without a cast, so the elements
     * with these ids may be any View class; only their presence is checked.
     */
    @NonNull
    public final View viewDividerGame;
    @NonNull
    public final View viewDividerQq;
    @NonNull
    public final View viewDividerRebate;
    /**
     * Also a plain View, and the final lookup in bind and the final constructor argument.
     */
    @NonNull
    public final View vipCustomerRedPoint;

    /**
     * Narrows the return type of ViewBinding.getRoot from View to LinearLayout. Callers using the
     * ViewBinding interface get a View, while callers holding this type get the LinearLayout
     * without a cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        // Returns the stored field, so each call yields the same object bind received, never a new
        // view.
        return this.rootView;
    }

    public AppFragmentServiceCenterBinding(@NonNull LinearLayout linearLayout, @NonNull AlphaButton alphaButton, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull AlphaLinearLaoyut alphaLinearLaoyut, @NonNull AlphaLinearLaoyut alphaLinearLaoyut2, @NonNull AlphaLinearLaoyut alphaLinearLaoyut3, @NonNull AlphaLinearLaoyut alphaLinearLaoyut4, @NonNull AlphaLinearLaoyut alphaLinearLaoyut5, @NonNull AlphaLinearLaoyut alphaLinearLaoyut6, @NonNull AlphaLinearLaoyut alphaLinearLaoyut7, @NonNull AlphaLinearLaoyut alphaLinearLaoyut8, @NonNull SmallBannerLayout smallBannerLayout, @NonNull AlphaLinearLaoyut alphaLinearLaoyut9, @NonNull ScrollView scrollView, @NonNull AlphaLinearLaoyut alphaLinearLaoyut10, @NonNull AlphaLinearLaoyut alphaLinearLaoyut11, @NonNull LinearLayout linearLayout2, @NonNull AlphaLinearLaoyut alphaLinearLaoyut12, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5, @NonNull ConstraintLayout constraintLayout, @NonNull AlphaLinearLaoyut alphaLinearLaoyut13, @NonNull LinearLayout linearLayout6, @NonNull LinearLayout linearLayout7, @NonNull LinearLayout linearLayout8, @NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView13, @NonNull TextView textView14, @NonNull TextView textView15, @NonNull TextView textView16, @NonNull TextView textView17, @NonNull TextView textView18, @NonNull View view, @NonNull View view2, @NonNull View view3, @NonNull View view4) {
        // rootView is the only field not filled from an id lookup; it holds whatever view bind was
        // called with.
        this.rootView = linearLayout;
        this.btnMyList = alphaButton;
        this.ivServiceBanner = imageView;
        this.ivVipCustomerIcon = imageView2;
        this.layout1 = alphaLinearLaoyut;
        this.layout2 = alphaLinearLaoyut2;
        this.layout3 = alphaLinearLaoyut3;
        this.layout4 = alphaLinearLaoyut4;
        this.layout5 = alphaLinearLaoyut5;
        this.layout6 = alphaLinearLaoyut6;
        this.layout7 = alphaLinearLaoyut7;
        this.layout8 = alphaLinearLaoyut8;
        this.layoutAdBanner = smallBannerLayout;
        this.layoutComplaint = alphaLinearLaoyut9;
        // layoutContainer takes scrollView, which sits between alphaLinearLaoyut9 and
        // alphaLinearLaoyut10. The AlphaLinearLaoyut numbering therefore does not line up with
        // field order; for example, alphaLinearLaoyut10 ends up in layoutFaq.
        this.layoutContainer = scrollView;
        this.layoutFaq = alphaLinearLaoyut10;
        this.layoutFeedback = alphaLinearLaoyut11;
        // The second LinearLayout argument, not the first, becomes layoutGame, because the first
        // one is rootView.
        this.layoutGame = linearLayout2;
        this.layoutHumanService = alphaLinearLaoyut12;
        this.layoutRebate = linearLayout3;
        this.layoutService = linearLayout4;
        this.layoutTip = linearLayout5;
        // constraintLayout is the only ConstraintLayout argument and fills layoutVipCustomer. The
        // parameters around it are LinearLayouts, so only position tells them apart.
        this.layoutVipCustomer = constraintLayout;
        this.layoutWechat = alphaLinearLaoyut13;
        this.llMenu = linearLayout6;
        this.llQq = linearLayout7;
        this.llQqServiceMenu = linearLayout8;
        // relativeLayout is the last of the container arguments; every argument after it is a
        // TextView or a plain View.
        this.rlServiceBanner = relativeLayout;
        // textView through textView18 fill the TextView fields in declaration order: textView goes
        // to tvComplaint, textView7 to tvOnlineTime and textView18 to tvWechatTitle.
        this.tvComplaint = textView;
        this.tvComplaintTips = textView2;
        this.tvFeedback = textView3;
        this.tvFeedbackTips = textView4;
        this.tvGameQq = textView5;
        this.tvGameQqTips = textView6;
        this.tvOnlineTime = textView7;
        this.tvPlayerQqgroup = textView8;
        this.tvPlayerQqgroupTips = textView9;
        this.tvRebateQq = textView10;
        this.tvRebateQqTips = textView11;
        this.tvServiceBannerTime = textView12;
        this.tvServicePhone = textView13;
        this.tvServicePhoneTips = textView14;
        this.tvTip = textView15;
        this.tvVipCustomerTitle = textView16;
        this.tvWechat = textView17;
        this.tvWechatTitle = textView18;
        // The four plain View arguments end the list, and view4 lands in vipCustomerRedPoint, not
        // in a divider.
        this.viewDividerGame = view;
        this.viewDividerQq = view2;
        this.viewDividerRebate = view3;
        this.vipCustomerRedPoint = view4;
    }

    /**
     * Inflates with no parent and no attachment. The returned root has no parent, so the caller
     * must add getRoot() to a container. The root's layout_ attributes from the XML are not turned
     * into layout params, because the inflater has no parent to build them from.
     */
    @NonNull
    public static AppFragmentServiceCenterBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // The flag has to be false here: with a null parent, true would lead to viewGroup.addView
        // being called on null.
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, viewGroup must not be null, because addView is called on it
     * directly. When attachToParent is false, viewGroup may be null and is only used to build the
     * root's layout params.
     */
    @NonNull
    public static AppFragmentServiceCenterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The view is never attached here, even when attachToParent is true. Passing false keeps
        // the parent's layout params on the root while leaving the attach step to the explicit
        // addView below. This way inflate() returns the layout's own root, not the parent, and
        // bind() gets the view it expects.
        View inflate = layoutInflater.inflate(R.layout.app_fragment_service_center, viewGroup, false);
        // By this point the tree is fully inflated and its root has no parent yet, so addView can
        // take it. Attachment happens before bind, so if bind throws for a missing view, the root
        // has already been added to viewGroup.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind receives the layout's own root whether or not it was attached, so lookups search
        // this tree and getRoot returns this same view.
        return bind(inflate);
    }

    /**
     * Checks 49 ids in a fixed order, with one nested null check per id, so a lookup runs only
     * after every earlier one has succeeded. When all succeed, it builds the binding with the
     * given view as root. On the first null, control leaves all the nested blocks and reaches the
     * throw at the end, with i still holding the failed id. A view that exists but has the wrong
     * class fails at its cast with ClassCastException instead.
     */
    @NonNull
    public static AppFragmentServiceCenterBinding bind(@NonNull View view) {
        // i holds the id being looked up, so a missing view can be named in the error
        int i = R.id.btn_my_list;
        // findChildViewById searches the views beneath the given root, not the root itself, and
        // returns null when none has the id. The result is cast before the null check; casting
        // null is allowed in Java, so the cast fails only for a found view of the wrong class.
        AlphaButton alphaButton = (AlphaButton) ViewBindings.findChildViewById(view, i);
        if (alphaButton != null) {
            i = R.id.iv_service_banner;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.iv_vip_customer_icon;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView2 != null) {
                    i = R.id.layout1;
                    // The eight layoutN lookups run in numeric order. If layout3 is missing,
                    // layout1 and layout2 were found but are dropped, layout4 onward are never
                    // looked up, and the error names layout3.
                    AlphaLinearLaoyut alphaLinearLaoyut = (AlphaLinearLaoyut) ViewBindings.findChildViewById(view, i);
                    if (alphaLinearLaoyut != null) {
                        i = R.id.layout2;
                        AlphaLinearLaoyut alphaLinearLaoyut2 = (AlphaLinearLaoyut) ViewBindings.findChildViewById(view, i);
                        if (alphaLinearLaoyut2 != null) {
                            i = R.id.layout3;
                            AlphaLinearLaoyut alphaLinearLaoyut3 = (AlphaLinearLaoyut) ViewBindings.findChildViewById(view, i);
                            if (alphaLinearLaoyut3 != null) {
                                i = R.id.layout4;
                                AlphaLinearLaoyut alphaLinearLaoyut4 = (AlphaLinearLaoyut) ViewBindings.findChildViewById(view, i);
                                if (alphaLinearLaoyut4 != null) {
                                    i = R.id.layout5;
                                    AlphaLinearLaoyut alphaLinearLaoyut5 = (AlphaLinearLaoyut) ViewBindings.findChildViewById(view, i);
                                    if (alphaLinearLaoyut5 != null) {
                                        i = R.id.layout6;
                                        AlphaLinearLaoyut alphaLinearLaoyut6 = (AlphaLinearLaoyut) ViewBindings.findChildViewById(view, i);
                                        if (alphaLinearLaoyut6 != null) {
                                            i = R.id.layout7;
                                            AlphaLinearLaoyut alphaLinearLaoyut7 = (AlphaLinearLaoyut) ViewBindings.findChildViewById(view, i);
                                            if (alphaLinearLaoyut7 != null) {
                                                i = R.id.layout8;
                                                AlphaLinearLaoyut alphaLinearLaoyut8 = (AlphaLinearLaoyut) ViewBindings.findChildViewById(view, i);
                                                if (alphaLinearLaoyut8 != null) {
                                                    i = R.id.layout_ad_banner;
                                                    // The lookup and cast for SmallBannerLayout work
                                                    // like the others. If the layout replaces this
                                                    // element with a view of another class, binding
                                                    // fails here with ClassCastException.
                                                    SmallBannerLayout smallBannerLayout = (SmallBannerLayout) ViewBindings.findChildViewById(view, i);
                                                    if (smallBannerLayout != null) {
                                                        i = R.id.layout_complaint;
                                                        AlphaLinearLaoyut alphaLinearLaoyut9 = (AlphaLinearLaoyut) ViewBindings.findChildViewById(view, i);
                                                        if (alphaLinearLaoyut9 != null) {
                                                            i = R.id.layout_container;
                                                            // Finding the ScrollView does not narrow later
                                                            // searches. findChildViewById looks through whole
                                                            // subtrees, so views nested inside this container
                                                            // are still found by the later lookups from the
                                                            // root.
                                                            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, i);
                                                            if (scrollView != null) {
                                                                i = R.id.layout_faq;
                                                                AlphaLinearLaoyut alphaLinearLaoyut10 = (AlphaLinearLaoyut) ViewBindings.findChildViewById(view, i);
                                                                if (alphaLinearLaoyut10 != null) {
                                                                    i = R.id.layout_feedback;
                                                                    AlphaLinearLaoyut alphaLinearLaoyut11 = (AlphaLinearLaoyut) ViewBindings.findChildViewById(view, i);
                                                                    if (alphaLinearLaoyut11 != null) {
                                                                        i = R.id.layout_game;
                                                                        // This local linearLayout is layoutGame. It goes in
                                                                        // as the eighteenth constructor argument, where the
                                                                        // parameter is named linearLayout2.
                                                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                        if (linearLayout != null) {
                                                                            i = R.id.layout_human_service;
                                                                            AlphaLinearLaoyut alphaLinearLaoyut12 = (AlphaLinearLaoyut) ViewBindings.findChildViewById(view, i);
                                                                            if (alphaLinearLaoyut12 != null) {
                                                                                i = R.id.layout_rebate;
                                                                                // layout_rebate, layout_service and layout_tip are
                                                                                // three LinearLayout lookups in a row. A layout that
                                                                                // swaps two of these ids still binds without error,
                                                                                // because all three share the same class.
                                                                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                if (linearLayout2 != null) {
                                                                                    i = R.id.layout_service;
                                                                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                    if (linearLayout3 != null) {
                                                                                        i = R.id.layout_tip;
                                                                                        LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                        if (linearLayout4 != null) {
                                                                                            i = R.id.layout_vip_customer;
                                                                                            // The cast requires the androidx ConstraintLayout
                                                                                            // class or a subclass; a view found with a different
                                                                                            // class throws here.
                                                                                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                                                            if (constraintLayout != null) {
                                                                                                i = R.id.layout_wechat;
                                                                                                AlphaLinearLaoyut alphaLinearLaoyut13 = (AlphaLinearLaoyut) ViewBindings.findChildViewById(view, i);
                                                                                                if (alphaLinearLaoyut13 != null) {
                                                                                                    i = R.id.ll_menu;
                                                                                                    LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                    if (linearLayout5 != null) {
                                                                                                        i = R.id.ll_qq;
                                                                                                        LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                        if (linearLayout6 != null) {
                                                                                                            i = R.id.ll_qq_service_menu;
                                                                                                            LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                            if (linearLayout7 != null) {
                                                                                                                i = R.id.rl_service_banner;
                                                                                                                // The last container lookup; the remaining lookups
                                                                                                                // are TextViews and plain Views.
                                                                                                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                if (relativeLayout != null) {
                                                                                                                    i = R.id.tv_complaint;
                                                                                                                    // TextView lookups run from tv_complaint to
                                                                                                                    // tv_wechat_title. If only tv_tip is missing from
                                                                                                                    // the layout, bind gets through
                                                                                                                    // tv_service_phone_tips, and the error then names
                                                                                                                    // tv_tip in the package:type/name form returned by
                                                                                                                    // getResourceName.
                                                                                                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                    if (textView != null) {
                                                                                                                        i = R.id.tv_complaint_tips;
                                                                                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                        if (textView2 != null) {
                                                                                                                            i = R.id.tv_feedback;
                                                                                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                            if (textView3 != null) {
                                                                                                                                i = R.id.tv_feedback_tips;
                                                                                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                if (textView4 != null) {
                                                                                                                                    i = R.id.tv_game_qq;
                                                                                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                    if (textView5 != null) {
                                                                                                                                        i = R.id.tv_game_qq_tips;
                                                                                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                        if (textView6 != null) {
                                                                                                                                            i = R.id.tv_online_time;
                                                                                                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                            if (textView7 != null) {
                                                                                                                                                i = R.id.tv_player_qqgroup;
                                                                                                                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                if (textView8 != null) {
                                                                                                                                                    i = R.id.tv_player_qqgroup_tips;
                                                                                                                                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                    if (textView9 != null) {
                                                                                                                                                        i = R.id.tv_rebate_qq;
                                                                                                                                                        TextView textView10 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                        if (textView10 != null) {
                                                                                                                                                            i = R.id.tv_rebate_qq_tips;
                                                                                                                                                            TextView textView11 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                            if (textView11 != null) {
                                                                                                                                                                i = R.id.tv_service_banner_time;
                                                                                                                                                                TextView textView12 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                if (textView12 != null) {
                                                                                                                                                                    i = R.id.tv_service_phone;
                                                                                                                                                                    TextView textView13 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                    if (textView13 != null) {
                                                                                                                                                                        i = R.id.tv_service_phone_tips;
                                                                                                                                                                        TextView textView14 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                        if (textView14 != null) {
                                                                                                                                                                            i = R.id.tv_tip;
                                                                                                                                                                            TextView textView15 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                            if (textView15 != null) {
                                                                                                                                                                                i = R.id.tv_vip_customer_title;
                                                                                                                                                                                TextView textView16 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                if (textView16 != null) {
                                                                                                                                                                                    i = R.id.tv_wechat;
                                                                                                                                                                                    TextView textView17 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                    if (textView17 != null) {
                                                                                                                                                                                        i = R.id.tv_wechat_title;
                                                                                                                                                                                        TextView textView18 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                        if (textView18 != null) {
                                                                                                                                                                                            i = R.id.view_divider_game;
                                                                                                                                                                                            // From here on, results are kept as plain View with
                                                                                                                                                                                            // no cast, so these four ids may be on any View
                                                                                                                                                                                            // class; only their presence is checked.
                                                                                                                                                                                            View findChildViewById = ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                            if (findChildViewById != null) {
                                                                                                                                                                                                i = R.id.view_divider_qq;
                                                                                                                                                                                                View findChildViewById2 = ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                if (findChildViewById2 != null) {
                                                                                                                                                                                                    i = R.id.view_divider_rebate;
                                                                                                                                                                                                    View findChildViewById3 = ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                    if (findChildViewById3 != null) {
                                                                                                                                                                                                        i = R.id.vip_customer_red_point;
                                                                                                                                                                                                        // The last lookup: reaching it means the other 48
                                                                                                                                                                                                        // were all found.
                                                                                                                                                                                                        View findChildViewById4 = ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                        if (findChildViewById4 != null) {
                                                                                                                                                                                                            // The root is cast to LinearLayout only here, after
                                                                                                                                                                                                            // every lookup has succeeded. A root of another
                                                                                                                                                                                                            // class therefore passes all 49 lookups and then
                                                                                                                                                                                                            // throws ClassCastException here, not the
                                                                                                                                                                                                            // missing-view exception. Arguments follow the
                                                                                                                                                                                                            // constructor's positional order, not its parameter
                                                                                                                                                                                                            // names (this linearLayout becomes its
                                                                                                                                                                                                            // linearLayout2), so any reordering must be matched
                                                                                                                                                                                                            // by position.
                                                                                                                                                                                                            return new AppFragmentServiceCenterBinding((LinearLayout) view, alphaButton, imageView, imageView2, alphaLinearLaoyut, alphaLinearLaoyut2, alphaLinearLaoyut3, alphaLinearLaoyut4, alphaLinearLaoyut5, alphaLinearLaoyut6, alphaLinearLaoyut7, alphaLinearLaoyut8, smallBannerLayout, alphaLinearLaoyut9, scrollView, alphaLinearLaoyut10, alphaLinearLaoyut11, linearLayout, alphaLinearLaoyut12, linearLayout2, linearLayout3, linearLayout4, constraintLayout, alphaLinearLaoyut13, linearLayout5, linearLayout6, linearLayout7, relativeLayout, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16, textView17, textView18, findChildViewById, findChildViewById2, findChildViewById3, findChildViewById4);
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, since a full success returns earlier.
        // getResourceName turns the numeric id back into its resource name so the message can be
        // read. bind takes no Context, so the resources come from the passed view. Callers that
        // want to handle a missing view must catch NullPointerException; no checked exception is
        // declared.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
