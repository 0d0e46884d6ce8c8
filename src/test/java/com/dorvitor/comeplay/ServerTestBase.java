package com.dorvitor.comeplay;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dorvitor.comeplay.server.StandInServer;
import com.dorvitor.librx.rx.http.ApiServiceFactory;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;

/**
 * Starts a fresh stand-in server for each test and points the app at it.
 */
public abstract class ServerTestBase {

    protected StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = new StandInServer();
        System.setProperty(ApiServiceFactory.SERVER, server.url());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(ApiServiceFactory.SERVER);
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(getMainLooper()).idle();
    }
}
