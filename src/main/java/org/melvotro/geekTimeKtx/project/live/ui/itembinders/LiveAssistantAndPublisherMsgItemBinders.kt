/*
 * Renders live chat message rows in a MultiType list, choosing by msgType between plain text, an
 * image, or text with tappable scheme links. Every row starts from the same prefix: a leading
 * space, the user name and a colon, coloured and given a LiveSpaceSpan. The image form first
 * measures the picture through Glide, then sizes the view and loads the picture again with rounded
 * corners. The image view's tag holds the bound URL so that late Glide callbacks for a recycled
 * row can be dropped. Long presses on text send the message back through the constructor callback,
 * and taps on a link or an image open another screen.
 */
package org.melvotro.geekTimeKtx.project.live.ui.itembinders

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.core.app.BaseApplication
import com.core.util.DisplayUtil
import com.core.util.ResUtil

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.R
import org.melvotro.geekTime.fuction.live.util.LiveSpaceSpan
import org.melvotro.geekTime.fuction.live.util.LocalLinkMovementMethod
import org.melvotro.geekTime.project.tribe.publish.imagePicker.bean.ImageItemMode
import org.melvotro.geekTime.project.tribe.publish.imagePicker.bean.Item
import org.melvotro.geekTime.project.tribe.publish.imagePicker.preview.ImagePreviewActivity
import org.melvotro.geekTimeKtx.framework.bingdingadapter.loadRound
import org.melvotro.geekTimeKtx.framework.extension.dp
import org.melvotro.geekTimeKtx.framework.extension.getLastClickTime
import org.melvotro.geekTimeKtx.framework.extension.loadRoundGif
import org.melvotro.geekTimeKtx.framework.extension.setLastClickTime
import org.melvotro.geekTimeKtx.project.live.data.entity.LiveAssistantAndPublisherMsgEntity
import org.melvotro.geekTimeKtx.project.live.data.entity.LiveAssistantAndPublisherMsgType
import org.melvotro.geekTimeKtx.project.middle.Url2SchemeActivity

/**
 * onLongClicked receives the raw message text of a normal or scheme row; image rows clear the
 * listener, so it is never called for them.
 */
class LiveAssistantAndPublisherMsgItemBinders(private val onLongClicked:(String)->Unit) :
    ItemViewBinder<LiveAssistantAndPublisherMsgEntity, LiveAssistantAndPublisherMsgItemBinders.VH>() {

    /**
     * The image width is maxWidth/designWidth of the screen width, computed once per binder in Int
     * math; for example, a 1080 px screen gives 1080*266/375 = 766 px.
     */
    private val maxWidth = 266
    private val designWidth = 375
    private val ratio = 0.7556818f
    private val actualMaxWidth = DisplayUtil.getScreenWidth(BaseApplication.getContext()) * maxWidth / designWidth

    /**
     * The height cap is the max width divided by ratio; for 766 px it is about 1013.66, which
     * calculateImgSize truncates to 1013.
     */
    private val actualMaxHeight = actualMaxWidth/ratio

    override fun onBindViewHolder(holder: VH, item: LiveAssistantAndPublisherMsgEntity) {
        // The tag is set before the branch, so the Glide callbacks in dealImgMsg compare against
        // whatever item the holder shows when loading ends. Non-image rows overwrite it too, so a
        // pending load is ignored unless the new item carries the same URL.
        holder.ivImg.setTag(R.id.ivImg, item.imageUrl)
        when(item.msgType){
            LiveAssistantAndPublisherMsgType.TYPE_NORMAL -> {
                dealNormalMsg(holder,item)
                holder.ivImg.visibility = View.GONE
                // Returning false reports the long press as not consumed.
                holder.tvAssistant.setOnLongClickListener {
                    val msg = item.chatEntity.getmMsg()
                    onLongClicked.invoke(msg)
                    false
                }
            }
            LiveAssistantAndPublisherMsgType.TYPE_IMG -> {
                dealImgMsg(holder,item)
                holder.ivImg.visibility = View.VISIBLE
                // Holders are recycled, so without this an image row would keep the long-click
                // listener of an earlier text row.
                holder.tvAssistant.setOnLongClickListener(null)
            }
            LiveAssistantAndPublisherMsgType.TYPE_SCHEME -> {
                dealSchemeMsg(holder,item)
                holder.ivImg.visibility = View.GONE
                holder.tvAssistant.setOnLongClickListener {
                    val msg = item.chatEntity.getmMsg()
                    onLongClicked.invoke(msg)
                    false
                }
            }
            else -> {}
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): VH {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return VH(
            inflater.inflate(
                R.layout.live_chat_item_assistant,
                parent,
                false
            )
        )
    }

    /**
     * Width is always the full max width, and height keeps the aspect ratio in Int math, capped;
     * for example, 400x300 gives 766 by 766*300/400 = 574, while 300x900 gives 2298, capped to
     * 1013.
     */
    private fun calculateImgSize(originWidth:Int,originHeight:Int):Pair<Int,Int>{
        val newWidth = actualMaxWidth
        var newHeight = (newWidth * originHeight/originWidth)
        newHeight = if(newHeight>actualMaxHeight) actualMaxHeight.toInt() else newHeight

        return Pair(newWidth,newHeight)
    }

    private fun dealImgMsg(holder: VH, item: LiveAssistantAndPublisherMsgEntity) {
        val context = holder.tvAssistant.context
        val desc = context.let {
            val prev = " ${item.chatEntity.userName}: "
            val spannableStringBuilder = SpannableStringBuilder(prev)

            // The colour covers the whole prefix, and no message text is appended here because the
            // picture is shown in ivImg instead.
            spannableStringBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(it, com.operation.R.color.color_86bb1a)),
                0,
                prev.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            spannableStringBuilder
        }
        holder.tvAssistant.text =  desc.let {
            // The span covers only index 0 to 1, the leading space that every prefix starts with.
            it.setSpan(LiveSpaceSpan(context, R.mipmap.ic_live_teacher_header, 0, dp(4)), 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            it
        }
        val imgUrl = item.imageUrl

        if (imgUrl != null) {
            // GIFs are requested as GifDrawable so their intrinsic size can be read, and anything
            // else is decoded as a Bitmap; the suffix check is case-sensitive.
            if (imgUrl.endsWith(".gif")){
                // This request only measures the image; the callback then loads the same URL again
                // into ivImg with 8 dp corners once the view has its size.
                Glide.with(context).asGif().load(imgUrl).into(object: CustomTarget<GifDrawable>(){
                    // The resource is never stored, so there is nothing to release when Glide
                    // clears this target.
                    override fun onLoadCleared(
                        placeholder: Drawable?){

                    }

                    override fun onResourceReady(resource: GifDrawable,
                        transition: Transition<in GifDrawable>?){
                        // Drop the result if the holder was rebound to a different URL while
                        // loading.
                        if (holder.ivImg.getTag(R.id.ivImg) != imgUrl) return
                        var pair = calculateImgSize(resource.intrinsicWidth,resource.intrinsicHeight)
                        val params = holder.ivImg.layoutParams
                        params.width = pair.first        // 设置view的宽度
                        params.height = pair.second        // 设置view的高度
                        // Reassigning layoutParams makes the view lay out again at the computed
                        // size.
                        holder.ivImg.layoutParams = params
                        holder.ivImg.loadRoundGif( imgUrl, dp(8).toFloat())
                    }
                })
            }else{
                Glide.with(context).asBitmap().load(imgUrl).into(object: CustomTarget<Bitmap>(){
                    override fun onResourceReady(resource: Bitmap,
                                                 transition: Transition<in Bitmap>?){
                        if (holder.ivImg.getTag(R.id.ivImg) != imgUrl) return
                        var pair = calculateImgSize(resource.width,resource.height)
                        val params = holder.ivImg.layoutParams
                        params.width = pair.first        // 设置view的宽度
                        params.height = pair.second        // 设置view的高度
                        holder.ivImg.layoutParams = params
                        holder.ivImg.loadRound( imgUrl, dp(8).toFloat())
                    }
                    override fun onLoadCleared(placeholder: Drawable?) {

                    }

                }
                )
            }
        }
        // The preview opens with a one-item list at index 0 that carries the bound item's URL and
        // the bottom-menu mode.
        holder.ivImg.setOnClickListener {
            val ivImg = it
            val now = System.currentTimeMillis()
            // ignore repeated clicks within one second
            if (now - ivImg.getLastClickTime() > 1000 || ivImg is Checkable) {
                ivImg.setLastClickTime(now)
                val item1 = Item("image")
                val mutableListOf = arrayListOf<Item>()
                item1.url = item.imageUrl
                item1.mode = ImageItemMode.ModeBottomMenu.mode
                mutableListOf.add(item1)
                ImagePreviewActivity.tribeNetComeIn(context, mutableListOf, 0, ImagePreviewActivity.PREVIEW_TYPE_CODE_NET)
            }
        }
    }

    private fun dealNormalMsg(holder: VH, item: LiveAssistantAndPublisherMsgEntity) {
        val context = holder.tvAssistant.context
        val desc = context.let {
            val prev = " ${item.chatEntity.userName}: "
            val spannableStringBuilder = SpannableStringBuilder(prev)

            // EXCLUSIVE_EXCLUSIVE keeps the colour from spreading onto text appended at the end of
            // the span.
            spannableStringBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(it, com.operation.R.color.color_86bb1a)),
                0,
                prev.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            spannableStringBuilder
        }
        // append returns the same builder, so the message follows the coloured prefix uncoloured.
        holder.tvAssistant.text =  desc.append(item.chatEntity.getmMsg()).let {
            it.setSpan(LiveSpaceSpan(context, R.mipmap.ic_live_teacher_header, 0, dp(4)), 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            it
        }
    }

    /**
     * Offsets in schemeIndexes are relative to the message, so each is shifted by the prefix
     * length; for example, userName Ann gives the prefix " Ann: " of length 6, and the pair (3, 8)
     * becomes span 9 to 14.
     */
    private fun dealSchemeMsg(holder: VH, item: LiveAssistantAndPublisherMsgEntity){
        val context = holder.tvAssistant.context
        val prev = " ${item.chatEntity.userName}: "
        val desc = context.let {
            val spannableStringBuilder = SpannableStringBuilder(prev)

            spannableStringBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(it, com.operation.R.color.color_86bb1a)),
                0,
                prev.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            spannableStringBuilder
        }

        desc.append(item.chatEntity.getmMsg()).let {
            it.setSpan(LiveSpaceSpan(context, R.mipmap.ic_live_teacher_header, 0, dp(4)), 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            // schemeUrls and schemeIndexes are paired by position; when schemeUrls is null, no
            // link spans are added.
            item.schemeUrls?.forEachIndexed { i, s ->
                it.setSpan(SchemeClickedSpan(context, s), item.schemeIndexes!![i].first + prev.length , item.schemeIndexes!![i].second + prev.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

        }
        // desc is the same builder that was mutated inside let, so it already carries the link
        // spans.
        holder.tvAssistant.text = desc
        // A transparent highlight hides the press background on links, and a movement method is
        // needed for ClickableSpan clicks to reach onClick.
        holder.tvAssistant.highlightColor = ResUtil.getResColor(context, R.color.transparent)
        holder.tvAssistant.movementMethod = LocalLinkMovementMethod.getInstance()
    }

    /**
     * Looks up both views once per holder and recolours the root background at creation, not on
     * each bind; the root background must be a GradientDrawable or the cast throws.
     */
    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvAssistant: TextView = itemView.findViewById(R.id.tvAssistant)
        val ivImg: ImageView = itemView.findViewById(R.id.ivImg)
        init {
            val root: RelativeLayout = itemView.findViewById(R.id.root)
            val backgroundRoot = root.background as GradientDrawable
            backgroundRoot.setColor(ResUtil.getResColor(root.context,com.operation.R.color.color_FF4F6FA))
            root.background = backgroundRoot
        }
    }

    /**
     * onClick starts the scheme screen with the tapped widget's context, while the stored context
     * only resolves the link colour in updateDrawState, which also turns the underline off.
     */
    class SchemeClickedSpan constructor(val context: Context, val schemeUrl:String):ClickableSpan(){
        override fun onClick(widget: View) {
            val context = widget.context
            Url2SchemeActivity.comeIn(context, schemeUrl)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
            ds.color =  ResUtil.getResColor(context,com.operation.R.color.color_FA8919)
        }
    }
}
