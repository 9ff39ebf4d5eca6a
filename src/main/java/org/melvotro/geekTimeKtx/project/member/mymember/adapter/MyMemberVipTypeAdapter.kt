/*
 * Shows the purchasable VIP plans as selectable price cards and reports the chosen plan to the
 * caller. data holds the plans, and mPosition holds the selected index, which starts at 0. The
 * full bind styles each card as selected or unselected, fills in the prices and wires the click. A
 * tap on another card moves mPosition and calls notifyItemChanged with a Boolean payload for both
 * the old and the new card, and the payload overload restyles those two cards from that Boolean.
 * The callback then gets whether a first-period promotion applies, a price picked by plan name and
 * an integer code for that name.
 */
package org.melvotro.geekTimeKtx.project.member.mymember.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker
import com.core.app.BaseFunction

import java.text.DecimalFormat
import java.util.concurrent.atomic.AtomicInteger

import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ItemMemberVipTypeBinding
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.member.data.response.MyMemberIntroResponse

/**
 * onClick receives the first-promotion flag, the chosen price in the same units as data (not
 * divided by 100) and the code 0 to 3 set in the click handler.
 */
class MyMemberVipTypeAdapter(val onClick: (Boolean, Float, Int) -> Unit) :
    RecyclerView.Adapter<MyMemberVipTypeAdapter.VH>() {
    private lateinit var customFont: Typeface
    private lateinit var mContext: Context
    /**
     * The full bind reads this index to choose the styling, and the click handler reads it to
     * ignore taps on the card that is already selected.
     */
    var mPosition = AtomicInteger(0)
    /**
     * Assigning this list triggers no refresh here; getItemCount and every bind read it directly.
     */
    var data: List<MyMemberIntroResponse.RightPVipInfo.CommonInfo> = arrayListOf()

    /**
     * "#.##" keeps at most two decimals and drops trailing zeros, so 19.9 shows as 19.9 and 20.0
     * as 20.
     */
    private val sf = DecimalFormat("#.##")

    inner class VH(val binding: ItemMemberVipTypeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        mContext = parent.context
        // customFont and mContext are set here and read by every bind, so binding relies on at
        // least one holder having been created first.
        customFont = Typeface.createFromAsset(mContext.assets, "font/DINAlternateBold.ttf")
        return VH(
            ItemMemberVipTypeBinding.inflate(
                parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        if (payloads.isNotEmpty()) {
            // Payload carries the new selection state of the item
            val selected = payloads[0] as Boolean
            if (selected) {
                holder.binding.apply {
                    // This uses the same drawable, colors and visibilities as the selected branch
                    // of the full bind, so a change to the selected look must be made in both
                    // places.
                    vBg.background = ContextCompat.getDrawable(
                        mContext,
                        R.drawable.shape_fef8f0_8_f8c988
                    )
                    tvPrice.setTextColor(Color.parseColor("#EF3004"))
                    tvPriceSymbol.setTextColor(Color.parseColor("#EF3004"))
                    vSelected.visibility = View.VISIBLE
                    vUnselected.visibility = View.INVISIBLE
                    ivEffect.visibility = View.VISIBLE
                    tvName.setTextColor(Color.parseColor("#600705"))
                }
            } else if (!selected) {
                holder.binding.apply {
                    vBg.background = ContextCompat.getDrawable(
                        mContext,
                        R.drawable.shape_f9ddb8_8
                    )
                    tvPrice.setTextColor(Color.parseColor("#7E2616"))
                    tvPriceSymbol.setTextColor(Color.parseColor("#7E2616"))
                    vSelected.visibility = View.INVISIBLE
                    vUnselected.visibility = View.VISIBLE
                    ivEffect.visibility = View.INVISIBLE
                    tvName.setTextColor(Color.parseColor("#864A28"))
                }
            }
        } else {
            onBindViewHolder(holder, position)
        }

    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.binding.apply {
            tvPrice.typeface = customFont
            // Selection depends only on this comparison, so with the default index 0 the first
            // card shows as selected before any tap.
            if (position == mPosition.get()) {
                vBg.background = ContextCompat.getDrawable(
                    mContext,
                    R.drawable.shape_fef8f0_8_f8c988
                )
                tvPrice.setTextColor(Color.parseColor("#EF3004"))
                tvPriceSymbol.setTextColor(Color.parseColor("#EF3004"))
                vSelected.visibility = View.VISIBLE
                vUnselected.visibility = View.INVISIBLE
                ivEffect.visibility = View.VISIBLE
                tvName.setTextColor(Color.parseColor("#600705"))
            } else {
                vBg.background = ContextCompat.getDrawable(
                    mContext,
                    R.drawable.shape_f9ddb8_8
                )
                tvPrice.setTextColor(Color.parseColor("#7E2616"))
                tvPriceSymbol.setTextColor(Color.parseColor("#7E2616"))
                vSelected.visibility = View.INVISIBLE
                vUnselected.visibility = View.VISIBLE
                ivEffect.visibility = View.INVISIBLE
                tvName.setTextColor(Color.parseColor("#864A28"))
            }
            root.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    Tracker.onClick(v)
                    val currentTime = System.currentTimeMillis()
                    // Ignore repeated clicks within one second
                    if (currentTime - root.lastClickTime > 1000 || root is Checkable) {
                        root.lastClickTime = currentTime
                        // A tap on the card that is already selected only records the click time,
                        // and it neither notifies nor calls back.
                        if (position == mPosition.get()) {
                            return
                        } else {
                            // The old index is read before mPosition.set, so the previous card
                            // gets false and the tapped card gets true.
                            notifyItemChanged(mPosition.get(), false)
                            notifyItemChanged(position, true)
                            mPosition.set(position)
                            val mPrice: Float
                            val day: Int
                            // Two of the three named plans report salePrice, and the third reports
                            // marketPrice, as does any other name; the codes are 0, 2 and 3 in
                            // that order, and 1 for any other name.
                            when (data[position].name) {
                                "连续包月" -> {
                                    day = 0
                                    mPrice = data[position].salePrice
                                }
                                "连续包年" -> {
                                    day = 2
                                    mPrice = data[position].salePrice
                                }
                                "年卡" -> {
                                    day = 3
                                    mPrice = data[position].marketPrice
                                }
                                else -> {
                                    day = 1
                                    mPrice = data[position].marketPrice
                                }
                            }
                            // The flag is true only when firstPrice is nonzero and both promotion
                            // flags are set, which is the same test that shows tvFirstMonth below.
                            this@MyMemberVipTypeAdapter.onClick.invoke(
                                data[position].firstPrice != 0f &&
                                        data[position].hasFirstPromo &&
                                        data[position].supportFirstPromo,
                                mPrice,
                                day
                            )
                        }
                    }
                }
            })
            tvName.text = data[position].name

            // Once this test passes, firstPrice is nonzero and the flag passed on is true, so
            // setTopPrice returns firstPrice and setPrimaryPrice returns salePrice whether or not
            // the user is logged in; for example, firstPrice 990 and salePrice 2500 show 9.9 and
            // 25.
            if (data[position].hasFirstPromo
                && data[position].supportFirstPromo
                && data[position].firstPrice != 0f
            ) {
                tvFirstMonth.visibility = View.VISIBLE
                tvPrice.text = sf.format(data[position].let {
                    setTopPrice(
                        root.context,
                        it.firstPrice, it.salePrice,
                        it.hasFirstPromo && it.supportFirstPromo
                    ) / 100
                })
                tvOriginalPrice.text = "${sf.format(data[position].let {
                    setPrimaryPrice(
                        root.context,
                        it.firstPrice, it.salePrice, it.marketPrice,
                        it.hasFirstPromo && it.supportFirstPromo
                    ) / 100
                })} "
            } else {
                tvFirstMonth.visibility = View.GONE
                // Prices are divided by 100 before formatting, so a salePrice of 1999 shows as
                // 19.99.
                tvPrice.text = sf.format(data[position].salePrice / 100)
                tvOriginalPrice.text =
                    "${sf.format(data[position].marketPrice / 100)} "
            }

            // This is skipped when salePrice or day is 0, so the divisor is never zero; for
            // example, salePrice 36500 with day 365 gives 36500 / 36500 = 1, shown as 1 in the
            // per-day text.
            if (data[position].salePrice != 0f && data[position].day != 0) {
                tvDailyInfo.text = "约${sf.format(data[position].salePrice / (data[position].day * 100))}元/天"
            }
            // Exact Float equality decides this, and INVISIBLE keeps the space of the
            // struck-through price and its symbol, so the card layout does not shift when they are
            // hidden.
            if (data[position].marketPrice == data[position].salePrice) {
                tvOriginPriceSymbol.visibility = View.INVISIBLE
                tvOriginalPrice.visibility = View.INVISIBLE
                vThroughLine.visibility = View.INVISIBLE
            } else {
                tvOriginPriceSymbol.visibility = View.VISIBLE
                tvOriginalPrice.visibility = View.VISIBLE
                vThroughLine.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Picks the struck-through price. It returns marketPrice when firstPrice is 0, or, for a
     * logged-in user, also when hashFirstMonth is false, and otherwise salePrice. A logged-out
     * user gets salePrice for any nonzero firstPrice, whatever the flag says.
     */
    private fun setPrimaryPrice(
        mContext: Context,
        firstPrice: Float,
        salePrice: Float,
        marketPrice: Float,
        hashFirstMonth: Boolean
    ): Float {
        return if (!BaseFunction.isLogin(mContext)) {
            if (firstPrice == 0f) {
                marketPrice
            } else {
                salePrice
            }
        } else {
            if (firstPrice == 0f || !hashFirstMonth) {
                marketPrice
            } else {
                salePrice
            }
        }

    }

    /**
     * Follows the same branches as setPrimaryPrice one step down: it returns firstPrice where that
     * one returns salePrice, and salePrice where that one returns marketPrice, with login state
     * read through BaseFunction.isLogin on the given context.
     */
    private fun setTopPrice(
        mContext: Context,
        firstPrice: Float,
        salePrice: Float,
        hasFirstMonth: Boolean
    ): Float {
        return if (!BaseFunction.isLogin(mContext)) {
            if (firstPrice == 0f) {
                salePrice
            } else {
                firstPrice
            }
        } else {
            if (firstPrice == 0f || !hasFirstMonth) {
                salePrice
            } else {
                firstPrice
            }
        }

    }

    override fun getItemCount(): Int {
        return data.size
    }
}
