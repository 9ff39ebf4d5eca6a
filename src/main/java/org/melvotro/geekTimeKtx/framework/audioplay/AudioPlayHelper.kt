/*
 * Builds an audio play list from a product's articles and starts playback at one chosen article.
 * playAudio rejects bad input, then looks up the target in the raw article list and shows a toast
 * if it is absent or has no audio. Next it converts the whole list with convert2PlayListBeans,
 * which drops null and audio-less articles and so shifts indices. For that reason the start
 * position is searched again in the converted list. The list, position and order string go to
 * AudioPlayer.playByFile, and true is returned only when that call does not throw RemoteException.
 */
package org.melvotro.geekTimeKtx.framework.audioplay

import android.content.Context
import android.os.RemoteException

import com.core.app.BaseApplication
import com.core.log.CatchHook
import com.core.toast.ToastShow

import kotlin.jvm.JvmStatic

import org.melvotro.geekTime.R
import org.melvotro.geekTime.bean.function.audio.PlayListBean
import org.melvotro.geekTime.bean.product.ProductInfo
import org.melvotro.geekTime.bean.project.found.ArticleDetailResult
import org.melvotro.geekTime.fuction.audioplayer.AudioPlayer

class AudioPlayHelper {

    companion object{



        /**
         * Produces one entry per non-null article whose audio_md5 is non-empty, in input order,
         * copying product-level fields from info onto every entry; e.g. articles [null, A (no
         * audio), B] yield a single entry for B.
         */
        private fun convert2PlayListBeans(info: ProductInfo, articles: List<ArticleDetailResult?>): List<PlayListBean> {
            val beans = mutableListOf<PlayListBean>()
            for (bean in articles) {
                if (bean == null) continue
                if (bean.audio_md5.isNullOrEmpty()) continue

                val playBean = PlayListBean()
                // Joins type and id with an underscore, so type t and id 42 give "t_42".
                playBean.album_id = "${info.type}_${info.id}"
                // If info.id is not numeric, the first toInt throws, so none of the three
                // assignments happens; the entry keeps their default values and is still added.
                try {
                    playBean.business_id = info.id.toInt()
                    playBean.product_id = info.nav_id
                    playBean.column_id = info.id.toInt()
                } catch (e: java.lang.Exception) {
                    CatchHook.catchHook(e)
                }
                playBean.album_name = info.title
                playBean.album_updated_count = info.article.count_pub
                playBean.albumimgurl = info.cover.square
                playBean.product_type = info.type
                playBean.column_begin_time = info.begin_time
                playBean.column_subtitle = info.subtitle
                playBean.sub_count = info.extra.sub.count
                playBean.author_name = info.author.name
                playBean.author_intro = info.author.intro
                playBean.column_price_market = info.price.market
                playBean.column_bgcolor = info.column.bgcolor
                playBean.column_cover = info.cover.square
                playBean.sku = info.id
                // Always true at this point, because audio-less articles were skipped above.
                playBean.is_include_audio = !bean.audio_md5.isNullOrEmpty()
                playBean.audio_time = bean.audio_time
                playBean.article_could_preview = bean.article_could_preview
                playBean.audio_title = bean.audio_title
                playBean.view_count = bean.view_count
                playBean.audio_download_url = bean.audio_download_url
                // id and article_id both hold the article id as a decimal string;
                // getNewPosInPlayList matches on article_id.
                playBean.id = bean.id.toString()
                playBean.had_viewed = bean.had_viewed
                playBean.column_had_sub = bean.column_had_sub
                playBean.had_liked = bean.had_liked
                playBean.audio_url = bean.audio_url
                playBean.audio_md5 = bean.audio_md5
                playBean.score = bean.score
                playBean.article_summary = bean.article_summary
                playBean.chapter_id = bean.chapter_id
                playBean.article_title = bean.article_title
                playBean.like_count = bean.like_count
                playBean.article_sharetitle = bean.article_sharetitle
                playBean.audio_time_arr = bean.audio_time_arr
                playBean.audio_size = bean.audio_size.toLong()
                playBean.article_subtitle = bean.article_subtitle
                playBean.article_ctime = bean.article_ctime.toLong()
                playBean.article_cover = bean.article_cover
                playBean.audio_dubber = bean.audio_dubber
                playBean.article_id = bean.id.toString()

                beans.add(playBean)
            }
            return beans
        }

        //因为存在过滤条件.所以在转换后的beans上查找
        private fun getNewPosInPlayList(targetAid:Long,playList:List<PlayListBean>):Int{
            // Returns the index of the first entry with audio whose article_id equals the target's
            // decimal string, or -1 when there is none or the list is empty.
            if (playList.isEmpty()) return -1
            val count = playList.size
            for (i in 0 until count) {
                val bean = playList[i]
                //带音频
                if (bean.audio_md5.isNullOrEmpty()) continue

                // A target of 17 matches article_id "17".
                if (bean.article_id == targetAid.toString()){
                    return i
                }
            }
            return -1
        }

        /**
         * Returns the first non-null article whose numeric id equals targetAid, or null.
         */
        private fun getTargetInArticleList(targetAid:Long,articles:List<ArticleDetailResult?>):ArticleDetailResult?{
            if (articles.isEmpty()) return null
            for (result in articles) {
                if (result == null) continue

                if (result.id.toLong() == targetAid) return result
            }
            return null
        }

        @JvmStatic
        fun playAudio(
            articles: List<ArticleDetailResult?>?,
            isPositiveSequence: Boolean,
            targetAid: Long,
            info: ProductInfo?
        ): Boolean {
            // A null or empty list, a null info or a negative id fails without a toast.
            if (articles.isNullOrEmpty() || info == null || targetAid < 0) return false


            val context:Context = BaseApplication.getContext()
            val playSeq:String = if (isPositiveSequence) "earliest" else "newest"
            val targetBean = getTargetInArticleList(targetAid, articles)
            // The safe call makes a target missing from the list take this branch too, so the
            // toast covers both the missing and the audio-less case.
            if (targetBean?.audio_md5.isNullOrEmpty()) {
                ToastShow.showShort(context, R.string.article_none_audio)
                return false
            }

            val aloumList = convert2PlayListBeans(info, articles)
            if (aloumList.isEmpty()) return false

            // Indices in the converted list differ from the raw list once entries are dropped, so
            // the raw index cannot be reused.
            val pos = getNewPosInPlayList(targetAid, aloumList)
            if (pos == -1) return false

            try {
                AudioPlayer.playByFile(pos, aloumList, true, playSeq, 1)
                    return true
            } catch (e: RemoteException) {
                CatchHook.catchHook(e)
            }
            return false
        }
    }
}
