/*
 * Binds the activity_recycleview_chat layout, whose root is a ConstraintLayout, to a chat input
 * view, a NestedScrollView, the chat RecyclerView and a title bar with its icons and texts.
 * inflate creates the tree and calls bind, which finds nine children by id in a fixed order.
 * Success yields a binding exposing them as public final fields; the first absent id ends the
 * lookup and is reported by resource name in a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.weight.edittext.CustomChatEditTextBottomView;

public final class ActivityRecycleviewChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomChatEditTextBottomView customAiEditTextView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerviewChat;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView titleLeftIco;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final TextView titleRightBlankPoint;

  @NonNull
  public final ImageView titleRightDocumentation;

  @NonNull
  public final TextView titleText;

  /**
   * Private: instances come only from bind, after every argument is known to be non-null.
   */
  private ActivityRecycleviewChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomChatEditTextBottomView customAiEditTextView,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerviewChat,
      @NonNull RelativeLayout titleBar, @NonNull ImageView titleLeftIco,
      @NonNull TextView titleRight, @NonNull TextView titleRightBlankPoint,
      @NonNull ImageView titleRightDocumentation, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.customAiEditTextView = customAiEditTextView;
    this.nestedScrollView = nestedScrollView;
    this.recyclerviewChat = recyclerviewChat;
    this.titleBar = titleBar;
    this.titleLeftIco = titleLeftIco;
    this.titleRight = titleRight;
    this.titleRightBlankPoint = titleRightBlankPoint;
    this.titleRightDocumentation = titleRightDocumentation;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecycleviewChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root has no layout params from a
    // container and must be placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecycleviewChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to build layout params; attaching is left to the next step, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_recycleview_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecycleviewChatBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each lookup stores its id first, and a null result breaks out with id still
    // naming the view that was not found.
    missingId: {
      id = R.id.customAiEditTextView;
      // Searches the views under rootView; null means no view with this id exists there, including
      // when rootView is not a ViewGroup.
      CustomChatEditTextBottomView customAiEditTextView = ViewBindings.findChildViewById(rootView, id);
      if (customAiEditTextView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerviewChat;
      RecyclerView recyclerviewChat = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewChat == null) {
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

      id = R.id.title_right_blank_point;
      TextView titleRightBlankPoint = ViewBindings.findChildViewById(rootView, id);
      if (titleRightBlankPoint == null) {
        break missingId;
      }

      id = R.id.title_right_documentation;
      ImageView titleRightDocumentation = ViewBindings.findChildViewById(rootView, id);
      if (titleRightDocumentation == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Only reached when all nine lookups succeeded; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ActivityRecycleviewChatBinding((ConstraintLayout) rootView,
          customAiEditTextView, nestedScrollView, recyclerviewChat, titleBar, titleLeftIco,
          titleRight, titleRightBlankPoint, titleRightDocumentation, titleText);
    }
    // getResourceName gives the package:type/entry name, so the message identifies, for example,
    // the title_text id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
