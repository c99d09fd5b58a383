/*
 * Robolectric test driving TestActivity: each button in testLinearLayout is found by a tag equal
 * to its label, clicked, and the main looper drained. opened() names what a click produced: a
 * started activity, which it builds and runs, or the latest dialog, whose popup it checks and
 * closes. The test then walks the token copy and save buttons, the buttons that clear stored
 * settings, and the link field that opens a web page.
 */
package com.example.infoxmed_android.test;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.os.Looper;
import android.view.*;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.example.infoxmed_android.*;
import com.example.infoxmed_android.activity.my.message.MessageDialog;
import com.example.infoxmed_android.base.BaseWebViewActivity;
import com.example.infoxmed_android.util.SpecialDialog;
import com.example.infoxmed_android.weight.popupwindow.*;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.yf.module_base.util.sp.SpzUtils;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {
    private TestActivity activity;

    @Before
    public void setUp() {
        TestSupport.startBackend();
        activity = Robolectric.buildActivity(TestActivity.class).setup().get();
    }

    @Test
    public void everyButtonAndTheLinkFieldDoWhatTheirCasesSay() throws Exception {
        // Labels and expected simple class names alternate in one space-separated string, so after
        // the split each even index is a label and the next odd index is the name opened() must
        // return.
        String[] opens = ("修改域名 ConfigurationEditorActivity 开屏页 MyIntroActivity 活动弹窗 SpecialDialog"
                + " 社区举报弹窗 ReportingPopupWindow 图片查重 DuplicateCheckingPicturesActivity"
                + " 新版询证 EvidenceDecisionAssistantActivity 查看大图 ImageViewerPopupView"
                + " 文献图表 ChartLiteraturePopupWindow 评论弹窗 EnterCommentPopupWindow 导图大屏 ViewBigPictureActivity"
                + " 评论长按 CommentActionPopupWindow 获赞与收藏 LikesAndCollectionsPopupWindow"
                + " 我的创作 MyCreationHomeActivity 新版会员中心 MemberCenterActivity 一键登录 OneKeyLoginActivity"
                + " 隐私协议弹窗 PrivacyAlertPopupWindow 今日早报 TodayMorningNewsActivity"
                + " 推送消息 BonusPointsCollectionNoticeActivity 分享积分 IntegralSharePopupWindow"
                + " 新用户弹窗 NewUserPopupWindow 原格式翻译弹窗 MessageDialog 询证证据弹窗 SharePop"
                + " 我的临床路径 ClinicalToolsActivity").split(" ");
        for (int i = 0; i < opens.length; i += 2) {
            tap(opens[i]);
            // The label is the failure message, so a wrong button names itself.
            assertEquals(opens[i], opens[i + 1], opened());
        }

        // Before any token is saved, copying shows the 未登录 toast.
        tap("复制token");
        assertToast("未登录");
        TextView field = activity.findViewById(R.id.et_context);
        field.setText("t1");
        // Saving takes the field text "t1" as the token, so the next copy puts "t1" on the
        // clipboard.
        tap("保存token");
        tap("复制token");
        assertEquals("t1", activity.getSystemService(ClipboardManager.class).getText().toString());

        // The flag makes daily_share_points non-empty, so clearing it can be seen below.
        prefs("daily_share_points").edit().putBoolean("shown", true).commit();
        tap("清空部门");
        tap("非会员");
        assertToast("设置成功");
        tap("清空引导步数");
        tap("清空指南");
        tap("清理今日弹窗");
        assertToast("清理成功");
        // The defaults -1 and true differ from the expected values, so each check proves the value
        // was written and not just missing.
        assertEquals(0, SPUtils.getInstance().getInt("choosing_department_type", -1));
        assertFalse(SpzUtils.getBoolean("ishy", true));
        assertEquals(0, SpzUtils.getInt("gnydStep", -1));
        assertEquals("{}", prefs("guideNavigation").getString("guideline_data", null));
        assertTrue(prefs("daily_share_points").getAll().isEmpty());

        field.setText("");
        View button = activity.findViewById(R.id.button);
        button.performClick();
        idle();
        // An empty field gives a toast instead of opening a page.
        assertToast("请输入链接");
        field.setText("https://a.cn/x");
        button.performClick();
        // A filled field starts BaseWebViewActivity with the field text as its "url" extra.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseWebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://a.cn/x", intent.getStringExtra("url"));
    }

    private void tap(String label) {
        // findViewWithTag compares with equals, so a button's tag must match its label exactly;
        // idle() then runs work the click posted to the main looper.
        activity.findViewById(R.id.testLinearLayout).findViewWithTag(label).performClick();
        idle();
    }

    private String opened() throws Exception {
        // A started activity is checked first; only when none was started is the click taken to
        // have shown a dialog.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent != null) {
            // The started activity is built with its intent and set up, so its creation code runs;
            // the raw Class cast is needed because the class comes from a name.
            Activity started = (Activity) Robolectric.buildActivity(
                    (Class) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
            if (started instanceof MessageDialog) {
                // For the translation entry the screen must show the content followed by sender
                // and type lines.
                assertEquals("Improved detection of rhinoviruses...\n发送方：原格式翻译\n类型：原格式翻译",
                        text(started.findViewById(R.id.tv_screen_text)));
            }
            return started.getClass().getSimpleName();
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The popup view is the first child of the dialog's content frame, where the BasePopupView
        // stub sets itself as content.
        View popup = ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        if (popup instanceof ImageViewerPopupView) {
            ViewPager pager = (ViewPager) ((ViewGroup) popup).getChildAt(0);
            // Five images: moving to index 4, the last, must stick, which shows the pager holds
            // all five.
            pager.setCurrentItem(4);
            assertEquals(5, pager.getAdapter().getCount());
            assertEquals(4, pager.getCurrentItem());
        }
        if (popup instanceof LikesAndCollectionsPopupWindow) assertEquals("获得点赞：1", text(popup.findViewById(R.id.tv_likes_count)));
        if (popup instanceof NewUserPopupWindow) {
            // A back press must leave this popup showing; in the stub's dialog that happens when
            // dismissOnBackPressed is false.
            dialog.onBackPressed();
            assertTrue(dialog.isShowing());
        }
        // SpecialDialog is itself the dialog and has its own close view; popups use
        // tv_popup_close. When neither is found the close check is skipped.
        View close = dialog.findViewById(dialog instanceof SpecialDialog ? R.id.tv_special_close : R.id.tv_popup_close);
        if (close != null) {
            close.performClick();
            assertFalse(dialog.isShowing());
        }
        // Dismissed in any case, so no dialog stays open into the next tap.
        dialog.dismiss();
        // SpecialDialog is named by its dialog class, popups by their view class.
        return (dialog instanceof SpecialDialog ? dialog : popup).getClass().getSimpleName();
    }

    private SharedPreferences prefs(String name) {
        return activity.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static void assertToast(String text) {
        View view = ShadowToast.getLatestToast().getView();
        // The toast may carry a view with the standard message text or only plain text; both forms
        // are read.
        assertEquals(text, view == null ? ShadowToast.getTextOfLatestToast() : text(view.findViewById(android.R.id.message)));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
