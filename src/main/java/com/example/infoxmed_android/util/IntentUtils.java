package com.example.infoxmed_android.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import com.example.infoxmed_android.activity.home.OneKeyLoginActivity;
import com.example.infoxmed_android.activity.home.document.DocumentDetailsActivity;

/**
 * Starts the app's screens.
 */
public class IntentUtils {

    private static final IntentUtils INSTANCE = new IntentUtils();

    private IntentUtils() {
    }

    public static IntentUtils getIntents() {
        return INSTANCE;
    }

    /** Starts cls with the extras of bundle (may be null). */
    public void Intent(Context context, Class<?> cls, Bundle bundle) {
        android.content.Intent intent = new android.content.Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!isInActivity(context)) {
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void toLoginActivity(Context context) {
        Intent(context, OneKeyLoginActivity.class, null);
    }

    /** Opens the document's details; extras (may be null) travel along. */
    public void toDocumentDetailsActivity(Context context, String id, Bundle extras) {
        Bundle bundle = new Bundle();
        if (extras != null) {
            bundle.putAll(extras);
        }
        bundle.putString(DocumentDetailsActivity.DOCUMENT_ID, id);
        Intent(context, DocumentDetailsActivity.class, bundle);
    }

    /** True when the context is, or wraps, an Activity (then no new task is needed). */
    private static boolean isInActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return true;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return false;
    }
}
