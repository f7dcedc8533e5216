/*
 * Binds the rank-list class item: a LinearLayout root, exposed both as rootLayout and as
 * rootLayoutAlias, plus a class-name text. bind casts the root, looks up R.id.tv_class_name, and
 * throws a NullPointerException naming that ID if it is absent.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

/**
 * 首页排行榜游戏分类项的布局
 */
public final class AppItemHomeRankGameClassBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * The same object as rootLayout. bind takes it from the cast root, not from a child lookup,
     * because findChildViewById only searches below the root.
     */
    @NonNull
    public final LinearLayout rootLayoutAlias;

    /**
     * 分类名称
     */
    @NonNull
    public final TextView classNameText;

    public AppItemHomeRankGameClassBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayoutAlias,
                                            @NonNull TextView classNameText) {
        this.rootLayout = rootView;
        this.rootLayoutAlias = rootLayoutAlias;
        this.classNameText = classNameText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static AppItemHomeRankGameClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppItemHomeRankGameClassBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the item root is returned; attachToParent true requires a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.app_item_home_rank_game_class, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppItemHomeRankGameClassBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // No lookup here: the root itself is this view, so a root of the wrong type fails with
            // ClassCastException before any ID check.
            LinearLayout rootLayoutAlias = (LinearLayout) rootView;

            id = R.id.tv_class_name;
            TextView classNameText = ViewBindings.findChildViewById(rootView, id);
            if (classNameText == null) {
                break missingId;
            }

            return new AppItemHomeRankGameClassBinding((LinearLayout) rootView, rootLayoutAlias, classNameText);
        }
        // Reached only when tv_class_name is missing, the one ID this method can report.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
