/*
 * Binds the activity_aidocument_search layout: a LinearLayout root with a title bar, a search
 * field with clear and AI-search buttons, a sort view, three RecyclerViews, a SmartRefreshLayout
 * and a result container. inflate creates the views and calls bind, which looks up fourteen
 * children by id in a fixed order. If all are found it returns a binding exposing them as public
 * final fields; the first one absent stops the search and is reported by resource name in a
 * NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.weight.AiHomeSearchSortView;
import com.example.infoxmed_android.weight.edittext.EditTextField;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAidocumentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextField editSearch;

  @NonNull
  public final AiHomeSearchSortView homeSearchSortview;

  @NonNull
  public final LinearLayout linSearch;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout rlScreenResult;

  @NonNull
  public final RecyclerView rvScreenResult;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView sortRecyclerView;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView titleLeftIco;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final TextView tvAiSearch;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvTitle;

  private ActivityAidocumentSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextField editSearch, @NonNull AiHomeSearchSortView homeSearchSortview,
      @NonNull LinearLayout linSearch, @NonNull RecyclerView recycleView,
      @NonNull RelativeLayout rlScreenResult, @NonNull RecyclerView rvScreenResult,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView sortRecyclerView,
      @NonNull RelativeLayout titleBar, @NonNull ImageView titleLeftIco,
      @NonNull TextView titleRight, @NonNull TextView tvAiSearch, @NonNull TextView tvClear,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.homeSearchSortview = homeSearchSortview;
    this.linSearch = linSearch;
    this.recycleView = recycleView;
    this.rlScreenResult = rlScreenResult;
    this.rvScreenResult = rvScreenResult;
    this.smartRefreshLayout = smartRefreshLayout;
    this.sortRecyclerView = sortRecyclerView;
    this.titleBar = titleBar;
    this.titleLeftIco = titleLeftIco;
    this.titleRight = titleRight;
    this.tvAiSearch = tvAiSearch;
    this.tvClear = tvClear;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAidocumentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached;
    // the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAidocumentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the parent only supplies layout params; the view is added
    // below instead, which means attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_aidocument_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAidocumentSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before looking it up; breaking out leaves that id behind for the
    // error message, so the order of these steps decides which missing view gets reported when
    // several are absent.
    missingId: {
      id = R.id.edit_search;
      // findChildViewById searches the views under rootView, returning null when nothing there has
      // this id or rootView is not a ViewGroup.
      EditTextField editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.home_search_sortview;
      AiHomeSearchSortView homeSearchSortview = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchSortview == null) {
        break missingId;
      }

      id = R.id.lin_search;
      LinearLayout linSearch = ViewBindings.findChildViewById(rootView, id);
      if (linSearch == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.rl_screen_result;
      RelativeLayout rlScreenResult = ViewBindings.findChildViewById(rootView, id);
      if (rlScreenResult == null) {
        break missingId;
      }

      id = R.id.rv_screen_result;
      RecyclerView rvScreenResult = ViewBindings.findChildViewById(rootView, id);
      if (rvScreenResult == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.sortRecyclerView;
      RecyclerView sortRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sortRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_leftIco;
      ImageView titleLeftIco = ViewBindings.findChildViewById(rootView, id);
      if (titleLeftIco == null) {
        break missingId;
      }

      id = R.id.title_right;
      TextView titleRight = ViewBindings.findChildViewById(rootView, id);
      if (titleRight == null) {
        break missingId;
      }

      id = R.id.tv_ai_search;
      TextView tvAiSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvAiSearch == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, which throws ClassCastException if the layout's
      // root is a different type.
      return new ActivityAidocumentSearchBinding((LinearLayout) rootView, editSearch,
          homeSearchSortview, linSearch, recycleView, rlScreenResult, rvScreenResult,
          smartRefreshLayout, sortRecyclerView, titleBar, titleLeftIco, titleRight, tvAiSearch,
          tvClear, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so for example a
    // missing tv_clear is reported by that name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
