/*
 * Caches the profile header's views, so bindType1Data can set the name, avatar, VIP chip,
 * certification row, birthday prompt and check-in icon without repeated lookups. The holder keeps
 * no state besides these view references.
 */
package com.example.infoxmed_android.adapter.my.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.weight.MyOpenMembershVipView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Profile header holder bound by bindType1Data. Each field comes from findViewById, so the
 * layout must have every id with a matching view type.
 */
public class HeadViewHolder extends RecyclerView.ViewHolder {
    public RelativeLayout mHeadBg;
    /**
     * Shows the user name or a login prompt; bindType1Data sets its right-hand drawable and its
     * click target by login state.
     */
    public TextView name;
    /**
     * Receives a top margin equal to the status bar height in bindType1Data.
     */
    public LinearLayout mLinTitle;
    public RelativeLayout mRlTitle;
    public LinearLayout mLinVip;
    public ImageView mIvVip;
    public TextView mTvVip;
    /**
     * Avatar loaded through GlideUtils.loadHeadImage; a tap opens personal settings or the login
     * screen, depending on login state.
     */
    public CircleImageView mHead;
    public ImageView mScan;
    public ImageView mCheckIn;
    public ImageView mSetUp;
    /**
     * Certification row; the title of the certification type goes into mTvDegreeHolder.
     */
    public LinearLayout mLinDegreeHolder;
    public ImageView mIvDegreeHolder;
    public TextView mTvDegreeHolder;
    /**
     * Birthday prompt, shown only for logged-in users whose stored birthday equals the marker
     * text.
     */
    public RelativeLayout mReBirthday;
    /**
     * Receives the whole MyFragmentBean on each bind.
     */
    public MyOpenMembershVipView mOpenMembershVipView;

    public HeadViewHolder(View view) {
        super(view);
        mHeadBg = view.findViewById(R.id.head_bg);
        name = view.findViewById(R.id.name);
        mLinTitle = view.findViewById(R.id.lin_title);
        mRlTitle = view.findViewById(R.id.rl_title);
        mLinVip = view.findViewById(R.id.lin_vip);
        mIvVip = view.findViewById(R.id.iv_vip);
        mTvVip = view.findViewById(R.id.tv_vip);
        mHead = view.findViewById(R.id.iv_head);
        mScan = view.findViewById(R.id.iv_scan);
        mCheckIn = view.findViewById(R.id.iv_check_in);
        mSetUp = view.findViewById(R.id.iv_set_up);
        mLinDegreeHolder = view.findViewById(R.id.lin_degree_holder);
        mIvDegreeHolder = view.findViewById(R.id.iv_degree_holder);
        mTvDegreeHolder = view.findViewById(R.id.tv_degree_holder);
        mReBirthday = view.findViewById(R.id.re_birthday);

        mOpenMembershVipView = view.findViewById(R.id.openMembershVipView);
    }

}
