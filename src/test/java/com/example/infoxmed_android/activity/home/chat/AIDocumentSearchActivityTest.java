/*
 * Robolectric tests for the AI literature search screen and the document details it opens, run
 * against BackendServer. start opens the search with keyWords and a pageSize int extra and waits
 * for a given first-page row count. loadMore triggers the refresh layout's load-more and waits for
 * the new total, checking that every row id is distinct so pages append without repeats. setUp
 * also clears the AiSearchScreenListManager singleton, whose filter state would otherwise carry
 * over between tests.
 */
package com.example.infoxmed_android.activity.home.chat;

import static com.example.infoxmed_android.TestSupport.awaitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.TestSupport;
import com.example.infoxmed_android.activity.home.document.DocumentDetailsActivity;
import com.example.infoxmed_android.base.adapter.BaseAdapter;
import com.example.infoxmed_android.bean.LiteratureBean.DataBean;
import com.example.infoxmed_android.manager.list.AiSearchScreenListManager;
import com.example.infoxmed_android.model.home.DocumentByIdModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class AIDocumentSearchActivityTest {
    @Before
    public void setUp() {
        TestSupport.startBackend();
        AiSearchScreenListManager.getInstance().clearAll();
    }

    @Test
    public void searchPagesAppendAndNoMatchShowsNoData() {
        // Query "in" with pageSize 0 gives a 20-row first page and a total of 22.
        Activity a = start("in", 0, 20);
        assertEquals("22", text(a, R.id.tv_search_num));
        // With the server refusing, load-more must fail: the test waits for a new log under the
        // "error" tag, then advances the paused main looper one second. The later retry still
        // reaches exactly 22 distinct rows, so the refused page added nothing and lost nothing.
        BackendServer.setRefusing(true);
        int errors = ShadowLog.getLogsForTag("error").size();
        assertTrue(((SmartRefreshLayout) a.findViewById(R.id.smartRefreshLayout)).autoLoadMore());
        awaitUntil("refused page", () -> ShadowLog.getLogsForTag("error").size() > errors);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        BackendServer.setRefusing(false);
        loadMore(a, 22);
        ((TextView) a.findViewById(R.id.edit_search)).setText("zzqx");
        // A query that matches nothing shows the no-data view and a count of 0.
        a.findViewById(R.id.tv_ai_search).performClick();
        awaitUntil("no data", () -> a.findViewById(R.id.noDataLin).getVisibility() == View.VISIBLE);
        assertEquals("0", text(a, R.id.tv_search_num));
    }

    @Test
    public void knownTotalSizesFirstAndLastPageUntilTheSearchChanges() {
        // With pageSize 5 the first page holds five rows, and autoLoadMore returns false, so no
        // further page is offered.
        Activity a = start("in", 5, 5);
        assertFalse(((SmartRefreshLayout) a.findViewById(R.id.smartRefreshLayout)).autoLoadMore());
        ((RecyclerView) a.findViewById(R.id.sortRecyclerView)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Picking the first sort field resends the search, which then pages 20 and then 22 rows,
        // so the five-row size no longer applies. pageSize 21 below gives 20 and then 21 rows.
        // Switching to latest sort likewise drops the five-row size.
        awaitUntil("all fields", () -> rows(a).size() == 20);
        loadMore(a, 22);
        Activity b = start("in", 21, 20);
        loadMore(b, 21);
        Activity c = start("in", 5, 5);
        c.findViewById(R.id.tv_sort_latest).performClick();
        awaitUntil("latest", () -> rows(c).size() == 20);
        loadMore(c, 22);
    }

    @Test
    public void fieldNarrowsResults() {
        // For "diabetes", picking the field at adapter position 3 narrows the three rows to the
        // single document 1015.
        Activity a = start("diabetes", 0, 3);
        ((RecyclerView) a.findViewById(R.id.sortRecyclerView)).findViewHolderForAdapterPosition(3).itemView.performClick();
        awaitUntil("journal", () -> rows(a).size() == 1);
        assertEquals(1015, rows(a).get(0).getId());
    }

    @Test
    public void filterChipsClearOpenDetailsAndBackClears() {
        Activity a = start("in", 0, 20);
        a.findViewById(R.id.tv_screen).performClick();
        Dialog pop = ShadowDialog.getLatestDialog();
        // Ticking PDF and confirming reloads only the ten rows whose qiniuUrl is "1", and shows
        // one chip in the result strip. Clear brings back 20 rows and hides the strip.
        pop.findViewById(R.id.cb_screen_pdf).performClick();
        pop.findViewById(R.id.tv_screen_sure).performClick();
        awaitUntil("pdf only", () -> rows(a).size() == 10);
        assertTrue(rows(a).stream().allMatch(r -> "1".equals(r.getQiniuUrl())));
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.rv_screen_result)).getAdapter().getItemCount());
        a.findViewById(R.id.tv_clear).performClick();
        awaitUntil("all", () -> rows(a).size() == 20);
        assertEquals(View.GONE, a.findViewById(R.id.rl_screen_result).getVisibility());

        DataBean first = rows(a).get(0);
        ((RecyclerView) a.findViewById(R.id.recycleView)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping the first row starts DocumentDetailsActivity with the row id as a string extra.
        // The built details screen must then show the same title.
        Intent details = shadowOf(a).getNextStartedActivity();
        assertEquals(String.valueOf(first.getId()), details.getStringExtra(DocumentDetailsActivity.DOCUMENT_ID));
        Activity d = Robolectric.buildActivity(DocumentDetailsActivity.class, details).setup().get();
        awaitUntil("details", () -> first.getTitle().equals(text(d, R.id.tv_doc_title)));
        Activity withAudio = details("1001");
        assertTrue(figureTexts(withAudio).containsAll(List.of("Figure 1. Trial profile", "Figure 2. Cumulative incidence of cardiovascular events")));
        View play = withAudio.findViewById(R.id.tv_doc_audio);
        assertEquals(View.VISIBLE, play.getVisibility());
        // The audio URL is registered with ShadowMediaPlayer with a 4000 ms duration and a
        // preparation delay of 0.
        String url = BackendServer.fileUrl("audio-1001.wav");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(4000, 0));
        play.performClick();
        // isPlaying is read through the activity's private player field by reflection.
        awaitUntil("playing", () -> ReflectionHelpers.<MediaPlayer>getField(withAudio, "player").isPlaying());
        // Document 1002 has no audio, so its play control is gone. Its figure area holds two text
        // views: a caption and a description.
        Activity noAudio = details("1002");
        assertEquals(List.of("Figure 1. Systolic blood pressure during follow-up", "Mean systolic pressure by group and year."), figureTexts(noAudio));
        assertEquals(View.GONE, noAudio.findViewById(R.id.tv_doc_audio).getVisibility());

        // A PDF filter set directly on the manager must be cleared by the search screen's back
        // press.
        AiSearchScreenListManager.getInstance().setPdf(true);
        a.onBackPressed();
        assertTrue(AiSearchScreenListManager.getInstance().getList().isEmpty());
    }

    @Test
    public void aiSummaryAnswersTheSearchWords() {
        Activity a = start("metformin", 0, 1);
        a.findViewById(R.id.title_right).performClick();
        Activity summary = Robolectric.buildActivity(SummaryAiLiteratureActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        awaitUntil("answer", () -> text(summary, R.id.tv_summary_answer).contains("• Metformin and Cardiovascular Outcomes in Type 2 Diabetes"));
    }

    /** Opens a document's details and waits for its figures and its audio answer. */
    private static Activity details(String id) {
        // Waits for both the figures and the audio LiveData. A LiveData hands its current value to
        // a newly added observer, so an answer that arrived during setup still sets the flag. The
        // one-element array is a flag the lambda can write.
        Intent intent = new Intent().putExtra(DocumentDetailsActivity.DOCUMENT_ID, id);
        ComponentActivity d = Robolectric.buildActivity(DocumentDetailsActivity.class, intent).setup().get();
        boolean[] audioAnswered = new boolean[1];
        new ViewModelProvider(d).get(DocumentByIdModel.class).documentAudioByIdBeanMutableLiveData.observeForever(audio -> audioAnswered[0] = true);
        awaitUntil("figures and audio", () -> audioAnswered[0] && !figureTexts(d).isEmpty());
        return d;
    }

    /**
     * Skips children that are not TextViews and returns the texts in layout order.
     */
    private static List<String> figureTexts(Activity d) {
        ViewGroup figures = d.findViewById(R.id.ll_doc_figures);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < figures.getChildCount(); i++) {
            if (figures.getChildAt(i) instanceof TextView) {
                texts.add(((TextView) figures.getChildAt(i)).getText().toString());
            }
        }
        return texts;
    }

    /**
     * total goes into the pageSize int extra. rows is the first-page size to wait for; in these
     * tests, pageSize 0 gives 20 rows.
     */
    private static Activity start(String words, int total, int rows) {
        Intent intent = new Intent().putExtra("keyWords", words).putExtra("pageSize", total);
        Activity a = Robolectric.buildActivity(AIDocumentSearchActivity.class, intent).setup().get();
        awaitUntil("first page", () -> rows(a).size() == rows);
        return a;
    }

    /**
     * The distinct-id check catches a page appended twice or overlapping the one before it.
     */
    private static void loadMore(Activity a, int rows) {
        assertTrue(((SmartRefreshLayout) a.findViewById(R.id.smartRefreshLayout)).autoLoadMore());
        awaitUntil("next page", () -> rows(a).size() == rows);
        assertEquals(rows, rows(a).stream().map(DataBean::getId).distinct().count());
    }

    @SuppressWarnings("unchecked")
    private static List<DataBean> rows(Activity a) {
        // Reads the adapter's data list rather than the visible views, so counts include rows that
        // are off screen.
        return ((BaseAdapter<DataBean>) ((RecyclerView) a.findViewById(R.id.recycleView)).getAdapter()).getData();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
