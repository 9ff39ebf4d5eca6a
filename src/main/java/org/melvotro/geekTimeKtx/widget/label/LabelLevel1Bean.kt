/*
 * Level-one label with its selection flag, position and list of level-two children.
 */
package org.melvotro.geekTimeKtx.widget.label

data class LabelLevel1Bean(var id: Int, var name: String, var pos: Int, var isSelect: Boolean,
                           var child: List<LabelLevel2Bean>)
