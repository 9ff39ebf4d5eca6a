/*
 * Holds one mutable toolbar description and republishes it after every change, plus one event
 * channel per clickable toolbar area. Each setter writes one or two fields of
 * geekTimeToolbarEntity and then posts that same instance on toolbarLiveData, so an observer
 * receives the full current state and not only the changed field. Because postValue hands the
 * value to the main thread, several setters called in a row may reach observers as a single
 * update, and that update still carries every change because the object is shared. Click methods
 * post true on their own UnPeekLiveData, so the channel that fires, not the value, identifies the
 * click.
 */
package org.melvotro.geekTimeKtx.framework.mvvm.vm

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.melvotro.geekTimeKtx.framework.mvvm.data.entity.GeekTimeToolbarEntity
import org.melvotro.geekTimeKtx.framework.mvvm.livedata.UnPeekLiveData

/**
 * Description: Toolbar的ViewModel
 */
@HiltViewModel
open class ToolbarViewModel @Inject constructor() : ViewModel() {
    /**
     * 整个要操作的实体
     */
    val toolbarLiveData = MutableLiveData<GeekTimeToolbarEntity>()

    /**
     * Public and mutable, so fields changed directly on it reach observers only with the next
     * setter call. The same instance serves the whole ViewModel, so observers must not assume that
     * each update is a new object.
     */
    val geekTimeToolbarEntity = GeekTimeToolbarEntity()

    /**
     * 左点击事件
     */
    val leftBackClickedLiveData: UnPeekLiveData<Boolean> =
        UnPeekLiveData.Builder<Boolean>().create()
    /**
     * Each click channel is built through UnPeekLiveData.Builder and only ever receives true.
     */
    val leftTextClickedLiveData: UnPeekLiveData<Boolean> =
        UnPeekLiveData.Builder<Boolean>().create()
    val leftCloseClickedLiveData: UnPeekLiveData<Boolean> =
        UnPeekLiveData.Builder<Boolean>().create()
    val centerAreaClickLiveData: UnPeekLiveData<Boolean> =
        UnPeekLiveData.Builder<Boolean>().create()
    val rightTextClickLiveData: UnPeekLiveData<Boolean> =
        UnPeekLiveData.Builder<Boolean>().create()
    val rightImage1ClickLiveData: UnPeekLiveData<Boolean> =
        UnPeekLiveData.Builder<Boolean>().create()
    val rightImage2ClickLiveData: UnPeekLiveData<Boolean> =
        UnPeekLiveData.Builder<Boolean>().create()
    val rightImage3ClickLiveData: UnPeekLiveData<Boolean> =
        UnPeekLiveData.Builder<Boolean>().create()
    val leftCustomAreaClickedLiveData: UnPeekLiveData<Boolean> =
        UnPeekLiveData.Builder<Boolean>().create()

    /**
     * Sets the image and its GIF flag together. Because isGif defaults to false, calling
     * setRightImageResId1(a, true) and later setRightImageResId1(b) leaves image b marked as not a
     * GIF. Slots 2 and 3 below work the same way.
     */
    fun setRightImageResId1(rightImageResId1: Int, isGif: Boolean = false) {
        geekTimeToolbarEntity.rightImageResId1 = rightImageResId1
        geekTimeToolbarEntity.rightImageRes1IsGif = isGif
        toolbarLiveData.postValue(geekTimeToolbarEntity)
    }

    fun setRightImageResId2(rightImageResId2: Int, isGif: Boolean = false) {
        geekTimeToolbarEntity.rightImageResId2 = rightImageResId2
        geekTimeToolbarEntity.rightImageRes2IsGif = isGif
        toolbarLiveData.postValue(geekTimeToolbarEntity)
    }

    fun setRightImageResId3(rightImageResId3: Int, isGif: Boolean = false) {
        geekTimeToolbarEntity.rightImageResId3 = rightImageResId3
        geekTimeToolbarEntity.rightImageRes3IsGif = isGif
        toolbarLiveData.postValue(geekTimeToolbarEntity)
    }

    fun centerAreaClick() {
        // The posted true carries no data; observers learn only that the centre area was tapped.
        centerAreaClickLiveData.postValue(true)
    }

    fun clickRoot() {}
    fun leftBackClicked() {
        leftBackClickedLiveData.postValue(true)
    }

    fun leftCloseClicked() {
        leftCloseClickedLiveData.postValue(true)
    }

    /**
     * Has its own channel, separate from leftBackClicked and leftCloseClicked, so a screen can
     * observe the custom left area without observing the back or close buttons.
     */
    fun leftCustomAreaClicked() {
        leftCustomAreaClickedLiveData.postValue(true)
    }

    fun leftTextClicked() {
        leftTextClickedLiveData.postValue(true)
    }

    fun rightImage1Click() {
        rightImage1ClickLiveData.postValue(true)
    }

    fun rightImage2Click() {
        rightImage2ClickLiveData.postValue(true)
    }

    fun rightImage3Click() {
        rightImage3ClickLiveData.postValue(true)
    }

    fun rightTextClick() {
        rightTextClickLiveData.postValue(true)
    }

    /**
     * 设置背景色
     * @param backGroundColor Int
     */
    fun setBackGroundColor(backGroundColor: Int) {
        // Like every setter below, stores the value and posts the whole entity at once; there is
        // no batching method, so a screen that sets many fields makes one post per call.
        geekTimeToolbarEntity.backGroundColor = backGroundColor
        toolbarLiveData.postValue(geekTimeToolbarEntity)
    }

    /**
     * 设置底部分割线颜色
     * @param bottomViewColor Int
     */
    fun setBottomViewColor(bottomViewColor: Int) {
        geekTimeToolbarEntity.bottomViewColor = bottomViewColor
        toolbarLiveData.postValue(geekTimeToolbarEntity)
    }

    /**
     * 设置底部分割线是否显示
     * @param bottomViewVisible Boolean
     */
    fun setBottomViewVisible(bottomViewVisible: Boolean) {
        // Only the visibility flag changes, so bottomViewColor stays stored while the divider is
        // hidden.
        geekTimeToolbarEntity.bottomViewVisible = bottomViewVisible
        toolbarLiveData.postValue(geekTimeToolbarEntity)
    }

    /**
     * 设置中心图
     * @param centerImage Int
     */
    fun setCenterImage(centerImage: Int) {
        geekTimeToolbarEntity.centerImage = centerImage
        toolbarLiveData.postValue(geekTimeToolbarEntity)
    }

    /**
     * 自定义整个ToolBar
     * @param customBar View?
     */
    fun setCustomBar(customBar: View?) {
        // Stores a View reference in the entity, where it stays until it is replaced; passing null
        // clears it.
        geekTimeToolbarEntity.customBar = customBar
        toolbarLiveData.postValue(geekTimeToolbarEntity)
    }

    /**
     * 设置中心自定义区布局
     * @param customCenterArea View?
     */
    fun setCustomCenterArea(customCenterArea: View?) {
        // The custom area views are independent fields; setting one leaves customBar and the other
        // areas unchanged.
        geekTimeToolbarEntity.customCenterArea = customCenterArea
        toolbarLiveData.postValue(geekTimeToolbarEntity)
    }

    /**
     * 设置自定义区域左上角
     * @param customLeftArea View?
     */
    fun setCustomLeftArea(customLeftArea: View?) {
        geekTimeToolbarEntity.customLeftArea = customLeftArea
        toolbarLiveData.postValue(geekTimeToolbarEntity)
    }

    /**
     * 设置自定义区相对于中心区域
     * @param customRelativeCenterArea View?
     */
    fun setCustomRelativeCenterArea(customRelativeCenterArea: View?) {
        geekTimeToolbarEntity.customRelativeCenterArea = customRelativeCenterArea
        toolbarLiveData.postValue(geekTimeToolbarEntity)
    }

    /**
     * 设置自定义右侧区布局
     * @param customRightArea View?
     */
    fun setCustomRightArea(customRightArea: View?) {
        geekTimeToolbarEntity.customRightArea = customRightArea
        toolbarLiveData.postValue(geekTimeToolbarEntity)
    }

    /**
     * 设置左侧关闭图标
     * @param leftCloseResId Int
     */
    fun setLeftCloseImageResId(leftCloseResId: Int) {
        geekTimeToolbarEntity.leftCloseImageResId = leftCloseResId
        toolbarLiveData.postValue(geekTimeToolbarEntity)
    }

    /**
     * 设置左侧关闭图标展示/隐藏
     * @param leftCloseImageShow Boolean
     */
    fun setLeftCloseImageShow(leftCloseImageShow: Boolean) {
        // Icon and visibility are separate fields, so the icon stored by setLeftCloseImageResId is
        // kept while the close image is hidden.
        geekTimeToolbarEntity.leftCloseImageShow = leftCloseImageShow
        toolbarLiveData.postValue(geekTimeToolbarEntity)
    }

    /**
     * 设置左侧图标
     * @param leftImageResId Int
     */
    fun setLeftImageResId(leftImageResId: Int) {
        geekTimeToolbarEntity.leftImageResId = leftImageResId
        toolbarLiveData.postValue(geekTimeToolbarEntity)
    }

    /**
     * 设置左侧图标是否展示
     * @param leftImageShow Boolean
     */
    fun setLeftImageShow(leftImageShow: Boolean) {
        geekTimeToolbarEntity.leftImageShow = leftImageShow
        toolbarLiveData.postValue(geekTimeToolbarEntity)
    }

    /**
     * 设置左侧文字
     * @param leftText String?
     */
    fun setLeftText(leftText: String?) {
        // Null is accepted and stored as given; how a null text is displayed is up to the
        // observer.
        geekTimeToolbarEntity.leftText = leftText
        toolbarLiveData.postValue(geekTimeToolbarEntity)
    }

    /**
     * 设置左上角文字颜色
     * @param leftTextColor Int
     */
    fun setLeftTextColor(leftTextColor: Int) {
        geekTimeToolbarEntity.leftTextColor = leftTextColor
        toolbarLiveData.postValue(geekTimeToolbarEntity)
    }

    /**
     * 设置左上角文字大小
     * @param leftTextSize Int
     */
    fun setLeftTextSize(leftTextSize: Int) {
        geekTimeToolbarEntity.leftTextSize = leftTextSize
        toolbarLiveData.postValue(geekTimeToolbarEntity)
    }

    /**
     * 设置左上角标题文字
     * @param leftTitleText String?
     */
    fun setLeftTitleText(leftTitleText: String?) {
        geekTimeToolbarEntity.leftTitleText = leftTitleText
        toolbarLiveData.postValue(geekTimeToolbarEntity)
    }

    /**
     * 设置右侧图片是否展示
     * @param rightImageRes1Show Boolean
     */
    fun setRightImageRes1Show(rightImageRes1Show: Boolean) {
        // Changes the visibility of the first right image only; the resource id and GIF flag set
        // by setRightImageResId1 stay as they are.
        geekTimeToolbarEntity.rightImageRes1Show = rightImageRes1Show
        toolbarLiveData.postValue(geekTimeToolbarEntity)
    }

    /**
     * 设置右侧文字
     * @param rightText String?
     */
    fun setRightText(rightText: String?) {
        geekTimeToolbarEntity.rightText = rightText
        toolbarLiveData.postValue(geekTimeToolbarEntity)
    }

    /**
     * 设置右侧文字背景
     * @param rightTextBackground Int
     */
    fun setRightTextBackground(rightTextBackground: Int) {
        // The Int is stored without any check on what kind of value it holds.
        geekTimeToolbarEntity.rightTextBackground = rightTextBackground
        toolbarLiveData.postValue(geekTimeToolbarEntity)
    }

    /**
     * 设置右侧文字颜色
     * @param rightTextColor Int
     */
    fun setRightTextColor(rightTextColor: Int) {
        geekTimeToolbarEntity.rightTextColor = rightTextColor
        toolbarLiveData.postValue(geekTimeToolbarEntity)
    }

    /**
     * 设置右侧文字大小
     * @param rightTextSize Int
     */
    fun setRightTextSize(rightTextSize: Int) {
        geekTimeToolbarEntity.rightTextSize = rightTextSize
        toolbarLiveData.postValue(geekTimeToolbarEntity)
    }

    /**
     * 设置副标题文字
     * @param subTitle String?
     */
    fun setSubTitle(subTitle: String?) {
        geekTimeToolbarEntity.subTitle = subTitle
        toolbarLiveData.postValue(geekTimeToolbarEntity)
    }

    /**
     * 设置副标题颜色
     * @param subTitleTextColor Int
     */
    fun setSubTitleTextColor(subTitleTextColor: Int) {
        geekTimeToolbarEntity.subTitleTextColor = subTitleTextColor
        toolbarLiveData.postValue(geekTimeToolbarEntity)
    }

    /**
     * 设置副标题文字大小
     * @param subTitleTextSize Int
     */
    fun setSubTitleTextSize(subTitleTextSize: Int) {
        geekTimeToolbarEntity.subTitleTextSize = subTitleTextSize
        toolbarLiveData.postValue(geekTimeToolbarEntity)
    }

    /**
     * 设置标题文字
     * @param title String?
     */
    fun setTitle(title: String?) {
        // Title text, icon, icon position, colour and size are separate fields; setting the title
        // resets none of the others.
        geekTimeToolbarEntity.title = title
        toolbarLiveData.postValue(geekTimeToolbarEntity)
    }

    /**
     * 设置标题图标
     * @param titleIcon Int
     */
    fun setTitleIcon(titleIcon: Int) {
        geekTimeToolbarEntity.titleIcon = titleIcon
        toolbarLiveData.postValue(geekTimeToolbarEntity)
    }

    /**
     * 设置标题图标位置
     * @param titleIconPosition Int
     */
    fun setTitleIconPosition(titleIconPosition: Int) {
        // The position value is stored without any check; its meaning depends on whatever observes
        // toolbarLiveData.
        geekTimeToolbarEntity.titleIconPosition = titleIconPosition
        toolbarLiveData.postValue(geekTimeToolbarEntity)
    }

    /**
     * 设置标题文字颜色
     * @param titleTextColor Int
     */
    fun setTitleTextColor(titleTextColor: Int) {
        geekTimeToolbarEntity.titleTextColor = titleTextColor
        toolbarLiveData.postValue(geekTimeToolbarEntity)
    }

    /**
     * 设置标题文字大小
     * @param titleTextSize Int
     */
    fun setTitleTextSize(titleTextSize: Int) {
        // Like the other setters, it posts the shared entity, so a size change also sends every
        // other field to observers again.
        geekTimeToolbarEntity.titleTextSize = titleTextSize
        toolbarLiveData.postValue(geekTimeToolbarEntity)
    }

}
