package org.melvotro.geekTimeKtx.project.lecture.data

//课程筛选 - 埋点 Dto
data class LectureSelectBuryInfo(
    val selectedClassificationContent1st: String, //区域方向一级
    val selectedClassificationContent2nd: String, //区域方向二级
    val selectedCourseType: String, //课程类型
    val selectedCourseFormat: String, //听课形式
    val selectedSortedType: String //排序方式
)
