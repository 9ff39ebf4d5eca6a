package org.melvotro.geekTimeKtx.project.member.data.response

//签到接口返回的结果
data class SignInResponse(
    val today: Boolean,       //是否是第一次签到
    val length: Int,          //签到总天数
    val current: Int          //当前是第几天签到
)
