/*
 * Holds the points and activity entries of the profile list and binds them itself through
 * bindType2Data rather than through ViewHolderBinder. The constructor looks up three views by id.
 * bindType2Data then installs two login-gated click listeners and writes the points text, so it
 * must run after construction and again on each rebind to pick up the current bean.
 */
package com.example.infoxmed_android.adapter.my.viewholder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.my.MovablePosterActivity;
import com.example.infoxmed_android.base.BaseWebViewActivity;
import com.example.infoxmed_android.bean.my.MyFragmentBean;
import com.example.infoxmed_android.net.LinkWeb;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.IntentUtils;
import com.yf.module_base.util.sp.SpzUtils;

public class BannerViewHolder extends RecyclerView.ViewHolder {
    public RelativeLayout mRlCenterIntegration;
    public RelativeLayout mRlCenterActivity;
    public TextView mTvIntegralNumber;

    public ImageView mFunction ;
    public BannerViewHolder(View itemView) {
        super(itemView);
        mRlCenterIntegration = itemView.findViewById(R.id.rl_center_integration);
        mRlCenterActivity = itemView.findViewById(R.id.rl_center_activity);
        mTvIntegralNumber = itemView.findViewById(R.id.tv_integral_number);
    }


    /**
     * The points row logs a points-hub user action and opens the poster activity. The activity row
     * opens BaseWebViewActivity on activityHome plus the stored token. Logged-out taps on either
     * row go to login.
     */
    public void bindType2Data(Context context, MyFragmentBean data) {
        mRlCenterIntegration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (data.isLogin()) {
                    DotUtile.addUserUA(context, context.getResources().getString(R.string.ua_Points_Hub));
                    IntentUtils.getIntents().Intent(context, MovablePosterActivity.class, null);
                } else {
                    IntentUtils.getIntents().toLoginActivity(context);
                }
            }
        });
        mRlCenterActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (data.isLogin()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", LinkWeb.activityHome + SpzUtils.getString("token"));
                    bundle.putInt("isShowTitleBar", 2);
                    IntentUtils.getIntents().Intent(context, BaseWebViewActivity.class, bundle);
                } else {
                    IntentUtils.getIntents().toLoginActivity(context);
                }
            }
        });
        if (data.isLogin()) {
            // Shows the stored signScore, 0 when absent, followed by a space and the points
            // suffix, so 35 gives "35 积分". Logged out shows a fixed prompt instead.
            mTvIntegralNumber.setText(SpzUtils.getInt("signScore",0) + " 积分");
        } else {
            mTvIntegralNumber.setText("立即获取");
        }
    }


}
