/*
 * Holds the title, code image URL, WeChat service text and contact description shown in the
 * customer-service dialog; every field except the image URL defaults to a string resource.
 */
package org.melvotro.geekTimeKtx.project.mine.enterprise

import java.io.Serializable
import org.melvotro.geekTime.R
import org.melvotro.geekTimeKtx.framework.extension.getString

data class EnterpriseStudentDialogData(
    val title: String = getString(R.string.enterprise_dialog_title),
    val codeImageUrl: String,
    val wxServiceInfo: String = getString(R.string.enterprise_dialog_wx_service_number),
    val contactDes: String = getString(R.string.enterprise_dialog_contact_des)
) : Serializable
