/*
 * Fills one product card view from a LiveProductEntity: image, label, name, subtitle, author,
 * promotion badge, price block and action button. bindView is the single entry point and runs one
 * private setter per area. Each setter finds its own child view by id, so the setters share no
 * state and can run in any order. The nullable hadDone flag drives three of them: when it is true,
 * the badge is hidden, prices give way to a status text, and the button text changes. The view's
 * tag chooses between an image badge and a styled text badge.
 */
package org.melvotro.geekTimeKtx.project.live.ui

import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.core.util.strformat.NumberFormatUtil

import org.melvotro.geekTime.R
import org.melvotro.geekTimeKtx.framework.bingdingadapter.loadRound
import org.melvotro.geekTimeKtx.framework.bingdingadapter.setVisibleOrGone
import org.melvotro.geekTimeKtx.framework.extension.dp
import org.melvotro.geekTimeKtx.framework.extension.getColor
import org.melvotro.geekTimeKtx.framework.extension.getString
import org.melvotro.geekTimeKtx.project.live.data.entity.LivePriceType
import org.melvotro.geekTimeKtx.project.live.data.entity.LiveProductEntity
import org.melvotro.geekTimeKtx.project.live.data.entity.LiveProductTagType

/**
 * Stateless singleton, so one instance can bind any number of views, including recycled ones, as
 * long as each view contains the ids looked up below.
 */
object LiveProductUIHelper {

    /**
     * Each setter sets visibility explicitly on most paths, so a re-bound view does not keep what
     * the previous item showed; keep that pattern when adding branches.
     */
    fun bindView(view: View, item: LiveProductEntity) {
        loadImg(view, item)
        setLabel(view, item)
        setProductName(view, item)
        setSubtitle(view, item)
        setAuthor(view, item)
        setTagType(view, item)
        setPrice(view, item)
        setBtn(view, item)
    }

    private fun loadImg(view: View, item: LiveProductEntity) {
        val ivImg = view.findViewById<ImageView>(R.id.ivImg)
        // Passes 4.dp, converted to Float, as the rounding argument alongside the image URL.
        ivImg.loadRound(item.imgUrl, 4.dp.toFloat())
    }

    private fun setLabel(view: View, item: LiveProductEntity) {
        val tvLabel = view.findViewById<TextView>(R.id.tvLabel)
        // A null or empty label hides the view rather than leaving a blank gap; the subtitle
        // follows the same rule.
        if (item.productLabel.isNullOrEmpty()) {
            tvLabel.setVisibleOrGone(false)
        } else {
            tvLabel.setVisibleOrGone(true)
            tvLabel.text = item.productLabel
        }
    }

    private fun setProductName(view: View, item: LiveProductEntity) {
        val tvProductName = view.findViewById<TextView>(R.id.tvProductName)
        // A null name becomes empty text, and the name view is never hidden.
        tvProductName.text = item.productName ?: ""
    }

    private fun setSubtitle(view: View, item: LiveProductEntity) {
        val tvSubTitle = view.findViewById<TextView>(R.id.tvSubTitle)
        if (item.subtitle.isNullOrEmpty()) {
            tvSubTitle.setVisibleOrGone(false)
        } else {
            tvSubTitle.setVisibleOrGone(true)
            tvSubTitle.text = item.subtitle
        }
    }

    private fun setAuthor(view: View, item: LiveProductEntity) {
        val tvAuthor = view.findViewById<TextView>(R.id.tvAuthor)
        // Only null hides the author; an empty string keeps the view visible with no text, unlike
        // the label and subtitle checks.
        if (item.authorStr != null) {
            tvAuthor.setVisibleOrGone(true)
            tvAuthor.text = item.authorStr
        } else {
            tvAuthor.setVisibleOrGone(false)
        }
    }

    private fun setTagType(view: View, item: LiveProductEntity) {
        // A view tagged "liveProduct" uses the ivPriceType image badge; any other tag uses the
        // tvPriceType text badge, so each layout only needs its own id.
        if (view.tag == "liveProduct") {
            val ivPriceType = view.findViewById<ImageView>(R.id.ivPriceType)
            // hadDone is nullable, so only an explicit true hides the badge; null and false fall
            // through to the tag type.
            if (item.hadDone == true) {
                ivPriceType.setVisibleOrGone(false)
                return
            }
            // Each known tag type picks a mipmap image, and any other value (including null) hides
            // the badge.
            when (item.tagType) {
                LiveProductTagType.NEW_USER -> {
                    ivPriceType.setImageResource(R.mipmap.ic_live_newer_price)
                    ivPriceType.setVisibleOrGone(true)
                }
                LiveProductTagType.GROUP -> {
                    ivPriceType.setImageResource(R.mipmap.ic_pintuan)
                    ivPriceType.setVisibleOrGone(true)
                }
                LiveProductTagType.TIME_LIMIT -> {
                    ivPriceType.setImageResource(R.mipmap.ic_xianshi)
                    ivPriceType.setVisibleOrGone(true)
                }
                LiveProductTagType.LIVING -> {
                    ivPriceType.setImageResource(R.mipmap.ic_live_price)
                    ivPriceType.setVisibleOrGone(true)
                }
                else -> {
                    ivPriceType.setVisibleOrGone(false)
                }
            }
        } else {
            val tvPriceType = view.findViewById<TextView>(R.id.tvPriceType)
            if (item.hadDone == true) {
                tvPriceType.setVisibleOrGone(false)
                return
            }
            when (item.tagType) {
                LiveProductTagType.NEW_USER -> {
                    // mutate() gives this view its own drawable state, so changing the stroke does
                    // not recolour other views that share the same background resource. The cast
                    // requires the background to be a GradientDrawable.
                    val gradientDrawable = tvPriceType.background.mutate() as GradientDrawable
                    // The stroke and the text share one colour per tag type; NEW_USER and LIVING
                    // use the same colour and differ only in their string.
                    gradientDrawable.setStroke(1.dp, getColor(com.operation.R.color.color_FA8919))
                    tvPriceType.background = gradientDrawable
                    tvPriceType.setTextColor(getColor(com.operation.R.color.color_FA8919))
                    tvPriceType.setVisibleOrGone(true)
                    tvPriceType.text = getString(R.string.new_user_first_promo)
                }
                LiveProductTagType.GROUP -> {
                    val gradientDrawable = tvPriceType.background.mutate() as GradientDrawable
                    gradientDrawable.setStroke(1.dp, getColor(com.operation.R.color.color_E5A942))
                    tvPriceType.background = gradientDrawable
                    tvPriceType.setTextColor(getColor(com.operation.R.color.color_E5A942))
                    tvPriceType.setVisibleOrGone(true)
                    tvPriceType.text = getString(R.string.group_by_text)
                }
                LiveProductTagType.TIME_LIMIT -> {
                    val gradientDrawable = tvPriceType.background.mutate() as GradientDrawable
                    gradientDrawable.setStroke(1.dp, getColor(com.operation.R.color.color_FF6B43))
                    tvPriceType.background = gradientDrawable
                    tvPriceType.setTextColor(getColor(com.operation.R.color.color_FF6B43))
                    tvPriceType.setVisibleOrGone(true)
                    tvPriceType.text = getString(R.string.dead_time)
                }
                LiveProductTagType.LIVING -> {
                    val gradientDrawable = tvPriceType.background.mutate() as GradientDrawable
                    gradientDrawable.setStroke(1.dp, getColor(com.operation.R.color.color_FA8919))
                    tvPriceType.background = gradientDrawable
                    tvPriceType.setTextColor(getColor(com.operation.R.color.color_FA8919))
                    tvPriceType.setVisibleOrGone(true)
                    tvPriceType.text = getString(R.string.live_price)
                }
                else -> {
                    tvPriceType.setVisibleOrGone(false)
                }
            }
        }
    }
    /**
     * 设置价格：已购时显示报名/订阅状态，否则按价格类型显示售价与划线原价
     * **/
    private fun setPrice(view: View, item: LiveProductEntity) {
        val tvPriceSale = view.findViewById<TextView>(R.id.tvPriceSale)
        val tvPrice = view.findViewById<TextView>(R.id.tvPrice)
        val tvSub = view.findViewById<TextView>(R.id.tvSub)
        // The flags are assigned rather than OR-ed in, so any other paint flags already on tvPrice
        // are replaced. This runs before any branch, so tvPrice is struck through whenever it is
        // shown.
        tvPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG// 设置中划线，并抗锯齿

        if (item.hadDone == true) {
            tvPriceSale.setVisibleOrGone(false)
            tvPrice.setVisibleOrGone(false)
            tvSub.setVisibleOrGone(true)
            // The text is cleared first, so a purchased item with no lessonInfo shows a visible
            // but empty status view.
            tvSub.text = ""
            item.lessonInfo?.let {
                // The lesson types "u21", "u23" and "u27" get one status text, and every other
                // type gets the other.
                if (it.type == "u21" || it.type == "u23" || it.type == "u27") {
                    tvSub.text = "已报名"
                } else {
                    tvSub.text = "已订阅"
                }
            }
        } else {
            // The non-purchased branch switches on priceType: DEFAULT reads prices from
            // lessonInfo, while FIXED, DISCOUNT and SECTION read item.price and item.priceMax.
            when (item.priceType) {
                LivePriceType.DEFAULT -> {
                    item.lessonInfo?.let {
                        when (item.tagType) {
                            // For new users, the sale line shows firstPromo's price and the struck
                            // line shows the market price.
                            LiveProductTagType.NEW_USER -> {
                                tvPriceSale.setVisibleOrGone(true)
                                tvPrice.setVisibleOrGone(true)
                                tvSub.setVisibleOrGone(false)
                                tvPriceSale.text = "¥${NumberFormatUtil.price2PointMaxNf2(it.firstPromo!!.price.toLong())}"
                                tvPrice.text = "¥${NumberFormatUtil.price2PointMaxNf2(it.price.market.toLong())}"
                            }
                            else ->{
                                tvPriceSale.setVisibleOrGone(true)
                                tvSub.setVisibleOrGone(false)
                                // When saleType is 1, only the sale price is shown. Otherwise the
                                // market price appears beneath it, struck through.
                                if (it.price.saleType == 1) {
                                    tvPrice.setVisibleOrGone(false)
                                    tvPriceSale.text = "¥${NumberFormatUtil.price2PointMaxNf2(it.price.sale.toLong())}"
                                } else {
                                    tvPrice.setVisibleOrGone(true)
                                    tvPriceSale.text = "¥${NumberFormatUtil.price2PointMaxNf2(it.price.sale.toLong())}"
                                    tvPrice.text = "¥${NumberFormatUtil.price2PointMaxNf2(it.price.market.toLong())}"
                                }
                            }
                        }
                    } ?: let {
                        tvPriceSale.setVisibleOrGone(false)
                        tvPrice.setVisibleOrGone(false)
                        tvSub.setVisibleOrGone(false)
                    }
                }
                LivePriceType.FIXED -> {
                    tvPriceSale.setVisibleOrGone(true)
                    tvPrice.setVisibleOrGone(false)
                    tvSub.setVisibleOrGone(false)
                    // A null price falls back to 0L, so the view still shows "¥" followed by the
                    // formatted zero instead of being hidden.
                    tvPriceSale.text = "¥${NumberFormatUtil.price2PointMaxNf2(item.price?.toLong() ?: 0L)}"
                }
                LivePriceType.DISCOUNT -> {
                    tvPriceSale.setVisibleOrGone(true)
                    tvPrice.setVisibleOrGone(true)
                    tvSub.setVisibleOrGone(false)
                    // DISCOUNT treats priceMax as the original price. With price 99 and priceMax
                    // 199, tvPriceSale shows "¥" plus formatted 99, and the struck tvPrice shows
                    // "¥" plus formatted 199.
                    tvPriceSale.text = "¥${NumberFormatUtil.price2PointMaxNf2(item.price?.toLong() ?: 0L)}"
                    tvPrice.text = "¥${NumberFormatUtil.price2PointMaxNf2(item.priceMax?.toLong() ?: 0L)}"
                }
                LivePriceType.SECTION -> {
                    tvPriceSale.setVisibleOrGone(true)
                    tvPrice.setVisibleOrGone(false)
                    tvSub.setVisibleOrGone(false)
                    // SECTION joins both bounds into one string. With price 10 and priceMax 50,
                    // the result is "¥" plus formatted 10, then " - ¥", then formatted 50.
                    tvPriceSale.text =
                        "¥${NumberFormatUtil.price2PointMaxNf2(item.price?.toLong() ?: 0L)} - ¥${NumberFormatUtil.price2PointMaxNf2(item.priceMax?.toLong() ?: 0L)}"
                }
                LivePriceType.NONE -> {
                    tvPriceSale.setVisibleOrGone(false)
                    tvPrice.setVisibleOrGone(false)
                    tvSub.setVisibleOrGone(false)
                }
                else -> {
                }
            }
        }

    }

    private fun setBtn(view: View, item: LiveProductEntity) {
        val tvBtn = view.findViewById<TextView>(R.id.tvBtn)
        // Only an explicit true selects the purchased-item button text; null and false both get
        // the purchase prompt.
        if (item.hadDone == true) {
            tvBtn.text = "去学习"
        } else {
            tvBtn.text = "马上抢"
        }
    }

}
