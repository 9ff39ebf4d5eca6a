/*
 * Decides whether an article's audio has finished downloading, and starts or pauses download tasks
 * while keeping the local audio, album and progress records in step. The finish checks find the
 * AudioDbInfo by article id, then by audio md5. They then judge the Progress row stored under that
 * md5: status 5 counts as done, as does a non-empty file with a ".finish" marker beside it, which
 * promotes the row to 5. The start/pause methods restore a task from a stored Progress or create
 * and save a new one, save the audio and album info, then act on the task's status. The batch
 * variant does this on an IO thread and starts the collected tasks on the main thread; the single
 * variant does everything on the calling thread.
 */
package org.melvotro.geekTime.fuction.down.helper;

import com.core.log.PrintLog;
import com.core.rxcore.GkSubscribe;
import com.core.util.CollectionUtil;
import com.core.util.StrOperationUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.bean.function.down.db.AlbumDbInfo;
import org.melvotro.geekTime.bean.function.down.db.AudioDbInfo;
import org.melvotro.geekTime.bean.function.down.db.Progress;
import org.melvotro.geekTime.bean.project.found.ArticleDetailResult;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;
import org.melvotro.geekTime.fuction.down.core.DownUpManager;
import org.melvotro.geekTime.fuction.down.core.down.DownloadListener;
import org.melvotro.geekTime.fuction.down.core.down.DownloadTask;
import org.melvotro.geekTime.fuction.down.core.down.OkDownload;
import org.melvotro.geekTime.fuction.down.core.http.request.GetRequest;
import org.melvotro.geekTime.fuction.down.dbmanager.AlbumDaoManager;
import org.melvotro.geekTime.fuction.down.dbmanager.AudioDaoManager;
import org.melvotro.geekTime.fuction.down.dbmanager.ProgressDaoManager;
import org.melvotro.geekTime.project.university.bean.classList.ColumnArticleInfo;

/**
 * @description: 音频下载的帮助类
 */
public class AudioDownLoadHelper {

	private OnStartAfterListener onStartAfterListener;
	/**
	 * 根据文章信息判断当前下载状态是否下载完成
	 */
	public static boolean isFinishByArtitleResult(ArticleDetailResult articleDetailResult) {
		if (articleDetailResult == null) {
			return false;
		}
		int aId = articleDetailResult.getId();
		AudioDbInfo audioDbInfo = AudioDaoManager.getInstance().getByAid(aId);
		// The article id is tried first; only when no row matches does the audio md5 serve as a
		// fallback, and an empty md5 leaves the result false.
		if (audioDbInfo == null) {
			String md5 = articleDetailResult.getAudio_md5();
			if (!StrOperationUtil.isEmpty(md5)) {
				audioDbInfo = AudioDaoManager.getInstance().get(md5);
			}
		}
		// isFinishByAudioDbInfo also overwrites downStatus on the object it finds.
		return audioDbInfo != null && isFinishByAudioDbInfo(audioDbInfo);
	}

	/**
	 * 根据文章信息判断当前下载状态是否下载完成
	 */
	public static boolean isFinishByArtitleResult(ColumnArticleInfo articleDetailResult) {
		if (articleDetailResult == null) {
			return false;
		}
		long aId = articleDetailResult.getId();
		// The long id is narrowed to int because getByAid takes an int.
		AudioDbInfo audioDbInfo = AudioDaoManager.getInstance().getByAid((int) aId);

		// With no audio object there is no md5 fallback, so only the id lookup can make the result
		// true.
		if (audioDbInfo == null && articleDetailResult.getAudio() != null) {
			String md5 = articleDetailResult.getAudio().getMd5();
			if (!StrOperationUtil.isEmpty(md5)) {
				audioDbInfo = AudioDaoManager.getInstance().get(md5);
			}
		}
		return audioDbInfo != null && isFinishByAudioDbInfo(audioDbInfo);
	}

	/**
	 * 根据音频信息，判断是否已经下载完成
	 *
	 * @param audioDbInfo 音频信息
	 * @return 是否下载
	 */
	public static boolean isFinishByAudioDbInfo(AudioDbInfo audioDbInfo) {
		// An empty md5 returns false at once and leaves downStatus unchanged.
		if (audioDbInfo == null || StrOperationUtil.isEmpty(audioDbInfo.audioMd5)) {
			return false;
		}
		// The Progress row is keyed by the audio md5. downStatus becomes 1 when finished and 0
		// otherwise, but only on this object; nothing here writes it back to the audio table.
		audioDbInfo.downStatus = isFinishByProgress(ProgressDaoManager.getInstance().get(audioDbInfo.audioMd5)) ? 1 : 0;
		return audioDbInfo.downStatus == 1;
	}

	/**
	 * A null progress or an empty filePath means not finished; otherwise status 5 or the
	 * file-plus-marker test decides.
	 */
	private static boolean isFinishByProgress(Progress progress) {
		if (progress == null) {
			return false;
		} else if (progress.status == 5) {
			// 已完成
			return true;
		} else if (StrOperationUtil.isEmpty(progress.filePath)) {
			return false;
		} else {
			File file = new File(progress.filePath);
			// A zero-length file counts as unfinished even when the marker exists.
			boolean isExist = file.exists() && file.length() > 0;
			// The marker is the data path with ".finish" appended, e.g. /d/a.mp3 is checked as
			// /d/a.mp3.finish.
			boolean isFinish = new File(progress.filePath + ".finish").exists();
			if (isExist && isFinish) {
				// Promoting to 5 and persisting means later checks return at the status test
				// without touching the filesystem.
				progress.status = 5;
				ProgressDaoManager.getInstance().update(progress);
				return true;
			}
		}
		return false;
	}

	/**
	 * 保存相关信息到本地
	 */
	private static void saveInfo(AudioDbInfo audioDbInfo, AlbumDbInfo albumDbInfo) {
		// Both records are required; if either is null nothing is saved.
		if (audioDbInfo == null || albumDbInfo == null) {
			return;
		}
		//保存信息到本地
		AudioDbInfo old = AudioDaoManager.getInstance().get(audioDbInfo.audioMd5);
		if (old != null) {
			// The stored downStatus is carried over so that refreshing the row with new info does
			// not reset its finished flag.
			audioDbInfo.downStatus = old.downStatus;
			AudioDaoManager.getInstance().update(audioDbInfo);
		} else {
			AudioDaoManager.getInstance().insert(audioDbInfo);
		}
		AlbumDbInfo oldAlbum = AlbumDaoManager.getInstance().get(albumDbInfo.album_id);
		if (oldAlbum != null) {
			// New album values are copied into the existing row, which is then updated rather than
			// replaced.
			AlbumDaoManager.copyNew2Old(albumDbInfo, oldAlbum);
			AlbumDaoManager.getInstance().update(oldAlbum);
		} else {
			AlbumDaoManager.getInstance().insert(albumDbInfo);
		}
	}

	/**
	 * 批量开始或者暂停下载
	 *
	 * @param autoChange   自动切换：已开始的暂停，未开始的开始
	 * @param pauseOrStart 已经开始的只暂停  不开始   未开始的只开始 不暂停
	 */
	public static void startOrPauseDownLoadList(boolean autoChange, final boolean pauseOrStart,
			final List<Progress> tempProgresses, final List<AudioDbInfo> audioDbInfos, final List<AlbumDbInfo> albumDbInfos, final List<DownloadListener> downloadListeners, IBasePwProgressDialog iBasePwProgressDialog, OnStartAfterListener onStartAfterListener) {
		// A null or empty list returns without showing the dialog or calling the listener.
		if (CollectionUtil.isEmpty(tempProgresses)) {
			return;
		}
		// execute runs on the IO scheduler; its list of tasks to start is delivered on the Android
		// main thread.
		Observable.create(new GkSubscribe<List<DownloadTask>>() {
			@Override
			public List<DownloadTask> execute() throws Throwable {
				List<DownloadTask> neeStartTasks = new ArrayList<>();
				PrintLog.e("status-pause", "count_before=" + OkDownload.getInstance().getDownUnPauseCount() + "taskSize" + OkDownload.getInstance().getTaskMap().size());
				for (int i = 0; i < tempProgresses.size(); i++) {
					Progress tempProgress = tempProgresses.get(i);
					// The side lists are parallel to tempProgresses and are used by index only
					// when their size matches. For example, 3 progresses with 2 listeners gives
					// every item a null listener.
					AudioDbInfo audioDbInfo = CollectionUtil.isEmpty(audioDbInfos) || tempProgresses.size() != audioDbInfos.size() ? null : audioDbInfos.get(i);
					AlbumDbInfo albumDbInfo = CollectionUtil.isEmpty(albumDbInfos) || tempProgresses.size() != albumDbInfos.size() ? null : albumDbInfos.get(i);
					DownloadListener downloadListener = CollectionUtil.isEmpty(downloadListeners) || tempProgresses.size() != downloadListeners.size() ? null : downloadListeners.get(i);

					//开始下载
					if (StrOperationUtil.isEmpty(tempProgress.tag) || StrOperationUtil.isEmpty(tempProgress.url) || StrOperationUtil.isEmpty(tempProgress.affiliation)) {
						PrintLog.e("数据关键字段为空");
						continue;
					}
					DownloadTask task;
					// A Progress stored under the tag means the task is restored; otherwise a new
					// one is built.
					Progress progress = ProgressDaoManager.getInstance().get(tempProgress.tag);
					if (progress != null) {
						task = OkDownload.restore(progress);
						if (downloadListener != null) {
							task.register(downloadListener);
						}
					} else {
						// A new task needs articleId from audioDbInfo, so without it the item is
						// skipped.
						if (audioDbInfo == null) {
							PrintLog.e("数据关键字段为空");
							continue;
						}
						GetRequest<File> request = DownUpManager.get(tempProgress.url);
						// articleId is parsed with Long.parseLong, so a non-numeric value throws
						// NumberFormatException.
						task = OkDownload.request(tempProgress.tag, request, Long.parseLong(audioDbInfo.articleId));
						task.progress.affiliation = tempProgress.affiliation;
						// Saving the new Progress lets later calls find it and take the restore
						// branch.
						task.save();
						if (downloadListener != null) {
							task.register(downloadListener);
						}
					}
					//保存信息到本地
					AudioDownLoadHelper.saveInfo(audioDbInfo, albumDbInfo);
					// Toggle mode: statuses 0, 3 and 4 are marked waiting and collected for
					// starting, 1 and 2 are paused at once, and any other status, 5 included, is
					// left alone.
					if (autoChange) {
						switch (task.progress.status) {
							case 0:
							case 3:
							case 4:
								task.postWaiting(task.progress);
								neeStartTasks.add(task);
								break;
							case 1:
							case 2:
								task.pause();
								break;
							default:
								break;
						}
					} else {
						// Without toggling, pauseOrStart true only pauses tasks in 1 or 2, and
						// false only queues tasks in 0, 3 or 4.
						switch (task.progress.status) {
							case 0:
							case 3:
							case 4:
								if (!pauseOrStart) {
									task.postWaiting(task.progress);
									neeStartTasks.add(task);
								}
								break;
							case 1:
							case 2:
								if (pauseOrStart) {
									task.pause();
								}
								break;
							default:
								break;
						}
					}
				}
				// Starting is deferred so that the tasks begin on the main thread after every item
				// has been processed.
				return neeStartTasks;
			}
		}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AppProgressSubScriber<List<DownloadTask>>(null, iBasePwProgressDialog, true) {
			@Override
			public void onResultSuccess(List<DownloadTask> neeStartTasks) {
				// The listener gets null once in both branches, since no single task stands for
				// the batch.
				if (!CollectionUtil.isEmpty(neeStartTasks)) {
					for (DownloadTask downloadTask : neeStartTasks) {
						downloadTask.start();
					}
					if (onStartAfterListener != null) {
						onStartAfterListener.onStartAfter(null);
					}
				} else {
					if (onStartAfterListener != null) {
						onStartAfterListener.onStartAfter(null);
					}
				}
			}
		});
	}

	/**
	 * 开始或者暂停下载
	 *
	 * @param autoChange   自动切换：已开始的暂停，未开始的开始
	 * @param pauseOrStart 已经开始的只暂停  不开始   未开始的只开始 不暂停
	 */
	public static DownloadTask startOrPauseDownLoadOne(boolean autoChange, boolean pauseOrStart, Progress tempProgress,
			AudioDbInfo audioDbInfo, AlbumDbInfo albumDbInfo, DownloadListener downloadListener, OnStartAfterListener onStartAfterListener) {
		//开始下载
		if (StrOperationUtil.isEmpty(tempProgress.tag) || StrOperationUtil.isEmpty(tempProgress.url) || StrOperationUtil.isEmpty(tempProgress.affiliation)) {
			// Invalid input returns null and the listener is not called.
			PrintLog.e("数据关键字段为空");
			return null;
		}
		DownloadTask task;
		Progress progress = ProgressDaoManager.getInstance().get(tempProgress.tag);
		if (progress != null) {
			task = OkDownload.restore(progress);
			if (downloadListener != null) {
				task.register(downloadListener);
			}
		} else {
			GetRequest<File> request = DownUpManager.get(tempProgress.url);
			// audioDbInfo must be non-null on this path, because its articleId is read to create
			// the task.
			task = OkDownload.request(tempProgress.tag, request, Long.parseLong(audioDbInfo.articleId));
			task.progress.affiliation = tempProgress.affiliation;
			task.save();
			if (downloadListener != null) {
				task.register(downloadListener);
			}
		}
		//保存信息到本地
		AudioDownLoadHelper.saveInfo(audioDbInfo, albumDbInfo);
		// Toggle mode calls the listener with the task in every status branch, and starts or
		// pauses immediately on the calling thread.
		if (autoChange) {
			switch (task.progress.status) {
				case 0:
				case 3:
				case 4:
					task.postWaiting(task.progress);
					task.start();
					if (onStartAfterListener != null) {
						onStartAfterListener.onStartAfter(task);
					}
					break;
				case 1:
				case 2:
					task.pause();
					if (onStartAfterListener != null) {
						onStartAfterListener.onStartAfter(task);
					}
					break;
				case 5:
					if (onStartAfterListener != null) {
						onStartAfterListener.onStartAfter(task);
					}
					break;
				default:
					if (onStartAfterListener != null) {
						onStartAfterListener.onStartAfter(task);
					}
					break;
			}
		} else {
			// Here the listener fires only when an action happens or the status is 5 or unlisted.
			// A task in 0/3/4 with pauseOrStart true, or in 1/2 with it false, gets no callback.
			switch (task.progress.status) {
				case 0:
				case 3:
				case 4:
					if (!pauseOrStart) {
						task.postWaiting(task.progress);
						task.start();
						if (onStartAfterListener != null) {
							onStartAfterListener.onStartAfter(task);
						}
					}
					break;
				case 1:
				case 2:
					if (pauseOrStart) {
						task.pause();
						if (onStartAfterListener != null) {
							onStartAfterListener.onStartAfter(task);
						}
					}
					break;
				case 5:
					if (onStartAfterListener != null) {
						onStartAfterListener.onStartAfter(task);
					}
					break;
				default:
					if (onStartAfterListener != null) {
						onStartAfterListener.onStartAfter(task);
					}
					break;
			}
		}
		// The task is returned whether or not it was started or paused.
		return task;
	}

	/**
	 * Receives the task acted on, or null when called from the batch method.
	 */
	public interface OnStartAfterListener {
		void onStartAfter(DownloadTask task);
	}

	public void setOnStartAfterListener(OnStartAfterListener onStartAfterListener) {
		this.onStartAfterListener = onStartAfterListener;
	}

	/**
	 * 启动时暂停之前的下载: downloads the last run left waiting or loading are marked paused, so
	 * none resumes by itself and the list shows them as paused. Runs off the calling thread.
	 */
	public static void pauseOnStart() {
		// Callers get no signal of completion, so a read made right after this call may still see
		// the old statuses.
		new Thread(new Runnable() {
			@Override
			public void run() {
				List<Progress> unfinished = ProgressDaoManager.getInstance().getDownloading();
				if (unfinished != null) {
					for (Progress progress : unfinished) {
						// Each matching row is rewritten and updated on its own; rows in other
						// statuses are not touched.
						if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
							progress.status = Progress.PAUSE;
							ProgressDaoManager.getInstance().update(progress);
						}
					}
				}
			}
		}).start();
	}
}
