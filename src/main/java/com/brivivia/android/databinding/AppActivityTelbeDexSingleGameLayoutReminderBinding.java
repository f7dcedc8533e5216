/*
 * Binds the reminder layout: a button-like text view, a container for reminder entries, and a
 * description text view. The inflate overloads create the views and pass the root to bind. Bind
 * looks up each of the three ids in order and returns a binding only when all of them exist;
 * otherwise it throws with the resource name of the first one missing.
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
 * Binding for R.layout.app_activity_telbe_dex_single_game_layout_reminder: a LinearLayout root with the views its screen uses.
 */
public final class AppActivityTelbeDexSingleGameLayoutReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnViewReminder;

  @NonNull
  public final LinearLayout layoutReminderList;

  @NonNull
  public final TextView tvReminderDesc;

  /**
   * Private, so every instance comes from bind with all three views already found.
   */
  private AppActivityTelbeDexSingleGameLayoutReminderBinding(@NonNull LinearLayout rootView, @NonNull TextView btnViewReminder, @NonNull LinearLayout layoutReminderList, @NonNull TextView tvReminderDesc) {
    this.rootView = rootView;
    this.btnViewReminder = btnViewReminder;
    this.layoutReminderList = layoutReminderList;
    this.tvReminderDesc = tvReminderDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityTelbeDexSingleGameLayoutReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityTelbeDexSingleGameLayoutReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false here and attaching below keeps root equal to the inflated layout, which bind
    // needs as its starting point.
    View root = inflater.inflate(R.layout.app_activity_telbe_dex_single_game_layout_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityTelbeDexSingleGameLayoutReminderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_view_reminder is checked first, so it is the id named when several are missing.
      id = R.id.btn_view_reminder;
      TextView btnViewReminder = ViewBindings.findChildViewById(rootView, id);
      if (btnViewReminder == null) {
        break missingId;
      }

      id = R.id.layout_reminder_list;
      // Only the container itself is bound; any entries placed into it later are not tracked by
      // this binding and must be reached through layoutReminderList.
      LinearLayout layoutReminderList = ViewBindings.findChildViewById(rootView, id);
      if (layoutReminderList == null) {
        break missingId;
      }

      id = R.id.tv_reminder_desc;
      TextView tvReminderDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderDesc == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root has another type fails here.
      return new AppActivityTelbeDexSingleGameLayoutReminderBinding((LinearLayout) rootView, btnViewReminder, layoutReminderList, tvReminderDesc);
    }
    // Only the break path reaches this line, and by then id holds the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
