/*
 * Binds the app_item_issue_config layout, whose LinearLayout root holds an EditText, an
 * AlphaButton, two ImageViews, a RecyclerView, TextViews and nested layouts. Both inflate
 * overloads inflate the layout and defer to bind. bind resolves twelve children in a fixed order.
 * It either builds the binding with all of them or throws, naming the first ID that is absent.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;
import com.brivivia.sdk.ui.widget.button.AlphaLinearLaoyut;

public final class AppItemIssueConfigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AlphaButton btnGetCode;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final LinearLayout layoutDesc;

  /**
   * Typed as AlphaLinearLaoyut. Because findChildViewById is generic, the cast happens at bind's
   * assignment, so a view of another class under layout_edit fails there with ClassCastException.
   */
  @NonNull
  public final AlphaLinearLaoyut layoutEdit;

  /**
   * Only the RecyclerView itself is held here; this class sets neither its adapter nor its layout
   * manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescTitle;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottomLine;

  /**
   * Assigns each argument to its field without checks. Going through bind is what guarantees the
   * views come from one tree and are non-null.
   */
  public AppItemIssueConfigBinding(@NonNull LinearLayout rootView, @NonNull AlphaButton btnGetCode,
      @NonNull EditText etContent, @NonNull ImageView ivArrowRight, @NonNull ImageView ivQuestion,
      @NonNull LinearLayout layoutDesc, @NonNull AlphaLinearLaoyut layoutEdit,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvDesc, @NonNull TextView tvDescTitle,
      @NonNull TextView tvRequired, @NonNull TextView tvTitle, @NonNull View viewBottomLine) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.etContent = etContent;
    this.ivArrowRight = ivArrowRight;
    this.ivQuestion = ivQuestion;
    this.layoutDesc = layoutDesc;
    this.layoutEdit = layoutEdit;
    this.recyclerView = recyclerView;
    this.tvDesc = tvDesc;
    this.tvDescTitle = tvDescTitle;
    this.tvRequired = tvRequired;
    this.tvTitle = tvTitle;
    this.viewBottomLine = viewBottomLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemIssueConfigBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks to the throw below, with id still set to the ID being sought.
    // Children earlier in the order are found first, so only the first gap is ever reported.
    missingId: {
      // Type mismatches surface as ClassCastException on the assignment, not as the missing-view
      // exception. For example, if btn_get_code is not an AlphaButton, the method stops here.
      id = R.id.btn_get_code;
      AlphaButton btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.layout_desc;
      LinearLayout layoutDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutDesc == null) {
        break missingId;
      }

      id = R.id.layout_edit;
      AlphaLinearLaoyut layoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc_title;
      TextView tvDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTitle == null) {
        break missingId;
      }

      id = R.id.tv_required;
      TextView tvRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last lookup; passing it means every ID above resolved.
      id = R.id.view_bottom_line;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so its type must be LinearLayout or this line
      // throws ClassCastException.
      return new AppItemIssueConfigBinding((LinearLayout) rootView, btnGetCode, etContent,
          ivArrowRight, ivQuestion, layoutDesc, layoutEdit, recyclerView, tvDesc, tvDescTitle,
          tvRequired, tvTitle, viewBottomLine);
    }
    // Reachable only through a break. The numeric id becomes a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AppItemIssueConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent supplies layout parameters and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemIssueConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item root is inflated unattached so that it, not parent, becomes the binding's root.
    // addView runs only on request and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.app_item_issue_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
