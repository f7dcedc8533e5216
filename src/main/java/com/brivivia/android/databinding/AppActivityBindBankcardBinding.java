/*
 * Binds the bank-card layout's views to typed final fields so callers can use its text fields,
 * buttons and containers without their own lookups. Callers go through inflate, which builds the
 * tree from R.layout.app_activity_bind_bankcard, may attach it to a parent, and then hands the
 * root to bind. bind can also be called on a tree that is already inflated. It finds sixteen child
 * views by id in a fixed order and stops at the first one absent, so an instance returned by bind
 * holds all of them.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;
import com.brivivia.sdk.ui.widget.button.AlphaLinearLaoyut;

/**
 * Holds one final reference per looked-up view plus the layout root. Nothing here reads the tree
 * again, so each reference stays tied to the tree that was bound.
 */
public final class AppActivityBindBankcardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout appLayoutBankcard;

  @NonNull
  public final AlphaButton btnBind;

  @NonNull
  public final EditText etCardNum;

  @NonNull
  public final EditText etCardNum2;

  @NonNull
  public final EditText etIdcard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final RelativeLayout layoutCode;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final AlphaLinearLaoyut layoutUploadIdcard;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvState;

  /**
   * Stores the given views as they are, with no null or type checks; bind is the path that
   * confirms each view exists before calling this.
   */
  public AppActivityBindBankcardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout appLayoutBankcard, @NonNull AlphaButton btnBind,
      @NonNull EditText etCardNum, @NonNull EditText etCardNum2, @NonNull EditText etIdcard,
      @NonNull EditText etName, @NonNull EditText etVerifyCode, @NonNull RelativeLayout layoutCode,
      @NonNull LinearLayout layoutContent, @NonNull AlphaLinearLaoyut layoutUploadIdcard,
      @NonNull ScrollView scrollview, @NonNull TextView tvBankName, @NonNull TextView tvGetCode,
      @NonNull TextView tvPhoneNum, @NonNull TextView tvRegion, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.appLayoutBankcard = appLayoutBankcard;
    this.btnBind = btnBind;
    this.etCardNum = etCardNum;
    this.etCardNum2 = etCardNum2;
    this.etIdcard = etIdcard;
    this.etName = etName;
    this.etVerifyCode = etVerifyCode;
    this.layoutCode = layoutCode;
    this.layoutContent = layoutContent;
    this.layoutUploadIdcard = layoutUploadIdcard;
    this.scrollview = scrollview;
    this.tvBankName = tvBankName;
    this.tvGetCode = tvGetCode;
    this.tvPhoneNum = tvPhoneNum;
    this.tvRegion = tvRegion;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast from the view it was given, the view a caller shows
    // or adds to a container.
    return rootView;
  }

  @NonNull
  public static AppActivityBindBankcardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root takes no layout parameters from a container and is not
    // attached anywhere; the caller must add it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityBindBankcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root and not parent; with
    // true, the returned view would be parent, and bind would search and cast the wrong view. The
    // parent is still passed so the root gets layout parameters that match it.
    View root = inflater.inflate(R.layout.app_activity_bind_bankcard, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it; attaching here
    // keeps root as the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout that has all sixteen ids among its children. All
   * lookups run before the cast, so a missing view is reported even when the root is some other
   * type.
   */
  @NonNull
  public static AppActivityBindBankcardBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view leaves the block with its resource id.
    int id;
    // Breaking out skips the return and falls through to the error path, so reaching the code
    // after the block means a view was missing. Example: if only et_card_num2 is absent, the three
    // lookups before it succeed, id stays R.id.et_card_num2, and the error names that id.
    missingId: {
      id = R.id.app_layout_bankcard;
      LinearLayout appLayoutBankcard = ViewBindings.findChildViewById(rootView, id);
      if (appLayoutBankcard == null) {
        break missingId;
      }

      id = R.id.btn_bind;
      AlphaButton btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.et_card_num;
      EditText etCardNum = ViewBindings.findChildViewById(rootView, id);
      if (etCardNum == null) {
        break missingId;
      }

      id = R.id.et_card_num2;
      EditText etCardNum2 = ViewBindings.findChildViewById(rootView, id);
      if (etCardNum2 == null) {
        break missingId;
      }

      id = R.id.et_idcard;
      EditText etIdcard = ViewBindings.findChildViewById(rootView, id);
      if (etIdcard == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.layout_code;
      RelativeLayout layoutCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutCode == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_upload_idcard;
      AlphaLinearLaoyut layoutUploadIdcard = ViewBindings.findChildViewById(rootView, id);
      if (layoutUploadIdcard == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      return new AppActivityBindBankcardBinding((LinearLayout) rootView, appLayoutBankcard, btnBind,
          etCardNum, etCardNum2, etIdcard, etName, etVerifyCode, layoutCode, layoutContent,
          layoutUploadIdcard, scrollview, tvBankName, tvGetCode, tvPhoneNum, tvRegion, tvState);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for a readable
    // message; it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
