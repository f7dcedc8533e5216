/*
 * Binds the transfer history detail layout, giving direct access to its twenty-three child views.
 * These cover status, reject reason, application time, the submitted app, a recommended app and
 * contact details. Both inflate overloads end in bind. Bind resolves every id in a fixed order and
 * returns a binding only when all are found; otherwise it throws with the resource name of the
 * first missing id.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;

/**
 * Binding for R.layout.app_activity_transfer_history_detail: a LinearLayout root with the views its screen uses.
 */
public final class AppActivityTransferHistoryDetailBinding implements ViewBinding {
  /**
   * The root view of the layout, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusTip;

  /**
   * The row container and tvRejectReason are bound as separate fields, and bind requires both to
   * exist whether or not there is a reason to show.
   */
  @NonNull
  public final LinearLayout layoutRejectReason;

  @NonNull
  public final TextView tvRejectReason;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppLabel;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvJointPlatform;

  @NonNull
  public final ImageView ivRecommendIcon;

  @NonNull
  public final TextView tvRecommendName;

  @NonNull
  public final TextView tvRecommendLabel;

  @NonNull
  public final TextView tvRecommendCategory;

  @NonNull
  public final TextView tvRecommendReason;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvContactWechat;

  /**
   * Twenty-four positional arguments, most typed TextView, so reordering the call in bind would
   * compile while binding the wrong views.
   */
  private AppActivityTransferHistoryDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutContent, @NonNull ImageView ivStatus, @NonNull TextView tvStatus, @NonNull TextView tvStatusTip, @NonNull LinearLayout layoutRejectReason, @NonNull TextView tvRejectReason, @NonNull TextView tvApplyTime, @NonNull ImageView ivAppIcon, @NonNull TextView tvAppName, @NonNull TextView tvAppLabel, @NonNull TextView tvCategory, @NonNull TextView tvUserName, @NonNull TextView tvSize, @NonNull TextView tvVersion, @NonNull TextView tvJointPlatform, @NonNull ImageView ivRecommendIcon, @NonNull TextView tvRecommendName, @NonNull TextView tvRecommendLabel, @NonNull TextView tvRecommendCategory, @NonNull TextView tvRecommendReason, @NonNull TextView tvContactName, @NonNull TextView tvContactPhone, @NonNull TextView tvContactWechat) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.ivStatus = ivStatus;
    this.tvStatus = tvStatus;
    this.tvStatusTip = tvStatusTip;
    this.layoutRejectReason = layoutRejectReason;
    this.tvRejectReason = tvRejectReason;
    this.tvApplyTime = tvApplyTime;
    this.ivAppIcon = ivAppIcon;
    this.tvAppName = tvAppName;
    this.tvAppLabel = tvAppLabel;
    this.tvCategory = tvCategory;
    this.tvUserName = tvUserName;
    this.tvSize = tvSize;
    this.tvVersion = tvVersion;
    this.tvJointPlatform = tvJointPlatform;
    this.ivRecommendIcon = ivRecommendIcon;
    this.tvRecommendName = tvRecommendName;
    this.tvRecommendLabel = tvRecommendLabel;
    this.tvRecommendCategory = tvRecommendCategory;
    this.tvRecommendReason = tvRecommendReason;
    this.tvContactName = tvContactName;
    this.tvContactPhone = tvContactPhone;
    this.tvContactWechat = tvContactWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityTransferHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree detached with no parent; add getRoot to a container before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityTransferHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching is done by addView below so
    // that root stays the inflated layout.
    View root = inflater.inflate(R.layout.app_activity_transfer_history_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityTransferHistoryDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layout_content is checked first, so if the whole layout lacks the expected ids, this is
      // the name the exception reports.
      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // Status icon and status texts are looked up before the reject reason views, and that order
      // decides which id is reported when more than one is missing.
      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_tip;
      TextView tvStatusTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTip == null) {
        break missingId;
      }

      // The container is found before its text view. If neither exists, layout_reject_reason is
      // the id named in the exception.
      id = R.id.layout_reject_reason;
      LinearLayout layoutRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (layoutRejectReason == null) {
        break missingId;
      }

      id = R.id.tv_reject_reason;
      TextView tvRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectReason == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      TextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      // The submitted app's icon, name, label, category, user name, size, version and joint
      // platform are found next, in that order.
      id = R.id.iv_app_icon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_app_label;
      TextView tvAppLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAppLabel == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // tv_size is searched under rootView like every other id. If the id appeared more than once
      // in the tree, the first match found would be the one bound.
      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_joint_platform;
      TextView tvJointPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvJointPlatform == null) {
        break missingId;
      }

      // The recommendation group starts here; its five views are all required even when no
      // recommendation is shown.
      id = R.id.iv_recommend_icon;
      ImageView ivRecommendIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendIcon == null) {
        break missingId;
      }

      id = R.id.tv_recommend_name;
      TextView tvRecommendName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendName == null) {
        break missingId;
      }

      id = R.id.tv_recommend_label;
      TextView tvRecommendLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendLabel == null) {
        break missingId;
      }

      id = R.id.tv_recommend_category;
      TextView tvRecommendCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendCategory == null) {
        break missingId;
      }

      id = R.id.tv_recommend_reason;
      TextView tvRecommendReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendReason == null) {
        break missingId;
      }

      // The three contact views come last, so they are reported only when every earlier lookup has
      // succeeded.
      id = R.id.tv_contact_name;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tv_contact_phone;
      TextView tvContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhone == null) {
        break missingId;
      }

      id = R.id.tv_contact_wechat;
      TextView tvContactWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvContactWechat == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; all twenty-three child references are
      // non-null by the time it runs.
      return new AppActivityTransferHistoryDetailBinding((LinearLayout) rootView, layoutContent, ivStatus, tvStatus, tvStatusTip, layoutRejectReason, tvRejectReason, tvApplyTime, ivAppIcon, tvAppName, tvAppLabel, tvCategory, tvUserName, tvSize, tvVersion, tvJointPlatform, ivRecommendIcon, tvRecommendName, tvRecommendLabel, tvRecommendCategory, tvRecommendReason, tvContactName, tvContactPhone, tvContactWechat);
    }
    // id still holds the id of the failed lookup, so the resource name gives the exact view that
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
