/*
 * Gives typed access to the views of the activity_test layout. Either inflate method builds the
 * view tree and passes its root to bind. bind looks up each required child by id and returns a
 * binding whose public final fields point at those views, or throws if one is absent. The root
 * LinearLayout is returned by getRoot and is also exposed as drawerLayout.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.test.TestLinearLayout;
import com.example.infoxmed_android.weight.edittext.EditTextField;

public final class ActivityTestBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; drawerLayout holds this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout drawerLayout;

  @NonNull
  public final EditTextField etContext;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TestLinearLayout testLinearLayout;

  private ActivityTestBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull LinearLayout drawerLayout, @NonNull EditTextField etContext,
      @NonNull NestedScrollView scrollView, @NonNull TestLinearLayout testLinearLayout) {
    this.rootView = rootView;
    this.button = button;
    this.drawerLayout = drawerLayout;
    this.etContext = etContext;
    this.scrollView = scrollView;
    this.testLinearLayout = testLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so the parent only supplies layout params and
    // attaching happens in the next step. A true attachToParent with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("deprecation")
  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the error names the first,
      // for example button rather than et_context.
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // drawerLayout is the root itself, so it is cast instead of searched for. findChildViewById
      // looks only below the root, and a root that is not a LinearLayout throws ClassCastException
      // here.
      LinearLayout drawerLayout = (LinearLayout) rootView;

      id = R.id.et_context;
      EditTextField etContext = ViewBindings.findChildViewById(rootView, id);
      if (etContext == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.testLinearLayout;
      TestLinearLayout testLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (testLinearLayout == null) {
        break missingId;
      }

      return new ActivityTestBinding((LinearLayout) rootView, button, drawerLayout, etContext,
          scrollView, testLinearLayout);
    }
    // Turns the id left by the failed lookup into a full resource name of the form
    // package:id/entry, for example ending in id/scrollView when only the scroll view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
