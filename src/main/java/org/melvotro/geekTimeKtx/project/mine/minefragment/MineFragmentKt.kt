/*
 * Runs the "mine" tab: a RecyclerView of typed entity rows whose data comes from
 * MineFragmentViewModel, under a toolbar whose settings and scan icons open the settings screen or
 * a camera QR scan. On resume or when it becomes visible, the fragment calls pageRefreshFun. The
 * view model refreshes and then reports either a whole-list replacement or a set of changed
 * indices. After each refresh, the fragment posts the message-dot event and recomputes the bottom
 * spacing of the last row. Single rows are redrawn through refreshItemByClass, which is triggered
 * by LiveData observers and by item-binder callbacks. The scan flow needs the login check, the
 * camera permission, the scan activity result and then a server parse, in that order.
 */
package org.melvotro.geekTimeKtx.project.mine.minefragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.core.app.BaseApplication
import com.core.app.BaseFunction
import com.core.rxcore.RxManager
import com.core.toast.ToastUtil
import com.core.util.ModuleStartActivityUtil
import com.core.util.ResUtil
import com.core.util.StatusBarCompatUtil
import com.king.camera.scan.CameraScan
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs
import me.drakeet.multitype.MultiTypeAdapter
import org.melvotro.geekTime.R
import org.melvotro.geekTime.bury.main.PageAppTab
import org.melvotro.geekTime.databinding.FragmentMineKtBinding
import org.melvotro.geekTime.framework.widget.rv.GkLinerLayoutManager
import org.melvotro.geekTime.fuction.report.TraceRecord
import org.melvotro.geekTime.fuction.tableScreen.TableScreenManager
import org.melvotro.geekTime.project.start.MainActivity
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper
import org.melvotro.geekTimeKtx.common.base.LoadingViewModel
import org.melvotro.geekTimeKtx.framework.extension.comPatDp
import org.melvotro.geekTimeKtx.framework.extension.dp
import org.melvotro.geekTimeKtx.framework.extension.getColor
import org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel
import org.melvotro.geekTimeKtx.framework.permission.ActivityResultLauncherCompat
import org.melvotro.geekTimeKtx.framework.permission.PermissionRequestHelper
import org.melvotro.geekTimeKtx.funtion.exposed.ExposureManager
import org.melvotro.geekTimeKtx.funtion.scan.QrScanViewModel
import org.melvotro.geekTimeKtx.funtion.scan.ScanActivity
import org.melvotro.geekTimeKtx.funtion.scan.ScanHelper
import org.melvotro.geekTimeKtx.funtion.vip.VipInfoManager
import org.melvotro.geekTimeKtx.project.candy.vm.CandyViewModel
import org.melvotro.geekTimeKtx.project.member.util.MainAudioUtil
import org.melvotro.geekTimeKtx.project.mine.minefragment.clickhelper.BuryClickHelper
import org.melvotro.geekTimeKtx.project.mine.minefragment.clickhelper.MinePageClickHelper
import org.melvotro.geekTimeKtx.project.mine.minefragment.datahelper.NotifyStyle
import org.melvotro.geekTimeKtx.project.mine.minefragment.entity.BaseMineEntity
import org.melvotro.geekTimeKtx.project.mine.minefragment.entity.MineAdvsBlockEntity
import org.melvotro.geekTimeKtx.project.mine.minefragment.entity.MineCooperationEntity
import org.melvotro.geekTimeKtx.project.mine.minefragment.entity.MineFollowWXEntity
import org.melvotro.geekTimeKtx.project.mine.minefragment.entity.MineJoinCompanyEntity
import org.melvotro.geekTimeKtx.project.mine.minefragment.entity.MineLearnInfoEntity
import org.melvotro.geekTimeKtx.project.mine.minefragment.entity.MineUserInfoEntity
import org.melvotro.geekTimeKtx.project.mine.minefragment.entity.MineUsualFunBlockEntity
import org.melvotro.geekTimeKtx.project.mine.minefragment.entity.UsualFunItemEntity
import org.melvotro.geekTimeKtx.project.mine.minefragment.itembinder.MineAdvsBlockItemBinder
import org.melvotro.geekTimeKtx.project.mine.minefragment.itembinder.MineCooperationItemBinder
import org.melvotro.geekTimeKtx.project.mine.minefragment.itembinder.MineFollowWXItemBinder
import org.melvotro.geekTimeKtx.project.mine.minefragment.itembinder.MineJoinCompanyItemBinder
import org.melvotro.geekTimeKtx.project.mine.minefragment.itembinder.MineLearnInfoItemBinder
import org.melvotro.geekTimeKtx.project.mine.minefragment.itembinder.MineUserInfoItemBinder
import org.melvotro.geekTimeKtx.project.mine.minefragment.itembinder.MineUsuFunBlockItemBinder
import org.melvotro.geekTimeKtx.project.mine.minefragment.vm.MineFragmentViewModel
import org.melvotro.geekTimeKtx.project.mine.setting.SettingsActivity

/**
 * Hilt injects into this fragment, so vipInfoManager is ready before the lifecycle callbacks below
 * use it.
 */
@AndroidEntryPoint
class MineFragmentKt : Hilt_MineFragmentKt<FragmentMineKtBinding>() {

    /**
     * Used only from onResume, and only after the base-class counter comeNumber exceeds 1.
     */
    @Inject
    lateinit var vipInfoManager: VipInfoManager


    private val loadingVM: LoadingViewModel by viewModels()
    private val qrScanViewModel: QrScanViewModel by viewModels()

    private val pageViewModel: MineFragmentViewModel by viewModels()
    private val audioToolbarViewModel by viewModels<ToolbarViewModel>()
    private val candyViewModel by viewModels<CandyViewModel>()

    /**
     * Resolved on first access and null whenever the host is not MainActivity; in that case doScan
     * stops silently after the login check. requireActivity throws if this is first read while
     * detached.
     */
    private val permissionRequestHelper: PermissionRequestHelper? by lazy {
        val activity = requireActivity()
        if(activity is MainActivity){
            activity.permissionRequestHelper
        }else{
            null
        }
    }

    /**
     * Same rule as permissionRequestHelper: the launcher exists only when the host is
     * MainActivity, so the scan result callback is never registered elsewhere.
     */
    private val startActivityForResultLauncherCompat: ActivityResultLauncherCompat<Intent, ActivityResult>? by lazy {
        val activity = requireActivity()
        if(activity is MainActivity){
            activity.startActivityForResultLauncherCompat
        }else{
            null
        }
    }

    /**
     * Its items are replaced only on the NOTIFY_DATA_SET_CHANGED path of pageRefreshFun; every
     * other update notifies single positions with the "refresh" payload.
     */
    private val mAdapter = MultiTypeAdapter()

    private val exposureManager by lazy { ExposureManager(this) }

    /**
     * Carries the audio listener subscription and the "mine_msg_dot" posts, and is cleared in
     * onDestroy.
     */
    private val mRxManager: RxManager by lazy {
        RxManager()
    }

    private val mainAudioUtil by lazy {
        MainAudioUtil(activity)
    }

    override fun getLayoutId(): Int = R.layout.fragment_mine_kt

    /**
     * Sets both right icons to 30x23 dp and tints the scan icon grey; it writes into dataBinding,
     * so it needs the binding to exist when the base class calls it.
     */
    override fun getToolbarViewModel(): ToolbarViewModel {
        audioToolbarViewModel.setRightImageResId2(R.mipmap.ic_mine_set_titlebar)
        audioToolbarViewModel.setBackGroundColor(R.color.transparent)
        audioToolbarViewModel.setLeftImageShow(false)
        dataBinding.titleBar.ivTitleRight2.layoutParams.width = dp(30)
        dataBinding.titleBar.ivTitleRight2.layoutParams.height = dp(23)

        audioToolbarViewModel.setRightImageResId3(R.mipmap.ic_scan)
        dataBinding.titleBar.ivTitleRight3.layoutParams.width = dp(30)
        dataBinding.titleBar.ivTitleRight3.layoutParams.height = dp(23)
        dataBinding.titleBar.ivTitleRight3.imageTintList = ColorStateList.valueOf(getColor(com.operation.R.color.color_FF979797))
        return audioToolbarViewModel
    }

    override fun initViewBinding() {
        dataBinding.audioToolbarViewModel = audioToolbarViewModel
        dataBinding.includeLoading.loadingVm = loadingVM

        StatusBarCompatUtil.addPadding(dataBinding.titleBar.titleDefault,0)

        mainAudioUtil.addAudioListener(mRxManager,dataBinding.titleBar.ivTitleRight1,{})

        // The binders are registered before the adapter is attached, so the first bind already
        // finds a binder for every entity class.
        dataBinding.rvMine.layoutManager = GkLinerLayoutManager(BaseApplication.getContext())
        registerItemBinders()
        dataBinding.rvMine.adapter = mAdapter

        dataBinding.rvMine.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Alpha stays 0 until the offset passes startOffset and then rises linearly to 1
                // at 30 dp. If comPatDp were 1:1, startOffset is 5 and fadeRange is 25, so an
                // offset of 17 gives (17-5)/25 = 0.48. The 1f factor forces float division.
                mineScrollY = recyclerView.computeVerticalScrollOffset()
                val startOffset = 5.comPatDp()
                if(startOffset in 1 until mineScrollY) {
                    val fadeRange = 30.comPatDp() - startOffset
                    val scrolled = mineScrollY - startOffset
                    dataBinding.titleBarBg.alpha = if (scrolled >= fadeRange) 1f
                    else 1f * scrolled / fadeRange
                }else{
                    dataBinding.titleBarBg.alpha = 0f
                }
            }
        })
    }

    /**
     * Last bottom inset applied by rvDecorateRefresh; it starts at 0, so a first computed offset
     * of 0 adds no decoration.
     */
    private var decorationBottom = 0
    private var mineScrollY = 0
    /**
     * Returns 40 dp once the first visible position is past 0. Otherwise it sums the heights and
     * vertical margins of the attached children and compares them with the parent height: a
     * positive gap under 40 dp gives gap + 40, a gap of at least 40 dp gives 0, and an overflow
     * gives 40. With a 1:1 scale, a parent of 800 and children of 780 give 20 + 40 = 60.
     */
    private fun getBottomOffset(): Int{
        val layoutManager = dataBinding.rvMine.layoutManager
        if(layoutManager is GkLinerLayoutManager){
            val firstComplexVisiblePosition = layoutManager.findFirstVisibleItemPosition()
            if(firstComplexVisiblePosition > 0)
                return 40.comPatDp()
        }

        var total = 0
        // childCount covers only the views currently attached, not every adapter item.
        val count = dataBinding.rvMine.childCount
        for(i in 0 until count){
            val childView = dataBinding.rvMine.getChildAt(i)
            total += childView.height
            val layoutParams = childView.layoutParams
            if(layoutParams is ViewGroup.MarginLayoutParams){
                total += layoutParams.topMargin
                total += layoutParams.bottomMargin
            }
        }
        val emptyHeight = dataBinding.parent.height - total
        return if(emptyHeight > 0){
            if(emptyHeight < 40.comPatDp())
                abs(emptyHeight) + 40.comPatDp()
            else
                0
        }else{
            40.comPatDp()
        }
    }

    private var rvDecoration: RecyclerView.ItemDecoration? = null
    /**
     * Called after each page or row refresh. It rebuilds the decoration only when the inset
     * changed, and removes the old one first so that insets do not pile up.
     */
    fun rvDecorateRefresh(){
        val bottomOffset = getBottomOffset()
        if(decorationBottom == bottomOffset)
            return
        decorationBottom = bottomOffset
        rvDecoration?.let {
            dataBinding.rvMine.removeItemDecoration(it)
        }
        object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // 为最后一项留出底部空白
                val itemCount = parent.adapter?.itemCount ?: 0
                // The offset captured at creation goes only to the last adapter position; with no
                // items, itemCount - 1 is -1 and no child matches.
                if (parent.getChildAdapterPosition(view) == itemCount - 1) {
                    outRect.bottom = bottomOffset
                }
            }
        }.apply {
            rvDecoration = this
            dataBinding.rvMine.addItemDecoration(this)
        }
    }

    /**
     * Unlogged users are sent to login and nothing else happens. Otherwise the camera permission
     * is requested with a rationale text, and the last callback opens ScanActivity.
     */
    private fun doScan() {
        if (!BaseFunction.isLogin(requireActivity())) {
            LoginJumpHelper().openLogin()
            return
        }
        permissionRequestHelper?.requestPermission(
            listOf(Manifest.permission.CAMERA),
            "即将向系统申请相机权限，用于扫描二维码",
            { _, _ -> false },
            {
                startActivityForResultLauncherCompat?.let {
                    val intent = Intent(requireActivity(), ScanActivity::class.java)
                    // Only a RESULT_OK intent whose parsed text is non-blank shows the loading
                    // view and goes to the server parse. A cancelled scan, a missing intent or a
                    // blank result ends quietly with no loading shown.
                    it.launch(intent) { result ->
                        if (result.resultCode == Activity.RESULT_OK) {
                            val dataReal = result.data
                            val scanResult =
                                if (dataReal == null) {
                                    null
                                } else {
                                    CameraScan.parseScanResult(dataReal)
                                }
                            if (scanResult.isNullOrBlank()) {
                                return@launch
                            }
                            loadingVM.showLoading()
                            qrScanViewModel.parseScan(scanResult)
                        }
                    }
                }
            }
        )
    }

    /**
     * Posts -1 on the "mine_msg_dot" channel through mRxManager after every page or row refresh.
     */
    fun msgDotNotify() {
       mRxManager.post("mine_msg_dot",-1)
    }

    /**
     * 刷新页面数据，并按通知方式更新列表
     * */
    @SuppressLint("NotifyDataSetChanged")
    private fun pageRefreshFun(isSimpleWeb: Boolean) {
        // The callback result chooses between a full replacement from rvLiveData, with an empty
        // list when it holds null, and per-index notifications. The "refresh" payload lets binders
        // update a row without a full rebind.
        pageViewModel.refreshPageData(isSimpleWeb) {
            if (it.notyStyle == NotifyStyle.NOTIFY_DATA_SET_CHANGED) {
                mAdapter.items = pageViewModel.rvLiveData.value ?: arrayListOf<Any>()
                mAdapter.notifyDataSetChanged()
            } else {
                it.notifyItems.forEach { index ->
                    mAdapter.notifyItemChanged(index, "refresh")
                }
            }
            // Both steps run after either notification path, so the dot and the last-row inset
            // follow the new content.
            msgDotNotify()
            rvDecorateRefresh()
        }
    }

    override fun onDestroy() {
        // Subscriptions are cleared before super.onDestroy so no posted event reaches a destroyed
        // fragment.
        mRxManager.clear()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // A refresh runs here only while the fragment counts as visible; onVisible refreshes as
        // well, so each of these callbacks can trigger one.
        if (isFragmentVisible) {
            pageRefreshFun(false)
        }
        if(comeNumber > 1){
            vipInfoManager.refreshVipInfo()
        }
    }

    override fun onVisible() {
        pageRefreshFun(false)
        TableScreenManager.getInstance().tryShowScreenOnResume(5,context,childFragmentManager)

        TraceRecord.getInstance().userTraceRefreshCountLastPage()
    }

    override fun registerObserver() {
        // A null entity is ignored. Both right icons get the same end margin: the
        // title_bar_right_distance dimension when rightImageRes1Show is true, otherwise 9.5
        // comPatDp. Reassigning layoutParams makes the view lay out again with the new margin.
        audioToolbarViewModel.toolbarLiveData.observe(this){ toolbarEntity ->
            toolbarEntity ?: return@observe
            dataBinding.titleBar.ivTitleRight2.layoutParams?.let { layoutParams->
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    layoutParams.marginEnd = if (toolbarEntity.rightImageRes1Show) {
                        ResUtil.getResDimensionPixelOffset(
                            activity,
                            R.dimen.title_bar_right_distance
                        )
                    } else 9.5.comPatDp()
                    dataBinding.titleBar.ivTitleRight2.layoutParams = layoutParams
                }
            }
            dataBinding.titleBar.ivTitleRight3.layoutParams?.let { layoutParams->
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    layoutParams.marginEnd = if (toolbarEntity.rightImageRes1Show) {
                        ResUtil.getResDimensionPixelOffset(
                            activity,
                            R.dimen.title_bar_right_distance
                        )
                    } else 9.5.comPatDp()
                    dataBinding.titleBar.ivTitleRight3.layoutParams = layoutParams
                }
            }
        }

        // Logs the click event first and then opens SettingsActivity.
        audioToolbarViewModel.rightImage2ClickLiveData.observeInFragment(this) {
            BuryClickHelper.clickMineButtonBury("我的页顶部 - 设置", "设置")
            ModuleStartActivityUtil.startActivity(
                context,
                Intent(context, SettingsActivity::class.java)
            )
        }

        // Logs the click event first and then starts the login, permission and scan sequence in
        // doScan.
        audioToolbarViewModel.rightImage3ClickLiveData.observeInFragment(this) {
            BuryClickHelper.clickMineButtonBury("我的页顶部 - 扫码登录", "扫码登录")
            doScan()
        }

        // Candy changes affect only the user info row, so only that row is redrawn.
        candyViewModel.candyLiveData.observe(this) {
            refreshItemByClass(MineUserInfoEntity::class.java)
        }

        // VIP changes redraw both the user info row and the usual-function block.
        pageViewModel.vipInfoLiveData.observe(this){
            refreshItemByClass(MineUserInfoEntity::class.java)
            refreshItemByClass(MineUsualFunBlockEntity::class.java)
        }

        //扫码结果
        qrScanViewModel.parseResponseLiveData.observe(this) { data ->
            loadingVM.hideLoading()
            // Hides the loading shown in doScan before ScanHelper acts on the parsed response.
            ScanHelper.parseResponse(data, requireActivity())
        }
    }

    /**
     * Builds a click callback that ignores its item and redraws the usual-function block of the
     * given fragment.
     */
    private fun usualFunWebClickCallback(self: MineFragmentKt) = { _: UsualFunItemEntity ->
        self.refreshItemByClass(MineUsualFunBlockEntity::class.java)
    }

    /**
     * A null URL shows the error toast. Otherwise the URL is cached on the entity, so the next
     * click skips the fetch, and the row is redrawn before the mini-program jump.
     */
    private fun wxLiteUrlCallback(it: MineFollowWXEntity, self: MineFragmentKt) = { wxLiteUrl: String?->
        if(null == wxLiteUrl){
            ToastUtil.show(R.string.hint_error)
        }else{
            it.wxLiteUrl = wxLiteUrl
            refreshItemByClass(MineFollowWXEntity::class.java)
            MinePageClickHelper.jump2WxMini(self.activity,wxLiteUrl)
        }
    }

    /**
     * Maps each entity class to its binder. Binders get the fragment, and where needed the candy
     * view model or the exposure manager, plus click lambdas that call back into this fragment.
     */
    private fun registerItemBinders() {
        mAdapter.register(MineUserInfoEntity::class.java, MineUserInfoItemBinder(this,candyViewModel))
        mAdapter.register(MineLearnInfoEntity::class.java, MineLearnInfoItemBinder(this))
        mAdapter.register(
            MineCooperationEntity::class.java, MineCooperationItemBinder(this)
        )
        mAdapter.register(
            MineAdvsBlockEntity::class.java, MineAdvsBlockItemBinder(this,exposureManager)
        )
        mAdapter.register(
            MineUsualFunBlockEntity::class.java,
            MineUsuFunBlockItemBinder(this,{
                // Hands the clicked item and a callback object built from this fragment to the
                // view model.
                pageViewModel.usualFunItemWebClick(it,MineFragmentKtRegisterItemBinders11(this))
            })
        )

        mAdapter.register(
            MineFollowWXEntity::class.java,
            MineFollowWXItemBinder(this, { itemEntity->
                if(itemEntity.wxLiteUrl.isEmpty()){
                    pageViewModel.getWxLiteUrl(wxLiteUrlCallback(itemEntity,this))
                }else{
                    MinePageClickHelper.jump2WxMini(activity,itemEntity.wxLiteUrl)
                }
            })
        )

        mAdapter.register(
            MineJoinCompanyEntity::class.java,
            MineJoinCompanyItemBinder({
                MinePageClickHelper.jump2JoinCompany(activity)
            })
        )
    }

    /**
     * The view model finds the row position for clazz, with refreshData passed through, and the
     * callback redraws that index with the "refresh" payload and posts the message dot.
     */
    fun refreshItemByClass(clazz: Class<out BaseMineEntity>, refreshData: Any? = null) {
        pageViewModel.refreshItemByClass(clazz, refreshData) {
            mAdapter.notifyItemChanged(it, "refresh")
            msgDotNotify()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The page-view report with the tab and page names is sent only when the fragment turns
        // visible, not when it is hidden.
        if (isVisibleToUser) {
            PageAppTab.getInstance(activity)
                .put("position_name", "我的tab")
                .put("page_name", "我的页面")
                .report()
        }
    }
}
