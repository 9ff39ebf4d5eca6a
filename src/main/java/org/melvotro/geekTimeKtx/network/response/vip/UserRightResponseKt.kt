/*
 * Shared codes for right types, subscription statuses and data update states; JvmName fixes the
 * class name that Java callers see.
 */
@file:JvmName("UserRightResponseKt")

package org.melvotro.geekTimeKtx.network.response.vip

//会员权益类型:
//c:年卡会员
//d:畅学每日重磅
//p:月卡pvip
//q:qcon 畅听
const val TYPE_YEAR = "c"
const val TYPE_DAILY = "d"
const val TYPE_PVIP = "p"
const val TYPE_QCON = "q"
const val TYPE_SMALL_BENEFIT = "z"
const val TYPE_TGO = "t"
const val TYPE_SVIP = "s"

/**
 * UserRightEntity.status produces STATUS_OVERDUE.
 */
const val STATUS_UN_SUB = -1
const val STATUS_SUB = 1
const val STATUS_UNDEFINE = 0
const val STATUS_OVERDUE = -2

//01、更新数据
const val DATA_STATUS_INIT = 1
const val DATA_STATUS_CHANGED = 2
//03、离开账号置空数据
const val DATA_STATUS_CLEAR = 3
