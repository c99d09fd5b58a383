/*
 * Robolectric tests for ViewHolderBinder's static bind methods on the "my" page: head, common,
 * area, banner and entry rows, each inflated from its layout and bound with a MyFragmentBean made
 * by bean(). Tests store values such as token, points, birthday, partner and enterprise flags
 * before binding, because the checked results depend on those stored values as well as on the
 * bean. Clicks are checked through assertOpens, which reads the next started activity from the
 * shared SetUpActivity host. The last test runs every generated view binding class against its
 * inflated layout.
 */
package com.example.infoxmed_android.adapter.my.viewbind;

import static com.example.infoxmed_android.adapter.my.viewbind.ViewHolderBinder.*;
import static com.example.infoxmed_android.bean.my.MyFragmentBean.CertificationType.*;
import static org.junit.Assert.*;

import android.view.*;
import android.widget.*;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.my.SetUpActivity;
import com.example.infoxmed_android.adapter.my.viewholder.*;
import com.example.infoxmed_android.bean.HomeCustomMenuBean.DataBean;
import com.example.infoxmed_android.bean.my.MyFragmentBean;
import com.example.infoxmed_android.bean.my.MyFragmentBean.*;
import com.yf.module_base.util.sp.SpzUtils;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewHolderBinderTest {
  /**
   * One SetUpActivity per test instance serves as context and host, so the activities started by
   * clicks are recorded on it.
   */
  private final SetUpActivity activity = Robolectric.buildActivity(SetUpActivity.class).setup().get();

  /**
   * Builds a three-item list: a HeadData with a fixed name and the vip flag, a null second item,
   * and a CommonData with one DataBean per group name (name used for both fields), or null when no
   * groups are given; login, vip and type go to the bean too.
   */
  private static MyFragmentBean bean(boolean login, boolean vip, CertificationType type, String... groups) {
    return new MyFragmentBean(Arrays.asList(new HeadData("张三", "", vip), null,
        new CommonData(groups.length > 0 ? Arrays.stream(groups).map(g -> new DataBean(g, g, null, null)).toList() : null)), login, vip, type);
  }

  private static String text(View view) {
    return ((TextView) view).getText().toString();
  }

  private static boolean shown(View view) {
    return view.getVisibility() == View.VISIBLE;
  }

  /**
   * Clicks the view, checks that the next started activity's class name ends with the screen name,
   * and returns its "url" extra (null when none was put). Robolectric takes each intent off the
   * queue when it is read, so calls in a row see only their own click.
   */
  private String assertOpens(String screen, View view) {
    view.performClick();
    var next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
    assertTrue(next.getComponent().getClassName().endsWith(screen));
    return next.getStringExtra("url");
  }

  @Test
  public void headByLogin() {
    var holder = new HeadViewHolder(View.inflate(activity, R.layout.item_my_head, null));
    // Logged out: the name shows the login prompt, has no right drawable, the degree row is hidden
    // and a click opens the login screen.
    bindType1Data(activity, holder, bean(false, false, DOCTOR));
    assertEquals("登录/注册", text(holder.name));
    assertNull(holder.name.getCompoundDrawables()[2]);
    assertFalse(shown(holder.mLinDegreeHolder));
    assertOpens("OneKeyLoginActivity", holder.name);
    // Indexed by CertificationType ordinal; an empty label means the degree row must be hidden,
    // since a hidden row is compared as "".
    String[] labels = {"", "医生", "药师", "护士", "技师", "研究员", "教学", "学生", "企业"};
    for (var type : values()) {
      // Only NONE runs as a partner: birthday unset and isPartnerIp true, so the tag reads 认证IP in
      // COLOR_VIP and the birthday row shows. Every other type has a set birthday, no partner flag
      // and the 尊享VIP tag.
      boolean partner = type == NONE;
      SpzUtils.putString("birthday", partner ? "未设置" : "1990-01-01");
      activity.getSharedPreferences("vipIp", 0).edit().putBoolean("isPartnerIp", partner).commit();
      bindType1Data(activity, holder, bean(true, true, type));
      assertEquals("张三", text(holder.name));
      assertNotNull(holder.name.getCompoundDrawables()[2]);
      assertEquals(partner ? "认证IP" : "尊享VIP", text(holder.mTvVip));
      if (partner) assertEquals(COLOR_VIP, holder.mTvVip.getCurrentTextColor());
      assertEquals(partner, shown(holder.mReBirthday));
      assertEquals(labels[type.ordinal()], shown(holder.mLinDegreeHolder) ? text(holder.mTvDegreeHolder) : "");
    }
    // After all the bindings, the check-in icon is still the not-checked-in image.
    assertSame(activity.getDrawable(R.mipmap.icon_no_checkin).getConstantState(), holder.mCheckIn.getDrawable().getConstantState());
  }

  @Test
  public void commonSplitsMyContent() {
    var holder = new CommonViewHolder(View.inflate(activity, R.layout.item_my_common, null));
    // Without groups the CommonData list is null, so neither list gets an adapter.
    bindType3Data(activity, holder, bean(true, false, NONE), 0);
    assertNull(holder.mRecycleContent.getAdapter());
    assertNull(holder.mRecycleCommon.getAdapter());
    // Of three groups, one goes to the content list and two to the common list.
    bindType3Data(activity, holder, bean(true, false, NONE, "常用", "我的内容", "工具"), 0);
    assertEquals(1, holder.mRecycleContent.getAdapter().getItemCount());
    assertEquals(2, holder.mRecycleCommon.getAdapter().getItemCount());
  }

  @Test
  public void areaAndBannerByLogin() {
    // The banner shows the stored 120 points when logged in, and web entries append the stored
    // token "tk" to their link.
    SpzUtils.putInt("signScore", 120);
    SpzUtils.putString("token", "tk");
    for (boolean login : new boolean[]{false, true}) {
      // New holders on each pass, so the logged-in bind starts from fresh views and not from the
      // logged-out state.
      var area = new AreaViewHolder(View.inflate(activity, R.layout.item_my_area, null));
      bindType4Data(activity, area, bean(login, false, NONE));
      var banner = new BannerViewHolder(View.inflate(activity, R.layout.item_my_banner, null));
      banner.bindType2Data(activity, bean(login, false, NONE));
      assertEquals(login ? "120 积分" : "立即获取", text(banner.mTvIntegralNumber));
      View[] entries = {area.mMovablePoster, area.mFunction, banner.mRlCenterIntegration, banner.mRlCenterActivity};
      // Entries alternate: indexes 0 and 2 (poster, centre integration) open MovablePosterActivity
      // with no url, indexes 1 and 3 (function, centre activity) open BaseWebViewActivity with
      // LinkWeb.activityHome + "tk"; logged out, all four open the login screen with no url.
      for (int i = 0; i < 4; i++) {
        boolean web = i % 2 == 1;
        String screen = !login ? "OneKeyLoginActivity" : web ? "BaseWebViewActivity" : "MovablePosterActivity";
        assertEquals(login && web ? com.example.infoxmed_android.net.LinkWeb.activityHome + "tk" : null, assertOpens(screen, entries[i]));
      }
    }
  }

  @Test
  public void entryByEnterprise() {
    var holder = new EntryViewHolder(View.inflate(activity, R.layout.item_my_entry, null));
    // Only enterprise id "42" hides registration and certification; "0" and the empty string both
    // leave them shown.
    for (String id : new String[]{"0", "", "42"}) {
      SpzUtils.putString("enterpriseId", id);
      bindType5Data(activity, holder, bean(true, false, NONE));
      assertEquals(!id.equals("42"), shown(holder.mRegistration));
      assertEquals(!id.equals("42"), shown(holder.mCertification));
    }
  }

  @Test
  public void everyBindingBinds() throws Exception {
    // The path is relative, so the test must run with the module folder as working directory; each
    // generated binding source file there is checked.
    for (String file : new java.io.File("src/main/java/com/example/infoxmed_android/databinding").list()) {
      String name = file.replace(".java", "");
      // Layout name from class name, e.g. "FragmentMyBinding" → "FragmentMy" → "Fragment_My" →
      // "fragment_my", then looked up as a field of R.layout.
      var root = View.inflate(activity, R.layout.class.getField(name.replace("Binding", "").replaceAll("(.)([A-Z])", "$1_$2").toLowerCase()).getInt(null), null);
      var binding = Class.forName("com.example.infoxmed_android.databinding." + name).getMethod("bind", View.class).invoke(null, root);
      // The class name is the failure message, so a broken binding names itself.
      assertSame(name, root, ((androidx.viewbinding.ViewBinding) binding).getRoot());
    }
  }
}
