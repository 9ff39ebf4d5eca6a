package org.melvotro.geekTime;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.TestEnvironment;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Method;

import stubserver.StubServer;

/**
 * Robolectric runner for the app's tests and the start command: before any Application is made it
 * starts the stand-in server on a free local port and points the app's HTTP clients at it through
 * the geektime.server system property. As Android does, it creates the manifest's content providers
 * before the Application's onCreate (androidx.startup's provider starts WorkManager there), and with
 * -Dstart.device=NAME it sets Build.DEVICE first.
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

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        TestEnvironment environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        String device = System.getProperty("start.device", "");
        if (!device.isEmpty()) {
            sandbox.getRobolectricClassLoader().loadClass("org.robolectric.shadows.ShadowBuild")
                    .getMethod("setDevice", String.class).invoke(null, device);
        }
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
