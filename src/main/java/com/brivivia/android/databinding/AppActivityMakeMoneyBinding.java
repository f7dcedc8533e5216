/*
 * Collects the root RelativeLayout of app_activity_make_money and 35 required descendant views
 * into one binding object. The descendants include layout containers, scroll and refresh views,
 * images, text views and a TimerTextView. inflate builds the tree and forwards it to bind, and
 * bind can also take a tree inflated elsewhere. bind resolves the descendants one id at a time in
 * a fixed order and abandons the work at the first one missing, so the constructor is reached only
 * when every reference is present. All fields are public and final, so callers read them directly
 * and cannot replace them.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.TimerTextView;

public final class AppActivityMakeMoneyBinding implements ViewBinding {

    /**
     * The bind argument cast to RelativeLayout and returned by getRoot. The 35 fields below are
     * instead found by id inside it.
     */
    @NonNull
    public final RelativeLayout root;
    /**
     * One of two LinearLayout fields, with layoutTitle. The view carrying this id must be a
     * LinearLayout or a subclass, otherwise the typed lookup in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout appContentLayout;
    /**
     * First of seven fields typed as the androidx ConstraintLayout. A view with one of these ids
     * that is some other layout class makes bind fail on the assignment.
     */
    @NonNull
    public final ConstraintLayout constraintLayout5;
    /**
     * First of ten ImageView fields, which run through ivTrialTask. Each field name follows its
     * id, for example imageView5 is read from R.id.imageView5 and ivBg from R.id.iv_bg.
     */
    @NonNull
    public final ImageView imageView5;
    @NonNull
    public final ImageView imageView6;
    @NonNull
    public final ImageView imageView9;
    @NonNull
    public final ImageView ivAchievementTask;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivEveryDayTask;
    @NonNull
    public final ImageView ivInviteTask;
    @NonNull
    public final ImageView ivNewUserTask;
    @NonNull
    public final ImageView ivReturnTask;
    @NonNull
    public final ImageView ivTrialTask;
    /**
     * The field drops the underscores of its id: it is filled from R.id.layout_container_2.
     */
    @NonNull
    public final ConstraintLayout layoutContainer2;
    @NonNull
    public final ConstraintLayout layoutNewUserTask;
    @NonNull
    public final ConstraintLayout layoutOtherTask;
    @NonNull
    public final ConstraintLayout layoutReturnTask;
    @NonNull
    public final ConstraintLayout layoutSaveMoneyCard;
    @NonNull
    public final ConstraintLayout layoutShop;
    /**
     * The only FrameLayout field, filled from R.id.layout_sign_in.
     */
    @NonNull
    public final FrameLayout layoutSignIn;
    @NonNull
    public final LinearLayout layoutTitle;
    /**
     * Typed as the androidx SwipeRefreshLayout, so callers reach its own methods without a cast.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * First of eight TextView fields named only by number. Each maps to the id of the same name,
     * for example textView11 to R.id.textView11.
     */
    @NonNull
    public final TextView textView11;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final TextView textView13;
    @NonNull
    public final TextView textView14;
    @NonNull
    public final TextView textView21;
    @NonNull
    public final TextView textView22;
    @NonNull
    public final TextView textView26;
    @NonNull
    public final TextView textView27;
    @NonNull
    public final TextView tvMyIntegral;
    @NonNull
    public final TextView tvQuestion;
    /**
     * Must be the project's TimerTextView class or a subclass. A view with id tv_timer of any
     * other class makes bind throw ClassCastException.
     */
    @NonNull
    public final TimerTextView tvTimer;
    @NonNull
    public final TextView tvTimerDes;
    /**
     * The androidx NestedScrollView, a different class from the platform ScrollView, filled from
     * R.id.view_scroll.
     */
    @NonNull
    public final NestedScrollView viewScroll;
    /**
     * Typed as plain View, so a view of any class with id view_status is accepted. Of the 35
     * lookups, this is the only one that cannot fail on class.
     */
    @NonNull
    public final View viewStatus;

    /**
     * Parameter order matches the field order and the argument order in bind. Many of the 36
     * parameters share a type, so swapping two ImageView or TextView arguments still compiles but
     * binds the wrong views. Any change to the list has to be made in all three places together.
     */
    public AppActivityMakeMoneyBinding(@NonNull RelativeLayout root, @NonNull LinearLayout appContentLayout,
                                       @NonNull ConstraintLayout constraintLayout5, @NonNull ImageView imageView5,
                                       @NonNull ImageView imageView6, @NonNull ImageView imageView9,
                                       @NonNull ImageView ivAchievementTask, @NonNull ImageView ivBg,
                                       @NonNull ImageView ivEveryDayTask, @NonNull ImageView ivInviteTask,
                                       @NonNull ImageView ivNewUserTask, @NonNull ImageView ivReturnTask,
                                       @NonNull ImageView ivTrialTask, @NonNull ConstraintLayout layoutContainer2,
                                       @NonNull ConstraintLayout layoutNewUserTask,
                                       @NonNull ConstraintLayout layoutOtherTask,
                                       @NonNull ConstraintLayout layoutReturnTask,
                                       @NonNull ConstraintLayout layoutSaveMoneyCard,
                                       @NonNull ConstraintLayout layoutShop, @NonNull FrameLayout layoutSignIn,
                                       @NonNull LinearLayout layoutTitle,
                                       @NonNull SwipeRefreshLayout swipeRefreshLayout,
                                       @NonNull TextView textView11, @NonNull TextView textView12,
                                       @NonNull TextView textView13, @NonNull TextView textView14,
                                       @NonNull TextView textView21, @NonNull TextView textView22,
                                       @NonNull TextView textView26, @NonNull TextView textView27,
                                       @NonNull TextView tvMyIntegral, @NonNull TextView tvQuestion,
                                       @NonNull TimerTextView tvTimer, @NonNull TextView tvTimerDes,
                                       @NonNull NestedScrollView viewScroll, @NonNull View viewStatus) {
        this.root = root;
        this.appContentLayout = appContentLayout;
        this.constraintLayout5 = constraintLayout5;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView9 = imageView9;
        this.ivAchievementTask = ivAchievementTask;
        this.ivBg = ivBg;
        this.ivEveryDayTask = ivEveryDayTask;
        this.ivInviteTask = ivInviteTask;
        this.ivNewUserTask = ivNewUserTask;
        this.ivReturnTask = ivReturnTask;
        this.ivTrialTask = ivTrialTask;
        this.layoutContainer2 = layoutContainer2;
        this.layoutNewUserTask = layoutNewUserTask;
        this.layoutOtherTask = layoutOtherTask;
        this.layoutReturnTask = layoutReturnTask;
        this.layoutSaveMoneyCard = layoutSaveMoneyCard;
        this.layoutShop = layoutShop;
        this.layoutSignIn = layoutSignIn;
        this.layoutTitle = layoutTitle;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.textView26 = textView26;
        this.textView27 = textView27;
        this.tvMyIntegral = tvMyIntegral;
        this.tvQuestion = tvQuestion;
        this.tvTimer = tvTimer;
        this.tvTimerDes = tvTimerDes;
        this.viewScroll = viewScroll;
        this.viewStatus = viewStatus;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Declares RelativeLayout instead of View as the return type, which the ViewBinding
        // interface allows, so callers get the concrete root type without a cast.
        return root;
    }

    @NonNull
    public static AppActivityMakeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent: the root gets no container layout params and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppActivityMakeMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build matching layout params. attachToRoot is
        // false so that the call returns the layout's root and not parent.
        View root = inflater.inflate(R.layout.app_activity_make_money, parent, false);
        if (attachToParent) {
            // Attaching here requires a non-null parent whenever attachToParent is true, otherwise
            // addView throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppActivityMakeMoneyBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup. After a break out of missingId, it names the first
        // descendant that was not found.
        int id;
        missingId:
        {
            // Lookups run in the same order as the fields. Each one searches only below rootView,
            // and returns null if rootView is not a ViewGroup.
            id = R.id.app_content_layout;
            LinearLayout appContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (appContentLayout == null) {
                break missingId;
            }

            // The ConstraintLayout lookups succeed only if the inflated view is that androidx
            // class or a subclass.
            id = R.id.constraintLayout5;
            ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout5 == null) {
                break missingId;
            }

            id = R.id.imageView5;
            ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
            if (imageView5 == null) {
                break missingId;
            }

            id = R.id.imageView6;
            ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
            if (imageView6 == null) {
                break missingId;
            }

            id = R.id.imageView9;
            ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
            if (imageView9 == null) {
                break missingId;
            }

            id = R.id.iv_achievement_task;
            ImageView ivAchievementTask = ViewBindings.findChildViewById(rootView, id);
            if (ivAchievementTask == null) {
                break missingId;
            }

            // An ImageView lookup also accepts any ImageView subclass, because the assignment
            // checks only assignability.
            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_every_day_task;
            ImageView ivEveryDayTask = ViewBindings.findChildViewById(rootView, id);
            if (ivEveryDayTask == null) {
                break missingId;
            }

            id = R.id.iv_invite_task;
            ImageView ivInviteTask = ViewBindings.findChildViewById(rootView, id);
            if (ivInviteTask == null) {
                break missingId;
            }

            id = R.id.iv_new_user_task;
            ImageView ivNewUserTask = ViewBindings.findChildViewById(rootView, id);
            if (ivNewUserTask == null) {
                break missingId;
            }

            id = R.id.iv_return_task;
            ImageView ivReturnTask = ViewBindings.findChildViewById(rootView, id);
            if (ivReturnTask == null) {
                break missingId;
            }

            id = R.id.iv_trial_task;
            ImageView ivTrialTask = ViewBindings.findChildViewById(rootView, id);
            if (ivTrialTask == null) {
                break missingId;
            }

            // The id spelled layout_container_2 fills the field layoutContainer2.
            id = R.id.layout_container_2;
            ConstraintLayout layoutContainer2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutContainer2 == null) {
                break missingId;
            }

            id = R.id.layout_new_user_task;
            ConstraintLayout layoutNewUserTask = ViewBindings.findChildViewById(rootView, id);
            if (layoutNewUserTask == null) {
                break missingId;
            }

            id = R.id.layout_other_task;
            ConstraintLayout layoutOtherTask = ViewBindings.findChildViewById(rootView, id);
            if (layoutOtherTask == null) {
                break missingId;
            }

            id = R.id.layout_return_task;
            ConstraintLayout layoutReturnTask = ViewBindings.findChildViewById(rootView, id);
            if (layoutReturnTask == null) {
                break missingId;
            }

            id = R.id.layout_save_money_card;
            ConstraintLayout layoutSaveMoneyCard = ViewBindings.findChildViewById(rootView, id);
            if (layoutSaveMoneyCard == null) {
                break missingId;
            }

            id = R.id.layout_shop;
            ConstraintLayout layoutShop = ViewBindings.findChildViewById(rootView, id);
            if (layoutShop == null) {
                break missingId;
            }

            // If layout_sign_in resolves to something other than a FrameLayout, ClassCastException
            // is thrown here and the message step below is never reached.
            id = R.id.layout_sign_in;
            FrameLayout layoutSignIn = ViewBindings.findChildViewById(rootView, id);
            if (layoutSignIn == null) {
                break missingId;
            }

            id = R.id.layout_title;
            LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }

            // Any subclass of SwipeRefreshLayout is accepted here.
            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // The eight numbered TextView lookups come one after another. A missing textView11
            // ends the block before textView12 through textView27 are checked.
            id = R.id.textView11;
            TextView textView11 = ViewBindings.findChildViewById(rootView, id);
            if (textView11 == null) {
                break missingId;
            }

            id = R.id.textView12;
            TextView textView12 = ViewBindings.findChildViewById(rootView, id);
            if (textView12 == null) {
                break missingId;
            }

            id = R.id.textView13;
            TextView textView13 = ViewBindings.findChildViewById(rootView, id);
            if (textView13 == null) {
                break missingId;
            }

            id = R.id.textView14;
            TextView textView14 = ViewBindings.findChildViewById(rootView, id);
            if (textView14 == null) {
                break missingId;
            }

            id = R.id.textView21;
            TextView textView21 = ViewBindings.findChildViewById(rootView, id);
            if (textView21 == null) {
                break missingId;
            }

            id = R.id.textView22;
            TextView textView22 = ViewBindings.findChildViewById(rootView, id);
            if (textView22 == null) {
                break missingId;
            }

            id = R.id.textView26;
            TextView textView26 = ViewBindings.findChildViewById(rootView, id);
            if (textView26 == null) {
                break missingId;
            }

            id = R.id.textView27;
            TextView textView27 = ViewBindings.findChildViewById(rootView, id);
            if (textView27 == null) {
                break missingId;
            }

            // This lookup and the two after it, tv_question and tv_timer_des, accept any TextView
            // or subclass.
            id = R.id.tv_my_integral;
            TextView tvMyIntegral = ViewBindings.findChildViewById(rootView, id);
            if (tvMyIntegral == null) {
                break missingId;
            }

            id = R.id.tv_question;
            TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestion == null) {
                break missingId;
            }

            // This is the one lookup whose target type is the project widget, not a framework or
            // androidx class.
            id = R.id.tv_timer;
            TimerTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvTimer == null) {
                break missingId;
            }

            id = R.id.tv_timer_des;
            TextView tvTimerDes = ViewBindings.findChildViewById(rootView, id);
            if (tvTimerDes == null) {
                break missingId;
            }

            id = R.id.view_scroll;
            NestedScrollView viewScroll = ViewBindings.findChildViewById(rootView, id);
            if (viewScroll == null) {
                break missingId;
            }

            // Can fail only by being absent, never by class, because the target type is View.
            id = R.id.view_status;
            View viewStatus = ViewBindings.findChildViewById(rootView, id);
            if (viewStatus == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all 35 lookups pass. A tree whose top
            // view is another class throws ClassCastException at this point.
            return new AppActivityMakeMoneyBinding((RelativeLayout) rootView, appContentLayout,
                    constraintLayout5, imageView5, imageView6, imageView9, ivAchievementTask, ivBg,
                    ivEveryDayTask, ivInviteTask, ivNewUserTask, ivReturnTask, ivTrialTask,
                    layoutContainer2, layoutNewUserTask, layoutOtherTask, layoutReturnTask,
                    layoutSaveMoneyCard, layoutShop, layoutSignIn, layoutTitle, swipeRefreshLayout,
                    textView11, textView12, textView13, textView14, textView21, textView22,
                    textView26, textView27, tvMyIntegral, tvQuestion, tvTimer, tvTimerDes,
                    viewScroll, viewStatus);
        }
        // Example: if both layout_shop and tv_question are absent, the block breaks at
        // layout_shop, so id holds R.id.layout_shop and only that name, ending in id/layout_shop,
        // appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
