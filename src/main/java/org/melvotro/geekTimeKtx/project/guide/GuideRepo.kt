/*
 * Tracks whether the onboarding guide was seen, as a Boolean under the "show_study_guide"
 * preference key.
 */
package org.melvotro.geekTimeKtx.project.guide

import com.core.app.BaseApplication
import com.core.util.SPUtil
import javax.inject.Inject
import org.melvotro.geekTime.framework.util.SystemUtils

class GuideRepo @Inject constructor() {

    fun canShowGuide(): Boolean {
        val isGuideShow = SPUtil.get(
            BaseApplication.getContext(),
            "show_study_guide",
            false
        ) as Boolean

        // True only on version name "3.1.0" while the flag is unset (default false). For example,
        // on "3.1.0" after saveStudyGuideShow it returns false.
        return (SystemUtils.getAppVersionName(BaseApplication.getContext()) == "3.1.0"
                && !isGuideShow)
    }

    fun saveStudyGuideShow() {
        SPUtil.put(
            BaseApplication.getContext(),
            "show_study_guide",
            true
        )
    }
}
