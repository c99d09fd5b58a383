/*
 * Binds the activity_all layout, whose root is a DrawerLayout; its fields cover a bottom bar,
 * content containers, a live-streaming image and its container, and a left drawer with a frame.
 * inflate creates the tree and hands it to bind, which finds seven children by id and takes the
 * drawer itself from the root. The result exposes those views as public final fields, or a
 * NullPointerException names the first id not found.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.weight.BottomBar;

public final class ActivityAllBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomBar bottomBar;

  @NonNull
  public final ConstraintLayout contentRoot;

  /**
   * The same object as rootView, not a separate child; code may use either reference.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flContentActivityMain;

  @NonNull
  public final ImageView ivLiveStreaming;

  @NonNull
  public final LinearLayout leftDrawer;

  @NonNull
  public final FrameLayout leftFrame;

  @NonNull
  public final RelativeLayout relativeLiveStreaming;

  private ActivityAllBinding(@NonNull DrawerLayout rootView, @NonNull BottomBar bottomBar,
      @NonNull ConstraintLayout contentRoot, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout flContentActivityMain, @NonNull ImageView ivLiveStreaming,
      @NonNull LinearLayout leftDrawer, @NonNull FrameLayout leftFrame,
      @NonNull RelativeLayout relativeLiveStreaming) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.contentRoot = contentRoot;
    this.drawerLayout = drawerLayout;
    this.flContentActivityMain = flContentActivityMain;
    this.ivLiveStreaming = ivLiveStreaming;
    this.leftDrawer = leftDrawer;
    this.leftFrame = leftFrame;
    this.relativeLiveStreaming = relativeLiveStreaming;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: no container layout params are applied and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only for layout params here; attaching happens in the next
    // step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bottomBar is checked first, so if both it and content_root are absent, bottomBar is the
      // one reported.
      id = R.id.bottomBar;
      BottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.content_root;
      ConstraintLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      // No lookup is done for the drawer: the root is cast directly, so id is left unchanged and a
      // ClassCastException, not the missing-view error, results when the root is not a
      // DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fl_content_activity_main;
      FrameLayout flContentActivityMain = ViewBindings.findChildViewById(rootView, id);
      if (flContentActivityMain == null) {
        break missingId;
      }

      id = R.id.iv_live_streaming;
      ImageView ivLiveStreaming = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveStreaming == null) {
        break missingId;
      }

      id = R.id.left_drawer;
      LinearLayout leftDrawer = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawer == null) {
        break missingId;
      }

      id = R.id.left_frame;
      FrameLayout leftFrame = ViewBindings.findChildViewById(rootView, id);
      if (leftFrame == null) {
        break missingId;
      }

      id = R.id.relative_live_streaming;
      RelativeLayout relativeLiveStreaming = ViewBindings.findChildViewById(rootView, id);
      if (relativeLiveStreaming == null) {
        break missingId;
      }

      return new ActivityAllBinding((DrawerLayout) rootView, bottomBar, contentRoot, drawerLayout,
          flContentActivityMain, ivLiveStreaming, leftDrawer, leftFrame, relativeLiveStreaming);
    }
    // Reached only by a break; id is then the last one assigned, that is, the first child found
    // missing in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
