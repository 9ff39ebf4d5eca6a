/*
 * Opens a batch-download screen for a column and starts audio playback from a chosen lesson, all
 * through static methods with no shared state. playAudio reads the audio hash of the lesson at the
 * tapped position and builds a playlist from only the lessons that have a hash. It then looks that
 * hash up again in the shorter list, because dropping lessons without audio shifts indices. The
 * matching playlist index and the sort order go to AudioPlayer.
 */
package org.melvotro.geekTime.project.columnIntro.columnUtils;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import com.core.http.model.HttpParams;
import com.core.toast.ToastShow;
import com.core.util.CollectionUtil;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.audio.PlayListBean;
import org.melvotro.geekTime.fuction.audioplayer.AudioPlayer;
import org.melvotro.geekTime.fuction.down.DownBatchActivity;
import org.melvotro.geekTime.fuction.down.helper.VideoDownLoadHelper;
import org.melvotro.geekTime.project.columnIntro.bean.classList.ClassIntroBean;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;

public class ClassIntroJumpHelper {

    /**
     * Returns silently on a null activity or intro. Otherwise it requests pages of 20 starting at
     * prev 0 with with_offline 1 for this column id and order, and passes along an album built
     * from the intro.
     */
    public static void batchDown(Activity context, ColumnIntroResult intro, String order){
        if (context == null || intro == null) {
            return;
        }

        HttpParams params = new HttpParams();
        params.put("cid", intro.getId());
        params.put("order", order);
        params.put("size", 20);
        params.put("prev", 0);
        params.put("with_offline", 1);
        DownBatchActivity.comeIn(context, "https://time.example/", "serv/v1/column/audios", params, VideoDownLoadHelper.columIntro2Album(intro));

    }

    // 只转换带音频的课程为播放列表条目
    private static List<PlayListBean> corver2PlayListBeans(ColumnIntroResult intro, List<ClassIntroBean> classIntroBeanList){
        // Returns an empty list, never null, when intro is null or the lesson list is empty, so
        // callers only need an emptiness check.
        List<PlayListBean> list = new ArrayList<>();
        if (intro == null || CollectionUtil.isEmpty(classIntroBeanList)){
            return list;
        }

        for (ClassIntroBean jsonBean : classIntroBeanList) {
            // Skipping lessons without an audio hash makes result indices differ from input
            // indices. For example, lessons [A (no audio), B, C] give [B, C], so C moves from
            // index 2 to 1.
            if (StrOperationUtil.isEmpty(jsonBean.audio_md5))
                continue;
            PlayListBean bean = new PlayListBean();

            // Combines type and id with an underscore, so columns of different types with the same
            // id get distinct album ids.
            bean.album_id = intro.getType() + "_" + intro.getId();
            try {
                bean.business_id = (int) intro.getId();
                bean.product_id = intro.getNav_id();
                bean.column_id = (int) intro.getId();
            } catch (Exception e) {
                e.printStackTrace();
            }
            bean.album_name = intro.getTitle();
            // These chained getters need article, cover, extra with its sub, author and price to
            // be present on intro, and they sit outside the try above.
            bean.album_updated_count = intro.getArticle().getCount_pub();
            bean.albumimgurl = intro.getCover().getSquare();
            bean.product_type = intro.getType();
            bean.column_begin_time = intro.getBegin_time();
            bean.column_subtitle = intro.getSubtitle();
            bean.sub_count = intro.getExtra().getSub().getCount();
            bean.author_name = intro.getAuthor().getName();
            bean.author_intro = intro.getAuthor().getIntro();

            bean.is_include_audio = intro.isIs_audio();
            bean.column_price_market = intro.getPrice().getMarket();
            bean.column_bgcolor = intro.getColumn_bgcolor();

            bean.column_cover = intro.getCover().getSquare();
            bean.sku = intro.getId();

            bean.audio_time = jsonBean.audio_time;
            bean.article_could_preview = jsonBean.article_could_preview;
            bean.audio_title = jsonBean.audio_title;
            bean.view_count = jsonBean.view_count;
            bean.audio_download_url = jsonBean.getAudio_download_url();
            // Both id and article_id hold the lesson id as text.
            bean.id = String.valueOf(jsonBean.id);
            bean.had_viewed = jsonBean.had_viewed;
            bean.column_had_sub = jsonBean.column_had_sub;
            bean.had_liked = jsonBean.had_liked;
            bean.audio_url = jsonBean.audio_url;
            bean.audio_md5 = jsonBean.audio_md5;

            bean.score = jsonBean.score;
            bean.article_summary = jsonBean.article_summary;
            bean.chapter_id = jsonBean.chapter_id;
            bean.article_title = jsonBean.article_title;
            bean.like_count = jsonBean.like_count;
            bean.article_sharetitle = jsonBean.article_sharetitle;
            bean.audio_time_arr = jsonBean.audio_time_arr;
            bean.audio_size = jsonBean.audio_size;
            bean.article_subtitle = jsonBean.article_subtitle;
            bean.article_ctime = jsonBean.article_ctime;
            bean.article_cover = jsonBean.article_cover;

            bean.audio_dubber = jsonBean.audio_dubber;
            bean.article_id = String.valueOf(jsonBean.id);

            list.add(bean);
        }
        return list;
    }

    /**
     * Linear scan that returns the first index whose non-empty hash equals audioMd5, so duplicate
     * hashes resolve to the earliest entry. It returns -1 for an empty hash, an empty list or no
     * match.
     */
    private static int getNewPosInPlayList(String audioMd5, List<PlayListBean> list){
        if (StrOperationUtil.isEmpty(audioMd5) || CollectionUtil.isEmpty(list)) {//没有音频可以播放
            return -1;
        }

        for (int i = 0; i < list.size(); i++) {
            if (!StrOperationUtil.isEmpty(list.get(i).getAudio_md5())) {
                if (TextUtils.equals(list.get(i).getAudio_md5(), audioMd5)) {
                    return i;
                }
            }
        }
        return -1;
    }

    public static void playAudio(Context context, int pos, String order, ColumnIntroResult intro, List<ClassIntroBean> classIntroBeanList){
        // pos indexes the unfiltered lesson list and must lie in 0..size-1; anything else returns
        // without feedback.
        if (context == null || intro == null || CollectionUtil.isEmpty(classIntroBeanList) || pos < 0 || pos > classIntroBeanList.size()- 1) {
            return;
        }
        String audioMd5 = classIntroBeanList.get(pos).getAudio_md5();
        // Only this case tells the user; later failures return silently.
        if (TextUtils.isEmpty(audioMd5)) {
            ToastShow.showLong(context, ResUtil.getResString(context, R.string.article_none_audio));//没有音频可以播放
            return;
        }

        List<PlayListBean> list = corver2PlayListBeans(intro, classIntroBeanList);
        if (CollectionUtil.isEmpty(list)) {
            return;
        }

        // Remaps pos into the filtered playlist. For example, with lessons [A (no audio), B, C],
        // tapping pos 2 (C) yields newPos 1.
        int newPos = getNewPosInPlayList(audioMd5, list);
        if (newPos == -1) {
            return;
        }

        try {
            // The true flag and order go to the player unchanged; a RemoteException is only
            // printed, so nothing reaches the caller.
            AudioPlayer.playByFile(newPos, list, true, order);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
