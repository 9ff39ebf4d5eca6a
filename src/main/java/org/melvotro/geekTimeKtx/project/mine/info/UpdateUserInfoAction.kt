/*
 * Puts the activity's lastData into the shared paramMap under the key data, then passes the whole
 * map to updateUserInfo.
 */
package org.melvotro.geekTimeKtx.project.mine.info

/**
 * 更新用户个人信息操作（action），禁止继承
 */
internal class UpdateUserInfoAction(
    private val paramMap: MutableMap<String, Any>,
    private val activity: PersonalInformationActivity
) : () -> Unit {

    override fun invoke() {
        paramMap["data"] = activity.lastData
        activity.mPersonalInformationVm.updateUserInfo(paramMap)
    }
}
