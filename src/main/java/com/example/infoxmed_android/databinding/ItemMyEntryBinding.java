/*
 * Gives typed access to a list of entry rows: four LinearLayout rows, a RelativeLayout and a
 * TextView, all under a LinearLayout root. inflate creates the tree from item_my_entry and passes
 * the root to bind. bind looks up the six children by id, one after another, and returns a binding
 * whose fields hold them. The first child not found stops the lookups and produces a
 * NullPointerException whose message carries that child's resource name. Each field is public and
 * final, so callers read the views directly and never reassign them.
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

public final class ItemMyEntryBinding implements ViewBinding {
  /**
   * Root of the entry list, returned by getRoot for adding to a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linCommunitys;

  @NonNull
  public final LinearLayout linCustomer;

  @NonNull
  public final LinearLayout linRegistration;

  @NonNull
  public final LinearLayout linUsingHelp;

  @NonNull
  public final RelativeLayout rlCertification;

  @NonNull
  public final TextView tvReportingFeedback;

  private ItemMyEntryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linCommunitys,
      @NonNull LinearLayout linCustomer, @NonNull LinearLayout linRegistration,
      @NonNull LinearLayout linUsingHelp, @NonNull RelativeLayout rlCertification,
      @NonNull TextView tvReportingFeedback) {
    this.rootView = rootView;
    this.linCommunitys = linCommunitys;
    this.linCustomer = linCustomer;
    this.linRegistration = linRegistration;
    this.linUsingHelp = linUsingHelp;
    this.rlCertification = rlCertification;
    this.tvReportingFeedback = tvReportingFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, giving a detached tree without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent serves only for layout params. When attachToParent
    // is true, addView is called on parent directly, so a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_my_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("deprecation")
  @NonNull
  public static ItemMyEntryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The six lookups run in field order. If lin_customer and rl_certification are both absent,
      // the break comes at lin_customer and the message names it alone.
      id = R.id.lin_communitys;
      LinearLayout linCommunitys = ViewBindings.findChildViewById(rootView, id);
      if (linCommunitys == null) {
        break missingId;
      }

      id = R.id.lin_customer;
      LinearLayout linCustomer = ViewBindings.findChildViewById(rootView, id);
      if (linCustomer == null) {
        break missingId;
      }

      id = R.id.lin_registration;
      LinearLayout linRegistration = ViewBindings.findChildViewById(rootView, id);
      if (linRegistration == null) {
        break missingId;
      }

      id = R.id.lin_using_help;
      LinearLayout linUsingHelp = ViewBindings.findChildViewById(rootView, id);
      if (linUsingHelp == null) {
        break missingId;
      }

      // Unlike its neighbours this view is expected to be a RelativeLayout. A view with this id of
      // another class fails with ClassCastException at assignment rather than with the
      // missing-view error.
      id = R.id.rl_certification;
      RelativeLayout rlCertification = ViewBindings.findChildViewById(rootView, id);
      if (rlCertification == null) {
        break missingId;
      }

      id = R.id.tv_reporting_feedback;
      TextView tvReportingFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvReportingFeedback == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout comes after all six checks, so a missing child is
      // reported before a wrong root type.
      return new ItemMyEntryBinding((LinearLayout) rootView, linCommunitys, linCustomer,
          linRegistration, linUsingHelp, rlCertification, tvReportingFeedback);
    }
    // Maps the id left by the failed lookup to its full name, for example ending in
    // id/tv_reporting_feedback, so the message identifies the layout entry instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
