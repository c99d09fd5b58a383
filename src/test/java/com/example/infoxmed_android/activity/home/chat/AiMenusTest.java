/*
 * Robolectric tests for the AI menus. Recommendation adapters are driven directly: one item is
 * built from lenient Gson JSON, bound and clicked. The next started activity is taken from the
 * application's shadow and then built. The tests cover the more-agents card, the menu screen's
 * login gate, the VIP and new badges, a chat answer reaching history and conversation search, and
 * the database popup's saved selections.
 */
package com.example.infoxmed_android.activity.home.chat;

import static android.view.View.*;
import static com.example.infoxmed_android.R.id.*;
import static com.example.infoxmed_android.TestSupport.*;
import static org.junit.Assert.*;

import android.app.*;
import android.content.Intent;
import android.view.View;
import android.widget.*;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.example.infoxmed_android.activity.home.OneKeyLoginActivity;
import com.example.infoxmed_android.adapter.home.chat.*;
import com.example.infoxmed_android.base.adapter.BaseAdapter;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.bean.home.ai.AiChatHomeTipBean;
import com.example.infoxmed_android.weight.popupwindow.ConfirmationSelectDataPopupWindow;
import com.google.gson.*;
import com.lxj.xpopup.XPopup;
import com.yf.module_base.util.sp.SpzUtils;
import java.util.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class AiMenusTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every key list the popup listener reports is appended here in order, across all popups in
     * the test.
     */
    private final List<String> keys = new ArrayList<>();

    @Test
    public void menuTabCardsLoginAndBadges() {
        startBackend();
        var menu = new AIHomeRecommendationsMenuAdapter(app, 3);
        // An item with the more-agents title hides its title and subtitle. Rebinding the same
        // holder with an ordinary item shows them again, so a recycled holder resets its
        // visibility. The click also starts the menu screen built below.
        var more = click(menu, "{title:'更多智能体'}");
        for (int id : new int[]{title, sub_title}) assertEquals(GONE, more.itemView.findViewById(id).getVisibility());
        menu.refreshAdapter(List.of(new Gson().fromJson("{title:'文献检索'}", AiChatHomeTipBean.DataBean.SecondBean.class)));
        menu.bindViewHolder(more, 0);
        for (int id : new int[]{title, sub_title}) assertEquals(VISIBLE, more.itemView.findViewById(id).getVisibility());
        // The menu screen opens on its second page (index 1).
        ViewPager pager = start(SmartAssistantMenuActivity.class).findViewById(outerViewpager);
        assertEquals(1, pager.getCurrentItem());
        View journal = card(pager, "期刊追踪");
        // Without a token, the card routes to one-key login. Once a token is stored, the same card
        // opens the chat with functionId 10005.
        journal.performClick();
        next(OneKeyLoginActivity.class);
        SpzUtils.putString("token", "t");
        journal.performClick();
        assertEquals(10005, next(AiChatRecycleViewActivity.class).getIntExtra("functionId", 0));
        assertEquals(VISIBLE, card(pager, "统计分析").findViewById(iv_vip).getVisibility());
        View badge = journal.findViewById(iv_new);
        awaitUntil("new", () -> badge.getVisibility() == VISIBLE);
        // Each journal's lastReadTime is moved to "read" and then set to "9". The card is rebound
        // and its badge must disappear. The finally block moves the saved value back, so later
        // tests see unchanged server data.
        var journals = BackendServer.list("journals");
        journals.forEach(j -> j.add("read", j.remove("lastReadTime")));
        try {
            journals.forEach(j -> j.addProperty("lastReadTime", "9"));
            var cards = (RecyclerView) journal.getParent();
            cards.getAdapter().bindViewHolder(cards.getChildViewHolder(journal), cards.getChildAdapterPosition(journal));
            awaitUntil("none new", () -> badge.getVisibility() == GONE);
        } finally {
            journals.forEach(j -> j.add("lastReadTime", j.remove("read")));
        }
    }

    @Test
    public void chatAnswerAppearsInHistoryAndSearch() {
        startBackend();
        SpzUtils.putString("token", "t");
        // The bottom-menu item with functionId 10011 starts the chat screen, whose title extra is
        // checked below.
        click(new AIHomeBottomRecommendationsMenuAdapter(app), "{title:'DeepSeek-R1 满血版',functionId:10011}");
        var chat = start(AiChatRecycleViewActivity.class);
        assertEquals("智能对话", chat.getIntent().getStringExtra("title"));
        TextView input = chat.findViewById(et_chat_input);
        // The input must already have focus when the screen opens.
        assertTrue(input.hasFocus());
        String question = "sepsis mortality";
        input.setText(question);
        chat.findViewById(tv_chat_send).performClick();
        awaitUntil("answer", () -> find(chat.findViewById(tv_chat_answer), "Sepsis") != null);
        // The workflow screen's history must list the question and a deep-thinking card once
        // loaded. That card reopens the chat with 10011.
        View tabs = Robolectric.buildActivity(AiChatWorkFlowActivity.class).setup().get().findViewById(outerViewpager);
        awaitUntil("history", () -> find(tabs, question) != null && find(tabs, "深度思考") != null);
        card(tabs, "深度思考").performClick();
        assertEquals(10011, next(AiChatRecycleViewActivity.class).getIntExtra("functionId", 0));
        // The title's right icon starts conversation search. The upper-case query must still
        // return the lower-case question.
        tabs.getRootView().findViewById(title_rightIco).performClick();
        var search = start(SearchConversationHistory.class);
        ((TextView) search.findViewById(et_search_conversation)).setText("SEPSIS");
        search.findViewById(tv_search_conversation).performClick();
        awaitUntil("found", () -> find(search.findViewById(rv_search_conversation), question) != null);
    }

    @Test
    public void databasePopupSavesRestoresAndReportsKeys() {
        // The id-6 popup closes after the four-tap confirm but stays shown after the one-tap
        // confirm. The key list holds what each confirm reported, in order.
        assertFalse(popup(6, "中国临床指南", "国际临床指南", "系统评价与Meta分析", "专家共识").isShown());
        popup(8, "医学百科", "临床路径");
        assertTrue(popup(6, "专家共识").isShown());
        popup(8);
        assertEquals("[expert_consensus, clinical_path, drug_label, literature_cn, clinical_path, drug_label, literature_cn]", keys.toString());
    }

    private View popup(int id, String... taps) {
        var popup = new ConfirmationSelectDataPopupWindow(app, id);
        popup.setListener(keys::addAll);
        // Shown through XPopup with the application context. awaitUntil idles the main looper
        // until the popup reports it is shown, and only then are the titles tapped.
        new XPopup.Builder(app).asCustom(popup).show();
        awaitUntil("popup", popup::isShown);
        for (String title : taps) find(popup, title).performClick();
        popup.findViewById(bt_sure).performClick();
        return popup;
    }

    /**
     * Replaces the adapter's data with one item, creates a view-type-0 holder under a throwaway
     * FrameLayout, then binds and clicks it. The holder is returned so it can be rebound.
     */
    private BaseViewHolder click(BaseAdapter adapter, String json) {
        adapter.refreshAdapter(List.of(new Gson().fromJson(json, AiChatHomeTipBean.DataBean.SecondBean.class)));
        var holder = (BaseViewHolder) adapter.createViewHolder(new FrameLayout(app), 0);
        adapter.bindViewHolder(holder, 0);
        holder.itemView.performClick();
        return holder;
    }

    /**
     * Takes the next activity started on the application's shadow and fails unless it targets the
     * given class. Each started intent is consumed once.
     */
    private Intent next(Class<?> screen) {
        var intent = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private Activity start(Class<? extends Activity> screen) {
        // Builds the screen from the intent an earlier click started, so a click that started
        // nothing fails here.
        return Robolectric.buildActivity(screen, next(screen)).setup().get();
    }

    private static View card(View page, String title) {
        return (View) find(page, title).getParent();
    }

    /**
     * findViewsWithText matches text that contains the string, ignoring case. The first match is
     * returned, or null, which lets callers keep polling.
     */
    private static View find(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }
}
