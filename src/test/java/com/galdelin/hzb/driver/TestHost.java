package com.galdelin.hzb.driver;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import stub.backend.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the host gives the app under Robolectric: the backend stand-in on loopback with the app pointed at it,
 * and Retrofit calling back on the main looper as on a phone.
 */
public final class TestHost {
    private static StubServer server;

    private TestHost() {
    }

    public static synchronized StubServer server() {
        if (server == null) {
            server = new StubServer();
            try {
                System.setProperty("hzb.base.url", server.start());
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            // OkHttp keeps the JVM's platform; Retrofit picks Android's, whose callbacks run on the main looper.
            okhttp3.internal.platform.Platform.Companion.get();
            String vm = System.getProperty("java.vm.name");
            System.setProperty("java.vm.name", "Dalvik");
            try {
                Class.forName("retrofit2.Platform", true, TestHost.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            } finally {
                System.setProperty("java.vm.name", vm);
            }
        }
        return server;
    }

    /** Runs the main looper until the condition holds (network answers arrive from other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
