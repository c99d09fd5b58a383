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
 * Profile header holder bound by bindType1Data. Each field is cast from findViewById, so the
 * layout must have every id with a matching view type.
 */
public class HeadViewHolder extends RecyclerView.ViewHolder {
    public RelativeLayout mHeadBg;
    public TextView name;
    public LinearLayout mLinTitle;
    public RelativeLayout mRlTitle;
    public LinearLayout mLinVip;
    public ImageView mIvVip;
    public TextView mTvVip;
    public CircleImageView mHead;
    public ImageView mScan;
    public ImageView mCheckIn;
    public ImageView mSetUp;
    public LinearLayout mLinDegreeHolder;
    public ImageView mIvDegreeHolder;
    public TextView mTvDegreeHolder;
    public RelativeLayout mReBirthday;
    public MyOpenMembershVipView mOpenMembershVipView;

    public HeadViewHolder(View view) {
        super(view);
        mHeadBg = (RelativeLayout) view.findViewById(R.id.head_bg);
        name = (TextView) view.findViewById(R.id.name);
        mLinTitle = (LinearLayout) view.findViewById(R.id.lin_title);
        mRlTitle = (RelativeLayout) view.findViewById(R.id.rl_title);
        mLinVip = (LinearLayout) view.findViewById(R.id.lin_vip);
        mIvVip = (ImageView) view.findViewById(R.id.iv_vip);
        mTvVip = (TextView) view.findViewById(R.id.tv_vip);
        mHead = (CircleImageView) view.findViewById(R.id.iv_head);
        mScan = (ImageView) view.findViewById(R.id.iv_scan);
        mCheckIn = (ImageView) view.findViewById(R.id.iv_check_in);
        mSetUp = (ImageView) view.findViewById(R.id.iv_set_up);
        mLinDegreeHolder = (LinearLayout) view.findViewById(R.id.lin_degree_holder);
        mIvDegreeHolder = (ImageView) view.findViewById(R.id.iv_degree_holder);
        mTvDegreeHolder = (TextView) view.findViewById(R.id.tv_degree_holder);
        mReBirthday = (RelativeLayout) view.findViewById(R.id.re_birthday);

        // This view receives the whole bean through setData on every header bind.
        mOpenMembershVipView = (MyOpenMembershVipView) view.findViewById(R.id.openMembershVipView);
    }

}
