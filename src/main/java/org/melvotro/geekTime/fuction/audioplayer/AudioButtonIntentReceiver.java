/*
 * Turns media-button broadcasts into playback commands for AudioService. onReceive filters the
 * media keys, tracks press state in static fields and posts messages to one shared handler. The
 * handler maps each message to a command string and passes it to doByCommand, which starts the
 * service. Headset hook presses are counted, so one, two or three presses within 800 ms become
 * toggle pause, next and previous. Holding hook, play/pause or play past a second opens
 * MainActivity once. The state is static so it carries across onReceive calls, which may arrive on
 * separate receiver instances.
 */
package org.melvotro.geekTime.fuction.audioplayer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;

import com.core.util.ModuleStartActivityUtil;

import org.melvotro.geekTime.project.start.MainActivity;

public class AudioButtonIntentReceiver extends BroadcastReceiver {
	private static final String TAG = "ButtonIntentReceiver";
	private static final boolean DEBUG = false;

	private static final int MSG_LONGPRESS_TIMEOUT = 1;
	private static final int MSG_HEADSET_DOUBLE_CLICK_TIMEOUT = 2;
	private static final int MSG_KEY_CODE = 3;

	/**
	 * Window in milliseconds for grouping headset presses, and also the delay before a one- or
	 * two-press group is acted on.
	 */
	private static final int DOUBLE_CLICK = 800;

	/**
	 * Headset presses in the current group; reset when a press comes 800 ms or more after the
	 * previous one, or after the third press.
	 */
	private static int mClickCounter = 0;
	/**
	 * Event time of the last headset hook press. Only the hook path writes it, and the long-press
	 * check reads it.
	 */
	private static long mLastClickTime = 0;
	/**
	 * Set on a counted key down and cleared by the next non-down event, so repeat downs from a
	 * held key go to the long-press check instead of being counted.
	 */
	private static boolean mDown = false;
	/**
	 * Keeps a held key from opening MainActivity more than once; cleared on each fresh press.
	 */
	private static boolean mLaunched = false;


	// Long press timeout in milliseconds.
	private static final int LONG_PRESS_DELAY = 1000;

	/**
	 * Every message posted here carries the Context in obj; arg1 holds either the press count or
	 * the key code.
	 */
	private static Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg){
			String command = null;
			switch(msg.what) {
				case MSG_LONGPRESS_TIMEOUT:
					if (!mLaunched) {
						Context context = (Context) msg.obj;
						Intent i = new Intent();
						if (context == null) {
							return;
						}
						i.setClass(context, MainActivity.class);
						i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
						ModuleStartActivityUtil.startActivity(context, i);
						mLaunched = true;
					}
					break;
				case MSG_HEADSET_DOUBLE_CLICK_TIMEOUT:
					// arg1 is the count captured when the message was built; a count outside 1 to
					// 3 leaves command null and does nothing.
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
					break;
				case MSG_KEY_CODE:
					switch (msg.arg1) {
						case KeyEvent.KEYCODE_MEDIA_NEXT:
							command = "next";
							break;
						case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
							command = "previous";
							break;
						case KeyEvent.KEYCODE_MEDIA_STOP:
							command = "stop";
							break;
						case KeyEvent.KEYCODE_HEADSETHOOK:
						case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
							command = "togglepause";
							break;
						case KeyEvent.KEYCODE_MEDIA_PLAY:
							command = "play";
							break;
						case KeyEvent.KEYCODE_MEDIA_PAUSE:
							command = "pause";
							break;
					}
					break;
			}
			// The long-press branch never sets command, so only click and key messages reach the
			// service.
			if (command != null) {
				doByCommand((Context) msg.obj, command);
			}
		}
	};

	/**
	 * Builds an explicit intent to AudioService with the command and a flag marking it as coming
	 * from a media button. From API 26 the platform requires startForegroundService for starts
	 * made from the background.
	 */
	private static void doByCommand(Context context, String command) {
		Intent i = new Intent(context, AudioService.class);
		i.setAction("org.melvotro.geekTime.musicservicecommand");
		i.putExtra("command", command);
		i.putExtra("frommediabutton", true);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			context.startForegroundService(i);
		} else {
			context.startService(i);
		}
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String intentAction = intent.getAction();
		if (!Intent.ACTION_MEDIA_BUTTON.equals(intentAction)) {
			return;
		}

		KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
		if (event == null) {
			return;
		}
		int keycode = event.getKeyCode();
		int action = event.getAction();
		long eventtime = event.getEventTime();

		// headset button: single press pause/resume, double press next track,
		// triple press previous track, long press opens the app.

		boolean handled;
		// Only these seven keys are handled; any other key leaves the broadcast untouched.
		switch (keycode) {
			case KeyEvent.KEYCODE_MEDIA_STOP:
			case KeyEvent.KEYCODE_HEADSETHOOK:
			case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
			case KeyEvent.KEYCODE_MEDIA_PLAY:
			case KeyEvent.KEYCODE_MEDIA_PAUSE:
			case KeyEvent.KEYCODE_MEDIA_NEXT:
			case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
				handled = true;
				break;
			default:
				handled = false;
				break;
		}

		if (handled) {
			if (action == KeyEvent.ACTION_DOWN) {
				// A down while mDown is still set is a repeat from a held key. Example: hook
				// pressed at 5000, so mLastClickTime is 5000; a repeat down at 6100 is 1100 ms
				// later, past LONG_PRESS_DELAY, so the launch message is posted at once.
				if (mDown) {
					if ((keycode == KeyEvent.KEYCODE_HEADSETHOOK
							|| keycode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
							|| keycode == KeyEvent.KEYCODE_MEDIA_PLAY)
							&& mLastClickTime != 0 && eventtime - mLastClickTime > LONG_PRESS_DELAY) {
						mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_LONGPRESS_TIMEOUT, context), 0);
					}
				} else if (event.getRepeatCount() == 0) {
					// only consider the first event in a sequence, not the repeat events

					if (keycode == KeyEvent.KEYCODE_HEADSETHOOK) {

						// Example: presses at 0 and 300 ms give counts 1 then 2. Each press
						// replaces the pending message, and with no third press the count-2
						// message fires at 1100 ms as "next". The very first press has
						// mLastClickTime 0, so the gap is large and the count restarts.
						if (eventtime - mLastClickTime >= DOUBLE_CLICK) {
							mClickCounter = 0;
						}

						mClickCounter++;


						// Dropping the pending message means only the last press of a group fires,
						// carrying the final count.
						mHandler.removeMessages(MSG_HEADSET_DOUBLE_CLICK_TIMEOUT);

						Message msg = mHandler.obtainMessage(MSG_HEADSET_DOUBLE_CLICK_TIMEOUT, mClickCounter, 0,context);

						// A third press fires at once and resets the count, so a fourth press
						// starts a new group.
						long delay = mClickCounter < 3 ? DOUBLE_CLICK : 0;
						if (mClickCounter >= 3) {
							mClickCounter = 0;
						}

						mLastClickTime = eventtime;

						mHandler.sendMessageDelayed(msg, delay);
					} else {


						// Other media keys are mapped straight to a command without counting.
						Message msg = mHandler.obtainMessage(MSG_KEY_CODE, keycode, 0,context);
						mHandler.sendMessageDelayed(msg,0);

					}
					mLaunched = false;
					mDown = true;
				}
			} else {
				// Any non-down action ends the press: a pending long-press launch is dropped, and
				// the next down counts as a fresh press.
				mHandler.removeMessages(MSG_LONGPRESS_TIMEOUT);
				mDown = false;
			}
			// For an ordered broadcast, aborting keeps lower-priority receivers from also acting
			// on a key handled here.
			if (isOrderedBroadcast()) {
				abortBroadcast();
			}
		}
	}
}
