/*
 * Shows the "usual functions" block of the mine page as a 4-column grid RecyclerView of fixed
 * function entries. onBindViewHolder sets up the grid, its decoration and one shared
 * MultiTypeAdapter, then calls setData. setData stores a cold flow that compares each entry
 * against the currently shown list through DataModuleSortUtil. refreshBlock collects that flow
 * only while a live job exists and new data is pending, then applies full or per-position adapter
 * notifications. Attaching the view creates the job and detaching cancels it, so a bind made while
 * detached is shown on the next attach.
 */
package org.melvotro.geekTimeKtx.project.mine.minefragment.itembinder

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.core.app.BaseApplication
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ItemMineUsualFunBlockBinding
import org.melvotro.geekTime.framework.widget.rv.GkGridLayoutManager
import org.melvotro.geekTime.fuction.live.util.DensityUtil
import org.melvotro.geekTime.project.tribe.publish.imagePicker.zhiMyDiyPackage.widget.MediaGridInset
import org.melvotro.geekTimeKtx.framework.extension.comPatDp
import org.melvotro.geekTimeKtx.project.mine.minefragment.MineFragmentKt
import org.melvotro.geekTimeKtx.project.mine.minefragment.datahelper.DataModuleSortUtil
import org.melvotro.geekTimeKtx.project.mine.minefragment.datahelper.DataNotifyEntity
import org.melvotro.geekTimeKtx.project.mine.minefragment.datahelper.NotifyStyle
import org.melvotro.geekTimeKtx.project.mine.minefragment.entity.BaseMineEntity
import org.melvotro.geekTimeKtx.project.mine.minefragment.entity.MineUsualFunBlockEntity
import org.melvotro.geekTimeKtx.project.mine.minefragment.entity.UsualFunItemEntity
import org.melvotro.geekTimeKtx.project.mine.minefragment.entity.UsualFunKind

/**
 * The binder is its own CoroutineScope: coroutineContext is rebuilt on each access from
 * Dispatchers.Default plus the current job. Item width splits the screen width, minus 15 on each
 * side, into columnCount parts, rounded half-up. For example, a 1080 px screen with 15.comPatDp()
 * giving 45 has rvWidth 990 and itemWidth (247.5 + 0.5).toInt() = 248.
 */
class MineUsuFunBlockItemBinder(
    val fragment: MineFragmentKt,
    val itemClick: (UsualFunItemEntity) -> Unit
) : ItemViewBinder<MineUsualFunBlockEntity, MineUsualBlockFunVH>(), CoroutineScope {

    /** 数据插头 */
    private var dataFlow: Flow<UsualFunBlockFlowData>? = null

    /** 下一次刷新是否
     * 更换数据 否则不更换数据 */
    private var isDataChanged = false

    /** 协程JOB */
    private var job: Job? = null

    /** 构造协程的范围 */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default + (job ?: Job())

    /** RV的适配器 */
    private var mAdapter: MultiTypeAdapter? = null

    /** 各个Item的数据实体类 */
    private val note = UsualFunItemEntity(UsualFunKind.NOTE)
    /**
     * These instances are the very objects listed in functionCache and passed to refreshItemInfo
     * in setData. setData visits superVip and yearVip after credentials, although the cache lists
     * them after vip.
     */
    private val leaveMsg = UsualFunItemEntity(UsualFunKind.LEAVE_MSG)
    private val store = UsualFunItemEntity(UsualFunKind.STORE)
    private val download = UsualFunItemEntity(UsualFunKind.DOWNLOAD)
    private val account = UsualFunItemEntity(UsualFunKind.ACCOUNT)
    private val coupon = UsualFunItemEntity(UsualFunKind.COUPON)
    private val order = UsualFunItemEntity(UsualFunKind.ORDER)
    private val vip = UsualFunItemEntity(UsualFunKind.VIP)
    private val exchangeCenter = UsualFunItemEntity(UsualFunKind.EXCHANGE_CENTER)
    private val groupBuy = UsualFunItemEntity(UsualFunKind.GROUP_BUY)
    private val giveLesson = UsualFunItemEntity(UsualFunKind.GIVE_LESSON)
    private val feedbackAndHelp = UsualFunItemEntity(UsualFunKind.FEEDBACK_HELP)
    private val leaveMsgAnswer = UsualFunItemEntity(UsualFunKind.LEAVE_MSG_ANSWER)
    private val credentials = UsualFunItemEntity(UsualFunKind.CREDENTIALS)
    private val superVip = UsualFunItemEntity(UsualFunKind.SUPER_VIP)
    private val yearVip = UsualFunItemEntity(UsualFunKind.YEAR_VIP)
    private val aiTip = UsualFunItemEntity(UsualFunKind.AI_TIP)

    /** Block 总数据缓存 */
    private val functionCache: MutableList<BaseMineEntity> = mutableListOf(
        note,
        leaveMsg,
        store,
        download,
        account,
        coupon,
        order,
        vip,
        superVip,
        yearVip,
        exchangeCenter,
        groupBuy,
        giveLesson,
        feedbackAndHelp,
        leaveMsgAnswer,
        credentials,
        aiTip
    )

    /** 要显示的数据LiveData */
    val rvLiveData: MutableLiveData<List<BaseMineEntity>> =
        MutableLiveData(mutableListOf())

    /** Block 数据排序与刷新工具 */
    val refreshUtil = DataModuleSortUtil(functionCache, rvLiveData)

    /** 宫格数量 */
    private val columnCount = 4

    /** RV可绘制的区域 */
    private val rvWidth = DensityUtil.getWidth(BaseApplication.getContext()) - 2 * 15.comPatDp()

    /** Item宽度 */
    private val itemWidth = (1f * rvWidth / columnCount + 0.5f).toInt()


    //---------------------------------------------------------------------------------------------


    override fun onBindViewHolder(holder: MineUsualBlockFunVH, item: MineUsualFunBlockEntity) {
        // item边距定义
        val itemInfo = UsualFunItemUIInfo(
            itemWidth,
            columnCount,
            0,
            20.comPatDp(),
            Rect(0, 0, 0, 18.comPatDp())
        )

        // The binding was attached to the root view by DataBindingUtil.inflate in
        // onCreateViewHolder; it is nullable, so each use below goes through ?. calls.
        val binding: ItemMineUsualFunBlockBinding? = DataBindingUtil.getBinding(holder.itemView)

        // 初始化数据
        val rv = binding?.recyclerView
        // The while with an unconditional break acts as an if. The decoration is added only when
        // no layout manager is set yet, so rebinding the same RecyclerView does not stack insets.
        while (binding?.recyclerView?.layoutManager == null) {
            binding?.recyclerView?.layoutManager =
                GkGridLayoutManager(BaseApplication.getContext(), columnCount)
            binding?.recyclerView?.addItemDecoration(
                MediaGridInset(
                    itemInfo.spanCount,
                    itemInfo.columnSpacing,
                    itemInfo.rowSpacing,
                    itemInfo.edgeSpacing
                )
            )
            break
        }

        // One adapter is shared by the whole binder. It is registered using the pointsArea of the
        // holder bound first, and later binds keep that reference.
        if (mAdapter == null) {
            mAdapter = MultiTypeAdapter()
            mAdapter?.register(
                UsualFunItemEntity::class.java, MineUsuFunItemBinder(
                    fragment,
                    binding?.pointsArea,
                    itemInfo,
                    itemClick
                )
            )
        }

        // rv is the same RecyclerView as binding?.recyclerView, so the adapter is attached once
        // per view.
        if (binding?.recyclerView?.adapter == null)
            rv?.adapter = mAdapter

        // 更新Block数据
        setData(item)

        // Forces pending data-binding updates to apply now instead of on the next frame.
        binding?.executePendingBindings()
    }

    /**
     * attachToRoot is false because the RecyclerView adds the item view itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): MineUsualBlockFunVH {
        val binding: ItemMineUsualFunBlockBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.item_mine_usual_fun_block,
                parent,
                false
            )
        return MineUsualBlockFunVH(binding.root)
    }

    /**
     * A fresh job replaces a missing or cancelled one before refreshBlock, so data set while
     * detached gets launched now.
     */
    override fun onViewAttachedToWindow(holder: MineUsualBlockFunVH) {
        if (job == null || job?.isCancelled == true) {
            job = Job()
        }
        refreshBlock()
    }

    override fun onViewDetachedFromWindow(holder: MineUsualBlockFunVH) {
        // Cancelling stops an in-flight collection. isDataChanged was already cleared when it
        // launched, so that data is not retried until setData runs again.
        job?.cancel()
    }

    //---------------------------------------------------------------------------------------------

    /** 之前正在显示的数据 */
    private fun getShowingData() : MutableList<BaseMineEntity>{
        // The result is a new list holding the same entries as rvLiveData; it is empty when the
        // LiveData has no value.
        val showingData = mutableListOf<BaseMineEntity>()
        rvLiveData.value?.let {
            it.forEach { temp ->
                showingData.add(temp)
            }
        }
        return showingData
    }


    /** 更新Block数据 */
    @SuppressLint("NotifyDataSetChanged")
    private fun refreshBlock() {
        // Nothing runs without a live job or without data pending from setData.
        if (job == null || job?.isCancelled == true || !isDataChanged) {
            return
        }

        // Cleared before launching, so a later attach without a new bind does not collect the same
        // flow again.
        isDataChanged = false

        // 请求数据刷新
        launch {
            // The flow is cold: its block in setData runs here, so the showing-data snapshot is
            // taken at collection time, not when setData ran.
            dataFlow?.collect {

                refreshUtil.refreshRvData(
                    it.showingData,
                    it.notifies
                ) {

                    // A full reset replaces the adapter items with rvLiveData's list. Otherwise,
                    // for example, notifyItems [2, 5] gives two notifyItemChanged calls with
                    // payload "refresh".
                    if (it.notyStyle == NotifyStyle.NOTIFY_DATA_SET_CHANGED) {
                        mAdapter?.setItems(rvLiveData.value ?: mutableListOf<Any>())
                        mAdapter?.notifyDataSetChanged()
                    } else {
                        it.notifyItems.forEach {position ->
                            mAdapter?.notifyItemChanged(position, "refresh")
                        }
                    }
                    // 刷新消息红点
                    fragment.msgDotNotify()
                    // Runs after the adapter notifications so the fragment works from the updated
                    // rows.
                    fragment.rvDecorateRefresh()
                }
            }
        }

    }

    /** 传递进来的是新数据 更新全部数据
     * 判断数据是否更新然后进行逻辑处理
     * 创建插头，更新数据
     * */
    private fun setData(item: MineUsualFunBlockEntity) {

        // Marks new data as pending; refreshBlock consumes this now or on the next attach.
        isDataChanged = true

        // Only builds the flow; none of its body runs until refreshBlock collects it.
        dataFlow = flow {
            val newFlowData =  mutableListOf<DataNotifyEntity>()
            val showingData = getShowingData()

            // One DataNotifyEntity per function entry, 17 in all, each derived from the same
            // snapshot and the new block item.
            newFlowData.add(refreshUtil.refreshItemInfo(showingData, note, item))
            newFlowData.add(refreshUtil.refreshItemInfo(showingData, leaveMsg, item))
            newFlowData.add(refreshUtil.refreshItemInfo(showingData, store, item))
            newFlowData.add(refreshUtil.refreshItemInfo(showingData, download, item))
            newFlowData.add(refreshUtil.refreshItemInfo(showingData, account, item))
            newFlowData.add(refreshUtil.refreshItemInfo(showingData, coupon, item))
            newFlowData.add(refreshUtil.refreshItemInfo(showingData, order, item))
            newFlowData.add(refreshUtil.refreshItemInfo(showingData, vip, item))
            newFlowData.add(refreshUtil.refreshItemInfo(showingData, exchangeCenter, item))
            newFlowData.add(refreshUtil.refreshItemInfo(showingData, groupBuy, item))
            newFlowData.add(refreshUtil.refreshItemInfo(showingData, giveLesson, item))
            newFlowData.add(refreshUtil.refreshItemInfo(showingData, feedbackAndHelp, item))
            newFlowData.add(refreshUtil.refreshItemInfo(showingData, leaveMsgAnswer, item))
            newFlowData.add(refreshUtil.refreshItemInfo(showingData, credentials, item))
            newFlowData.add(refreshUtil.refreshItemInfo(showingData, superVip, item))
            newFlowData.add(refreshUtil.refreshItemInfo(showingData, yearVip, item))
            newFlowData.add(refreshUtil.refreshItemInfo(showingData, aiTip, item))

            // A single emission carries all notify results together with the snapshot they were
            // computed against.
            emit(UsualFunBlockFlowData(newFlowData, showingData))
        }.flowOn(Dispatchers.Default)

        // Refreshes right away if a live job exists; otherwise onViewAttachedToWindow triggers it
        // later.
        refreshBlock()
    }


}
