package com.example.infoxmed_android;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import server.BackendServer;

/** Shared by the tests: the backend stand-in, and waiting for answers that arrive on other threads. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Starts the backend stand-in once (on the API default address) and clears what it recorded. */
    public static void startBackend() {
        BackendServer.startOnce();
        BackendServer.setRefusing(false);
        BackendServer.clearRecorded();
    }

    /** Runs the paused main looper until the condition holds (answers come from OkHttp/RxJava threads). */
    public static void awaitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
