/*
 * Bubble tip keys, each wrapping a slash-separated path string beginning with "time", grouped by
 * the next segment into plan, award, cert and ad.
 */
package org.melvotro.geekTimeKtx.network.request.bubble

/**
 * The key string, not the entry name, is the value that fits TipsBubbleRequest's List<String>
 * keys, so renaming an entry leaves the wire value unchanged.
 */
enum class TipsBubbleKeys(val key: String) {
    TimePlanEntry("time/plan/entry"),
    TimePlanSubmit("time/plan/submit"),
    TimePlanArticle("time/plan/article"),
    TimePlanArticleStudy("time/plan/article/study"),
    TimePlanArticleDayFinish("time/plan/article/day_finish"),
    TimePlanFinishWeek("time/plan/finish_week"),
    TimePlanDetail("time/plan/detail"),
    TimePlanRemind("time/plan/remind"),
    TimePlanReview("time/plan/review"),

    TimeAwardQualify("time/award/qualify"),  //进步奖资格达成提示

    TimeCertPop("time/cert/pop"),  //证书弹窗内容配置

    TimeAdSearch("time/ad/search"),    //搜索广位
    TimeAdFav("time/ad/fav")    //收藏广位

}
