/*
 * Reads and writes audio listening progress rows through a greenDAO DAO, scoped to the signed-in
 * user or, when no user id is set, to rows with a null uid. A lazily built singleton holds the one
 * DAO instance. Lookup methods return the first matching row or null, and queryAllProgress feeds
 * restoreAudioTracks, which builds an in-memory map keyed by aid or md5. saveOneTrack merges a
 * track into any stored rows for its md5. getNeedReoprtAudioProgressInfos expands valid rows into
 * one report entry per study time frame.
 */
package org.melvotro.geekTime.fuction.audioplayer;

import android.text.TextUtils;

import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.util.CollectionUtil;
import com.core.util.StrOperationUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.melvotro.geekTime.bean.function.audio.AudioProgressInfo;
import org.melvotro.geekTime.framework.db.DBManager;
import org.melvotro.geekTime.gen.AudioProgressInfoDao;
import org.melvotro.geekTimeKtx.db.StudyReportTimeFrameEntity;
import org.melvotro.geekTimeKtx.funtion.report.StudyReportTimeManager;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 音频进度数据库操作
 */

public class AudioProgressDaoManager {
	private AudioProgressInfoDao audioProgressInfoDao;

	/**
	 * volatile makes the instance fully built before other threads see it through the unlocked
	 * first check in getInstance.
	 */
	private static volatile AudioProgressDaoManager mInstance;
	private AudioProgressDaoManager() {
        audioProgressInfoDao = DBManager.getInstance().getAudioProgressInfoDao();
	}
	/**
	 * Double-checked locking: the lock is taken only while mInstance is still null, and the second
	 * check stops two threads from both constructing it.
	 */
	public static AudioProgressDaoManager getInstance() {
		if (mInstance == null) {
			synchronized (AudioProgressDaoManager.class) {
				if (mInstance == null) {
					mInstance = new AudioProgressDaoManager();
				}
			}
		}
		return mInstance;
	}

	/** 根据音频id获取学习进度 */
	public AudioProgressInfo getAudioProgressInfoByAid(String aId){
		return getOneTrackByAid(aId);
	}

	/** 获取需要上报的数据 */
	public List<AudioProgressInfo> getNeedReoprtAudioProgressInfos(){
		List<AudioProgressInfo> audioProgressInfoList = new ArrayList<>();
		List<AudioProgressInfo> audioProgressInfos = audioProgressInfoDao.queryBuilder().list();
		if (!CollectionUtil.isEmpty(audioProgressInfos)) {
			for (AudioProgressInfo audioProgressInfo : audioProgressInfos) {
				if (audioProgressInfo.operation != 1) {
					continue;
				}
				if (StrOperationUtil.isEmpty(audioProgressInfo.aid)
						|| audioProgressInfo.progress <= 0
						|| audioProgressInfo.sourceTime <= 0
						|| audioProgressInfo.sku == 0
						|| audioProgressInfo.currentUpdateTime <= 0
						|| StrOperationUtil.isEmpty(audioProgressInfo.uid)) {
					continue;
				}

				// Rows saved while a guest or by another account are skipped, so only the current
				// user's progress is returned.
				if (!TextUtils.equals(audioProgressInfo.uid, BaseFunction.getUserId(BaseApplication.getContext()))) {
					continue;
				}

				List<StudyReportTimeFrameEntity> entities = StudyReportTimeManager
						.getEntitiesByAidAndUid(audioProgressInfo.aid, audioProgressInfo.uid, 0);
				if (!CollectionUtil.isEmpty(entities)) {
					for (StudyReportTimeFrameEntity entity : entities) {
						AudioProgressInfo reportInfo = copyTrack(audioProgressInfo);
						reportInfo.createTime = entity.getSt();

						reportInfo.currentUpdateTime = entity.getEt();
						reportInfo.studySecond = entity.getLearnTime();
						audioProgressInfoList.add(reportInfo);
					}
				}
			}
		}
		return audioProgressInfoList;
	}

	/**
	 * Makes a new object instead of changing the source row, so the per-frame overrides never
	 * touch the DAO entity.
	 */
	private static AudioProgressInfo copyTrack(AudioProgressInfo source) {
		AudioProgressInfo copy = new AudioProgressInfo();
		copy.setUid(source.getUid());
		copy.setProgress(source.getProgress());
		copy.setHasFinish(source.getHasFinish());
		copy.setAudio_md5(source.getAudio_md5());
		copy.setAid(source.getAid());
		copy.setMaxSecond(source.getMaxSecond());
		copy.setStudySecond(source.getStudySecond());
		copy.setOperation(source.getOperation());
		copy.setSku(source.getSku());
		copy.setSourceTime(source.getSourceTime());
		copy.setCurrentUpdateTime(source.getCurrentUpdateTime());
		copy.setProduct_type(source.getProduct_type());
		return copy;
	}

	/**
	 * Signed in: matches md5 and the user id. Guest: matches md5 and a null uid. Only the first of
	 * several matches is returned, and an empty result gives null.
	 */
	public synchronized AudioProgressInfo getOneTrack(String audioMd5) {
		QueryBuilder<AudioProgressInfo> builder = audioProgressInfoDao.queryBuilder();
		if (!StrOperationUtil.isEmpty(BaseFunction.getUserId(BaseApplication.getContext()))) {
			builder.where(AudioProgressInfoDao.Properties.Audio_md5.eq(audioMd5),
					AudioProgressInfoDao.Properties.Uid.eq(BaseFunction.getUserId(BaseApplication.getContext())));
		} else {
			builder.where(AudioProgressInfoDao.Properties.Audio_md5.eq(audioMd5),
					AudioProgressInfoDao.Properties.Uid.isNull());
		}
        List<AudioProgressInfo> list = builder.list();
        if (list.isEmpty())
        	return null;

		return list.get(0);
	}

    /**
     * Same user scoping as getOneTrack, but keyed by aid.
     */
    public synchronized AudioProgressInfo getOneTrackByAid(String aid) {
        QueryBuilder<AudioProgressInfo> builder = audioProgressInfoDao.queryBuilder();
		if (!StrOperationUtil.isEmpty(BaseFunction.getUserId(BaseApplication.getContext()))) {
			builder.where(AudioProgressInfoDao.Properties.Aid.eq(aid),
					AudioProgressInfoDao.Properties.Uid.eq(BaseFunction.getUserId(BaseApplication.getContext())));
		} else {
			builder.where(AudioProgressInfoDao.Properties.Aid.eq(aid),
					AudioProgressInfoDao.Properties.Uid.isNull());
		}
        List<AudioProgressInfo> list = builder.list();
        if (list.isEmpty())
            return null;

        return list.get(0);
    }

	/** 查询当前用户的听课进度，未登录时查询游客的听课进度 */
	public List<AudioProgressInfo> queryAllProgress(){
		try {
			QueryBuilder<AudioProgressInfo> queryBuilder = audioProgressInfoDao.queryBuilder();
			if(!StrOperationUtil.isEmpty(BaseFunction.getUserId(BaseApplication.getContext()))){
				queryBuilder.where(AudioProgressInfoDao.Properties.Uid.eq(BaseFunction.getUserId(BaseApplication.getContext())));
			}else {
				queryBuilder.where(AudioProgressInfoDao.Properties.Uid.isNull());
			}
			return queryBuilder.list();
		}catch (Exception e){
			return new ArrayList<>();
		}
	}

	/** 获取当前用户听课进度，若用户未登录会获取当前游客的听课进度 */
	public List<AudioProgressInfo> queryCurrentAllByMD5Progress(String audioMd5){
		QueryBuilder<AudioProgressInfo> queryBuilder = audioProgressInfoDao.queryBuilder();
		if(!StrOperationUtil.isEmpty(BaseFunction.getUserId(BaseApplication.getContext()))){
			queryBuilder.where(AudioProgressInfoDao.Properties.Audio_md5.eq(audioMd5),
					AudioProgressInfoDao.Properties.Uid.eq(BaseFunction.getUserId(BaseApplication.getContext())));
		}else {
			queryBuilder.where(AudioProgressInfoDao.Properties.Audio_md5.eq(audioMd5),
					AudioProgressInfoDao.Properties.Uid.isNull());
		}
		return queryBuilder.list();
	}

	/**
	 * 恢复所有任务,添加到缓存
	 */
	public ConcurrentHashMap<String,AudioProgressInfo> restoreAudioTracks(){
		List<AudioProgressInfo> allProgressTracks = queryAllProgress();
		ConcurrentHashMap<String, AudioProgressInfo> cacheTracks = new ConcurrentHashMap<>();
		if (allProgressTracks != null && allProgressTracks.size() > 0) {
			for(AudioProgressInfo audioProgressTrack : allProgressTracks){
				if (audioProgressTrack != null) {
					if (!StrOperationUtil.isEmpty(audioProgressTrack.getAid())) {
						cacheTracks.put(audioProgressTrack.getAid(),audioProgressTrack);
						continue;
					}
					if (!StrOperationUtil.isEmpty(audioProgressTrack.getAudio_md5())) {
						cacheTracks.put(audioProgressTrack.getAudio_md5(),audioProgressTrack);
					}
				}
			}
		}
		return cacheTracks;
	}

	/**
	 * 以当前用户ID 存储听课进度;
	 * */
	public synchronized void saveOneTrack(AudioProgressInfo track){
		if (track == null) {
			return;
		}
		// Guests keep whatever uid the track already has, so their rows match the null-uid queries
		// only if it was left null.
		if (BaseFunction.isLogin(BaseApplication.getContext())) {
			track.setUid(BaseFunction.getUserId(BaseApplication.getContext()));
		}
		List<AudioProgressInfo> currentAllByMD5Progress = queryCurrentAllByMD5Progress(track.getAudio_md5());
		if (!CollectionUtil.isEmpty(currentAllByMD5Progress)) {
			// Several rows for one md5 are collapsed: all are deleted and the track is written as
			// the single row.
			if (currentAllByMD5Progress.size() > 1) {
				for (AudioProgressInfo oldTrack : currentAllByMD5Progress) {
					audioProgressInfoDao.delete(oldTrack);
				}
				audioProgressInfoDao.insertOrReplace(track);
			} else {
				// With exactly one stored row, its fields are overwritten from the track and that
				// row is updated in place, keeping its stored identity.
				AudioProgressInfo currentTrack = currentAllByMD5Progress.get(0);
				currentTrack.setUid(track.getUid());

				currentTrack.setProgress(track.getProgress());
				currentTrack.setHasFinish(track.getHasFinish());

				currentTrack.setAudio_md5(track.getAudio_md5());
				currentTrack.setAid(track.getAid());
				currentTrack.setMaxSecond(track.getMaxSecond());
				currentTrack.setStudySecond(track.getStudySecond());
				currentTrack.setOperation(track.getOperation());
				currentTrack.setSku(track.getSku());
				currentTrack.setSourceTime(track.getSourceTime());
				currentTrack.setCurrentUpdateTime(track.getCurrentUpdateTime());
				audioProgressInfoDao.update(currentTrack);
			}
		} else {
			audioProgressInfoDao.insertOrReplace(track);
		}
	}

	/**
	 * greenDAO updates by the entity's key, so the track must already be stored. The call does not
	 * take the instance lock that saveOneTrack uses.
	 */
	public void updateAudioProgressInfo(AudioProgressInfo track) {
		audioProgressInfoDao.update(track);
	}

}
