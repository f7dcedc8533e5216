/*
 * Looks up each view the activity needs in the given root and stores it in the activity's bound
 * fields, then clears those fields again on unbind. Each lookup throws if the id is missing or the
 * view has a different type, naming the field in the message.
 */
package com.brivivia.android.ui2.high_score;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.android.ui2.home.widget.StateListenerNestedScrollView;

import butterknife.internal.Utils;

public class HighScoreMustPlaySuquActivity_ViewBinding implements Unbinder {
    public HighScoreMustPlaySuquActivity target;

    @UiThread
    public HighScoreMustPlaySuquActivity_ViewBinding(HighScoreMustPlaySuquActivity target) {
        // Uses the window's decor view as the root, so the content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HighScoreMustPlaySuquActivity_ViewBinding(HighScoreMustPlaySuquActivity target, View source) {
        this.target = target;

        target.mViewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'mViewStatus'");
        target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'mLayoutTitle'", LinearLayout.class);
        target.mViewScroll = Utils.findRequiredViewAsType(source, R.id.view_scroll, "field 'mViewScroll'", StateListenerNestedScrollView.class);
        target.mViewContent = Utils.findRequiredViewAsType(source, R.id.view_content, "field 'mViewContent'", LinearLayout.class);
        target.mIvBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'mIvBanner'", ImageView.class);
        target.mTvEditorDesc = Utils.findRequiredViewAsType(source, R.id.tv_editor_desc, "field 'mTvEditorDesc'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HighScoreMustPlaySuquActivity target = this.target;
        // A second unbind fails fast, since the first call sets the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewStatus = null;
        target.mLayoutTitle = null;
        target.mViewScroll = null;
        target.mViewContent = null;
        target.mIvBanner = null;
        target.mTvEditorDesc = null;
        // After this the activity's view fields are null, so code reading them must not run after
        // unbind.
        target.mRecyclerView = null;
    }
}
