/*
 * Gives typed access to R.layout.app_item_home_new_game_oder_gameinfo: a RelativeLayout root with
 * eleven required children. The children are a HomeSingleMagicButton, two LinearLayouts, a
 * FrameLayout, an ImageView, a NewTagsLayout, a MarqueeTextView and four plain TextViews. Callers
 * get an instance from inflate or bind; inflate creates the view tree and delegates to bind. bind
 * resolves each child by ID in a fixed order before calling the constructor. The binding stores
 * only references, so it stays usable for as long as the inflated views are.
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
import com.brivivia.android.ui.widget.NewTagsLayout;
import com.brivivia.android.ui.widget.button.HomeSingleMagicButton;

public final class AppItemHomeNewGameOderGameinfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final HomeSingleMagicButton btnMagic;

  @NonNull
  public final LinearLayout clSecond;

  @NonNull
  public final FrameLayout flTagsLayout;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final LinearLayout layoutGameName;

  @NonNull
  public final NewTagsLayout tagsLayout;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvDiscount;

  /**
   * The same R.id.tv_game_name is declared as a TextView in other bindings; here the field type is
   * MarqueeTextView, and bind casts the found view to that type.
   */
  @NonNull
  public final MarqueeTextView tvGameName;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvSuffixTag;

  /**
   * The constructor assigns the twelve references without checking them; only bind guarantees they
   * are non-null and were found beneath the root.
   */
  public AppItemHomeNewGameOderGameinfoBinding(@NonNull RelativeLayout root,
      @NonNull HomeSingleMagicButton btnMagic, @NonNull LinearLayout clSecond,
      @NonNull FrameLayout flTagsLayout, @NonNull ImageView ivAppIcon,
      @NonNull LinearLayout layoutGameName, @NonNull NewTagsLayout tagsLayout,
      @NonNull TextView tvClass, @NonNull TextView tvDiscount, @NonNull MarqueeTextView tvGameName,
      @NonNull TextView tvOpenTime, @NonNull TextView tvSuffixTag) {
    this.root = root;
    this.btnMagic = btnMagic;
    this.clSecond = clSecond;
    this.flTagsLayout = flTagsLayout;
    this.ivAppIcon = ivAppIcon;
    this.layoutGameName = layoutGameName;
    this.tagsLayout = tagsLayout;
    this.tvClass = tvClass;
    this.tvDiscount = tvDiscount;
    this.tvGameName = tvGameName;
    this.tvOpenTime = tvOpenTime;
    this.tvSuffixTag = tvSuffixTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static AppItemHomeNewGameOderGameinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved into layout params while
    // inflating.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemHomeNewGameOderGameinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without the inflater attaching the root; addView does that
    // afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.app_item_home_new_game_oder_gameinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemHomeNewGameOderGameinfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookups follow the field order; e.g. if tags_layout is the first absent ID, the block
      // exits with id equal to R.id.tags_layout after five successful lookups and skips the last
      // five.
      id = R.id.btn_magic;
      HomeSingleMagicButton btnMagic = ViewBindings.findChildViewById(rootView, id);
      if (btnMagic == null) {
        break missingId;
      }

      id = R.id.cl_second;
      LinearLayout clSecond = ViewBindings.findChildViewById(rootView, id);
      if (clSecond == null) {
        break missingId;
      }

      id = R.id.fl_tags_layout;
      // fl_tags_layout and tags_layout are separate IDs that are each required; findChildViewById
      // returns the match in the earliest child subtree, so a repeated ID in the layout yields
      // that earlier view.
      FrameLayout flTagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (flTagsLayout == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.layout_game_name;
      LinearLayout layoutGameName = ViewBindings.findChildViewById(rootView, id);
      if (layoutGameName == null) {
        break missingId;
      }

      id = R.id.tags_layout;
      NewTagsLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      // findChildViewById is generic and takes its type from this variable, so a view with this ID
      // that is not a MarqueeTextView throws ClassCastException at this assignment.
      MarqueeTextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_open_time;
      TextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tv_suffix_tag;
      TextView tvSuffixTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSuffixTag == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed; a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new AppItemHomeNewGameOderGameinfoBinding((RelativeLayout) rootView, btnMagic, clSecond,
          flTagsLayout, ivAppIcon, layoutGameName, tagsLayout, tvClass, tvDiscount, tvGameName,
          tvOpenTime, tvSuffixTag);
    }
    // id holds the ID of the failed lookup, and getResourceName maps it to its package:type/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
