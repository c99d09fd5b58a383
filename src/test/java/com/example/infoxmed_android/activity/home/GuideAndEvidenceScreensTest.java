/*
 * Robolectric tests for the guide details screen and the evidence decision assistant, run against
 * BackendServer, which setUp starts and clears before each test. Guide screens are opened by id
 * through a string extra. The tabs helper polls the main looper until the tab bar reaches the
 * expected count, because the guide loads asynchronously. The tests cover tab counts per guide,
 * the collapsible abstract, the original-text page, the share chooser, the reads recorded by the
 * server, and the evidence chat's answer order, evidence popup and reset.
 */
package com.example.infoxmed_android.activity.home;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.TestSupport;
import com.example.infoxmed_android.fragment.home.NewAiFragment;
import com.example.infoxmed_android.weight.ExpandTextView;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GuideAndEvidenceScreensTest {
    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    /**
     * Returns once the activity is resumed, while its requests may still be in flight. Callers
     * wait through tabs or awaitUntil before checking loaded content.
     */
    private GuideDetailsActivity open(String id) {
        return Robolectric.buildActivity(GuideDetailsActivity.class, new Intent().putExtra("guide_id", id)).setup().get();
    }

    private SlidingTabLayout tabs(GuideDetailsActivity activity, int count) {
        SlidingTabLayout tabs = activity.findViewById(R.id.tabLayout);
        TestSupport.awaitUntil("tabs", () -> tabs.getTabCount() == count);
        return tabs;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void guideStatusOneHasOneHiddenTabOthersSeven() {
        // Guide 103 yields one tab with the bar hidden. Guide 104 yields all seven tabs, and the
        // not-found message appears as a custom toast whose text sits in android.R.id.message.
        assertEquals(View.GONE, tabs(open("103"), 1).getVisibility());
        tabs(open("104"), 7);
        assertTrue(ShadowToast.showedCustomToast("未找到指南", android.R.id.message));
    }

    @Test
    public void guideWithOriginalShowsAbstractOriginalAndShare() {
        GuideDetailsActivity activity = open("101");
        assertEquals(View.VISIBLE, tabs(activity, 7).getVisibility());
        TextView content = (TextView) ((ViewGroup) activity.findViewById(R.id.expand_abstract)).getChildAt(0);
        View more = activity.findViewById(R.id.tv_all);
        assertTrue(text(content).startsWith("本指南面向基层"));
        // The abstract must run past five lines yet be limited to five. Clicking the more control
        // lifts the limit to Integer.MAX_VALUE and changes its label.
        assertTrue(content.getLineCount() > 5 && content.getMaxLines() == 5);
        // A freshly built ExpandTextView is checked on its own for its default line spacing and
        // text colour, apart from the guide's abstract.
        TextView plain = (TextView) new ExpandTextView(activity).getChildAt(0);
        assertEquals(1.1f, plain.getLineSpacingMultiplier(), 0);
        assertEquals(activity.getColor(R.color.color_121826), plain.getCurrentTextColor());
        more.performClick();
        assertEquals(Integer.MAX_VALUE, content.getMaxLines());
        assertEquals("收起", text(more));

        // The see-original control moves the pager to its second page (index 1).
        activity.findViewById(R.id.tv_see_original).performClick();
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.viewPager)).getCurrentItem());

        activity.findViewById(R.id.title_rightIco).performClick();
        // The share icon opens SharePop as a dialog. Its button starts a chooser whose wrapped
        // ACTION_SEND text must end with the guide's docId.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertTrue(chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT).endsWith("docId=101"));
    }

    @Test
    public void guideReadRecordedAndIdZeroSendsNothing() {
        // With guide id 0, tapping the share icon opens no dialog.
        open("0").findViewById(R.id.title_rightIco).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        open("102");
        // Opening guide 102 must send exactly one user-action record and one read record.
        TestSupport.awaitUntil("read", () -> BackendServer.recorded("user/addUserUA").size() == 1
                && BackendServer.recorded("guideline/putDownRead").size() == 1);
        assertEquals("102", BackendServer.recorded("user/addUserUA").get(0).get("targetId").getAsString());
        // The read body is compared as parsed JSON, so key order and spacing do not matter. Here
        // the guideline id is a number, while targetId above is read as a string.
        assertEquals(JsonParser.parseString("{\"guidelineId\":102,\"type\":0,\"channel\":0}"),
                BackendServer.recorded("guideline/putDownRead").get(0));
    }

    @Test
    public void evidenceShowsIconAndPopupUntilNewChat() {
        EvidenceDecisionAssistantActivity activity = Robolectric.setupActivity(EvidenceDecisionAssistantActivity.class);
        NewAiFragment chat = (NewAiFragment) activity.getSupportFragmentManager().findFragmentByTag("home");
        View icon = activity.findViewById(R.id.ivConfirmationCar);
        ViewGroup messages = activity.findViewById(R.id.ll_chat);
        EditText input = activity.findViewById(R.id.et_chat_input);
        View send = activity.findViewById(R.id.tv_chat_send);

        // A query with no match puts the not-found reply in the second message view and leaves the
        // evidence icon hidden.
        input.setText("xyzzy");
        send.performClick();
        TestSupport.awaitUntil("answer", chat::getIsCanSend);
        assertTrue(text(messages.getChildAt(1)).startsWith("未在文献库中找到"));
        assertEquals(View.GONE, icon.getVisibility());

        // The second send comes while the first answer is pending, so it is refused with a toast.
        // Only the stroke question and answer are added, giving four message views: the earlier
        // pair plus this pair.
        input.setText("stroke");
        send.performClick();
        input.setText("metformin");
        send.performClick();
        assertEquals("请等待当前回答完成后再发送", ShadowToast.getTextOfLatestToast());
        TestSupport.awaitUntil("answer", chat::getIsCanSend);
        assertEquals(4, messages.getChildCount());
        assertTrue(text(messages.getChildAt(3)).startsWith("找到 3 篇相关文献"));
        assertEquals(View.VISIBLE, icon.getVisibility());

        // The icon opens the evidence popup. Idling lets its RecyclerView lay out the three rows
        // before they are read.
        icon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv_evidence);
        assertEquals(3, list.getChildCount());
        View row = list.getChildAt(1);
        assertEquals("Early Mobilisation after Acute Ischaemic Stroke", text(row.findViewById(R.id.tv_evidence_item_title)));
        assertEquals("BMJ 2022-11-10", text(row.findViewById(R.id.tv_evidence_item_source)));

        // The title bar's right icon starts a new chat: it hides the icon, empties the evidence
        // list and removes every message view.
        activity.findViewById(R.id.title_rightIco).performClick();
        assertEquals(View.GONE, icon.getVisibility());
        assertTrue(chat.getEvidenceCorroborationBeanList().isEmpty());
        assertEquals(0, messages.getChildCount());
    }
}
