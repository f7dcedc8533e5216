/*
 * Binds the invite-rankings screen layout, a LinearLayout root holding a Button and a TextView, to
 * typed references. inflate loads R.layout.app_activity_invite_rankings and hands the root to
 * bind, which resolves both ids in order. bind throws, naming the first id that is missing.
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

/**
 * AppActivityInviteRankingsBinding：邀请排行榜页面
 *
 */
public final class AppActivityInviteRankingsBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * A platform Button, unlike the AlphaButton fields in the other bindings; the layout must hold
     * a Button or a subclass under R.id.btn_show_name.
     */
    @NonNull
    public final Button btnShowName;

    @NonNull
    public final TextView tvGetGoCoin;

    public AppActivityInviteRankingsBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnShowName, @NonNull TextView tvGetGoCoin) {
        this.rootView = rootView;
        this.btnShowName = btnShowName;
        this.tvGetGoCoin = tvGetGoCoin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppActivityInviteRankingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppActivityInviteRankingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_activity_invite_rankings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppActivityInviteRankingsBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            // btn_show_name is checked before tv_get_go_coin, so if both are missing the message
            // names btn_show_name.
            id = R.id.btn_show_name;
            Button btnShowName = ViewBindings.findChildViewById(rootView, id);
            if (btnShowName == null) {
                break missingId;
            }

            id = R.id.tv_get_go_coin;
            TextView tvGetGoCoin = ViewBindings.findChildViewById(rootView, id);
            if (tvGetGoCoin == null) {
                break missingId;
            }

            // Runs only when both lookups succeed; a root that is not a LinearLayout throws
            // ClassCastException at this cast.
            return new AppActivityInviteRankingsBinding((LinearLayout) rootView, btnShowName,
                    tvGetGoCoin);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
