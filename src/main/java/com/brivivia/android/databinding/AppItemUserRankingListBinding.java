/*
 * Gives typed access to the eleven views of the user-ranking list row: the root LinearLayout and
 * ten required children. The inflate overloads build the row from the layout resource and pass its
 * root to bind. bind looks up the ten children in a fixed order and either constructs the binding
 * or throws an exception naming the first id it could not find. The binding holds only final view
 * references.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * All fields are final and set once in the constructor.
 */
public final class AppItemUserRankingListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Filled from id iv_icon and typed as RoundedImageView, so the view under that id in this
     * layout must be of that class or bind throws ClassCastException.
     */
    @NonNull
    public final RoundedImageView avatar;

    /**
     * The four medal fields are separate ImageViews; bind requires all of them, and the absence of
     * any one fails the whole bind.
     */
    @NonNull
    public final ImageView medal1;

    @NonNull
    public final ImageView medal2;

    @NonNull
    public final ImageView medal3;

    @NonNull
    public final ImageView medal4;

    @NonNull
    public final ImageView vipGrade;

    /**
     * Filled from id layout_tags; bind requires it to be a LinearLayout.
     */
    @NonNull
    public final LinearLayout tags;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView other;

    @NonNull
    public final TextView sort;

    /**
     * Parameters are stored in the order given. Five of them are ImageView and three are TextView,
     * so swapping two arguments of the same type still compiles but crosses the fields; bind
     * passes them in field order.
     */
    public AppItemUserRankingListBinding(@NonNull LinearLayout rootView,
                                         @NonNull RoundedImageView avatar, @NonNull ImageView medal1,
                                         @NonNull ImageView medal2, @NonNull ImageView medal3,
                                         @NonNull ImageView medal4, @NonNull ImageView vipGrade,
                                         @NonNull LinearLayout tags, @NonNull TextView name,
                                         @NonNull TextView other, @NonNull TextView sort) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.medal1 = medal1;
        this.medal2 = medal2;
        this.medal3 = medal3;
        this.medal4 = medal4;
        this.vipGrade = vipGrade;
        this.tags = tags;
        this.name = name;
        this.other = other;
        this.sort = sort;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppItemUserRankingListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no parent layout params and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppItemUserRankingListBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params; attaching is left to the branch below, so
        // the return is the row root itself.
        View root = inflater.inflate(R.layout.app_item_user_ranking_list, parent, false);
        // A true attachToParent requires a non-null parent, which is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        // The attach happens before bind, so if a child is missing the exception comes after the
        // row was already added.
        return bind(root);
    }

    @NonNull
    public static AppItemUserRankingListBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the first missing child view.
        int id;
        // Ten lookups run from iv_icon to tv_sort; id always holds the current one, so if
        // iv_medal1 through iv_medal4 are all absent, the first break at iv_medal1 reports that id
        // alone.
        missingId:
        {
            id = R.id.iv_icon;
            // The generic lookup is typed by this local, so a view of the wrong class under
            // iv_icon throws ClassCastException instead of returning null.
            RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.iv_medal1;
            ImageView medal1 = ViewBindings.findChildViewById(rootView, id);
            if (medal1 == null) {
                break missingId;
            }

            id = R.id.iv_medal2;
            ImageView medal2 = ViewBindings.findChildViewById(rootView, id);
            if (medal2 == null) {
                break missingId;
            }

            id = R.id.iv_medal3;
            ImageView medal3 = ViewBindings.findChildViewById(rootView, id);
            if (medal3 == null) {
                break missingId;
            }

            id = R.id.iv_medal4;
            ImageView medal4 = ViewBindings.findChildViewById(rootView, id);
            if (medal4 == null) {
                break missingId;
            }

            id = R.id.iv_vip_grade;
            ImageView vipGrade = ViewBindings.findChildViewById(rootView, id);
            if (vipGrade == null) {
                break missingId;
            }

            id = R.id.layout_tags;
            LinearLayout tags = ViewBindings.findChildViewById(rootView, id);
            if (tags == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.tv_other;
            TextView other = ViewBindings.findChildViewById(rootView, id);
            if (other == null) {
                break missingId;
            }

            id = R.id.tv_sort;
            TextView sort = ViewBindings.findChildViewById(rootView, id);
            if (sort == null) {
                break missingId;
            }

            // This layout has no container field, so rootView, cast to LinearLayout once all ten
            // children were found, is the only handle on the root.
            return new AppItemUserRankingListBinding((LinearLayout) rootView, avatar, medal1, medal2,
                    medal3, medal4, vipGrade, tags, name, other, sort);
        }
        // getResourceName converts the numeric id into its full name for the message, and throws
        // Resources.NotFoundException for an unknown id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
