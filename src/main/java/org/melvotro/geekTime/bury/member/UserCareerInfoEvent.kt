/*
 * Sends the user_career_info event with a job title, working years, interest directions and study
 * objectives. submit fills all four fields and reports them in one call.
 */
package org.melvotro.geekTime.bury.member

import android.content.Context

import com.bramelor.AbsEvent

import org.json.JSONArray

class UserCareerInfoEvent(context: Context?) : AbsEvent(context) {
    companion object {

        //职位名称
        const val JOB_TITLE = "job_title"

        //工作年限
        const val WORKING_YEARS = "working_years"

        //兴趣方向
        const val INTEREST_DIRECTION = "interest_direction"

        //学习目的
        const val STUDY_OBJECTIVE = "study_objective"
    }

    override fun eventName(): String {
        return "user_career_info"
    }

    fun submit(
        jobTitle: String,
        workingYears: String,
        interestDirection: List<String>? = null,
        studyObject: List<String>? = null
    ) {
        put(JOB_TITLE, jobTitle)
        put(WORKING_YEARS, workingYears)
        // A null list is sent as an empty JSON array rather than left out, so interest_direction
        // and study_objective are always present in a submitted event.
        if (interestDirection != null) {
            put(INTEREST_DIRECTION, JSONArray(interestDirection))
        } else {
            put(INTEREST_DIRECTION, JSONArray())
        }
        if (studyObject != null) {
            put(STUDY_OBJECTIVE, JSONArray(studyObject))
        } else {
            put(STUDY_OBJECTIVE, JSONArray())
        }
        report()
    }
}
