/*
 * Checks that MyPresenterImpl.getpost sends both a refused HTTP request and an answer carrying a
 * failure code to its view's error callback. The anonymous MyView records "success" or the error
 * text in results in call order, and ask() waits for one more entry before returning, so the two
 * requests are answered one after the other.
 */
package com.example.infoxmed_android.persenter;

import static org.junit.Assert.assertEquals;

import com.example.infoxmed_android.TestSupport;
import com.example.infoxmed_android.view.MyView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import server.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyPresenterImplTest {
    private final List<String> results = new ArrayList<>();
    private final MyPresenterImpl presenter = new MyPresenterImpl(new MyView() {
        @Override
        public void success(Object data) {
            results.add("success");
        }

        @Override
        public void error(String throwable) {
            results.add(throwable);
        }
    });

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    @Test
    public void refusalAndFailureCodeReachError() {
        // In refusing mode the backend answers with HTTP 500, whose text reaches error().
        BackendServer.setRefusing(true);
        ask("{\"guidelineId\":101}");
        BackendServer.setRefusing(false);
        // With refusal off, id 999 gets a normal reply carrying the failure message 未找到指南, which
        // must also reach error().
        ask("{\"guidelineId\":999}");
        assertEquals(List.of("HTTP 500", "未找到指南"), results);
    }

    private void ask(String json) {
        // The count taken before the call makes the wait end only on this call's answer.
        int before = results.size();
        presenter.getpost("guideline/getGuidelineById", RequestBody.create(json, MediaType.get("application/json")), Object.class);
        TestSupport.awaitUntil("an answer", () -> results.size() > before);
    }
}
