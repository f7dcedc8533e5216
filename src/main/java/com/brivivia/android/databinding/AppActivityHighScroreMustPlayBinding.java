/*
 * Binds the high-score must-play screen layout to typed references. Its views include a banner
 * ImageView, a title bar, a RecyclerView, an editor text view and a scroll container of the app's
 * StateListenerNestedScrollView class. inflate loads R.layout.app_activity_high_scrore_must_play
 * and passes the root to bind. bind resolves seven child ids in a fixed order and either returns
 * an instance holding them all or throws with the resource name of the first id that is absent.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui2.home.widget.StateListenerNestedScrollView;

/**
 * AppActivityHighScroreMustPlayBinding：高分必玩页面
 *
 */
public final class AppActivityHighScroreMustPlayBinding implements ViewBinding {

    /**
     * The RelativeLayout root returned by getRoot; bind casts its argument to this type.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBanner;

    @NonNull
    public final LinearLayout layoutTitle;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvEditorDesc;

    @NonNull
    public final LinearLayout viewContent;

    /**
     * Typed as the app's StateListenerNestedScrollView, so the layout must use that class under
     * R.id.view_scroll; a plain NestedScrollView there would fail the cast in bind.
     */
    @NonNull
    public final StateListenerNestedScrollView viewScroll;

    /**
     * Kept as a plain View, so any view class under R.id.view_status satisfies bind.
     */
    @NonNull
    public final View viewStatus;

    public AppActivityHighScroreMustPlayBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivBanner, @NonNull LinearLayout layoutTitle,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvEditorDesc,
            @NonNull LinearLayout viewContent, @NonNull StateListenerNestedScrollView viewScroll,
            @NonNull View viewStatus) {
        this.rootView = rootView;
        this.ivBanner = ivBanner;
        this.layoutTitle = layoutTitle;
        this.recyclerView = recyclerView;
        this.tvEditorDesc = tvEditorDesc;
        this.viewContent = viewContent;
        this.viewScroll = viewScroll;
        this.viewStatus = viewStatus;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppActivityHighScroreMustPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppActivityHighScroreMustPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for LayoutParams; with attachToRoot false, inflate returns the
        // layout root that bind expects.
        View root = inflater.inflate(R.layout.app_activity_high_scrore_must_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppActivityHighScroreMustPlayBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Any null lookup breaks out here, skipping the constructor call, while id holds the
        // failed id for the message; later ids are not checked, so only the first missing view is
        // named.
        missingId: {
            id = R.id.iv_banner;
            ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivBanner == null) {
                break missingId;
            }

            id = R.id.layout_title;
            LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_editor_desc;
            TextView tvEditorDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvEditorDesc == null) {
                break missingId;
            }

            id = R.id.view_content;
            LinearLayout viewContent = ViewBindings.findChildViewById(rootView, id);
            if (viewContent == null) {
                break missingId;
            }

            id = R.id.view_scroll;
            StateListenerNestedScrollView viewScroll = ViewBindings.findChildViewById(rootView, id);
            if (viewScroll == null) {
                break missingId;
            }

            id = R.id.view_status;
            View viewStatus = ViewBindings.findChildViewById(rootView, id);
            if (viewStatus == null) {
                break missingId;
            }

            // Reached only when all seven lookups found a view; the cast throws ClassCastException
            // if the root is not a RelativeLayout.
            return new AppActivityHighScroreMustPlayBinding((RelativeLayout) rootView, ivBanner,
                    layoutTitle, recyclerView, tvEditorDesc, viewContent, viewScroll, viewStatus);
        }
        // getResourceName returns the package:type/entry form, for example a name ending in
        // :id/view_scroll when that lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
