/*
 * Shows a guideline's details as a tab strip over a ViewPager and offers a share popup for it.
 * initData reads the guideline id from the intent, asks the presenter for the guideline and
 * separately posts a read record. The presenter reports back through success(), which stores the
 * result, sets tab visibility by status and rebuilds the tabs. The stored guidelineByIdBean and
 * data1 are shared with the share button and the tab builders, so those only work after a
 * successful response.
 */
package com.example.infoxmed_android.activity.home;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.home.GuidelineByIdBean;
import com.example.infoxmed_android.fragment.guide.GuideDetailFragment;
import com.example.infoxmed_android.net.OkHttpUtils;
import com.example.infoxmed_android.net.Urls;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.popupwindow.SharePop;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GuideDetailsActivity extends BaseActivity implements MyView {

    /**
     * Intent extra key; the value must be a numeric string because initData parses it with
     * Integer.parseInt, which throws on null or non-numeric text.
     */
    public static final String GUIDE_ID = "guide_id";

    private String[] tabItem;
    /**
     * Reused for both requests, so keys accumulate: the detail request is serialized while the map
     * holds only guidelineId, and type and channel are added afterwards for the read record.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private int mGuideId;
    private GuidelineByIdBean guidelineByIdBean;
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private GuidelineByIdBean.DataBean data1;
    private SlidingTabLayout mTabLayout;
    private ViewPager mViewPager;
    private boolean hasQiniu = false;
    private String itemTitle;
    private ArrayList<Fragment> fragmentList = new ArrayList<>();

    @Override
    public int intiLayout() {
        return R.layout.activity_dictionary;
    }

    @Override
    public void initView() {
        //标题栏
        new TitleBuilder(GuideDetailsActivity.this)
                .setTitleText("指南详情")//标题
                .setLeftIco(R.drawable.icon_back)//左侧的图标
                .setRightIco(R.mipmap.icon_share)//右侧的图标
                .setLeftIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).setRightIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Before the detail response arrives, or when it carried no data, tapping
                        // share does nothing.
                        if (guidelineByIdBean == null || guidelineByIdBean.getData() == null) {
                            return;
                        }
                        new XPopup.Builder(GuideDetailsActivity.this)
                                .asCustom(new SharePop(GuideDetailsActivity.this,
                                        guidelineByIdBean.getData().getTitleCn(),
                                        guidelineByIdBean.getData().getDocAbstract(),
                                        "https://apph5.infox-med.com/infoxmedNewH5pages/#/guideDetails?docId=" + guidelineByIdBean.getData().getId(), getString(R.string.share_icon), false))
                                .show();
                    }
                });

        mTabLayout = findViewById(R.id.tabLayout);
        mViewPager = findViewById(R.id.viewPager);
    }

    @Override
    public void initData() {
        mGuideId = Integer.parseInt(getIntent().getStringExtra(GUIDE_ID));
        // An id of 0 skips both requests, so no tabs are ever built.
        if (mGuideId != 0) {
            map.put("guidelineId", mGuideId);
            DotUtile.addUserUA(GuideDetailsActivity.this,"AI$035$001", mGuideId + "");
            presenter.getpost("guideline/getGuidelineById",
                    RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)),
                    GuidelineByIdBean.class);

            // The detail body was already turned into JSON above, so adding type and channel here
            // does not change it; guidelineId is put again with the same value.
            map.put("guidelineId", mGuideId);
            map.put("type", 0);
            map.put("channel", 0);
            // Both callbacks are empty, so the outcome of the read record is not shown to the
            // user.
            OkHttpUtils.build().postAsync(Urls.BASEURL + "guideline/putDownRead", map).setCallback(new OkHttpUtils.OkHttpCallback() {
                @Override
                public void onError(Exception error) {
                }

                @Override
                public void onResponse(String response) {
                }
            });
        }
    }

    @Override
    public void success(Object data) {
        if (data instanceof GuidelineByIdBean) {
            guidelineByIdBean = (GuidelineByIdBean) data;
            if (guidelineByIdBean.getData() != null) {
                data1 = guidelineByIdBean.getData();

                // Status 0 shows the tab strip only when qiniuUrl is non-empty (otherwise its
                // visibility stays as the layout set it), status 1 hides it, and any other value
                // shows a toast but still goes on to build the full tab list.
                switch (data1.getStatus()) {
                    case 0:

                        if (!StringUtils.isEmpty(data1.getQiniuUrl())) {
                            mTabLayout.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 1:
                        mTabLayout.setVisibility(View.GONE);
                        break;
                    default:
                        ToastUtils.showShort("未找到指南");
                        break;

                }
                tryRefreshTabs();
            }
        }
    }

    /**
     * Builds one GuideDetailFragment per tab title, all sharing the same data1, and clears the old
     * list first so a repeated response does not append duplicates; status 1 gives one tab, any
     * other status seven.
     */
    private void tryRefreshTabs() {
        tabItem = buildTabItems().toArray(new String[0]);
        fragmentList.clear();
        for (String title : tabItem) {
            fragmentList.add(GuideDetailFragment.newInstance(title, data1));
        }
        mTabLayout.setViewPager(mViewPager, tabItem, this, fragmentList);
        // When itemTitle is set, the first tab whose title equals it becomes current; with no
        // match the default tab stays selected.
        if (!StringUtils.isEmpty(itemTitle)) {
            for (int i = 0; i < tabItem.length; i++) {
                if (tabItem[i].equals(itemTitle)) {
                    mTabLayout.setCurrentTab(i);
                    break;
                }
            }
        }
    }

    /**
     * The order of titles fixes the tab indices that other code selects by number, e.g. index 1 is
     * "原文" in the seven-tab list.
     */
    private List<String> buildTabItems() {
        List<String> result = new ArrayList<>();
        if (data1.getStatus() == 1) {
            result.add("详情");
        } else {
            result.add("详情");
            result.add("原文");
            result.add("翻译");
            result.add("AI解读");
            result.add("对话PDF");
            result.add("思维导图");
            result.add("生成PPT");
        }
        return result;
    }

    /**
     * Switches to tab index 1, which in the seven-tab order from buildTabItems is the
     * original-text tab, then records the user action.
     */
    public void seeDocumentPdf() {
        mTabLayout.setCurrentTab(1);
        DotUtile.addUserUA(GuideDetailsActivity.this,"AI$029$013");
    }

    @Override
    public void error(String throwable) {

    }
}
