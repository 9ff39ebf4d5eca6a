/*
 * Two static registries tie the shadows together: setCallback files each session under its token
 * in SESSIONS, and registerCallback files each controller callback with its controller and handler
 * in CALLBACKS. Commands and transport controls go through call, which finds the session by the
 * controller's token and invokes the matching method of its mCbStub; session events go the other
 * way, posted on each matching controller's handler. A session must set its callback before
 * commands reach it. SESSIONS entries are only added, never removed, in this code.
 */
package org.melvotro.geekTime;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.media.browse.MediaBrowser;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Process;
import android.os.ResultReceiver;
import android.service.media.MediaBrowserService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowMediaController;
import org.robolectric.shadows.ShadowMediaSession;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * Robolectric binds no service and its media sessions take no commands from controllers. These
 * shadows (robolectric.properties names them) do what Android does for the app's audio: a
 * MediaBrowser that connects gets its MediaBrowserService made and bound, a MediaController's
 * commands and transport controls reach the session's callback, and the session's events reach its
 * controllers' callbacks.
 */
public final class MediaSessionShadows {
    /** The service the last connecting browser bound. */
    public static Service boundService;
    /** Each live session by its token. */
    static final Map<MediaSession.Token, MediaSession> SESSIONS = new ConcurrentHashMap<>();
    /** Each controller callback with its controller and handler. */
    static final List<Object[]> CALLBACKS = new CopyOnWriteArrayList<>();

    private MediaSessionShadows() {
    }

    /** Before connecting, makes the browser's service (as Android would on the bind) and binds it. */
    @Implements(MediaBrowser.class)
    public static class BindingMediaBrowser {
        @RealObject
        MediaBrowser real;

        @Implementation
        protected void connect() throws Exception {
            // mServiceComponent is a private field of MediaBrowser; reading it gives the component
            // the browser was made for, and its absence throws out of connect.
            Field f = MediaBrowser.class.getDeclaredField("mServiceComponent");
            f.setAccessible(true);
            ComponentName component = (ComponentName) f.get(real);
            Intent intent = new Intent(MediaBrowserService.SERVICE_INTERFACE).setComponent(component);
            Class<? extends Service> type = Class.forName(component.getClassName()).asSubclass(Service.class);
            // create runs the service's onCreate before onBind, as a bind on a device would.
            Service service = Robolectric.buildService(type, intent).create().get();
            IBinder binder = service.onBind(intent);
            boundService = service;
            Application app = RuntimeEnvironment.getApplication();
            // Registering the binder for this intent lets the bindService inside the real connect
            // resolve to this service and binder, so it must come before the call below.
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, component, binder);
            // The Direct reflector runs MediaBrowser's own connect rather than this shadow, which
            // would otherwise call itself again.
            reflector(BrowserReflector.class, real).connect();
        }
    }

    /** Records each session with a callback, so controllers can reach it. */
    @Implements(MediaSession.class)
    public static class RoutedMediaSession extends ShadowMediaSession {
        @RealObject
        MediaSession session;

        @Implementation
        protected void setCallback(MediaSession.Callback callback, Handler handler) {
            // A session that never sets a callback is never filed, so commands sent to it are
            // dropped by call; setting it again replaces the same entry.
            SESSIONS.put(session.getSessionToken(), session);
            // The real setCallback still runs, so the session keeps its callback and handler as it
            // would without this shadow.
            reflector(SessionReflector.class, session).setCallback(callback, handler);
        }

        /** Android hands a session event to every controller of the session. */
        @Implementation
        protected void sendSessionEvent(String event, Bundle extras) {
            // The copy-on-write list iterates over a snapshot, so a callback registered or removed
            // meanwhile does not break the loop.
            for (Object[] c : CALLBACKS) {
                // Controllers match by session token equality; the event is posted, not called, so
                // it arrives only when that handler's looper runs.
                if (session.getSessionToken().equals(((MediaController) c[0]).getSessionToken())) {
                    ((Handler) c[2]).post(() -> ((MediaController.Callback) c[1]).onSessionEvent(event, extras));
                }
            }
        }
    }

    /** Sends a controller's commands to its session. */
    @Implements(MediaController.class)
    public static class RoutedMediaController extends ShadowMediaController {
        @RealObject
        MediaController controller;

        @Override
        @Implementation
        protected void registerCallback(MediaController.Callback callback, Handler handler) {
            super.registerCallback(callback, handler);
            // A null handler falls back to one on the main looper, so sendSessionEvent always has
            // somewhere to post.
            CALLBACKS.add(new Object[] {controller, callback, handler != null ? handler : new Handler(Looper.getMainLooper())});
        }

        @Override
        @Implementation
        protected void unregisterCallback(MediaController.Callback callback) {
            super.unregisterCallback(callback);
            // Removal is by identity and ignores the controller, so every entry holding this
            // callback object goes.
            CALLBACKS.removeIf(c -> c[1] == callback);
        }

        @Implementation
        protected void sendCommand(String command, Bundle args, ResultReceiver cb) {
            // onCommand gets three arguments here, so call looks for a six-parameter stub method.
            call(controller, "onCommand", command, args, cb);
        }
    }

    /** Sends transport controls to the controller's session. */
    @Implements(MediaController.TransportControls.class)
    public static class RoutedTransportControls {
        @RealObject
        MediaController.TransportControls controls;

        private MediaController controller() throws ReflectiveOperationException {
            // this$0 is the synthetic field by which the inner TransportControls instance refers
            // to the MediaController that made it.
            Field outer = MediaController.TransportControls.class.getDeclaredField("this$0");
            outer.setAccessible(true);
            return (MediaController) outer.get(controls);
        }

        @Implementation
        protected void play() throws Exception {
            call(controller(), "onPlay");
        }

        @Implementation
        protected void pause() throws Exception {
            call(controller(), "onPause");
        }

        @Implementation
        protected void stop() throws Exception {
            call(controller(), "onStop");
        }

        @Implementation
        protected void skipToNext() throws Exception {
            call(controller(), "onNext");
        }

        @Implementation
        protected void skipToPrevious() throws Exception {
            call(controller(), "onPrevious");
        }

        @Implementation
        protected void fastForward() throws Exception {
            call(controller(), "onFastForward");
        }

        @Implementation
        protected void rewind() throws Exception {
            call(controller(), "onRewind");
        }

        @Implementation
        protected void seekTo(long pos) throws Exception {
            // pos is boxed to a Long for the varargs and unboxed again by invoke; for seekTo(1000)
            // the stub gets onSeekTo(package, pid, uid, 1000).
            call(controller(), "onSeekTo", pos);
        }

        @Implementation
        protected void setPlaybackSpeed(float speed) throws Exception {
            call(controller(), "onSetPlaybackSpeed", speed);
        }
    }

    /** Calls the session's binder stub as the session service would: (package, pid, uid, args...). */
    static void call(MediaController controller, String name, Object... args) {
        MediaSession session = SESSIONS.get(controller.getSessionToken());
        // A controller whose session never filed itself gets no error; the command just has no
        // effect.
        if (session == null) {
            return;
        }
        try {
            Field f = MediaSession.class.getDeclaredField("mCbStub");
            f.setAccessible(true);
            Object stub = f.get(session);
            for (Method m : stub.getClass().getMethods()) {
                // The three leading arguments are package, pid and uid, hence args.length + 3; the
                // first public method with that name and count is invoked, getMethods gives no set
                // order among equal-count overloads, and if none matches the command is dropped.
                if (m.getName().equals(name) && m.getParameterCount() == args.length + 3) {
                    Object[] all = new Object[args.length + 3];
                    all[0] = RuntimeEnvironment.getApplication().getPackageName();
                    all[1] = Process.myPid();
                    all[2] = Process.myUid();
                    System.arraycopy(args, 0, all, 3, args.length);
                    m.invoke(stub, all);
                    return;
                }
            }
        } catch (ReflectiveOperationException e) {
            // Reflective failures, including an exception thrown by the stub method itself,
            // surface as IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    /**
     * These Direct methods reach the framework's real code from inside the shadows that replace
     * it.
     */
    @ForType(MediaBrowser.class)
    interface BrowserReflector {
        @Direct
        void connect();
    }

    @ForType(MediaSession.class)
    interface SessionReflector {
        @Direct
        void setCallback(MediaSession.Callback callback, Handler handler);
    }
}
