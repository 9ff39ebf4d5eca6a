/*
 * Shows a live room's recommended products in a list and routes a product tap, whether it comes
 * from the list, the chat or a push, to the page that fits the product. initViewBinding wires the
 * adapter with binders for products, an empty state and an error state. The error state's retry
 * reloads goods through the view model shared with the activity. Every tap goes through
 * dispatchByLiveProductEntity, which requires login, posts a buying notice to public chat for some
 * types, then navigates by product type. Only list taps are reported for analytics, and only when
 * the view model holds live info.
 */
package org.melvotro.geekTimeKtx.project.live.ui

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.bokecc.sdk.mobile.live.DWLive
import com.core.app.BaseFunction
import dagger.hilt.android.AndroidEntryPoint
import me.drakeet.multitype.MultiTypeAdapter
import org.melvotro.geekTime.R
import org.melvotro.geekTime.bury.live.LiveGoodsClick
import org.melvotro.geekTime.databinding.FragmentLiveProductRecommendBinding
import org.melvotro.geekTime.framework.util.RouterUtil
import org.melvotro.geekTime.fuction.live.module.LiveExtraBean
import org.melvotro.geekTime.fuction.live.module.LiveMsgBean
import org.melvotro.geekTime.project.columnIntro.ColumnIntroActivity
import org.melvotro.geekTime.project.common.mvp.appoint.AppointHelper
import org.melvotro.geekTime.project.university.UniversityIntroActivity
import org.melvotro.geekTimeKtx.framework.widget.itemBinders.GeekTimeEmptyEntity
import org.melvotro.geekTimeKtx.framework.widget.itemBinders.GeekTimeEmptyItemBinders
import org.melvotro.geekTimeKtx.framework.widget.itemBinders.GeekTimeErrorEntity
import org.melvotro.geekTimeKtx.framework.widget.itemBinders.GeekTimeErrorItemBinders
import org.melvotro.geekTimeKtx.network.coverter.GeekTimeGsonCreator
import org.melvotro.geekTimeKtx.project.live.data.entity.LiveProductEntity
import org.melvotro.geekTimeKtx.project.live.data.entity.LiveProductType
import org.melvotro.geekTimeKtx.project.live.ui.itembinders.LiveProductItemBinders
import org.melvotro.geekTimeKtx.project.live.vm.GkLiveViewModel

@AndroidEntryPoint
class LiveProductRecommendFragment : Hilt_LiveProductRecommendFragment<FragmentLiveProductRecommendBinding>() {

    /**
     * Scoped to the activity, so this fragment reads the same live info and goods list state as
     * other fragments of that activity.
     */
    private val gkLiveViewModel by activityViewModels<GkLiveViewModel>()
    /**
     * One adapter instance lives as long as the fragment; initViewBinding attaches it to the list
     * and registers its binders.
     */
    private val adapter = MultiTypeAdapter()

    override fun getLayoutId(): Int {
        return R.layout.fragment_live_product_recommend
    }

    override fun initViewBinding() {
        // The layout reads its state from the view model through data binding; registerObserver is
        // empty, so this fragment sets no list items itself.
        dataBinding.viewModel = gkLiveViewModel

        dataBinding.rvProduct.apply {
            // The qualified this is needed because inside apply on the RecyclerView a plain
            // adapter would mean the RecyclerView's own property.
            adapter = this@LiveProductRecommendFragment.adapter.apply {
                register(
                    LiveProductEntity::class.java,
                    LiveProductItemBinders {
                        onProductClickedFromList(it)
                    }
                )
                register(
                    GeekTimeEmptyEntity::class.java,
                    GeekTimeEmptyItemBinders()
                )
                register(
                    GeekTimeErrorEntity::class.java,
                    GeekTimeErrorItemBinders {
                        gkLiveViewModel.getLiveGoodsList(false)
                    }
                )
            }
        }
    }

    override fun registerObserver() {

    }

    fun onProductClickedFromChat(item: LiveProductEntity) {
        dispatchByLiveProductEntity(item)
    }

    fun onProductClickedFromList(item: LiveProductEntity) {
        // When liveInfo is null the report is skipped entirely, but the dispatch below still runs.
        gkLiveViewModel.liveInfo?.let { liveInfo ->
            // 上报直播间、直播商品与课程信息
            LiveGoodsClick.getInstance(context).put("room_id", liveInfo.id)
                .put("room_name", liveInfo.title)
                .put("live_goods_id", item.id).put("goods_name", item.productName).apply {
                // goods_sku is added only when lesson info exists, so a product without it is
                // reported with four fields.
                if (item.lessonInfo != null) {
                    put("goods_sku", item.lessonInfo!!.id)
                }
            }.report()
        }

        dispatchByLiveProductEntity(item)
    }

    fun onProductClickedFromPush(item: LiveProductEntity) {

        dispatchByLiveProductEntity(item)
    }

    private fun dispatchByLiveProductEntity(item: LiveProductEntity) {

        // A logged-out user is sent to the login route and nothing else happens: no chat message
        // and no navigation, so the tap must be repeated after login.
        if (!BaseFunction.isLogin(context)) {
            RouterUtil.rootPresenterActivity(context, "time://login")
            return
        }

        // Two separate checks on the type. LESSON, MALL and URL post a chat message and then
        // navigate. CUSTOM_SERVICE only navigates, and any other type does neither.
        when (item.productType) {
            LiveProductType.LESSON, LiveProductType.MALL, LiveProductType.URL -> {
                sendBuyMsg(item)
            }
            else -> Unit
        }

        when (item.productType) {
            LiveProductType.LESSON -> onClickLesson(item)
            // The two destinations read different argument keys, "url" for mall pages and
            // "extra_url" for article detail.
            LiveProductType.MALL -> findNavController().navigate(R.id.actionLiveProductRecommendToYouZan,
                bundleOf("url" to item.goodsValue))
            LiveProductType.URL -> findNavController().navigate(R.id.actionLiveProductRecommendToArticleDetail,
                bundleOf("extra_url" to item.goodsValue))
            LiveProductType.CUSTOM_SERVICE -> onClickCustomService(item)
            else -> Unit
        }
    }

    private fun onClickCustomService(item: LiveProductEntity) {
        AppointHelper(context).liveAdJump2Mini(item.goodsValue)
    }

    private fun onClickLesson(item: LiveProductEntity) {
        // Comparing with true makes a null hadDone count as not purchased.
        if (item.hadDone == true) {
            // 已购买：跳转到大学或专栏介绍页
            if (item.lessonInfo != null) {
                if (item.isUniversity()) {
                    UniversityIntroActivity.comeIn(
                        context,
                        item.lessonInfo!!.id, item.lessonInfo!!.universityStatus(),
                        false
                    )
                } else if (item.isColumn()) {
                    ColumnIntroActivity.comeIn(
                        context, item.lessonInfo!!.id, true, false
                    )
                }
            }

        } else {

            // For an unpurchased university the lesson's redirectParam is opened in article
            // detail. A column instead gets a page address built from goodsValue and the lesson
            // type.
            if (item.isUniversity()) {
                // 点击的是大学
                findNavController().navigate(R.id.actionLiveProductRecommendToArticleDetail,
                    bundleOf("extra_url" to item.lessonInfo!!.redirectParam))
            } else if (item.isColumn()) {
                // 点击的是专栏
                findNavController().navigate(
                    R.id.actionLiveProductRecommendToArticleDetail, bundleOf("extra_url" to
                            "https://shop.example/live-column-intro/${item.goodsValue}?type=${item.lessonInfo!!.type}"))
            }
        }
    }

    private fun sendBuyMsg(item: LiveProductEntity) {
        // 在公共聊天中发送购买消息
        val msg = LiveMsgBean()
        msg.msg = "正在购买直播间商品"
        msg.version = 1
        msg.type = 1
        msg.ua = "android"
        val extra = LiveExtraBean()
        extra.gid = item.id
        msg.extra = extra
        // The message is serialized to JSON with the app's shared Gson instance and sent as a
        // public chat message through the live SDK. extra.gid carries the product id.
        DWLive.getInstance().sendPublicChatMsg(GeekTimeGsonCreator.gsonInstance.toJson(msg))
    }

}
