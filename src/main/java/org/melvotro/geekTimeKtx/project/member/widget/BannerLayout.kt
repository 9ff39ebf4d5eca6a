/*
 * Builds a paging carousel by hosting a RecyclerView driven by BannerLayoutManager and snapped one
 * item at a time by PagerSnapHelper. Construction reads the XML attributes and pushes them into
 * the layout manager. The setters later update both the cached field and the manager, and they
 * return this for chaining. setAdapter decides whether scrolling wraps and reports the settled
 * page index through mCurrentIndex, but only after scrolls that a user drag starts. Both views are
 * created in init, so the !! uses after construction hold.
 */
package org.melvotro.geekTimeKtx.project.member.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import kotlin.jvm.internal.Ref
import org.melvotro.geekTime.R

/**
 * 利用RecyclerView实现类似Gallery效果，核心是LayoutManager的实现
 * 支持无限滚动
 */
class BannerLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var mRecyclerView: RecyclerView? = null
    internal var mLayoutManager: BannerLayoutManager? = null
    private var mCenterScale: Float = 0.toFloat()
    private var mItemSpace: Int = 0
    private var mMoveSpeed: Float = 0.toFloat()
    /**
     * Holds the adapter's item count as of setAdapter, and only there is it updated.
     */
    private var mBannerSize = 1
    /**
     * Starts at 0 and changes only when a user drag comes to rest; observers receive the value on
     * the main thread through postValue.
     */
    var mCurrentIndex = MutableLiveData(0)

    init {
        initView(context, attrs, defStyleAttr)
    }

    fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Unset attributes fall back to a 10px item space, a 1.2 center scale, a 1.0 move speed
        // and horizontal orientation.
        val a = context.obtainStyledAttributes(attrs, R.styleable.BannerLayout, defStyleAttr, 0)
        mItemSpace = a.getDimensionPixelSize(R.styleable.BannerLayout_layoutManager_itemSpace, 10)
        mCenterScale = a.getFloat(R.styleable.BannerLayout_layoutManager_centerScale, 1.2f)
        // This value is passed to the layout manager below and can be changed later through
        // setMoveSpeed.
        mMoveSpeed = a.getFloat(R.styleable.BannerLayout_layoutManager_moveSpeed, 1.0f)
        val orientation = a.getInt(R.styleable.BannerLayout_layoutManager_orientation, RecyclerView.HORIZONTAL)
        // The typed array must be recycled only after every attribute read above.
        a.recycle()

        mRecyclerView = RecyclerView(context)
        val params = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        addView(mRecyclerView, params)

        mLayoutManager = BannerLayoutManager(getContext(), orientation)
        mLayoutManager!!.setItemSpace(mItemSpace)
        mLayoutManager!!.setCenterScale(mCenterScale)
        mLayoutManager!!.setMoveSpeed(mMoveSpeed)
        mRecyclerView!!.layoutManager = mLayoutManager

        // The snap helper settles each fling or drag on one item, so the manager's current
        // position is a whole page when scrolling goes idle.
        val helper: SnapHelper = PagerSnapHelper()
        helper.attachToRecyclerView(mRecyclerView)
    }

    /**
     * 移动到指定位置
     * @param position
     */
    fun moveToPosition(position: Int) {
        mRecyclerView!!.smoothScrollToPosition(position)
    }

    /**
     * 设置Adapter
     * @param adapter
     */
    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        mRecyclerView!!.adapter = adapter
        // The count is read once, so adding items later does not change the infinite flag. For
        // example, 2 items gives false and 3 gives true.
        mBannerSize = adapter.itemCount
        mLayoutManager!!.setInfinite(mBannerSize >= 3)

        // The flag is set when dragging starts and cleared on idle. A smoothScrollToPosition from
        // moveToPosition never enters the dragging state, so it publishes no index.
        val isScroll = Ref.BooleanRef()
        // Each call to setAdapter adds one more listener to the same RecyclerView.
        mRecyclerView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (isScroll.element) {
                        val position = mLayoutManager!!.currentPosition
                        mCurrentIndex.postValue(position)
                        isScroll.element = false
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isScroll.element = true
                }
            }

        })
    }

    /**
     * 设置居中放大比例
     */
    fun setCenterScale(centerScale: Float): BannerLayout {
        this.mCenterScale = centerScale
        mLayoutManager!!.setCenterScale(centerScale)
        return this
    }

    /**
     * 设置itemView之间的间距大小
     *
     */
    fun setItemSpace(itemSpace: Int): BannerLayout {
        this.mItemSpace = itemSpace
        mLayoutManager!!.setItemSpace(itemSpace)
        return this
    }

    /**
     * 设置滑动速度
     *
     */
    fun setMoveSpeed(moveSpeed: Float): BannerLayout {
        this.mMoveSpeed = moveSpeed
        mLayoutManager!!.setMoveSpeed(moveSpeed)
        return this
    }

    /**
     * 设置滑动方向
     *
     */
    fun setOrientation(orientation: Int): BannerLayout {
        // The orientation goes only to the manager; no field here keeps it.
        mLayoutManager!!.setOrientation(orientation)
        return this
    }
}
