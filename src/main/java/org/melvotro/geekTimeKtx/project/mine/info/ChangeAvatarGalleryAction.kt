/*
 * Opens ImagePickerActivity for the avatar change in mode 2, with the same 129 as the mode 1
 * action.
 */
package org.melvotro.geekTimeKtx.project.mine.info

import org.melvotro.geekTime.project.mine.setting.ImagePickerActivity

/**
 * 更换头像：以模式 2 打开图片选择页，禁止继承
 */
internal class ChangeAvatarGalleryAction(private val activity: PersonalInformationActivity) : () -> Unit {

    override fun invoke() {
        ImagePickerActivity.comeIn(activity, 2, 129)
    }
}
