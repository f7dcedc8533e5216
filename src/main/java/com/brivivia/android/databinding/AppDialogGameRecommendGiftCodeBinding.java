/*
 * Binds the app_dialog_game_recommend_gift_code layout, whose root is a FrameLayout, to a
 * RecyclerView and a close text view. inflate builds the tree and calls bind. bind looks both
 * children up by id, rv_data_list first, and returns the binding only when both exist; otherwise
 * it throws naming the absent id.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppDialogGameRecommendGiftCodeBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView rvDataList;

    @NonNull
    public final TextView tvClose;

    public AppDialogGameRecommendGiftCodeBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView rvDataList, @NonNull TextView tvClose) {
        this.rootView = rootView;
        this.rvDataList = rvDataList;
        this.tvClose = tvClose;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppDialogGameRecommendGiftCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppDialogGameRecommendGiftCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given, it only supplies layout params for the root; attaching is left
        // to addView so it happens at most once.
        View root = inflater.inflate(R.layout.app_dialog_game_recommend_gift_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppDialogGameRecommendGiftCodeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        missingId: {
            // If both children are missing, only rv_data_list is reported, since the first failed
            // lookup breaks out at once.
            id = R.id.rv_data_list;
            RecyclerView rvDataList = ViewBindings.findChildViewById(rootView, id);
            if (rvDataList == null) {
                break missingId;
            }

            id = R.id.tv_close;
            TextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            // The cast makes a non-FrameLayout root fail with ClassCastException rather than with
            // the missing-view error.
            return new AppDialogGameRecommendGiftCodeBinding((FrameLayout) rootView, rvDataList,
                    tvClose);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
