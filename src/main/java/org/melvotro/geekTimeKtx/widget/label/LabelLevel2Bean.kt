/*
 * Level-two label that keeps a reference back to its level-one parent.
 */
package org.melvotro.geekTimeKtx.widget.label

data class LabelLevel2Bean(var id: Int, var parent: LabelLevel1Bean, var name: String, var pos: Int,
                           var isSelect: Boolean)
