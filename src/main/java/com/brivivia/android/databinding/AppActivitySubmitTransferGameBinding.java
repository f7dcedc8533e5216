/*
 * Gives typed access to the eleven required views of the app_activity_submit_transfer_game layout
 * under its LinearLayout root. Both inflate overloads inflate the layout and pass the root to
 * bind. bind looks each id up in a fixed order, stops at the first one that is absent and throws
 * with its resource name, and otherwise hands every view to the private constructor. The fields
 * are final, so an instance keeps the views of one tree for its whole life.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;
import com.brivivia.android.ui.widget.MarqueeTextView;

/**
 * Binding for R.layout.app_activity_submit_transfer_game: a LinearLayout root with the views its screen uses.
 */
public final class AppActivitySubmitTransferGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under the custom MarqueeTextView type; if the view under tv_game_name has another
   * class, bind fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final MarqueeTextView tvGameName;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvScheme;

  @NonNull
  public final EditText etOutServerName;

  @NonNull
  public final EditText etOutRoleName;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etServerName;

  @NonNull
  public final EditText etRoleName;

  @NonNull
  public final EditText etRoleId;

  @NonNull
  public final TextView tvExitGame;

  @NonNull
  public final TextView tvExitAccount;

  private AppActivitySubmitTransferGameBinding(@NonNull LinearLayout rootView, @NonNull MarqueeTextView tvGameName, @NonNull TextView tvAccount, @NonNull TextView tvScheme, @NonNull EditText etOutServerName, @NonNull EditText etOutRoleName, @NonNull EditText etAccount, @NonNull EditText etServerName, @NonNull EditText etRoleName, @NonNull EditText etRoleId, @NonNull TextView tvExitGame, @NonNull TextView tvExitAccount) {
    this.rootView = rootView;
    this.tvGameName = tvGameName;
    this.tvAccount = tvAccount;
    this.tvScheme = tvScheme;
    this.etOutServerName = etOutServerName;
    this.etOutRoleName = etOutRoleName;
    this.etAccount = etAccount;
    this.etServerName = etServerName;
    this.etRoleName = etRoleName;
    this.etRoleId = etRoleId;
    this.tvExitGame = tvExitGame;
    this.tvExitAccount = tvExitAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivitySubmitTransferGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivitySubmitTransferGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching; the parent, if any, still supplies the root's
    // layout params, and the add below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.app_activity_submit_transfer_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivitySubmitTransferGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id must be set before each findChildViewById call, because the code after the block reads
      // it to name the missing view; a lookup added without updating id would report the previous
      // one.
      id = R.id.tv_game_name;
      MarqueeTextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_account;
      // Example: if tv_game_name is found but tv_account is not, id now holds R.id.tv_account, the
      // break skips every later lookup, and the exception names tv_account even if later views are
      // absent too.
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_scheme;
      TextView tvScheme = ViewBindings.findChildViewById(rootView, id);
      if (tvScheme == null) {
        break missingId;
      }

      id = R.id.et_out_server_name;
      EditText etOutServerName = ViewBindings.findChildViewById(rootView, id);
      if (etOutServerName == null) {
        break missingId;
      }

      id = R.id.et_out_role_name;
      EditText etOutRoleName = ViewBindings.findChildViewById(rootView, id);
      if (etOutRoleName == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_server_name;
      EditText etServerName = ViewBindings.findChildViewById(rootView, id);
      if (etServerName == null) {
        break missingId;
      }

      id = R.id.et_role_name;
      EditText etRoleName = ViewBindings.findChildViewById(rootView, id);
      if (etRoleName == null) {
        break missingId;
      }

      id = R.id.et_role_id;
      EditText etRoleId = ViewBindings.findChildViewById(rootView, id);
      if (etRoleId == null) {
        break missingId;
      }

      id = R.id.tv_exit_game;
      TextView tvExitGame = ViewBindings.findChildViewById(rootView, id);
      if (tvExitGame == null) {
        break missingId;
      }

      id = R.id.tv_exit_account;
      TextView tvExitAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvExitAccount == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the arguments follow the constructor's
      // order, and the cast requires the root to be a LinearLayout.
      return new AppActivitySubmitTransferGameBinding((LinearLayout) rootView, tvGameName, tvAccount, tvScheme, etOutServerName, etOutRoleName, etAccount, etServerName, etRoleName, etRoleId, tvExitGame, tvExitAccount);
    }
    // Only reached by a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
