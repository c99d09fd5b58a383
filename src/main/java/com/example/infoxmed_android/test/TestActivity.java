/*
 * Builds a screen of buttons, each of which opens an app screen, shows a popup or rewrites a
 * stored setting, so those paths can be reached directly. initView creates one Button per label in
 * btnNames and adds them to TestLinearLayout. It then registers a listener that gets a position,
 * maps it back to the label and switches on the label text. The text field et_context feeds both
 * the token-save action and the separate link button, which hands its text to JumpUtil. The
 * actions write to several distinct preference stores (SpzUtils, SPUtils, SpInfoUtil,
 * SharedPreferencesUtil), so a key only takes effect in the store its reader uses.
 */
package com.example.infoxmed_android.test;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.infoxmed_android.App;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.BonusPointsCollectionNoticeActivity;
import com.example.infoxmed_android.activity.home.DuplicateCheckingPicturesActivity;
import com.example.infoxmed_android.activity.home.EvidenceDecisionAssistantActivity;
import com.example.infoxmed_android.activity.home.OneKeyLoginActivity;
import com.example.infoxmed_android.activity.home.TodayMorningNewsActivity;
import com.example.infoxmed_android.activity.home.ViewBigPictureActivity;
import com.example.infoxmed_android.activity.home.document.ConfigurationEditorActivity;
import com.example.infoxmed_android.activity.my.ClinicalToolsActivity;
import com.example.infoxmed_android.activity.my.MemberCenterActivity;
import com.example.infoxmed_android.activity.my.MyCreationHomeActivity;
import com.example.infoxmed_android.activity.my.MyIntroActivity;
import com.example.infoxmed_android.activity.my.message.MessageDialog;
import com.example.infoxmed_android.base.BaseVMActivity;
import com.example.infoxmed_android.manager.DailySharePointsHelper;
import com.example.infoxmed_android.model.system.DownloadViewModel;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.JumpUtil;
import com.example.infoxmed_android.util.SharedPreferencesUtil;
import com.example.infoxmed_android.util.SpInfoUtil;
import com.example.infoxmed_android.util.SpecialDialog;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.util.ToastUtil;
import com.example.infoxmed_android.weight.edittext.EditTextField;
import com.example.infoxmed_android.weight.popupwindow.ChartLiteraturePopupWindow;
import com.example.infoxmed_android.weight.popupwindow.CommentActionPopupWindow;
import com.example.infoxmed_android.weight.popupwindow.EnterCommentPopupWindow;
import com.example.infoxmed_android.weight.popupwindow.IntegralSharePopupWindow;
import com.example.infoxmed_android.weight.popupwindow.LikesAndCollectionsPopupWindow;
import com.example.infoxmed_android.weight.popupwindow.NewUserPopupWindow;
import com.example.infoxmed_android.weight.popupwindow.PrivacyAlertPopupWindow;
import com.example.infoxmed_android.weight.popupwindow.ReportingPopupWindow;
import com.example.infoxmed_android.weight.popupwindow.SharePop;
import com.google.gson.JsonParser;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.yf.module_base.util.sp.SpzUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The type argument must match getViewModelClass, which returns the same DownloadViewModel class.
 */
public class TestActivity extends BaseVMActivity<DownloadViewModel> {


    /**
     * Typed as List<Object> because it is passed straight to the XPopup image viewer; it holds the
     * URLs appended in initView.
     */
    List<Object> list = new ArrayList<>();

    @Override
    public int intiLayout() {
        // The layout must contain testLinearLayout, et_context and button, because initView looks
        // up all three and calls methods on them without null checks.
        return R.layout.activity_test;
    }

    @Override
    protected Class<DownloadViewModel> getViewModelClass() {
        return DownloadViewModel.class;
    }

    @Override
    public void initView() {

        // The back icon only finishes this activity; nothing is saved first.
        new TitleBuilder(this)
                .setTitleText("😁😁😁😁")
                .setLeftIco(R.drawable.icon_back)
                .setLeftIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });

        // Appended in this order, so the image viewer, which starts at index 0, shows this URL
        // first and pages through the other four.
        list.add("https://pics1.baidu.com/feed/a8773912b31bb051a30c3e081e6315bc4aede08c.jpeg@f_auto?token=f5602cd636346cb02e482a6d50801dbf");
        list.add("https://pics5.baidu.com/feed/cf1b9d16fdfaaf51f58b217daa4d5be6f11f7aad.jpeg@f_auto?token=7c3033c6405ac941fe4d7f95f4494bbd");
        list.add("https://pics1.baidu.com/feed/cf1b9d16fdfaaf51e0a83d5da94d5be6f11f7aae.jpeg@f_auto?token=c51fa5286159f408f255b53bee0944af");
        list.add("https://pics4.baidu.com/feed/c83d70cf3bc79f3dc2bf7000d693b71e728b2961.jpeg@f_auto?token=6f69a36ac60ec7219fc6b416b1abb7f0");
        list.add("https://pics0.baidu.com/feed/cefc1e178a82b901d4ab9e0b5d94667f3912efa2.jpeg@f_auto?token=8081cc079bdae0588a1cd3747ce1dec1");

        TestLinearLayout testLinearLayout = findViewById(R.id.testLinearLayout);
        EditTextField et_context = findViewById(R.id.et_context);

        // The order of this list matters: the buttons are added in this order and the click
        // handler looks the position up in this same list, so inserting a label shifts every later
        // position.
        List<String> btnNames = new ArrayList<>();
        btnNames.add("保存token");
        btnNames.add("复制token");
        btnNames.add("修改域名");
        btnNames.add("开屏页");
        btnNames.add("活动弹窗");
        btnNames.add("社区举报弹窗");
        btnNames.add("图片查重");
        btnNames.add("新版询证");
        btnNames.add("查看大图");
        btnNames.add("文献图表");
        btnNames.add("评论弹窗");
        btnNames.add("导图大屏");
        btnNames.add("评论长按");
        btnNames.add("获赞与收藏");
        btnNames.add("我的创作");
        btnNames.add("清空部门");
        btnNames.add("非会员");
        btnNames.add("新版会员中心");
        btnNames.add("一键登录");
        btnNames.add("隐私协议弹窗");
        btnNames.add("今日早报");
        btnNames.add("推送消息");
        btnNames.add("分享积分");
        btnNames.add("清空指南");
        btnNames.add("新用户弹窗");
        btnNames.add("清空引导步数");
        btnNames.add("原格式翻译弹窗");
        btnNames.add("清理今日弹窗");
        btnNames.add("询证证据弹窗");
        btnNames.add("我的临床路径");

        for (String btnName : btnNames) {
            Button button = new Button(this);
            button.setText(btnName);
            button.setAllCaps(false);
            button.setTextSize(14f);
            // The tag carries the label, but the click handler below uses only the position.
            button.setTag(btnName);
            button.setTextColor(Color.parseColor("#333333"));
            // Padding and the margins below are raw pixels, not dp, so the buttons look smaller on
            // denser screens.
            button.setPadding( 36, 16, 36, 16);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(12, 12, 12, 12);
            button.setLayoutParams(params);
            testLinearLayout.addView(button);

        }

        // btnNames is captured by the listener, so it must not change after this point or
        // positions stop matching the buttons.
        testLinearLayout.setListener(new TestLinearLayout.onListener() {
            @Override
            public void OnListener(int position) {

                // Positions outside 0..size-1 are ignored, so a click that cannot be mapped to a
                // label does nothing instead of throwing.
                if (position >= 0 && position < btnNames.size()) {
                    String title = btnNames.get(position);
                    // Dispatch is by exact label text; a label whose text does not match any case
                    // does nothing.
                    switch (title) {
                        case "保存token":
                            // Stores whatever is typed, including an empty string, as the token
                            // with no validation.
                            SpzUtils.putString("token", et_context.getText().toString());
                            break;
                        case "复制token":
                            // The token is copied only when isLogin() reports a logged-in user;
                            // otherwise a short toast says the user is not logged in.
                            if (isLogin()) {
                                ClipboardManager clipboardManager = (ClipboardManager) TestActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
                                clipboardManager.setText(SpzUtils.getString("token"));
                            }else {
                                ToastUtils.showShort( "未登录");
                            }
                            break;
                        case "修改域名":
                            IntentUtils.getIntents().Intent(TestActivity.this, ConfigurationEditorActivity.class, null);
                            break;
                        case "开屏页":
                            IntentUtils.getIntents().Intent(TestActivity.this, MyIntroActivity.class, null);
                            break;
                        case "活动弹窗":
                            // The dialog image comes from the "img" key in SpInfoUtil; both
                            // callbacks are empty, so confirming or dismissing has no further
                            // effect.
                            SpecialDialog dialog = new SpecialDialog(TestActivity.this, SpInfoUtil.getString("img"));
                            dialog.setDialogClickListener(new SpecialDialog.DialogClickListener() {
                                @Override
                                public void sure() {

                                }

                                @Override
                                public void dismiss() {

                                }
                            });
                            dialog.show();
                            break;
                        case "社区举报弹窗":
                            new XPopup.Builder(TestActivity.this)
                                    .autoFocusEditText(false)
                                    .asCustom(new ReportingPopupWindow(TestActivity.this))
                                    .show();
                            break;
                        case "图片查重":
                            IntentUtils.getIntents().Intent(TestActivity.this, DuplicateCheckingPicturesActivity.class, null);
                            break;
                        case "新版询证":
                            IntentUtils.getIntents().Intent(TestActivity.this, EvidenceDecisionAssistantActivity.class, null);
                            break;
                        case "查看大图":
                            // No source view is passed, the viewer starts at index 0 of list, and
                            // the source-update callback is left empty.
                            new XPopup.Builder(TestActivity.this)
                                    .asImageViewer(null, 0, list, (popupView, position1) -> {
                                    }, new SmartGlideImageLoader())
                                    .show();
                            break;
                        case "文献图表":
                            new XPopup.Builder(TestActivity.this).autoFocusEditText(false)
                                    .asCustom(new ChartLiteraturePopupWindow(TestActivity.this))
                                    .show();
                            break;
                        case "评论弹窗":
                            // Unlike the other custom popups here, this one auto-focuses its input
                            // so the keyboard can open straight away.
                            new XPopup.Builder(TestActivity.this)
                                    .autoFocusEditText(true)
                                    .asCustom(new EnterCommentPopupWindow(TestActivity.this))
                                    .show();
                            break;
                        case "导图大屏":
                            IntentUtils.getIntents().Intent(TestActivity.this, ViewBigPictureActivity.class, null);
                            break;
                        case "评论长按":
                            new XPopup.Builder(TestActivity.this)
                                    .autoFocusEditText(false)
                                    .asCustom(new CommentActionPopupWindow(TestActivity.this))
                                    .show();
                            break;
                        case "获赞与收藏":
                            // The three string arguments are fixed at "1" for this preview.
                            new XPopup.Builder(TestActivity.this)
                                    .autoFocusEditText(false)
                                    .asCustom(new LikesAndCollectionsPopupWindow(TestActivity.this, "1", "1", "1"))
                                    .show();
                            break;
                        case "我的创作":
                            // Passes an empty Bundle where the other IntentUtils calls pass null.
                            IntentUtils.getIntents().Intent(TestActivity.this, MyCreationHomeActivity.class, new Bundle());
                            break;
                        case "清空部门":
                            // Resets the department choice by writing 0 to the default SPUtils
                            // store, not to SpzUtils.
                            SPUtils.getInstance().put(
                                    "choosing_department_type"
                                    , 0);
                            break;
                        case "非会员":
                            // Forces the stored "ishy" flag to false and confirms with an image
                            // toast.
                            SpzUtils.putBoolean("ishy", false);
                            ToastUtil.showImageToas(TestActivity.this, "设置成功");
                            break;
                        case "新版会员中心":
                            IntentUtils.getIntents().Intent(TestActivity.this, MemberCenterActivity.class, null);
                            break;
                        case "一键登录":
                            IntentUtils.getIntents().Intent(TestActivity.this, OneKeyLoginActivity.class, null);
                            break;
                        case "隐私协议弹窗":
                            // Shown at the bottom with dragging disabled, so it can only be closed
                            // through its own controls or the default dismiss paths.
                            new XPopup.Builder(TestActivity.this)
                                    .popupPosition(PopupPosition.Bottom)
                                    .enableDrag(false)
                                    .asCustom(new PrivacyAlertPopupWindow(TestActivity.this))
                                    .show();
                            break;
                        case "今日早报":
                            IntentUtils.getIntents().Intent(TestActivity.this, TodayMorningNewsActivity.class, null);
                            break;
                        case "推送消息":
                            // Started from the application context rather than this activity,
                            // which Android allows only with FLAG_ACTIVITY_NEW_TASK, so the screen
                            // opens as a new task.
                            Intent intent = new Intent(App.getContextObject(), BonusPointsCollectionNoticeActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            App.getContextObject().startActivity(intent);
                            break;
                        case "新用户弹窗":
                            // getInt defaults to 1, so the popup appears when the key was never
                            // written; once set to any other value, this button shows nothing.
                            if (SpzUtils.getInt("isNewUser", 1) == 1) {
                                // Back press, outside touch and drag are all disabled, so the
                                // popup closes only through its own views.
                                new XPopup.Builder(TestActivity.this)
                                        .dismissOnBackPressed(false)
                                        .dismissOnTouchOutside(false)
                                        .enableDrag(false)
                                        .asCustom(new NewUserPopupWindow(TestActivity.this))
                                        .show();
                            }
                            break;
                        case "分享积分":
                            // No animation is used, and dragging is disabled.
                            new XPopup.Builder(TestActivity.this)
                                    .popupAnimation(PopupAnimation.NoAnimation)
                                    .enableDrag(false)
                                    .asCustom(new IntegralSharePopupWindow(TestActivity.this))
                                    .show();
                            break;
                        case "清空引导步数":
                            // Resets the stored guide step counter to 0 in SpzUtils.
                            SpzUtils.putInt("gnydStep", 0);
                            ToastUtils.showShort("清理成功");
                            break;
                        case "原格式翻译弹窗":
                            // The sample is JSON whose "message" field is itself a JSON string;
                            // the handler reads "title" from that inner object, here "Improved
                            // detection of rhinoviruses...".
                            handleNewOriginalTranslationMessage("{\"message\":\"{\\\"documentId\\\":20803463,\\\"title\\\":\\\"Improved detection of rhinoviruses...\\\"}\",\"createdTime\":1767072742898,\"type\":12}",MessageDialog.ORIGINAL_TRANSLATION_TITLE);
                            break;
                        case "清空指南":
                            HashMap<String, String> map = new HashMap<>();
                            // Writes an empty map under "guideline_data" in the "guideNavigation"
                            // store.
                            SharedPreferencesUtil.saveStringMap(
                                    TestActivity.this, "guideNavigation",
                                    "guideline_data", map);
                            break;
                        case "清理今日弹窗":
                            // Clears whatever DailySharePointsHelper keeps for the once-a-day
                            // popup, then confirms with a toast.
                            DailySharePointsHelper.clearAllCache(TestActivity.this);
                            ToastUtil.showImageToas(TestActivity.this, "清理成功");
                            break;
                        case "询证证据弹窗":
                            // The cast succeeds only if asCustom hands back the same SharePop it
                            // was given; the empty second argument and the false flag are fixed
                            // for this preview.
                            SharePop sharePop = (SharePop) new XPopup.Builder(TestActivity.this)
                                    .asCustom(new SharePop(TestActivity.this,
                                            "Demo Med",
                                            "",
                                            "https://apph5.app.example/qr-h5/download.html",
                                            "https://img.app.example/4bb1a7de225dc799fa92bd19b140a035.png",false));
                            sharePop.show();
                            break;
                        case "我的临床路径":
                            IntentUtils.getIntents().Intent(TestActivity.this, ClinicalToolsActivity.class, null);
                            break;
                    }
                }
            }
        });

        // The link button is separate from the generated buttons and reads the same et_context
        // field.
        Button button = findViewById(R.id.button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty treats null and zero-length text as empty, so whitespace-only
                // input is still passed to JumpUtil.
                if (!TextUtils.isEmpty(et_context.getText())) {
                    JumpUtil.mNewJump(TestActivity.this, et_context.getText().toString());
                } else {
                    ToastUtils.showShort("请输入链接");
                }
            }
        });

    }

    /**
     * 处理新的原格式翻译消息
     */
    private void handleNewOriginalTranslationMessage(String message,String title) {
        // Like the push-message action, it starts from the application context and so needs
        // FLAG_ACTIVITY_NEW_TASK below.
        Intent intent = new Intent(App.getContextObject(), MessageDialog.class);
        // The sender extra is always the translation-title constant, while the caller's title
        // argument goes into "contentType".
        intent.putExtra("messageSender", MessageDialog.ORIGINAL_TRANSLATION_TITLE); // 使用原格式翻译标题
        intent.putExtra("contentType", title);
        // Two parse passes: the outer object's "message" string is parsed again as JSON and its
        // "title" is read. A missing field or non-JSON text throws here, before the activity
        // starts.
        intent.putExtra("title", JsonParser.parseString(JsonParser.parseString(message).getAsJsonObject().get("message").getAsString()).getAsJsonObject().get("title").getAsString());
        // The raw, unparsed message is forwarded whole as "data".
        intent.putExtra("data", message);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getContextObject().startActivity(intent);
    }

    /**
     * Nothing is loaded here; all setup happens in initView.
     */
    @Override
    public void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
