/*
 * Turns headset and media-button key events into command intents for the audio service, and pauses
 * playback when audio output becomes noisy. Headset-hook presses are counted in static state and
 * resolved after a delay on a static Handler: one press toggles pause, two skip to next and three
 * go to previous. Holding a play key long enough launches MainActivity. A partial wake lock is
 * held while a delayed message is pending and released once the handler has none left.
 */
package org.melvotro.geekTime.audioplayer;

import android.content.Context;
import org.melvotro.geekTime.fuction.audioplayer.AudioService;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import androidx.legacy.content.WakefulBroadcastReceiver;
import android.view.KeyEvent;

import org.melvotro.geekTime.view.activity.MainActivity;

public class AudioButtonIntentReceiver extends WakefulBroadcastReceiver {

    private static final String TAG = "ButtonIntentReceiver";
    private static final boolean DEBUG = false;

    private static final int MSG_LONGPRESS_TIMEOUT = 1;
    private static final int MSG_HEADSET_DOUBLE_CLICK_TIMEOUT = 2;

    /**
     * Both delays are in milliseconds and are compared against KeyEvent event times.
     */
    private static final int LONG_PRESS_DELAY = 1000;
    private static final int DOUBLE_CLICK = 800;

    private static PowerManager.WakeLock mWakeLock;
    /**
     * State is static, so it carries over from one broadcast delivery to the next.
     */
    private static int mClickCounter = 0;
    private static long mLastClickTime = 0;
    /**
     * Set on the first down event and cleared on release, so repeated down events while the key is
     * held take the long-press branch.
     */
    private static boolean mDown = false;
    /**
     * Limits each press to at most one MainActivity launch; it is reset on every new press.
     */
    private static boolean mLaunched = false;

    /**
     * Created without a Looper argument, so messages run on the looper of the thread that first
     * initialises this class.
     */
    private static Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String command = null;
            switch (msg.what) {
                case MSG_LONGPRESS_TIMEOUT:
                    if (!mLaunched) {
                        Context context = (Context) msg.obj;
                        Intent i = new Intent();
                        i.setClass(context, MainActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(i);
                        mLaunched = true;
                    }
                    break;

                case MSG_HEADSET_DOUBLE_CLICK_TIMEOUT:
                    // arg1 carries the click counter captured when the message was built; it never
                    // exceeds 3 because the counter resets at 3.
                    int clickCount = msg.arg1;
                    switch (clickCount) {
                        case 1:
                            command = "togglepause";
                            break;

                        case 2:
                            command = "next";
                            break;

                        case 3:
                            command = "previous";
                            break;
                    }

                    if (command != null) {
                        startService((Context) msg.obj, command);
                    }
                    break;
            }
            // Runs after every message, so the wake lock is dropped once no timeout is left
            // pending.
            releaseWakeLockIfHandlerIdle();
        }
    };

    /**
     * startWakefulService keeps a wake lock until the service completes the wakeful intent; the
     * extra marks the command as coming from a media button.
     */
    private static void startService(Context context, String command) {
        Intent intent = new Intent(context, AudioService.class);
        intent.setAction("org.melvotro.geekTime.musicservicecommand");
        intent.putExtra("command", command);
        intent.putExtra("frommediabutton", true);
        startWakefulService(context, intent);
    }

    private static void acquireWakeLockAndSendMessage(Context context, Message msg, long delay) {
        // Created lazily and not reference-counted, so a single release frees it however many
        // times it was acquired; each acquire times out after 10 seconds.
        if (mWakeLock == null) {
            Context appContext = context.getApplicationContext();
            PowerManager pm = (PowerManager) appContext.getSystemService(Context.POWER_SERVICE);
            mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "Timber headset button");
            mWakeLock.setReferenceCounted(false);
        }
        mWakeLock.acquire(10000);
        mHandler.sendMessageDelayed(msg, delay);
    }

    private static void releaseWakeLockIfHandlerIdle() {
        if (mHandler.hasMessages(MSG_LONGPRESS_TIMEOUT)
                || mHandler.hasMessages(MSG_HEADSET_DOUBLE_CLICK_TIMEOUT)) {
            return;
        }

        // Nulled after release so the next press builds a fresh lock.
        if (mWakeLock != null) {
            mWakeLock.release();
            mWakeLock = null;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String intentAction = intent.getAction();

        // Output becoming noisy, such as headphones being unplugged, maps to a pause command.
        if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intentAction)) {
            startService(context, "pause");
        } else if (Intent.ACTION_MEDIA_BUTTON.equals(intentAction)) {

            KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
            if (event == null) {
                return;
            }

            String command = null;
            int keycode = event.getKeyCode();
            int action = event.getAction();
            long eventTime = event.getEventTime();

            switch (keycode) {
                case KeyEvent.KEYCODE_HEADSETHOOK:
                    command = "togglepause";
                    break;
                case KeyEvent.KEYCODE_MEDIA_STOP:
                    command = "stop";
                    break;
                case KeyEvent.KEYCODE_MEDIA_NEXT:
                    command = "next";
                    break;
                case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                    command = "previous";
                    break;
                case KeyEvent.KEYCODE_MEDIA_PLAY:
                    command = "play";
                    break;
                case KeyEvent.KEYCODE_MEDIA_PAUSE:
                    command = "pause";
                    break;
                case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                    command = "togglepause";
                    break;
            }

            // Keys outside the switch leave command null, so they are neither handled nor aborted.
            if (command != null) {
                if (action == KeyEvent.ACTION_DOWN) {
                    if (mDown) {
                        if (("togglepause".equals(command) || "play".equals(command))
                                && mLastClickTime != 0
                                && eventTime - mLastClickTime > LONG_PRESS_DELAY) {
                            // A held play or toggle key fires the long-press message once more
                            // than one second has passed since mLastClickTime; the zero delay
                            // makes it run on the next handler pass.
                            acquireWakeLockAndSendMessage(context,
                                    mHandler.obtainMessage(MSG_LONGPRESS_TIMEOUT, 0, 0, context), 0);
                        }
                    } else if (event.getRepeatCount() == 0) {
                        if (keycode == KeyEvent.KEYCODE_HEADSETHOOK) {
                            // Presses less than 800 ms apart accumulate. For example, three
                            // presses 500 and 400 ms apart give counts 1, 2 and 3. The first two
                            // each replace the pending message with an 800 ms delay, and the third
                            // is sent at once as "previous" and resets the counter.
                            if (eventTime - mLastClickTime >= DOUBLE_CLICK) {
                                mClickCounter = 0;
                            }
                            mClickCounter++;
                            mHandler.removeMessages(MSG_HEADSET_DOUBLE_CLICK_TIMEOUT);
                            Message msg = mHandler.obtainMessage(
                                    MSG_HEADSET_DOUBLE_CLICK_TIMEOUT, mClickCounter, 0, context);
                            long delay = mClickCounter < 3 ? DOUBLE_CLICK : 0;
                            if (mClickCounter >= 3) {
                                mClickCounter = 0;
                            }
                            mLastClickTime = eventTime;

                            acquireWakeLockAndSendMessage(context, msg, delay);
                        } else {
                            // Non-hook keys send their command immediately on the first down
                            // event.
                            startService(context, command);
                        }
                        mLaunched = false;
                        mDown = true;
                    }
                } else {
                    // Any non-down action, normally the key release, cancels a pending long press
                    // and ends the hold.
                    mHandler.removeMessages(MSG_LONGPRESS_TIMEOUT);
                    mDown = false;
                }

                // For an ordered broadcast, aborting stops lower-priority receivers from handling
                // the same key.
                if (isOrderedBroadcast()) {
                    abortBroadcast();
                }

                releaseWakeLockIfHandlerIdle();
            }
        }
    }
}
