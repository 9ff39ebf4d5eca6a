/*
 * A serializable row for one course in plan making. It holds the course and author display data,
 * the plan id, the number of days, lessons per day, status and lessons studied.
 */
package org.melvotro.geekTimeKtx.project.study.plan.data.entity

import java.io.Serializable

data class MakePlanForCourseEntity(
        val id: Long,       //专栏Id
        val title: String,  //专栏名称
        val name: String,   //作者名称
        val avatar: String,
        val planId: Long,//计划Id
        val dayNums: Long,//学习天数
        val articleNums: Long,//每天学习数量
        val status: Long,
        val studyNums: Long):Serializable//已学习课程数
