/*
 * Inflates or binds a hint item layout built around a LinearLayout root and exposes twenty-three
 * typed view references. These include a RecyclerView, a HorizontalScrollView, several nested
 * LinearLayouts, text views and a plain divider View. Either inflate overload delegates to bind,
 * which looks up twenty-two of the references by resource ID in a fixed order. The remaining
 * reference, llHint, is the root itself. Only when every lookup succeeds does bind call the
 * private constructor, so all fields are non-null and final afterwards. Nothing here sets
 * adapters, text or listeners; callers configure the returned views.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class LayoutMsgfromHintItemBinding implements ViewBinding {
  /**
   * The inflated top view, cast to LinearLayout; getRoot returns it, and llHint refers to the same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found but not configured here, so the caller must attach a layout manager and an adapter
   * before it shows items.
   */
  @NonNull
  public final RecyclerView agentRecyclerView;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView ivAgentHintIcon;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout linChat8;

  @NonNull
  public final LinearLayout linNewHeadBg;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final LinearLayout linearlayoutTitle;

  @NonNull
  public final LinearLayout llAgentHint;

  @NonNull
  public final LinearLayout llChildHint;

  /**
   * Same object as rootView, so changes made through llHint and through getRoot affect one view.
   */
  @NonNull
  public final LinearLayout llHint;

  @NonNull
  public final LinearLayout newHintLinear;

  @NonNull
  public final TextView tvAgentHintDesc;

  @NonNull
  public final TextView tvAgentHintTitle;

  @NonNull
  public final TextView tvChat1;

  @NonNull
  public final TextView tvChat3;

  @NonNull
  public final TextView tvChat5;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvCopyWriting;

  @NonNull
  public final TextView tvPdfTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class carrying view_line satisfies the lookup and no
   * ClassCastException can arise for it.
   */
  @NonNull
  public final View viewLine;

  /**
   * Reached only from bind, after every lookup has returned non-null; argument order must match
   * the field list, and since many arguments share a type, a swap would still compile.
   */
  private LayoutMsgfromHintItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView agentRecyclerView, @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull ImageView ivAgentHintIcon, @NonNull ImageView ivHead, @NonNull LinearLayout linChat8,
      @NonNull LinearLayout linNewHeadBg, @NonNull LinearLayout linearlayout,
      @NonNull LinearLayout linearlayoutTitle, @NonNull LinearLayout llAgentHint,
      @NonNull LinearLayout llChildHint, @NonNull LinearLayout llHint,
      @NonNull LinearLayout newHintLinear, @NonNull TextView tvAgentHintDesc,
      @NonNull TextView tvAgentHintTitle, @NonNull TextView tvChat1, @NonNull TextView tvChat3,
      @NonNull TextView tvChat5, @NonNull TextView tvContent, @NonNull TextView tvContentTitle,
      @NonNull TextView tvCopyWriting, @NonNull TextView tvPdfTitle, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.agentRecyclerView = agentRecyclerView;
    this.horizontalScrollView = horizontalScrollView;
    this.ivAgentHintIcon = ivAgentHintIcon;
    this.ivHead = ivHead;
    this.linChat8 = linChat8;
    this.linNewHeadBg = linNewHeadBg;
    this.linearlayout = linearlayout;
    this.linearlayoutTitle = linearlayoutTitle;
    this.llAgentHint = llAgentHint;
    this.llChildHint = llChildHint;
    this.llHint = llHint;
    this.newHintLinear = newHintLinear;
    this.tvAgentHintDesc = tvAgentHintDesc;
    this.tvAgentHintTitle = tvAgentHintTitle;
    this.tvChat1 = tvChat1;
    this.tvChat3 = tvChat3;
    this.tvChat5 = tvChat5;
    this.tvContent = tvContent;
    this.tvContentTitle = tvContentTitle;
    this.tvCopyWriting = tvCopyWriting;
    this.tvPdfTitle = tvPdfTitle;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so root LayoutParams from the XML are not applied and the view is
   * left detached.
   */
  @NonNull
  public static LayoutMsgfromHintItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgfromHintItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching. With true, inflate would return the
    // parent, and bind would then cast the wrong view and search the wrong tree.
    View root = inflater.inflate(R.layout.layout_msgfrom_hint_item, parent, false);
    // Attaching with a null parent throws at addView, so a parent is required whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgfromHintItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Any break jumps past the return to the error path, with id still holding the ID being looked
    // up. The first missing view in this order is the only one reported, even if several are
    // absent.
    missingId: {
      id = R.id.agentRecyclerView;
      // findChildViewById looks only below rootView and casts its result to the declared type, so
      // a view of a different class with this ID throws ClassCastException rather than breaking
      // out.
      RecyclerView agentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (agentRecyclerView == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.iv_agent_hint_icon;
      ImageView ivAgentHintIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAgentHintIcon == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.lin_chat8;
      LinearLayout linChat8 = ViewBindings.findChildViewById(rootView, id);
      if (linChat8 == null) {
        break missingId;
      }

      id = R.id.lin_new_head_bg;
      LinearLayout linNewHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (linNewHeadBg == null) {
        break missingId;
      }

      id = R.id.linearlayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.linearlayout_title;
      LinearLayout linearlayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutTitle == null) {
        break missingId;
      }

      id = R.id.ll_agent_hint;
      LinearLayout llAgentHint = ViewBindings.findChildViewById(rootView, id);
      if (llAgentHint == null) {
        break missingId;
      }

      id = R.id.ll_child_hint;
      LinearLayout llChildHint = ViewBindings.findChildViewById(rootView, id);
      if (llChildHint == null) {
        break missingId;
      }

      // No lookup is made here, because findChildViewById never matches rootView itself. The root
      // is used directly instead, so this step cannot fail, and id keeps the previous value.
      LinearLayout llHint = (LinearLayout) rootView;

      id = R.id.new_hint_linear;
      LinearLayout newHintLinear = ViewBindings.findChildViewById(rootView, id);
      if (newHintLinear == null) {
        break missingId;
      }

      id = R.id.tv_agent_hint_desc;
      TextView tvAgentHintDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentHintDesc == null) {
        break missingId;
      }

      id = R.id.tv_agent_hint_title;
      TextView tvAgentHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentHintTitle == null) {
        break missingId;
      }

      id = R.id.tv_chat1;
      TextView tvChat1 = ViewBindings.findChildViewById(rootView, id);
      if (tvChat1 == null) {
        break missingId;
      }

      id = R.id.tv_chat3;
      TextView tvChat3 = ViewBindings.findChildViewById(rootView, id);
      if (tvChat3 == null) {
        break missingId;
      }

      id = R.id.tv_chat5;
      TextView tvChat5 = ViewBindings.findChildViewById(rootView, id);
      if (tvChat5 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_copy_writing;
      TextView tvCopyWriting = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyWriting == null) {
        break missingId;
      }

      id = R.id.tv_pdf_title;
      TextView tvPdfTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPdfTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast of rootView succeeds only because the root is a LinearLayout; the same object is
      // passed twice, as the root and as llHint.
      return new LayoutMsgfromHintItemBinding((LinearLayout) rootView, agentRecyclerView,
          horizontalScrollView, ivAgentHintIcon, ivHead, linChat8, linNewHeadBg, linearlayout,
          linearlayoutTitle, llAgentHint, llChildHint, llHint, newHintLinear, tvAgentHintDesc,
          tvAgentHintTitle, tvChat1, tvChat3, tvChat5, tvContent, tvContentTitle, tvCopyWriting,
          tvPdfTitle, tvTitle, viewLine);
    }
    // If, say, tv_chat3 were the first ID not found, id would equal R.id.tv_chat3, and the message
    // would carry its full resource name, such as package:id/tv_chat3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
