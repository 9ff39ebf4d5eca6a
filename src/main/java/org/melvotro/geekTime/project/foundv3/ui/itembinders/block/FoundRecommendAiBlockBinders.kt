/*
 * Binds the AI recommendation card in a multitype RecyclerView list: a cover image, an article
 * title, an audio play button and a whole-card click. onBindViewHolder fills the views, wires
 * throttled click handlers that report an analytics event and then either open login or jump to
 * the linked content, and registers the card for exposure reporting. The play/pause icon follows
 * the shared AudioPlayer through a listener that each holder registers when attached to the window
 * and removes when detached.
 */
package org.melvotro.geekTime.project.foundv3.ui.itembinders.block

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable

import androidx.recyclerview.widget.RecyclerView

import com.core.app.BaseFunction

import java.lang.ref.WeakReference

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.R
import org.melvotro.geekTime.bean.article.ArticleInfo
import org.melvotro.geekTime.bean.function.audio.PlayListBean
import org.melvotro.geekTime.bury.found.AIFrontClick
import org.melvotro.geekTime.bury.found.AIFrontShow
import org.melvotro.geekTime.databinding.ItemFoundRecommendAiBlockBinding
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig
import org.melvotro.geekTime.framework.glide.ImageLoadUtil
import org.melvotro.geekTime.fuction.audioplayer.AudioForground
import org.melvotro.geekTime.fuction.audioplayer.AudioPlayer
import org.melvotro.geekTime.fuction.audioplayer.SampleAudioServiceListener
import org.melvotro.geekTime.fuction.down.helper.DbConverHelper
import org.melvotro.geekTime.project.common.helper.AdJumpHelper
import org.melvotro.geekTime.project.foundv3.data.entity.FoundRecommendAiBlockEntity
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.framework.extension.realContext
import org.melvotro.geekTimeKtx.funtion.exposed.ExposureManager

// Ignores clicks that come within [time] ms of the last handled one.
private inline fun View.singleClick(time: Long = 1000L, crossinline block: () -> Unit) {
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        // The elapsed time must strictly exceed the window: with the 1000 ms default, a click 800
        // ms after the last handled one is dropped. Checkable views pass every time. lastClickTime
        // moves forward only when a click is handled.
        if (currentTimeMillis - lastClickTime > time || this is Checkable) {
            lastClickTime = currentTimeMillis
            block()
        }
    }
}

/**
 * When exposureManager is null, bound cards register no show event.
 */
class FoundRecommendAiBlockBinders(
    val exposureManager: ExposureManager?
) : ItemViewBinder<FoundRecommendAiBlockEntity, FoundRecommendAiBlockBinders.VH>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        return VH(ItemFoundRecommendAiBlockBinding.inflate(inflater, parent, false))
    }

    /**
     * Article info goes to the holder before the views are filled, so the icon matches what
     * AudioPlayer is playing right now. If more or its article is null, the holder's article info
     * is not changed.
     */
    override fun onBindViewHolder(holder: VH, item: FoundRecommendAiBlockEntity) {
        item.more?.run {
            article?.run {
                holder.bindArticleInfo(this)
            }
        }
        holder.binding.run {
            val context = root.context.realContext()
            val content = item.content
            val more = item.more
            more?.run {
                cover?.run {
                    ImageLoadUtil.getInstance().loadImage(
                        sivAi,
                        GlideImageLoadConfig.builder()
                            .source(this)
                            .into(sivAi)
                            .build()
                    )
                }
            }

            content?.title?.run { tvArticleTitle.setText(this) }
            // Reports the title, or an empty string when it is missing. Logged-out users are then
            // sent to login, and everyone else to the jump target described by content.
            tvArticleTitle.singleClick {
                //埋点，AI大模型_前台点击
                AIFrontClick.getInstance(context)
                    .put("button_name", "文章内容")
                    .put("article_name", content?.title ?: "")
                    .report()

                when {
                    !BaseFunction.isLogin(context) -> {
                        LoginJumpHelper().openLogin()
                    }
                    else -> {
                        AdJumpHelper.adJump(context, content)
                    }
                }
            }
            // The button shows only when the audio URL is non-blank. If any link in the chain is
            // null, the safe calls yield null, and null == false is false, so the button is
            // hidden.
            rlAiPlay.visibility =
                if (more?.article?.audio?.url?.isNullOrBlank() == false) View.VISIBLE else View.GONE
            rlAiPlay.singleClick {
                when {
                    !BaseFunction.isLogin(context) -> {
                        LoginJumpHelper().openLogin()
                    }
                    else -> {
                        // Playback needs both product and article. If the article cannot be turned
                        // into a PlayListBean, the click ends here and nothing is played.
                        more?.run {
                            product?.let { product ->
                                article?.let { article ->
                                    val playListBean =
                                        DbConverHelper.addArticleInfo2PlayListBean(PlayListBean(), article)
                                    if (playListBean == null) {
                                        return@singleClick
                                    }
                                    // Hands the player a one-item list, starting at index 0, after
                                    // the product's column intro has been added to the bean.
                                    AudioPlayer.playByFile(
                                        0,
                                        listOf(DbConverHelper.addColumnIntro2PlayListBean(playListBean, product)),
                                        true,
                                        "earliest"
                                    )
                                }
                            }
                        }
                    }
                }

            }
            // A click elsewhere on the card reports the "view more" button, then jumps to the more
            // target once the user is logged in.
            root.singleClick {
                //埋点，AI大模型_前台点击
                AIFrontClick.getInstance(context).put("button_name", "查看更多").report()
                when {
                    !BaseFunction.isLogin(context) -> {
                        LoginJumpHelper().openLogin()
                    }
                    else -> {
                        AdJumpHelper.adJump(context, more)
                    }
                }
            }
            //曝光
            exposureManager?.run {
                // The root view is registered again on every bind. Its callback reports the AI
                // show analytics event.
                regView(holder.binding.root) {
                    //埋点，AI大模型_前台展示
                    AIFrontShow.getInstance(context).report()
                }
            }
        }
    }

    /**
     * Listening only while attached limits icon updates to cards in the window. This override and
     * the detach override must stay paired so that each registration is removed.
     */
    override fun onViewAttachedToWindow(holder: VH) {
        super.onViewAttachedToWindow(holder)
        holder.regAudioListener()
    }

    override fun onViewDetachedFromWindow(holder: VH) {
        super.onViewDetachedFromWindow(holder)
        holder.unRegAudioListener()
    }

    /**
     * Holds the holder weakly, so callbacks that arrive after the holder has been collected do
     * nothing. A play start re-checks whether this card's article is playing, and a pause resets
     * the icon to play.
     */
    class VhSampleAudioServiceListener(val reference: WeakReference<VH>) :
        SampleAudioServiceListener() {
        override fun playStart() {
            reference.get()?.tryRefreshAudioState(true)
        }

        override fun playPause() {
            reference.get()?.tryRefreshAudioState(false)
        }
    }

    inner class VH(val binding: ItemFoundRecommendAiBlockBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var articleInfo: ArticleInfo? = null

        fun bindArticleInfo(info: ArticleInfo) {
            this.articleInfo = info
            tryRefreshAudioState(AudioPlayer.isPlaying())
        }

        /**
         * Shows the pause icon only while playing and only when the current audio's article_id
         * string equals this card's id, e.g. id 42 matches "42". When not playing, or when a
         * different article is playing, the play icon is shown. A missing current audio or article
         * info leaves the icon as it is.
         */
        fun tryRefreshAudioState(isPlay: Boolean) {
            if (!isPlay) {
                binding.ivAiPlay.setImageResource(R.mipmap.ic_ai_audio_play)
                return
            }
            val currentAudio = AudioPlayer.getCurrentAudio() ?: return

            val articleInfo = articleInfo ?: return

            if (currentAudio.article_id != articleInfo.id.toString()) {
                binding.ivAiPlay.setImageResource(R.mipmap.ic_ai_audio_play)
                return
            }
            binding.ivAiPlay.setImageResource(R.mipmap.ic_ai_audio_pause)
        }

        /**
         * Created once per holder, so the same instance reaches both regListener and
         * unRegListener.
         */
        private val listener: SampleAudioServiceListener = VhSampleAudioServiceListener(WeakReference(this))

        fun regAudioListener() {
            AudioForground.getInstance().regListener(listener)
        }

        fun unRegAudioListener() {
            AudioForground.getInstance().unRegListener(listener)
        }
    }
}
