/*
 * Inflates or binds the left sidebar layout and holds typed references to the sixteen child views
 * it needs, including a ViewPager and a flyco SlidingTabLayout. Control runs one way: either
 * inflate overload calls bind on the new layout root, bind looks up every child by resource ID,
 * and only when all are found does it call the private constructor. The result has no mutable
 * state, since every field is final and set once. A layout missing any of these IDs fails in bind
 * with a NullPointerException that names the first absent ID.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.infoxmed_android.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class LayoutLeftSidebarBinding implements ViewBinding {
  /**
   * Top view of the layout, cast to LinearLayout in bind; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAiIcon;

  @NonNull
  public final ImageView ivAiIcon1;

  @NonNull
  public final ImageView ivAiIcon2;

  @NonNull
  public final ImageView ivAiIcon3;

  @NonNull
  public final ImageView ivAiIcon4;

  @NonNull
  public final ImageView ivAiSearch;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout noRelativeLayout;

  @NonNull
  public final ViewPager outerViewpager;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * Despite its name this is a LinearLayout, matching the typed lookup in bind, so code treating
   * it as a TextView will not compile.
   */
  @NonNull
  public final LinearLayout tvTitle4;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private LayoutLeftSidebarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAiIcon,
      @NonNull ImageView ivAiIcon1, @NonNull ImageView ivAiIcon2, @NonNull ImageView ivAiIcon3,
      @NonNull ImageView ivAiIcon4, @NonNull ImageView ivAiSearch,
      @NonNull LinearLayout linearLayout, @NonNull RelativeLayout noRelativeLayout,
      @NonNull ViewPager outerViewpager, @NonNull SlidingTabLayout tabLayout,
      @NonNull TextView tvLogin, @NonNull TextView tvTitle, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle3, @NonNull LinearLayout tvTitle4) {
    this.rootView = rootView;
    this.ivAiIcon = ivAiIcon;
    this.ivAiIcon1 = ivAiIcon1;
    this.ivAiIcon2 = ivAiIcon2;
    this.ivAiIcon3 = ivAiIcon3;
    this.ivAiIcon4 = ivAiIcon4;
    this.ivAiSearch = ivAiSearch;
    this.linearLayout = linearLayout;
    this.noRelativeLayout = noRelativeLayout;
    this.outerViewpager = outerViewpager;
    this.tabLayout = tabLayout;
    this.tvLogin = tvLogin;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into LayoutParams, and the view
   * is not attached; the caller must add it to a container.
   */
  @NonNull
  public static LayoutLeftSidebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLeftSidebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, because inflating with true returns the parent rather than the new
    // layout, and bind needs the layout's own root; the parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.layout_left_sidebar, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLeftSidebarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step writes id before its lookup, so a break leaves id naming the view that was not
    // found. Success returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.iv_ai_icon;
      // findChildViewById searches below rootView, not rootView itself. Its generic result is cast
      // to the declared type, so a view with this ID but another class throws ClassCastException
      // here instead of breaking out.
      ImageView ivAiIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAiIcon == null) {
        break missingId;
      }

      id = R.id.iv_ai_icon1;
      ImageView ivAiIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAiIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_ai_icon2;
      ImageView ivAiIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAiIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_ai_icon3;
      ImageView ivAiIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAiIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_ai_icon4;
      ImageView ivAiIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (ivAiIcon4 == null) {
        break missingId;
      }

      id = R.id.iv_ai_search;
      ImageView ivAiSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivAiSearch == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.no_relativeLayout;
      RelativeLayout noRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (noRelativeLayout == null) {
        break missingId;
      }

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

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title4;
      LinearLayout tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      // This cast requires the layout's top element to be a LinearLayout.
      return new LayoutLeftSidebarBinding((LinearLayout) rootView, ivAiIcon, ivAiIcon1, ivAiIcon2,
          ivAiIcon3, ivAiIcon4, ivAiSearch, linearLayout, noRelativeLayout, outerViewpager,
          tabLayout, tvLogin, tvTitle, tvTitle1, tvTitle2, tvTitle3, tvTitle4);
    }
    // For example, if only iv_ai_icon4 is absent, id still holds R.id.iv_ai_icon4, and
    // getResourceName yields a package:id/iv_ai_icon4 style name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
