/*
 * Binds the guide screen layout, a RelativeLayout root with a ViewPager, an indicator LinearLayout
 * and an AlphaButton, to typed references. inflate loads R.layout.app_activity_guide and hands the
 * root to bind, which checks the three ids in order and throws, naming the first one that is
 * missing.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

/**
 * AppActivityGuideBinding：指引页面
 *
 */
public final class AppActivityGuideBinding implements ViewBinding {

    /**
     * Typed RelativeLayout because bind casts its argument to that class; getRoot returns it.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AlphaButton btnGo;

    @NonNull
    public final LinearLayout layoutIndicator;

    @NonNull
    public final ViewPager viewPager;

    public AppActivityGuideBinding(@NonNull RelativeLayout rootView, @NonNull AlphaButton btnGo,
            @NonNull LinearLayout layoutIndicator, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.btnGo = btnGo;
        this.layoutIndicator = layoutIndicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root, not parent; attaching
        // happens separately below and needs a non-null parent.
        View root = inflater.inflate(R.layout.app_activity_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppActivityGuideBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // A miss breaks out of this block with id left on the failed lookup; for example, if
        // view_pager alone is absent, btn_go and layout_indicator resolve first and the message
        // names view_pager.
        missingId: {
            id = R.id.btn_go;
            AlphaButton btnGo = ViewBindings.findChildViewById(rootView, id);
            if (btnGo == null) {
                break missingId;
            }

            id = R.id.layout_indicator;
            LinearLayout layoutIndicator = ViewBindings.findChildViewById(rootView, id);
            if (layoutIndicator == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout passes the lookups and then throws
            // ClassCastException at this cast.
            return new AppActivityGuideBinding((RelativeLayout) rootView, btnGo, layoutIndicator,
                    viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
