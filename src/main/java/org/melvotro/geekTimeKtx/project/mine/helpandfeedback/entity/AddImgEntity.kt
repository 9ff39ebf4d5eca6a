/*
 * Empty serializable marker type that selects the add-image cell binder.
 */
package org.melvotro.geekTimeKtx.project.mine.helpandfeedback.entity

import java.io.Serializable

class AddImgEntity : Serializable {}
