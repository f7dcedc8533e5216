/*
 * Wraps an inflated app_activity_lottery view tree in one object that holds its root LinearLayout
 * and seven required descendant views as public final fields. The two inflate methods build the
 * tree and pass it to bind. Callers that inflated the tree some other way can call bind directly.
 * bind looks up each descendant by id and throws before calling the constructor if any one is
 * absent, so an instance returned by bind has all eight references set.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.lottery.LotteryPanelView;
import com.brivivia.android.ui2.syritia.widget.SyritiaUserImageView;

public final class AppActivityLotteryBinding implements ViewBinding {

    /**
     * The object passed to bind, cast to LinearLayout. getRoot returns it, while the seven fields
     * below are found by id inside it.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ImageView gradeCrown;
    @NonNull
    public final SyritiaUserImageView headImage;
    @NonNull
    public final ImageView signRule;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final LotteryPanelView lotteryPanel;
    @NonNull
    public final TextView lotteryRule;
    @NonNull
    public final TextView score;

    /**
     * Stores the references without checking them. Only the path through bind guarantees that each
     * argument was actually found in the tree.
     */
    public AppActivityLotteryBinding(@NonNull LinearLayout root, @NonNull ImageView gradeCrown,
                                     @NonNull SyritiaUserImageView headImage, @NonNull ImageView signRule,
                                     @NonNull ScrollView scrollView, @NonNull LotteryPanelView lotteryPanel,
                                     @NonNull TextView lotteryRule, @NonNull TextView score) {
        this.root = root;
        this.gradeCrown = gradeCrown;
        this.headImage = headImage;
        this.signRule = signRule;
        this.scrollView = scrollView;
        this.lotteryPanel = lotteryPanel;
        this.lotteryRule = lotteryRule;
        this.score = score;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static AppActivityLotteryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppActivityLotteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // but still return the layout's own root. If attachToRoot were true, the inflater would
        // return parent instead.
        View root = inflater.inflate(R.layout.app_activity_lottery, parent, false);
        if (attachToParent) {
            // The child is attached by hand after inflation. With attachToParent true, a null
            // parent makes this call throw NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppActivityLotteryBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup, so when a break leaves the labeled block, id still
        // holds the first id that was not found.
        int id;
        missingId:
        {
            id = R.id.iv_grade_crown;
            // findChildViewById searches only the descendants of rootView, never rootView itself,
            // and returns null when rootView is not a ViewGroup. A view that has this id but is of
            // another class fails the assignment with ClassCastException.
            ImageView gradeCrown = ViewBindings.findChildViewById(rootView, id);
            if (gradeCrown == null) {
                break missingId;
            }

            id = R.id.iv_head;
            SyritiaUserImageView headImage = ViewBindings.findChildViewById(rootView, id);
            if (headImage == null) {
                break missingId;
            }

            id = R.id.iv_sign_rule;
            ImageView signRule = ViewBindings.findChildViewById(rootView, id);
            if (signRule == null) {
                break missingId;
            }

            id = R.id.layout_scrollview;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.lottery_panel;
            LotteryPanelView lotteryPanel = ViewBindings.findChildViewById(rootView, id);
            if (lotteryPanel == null) {
                break missingId;
            }

            id = R.id.tv_lottery_rule;
            TextView lotteryRule = ViewBindings.findChildViewById(rootView, id);
            if (lotteryRule == null) {
                break missingId;
            }

            id = R.id.tv_score;
            TextView score = ViewBindings.findChildViewById(rootView, id);
            if (score == null) {
                break missingId;
            }

            // The cast requires the tree's root to be a LinearLayout. It runs only after all seven
            // lookups have succeeded.
            return new AppActivityLotteryBinding((LinearLayout) rootView, gradeCrown, headImage,
                    signRule, scrollView, lotteryPanel, lotteryRule, score);
        }
        // Example: if only tv_score is absent, the first six lookups pass and id still holds
        // R.id.tv_score. getResourceName turns that id into the full name ending in id/tv_score,
        // and the exception message ends with it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
