/*
 * Maps bean classes from several screens to the IPayDateConverter that turns each into pay data.
 * The init block registers seven converters once, when the object is first used. Callers then look
 * up a converter by the class of the bean they hold.
 */
package org.melvotro.geekTimeKtx.project.pay.data

import org.melvotro.geekTime.bean.product.ProductInfo
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVideoInfo
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVipMouthInfo
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult
import org.melvotro.geekTime.project.columnIntro.bean.packer.ColumnPackagePayWrapper
import org.melvotro.geekTime.project.common.block.beans.B13_DailyMainBlockBean
import org.melvotro.geekTime.project.study.renewals.UniversityRenewalsBean
import org.melvotro.geekTimeKtx.project.pay.data.converter.IPayDateConverter
import org.melvotro.geekTimeKtx.project.pay.data.converter.PayColumnIntroConvertImpl
import org.melvotro.geekTimeKtx.project.pay.data.converter.PayColumnPackageConvertImpl
import org.melvotro.geekTimeKtx.project.pay.data.converter.PayDailyMainConvertImpl
import org.melvotro.geekTimeKtx.project.pay.data.converter.PayDailyVideoConvertImpl
import org.melvotro.geekTimeKtx.project.pay.data.converter.PayDailyVipMonthConvertImpl
import org.melvotro.geekTimeKtx.project.pay.data.converter.PayProductInfoConvertImpl
import org.melvotro.geekTimeKtx.project.pay.data.converter.PayUniversityRenewalConvertImpl

/**
 * 数据映射表
 */
object PayDataMapping {

    /**
     * Keys are exact Class objects, so a subclass of a registered bean does not match its parent's
     * entry.
     */
    private val map: MutableMap<Class<*>, IPayDateConverter> = mutableMapOf()

    init {
        // The key is the nested DailyMainBlockBean class, not the outer B13_DailyMainBlockBean.
        map[B13_DailyMainBlockBean.DailyMainBlockBean::class.java] = PayDailyMainConvertImpl()
        map[DailyVideoInfo::class.java] = PayDailyVideoConvertImpl()
        map[DailyVipMouthInfo::class.java] = PayDailyVipMonthConvertImpl()
        map[ColumnIntroResult::class.java] = PayColumnIntroConvertImpl()
        map[UniversityRenewalsBean::class.java] = PayUniversityRenewalConvertImpl()
        map[ProductInfo::class.java] = PayProductInfoConvertImpl()
        map[ColumnPackagePayWrapper::class.java] = PayColumnPackageConvertImpl()
    }

    /**
     * Returns null for any class not registered in init, so callers must handle a missing
     * converter.
     */
    fun getPayDataConverter(jClass: Class<*>) = map[jClass]
}
