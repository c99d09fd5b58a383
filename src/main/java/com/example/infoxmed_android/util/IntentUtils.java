/*
 * Starts app screens. One shared, stateless instance offers a general start method that copies a
 * bundle into the intent, and two shortcuts route through it to the login and document detail
 * screens.
 */
package com.example.infoxmed_android.util;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.example.infoxmed_android.activity.home.OneKeyLoginActivity;
import com.example.infoxmed_android.activity.home.document.DocumentDetailsActivity;

public class IntentUtils {

    private static final IntentUtils INSTANCE = new IntentUtils();

    public static IntentUtils getIntents() {
        return INSTANCE;
    }

    /** Starts cls with the extras of bundle (may be null). */
    public void Intent(Context context, Class<?> cls, Bundle bundle) {
        android.content.Intent intent = new android.content.Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Android does not allow starting an activity from a non-Activity context, such as the
        // application context, unless the new task flag is set.
        if (!(context instanceof Activity)) {
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void toLoginActivity(Context context) {
        Intent(context, OneKeyLoginActivity.class, null);
    }

    public void toDocumentDetailsActivity(Context context, String id, Bundle extras) {
        // Copies extras so the caller's bundle is left unchanged. The id is put last, so it
        // replaces any DOCUMENT_ID already in extras.
        Bundle bundle = extras == null ? new Bundle() : new Bundle(extras);
        bundle.putString(DocumentDetailsActivity.DOCUMENT_ID, id);
        Intent(context, DocumentDetailsActivity.class, bundle);
    }
}
