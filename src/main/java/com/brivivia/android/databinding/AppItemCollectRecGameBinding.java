/*
 * Exposes the views of the app_item_collect_rec_game layout, whose root is a RelativeLayout
 * holding fourteen required child views, several of them custom widget classes from the app and
 * sdk packages. inflate builds the view tree and hands the root to bind. bind finds each child by
 * id, casts it to its declared type and passes them all to the constructor. The result holds only
 * final view references; if any lookup returns null, bind throws and no binding is produced.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.MarqueeTextView;
import com.brivivia.android.ui.widget.TagInfosLayout;
import com.brivivia.android.ui.widget.TagsLayout;
import com.brivivia.android.ui.widget.button.MagicButton;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

public final class AppItemCollectRecGameBinding implements ViewBinding {
    @NonNull
    public final AlphaButton btnGo;
    @NonNull
    public final MagicButton btnMagic;
    @NonNull
    public final ImageView ivAppIcon;
    @NonNull
    public final LinearLayout layoutGameName;
    @NonNull
    public final FrameLayout layoutIcon;
    @NonNull
    public final LinearLayout layoutScore;
    /**
     * The root is stored like the children, but it is the view bind was given, not one it searched
     * for, and it must be a RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TagInfosLayout tagInfosLayout;
    @NonNull
    public final TagsLayout tagsLayout;
    @NonNull
    public final TextView tvClass;
    @NonNull
    public final TextView tvFileSize;
    /**
     * Declared as MarqueeTextView, so the tv_game_name view in this layout must be that class or a
     * subclass of it, or the cast in bind fails.
     */
    @NonNull
    public final MarqueeTextView tvGameName;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final TextView tvSuffixTag;
    @NonNull
    public final TextView tvWelfareTips;

    /**
     * Parameter order differs from field order: the root comes first, then the children in the
     * order bind finds them.
     */
    public AppItemCollectRecGameBinding(@NonNull RelativeLayout rootView, @NonNull AlphaButton btnGo, @NonNull MagicButton btnMagic, @NonNull ImageView ivAppIcon, @NonNull LinearLayout layoutGameName, @NonNull FrameLayout layoutIcon, @NonNull LinearLayout layoutScore, @NonNull TagInfosLayout tagInfosLayout, @NonNull TagsLayout tagsLayout, @NonNull TextView tvClass, @NonNull TextView tvFileSize, @NonNull MarqueeTextView tvGameName, @NonNull TextView tvScore, @NonNull TextView tvSuffixTag, @NonNull TextView tvWelfareTips) {
        this.rootView = rootView;
        this.btnGo = btnGo;
        this.btnMagic = btnMagic;
        this.ivAppIcon = ivAppIcon;
        this.layoutGameName = layoutGameName;
        this.layoutIcon = layoutIcon;
        this.layoutScore = layoutScore;
        this.tagInfosLayout = tagInfosLayout;
        this.tagsLayout = tagsLayout;
        this.tvClass = tvClass;
        this.tvFileSize = tvFileSize;
        this.tvGameName = tvGameName;
        this.tvScore = tvScore;
        this.tvSuffixTag = tvSuffixTag;
        this.tvWelfareTips = tvWelfareTips;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AppItemCollectRecGameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, leaving the view detached, with no parent to supply layout
        // params for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppItemCollectRecGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root, even though
        // attachment is always false here; attaching happens in the addView call.
        View root = inflater.inflate(R.layout.app_item_collect_rec_game, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppItemCollectRecGameBinding bind(@NonNull View rootView) {
        // Lookups run in a fixed order and reuse id, so when one returns null the nested checks
        // fall through with id naming that view, and no later view is searched.
        int id = R.id.btn_go;
        // Each cast to a specific widget class, such as AlphaButton or MagicButton, throws
        // ClassCastException if the view with that id is of another class.
        AlphaButton btnGo = (AlphaButton) ViewBindings.findChildViewById(rootView, id);
        if (btnGo != null) {
            id = R.id.btn_magic;
            MagicButton btnMagic = (MagicButton) ViewBindings.findChildViewById(rootView, id);
            if (btnMagic != null) {
                id = R.id.iv_app_icon;
                ImageView ivAppIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivAppIcon != null) {
                    id = R.id.layout_game_name;
                    LinearLayout layoutGameName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (layoutGameName != null) {
                        id = R.id.layout_icon;
                        FrameLayout layoutIcon = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                        if (layoutIcon != null) {
                            id = R.id.layout_score;
                            LinearLayout layoutScore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (layoutScore != null) {
                                // The XML id is taginfos_layout while the field is tagInfosLayout;
                                // renaming either side does not rename the other.
                                id = R.id.taginfos_layout;
                                TagInfosLayout tagInfosLayout = (TagInfosLayout) ViewBindings.findChildViewById(rootView, id);
                                if (tagInfosLayout != null) {
                                    id = R.id.tags_layout;
                                    TagsLayout tagsLayout = (TagsLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (tagsLayout != null) {
                                        id = R.id.tv_class;
                                        TextView tvClass = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvClass != null) {
                                            id = R.id.tv_file_size;
                                            TextView tvFileSize = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvFileSize != null) {
                                                id = R.id.tv_game_name;
                                                MarqueeTextView tvGameName = (MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvGameName != null) {
                                                    id = R.id.tv_score;
                                                    TextView tvScore = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvScore != null) {
                                                        id = R.id.tv_suffix_tag;
                                                        TextView tvSuffixTag = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvSuffixTag != null) {
                                                            id = R.id.tv_welfare_tips;
                                                            TextView tvWelfareTips = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tvWelfareTips != null) {
                                                                // Reached only after all fourteen lookups succeed;
                                                                // the root is cast to RelativeLayout here.
                                                                return new AppItemCollectRecGameBinding((RelativeLayout) rootView, btnGo, btnMagic, ivAppIcon, layoutGameName, layoutIcon, layoutScore, tagInfosLayout, tagsLayout, tvClass, tvFileSize, tvGameName, tvScore, tvSuffixTag, tvWelfareTips);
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
                }
            }
        }
        // Example: if tv_score is absent, the ten lookups from btn_go through tv_game_name succeed
        // and id is left at R.id.tv_score. tv_suffix_tag and tv_welfare_tips are never searched,
        // and the message names tv_score in package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
