/*
 * Routes a product to its intro or detail screen according to its type code. Blank types and
 * missing or zero ids do nothing. A few listed codes go to dedicated daily lesson, QCon, open
 * course or university screens. Every other code falls through to the column intro screen.
 */
package org.melvotro.geekTimeKtx.project.column

import android.content.Context

import org.melvotro.geekTime.project.columnIntro.ColumnIntroActivity
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.DailyLessonVideoDetailActivity
import org.melvotro.geekTime.project.opencourse.classIntro.OcIntroActivity
import org.melvotro.geekTime.project.qcon.vdetail.QConVideoDetailActivity
import org.melvotro.geekTime.project.university.UniversityIntroActivity

object JumpHelper {
    fun jumpColumnIntro(context: Context,
                        productType: String?,
                        id: Long?,
                        hasSub : Boolean = false,
                        isFromShare : Boolean = false,
                        universityStatus : Int = 0){

        // A zero id counts as absent, so nothing is launched.
        if (productType.isNullOrBlank() || id == null || id == 0L){
            return
        }

        // Each matched branch returns, so these screens never also open the column intro.
        when(productType){
            "d" -> {
                DailyLessonVideoDetailActivity.comeIn(context, id, isFromShare)
                return
            }
            "q" -> {
                QConVideoDetailActivity.comeIn(context, id, isFromShare)
                return
            }

            "p29","p30","p35"->{
               // The open course screen also receives productType, because it serves three
               // different codes.
               OcIntroActivity.comeIn(context, id,productType,hasSub,isFromShare)
                return
            }

            "u21","u27"->{
                UniversityIntroActivity.comeIn(context, id,universityStatus, isFromShare)
                return
            }
        }

        // Reached for any code not listed above, such as a hypothetical "c1", which opens the
        // column intro.
        ColumnIntroActivity.comeIn(context, id, hasSub, isFromShare)
    }
}
