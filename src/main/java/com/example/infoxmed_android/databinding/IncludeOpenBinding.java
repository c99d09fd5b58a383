/*
 * Gives typed access to the views of the include_open layout: a banner, a row of image buttons,
 * several LinearLayout and RelativeLayout containers, and a title TextView. inflate creates the
 * tree from that layout and passes its root to bind. bind fetches each required child by id in a
 * fixed order and returns a binding holding all of them. The first lookup that finds nothing ends
 * the search and raises a NullPointerException carrying that view's resource name. The root
 * LinearLayout doubles as the linearLayout field, so getRoot and linearLayout refer to the same
 * object.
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

import com.example.infoxmed_android.R;
import com.youth.banner.Banner;

public final class IncludeOpenBinding implements ViewBinding {
  /**
   * Root LinearLayout of the included section, returned by getRoot and also stored as
   * linearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivAiSearch;

  @NonNull
  public final ImageView ivCheckin;

  @NonNull
  public final ImageView ivOpenScan;

  @NonNull
  public final ImageView ivTodayStatus;

  @NonNull
  public final LinearLayout kingKong;

  @NonNull
  public final ImageView lightingAnimationView;

  @NonNull
  public final LinearLayout linSearch;

  @NonNull
  public final LinearLayout linToday;

  /**
   * Same object as rootView. bind assigns it directly from the root instead of looking it up,
   * because the lookup helper searches only beneath the root.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout rlHomeHead;

  @NonNull
  public final TextView tvQiyeTitle;

  @NonNull
  public final RelativeLayout wednesdaySpecial;

  private IncludeOpenBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivAiSearch, @NonNull ImageView ivCheckin, @NonNull ImageView ivOpenScan,
      @NonNull ImageView ivTodayStatus, @NonNull LinearLayout kingKong,
      @NonNull ImageView lightingAnimationView, @NonNull LinearLayout linSearch,
      @NonNull LinearLayout linToday, @NonNull LinearLayout linearLayout,
      @NonNull RelativeLayout rlHomeHead, @NonNull TextView tvQiyeTitle,
      @NonNull RelativeLayout wednesdaySpecial) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivAiSearch = ivAiSearch;
    this.ivCheckin = ivCheckin;
    this.ivOpenScan = ivOpenScan;
    this.ivTodayStatus = ivTodayStatus;
    this.kingKong = kingKong;
    this.lightingAnimationView = lightingAnimationView;
    this.linSearch = linSearch;
    this.linToday = linToday;
    this.linearLayout = linearLayout;
    this.rlHomeHead = rlHomeHead;
    this.tvQiyeTitle = tvQiyeTitle;
    this.wednesdaySpecial = wednesdaySpecial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind receives the layout's own root, not the
    // parent. Attaching, if asked for, follows through addView, which throws a
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.include_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("deprecation")
  @NonNull
  public static IncludeOpenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Order of lookups decides which id is reported. With both banner and iv_checkin missing,
      // the break happens at banner and only banner is named.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_ai_search;
      ImageView ivAiSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivAiSearch == null) {
        break missingId;
      }

      id = R.id.iv_checkin;
      ImageView ivCheckin = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckin == null) {
        break missingId;
      }

      id = R.id.iv_open_scan;
      ImageView ivOpenScan = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenScan == null) {
        break missingId;
      }

      id = R.id.iv_today_status;
      ImageView ivTodayStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivTodayStatus == null) {
        break missingId;
      }

      id = R.id.king_kong;
      // Each view is searched among the root's descendants by id. A child with the right id but a
      // different view class would fail at assignment with a ClassCastException rather than the
      // missing-view error.
      LinearLayout kingKong = ViewBindings.findChildViewById(rootView, id);
      if (kingKong == null) {
        break missingId;
      }

      id = R.id.lighting_animation_view;
      ImageView lightingAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lightingAnimationView == null) {
        break missingId;
      }

      id = R.id.lin_search;
      LinearLayout linSearch = ViewBindings.findChildViewById(rootView, id);
      if (linSearch == null) {
        break missingId;
      }

      id = R.id.lin_today;
      LinearLayout linToday = ViewBindings.findChildViewById(rootView, id);
      if (linToday == null) {
        break missingId;
      }

      // No lookup and no null check: the root is the linearLayout view itself. A root that is not
      // a LinearLayout throws ClassCastException at this cast.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.rl_home_head;
      RelativeLayout rlHomeHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeHead == null) {
        break missingId;
      }

      id = R.id.tv_qiye_title;
      TextView tvQiyeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQiyeTitle == null) {
        break missingId;
      }

      id = R.id.wednesdaySpecial;
      RelativeLayout wednesdaySpecial = ViewBindings.findChildViewById(rootView, id);
      if (wednesdaySpecial == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null, so every public field of the new
      // binding is set.
      return new IncludeOpenBinding((LinearLayout) rootView, banner, ivAiSearch, ivCheckin,
          ivOpenScan, ivTodayStatus, kingKong, lightingAnimationView, linSearch, linToday,
          linearLayout, rlHomeHead, tvQiyeTitle, wednesdaySpecial);
    }
    // Maps the id of the failed lookup to its full resource name for the error, for example ending
    // in id/wednesdaySpecial when that is the only view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
