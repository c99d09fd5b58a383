/*
 * Holds typed references to the tab strip and pager of the activity_ai_chat_work_flow layout,
 * whose root is a LinearLayout. inflate builds the view tree and delegates to bind, which looks up
 * each required child by id and either returns a binding or throws naming the first id it could
 * not find.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.weight.tablayout.SlidingTabLayout;

public final class ActivityAiChatWorkFlowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager outerViewpager;

  @NonNull
  public final SlidingTabLayout tabLayout;

  private ActivityAiChatWorkFlowBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager outerViewpager, @NonNull SlidingTabLayout tabLayout) {
    this.rootView = rootView;
    this.outerViewpager = outerViewpager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiChatWorkFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiChatWorkFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params;
    // attaching is done separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ai_chat_work_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiChatWorkFlowBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it holds the id of the missing view, which is
    // then turned into its resource name for the exception message.
    missingId: {
      id = R.id.outerViewpager;
      ViewPager outerViewpager = ViewBindings.findChildViewById(rootView, id);
      if (outerViewpager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityAiChatWorkFlowBinding((LinearLayout) rootView, outerViewpager, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
