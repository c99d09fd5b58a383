/*
 * Gives typed access to the views of the fragment_home layout: an app bar, toolbar, sliding tabs,
 * a ViewPager, a refresh container, a draggable debug button and an included toolbar section.
 * inflate creates the tree and passes its root to bind. bind resolves every required child by id,
 * in a fixed order, and builds the binding only when all of them are present. Otherwise it throws
 * a NullPointerException naming the first id it could not find. The include is exposed as a nested
 * binding object rather than a raw View.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.weight.view.DragFloatActionButton;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root RelativeLayout of the fragment, handed back by getRoot for use as the fragment's view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final DragFloatActionButton btDebug;

  @NonNull
  public final ViewPager homeViewPager;

  /**
   * Binding for the included toolbar layout, so its inner views are reached through this object
   * rather than as fields of this class.
   */
  @NonNull
  public final IncludeToolbarCloseBinding includeToolbarClose;

  @NonNull
  public final SmartRefreshLayout smarrefresh;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull DragFloatActionButton btDebug, @NonNull ViewPager homeViewPager,
      @NonNull IncludeToolbarCloseBinding includeToolbarClose,
      @NonNull SmartRefreshLayout smarrefresh, @NonNull SlidingTabLayout tabLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btDebug = btDebug;
    this.homeViewPager = homeViewPager;
    this.includeToolbarClose = includeToolbarClose;
    this.smarrefresh = smarrefresh;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the parent only provides layout params. Attaching is done by
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("deprecation")
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Each lookup overwrites id before its check, so on a break id holds the view that failed,
      // for example R.id.app_bar when the app bar is the first missing view.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btDebug;
      DragFloatActionButton btDebug = ViewBindings.findChildViewById(rootView, id);
      if (btDebug == null) {
        break missingId;
      }

      id = R.id.homeViewPager;
      ViewPager homeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (homeViewPager == null) {
        break missingId;
      }

      id = R.id.include_toolbar_close;
      // The include is found as a plain View first. Only after its null check is it passed to
      // IncludeToolbarCloseBinding.bind, which builds the nested binding from that subtree.
      View includeToolbarClose = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarClose == null) {
        break missingId;
      }
      IncludeToolbarCloseBinding binding_includeToolbarClose = IncludeToolbarCloseBinding.bind(includeToolbarClose);

      id = R.id.smarrefresh;
      SmartRefreshLayout smarrefresh = ViewBindings.findChildViewById(rootView, id);
      if (smarrefresh == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after every lookup has succeeded. A root of another
      // type then throws ClassCastException instead of the missing-view error.
      return new FragmentHomeBinding((RelativeLayout) rootView, appBar, btDebug, homeViewPager,
          binding_includeToolbarClose, smarrefresh, tabLayout, toolbar);
    }
    // Resolves the last assigned id to its resource name for the message, so the exception names
    // the layout id, such as one ending in id/toolbar, not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
