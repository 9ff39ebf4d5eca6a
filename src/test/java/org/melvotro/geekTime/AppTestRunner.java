package org.melvotro.geekTime;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * Robolectric runner for the app's tests and the start command: before any Application is made it
 * starts the stand-in server on a free local port and points the app's HTTP clients at it through
 * the geektime.server system property.
 */
public class AppTestRunner extends RobolectricTestRunner {

    private static StubServer server;

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        startServer();
    }

    static synchronized StubServer startServer() {
        if (server == null) {
            try {
                server = StubServer.start(0);
            } catch (Exception e) {
                throw new IllegalStateException("stand-in server did not start", e);
            }
            System.setProperty("geektime.server", server.getBaseUrl());
        }
        return server;
    }
}
