/*
 * Fills the profile screen's list rows from one shared MyFragmentBean. Each static bindTypeNData
 * method takes the context, the matching holder and the bean, then sets texts, images and
 * visibility and installs click listeners that start other activities or the login screen. Login
 * state is read from the bean, while the birthday, token, partner flag and enterprise id are read
 * from SpzUtils and SharedPreferencesUtil storage. Listeners are set again on each bind, so a
 * recycled holder acts on the bean passed to the latest call. The head and grid binders read fixed
 * slots of getContentData(), index 0 and index 2.
 */
package com.example.infoxmed_android.adapter.my.viewbind;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.my.MovablePosterActivity;
import com.example.infoxmed_android.activity.my.MyCreationHomeActivity;
import com.example.infoxmed_android.activity.my.PersonalSettingsActivity;
import com.example.infoxmed_android.activity.my.SetUpActivity;
import com.example.infoxmed_android.adapter.CommonFunctionsAdapter;
import com.example.infoxmed_android.adapter.my.MyContentAdapter;
import com.example.infoxmed_android.adapter.my.viewholder.AreaViewHolder;
import com.example.infoxmed_android.adapter.my.viewholder.CommonViewHolder;
import com.example.infoxmed_android.adapter.my.viewholder.EntryViewHolder;
import com.example.infoxmed_android.adapter.my.viewholder.HeadViewHolder;
import com.example.infoxmed_android.base.BaseWebViewActivity;
import com.example.infoxmed_android.bean.HomeCustomMenuBean;
import com.example.infoxmed_android.bean.my.MyFragmentBean;
import com.example.infoxmed_android.net.LinkWeb;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.GlideUtils;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.JumpUtil;
import com.example.infoxmed_android.util.SharedPreferencesUtil;
import com.example.infoxmed_android.weight.marquee.MarqueeView;
import com.yf.module_base.util.sp.SpzUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 将视图布局View的设置内容的逻辑交由ViewHolderBinder来实现
 */
public class ViewHolderBinder {

    /**
     * Opaque ARGB colour (alpha byte FF) given to the VIP label text only when the partner flag is
     * set; the other branches leave the label's colour as it was.
     */
    static final int COLOR_VIP = 0xFFFCD7A1;
    private static MarqueeView marqueeView;

    /**
     * Binds the header row. Slot 0 of getContentData() must hold a HeadData, otherwise the get or
     * the cast fails. The VIP and degree rows are settled in order: the VIP check first, then the
     * certification switch, which has the last word.
     */
    public static void bindType1Data(Context context, HeadViewHolder holder, MyFragmentBean data) {
        MyFragmentBean.HeadData headData = (MyFragmentBean.HeadData) data.getContentData().get(0);
        // 将布局沉浸到状态栏
        BarUtils.addMarginTopEqualStatusBarHeight(holder.mLinTitle);
        // 设置姓名
        holder.name.setText(data.isLogin() ? headData.getName() : context.getString(R.string.my_login));
        // 设置头像
        GlideUtils.loadHeadImage(context, headData.getHeadUrl(), holder.mHead);
        // The VIP chip is shown only for VIP users, whatever the login state; the logged-out
        // branch does not change it.
        holder.mLinVip.setVisibility(data.isVip() ? View.VISIBLE : View.GONE);
        holder.mOpenMembershVipView.setData(data);
        if (data.isLogin()) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_my_name_right);
            holder.name.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            // The null test comes first so equals is never called on a missing value. The prompt
            // shows only when the stored birthday equals the fixed marker text, and any other
            // value hides it.
            if (null != SpzUtils.getString("birthday") && SpzUtils.getString("birthday").equals("未设置")) {
                holder.mReBirthday.setVisibility(View.VISIBLE);
            } else {
                holder.mReBirthday.setVisibility(View.GONE);
            }
            holder.mReBirthday.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentUtils.getIntents().Intent(context, PersonalSettingsActivity.class, null);
                }
            });
            holder.name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentUtils.getIntents().Intent(context, MyCreationHomeActivity.class, null);
                }
            });
            // For VIP users the label text depends on the boolean partner flag (default false) in
            // the vipIp preference file. The degree row is hidden here but may be shown again by
            // the switch that follows.
            if (data.isVip()) {
                if (SharedPreferencesUtil.getBoolean(context, "vipIp", "isPartnerIp", false)) {
                    holder.mTvVip.setText("认证IP");
                    holder.mTvVip.setTextColor(COLOR_VIP);
                } else {
                    holder.mTvVip.setText("尊享VIP");
                }
                holder.mLinVip.setBackgroundResource(R.drawable.my_lin_vip_shape);
                holder.mLinDegreeHolder.setVisibility(View.GONE);
            }
            // Each known certification type shows the degree row with its title, and default hides
            // it. Because this runs after the VIP block, a VIP user certified as DOCTOR still ends
            // with the row visible and the doctor title.
            switch (data.getCertificationType()) {
                case DOCTOR:
                    holder.mLinDegreeHolder.setVisibility(View.VISIBLE);
                    holder.mTvDegreeHolder.setText("医生");
                    break;
                case PHARMACIST:
                    holder.mLinDegreeHolder.setVisibility(View.VISIBLE);
                    holder.mTvDegreeHolder.setText("药师");
                    break;
                case NURSE:
                    holder.mLinDegreeHolder.setVisibility(View.VISIBLE);
                    holder.mTvDegreeHolder.setText("护士");
                    break;
                case TECHNICIAN:
                    holder.mLinDegreeHolder.setVisibility(View.VISIBLE);
                    holder.mTvDegreeHolder.setText("技师");
                    break;
                case RESEARCHER:
                    holder.mLinDegreeHolder.setVisibility(View.VISIBLE);
                    holder.mTvDegreeHolder.setText("研究员");
                    break;
                case TEACHING:
                    holder.mLinDegreeHolder.setVisibility(View.VISIBLE);
                    holder.mTvDegreeHolder.setText("教学");
                    break;
                case STUDENT:
                    holder.mLinDegreeHolder.setVisibility(View.VISIBLE);
                    holder.mTvDegreeHolder.setText("学生");
                    break;
                case ENTERPRISE:
                    holder.mLinDegreeHolder.setVisibility(View.VISIBLE);
                    holder.mTvDegreeHolder.setText("企业");
                    break;
                default:
                    holder.mLinDegreeHolder.setVisibility(View.GONE);
                    break;

            }
            // A checked-in user gets icon_no_checkin, otherwise icon_checkin; the logged-out
            // branch always uses icon_checkin.
            holder.mCheckIn.setImageResource(headData.isCheckIn() ? R.mipmap.icon_no_checkin : R.mipmap.icon_checkin);
        } else {
            // Logged out: clears the arrow drawable and hides the login-only rows, so a recycled
            // holder keeps nothing from an earlier logged-in bind.
            holder.name.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            holder.mReBirthday.setVisibility(View.GONE);
            holder.name.setTextColor(ContextCompat.getColor(context, R.color.color_000000));
            holder.mLinDegreeHolder.setVisibility(View.GONE);
            holder.mCheckIn.setImageResource(R.mipmap.icon_checkin);
            // Replaces the login-branch listener, so tapping the name leads to the login screen
            // instead of the creation page.
            holder.name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentUtils.getIntents().toLoginActivity(context);
                }
            });
        }

        // isLogin is read from the captured bean when the tap happens, so the target is either
        // personal settings or the login screen.
        holder.mHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (data.isLogin()) {
                    IntentUtils.getIntents().Intent(context, PersonalSettingsActivity.class, null);
                } else {
                    IntentUtils.getIntents().toLoginActivity(context);
                }
            }
        });
        holder.mSetUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtils.getIntents().Intent(context, SetUpActivity.class, null);
            }
        });

    }

    /**
     * Binds the function grids from slot 2 of getContentData(), which must hold a CommonData. The
     * number argument is passed unchanged to both adapters.
     */
    public static void bindType3Data(Context context, CommonViewHolder holder, MyFragmentBean data, int number) {
        MyFragmentBean.CommonData commonData = (MyFragmentBean.CommonData) data.getContentData().get(2);
        List<HomeCustomMenuBean.DataBean> contents = commonData.getData1();
        List<HomeCustomMenuBean.DataBean> contentList = new ArrayList<>();
        List<HomeCustomMenuBean.DataBean> commons = new ArrayList<>();
        // Splits the menu items by group, keeping input order: an item whose group equals the
        // fixed content label goes to contentList, any other goes to commons. Example: groups
        // [label, X, label] give two content items and one common item. A null list skips the
        // loop; each group must be non-null because equals is called on it.
        for (int i = 0; contents != null && i < contents.size(); i++) {
            if (contents.get(i).getGroup().equals("我的内容")) {
                contentList.add(contents.get(i));
            } else {
                commons.add(contents.get(i));
            }
        }
        // With a null list nothing is attached, so the grids keep whatever adapters an earlier
        // bind gave them.
        if (commonData.getData1() != null) {
            // Two separate managers are built because a RecyclerView rejects a LayoutManager
            // already attached to another one. Both lay items out in four vertical columns.
            StaggeredGridLayoutManager staggeredGridLayoutManager1 = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
            StaggeredGridLayoutManager staggeredGridLayoutManager2 = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
            holder.mRecycleContent.setLayoutManager(staggeredGridLayoutManager1);
            holder.mRecycleCommon.setLayoutManager(staggeredGridLayoutManager2);
            MyContentAdapter myContentAdapter = new MyContentAdapter(context, contentList, number);
            CommonFunctionsAdapter commonFunctionsAdapter = new CommonFunctionsAdapter(context, commons, number);
            holder.mRecycleContent.setAdapter(myContentAdapter);
            holder.mRecycleCommon.setAdapter(commonFunctionsAdapter);
        }

    }

    /**
     * Binds the area row with two login-gated entries; logged-out taps go to the login screen.
     */
    public static void bindType4Data(Context context, AreaViewHolder holder, MyFragmentBean data) {
        holder.mMovablePoster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (data.isLogin()) {
                    // Records a user-action event with the points-hub string before opening the
                    // poster activity.
                    DotUtile.addUserUA(context, context.getResources().getString(R.string.ua_Points_Hub));
                    IntentUtils.getIntents().Intent(context, MovablePosterActivity.class, null);
                } else {
                    IntentUtils.getIntents().toLoginActivity(context);
                }
            }
        });
        holder.mFunction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (data.isLogin()) {
                    Bundle bundle = new Bundle();
                    // The page address is LinkWeb.activityHome with the stored token appended
                    // directly, with no separator added; isShowTitleBar 2 is handed to
                    // BaseWebViewActivity.
                    bundle.putString("url", LinkWeb.activityHome + SpzUtils.getString("token"));
                    bundle.putInt("isShowTitleBar", 2);
                    IntentUtils.getIntents().Intent(context, BaseWebViewActivity.class, bundle);
                } else {
                    IntentUtils.getIntents().toLoginActivity(context);
                }
            }
        });
    }

    /**
     * Binds the entry row. Only the registration and certification entries change visibility, and
     * only the help entry gets a listener here.
     */
    public static void bindType5Data(Context context, EntryViewHolder holder, MyFragmentBean data) {


        if (data.isLogin()) {
            // Logged in, both entries show only when the stored enterpriseId is "0" or empty: "0"
            // shows them and "12" hides them. The stored value is looked up again for each check.
            holder.mRegistration.setVisibility(SpzUtils.getString("enterpriseId").equals("0") || SpzUtils.getString("enterpriseId").equals("") ? View.VISIBLE : View.GONE);
            holder.mCertification.setVisibility(SpzUtils.getString("enterpriseId").equals("0") || SpzUtils.getString("enterpriseId").equals("") ? View.VISIBLE : View.GONE);
        } else {
            // Logged out, both entries are shown.
            holder.mRegistration.setVisibility(View.VISIBLE);
            holder.mCertification.setVisibility(View.VISIBLE);
        }
        holder.mUsingHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens the fixed help-document page through JumpUtil.mNewJump.
                JumpUtil.mNewJump(context, "https://h5.medapp.example/newLw-h5/#/pdfPage?category=1&isShowTitleBar=1");
            }
        });

    }


}
