/*
 * Typed view lookup for a toolbar layout whose root is a LinearLayout holding a close icon and a
 * title. bind finds both children by id and returns an instance, or throws if either is absent, so
 * callers always get non-null fields.
 */
package com.example.infoxmed_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class IncludeToolbarCloseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivToolbarClose;

  @NonNull
  public final TextView tvToolbarTitle;

  private IncludeToolbarCloseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivToolbarClose, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ivToolbarClose = ivToolbarClose;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarCloseBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: each failed lookup breaks out with id still naming the view that was
    // missing.
    missingId: {
      id = R.id.iv_toolbar_close;
      ImageView ivToolbarClose = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarClose == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a LinearLayout; any other type throws
      // ClassCastException.
      return new IncludeToolbarCloseBinding((LinearLayout) rootView, ivToolbarClose,
          tvToolbarTitle);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
