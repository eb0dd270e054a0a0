/*
 * Test helpers that start the ApiServer, turning its IOException into an IllegalStateException,
 * and wait on a condition by idling Robolectric's main looper, where Volley delivers responses.
 */
package com.cydadex.naruto;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import apistub.ApiServer;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/** Test helper: the API stand-in, and waiting for Volley's answers on the main looper. */
public final class Api {
    private Api() {
    }

    public static ApiServer start() {
        try {
            return ApiServer.start();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void await(BooleanSupplier condition) {
        // Polls every 20 ms for up to 10 seconds; the last check after the loop fails the test
        // with "timed out" if the condition never held.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
