/*
 * Starts audio playback and batch download for a column's lesson list. The public four-argument
 * playAudio filters lessons by the helper's required-only and hide-finished flags and remaps the
 * tapped index into the filtered list. It then calls the private playAudio, which checks that the
 * tapped lesson has an audio md5, converts the lessons into PlayListBean entries, finds the tapped
 * lesson again by md5 and hands the list to AudioPlayer.playByFile. batchDown builds first-page
 * request parameters and opens DownBatchActivity for the column's audio endpoint.
 */
package org.melvotro.geekTime.project.columnIntro.helper;

import android.app.Activity;
import android.os.RemoteException;
import android.text.TextUtils;

import com.core.app.BaseApplication;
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
import org.melvotro.geekTime.project.columnIntro.helper.classListHelper.base.BaseRvModeHelper;

/**
 * Holds only static methods and keeps no state between calls; each call builds its own lists.
 */
public class ClassIntroJumpHelper {
    /**
     * 音频播放
     *
     * @param position     位置
     * @param columnIntro  专栏信息
     * @param classIntros  列表
     * @param classHelpers 课程筛选（用于音频点击，生成播放列表）
     */
    public static void playAudio(int position, BaseRvModeHelper classHelpers,
                                 ColumnIntroResult columnIntro, List<ClassIntroBean> classIntros) {

        // A null or empty lesson list plays nothing and shows no message.
        if (CollectionUtil.isEmpty(classIntros)) {
            return;
        }

        // Filtering runs only when at least one flag is set; the filtered path passes scene 1,
        // while the unfiltered path passes the original list with scene 0.
        if (classHelpers.isRequired || classHelpers.isHidFinish) {
            List<ClassIntroBean> temp = new ArrayList<>();
            boolean isClicked = false;
            for (int i = 0; i < classIntros.size(); i++) {
                ClassIntroBean info = classIntros.get(i);
                if (info != null) {
                    boolean addSu = false;

                    // With both flags set, a lesson is kept only if it is required and not
                    // finished.
                    if (classHelpers.isRequired && classHelpers.isHidFinish) {
                        if (!info.isFinishTemp && info.is_required) {
                            addSu = temp.add(info);
                        }
                    } else if (classHelpers.isRequired) {
                        if (info.is_required) {
                            addSu = temp.add(info);
                        }
                    } else if (classHelpers.isHidFinish) {
                        if (!info.isFinishTemp) {
                            addSu = temp.add(info);
                        }
                    }
                    // Maps the tapped index from the original list into temp; ArrayList.add
                    // returns true, so addSu means the item was kept. Example: [A not required, B
                    // required, C required] with only isRequired and position 2 gives temp [B, C]
                    // and position 1.
                    if (!isClicked && position == i && addSu) {
                        position = temp.size() - 1;
                        isClicked = true;
                    }
                }
            }

            // If the tapped lesson was null or filtered out, isClicked stays false and nothing
            // plays.
            if (isClicked) {
                playAudio(position, classHelpers.isFlashback, columnIntro, temp, 1);
            }
        } else {
            playAudio(position, classHelpers.isFlashback, columnIntro, classIntros, 0);
        }

    }

    /**
     * 音频播放
     *
     * @param position    位置
     * @param columnIntro 专栏信息
     * @param info        列表
     */
    public static void playAudio(int position, ColumnIntroResult columnIntro, List<ClassIntroBean> info) {
        // Callers without a filter helper get the "earliest" sort type and scene 0.
        playAudio(position, "earliest", columnIntro, info, 0);
    }


    private static void playAudio(int position, String sortType,
                                  ColumnIntroResult columnIntro, List<ClassIntroBean> info, int scene) {
        // Any failed check, including a position outside the list, returns without feedback.
        if (columnIntro != null && !CollectionUtil.isEmpty(info) && position >= 0 && position <= info.size() - 1) {

            // The md5 is read before conversion because conversion drops lessons without an md5,
            // which can shift indexes.
            String audio_md5 = info.get(position).getAudio_md5();
            // A tapped lesson with no audio shows a long toast using the article_none_audio string
            // instead of playing.
            if (TextUtils.isEmpty(audio_md5)) {
                ToastShow.showLong(BaseApplication.getContext(),
                        ResUtil.getResString(BaseApplication.getContext(), R.string.article_none_audio));
                return;
            }

            List<PlayListBean> list = corver2PlayListBeans(columnIntro, info);

            if (CollectionUtil.isEmpty(list)) {
                return;
            }

            // The index is recomputed in the converted list by md5. Example: info [X without md5,
            // Y with md5 "m"] and position 1 give list [Y] and pos 0.
            int pos = getNewPosInPlayList(audio_md5, list);

            if (pos == -1) {
                return;
            }

            // A RemoteException is only printed, so playback silently does not start.
            try{
                AudioPlayer.playByFile(pos, list, true, sortType, scene);
            } catch (RemoteException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 批量下载
     */
    public static void batchDown(Activity mContext, ColumnIntroResult columnIntro, String order) {

        // With a null activity or column nothing is opened.
        if (mContext != null && columnIntro != null) {

            HttpParams params = new HttpParams();
            params.put("cid", columnIntro.getId());
            params.put("order", order);
            // Requests start at prev 0 with pages of 20 and with_offline 1; the order value comes
            // unchanged from the caller.
            params.put("size", 20);
            params.put("prev", 0);
            params.put("with_offline", 1);

            DownBatchActivity.comeIn(mContext, "https://api.example/", "serv/v1/column/audios", params,
                    VideoDownLoadHelper.columIntro2Album(columnIntro));
        }
    }

    /**
     * 转化为PlayListBeans
     *
     * @param columns     专栏信息
     * @param classIntros 列表
     * @return 处理后列表
     */
    private static List<PlayListBean> corver2PlayListBeans(ColumnIntroResult columns, List<ClassIntroBean> classIntros) {

        List<PlayListBean> list = new ArrayList<>();

        if (columns != null) {
            if (!CollectionUtil.isEmpty(classIntros)) {
                for (ClassIntroBean info : classIntros) {

                    // Lessons with an empty md5 are skipped, so the result can be shorter than the
                    // input.
                    if (StrOperationUtil.isEmpty(info.audio_md5)) {
                        continue;
                    }

                    PlayListBean audio = new PlayListBean();

                    // album_id joins the column type and id with an underscore; for example, type
                    // "t" and id 42 give "t_42".
                    audio.album_id = columns.getType() + "_" + columns.getId();
                    // These three assignments sit in a try block, so an exception from them is
                    // only printed and the entry is still filled and added.
                    try {
                        //businessId等同于id
                        audio.business_id = (int) columns.getId();
                        //所属的导航id
                        audio.product_id = columns.getNav_id();
                        //专栏id
                        audio.column_id = (int) (columns.getId());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    audio.album_name = columns.getTitle();
                    // These column-level values are copied into every entry; the chained getters
                    // need the article, cover, extra.sub, author and price objects to be present.
                    audio.album_updated_count = columns.getArticle().getCount_pub();
                    audio.albumimgurl = columns.getCover().getSquare();

                    audio.product_type = columns.getType();
                    audio.column_begin_time = columns.getBegin_time();
                    audio.column_subtitle = columns.getSubtitle();
                    audio.sub_count = columns.getExtra().getSub().getCount();
                    audio.author_name = columns.getAuthor().getName();
                    audio.author_intro = columns.getAuthor().getIntro();
                    audio.is_include_audio = columns.isIs_audio();
                    audio.column_price_market = columns.getPrice().getMarket();
                    audio.column_bgcolor = columns.getColumn_bgcolor();
                    audio.column_cover = columns.getCover().getSquare();
                    audio.sku = columns.getId();
                    // article_features is "0" when the column reports a subscription and "1"
                    // otherwise.
                    audio.article_features = columns.hasSub() ? "0" : "1";

                    // From here on, values come from the individual lesson rather than the column.
                    audio.audio_time = info.audio_time;
                    audio.article_could_preview = info.article_could_preview;
                    audio.audio_title = info.audio_title;
                    audio.view_count = info.view_count;
                    audio.audio_download_url = info.getAudio_download_url();
                    // Both id and article_id hold the lesson id as a string.
                    audio.id = String.valueOf(info.id);
                    audio.had_viewed = info.had_viewed;

                    audio.column_had_sub = info.column_had_sub;
                    audio.had_liked = info.had_liked;
                    audio.audio_url = info.audio_url;
                    audio.audio_md5 = info.audio_md5;
                    audio.score = info.score;
                    audio.article_summary = info.article_summary;
                    audio.chapter_id = info.chapter_id;
                    audio.article_title = info.article_title;
                    audio.like_count = info.like_count;
                    audio.article_sharetitle = info.article_sharetitle;
                    audio.audio_time_arr = info.audio_time_arr;
                    audio.audio_size = info.audio_size;
                    audio.article_subtitle = info.article_subtitle;
                    audio.article_ctime = info.article_ctime;
                    audio.article_cover = info.article_cover;
                    audio.audio_dubber = info.audio_dubber;
                    audio.article_id = String.valueOf(info.id);
                    audio.isAI = info.isAI;

                    list.add(audio);
                }
            }
        }
        return list;
    }

    /**
     * 获取播放列表中最新的位置
     *
     * @param cMd5   audio_md5
     * @param playList 列表
     * @return 播放列表中最新的位置
     */
    private static int getNewPosInPlayList(String cMd5, List<PlayListBean> playList) {
        int pos = -1;
        // The first entry with a matching md5 wins, so a duplicate md5 resolves to the earliest
        // index; the method returns -1 for an empty md5, an empty list or no match.
        if (!StrOperationUtil.isEmpty(cMd5) && !CollectionUtil.isEmpty(playList)) {
            for (int i = 0; i < playList.size(); i++) {
                if (!StrOperationUtil.isEmpty(playList.get(i).getAudio_md5())
                        && TextUtils.equals(playList.get(i).getAudio_md5(), cMd5)) {
                    pos = i;
                    break;
                }
            }
        }
        return pos;
    }
}
