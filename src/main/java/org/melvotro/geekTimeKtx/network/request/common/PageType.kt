/*
 * Page kinds, each holding the profile string that ExploreRequest copies into page.
 */
package org.melvotro.geekTimeKtx.network.request.common

enum class PageType(val profile: String) {
    FOUND("app"),
    LECTURE_COURSE("lecturev2"),
    DAILY_LESSON("daily_lesson"),
    DAILY_LESSON_V2("daily_lesson_v2"),
    MINE("my"),
    TRAINING("training"),
    QCONP("qconp")
}
