/*
 * Robolectric test that saving an address in ConfigurationEditorActivity rewrites the static
 * Urls.BASEURL and that a document fetch made afterwards follows it. The @After hook puts back the
 * default captured when the test object was built, so later tests do not inherit the changed
 * address.
 */
package com.example.infoxmed_android.activity.home.document;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.TestSupport;
import com.example.infoxmed_android.model.home.DocumentByIdModel;
import com.example.infoxmed_android.net.Urls;
import com.example.infoxmed_android.net.client.RetrofitClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ConfigurationEditorActivityTest {
    private final String defaultUrl = Urls.BASEURL;

    @After
    public void restoreDefault() {
        Urls.BASEURL = defaultUrl;
    }

    @Test
    public void requestsFollowTheSavedAddress() {
        TestSupport.startBackend();
        // The client is created before the address changes, so the fetch below runs on a client
        // that already existed when the new address was saved.
        RetrofitClient.getInstance();
        ConfigurationEditorActivity screen = Robolectric.buildActivity(ConfigurationEditorActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_base_url)).setText(defaultUrl + "gone");
        screen.findViewById(R.id.btn_save).performClick();
        // Example: the default plus "gone" is stored as default + "gone/", with a slash appended.
        assertEquals(defaultUrl + "gone/", Urls.BASEURL);
        new DocumentByIdModel().fetchDocumentByIdData("1001");
        // The fetch is expected to reach the backend under the "gone/" path and get a 404; the
        // logged "HTTP 404" is the sign that the request used the saved address.
        TestSupport.awaitUntil("HTTP 404", () -> ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("HTTP 404")));
    }
}
