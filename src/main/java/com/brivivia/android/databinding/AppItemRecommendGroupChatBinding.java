/*
 * Holds typed references to the three ID'd children of the app_item_recommend_group_chat layout
 * and to its RelativeLayout root. Either inflate method creates the layout and calls bind, which
 * finds each child by ID and throws on the first one absent.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.MarqueeTextView;
import com.brivivia.sdk.ui.widget.button.AlphaButton;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AppItemRecommendGroupChatBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as AlphaButton from the sdk package, so btn_join must be declared as that class; another
   * type fails in bind with ClassCastException.
   */
  @NonNull
  public final AlphaButton joinButton;

  @NonNull
  public final RoundedImageView gameIcon;

  @NonNull
  public final MarqueeTextView gameNameText;

  public AppItemRecommendGroupChatBinding(@NonNull RelativeLayout rootView,
      @NonNull AlphaButton joinButton, @NonNull RoundedImageView gameIcon,
      @NonNull MarqueeTextView gameNameText) {
    this.rootView = rootView;
    this.joinButton = joinButton;
    this.gameIcon = gameIcon;
    this.gameNameText = gameNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemRecommendGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the item unattached and without a parent's LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemRecommendGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false so the call returns the layout root; attaching, if asked for, happens in the next
    // step.
    View root = inflater.inflate(R.layout.app_item_recommend_group_chat, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemRecommendGroupChatBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // With three lookups, the message names btn_join, iv_game_icon or tv_game_name, whichever
    // absent one is checked first.
    missingId: {
      id = R.id.btn_join;
      AlphaButton joinButton = ViewBindings.findChildViewById(rootView, id);
      if (joinButton == null) {
        break missingId;
      }

      id = R.id.iv_game_icon;
      RoundedImageView gameIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameIcon == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      MarqueeTextView gameNameText = ViewBindings.findChildViewById(rootView, id);
      if (gameNameText == null) {
        break missingId;
      }

      return new AppItemRecommendGroupChatBinding((RelativeLayout) rootView, joinButton, gameIcon,
          gameNameText);
    }
    // getResourceName throws Resources.NotFoundException instead if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
