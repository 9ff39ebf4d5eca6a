/*
 * Sizes a banner to a width-to-height ratio, attaches its adapter once, then sets the indicator,
 * auto-loop and data on every call. The height is the width left after both margins times whP;
 * with itemWidth 1080 and margins of 45 each, 990 × (1/2.875) gives 344 px. The adapter repeats
 * the same formula, so the loaded image matches the banner's height.
 */
package org.melvotro.geekTimeKtx.framework.widget.banner

import androidx.annotation.Keep
import androidx.lifecycle.LifecycleOwner
import org.melvotro.banner.Banner
import org.melvotro.banner.indicator.RectangleIndicator
import org.melvotro.banner.listener.OnBannerListener
import org.melvotro.geekTime.R
import org.melvotro.geekTimeKtx.funtion.exposed.ExposureManager
import org.melvotro.utils.DisplayUtilKt

/*
* banner Extension functions
* */
@Keep
fun Banner<RelativeImageAdapter.BannerBean, RelativeImageAdapter>.fill(
    bannerBeans: List<RelativeImageAdapter.BannerBean>,
    lifecycleOwner: LifecycleOwner?,
    itemWidth: Int = DisplayUtilKt.SCREEN_WIDTH(),
    whP: Float = 1 / 2.875f,
    marginStart: Int = DisplayUtilKt.dp2px(15),
    marginEnd: Int = DisplayUtilKt.dp2px(15),
    corner: Float = DisplayUtilKt.dp2px(6f),
    isNeedIndicator: Boolean = true,
    placeholder: Int = R.mipmap.ic_banner_placehoder,
    onBannerClick: OnBannerListener<RelativeImageAdapter.BannerBean>,
    exposureManager: ExposureManager
) {
    // An empty list returns at once, so the banner keeps its earlier height, adapter and data.
    if (bannerBeans.isNullOrEmpty()) return
    // 获取热区宽高
    layoutParams.height = ((itemWidth - marginStart - marginEnd) * whP).toInt()
    // Adapter, click listener and lifecycle observer are set on the first call only; later calls
    // keep the sizes, corner, placeholder and exposure manager from that first call and change
    // only the data.
    if (adapter == null) {
        adapter = RelativeImageAdapter(bannerBeans, itemWidth, whP, marginStart, marginEnd, corner, placeholder, exposureManager)
        setOnBannerListener(onBannerClick)
        addBannerLifecycleObserver(lifecycleOwner = lifecycleOwner)
    }
    // A single item gets no indicator and no auto-loop.
    if (bannerBeans.size > 1 && isNeedIndicator) {
        setIndicator(RectangleIndicator(context))
    } else {
        removeIndicator()
    }
    if (bannerBeans.size > 1) isAutoLoop(true) else isAutoLoop(false)
    setDatas(bannerBeans)
}
