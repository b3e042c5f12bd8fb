/*
 * Exercises MKCallback's result dispatch against the local test server. Each test enqueues a real
 * service call with a Recorder, waits until onSuccess or onFail has set done, then checks which
 * hook ran, with what values and on which thread. Recorder also notes whether onComplete ran
 * before the result hook, so the order of those calls can be checked. The token-expiry test
 * registers a listener on the default EventBus to catch the event posted with the failure. The
 * network test stops the server and restarts it in a finally block so later tests still reach it.
 */
package com.galdelin.hzb.driver.common.http;

import android.os.Looper;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.TestHost;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.module.login.bean.AgreementPOJO;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MKCallbackTest {

    /**
     * Captures whichever outcome hook MKCallback invokes; code starts at -1 so a test can tell
     * onFail never ran, since the network-failure path reports 0.
     */
    public static class Recorder<T extends BasePOJO> extends MKCallback<T> {
        T data;
        String message;
        int code = -1;
        boolean completedFirst;
        boolean done;
        Thread thread;

        @Override
        public void onSuccess(T data) {
            this.data = data;
            finish();
        }

        @Override
        public void onFail(String message, int errorCode) {
            this.message = message;
            this.code = errorCode;
            finish();
        }

        @Override
        public void onComplete() {
            // True only when onComplete runs before finish has set done: complete then success
            // gives true, success then complete gives false.
            completedFirst = !done;
        }

        private void finish() {
            // The thread is stored before done is set, so a test that sees done can already read
            // the thread.
            thread = Thread.currentThread();
            done = true;
        }
    }

    public static class ExpiryListener {
        final List<String> events = new ArrayList<>();

        @Subscribe
        public void onEvent(EventBusItem item) {
            events.add(item.getEventType());
        }
    }

    @Before
    public void setUp() {
        TestHost.server();
    }

    @Test
    public void successCallsOnSuccessOnTheMainThread() {
        Recorder<AgreementPOJO> r = new Recorder<>();
        MKClient.getDownloadService().getAgreementDetail("test", 2).enqueue(r);
        TestHost.waitFor(() -> r.done);
        assertTrue(r.completedFirst);
        assertSame(Looper.getMainLooper().getThread(), r.thread);
        assertTrue(r.data.getData().contains("隐私政策"));
    }

    @Test
    public void serverErrorCodeGoesToOnFailWithItsMessage() {
        Recorder<BasePOJO> r = new Recorder<>();
        MKClient.getDownloadService().getSmsCaptcha("test", "123", "123").enqueue(r);
        TestHost.waitFor(() -> r.done);
        // Any code other than 0 (network failure) and the token-expiry code shows that the
        // server's own error code was passed through.
        assertTrue(r.code != 0 && r.code != MKClient.CODE_TOKEN_EXPIRE);
        assertTrue(r.message.length() > 0);
        assertNull(r.data);
    }

    @Test
    public void tokenExpiryFailsAndPostsTheEvent() {
        ExpiryListener listener = new ExpiryListener();
        EventBus.getDefault().register(listener);
        try {
            Recorder<BasePOJO> r = new Recorder<>();
            // The raw cast lets a BasePOJO recorder take this call's result type, since only the
            // failure path is checked.
            MKClient.getDownloadService().queryDriverInfo("test").enqueue((MKCallback) r);
            TestHost.waitFor(() -> r.done);
            assertEquals(MKClient.CODE_TOKEN_EXPIRE, r.code);
            assertEquals(List.of(EventBusItem.EVENT_TOKEN_EXPIRE), listener.events);
        } finally {
            EventBus.getDefault().unregister(listener);
        }
    }

    @Test
    public void unreachableServerIsReportedAsNetworkFailure() throws Exception {
        Recorder<AgreementPOJO> r = new Recorder<>();
        // Stopped after the recorder is built and restarted in finally, so a timeout here cannot
        // leave the server down for the following tests.
        TestHost.server().stop();
        try {
            MKClient.getDownloadService().getAgreementDetail("test", 1).enqueue(r);
            TestHost.waitFor(() -> r.done);
        } finally {
            TestHost.server().start();
        }
        assertTrue(r.completedFirst);
        assertEquals(0, r.code);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.tip_network_failed), r.message);
    }
}
