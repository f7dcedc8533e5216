/*
 * Binds the views of the app_module_game_detail_dujia_fuli layout to typed, final fields. The
 * static inflate methods build the view tree from that layout and pass its root to bind. bind
 * looks up fifteen child views by id in a fixed order and hands them, with the root, to the
 * constructor; a caller that already has the inflated view can call bind directly. The root must
 * be a LinearLayout, and a missing id makes bind throw, so no partial binding is ever returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui2.gamedetail.widget.AutoPollRecyclerView;

public final class AppModuleGameDetailDujiaFuliBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView groupChatIcon;

  @NonNull
  public final ImageView groupChatRight;

  /**
   * Bound to id iv_play_without_worry_right. The telbeDex fields and their ids use different
   * words, so search the XML by id, not by field name.
   */
  @NonNull
  public final ImageView telbeDexRight;

  @NonNull
  public final ImageView telbeDexTitle;

  @NonNull
  public final ImageView superSaveMoneyCardRight;

  @NonNull
  public final ImageView superSaveMoneyCardTitle;

  @NonNull
  public final RelativeLayout groupChatLayout;

  /**
   * Found under id layout_play_without_worry.
   */
  @NonNull
  public final RelativeLayout telbeDexLayout;

  @NonNull
  public final RelativeLayout superSaveMoneyCardLayout;

  /**
   * The layout must declare this app widget class, or a subclass, at rv_group_chat; any other view
   * type fails the typed assignment in bind with a ClassCastException.
   */
  @NonNull
  public final AutoPollRecyclerView groupChatList;

  @NonNull
  public final TextView groupChatMsgDesc;

  /**
   * Bound to id tv_play_without_worry_desc; telbeDexTagDesc likewise uses
   * tv_play_without_worry_tag_desc.
   */
  @NonNull
  public final TextView telbeDexDesc;

  @NonNull
  public final TextView telbeDexTagDesc;

  @NonNull
  public final TextView superSaveMoneyCardDesc;

  @NonNull
  public final TextView superSaveMoneyCardTagDesc;

  /**
   * Stores the views as given, with no lookup or check. bind passes every argument already
   * non-null, and in the same order as this parameter list, so the two must change together.
   */
  public AppModuleGameDetailDujiaFuliBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView groupChatIcon, @NonNull ImageView groupChatRight,
      @NonNull ImageView telbeDexRight, @NonNull ImageView telbeDexTitle,
      @NonNull ImageView superSaveMoneyCardRight, @NonNull ImageView superSaveMoneyCardTitle,
      @NonNull RelativeLayout groupChatLayout, @NonNull RelativeLayout telbeDexLayout,
      @NonNull RelativeLayout superSaveMoneyCardLayout, @NonNull AutoPollRecyclerView groupChatList,
      @NonNull TextView groupChatMsgDesc, @NonNull TextView telbeDexDesc,
      @NonNull TextView telbeDexTagDesc, @NonNull TextView superSaveMoneyCardDesc,
      @NonNull TextView superSaveMoneyCardTagDesc) {
    this.rootView = rootView;
    this.groupChatIcon = groupChatIcon;
    this.groupChatRight = groupChatRight;
    this.telbeDexRight = telbeDexRight;
    this.telbeDexTitle = telbeDexTitle;
    this.superSaveMoneyCardRight = superSaveMoneyCardRight;
    this.superSaveMoneyCardTitle = superSaveMoneyCardTitle;
    this.groupChatLayout = groupChatLayout;
    this.telbeDexLayout = telbeDexLayout;
    this.superSaveMoneyCardLayout = superSaveMoneyCardLayout;
    this.groupChatList = groupChatList;
    this.groupChatMsgDesc = groupChatMsgDesc;
    this.telbeDexDesc = telbeDexDesc;
    this.telbeDexTagDesc = telbeDexTagDesc;
    this.superSaveMoneyCardDesc = superSaveMoneyCardDesc;
    this.superSaveMoneyCardTagDesc = superSaveMoneyCardTagDesc;
  }

  /**
   * Satisfies ViewBinding, so generic code can reach the root without knowing this class.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params come only from the XML, and nothing is attached; the
   * caller adds getRoot() to a container itself.
   */
  @NonNull
  public static AppModuleGameDetailDujiaFuliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static AppModuleGameDetailDujiaFuliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies LayoutParams for the
    // root; attaching is done separately by addView just below, before bind runs.
    View root = inflater.inflate(R.layout.app_module_game_detail_dujia_fuli, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below. If both iv_group_chat_icon and rv_group_chat were absent, only
   * iv_group_chat_icon would be reported.
   */
  @NonNull
  public static AppModuleGameDetailDujiaFuliBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw after it; only a run in
    // which all fifteen lookups succeed reaches the return inside.
    missingId: {
      id = R.id.iv_group_chat_icon;
      ImageView groupChatIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupChatIcon == null) {
        break missingId;
      }

      id = R.id.iv_group_chat_right;
      ImageView groupChatRight = ViewBindings.findChildViewById(rootView, id);
      if (groupChatRight == null) {
        break missingId;
      }

      id = R.id.iv_play_without_worry_right;
      ImageView telbeDexRight = ViewBindings.findChildViewById(rootView, id);
      if (telbeDexRight == null) {
        break missingId;
      }

      id = R.id.iv_play_without_worry_title;
      ImageView telbeDexTitle = ViewBindings.findChildViewById(rootView, id);
      if (telbeDexTitle == null) {
        break missingId;
      }

      id = R.id.iv_super_save_money_card_right;
      ImageView superSaveMoneyCardRight = ViewBindings.findChildViewById(rootView, id);
      if (superSaveMoneyCardRight == null) {
        break missingId;
      }

      id = R.id.iv_super_save_money_card_title;
      ImageView superSaveMoneyCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (superSaveMoneyCardTitle == null) {
        break missingId;
      }

      id = R.id.layout_group_chat;
      RelativeLayout groupChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupChatLayout == null) {
        break missingId;
      }

      id = R.id.layout_play_without_worry;
      RelativeLayout telbeDexLayout = ViewBindings.findChildViewById(rootView, id);
      if (telbeDexLayout == null) {
        break missingId;
      }

      id = R.id.layout_super_save_money_card;
      RelativeLayout superSaveMoneyCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (superSaveMoneyCardLayout == null) {
        break missingId;
      }

      id = R.id.rv_group_chat;
      AutoPollRecyclerView groupChatList = ViewBindings.findChildViewById(rootView, id);
      if (groupChatList == null) {
        break missingId;
      }

      id = R.id.tv_group_chat_msg_desc;
      TextView groupChatMsgDesc = ViewBindings.findChildViewById(rootView, id);
      if (groupChatMsgDesc == null) {
        break missingId;
      }

      id = R.id.tv_play_without_worry_desc;
      TextView telbeDexDesc = ViewBindings.findChildViewById(rootView, id);
      if (telbeDexDesc == null) {
        break missingId;
      }

      id = R.id.tv_play_without_worry_tag_desc;
      TextView telbeDexTagDesc = ViewBindings.findChildViewById(rootView, id);
      if (telbeDexTagDesc == null) {
        break missingId;
      }

      id = R.id.tv_super_save_money_card_desc;
      TextView superSaveMoneyCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (superSaveMoneyCardDesc == null) {
        break missingId;
      }

      id = R.id.tv_super_save_money_card_tag_desc;
      TextView superSaveMoneyCardTagDesc = ViewBindings.findChildViewById(rootView, id);
      if (superSaveMoneyCardTagDesc == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type raises a
      // ClassCastException here, after every lookup has already passed.
      return new AppModuleGameDetailDujiaFuliBinding((LinearLayout) rootView, groupChatIcon,
          groupChatRight, telbeDexRight, telbeDexTitle, superSaveMoneyCardRight,
          superSaveMoneyCardTitle, groupChatLayout, telbeDexLayout,
          superSaveMoneyCardLayout, groupChatList, groupChatMsgDesc, telbeDexDesc,
          telbeDexTagDesc, superSaveMoneyCardDesc, superSaveMoneyCardTagDesc);
    }
    // getResourceName turns the numeric id into package:type/entry form. For example, an absent
    // tv_group_chat_msg_desc gives a name ending in id/tv_group_chat_msg_desc.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no catch clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
