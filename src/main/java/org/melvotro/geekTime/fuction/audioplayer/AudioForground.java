/*
 * Relays audio-player events to the rest of the app. One process-wide AudioForground holds the
 * registered IAudioServiceListeners and an AudioClient that receives the events. Each AudioClient
 * callback without a do prefix checks whether it runs on the main thread. If it does, it calls the
 * matching do method directly; if not, it posts that call to a main-looper Handler, so events that
 * enter this way reach listeners on the main thread. The do methods send the event to every
 * registered listener, and several of them also post a named RxBus event or refresh the audio
 * icon. Play start and trackClickLearning also send a "click_learning" analytics event that is
 * built on an IO thread.
 */
package org.melvotro.geekTime.fuction.audioplayer;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.core.app.BaseApplication;
import com.core.log.PrintLog;
import com.core.rxcore.RxBus;
import com.core.rxcore.RxManager;
import com.core.util.CollectionUtil;
import com.core.util.StrOperationUtil;
import com.bramelor.BramelorAnaly;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.melvotro.geekTime.bean.function.audio.CountDownBean;
import org.melvotro.geekTime.bean.function.audio.PlayListBean;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.framework.application.AppParams;
import org.melvotro.geekTime.fuction.floatWindow.FloatManager;
import org.melvotro.geekTime.third.umeng.UmengUtils;
import org.melvotro.geekTimeKtx.funtion.cache.product.Sku2ProductHelper;
import org.jetbrains.annotations.NotNull;

public class AudioForground {

	/**
	 * Listeners can register or unregister from any thread while a do loop is iterating. Each loop
	 * walks a snapshot, so a listener removed during dispatch can still get that one event.
	 */
	private CopyOnWriteArrayList<IAudioServiceListener> mAudioServiceListeners
			= new CopyOnWriteArrayList<>();
	/**
	 * Callbacks that arrive off the main thread post their do call here, and the calls run in the
	 * order they were posted.
	 */
	private Handler mMainHandler = new Handler(Looper.getMainLooper());
	/**
	 * Marked volatile so the double-checked locking in getInstance gives other threads a fully
	 * constructed instance.
	 */
	private static volatile AudioForground mInstance;
	/**
	 * Created once with the instance, and getAudioClient returns this same object on every call.
	 */
	private AudioClient audioClient = new AudioClient();

	/**
	 * The second null check inside the lock stops two threads that both passed the first check
	 * from each creating an instance.
	 */
	public static AudioForground getInstance() {
		if (mInstance == null) {
			synchronized (AudioForground.class) {
				if (mInstance == null) {
					mInstance = new AudioForground();
				}
			}
		}
		return mInstance;
	}

	/**
	 * Posts 2 on "refresh_audio_icon" to hide the icon and 1 to show it, then stores the flag in
	 * AppParams. For example, hide=true posts 2 and stores true. notifyAudioIconStatus uses 0 on
	 * the same channel.
	 */
	public static void notifyAudioIconHide(boolean hide) {
		RxManager rxManage = new RxManager();
		rxManage.post("refresh_audio_icon", hide ? 2 : 1);
		AppParams.getInstance().setAudioIconIsHide(hide);
	}

	public static void notifyAudioIconStatus() {
		RxManager rxManage = new RxManager();
		rxManage.post("refresh_audio_icon", 0);
	}

	/**
	 * Private, so getInstance is the only way to get the object.
	 */
	private AudioForground() {
	}

	public @NotNull
	AudioForground.AudioClient getAudioClient() {
		return audioClient;
	}

	/**
	 * There is no duplicate check. A listener added twice is notified twice per event, and one
	 * unRegListener call removes only one of the two entries.
	 */
	public void regListener(IAudioServiceListener service) {
		mAudioServiceListeners.add(service);
	}

	/**
	 * Sends the same analytics event as playback start, but with the caller's learning_method
	 * label instead of the fixed one.
	 */
	public void trackClickLearning(PlayListBean bean, String type) {
		audioClient.buryInfo(bean, type);
	}

	public void unRegListener(IAudioServiceListener service) {
		mAudioServiceListeners.remove(service);
	}

	/**
	 * A non-static inner class, so its methods use the outer instance's listener list and main
	 * handler.
	 */
	public class AudioClient {

		/**
		 * Called from playStart with the audio that is current at that moment. A null bean, when
		 * nothing is current, sends no event.
		 */
		private void bury(PlayListBean bean) {
			if (bean == null) {
				return;
			}
			//进入音频播放埋点
			HashMap map = new HashMap<>();
			// The first label is chosen only when the article can be previewed and its column is
			// not subscribed. For example, preview=true with had_sub=false gives the first label,
			// and preview=true with had_sub=true gives the second.
			map.put("trial_or_not", bean.isArticle_could_preview() && !bean.isColumn_had_sub() ? "试学" : "非试学");
			map.put("learning_method", "听音频");
			map.put("article_id", bean.getArticle_id());
			map.put("article_title", bean.getArticle_title());
			map.put("goods_sku", bean.getSku());
			map.put("goods_name", bean.getAlbum_name());
			map.put("product_type", getProductType(bean));
			Sku2ProductHelper helper = (new Sku2ProductHelper());
			// The SKU lookup and the event send run on an IO scheduler thread, so the caller is
			// not blocked. is_permanent and is_pvip are added only when a ProductInfo is found for
			// the SKU, and is_pvip is true only when getIn_pvip returns 1.
			Observable.create((emitter) -> {
				ProductInfo vipBySpu = helper.getVipsBySku(bean.getSku());
				if (vipBySpu != null) {
					map.put("is_permanent", vipBySpu.isSingleSub());
					map.put("is_pvip", vipBySpu.getIn_pvip() == 1);
				}
				BramelorAnaly.trackEvent(BaseApplication.getContext(), "click_learning", map);
			}).subscribeOn(Schedulers.io()).subscribe();
		}

		/**
		 * Builds the same map as bury, except that learning_method comes from the caller through
		 * trackClickLearning.
		 */
		private void buryInfo(PlayListBean bean, String type) {
			if (bean == null) {
				return;
			}
			//点击学习埋点
			HashMap map = new HashMap<>();
			map.put("trial_or_not", bean.isArticle_could_preview() && !bean.isColumn_had_sub() ? "试学" : "非试学");
			map.put("learning_method", type);
			map.put("article_id", bean.getArticle_id());
			map.put("article_title", bean.getArticle_title());
			map.put("goods_sku", bean.getSku());
			map.put("goods_name", bean.getAlbum_name());
			map.put("product_type", getProductType(bean));
			Sku2ProductHelper helper = (new Sku2ProductHelper());
			Observable.create((emitter) -> {
				ProductInfo vipBySpu = helper.getVipsBySku(bean.getSku());
				if (vipBySpu != null) {
					map.put("is_permanent", vipBySpu.isSingleSub());
					map.put("is_pvip", vipBySpu.getIn_pvip() == 1);
				}
				BramelorAnaly.trackEvent(BaseApplication.getContext(), "click_learning", map);
			}).subscribeOn(Schedulers.io()).subscribe();
		}

		/**
		 * Returns "" for a null bean or when StrOperationUtil.isEmpty reports the type as empty.
		 * Otherwise it returns the product type unchanged.
		 */
		private String getProductType(PlayListBean bean) {
			String productType = bean != null ? bean.getProduct_type() : "";

			if (StrOperationUtil.isEmpty(productType)) {
				return "";
			}
			return productType;
		}

		/**
		 * "media_complete" goes out on RxBus only for a non-null bean, but listeners are still
		 * called with a null bean and the position.
		 */
		private void doAutoComplete(PlayListBean playListBean, int pos) {

			if (playListBean != null) {
				RxBus.getInstance().post("media_complete", playListBean);
			}
			if (!CollectionUtil.isEmpty(mAudioServiceListeners)) {
				for (IAudioServiceListener audioServiceListener : mAudioServiceListeners) {
					audioServiceListener.autoComplete(playListBean, pos);
				}
			}
		}

		/**
		 * Works the same way as doAutoComplete, but on the "media_change_before" channel and with
		 * the listeners' sendOldBeforeChange callback.
		 */
		private void doSendOldBeforeChange(PlayListBean playListBean, int pos) {

			if (playListBean != null) {
				RxBus.getInstance().post("media_change_before", playListBean);
			}
			if (!CollectionUtil.isEmpty(mAudioServiceListeners)) {
				for (IAudioServiceListener audioServiceListener : mAudioServiceListeners) {
					audioServiceListener.sendOldBeforeChange(playListBean, pos);
				}
			}
		}


		/**
		 * On the main thread this dispatches inline before returning. On any other thread the work
		 * is queued, so listeners hear of it later, after this call has returned.
		 */
		public void autoComplete(PlayListBean playListBean, int pos) throws RemoteException {
			Thread thread = Thread.currentThread();
			thread.getName();
			if (thread == Looper.getMainLooper().getThread()) {
				doAutoComplete(playListBean, pos);

			} else {
				if (mMainHandler != null)
					mMainHandler.post(new Runnable() {
						@Override
						public void run() {
							doAutoComplete(playListBean, pos);
						}
					});
			}

		}

		/**
		 * Only percentages from 1 through 100 are forwarded. For example, 50 is delivered, while 0
		 * or 101 is dropped without any notice.
		 */
		public void buffering(int per) throws RemoteException {
			if (per > 0 && per <= 100) {
				Thread thread = Thread.currentThread();
				thread.getName();
				if (thread == Looper.getMainLooper().getThread()) {
					doBuffering(per);

				} else {
					if (mMainHandler != null)
						mMainHandler.post(new Runnable() {
							@Override
							public void run() {
								doBuffering(per);
							}
						});
				}
			}
		}

		/**
		 * Called directly, this method skips both the range check and the switch to the main
		 * thread.
		 */
		public void doBuffering(int per) {
			if (!CollectionUtil.isEmpty(mAudioServiceListeners)) {
				for (IAudioServiceListener audioServiceListener : mAudioServiceListeners) {
					audioServiceListener.buffering(per);
				}
			}
		}

		/**
		 * Passes success and hasMore through unchanged to each listener, on the main thread.
		 */
		public void loadMoreFinish(boolean success, boolean hasMore) throws RemoteException {
			Thread thread = Thread.currentThread();
			if (thread == Looper.getMainLooper().getThread()) {
				doLoadMoreFinish(success, hasMore);

			} else {
				if (mMainHandler != null)
					mMainHandler.post(new Runnable() {
						@Override
						public void run() {
							doLoadMoreFinish(success, hasMore);
						}
					});
			}
		}

		public void doLoadMoreFinish(boolean success, boolean hasMore) {
			if (!CollectionUtil.isEmpty(mAudioServiceListeners)) {
				for (IAudioServiceListener audioServiceListener : mAudioServiceListeners) {
					audioServiceListener.loadMoreFinish(success, hasMore);
				}
			}
		}

		/**
		 * Passes the loading flag through to listeners using the same main-thread switch.
		 */
		public void loadingStatus(boolean loadingStatus) throws RemoteException {
			Thread thread = Thread.currentThread();
			thread.getName();
			if (thread == Looper.getMainLooper().getThread()) {
				doLoadingStatus(loadingStatus);

			} else {
				if (mMainHandler != null)
					mMainHandler.post(new Runnable() {
						@Override
						public void run() {
							doLoadingStatus(loadingStatus);

						}
					});
			}
		}

		public void doLoadingStatus(boolean loadingStatus) {
			if (!CollectionUtil.isEmpty(mAudioServiceListeners)) {
				for (IAudioServiceListener audioListener : mAudioServiceListeners) {

					audioListener.loadingStatus(loadingStatus);
				}
			}
		}

		/**
		 * Hands the countdown bean and its display text to doOnCOuntDownRuning on the main thread
		 * without checking either value.
		 */
		public void onCountDownRuning(CountDownBean bean, String content)
				throws RemoteException {

			Thread thread = Thread.currentThread();
			thread.getName();
			if (thread == Looper.getMainLooper().getThread()) {
				doOnCOuntDownRunning(bean, content);

			} else {
				if (mMainHandler != null)
					mMainHandler.post(new Runnable() {
						@Override
						public void run() {

							doOnCOuntDownRunning(bean, content);
						}
					});
			}
		}

		public void doOnCOuntDownRunning(CountDownBean bean, String content) {
			if (!CollectionUtil.isEmpty(mAudioServiceListeners)) {
				for (IAudioServiceListener audioServiceListener : mAudioServiceListeners) {
					audioServiceListener.onCountDownRuning(bean, content);
				}
			}
		}

		/**
		 * A null list is dropped before any thread switch. An empty list is still forwarded.
		 */
		public void playListChanged(List<PlayListBean> newList) throws RemoteException {
			if (newList != null) {
				Thread thread = Thread.currentThread();
				thread.getName();
				if (thread == Looper.getMainLooper().getThread()) {
					doPlayListChanged(newList);

				} else {
					if (mMainHandler != null)
						mMainHandler.post(new Runnable() {
							@Override
							public void run() {
								doPlayListChanged(newList);

							}
						});
				}
			}
		}

		public void doPlayListChanged(List<PlayListBean> newList) {
			if (!CollectionUtil.isEmpty(mAudioServiceListeners)) {
				for (IAudioServiceListener audioListener : mAudioServiceListeners) {
					audioListener.playListChanged(newList);
				}
			}
		}

		public void playNewInfo(PlayListBean mediaInfo, int index, long seek, long dur)
				throws RemoteException {

			Thread thread = Thread.currentThread();
			thread.getName();
			if (thread == Looper.getMainLooper().getThread()) {
				doPlayNewInfo(mediaInfo, index, seek, dur);

			} else {
				if (mMainHandler != null)
					mMainHandler.post(new Runnable() {
						@Override
						public void run() {
							doPlayNewInfo(mediaInfo, index, seek, dur);
						}
					});
			}
		}

		/**
		 * The Umeng event is sent only for product types "c8" and "b3". For example, "c8" reports
		 * audio_md5 and the title, and any other type skips it. The order is analytics, then
		 * "media_change_after" on RxBus for a non-null bean, then the listeners, which are called
		 * even for a null mediaInfo.
		 */
		public void doPlayNewInfo(PlayListBean mediaInfo, int index, long seek, long dur) {
			//c8、b3 类型的音频切换时上报 md5 和音频名称

			if (mediaInfo != null && !StrOperationUtil.isEmpty(mediaInfo.getProduct_type())
					&& ("c8".equals(mediaInfo.getProduct_type())
					|| "b3".equals(mediaInfo.getProduct_type()))) {
				HashMap<String, String> eventParams = new HashMap<>();
				eventParams.put("audio_md5", mediaInfo.getAudio_md5());
				eventParams.put("audio_title", mediaInfo.getArticle_title());
				UmengUtils.execEvent(BaseApplication.getContext(), "news_per_audio_play", eventParams);
			}


			if (mediaInfo != null) {
				RxBus.getInstance().post("media_change_after", mediaInfo);
			}


			if (!CollectionUtil.isEmpty(mAudioServiceListeners)) {
				for (IAudioServiceListener audioListener : mAudioServiceListeners) {
					audioListener.playNewInfo(mediaInfo, index, seek, dur);
				}
			}
		}

		/**
		 * Uses the same main-thread switch, with no arguments to pass through.
		 */
		public void playPause() throws RemoteException {

			Thread thread = Thread.currentThread();
			thread.getName();
			if (thread == Looper.getMainLooper().getThread()) {
				doPlayPause();

			} else {
				if (mMainHandler != null)
					mMainHandler.post(new Runnable() {
						@Override
						public void run() {
							doPlayPause();
						}
					});
			}
		}

		/**
		 * Posts icon status 0 first. The "media_pause" payload is whatever AudioPlayer reports as
		 * current when this runs, not a passed-in bean.
		 */
		public void doPlayPause() {
			PrintLog.i("AudioForground", "doPlayPause");
			notifyAudioIconStatus();
			PlayListBean currentPlayListBean = AudioPlayer.getCurrentAudio();
			if (currentPlayListBean != null) {
				RxBus.getInstance().post("media_pause", currentPlayListBean);
			}
			if (!CollectionUtil.isEmpty(mAudioServiceListeners)) {
				for (IAudioServiceListener audioServiceListener : mAudioServiceListeners) {
					audioServiceListener.playPause();
				}
			}
		}

		/**
		 * Updates with a non-positive duration are dropped before any thread switch. For example,
		 * dur=0 notifies no one.
		 */
		public void playSeekStatus(PlayListBean currentPlayListBean, long seek, long dur)
				throws RemoteException {

			if (dur <= 0) {
				return;
			}
			Thread thread = Thread.currentThread();
			thread.getName();
			if (thread == Looper.getMainLooper().getThread()) {
				doPlaySeekStatus(currentPlayListBean, seek, dur);

			} else {
				if (mMainHandler != null)
					mMainHandler.post(new Runnable() {
						@Override
						public void run() {
							doPlaySeekStatus(currentPlayListBean, seek, dur);
						}
					});
			}
		}

		public void doPlaySeekStatus(PlayListBean currentPlayListBean, long seek, long dur) {
			if (!CollectionUtil.isEmpty(mAudioServiceListeners)) {
				for (IAudioServiceListener audioServiceListener : mAudioServiceListeners) {
					audioServiceListener.playSeekStatus(currentPlayListBean, seek, dur);
				}
			}
		}


		/**
		 * bury reads the current audio on the calling thread before the switch. doPlayStart reads
		 * it again when it runs on the main thread, so the two reads can differ if the track
		 * changes in between.
		 */
		public void playStart() throws RemoteException {
			bury(AudioPlayer.getCurrentAudio());
			Thread thread = Thread.currentThread();
			thread.getName();
			if (thread == Looper.getMainLooper().getThread()) {
				doPlayStart();

			} else {
				if (mMainHandler != null)
					mMainHandler.post(new Runnable() {
						@Override
						public void run() {
							doPlayStart();
						}
					});
			}
		}

		/**
		 * Runs in this order: add the floating audio window, refresh the icon with status 0, post
		 * "media_start" with AudioPlayer's current bean if there is one, then notify the
		 * listeners.
		 */
		public void doPlayStart() {
			FloatManager.getInstance().addAudioFloat();
			notifyAudioIconStatus();

			PlayListBean currentPlayListBean = AudioPlayer.getCurrentAudio();
			if (currentPlayListBean != null) {
				RxBus.getInstance().post("media_start", currentPlayListBean);
			}
			if (!CollectionUtil.isEmpty(mAudioServiceListeners)) {
				for (IAudioServiceListener audioServiceListener : mAudioServiceListeners) {
					audioServiceListener.playStart();
				}
			}
		}

		/**
		 * Passes the reload outcome to listeners on the main thread.
		 */
		public void reloadFinish(boolean isSuccess) throws RemoteException {

			Thread thread = Thread.currentThread();
			thread.getName();
			if (thread == Looper.getMainLooper().getThread()) {
				doReloadFinish(isSuccess);

			} else {
				if (mMainHandler != null)
					mMainHandler.post(new Runnable() {
						@Override
						public void run() {

							doReloadFinish(isSuccess);
						}
					});
			}
		}

		public void doReloadFinish(boolean isSuccess) {
			if (!CollectionUtil.isEmpty(mAudioServiceListeners)) {
				for (IAudioServiceListener audioListener : mAudioServiceListeners) {
					audioListener.reloadFinish(isSuccess);
				}
			}
		}

		/**
		 * Moves the call to the main thread before doSendOldBeforeChange posts
		 * "media_change_before" and notifies the listeners.
		 */
		public void sendOldBeforeChange(PlayListBean playListBean, int pos) throws RemoteException {
			Thread thread = Thread.currentThread();
			thread.getName();
			if (thread == Looper.getMainLooper().getThread()) {
				doSendOldBeforeChange(playListBean, pos);

			} else {
				if (mMainHandler != null)
					mMainHandler.post(new Runnable() {
						@Override
						public void run() {
							doSendOldBeforeChange(playListBean, pos);

						}
					});
			}
		}
	}
}
