/*
 * Gives typed access to one item of the AI home recommendations menu: an image and three TextViews
 * inside a RelativeLayout root. inflate builds the item from its layout and passes the root to
 * bind. bind finds each child by id and either returns the filled binding or throws a
 * NullPointerException naming the first missing view.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class ItemAiHomeRecommendationsMenuBinding implements ViewBinding {
  /**
   * Root of one menu item, returned by getRoot, for example as an item view in a list.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  private ItemAiHomeRecommendationsMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPic, @NonNull TextView subTitle, @NonNull TextView title,
      @NonNull TextView title1) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.subTitle = subTitle;
    this.title = title;
    this.title1 = title1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiHomeRecommendationsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item is created detached and without a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiHomeRecommendationsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, never for attaching. A true attachToParent
    // requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_ai_home_recommendations_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("deprecation")
  @NonNull
  public static ItemAiHomeRecommendationsMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Views are checked in the order iv_pic, sub_title, title, title1. If several are absent,
      // the error names the earliest in that order.
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four lookups succeeded. A root of any
      // other type throws ClassCastException here.
      return new ItemAiHomeRecommendationsMenuBinding((RelativeLayout) rootView, ivPic, subTitle,
          title, title1);
    }
    // Builds the error text from the id that failed, for example a name ending in id/title1 when
    // only that TextView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
