/*
 * Gives typed access to a banner row layout with two RelativeLayout sections and a TextView for a
 * number. inflate creates the row from item_my_banner and passes its root to bind. bind resolves
 * the three children by id and returns the binding, or throws a NullPointerException naming the
 * first one it could not find.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class ItemMyBannerBinding implements ViewBinding {
  /**
   * Root LinearLayout of the row, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlCenterActivity;

  @NonNull
  public final RelativeLayout rlCenterIntegration;

  @NonNull
  public final TextView tvIntegralNumber;

  private ItemMyBannerBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlCenterActivity, @NonNull RelativeLayout rlCenterIntegration,
      @NonNull TextView tvIntegralNumber) {
    this.rootView = rootView;
    this.rlCenterActivity = rlCenterActivity;
    this.rlCenterIntegration = rlCenterIntegration;
    this.tvIntegralNumber = tvIntegralNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the row is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind always receives the row's own root. Attaching
    // afterwards through addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("deprecation")
  @NonNull
  public static ItemMyBannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookup order fixes the reported id. With rl_center_activity and tv_integral_number both
      // missing, only rl_center_activity is named.
      id = R.id.rl_center_activity;
      RelativeLayout rlCenterActivity = ViewBindings.findChildViewById(rootView, id);
      if (rlCenterActivity == null) {
        break missingId;
      }

      id = R.id.rl_center_integration;
      RelativeLayout rlCenterIntegration = ViewBindings.findChildViewById(rootView, id);
      if (rlCenterIntegration == null) {
        break missingId;
      }

      id = R.id.tv_integral_number;
      TextView tvIntegralNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralNumber == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast of the root to LinearLayout throws
      // ClassCastException if the root has a different type.
      return new ItemMyBannerBinding((LinearLayout) rootView, rlCenterActivity,
          rlCenterIntegration, tvIntegralNumber);
    }
    // Turns the failing id into a resource name such as one ending in id/tv_integral_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
