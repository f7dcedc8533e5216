/*
 * Binds the flea-market note dialog layout: a WebView, a note text, an agree row and a checkbox,
 * all under a LinearLayout root. inflate creates the tree and hands it to bind, which resolves the
 * web view, note, agree row and checkbox in that order. The first missing id is reported in a
 * NullPointerException. Otherwise all four references are stored in final fields.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;

/**
 * Binding for R.layout.app_dialog_flea_market_note: the trading notes and the agree box.
 */
public final class AppDialogFleaMarketNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The WebView is only found and stored here. Nothing in this class loads content into it.
   */
  @NonNull
  public final WebView webView;

  @NonNull
  public final TextView tvNote;

  /**
   * Looked up under its own id, separate from cb_agree. bind fails if either is absent.
   */
  @NonNull
  public final LinearLayout layoutAgree;

  @NonNull
  public final CheckBox cbAgree;

  private AppDialogFleaMarketNoteBinding(@NonNull LinearLayout rootView, @NonNull WebView webView, @NonNull TextView tvNote, @NonNull LinearLayout layoutAgree, @NonNull CheckBox cbAgree) {
    this.rootView = rootView;
    this.webView = webView;
    this.tvNote = tvNote;
    this.layoutAgree = layoutAgree;
    this.cbAgree = cbAgree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogFleaMarketNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogFleaMarketNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_dialog_flea_market_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogFleaMarketNoteBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, so a layout missing both tv_note and cb_agree reports only
    // tv_note.
    missingId: {
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.layout_agree;
      LinearLayout layoutAgree = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgree == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root must be a LinearLayout for the cast.
      return new AppDialogFleaMarketNoteBinding((LinearLayout) rootView, webView, tvNote, layoutAgree, cbAgree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
