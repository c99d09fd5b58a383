/*
 * Binds the activity_evidence_decision_assistant layout, whose root is a RelativeLayout containing
 * a FrameLayout with id fragment and an image view. bind looks up those two children by id and
 * reuses the root as the linearLayout field; a missing child produces a NullPointerException
 * naming its resource.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class ActivityEvidenceDecisionAssistantBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final ImageView ivConfirmationCar;

  /**
   * Despite its name this field is a RelativeLayout and is the root itself, the same object
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  private ActivityEvidenceDecisionAssistantBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragment, @NonNull ImageView ivConfirmationCar,
      @NonNull RelativeLayout linearLayout) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.ivConfirmationCar = ivConfirmationCar;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvidenceDecisionAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvidenceDecisionAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the parent for layout params only; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_evidence_decision_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvidenceDecisionAssistantBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.ivConfirmationCar;
      ImageView ivConfirmationCar = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirmationCar == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so it cannot be missing; a root that is
      // not a RelativeLayout throws ClassCastException here.
      RelativeLayout linearLayout = (RelativeLayout) rootView;

      return new ActivityEvidenceDecisionAssistantBinding((RelativeLayout) rootView, fragment,
          ivConfirmationCar, linearLayout);
    }
    // id still holds the lookup that failed, fragment or ivConfirmationCar, whichever came first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
