/*
 * Gives typed access to the views of the app_item_chuanqi_open_service layout. It either inflates
 * that layout or takes an already inflated root LinearLayout, then finds eleven required child
 * views by id and holds them in final public fields, so callers avoid repeated lookups. Both
 * inflate overloads end in bind, which is the only place the views are found and checked. An
 * instance keeps nothing but these view references, and bind throws rather than return a binding
 * with any view missing.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppItemChuanqiOpenServiceBinding implements ViewBinding {
    /**
     * Root of the inflated layout and the value getRoot returns. bind casts whatever view it is
     * given to LinearLayout, so a root of another type fails there.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final Button btnGoPlay;
    @NonNull
    public final LinearLayout layoutGameName;
    @NonNull
    public final LinearLayout layoutGameTime;
    @NonNull
    public final TextView tvGameDesc;
    @NonNull
    public final TextView tvGameName;
    @NonNull
    public final TextView tvGameTime;
    @NonNull
    public final TextView tvSuffixTag;
    @NonNull
    public final TextView tvTab1;
    @NonNull
    public final TextView tvTab2;
    @NonNull
    public final TextView tvTag1;
    @NonNull
    public final TextView tvTag2;

    /**
     * Stores the references exactly as given, with no null checks of its own; bind is the path
     * that first makes sure every one was found.
     */
    public AppItemChuanqiOpenServiceBinding(@NonNull LinearLayout rootView, @NonNull Button btnGoPlay, @NonNull LinearLayout layoutGameName, @NonNull LinearLayout layoutGameTime, @NonNull TextView tvGameDesc, @NonNull TextView tvGameName, @NonNull TextView tvGameTime, @NonNull TextView tvSuffixTag, @NonNull TextView tvTab1, @NonNull TextView tvTab2, @NonNull TextView tvTag1, @NonNull TextView tvTag2) {
        this.rootView = rootView;
        this.btnGoPlay = btnGoPlay;
        this.layoutGameName = layoutGameName;
        this.layoutGameTime = layoutGameTime;
        this.tvGameDesc = tvGameDesc;
        this.tvGameName = tvGameName;
        this.tvGameTime = tvGameTime;
        this.tvSuffixTag = tvSuffixTag;
        this.tvTab1 = tvTab1;
        this.tvTab2 = tvTab2;
        this.tvTag1 = tvTag1;
        this.tvTag2 = tvTag2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AppItemChuanqiOpenServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the result is detached and the root's layout_ attributes from
        // the XML have no parent to build layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppItemChuanqiOpenServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater only so it can create fitting layout params for the
        // root; attaching is always left to the explicit addView below.
        View root = inflater.inflate(R.layout.app_item_chuanqi_open_service, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppItemChuanqiOpenServiceBinding bind(@NonNull View rootView) {
        // Each step writes the next id into id before searching, so after the first failed lookup
        // id still names the missing view. The order is fixed, and no later view is searched once
        // one is missing.
        int id = R.id.btn_go_play;
        // The cast throws ClassCastException if a view with this id exists but is not a Button,
        // before the null check is reached.
        Button btnGoPlay = (Button) ViewBindings.findChildViewById(rootView, id);
        if (btnGoPlay != null) {
            id = R.id.layout_game_name;
            LinearLayout layoutGameName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutGameName != null) {
                id = R.id.layout_game_time;
                LinearLayout layoutGameTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (layoutGameTime != null) {
                    id = R.id.tv_game_desc;
                    TextView tvGameDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvGameDesc != null) {
                        id = R.id.tv_game_name;
                        TextView tvGameName = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvGameName != null) {
                            id = R.id.tv_game_time;
                            TextView tvGameTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvGameTime != null) {
                                id = R.id.tv_suffix_tag;
                                TextView tvSuffixTag = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvSuffixTag != null) {
                                    id = R.id.tv_tab1;
                                    TextView tvTab1 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvTab1 != null) {
                                        id = R.id.tv_tab2;
                                        TextView tvTab2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvTab2 != null) {
                                            id = R.id.tv_tag1;
                                            TextView tvTag1 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvTag1 != null) {
                                                id = R.id.tv_tag2;
                                                TextView tvTag2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvTag2 != null) {
                                                    // Reached only when all eleven lookups returned
                                                    // non-null views.
                                                    return new AppItemChuanqiOpenServiceBinding((LinearLayout) rootView, btnGoPlay, layoutGameName, layoutGameTime, tvGameDesc, tvGameName, tvGameTime, tvSuffixTag, tvTab1, tvTab2, tvTag1, tvTag2);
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
        // Example: if every view up to tv_suffix_tag is found but tv_tab1 is not, id holds
        // R.id.tv_tab1 here, and the message ends with its full resource name in
        // package:id/tv_tab1 form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
