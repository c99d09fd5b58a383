/*
 * Robolectric tests of DocumentByIdModel against the local backend started before each test: a
 * known id fills the document LiveData with one merged bean, an unknown id logs a failure and
 * leaves it null, and the audio fetch posts a bean with an audio address. Answers arrive
 * asynchronously, so each test polls with TestSupport.awaitUntil before asserting.
 */
package com.example.infoxmed_android.model.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.example.infoxmed_android.TestSupport;
import com.example.infoxmed_android.data.model.bean.home.DocumentByIdBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DocumentByIdModelTest {
    /**
     * JUnit builds a new test object per test, so each test gets a model whose LiveData starts
     * empty.
     */
    private final DocumentByIdModel model = new DocumentByIdModel();

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    @Test
    public void mergesDocumentWithMaterialAndFigures() {
        model.fetchDocumentByIdData("1001");
        TestSupport.awaitUntil("document", () -> model.documentByIdBeanMutableLiveData.getValue() != null);
        DocumentByIdBean bean = model.documentByIdBeanMutableLiveData.getValue();
        assertEquals(1001, bean.getDocumentBean().getId());
        // For id 1001 the backend is expected to give three highlights and two charts, so both
        // extra answers were merged into the document bean.
        assertEquals(3, bean.getMaterialBean().getHighlights().size());
        assertEquals(2, bean.getChartList().size());
    }

    @Test
    public void unknownIdLeavesDocumentUnset() {
        model.fetchDocumentByIdData("999");
        // A failure leaves the LiveData unset, so the test waits for the logged failure text
        // instead, then checks the value is still null.
        TestSupport.awaitUntil("the failure", () -> ShadowLog.getLogs().stream()
                .anyMatch(log -> log.msg.contains("获取文献详情失败")));
        assertNull(model.documentByIdBeanMutableLiveData.getValue());
    }

    @Test
    public void postsTheAudio() {
        model.fetchAudioDocument("1001");
        TestSupport.awaitUntil("audio", () -> model.documentAudioByIdBeanMutableLiveData.getValue() != null);
        // Only the suffix is checked, so the assertion does not depend on the local server's host
        // and port.
        assertTrue(model.documentAudioByIdBeanMutableLiveData.getValue().getAudioUrl().endsWith("/files/audio-1001.wav"));
    }
}
