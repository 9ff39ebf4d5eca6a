package org.melvotro.geekTime;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): runs the program in Robolectric as a user would. The Application from
 * the manifest, then the launcher Activity (or -Dstart.activity=CLASS with -Dstart.extras=k=v,k2=i:5,
 * values typed by i:, l:, b: or strings), then the actions of -Dstart.actions, separated by ';':
 * click:ID, tap:TEXT, tap:TEXT#N, tap:ID#N, type:ID=TEXT (TEXT @sms:PHONE types the code the stand-in last sent to
 * that phone), open:CLASS?k=v&k2=i:5 (starts an Activity from the current one), swipe:up|down|left|right, wait:MS,
 * back, pick:FILE (answers the Activity last started outside the app for a result with the file, as a
 * system picker or camera does), js:NAMESPACE.METHOD=JSON (the shown web view's page calls the app's JS
 * bridge, window._dsbridge.call, with that data); -Dstart.grant=CAMERA,... grants permissions as the user did before;
 * -Dstart.gallery=FILE,... puts pictures in the phone's gallery (the media store). After
 * each step it prints the toasts shown, the texts the screen shows and its web views (page, size); at the
 * end it writes the screen as a PNG (-Dstart.png, default target/screen.png). Activities that the app starts are opened in turn
 * above the current one; one that finishes is destroyed and the one below it comes back, given the finished
 * one's result when it was started for one. Frames come as the
 * runner's clock moves on, and the orientation that the top Activity asks for is applied, as a device turns.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {StartScreen.PictureReadingMedia.class, StartScreen.FramedWebView.class})
public class StartScreen {

    private Activity current;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private int toastsSeen;
    /** The last Activity started outside the app for a result (a picker, the camera) and the Activity that started it. */
    private Intent outside;
    private Activity outsideFrom;
    /** Each open Activity of the app started for a result: the Activity that waits for it and the request. */
    private final Map<Activity, Map.Entry<Activity, Intent>> awaited = new HashMap<>();
    /** The web view of the last js: call and the last script the app ran in its page (a callback's value). */
    private WebView bridgeView;
    private String bridgeSent;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // frames come at the display's pace, as the runner's clock moves on (an endless animation, such as a
        // playing lesson's bars, would otherwise run frame after frame without the clock ever reaching its end)
        ShadowChoreographer.setPaused(true);
        for (String permission : System.getProperty("start.grant", "").split(",")) {
            if (!permission.isEmpty()) {
                shadowOf(app).grantPermissions(permission.contains(".") ? permission : "android.permission." + permission);
            }
        }
        // a device has disks with room on them (the downloads check their free space)
        for (File disk : new File[] {android.os.Environment.getExternalStorageDirectory(), android.os.Environment.getDataDirectory()}) {
            org.robolectric.shadows.ShadowStatFs.registerStats(disk, 1 << 20, 1 << 19, 1 << 19);
        }
        for (String picture : System.getProperty("start.gallery", "").split(",")) {
            if (!picture.isEmpty()) {
                System.out.println("== in the gallery: " + toGallery(new File(picture).getAbsoluteFile()));
            }
        }
        Intent intent = new Intent();
        String name = System.getProperty("start.activity", "");
        if (name.isEmpty()) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, PackageManager.MATCH_ALL);
            name = found.get(0).activityInfo.name;
            intent = main;
        }
        intent.setComponent(new ComponentName(app, name));
        for (String extra : System.getProperty("start.extras", "").split(",")) {
            int eq = extra.indexOf('=');
            if (eq > 0) {
                putExtra(intent, extra.substring(0, eq), extra.substring(eq + 1));
            }
        }
        open(intent);
        settle(2000);
        print("start");
        for (String action : System.getProperty("start.actions", "").split(";")) {
            action = action.trim();
            if (action.isEmpty()) {
                continue;
            }
            act(action);
            settle(1000);
            print(action);
        }
        writePng(new File(System.getProperty("start.png", "target/screen.png")));
    }

    private static void putExtra(Intent intent, String key, String value) {
        if (value.startsWith("i:")) {
            intent.putExtra(key, Integer.parseInt(value.substring(2)));
        } else if (value.startsWith("l:")) {
            intent.putExtra(key, Long.parseLong(value.substring(2)));
        } else if (value.startsWith("b:")) {
            intent.putExtra(key, Boolean.parseBoolean(value.substring(2)));
        } else {
            intent.putExtra(key, value);
        }
    }

    /** Opens the Activity above the current one, which pauses and stops as on a device. */
    private void open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null) {
            below.pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        // its window, just made visible, is laid out and drawn at the display's next frame, before an Activity
        // that it starts covers it and before the one below stops, as on a device
        shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
        stack.add(controller);
        current = controller.get();
        android.os.Bundle extras = intent.getExtras();
        System.out.println("== opened " + cls.getName() + (extras == null || extras.keySet().isEmpty() ? "" : " " + extras));
        if (below != null) {
            below.stop();
            // a covered Activity's window is hidden and stopped (no layout), as the system does
            below.get().getWindow().getDecorView().setVisibility(View.INVISIBLE);
            WindowManagerGlobal.getInstance().setStoppedState(below.get().getActivityToken(), true);
        }
    }

    /** Destroys each Activity that has finished, as the system does; the one below the top comes back. */
    private void closeFinished() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i);
            if (!controller.get().isFinishing()) {
                continue;
            }
            boolean top = i == stack.size() - 1;
            stack.remove(i);
            Map.Entry<Activity, Intent> waiting = awaited.remove(controller.get());
            if (top) {
                controller.pause();
                if (!stack.isEmpty()) {
                    ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
                    WindowManagerGlobal.getInstance().setStoppedState(below.get().getActivityToken(), false);
                    below.get().getWindow().getDecorView().setVisibility(View.VISIBLE);
                    // as the system does, the result comes after the start and before the resume
                    below.restart();
                    giveResult(controller.get(), waiting);
                    below.resume().topActivityResumed(true);
                }
            } else {
                giveResult(controller.get(), waiting);
            }
            controller.stop().destroy();
            System.out.println("== finished " + controller.get().getClass().getName());
        }
        if (!stack.isEmpty()) {
            current = stack.get(stack.size() - 1).get();
        }
    }

    /**
     * Gives the Activity that waits for the finished one's result what it set (setResult), or a cancel,
     * as the system does.
     */
    private static void giveResult(Activity finished, Map.Entry<Activity, Intent> waiting) {
        if (waiting == null || waiting.getKey().isFinishing()) {
            return;
        }
        int code = shadowOf(finished).getResultCode();
        shadowOf(waiting.getKey()).receiveResult(waiting.getValue(), code, shadowOf(finished).getResultIntent());
        System.out.println("== result " + code + " given to " + waiting.getKey().getClass().getName());
    }

    /**
     * Lets the main looper run for the given time, opening each Activity the app starts; background
     * work (the network) gets real time too, half the time asked.
     */
    private void settle(long millis) throws Exception {
        for (long spent = 0; spent < millis; spent += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            drawFrame();
            Thread.sleep(50);
            closeFinished();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            while (next != null) {
                // the same start, as logged with its request code (the runner reads both logs in step)
                ShadowActivity.IntentForResult forResult = shadowOf(current).getNextStartedActivityForResult();
                boolean forAResult = forResult != null && forResult.intent == next && forResult.requestCode >= 0;
                if (next.getComponent() != null) {
                    Activity from = current;
                    open(next);
                    if (forAResult) {
                        awaited.put(current, new AbstractMap.SimpleEntry<>(from, next));
                    }
                } else {
                    System.out.println("== started outside the app: " + next);
                    if (forAResult) {
                        outside = next;
                        outsideFrom = current;
                    }
                }
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            closeFinished();
            turn();
        }
    }

    /**
     * Turns the device to the orientation that the top Activity asks for (a landscape one, or else portrait,
     * as the user holds the phone), as the system does: the Activity is told of the new configuration or,
     * unless its manifest says it handles the change, made anew.
     */
    private void turn() {
        int asked = current.getRequestedOrientation();
        boolean land = asked == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || asked == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                || asked == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE || asked == ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE;
        if (land == (current.getApplicationContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)) {
            return;
        }
        RuntimeEnvironment.setQualifiers(land ? "+land" : "+port");
        ActivityController<? extends Activity> top = stack.get(stack.size() - 1);
        top.configurationChange();
        current = top.get();
        System.out.println("== turned to " + (land ? "landscape" : "portrait"));
    }

    /**
     * Draws each shown window once, as a device's frame does, so that what moves on in drawing (a
     * pager scrolling to the page a tab chose) has moved before the next action.
     */
    private static void drawFrame() {
        for (View root : roots()) {
            if (root.isShown() && root.getWidth() > 0 && root.getHeight() > 0) {
                drawNow(root, new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
            }
        }
    }

    /**
     * Draws a window at the clock's time, as its ViewRootImpl stamps each frame, so that a view's
     * animation (controls sliding in) stands where the time puts it, not frozen at its first frame.
     */
    private static void drawNow(View root, Canvas canvas) {
        Object attachInfo = ReflectionHelpers.getField(root, "mAttachInfo");
        if (attachInfo != null) {
            ReflectionHelpers.setField(attachInfo, "mDrawingTime", SystemClock.uptimeMillis());
        }
        root.draw(canvas);
    }

    private void act(String action) throws Exception {
        if (action.equals("back")) {
            current.onBackPressed();
            return;
        }
        int colon = action.indexOf(':');
        String verb = action.substring(0, colon);
        String arg = action.substring(colon + 1);
        if (verb.equals("wait")) {
            settle(Long.parseLong(arg));
            return;
        }
        if (verb.equals("open")) {
            String[] parts = arg.split("\\?", 2);
            Intent intent = new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(), parts[0]));
            for (String extra : parts.length > 1 ? parts[1].split("&") : new String[0]) {
                putExtra(intent, extra.substring(0, extra.indexOf('=')), extra.substring(extra.indexOf('=') + 1));
            }
            current.startActivity(intent);
            return;
        }
        if (verb.equals("swipe")) {
            swipe(arg);
            return;
        }
        if (verb.equals("pick")) {
            pick(arg.equals("@weblogin") ? webLoginPicture() : new File(arg).getAbsoluteFile());
            return;
        }
        if (verb.equals("js")) {
            int eq = arg.indexOf('=');
            callBridge(eq < 0 ? arg : arg.substring(0, eq), eq < 0 ? "null" : arg.substring(eq + 1));
            return;
        }
        if (verb.equals("tap") && arg.matches("\\d+,\\d+")) {
            List<View> roots = roots();
            String[] xy = arg.split(",");
            View top = roots.get(roots.size() - 1);
            // X,Y as read on the PNG, where the top window sits as placed there
            int[] at = place(top, screen(roots));
            tapAt(top, Float.parseFloat(xy[0]) - at[0], Float.parseFloat(xy[1]) - at[1]);
            return;
        }
        if (verb.equals("tap")) {
            int hash = arg.lastIndexOf('#');
            int n = hash > 0 && arg.substring(hash + 1).matches("\\d+") ? Integer.parseInt(arg.substring(hash + 1)) : 0;
            String target = n > 0 ? arg.substring(0, hash) : arg;
            View view = n > 0 && target.matches("\\w+") && current.getResources().getIdentifier(target, "id", current.getPackageName()) != 0
                    ? findNth(target, n, true) : findText(target, Math.max(n, 1));
            if (view == null) {
                throw new IllegalArgumentException("nothing shown for tap:" + arg);
            }
            tap(view);
            return;
        }
        String id = verb.equals("type") ? arg.substring(0, arg.indexOf('=')) : arg;
        View view = findNth(id, 1, false);
        if (view == null) {
            throw new IllegalArgumentException("no view with id " + id + " on screen");
        }
        if (verb.equals("click")) {
            view.performClick();
        } else if (verb.equals("type")) {
            String text = arg.substring(arg.indexOf('=') + 1);
            if (text.startsWith("@sms:")) {
                text = lastSms(text.substring(5));
            }
            if (view instanceof EditText) {
                ((EditText) view).setText(text);
            } else {
                view.onCreateInputConnection(new EditorInfo()).commitText(text, 1);
            }
        } else {
            throw new IllegalArgumentException("unknown action " + action);
        }
    }

    /**
     * Answers the Activity last started outside the app for a result with the file as the picked item. An
     * output Uri that the request names (a camera's or a cropper's) gets the file's bytes, as the camera
     * writes its photo there, and the result holds the file's Uri; a picker's result holds the picture's
     * Uri in the gallery (the media store), where the user picks it, as a system picker gives it.
     */
    private void pick(File file) throws Exception {
        if (outside == null) {
            throw new IllegalStateException("no Activity outside the app waits for a result");
        }
        Uri output = outside.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Uri picked = Uri.fromFile(file);
        if (output != null) {
            try (OutputStream out = current.getContentResolver().openOutputStream(output)) {
                out.write(Files.readAllBytes(file.toPath()));
            }
        } else {
            picked = toGallery(file);
        }
        Intent request = outside;
        outside = null;
        shadowOf(outsideFrom).receiveResult(request, Activity.RESULT_OK, new Intent().setData(picked));
    }

    /**
     * Puts the picture into the phone's gallery, its camera album: a row of the device's media store
     * (Robolectric's, empty until then) with the picture's bytes, as the camera saves one; then what the
     * system's media scanner fills in (size, media type, album). Gives back its Uri.
     */
    public static Uri toGallery(File file) throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        String album = android.os.Environment.DIRECTORY_DCIM + "/Camera/";
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, URLConnection.guessContentTypeFromName(file.getName()));
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, album);
        values.put(MediaStore.MediaColumns.DATE_TAKEN, file.lastModified());
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            out.write(Files.readAllBytes(file.toPath()));
        }
        ContentValues scanned = new ContentValues();
        scanned.put(MediaStore.MediaColumns.SIZE, file.length());
        scanned.put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        scanned.put(MediaStore.MediaColumns.BUCKET_ID, album.toLowerCase(java.util.Locale.ROOT).hashCode());
        scanned.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, "Camera");
        resolver.update(uri, scanned, null, null);
        return uri;
    }

    /**
     * Plays a page's call into the app's JS bridge (what its script does with window._dsbridge.call(name,
     * {data: ...})) on the shown web view of the top window that has the bridge, on a thread of its own as a
     * web view's bridge thread calls the app, and prints the bridge's answer; what the app sends back to the
     * page's callback later is printed after the step that brings it.
     */
    private void callBridge(String name, String data) throws Exception {
        List<View> roots = roots();
        Object bridge = null;
        bridgeView = null;
        for (int i = roots.size() - 1; i >= 0 && bridge == null; i--) {
            List<View> found = new ArrayList<>();
            collect(roots.get(i), view -> view instanceof WebView && shadowOf((WebView) view).getJavascriptInterface("_dsbridge") != null, found);
            if (!found.isEmpty()) {
                bridgeView = (WebView) found.get(0);
                bridge = shadowOf(bridgeView).getJavascriptInterface("_dsbridge");
            }
        }
        if (bridge == null) {
            throw new IllegalArgumentException("no web view with the JS bridge shown for js:" + name);
        }
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        Object target = bridge;
        bridgeSent = shadowOf(bridgeView).getLastEvaluatedJavascript();
        Object[] answer = new Object[1];
        Thread thread = new Thread(() -> {
            try {
                answer[0] = call.invoke(target, name, "{\"data\":" + data + ",\"_dscbstub\":\"startScreen\"}");
            } catch (ReflectiveOperationException e) {
                answer[0] = e;
            }
        }, "JavaBridge");
        thread.start();
        thread.join();
        if (answer[0] instanceof Exception) {
            throw (Exception) answer[0];
        }
        System.out.println("== the bridge answered " + answer[0]);
    }

    /** A finger's tap at the view's centre: a down and an up touch event through its window. */
    private static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        if (x >= root.getWidth() || y >= root.getHeight()) {
            System.out.println("== tap at " + x + "," + y + " is outside the window");
        }
        tapAt(root, x, y);
    }

    /** A finger's down and up at x,y of a window. */
    private static void tapAt(View root, float x, float y) {
        long downTime = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, x, y, 0);
        root.dispatchTouchEvent(down);
        down.recycle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        MotionEvent up = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(up);
        up.recycle();
    }

    /** A finger's drag over the middle of the top window, up (the content moves up) or down, left (to the next page) or right. */
    private static void swipe(String direction) {
        List<View> roots = roots();
        View root = roots.get(roots.size() - 1);
        float way = direction.equals("up") || direction.equals("left") ? -0.5f : 0.5f;
        boolean across = direction.equals("left") || direction.equals("right");
        Finger.drag(root, across ? root.getWidth() * way : 0, across ? 0 : root.getHeight() * way);
    }

    /** The n-th (from 1) shown view with the id (with onScreen, inside the window), in the top window that shows one. */
    private View findNth(String idName, int n, boolean onScreen) {
        int id = current.getResources().getIdentifier(idName, "id", current.getPackageName());
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            List<View> found = new ArrayList<>();
            collect(roots.get(i), view -> view.getId() == id && (!onScreen || onScreen(view)), found);
            if (!found.isEmpty()) {
                return found.size() >= n ? found.get(n - 1) : null;
            }
        }
        return null;
    }

    /** The n-th text view inside the window whose text is the given one (or, failing that, holds it), top window first. */
    private static View findText(String text, int n) {
        List<View> roots = roots();
        for (boolean whole : new boolean[] {true, false}) {
            for (int i = roots.size() - 1; i >= 0; i--) {
                List<View> found = new ArrayList<>();
                collect(roots.get(i), view -> view instanceof TextView && onScreen(view) && ((TextView) view).getText() != null
                        && (whole ? ((TextView) view).getText().toString().trim().equals(text)
                        : ((TextView) view).getText().toString().contains(text)), found);
                if (found.size() >= n) {
                    return found.get(n - 1);
                }
            }
        }
        return null;
    }

    private static boolean onScreen(View view) {
        return view.getGlobalVisibleRect(new android.graphics.Rect());
    }

    private static void collect(View view, java.util.function.Predicate<View> test, List<View> found) {
        if (!view.isShown()) {
            return;
        }
        if (test.test(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), test, found);
            }
        }
    }

    /**
     * A picture of a web page's login code: the stand-in server stands in for the page on another screen,
     * which asks it for a code (account/qrcode/create) and shows the code's content as a QR code.
     */
    private static File webLoginPicture() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("geektime.server") + "/account/qrcode/create").openConnection();
        c.setRequestProperty("X-Original-Host", "account.example");
        String content;
        try (InputStream in = c.getInputStream()) {
            Matcher m = Pattern.compile("\"content\":\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (!m.find()) {
                throw new IllegalStateException("the stand-in server gave no login code");
            }
            content = m.group(1);
        }
        BitMatrix code = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 400, 400);
        Bitmap picture = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 400; y++) {
            for (int x = 0; x < 400; x++) {
                picture.setPixel(x, y, code.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        File file = File.createTempFile("weblogin", ".png");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== picture of the web login code " + content + ": " + file);
        return file;
    }

    /**
     * Reads a picked picture as Android does (Robolectric's own MediaStore shadow hands back a blank
     * picture whatever the uri holds).
     */
    @Implements(MediaStore.Images.Media.class)
    public static class PictureReadingMedia {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver cr, Uri url) throws java.io.IOException {
            try (InputStream in = cr.openInputStream(url)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    /**
     * A web view takes the frame it is laid out in, as a device's does (Robolectric's hands it to its
     * page engine, which it has not, and stays 0x0).
     */
    @Implements(WebView.class)
    public static class FramedWebView extends org.robolectric.shadows.ShadowWebView {
        @RealObject
        private WebView web;

        @Implementation
        protected boolean setFrame(int left, int top, int right, int bottom) {
            return web.new PrivateAccess().super_setFrame(left, top, right, bottom);
        }
    }

    /** The code the stand-in last sent by SMS to the phone (its inbox stands in for the phone). */
    private static String lastSms(String cellphone) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("geektime.server")
                    + "/sms/last?country=86&cellphone=" + cellphone).openConnection();
            c.setRequestProperty("X-Original-Host", "sms.inbox.example");
            try (InputStream in = c.getInputStream()) {
                Matcher m = Pattern.compile("\"code\":\"(\\d+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                if (m.find()) {
                    return m.group(1);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("no SMS sent to " + cellphone, e);
        }
        throw new IllegalStateException("no SMS sent to " + cellphone);
    }

    /** The root views of every window on screen, the top one last. */
    @SuppressWarnings("unchecked")
    static List<View> roots() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            return new ArrayList<>((List<View>) views.get(instance));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private void print(String step) {
        String sent = bridgeView == null ? null : shadowOf(bridgeView).getLastEvaluatedJavascript();
        if (sent != null && !sent.equals(bridgeSent)) {
            bridgeSent = sent;
            System.out.println("== the app ran in the page: " + sent);
        }
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toastsSeen < toasts.size(); toastsSeen++) {
            Toast toast = toasts.get(toastsSeen);
            System.out.println("== toast: " + toastText(toast));
            if (toast.getView() != null) {
                printTexts(toast.getView(), "  ", false);
            }
        }
        System.out.println("== screen after " + step + " (" + current.getClass().getSimpleName() + ")");
        for (View root : roots()) {
            printTexts(root, "  ", true);
        }
    }

    private static String toastText(Toast toast) {
        try {
            Field text = ShadowToast.class.getDeclaredField("text");
            text.setAccessible(true);
            Object value = text.get(shadowOf(toast));
            return value == null ? "" : value.toString();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Prints the texts of the view and its children, and each web view's page and size; with shownOnly,
     * those shown inside the window.
     */
    private static void printTexts(View view, String indent, boolean shownOnly) {
        if (shownOnly && (!view.isShown() || !onScreen(view))) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            String id = view.getId() == View.NO_ID ? "" : "#" + view.getResources().getResourceEntryName(view.getId()) + " ";
            if (text != null && text.length() > 0) {
                System.out.println(indent + id + text);
            } else if (hint != null && hint.length() > 0) {
                System.out.println(indent + id + "(hint) " + hint);
            }
        }
        if (view instanceof WebView) {
            System.out.println(indent + "web page " + shadowOf((WebView) view).getLastLoadedUrl() + " (" + view.getWidth() + "x" + view.getHeight() + ")");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i), indent, shownOnly);
            }
        }
    }

    private void writePng(File file) throws Exception {
        // Activity windows first, then the windows above them (dialogs, pop-ups) in the order shown:
        // a dialog opened while its activity starts is added before the activity's own window.
        List<View> roots = roots();
        roots.sort(Comparator.comparing(root -> !(root.getLayoutParams() instanceof WindowManager.LayoutParams)
                || ((WindowManager.LayoutParams) root.getLayoutParams()).type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION));
        int[] screen = screen(roots);
        Bitmap bitmap = Bitmap.createBitmap(screen[0], screen[1], Bitmap.Config.ARGB_8888);
        // a window's canvas has the display's density, as ViewRootImpl gives it (software layers scale by it)
        bitmap.setDensity(RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().densityDpi);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View root : roots) {
            if (!root.isShown()) {
                continue;
            }
            // a window above the Activity's (a dialog, a sheet) dims what lies under it when it asks to
            if (root.getLayoutParams() instanceof WindowManager.LayoutParams
                    && ((WindowManager.LayoutParams) root.getLayoutParams()).type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION
                    && (((WindowManager.LayoutParams) root.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb(Math.round(((WindowManager.LayoutParams) root.getLayoutParams()).dimAmount * 255), 0, 0, 0));
            }
            int[] at = place(root, screen);
            canvas.save();
            canvas.translate(at[0], at[1]);
            drawNow(root, canvas);
            canvas.restore();
        }
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screen written to " + file.getAbsolutePath());
    }

    /** The screen's width and height: the largest shown window (a covered Activity's keeps the size it had before the device turned). */
    private static int[] screen(List<View> roots) {
        int[] screen = {1, 1};
        for (View root : roots) {
            if (root.isShown()) {
                screen[0] = Math.max(screen[0], root.getWidth());
                screen[1] = Math.max(screen[1], root.getHeight());
            }
        }
        return screen;
    }

    /**
     * Where a window sits on the screen: a window above the Activity's (a dialog, a sheet) where its gravity
     * puts it, as the device's window manager does (Robolectric places it at 0,0).
     */
    private static int[] place(View root, int[] screen) {
        int[] at = new int[2];
        root.getLocationOnScreen(at);
        if (at[0] == 0 && at[1] == 0 && root.getLayoutParams() instanceof WindowManager.LayoutParams
                && ((WindowManager.LayoutParams) root.getLayoutParams()).type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION) {
            WindowManager.LayoutParams window = (WindowManager.LayoutParams) root.getLayoutParams();
            android.graphics.Rect frame = new android.graphics.Rect();
            android.view.Gravity.apply(window.gravity, root.getWidth(), root.getHeight(), new android.graphics.Rect(0, 0, screen[0], screen[1]),
                    window.x, window.y, frame);
            at[0] = frame.left;
            at[1] = frame.top;
        }
        return at;
    }
}
