/*
 * Opens ImagePickerActivity from the personal information activity to change the avatar, passing
 * mode 1 and the value 129.
 */
package org.melvotro.geekTimeKtx.project.mine.info

import org.melvotro.geekTime.project.mine.setting.ImagePickerActivity

/**
 * 更换头像：以模式 1 打开图片选择页，禁止继承
 */
internal class ChangeAvatarCameraAction(private val activity: PersonalInformationActivity) : () -> Unit {

    override fun invoke() {
        ImagePickerActivity.comeIn(activity, 1, 129)
    }
}
