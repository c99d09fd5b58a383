/*
 * Looks up the entry row's views by id once per holder. ViewHolderBinder.bindType5Data toggles
 * mRegistration and mCertification by login state and enterprise id, and attaches the help
 * listener to mUsingHelp.
 */
package com.example.infoxmed_android.adapter.my.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;

public class EntryViewHolder extends RecyclerView.ViewHolder {
    /**
     * Shown when logged out or when the stored enterpriseId is "0" or empty; mCertification
     * follows the same rule.
     */
    public LinearLayout mRegistration;
    public RelativeLayout mCertification;
    public LinearLayout mCommunitys;
    public LinearLayout mCustomer;
    public LinearLayout mUsingHelp;
    public TextView mTvReportingFeedback;

    public EntryViewHolder(View itemView) {
        super(itemView);
        mRegistration = itemView.findViewById(R.id.lin_registration);
        mCertification = itemView.findViewById(R.id.rl_certification);
        mCommunitys = itemView.findViewById(R.id.lin_communitys);
        mCustomer = itemView.findViewById(R.id.lin_customer);
        mUsingHelp = itemView.findViewById(R.id.lin_using_help);
        mTvReportingFeedback = itemView.findViewById(R.id.tv_reporting_feedback);
    }
}
