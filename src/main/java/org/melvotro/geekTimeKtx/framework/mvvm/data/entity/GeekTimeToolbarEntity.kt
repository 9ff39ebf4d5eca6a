/*
 * Holds the settings for a title bar as one mutable value: texts, text sizes, colors and image
 * resource ids for the left, center and right areas, visibility flags, and optional View objects
 * for custom areas. Every field has a default, so a caller sets only what differs, by named
 * constructor arguments, by copy, or by assigning the var properties later. The color, size and
 * image fields hold Android resource ids, not resolved values.
 */
package org.melvotro.geekTimeKtx.framework.mvvm.data.entity

import android.view.View
import java.io.Serializable
import org.melvotro.geekTime.R

/**
 * As a data class, equals, hashCode and copy use every listed property, the View fields included.
 * titleIcon, titleIconPosition, centerImage, rightTextBackground and the three right image ids
 * default to 0, while the other resource fields default to app resources.
 */
data class GeekTimeToolbarEntity(
    var backGroundColor: Int = R.color.title_bar_bg_color,                      //背景色
    var bottomViewVisible: Boolean = false,                                  //底部分割线
    var bottomViewColor: Int = R.color.title_bar_bottom_divider_color,          //底部分割线颜色
    var leftText: String? = null,                                               //左侧文字
    var leftTextSize: Int = com.operation.R.dimen.sp_15,                        //左侧文字大小
    var leftTextColor: Int = R.color.title_bar_main_text_color,                 //左侧文字颜色

    //左侧返回按钮和关闭按钮的显示、图片资源
    var leftImageShow: Boolean = true,
    var leftImageResId: Int = R.mipmap.ic_back_gray_titlebar,
    var leftCloseImageShow: Boolean = false,
    var leftCloseImageResId: Int = R.mipmap.ic_close_gray_titlebar,
    var leftTitleText: String? = null, //左侧标题文字

    //标题
    var title: String? = null, //标题
    var titleTextSize: Int = com.operation.R.dimen.sp_19,       //标题大小
    var titleTextColor: Int = R.color.title_bar_main_text_color,//标题颜色
    var titleIcon: Int = 0, //标题图标
    var titleIconPosition: Int = 0, //标题图标位置
    var subTitle: String? = null, //副标题
    var subTitleTextSize: Int = com.operation.R.dimen.sp_15, //副标题大小
    var subTitleTextColor: Int = R.color.title_bar_main_text_color,  //副标题颜色
    var centerImage: Int = 0, //居中显示图片

    var rightText: String? = null, //右侧文字
    var rightTextSize: Int = com.operation.R.dimen.sp_15, //右侧文字大小
    var rightTextColor: Int = R.color.title_bar_main_text_color, //右侧文字颜色
    var rightTextBackground: Int = 0, //右侧文字背景
    var rightImageResId1: Int = 0,
    var rightImageRes1IsGif: Boolean = false,
    var rightImageRes1Show: Boolean = false,
    var rightImageResId2: Int = 0,
    var rightImageRes2IsGif: Boolean = false,
    var rightImageResId3: Int = 0,
    var rightImageRes3IsGif: Boolean = false,
    var customBar: View? = null, //自定义导航条
    var customLeftArea: View? = null, //自定义左侧布局
    var customRightArea: View? = null, //自定义右侧布局
    var customCenterArea: View? = null, //自定义标题区域
    var customRelativeCenterArea: View? = null //自定义居中的布局
) : Serializable
