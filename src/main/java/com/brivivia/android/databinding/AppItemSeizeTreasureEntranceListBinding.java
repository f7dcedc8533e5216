/*
 * Binds a list row that shows a start button, icon, title, intro and progress, giving typed access
 * to its constraint-layout root and eight child views. inflate builds the row from its layout and
 * hands the root to bind; callers holding an existing row view call bind directly. bind finds each
 * child by id in a fixed order and returns an instance only when all eight are present, otherwise
 * it throws naming the first missing id.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

public final class AppItemSeizeTreasureEntranceListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AlphaButton startButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView introText;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView suffixTagText;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the given views without checking them; bind is what ensures they were all found.
   */
  public AppItemSeizeTreasureEntranceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlphaButton startButton, @NonNull ImageView icon, @NonNull LinearLayout nameLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView introText,
      @NonNull TextView progressText, @NonNull TextView suffixTagText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.startButton = startButton;
    this.icon = icon;
    this.nameLayout = nameLayout;
    this.progressBar = progressBar;
    this.introText = introText;
    this.progressText = progressText;
    this.suffixTagText = suffixTagText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemSeizeTreasureEntranceListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemSeizeTreasureEntranceListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params while inflate still returns the row root;
    // attaching happens separately so the returned view is the row. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.app_item_seize_treasure_entrance_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemSeizeTreasureEntranceListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is updated before every lookup, so after a break it holds the first id that returned
    // null; if bt_start is missing, id is R.id.bt_start and none of the other seven lookups run.
    missingId: {
      id = R.id.bt_start;
      AlphaButton startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView introText = ViewBindings.findChildViewById(rootView, id);
      if (introText == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.tv_suffix_tag;
      TextView suffixTagText = ViewBindings.findChildViewById(rootView, id);
      if (suffixTagText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Runs only when all eight views were found; the cast fails with ClassCastException if the
      // root view is not a ConstraintLayout.
      return new AppItemSeizeTreasureEntranceListBinding((ConstraintLayout) rootView, startButton,
          icon, nameLayout, progressBar, introText, progressText, suffixTagText, titleText);
    }
    // The resource name of the missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
