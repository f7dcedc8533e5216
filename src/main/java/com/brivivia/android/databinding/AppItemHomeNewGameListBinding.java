/*
 * Gives typed access to R.layout.app_item_home_new_game_list, whose LinearLayout root holds two
 * CardViews, a TextView, a ColorRoundTextView, a VideoPlayerView and an included sub-layout. The
 * included part is exposed as a nested AppItemNewHomeGameListBinding rather than as a plain View,
 * so callers reach its children through that object. bind finds each child beneath the root and
 * builds the nested binding as soon as the include is found. This binding is constructed only
 * after every lookup has succeeded.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.ColorRoundTextView;
import com.brivivia.android.ui.widget.player.VideoPlayerView;

public final class AppItemHomeNewGameListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CardView cardAll;

  /**
   * Holds the object returned by passing the view found under R.id.inclue_module_game_info_detail
   * to AppItemNewHomeGameListBinding.bind, not that view itself.
   */
  @NonNull
  public final AppItemNewHomeGameListBinding includedGameInfo;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final ColorRoundTextView tvLefttopTitle;

  @NonNull
  public final CardView viewCard;

  @NonNull
  public final VideoPlayerView viewVideo;

  public AppItemHomeNewGameListBinding(@NonNull LinearLayout root, @NonNull CardView cardAll,
      @NonNull AppItemNewHomeGameListBinding includedGameInfo, @NonNull TextView tvDatetime,
      @NonNull ColorRoundTextView tvLefttopTitle, @NonNull CardView viewCard,
      @NonNull VideoPlayerView viewVideo) {
    this.root = root;
    this.cardAll = cardAll;
    this.includedGameInfo = includedGameInfo;
    this.tvDatetime = tvDatetime;
    this.tvLefttopTitle = tvLefttopTitle;
    this.viewCard = viewCard;
    this.viewVideo = viewVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AppItemHomeNewGameListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemHomeNewGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from it while
    // inflate still returns this layout's root; attaching through addView requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.app_item_home_new_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemHomeNewGameListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.card_all;
      CardView cardAll = ViewBindings.findChildViewById(rootView, id);
      if (cardAll == null) {
        break missingId;
      }

      id = R.id.inclue_module_game_info_detail;
      // The include is fetched as a plain View because only its presence is checked here; the
      // nested bind call below resolves its inner children.
      View includedGameInfo = ViewBindings.findChildViewById(rootView, id);
      if (includedGameInfo == null) {
        break missingId;
      }
      // The nested bind runs before tv_datetime and the later views are looked up, so anything it
      // raises comes before those checks.
      AppItemNewHomeGameListBinding binding_includedGameInfo = AppItemNewHomeGameListBinding.bind(includedGameInfo);

      id = R.id.tv_datetime;
      TextView tvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tv_lefttop_title;
      ColorRoundTextView tvLefttopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLefttopTitle == null) {
        break missingId;
      }

      id = R.id.view_card;
      CardView viewCard = ViewBindings.findChildViewById(rootView, id);
      if (viewCard == null) {
        break missingId;
      }

      id = R.id.view_video;
      // Each lookup's result type comes from the declared variable, so a view with this ID that is
      // not a VideoPlayerView fails with ClassCastException at this assignment.
      VideoPlayerView viewVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewVideo == null) {
        break missingId;
      }

      // The root cast runs after every lookup; a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view exception.
      return new AppItemHomeNewGameListBinding((LinearLayout) rootView, cardAll,
          binding_includedGameInfo, tvDatetime, tvLefttopTitle, viewCard, viewVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the ID whose lookup failed, and getResourceName converts it to a readable
    // package:type/entry name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
