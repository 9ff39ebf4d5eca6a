/*
 * Serializable bean for one write block, made of a label and the alias used in the hybrid page
 * URL. It also carries three local state flags, marked @Expose(serialize = false).
 */
package org.melvotro.geekTimeKtx.project.infoq.data

import com.google.gson.annotations.Expose
import java.io.Serializable

data class WriteBlockChooseBean(
    val label: String,  //分区名称
    val alias: String,   //分区别名
    @Expose(serialize = false)
    var localPot: Int = 0,  //个人固定使用的默认分区（按照存储的顺序，默认排到页面靠前位置）
    @Expose(serialize = false)
    var localChecked: Boolean = false, //记录用户上次选择的那个分区
    @Expose(serialize = false)
    var isDefault: Boolean = false // true 表示默认本地geektime 分区，false 表示InfoQ 服务端数据
) : Serializable {

    /**
     * Equality uses only label and alias, so beans that differ only in localPot, localChecked or
     * isDefault count as equal.
     */
    override fun equals(other: Any?): Boolean {
        return this === other ||
                (other is WriteBlockChooseBean && this.label == other.label && this.alias == other.alias)
    }

    /**
     * Combines the same two fields with the factor 31, which keeps hashCode consistent with
     * equals.
     */
    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + alias.hashCode()
        return result
    }

    override fun toString(): String {
        return "WriteBlockChooseBean(label=$label, alias=$alias, localPot=$localPot, localChecked=$localChecked, isDefault=$isDefault)"
    }
}
