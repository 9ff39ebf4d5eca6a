/*
 * Holds the key and allowed values for two parameters: triggered_timing with three moments and
 * triggered_factors with two conditions. Because they are interface fields, all of them are
 * implicitly public, static and final.
 */
package org.melvotro.geekTime.bury.evaluate;

public interface ScoreRedirectPVConstant {
    /** 弹窗触发时机 */
    String PARAM_TRIGGERED_TIMING           = "triggered_timing";
    /** 从视频播放返回 */
    String VALUE_TRIGGERED_TIMING_VIDEO     = "从视频播放页返回";
    /** 从某文章返回 */
    String VALUE_TRIGGERED_TIMING_ARTICLE   = "从某篇文章返回";
    /** 提交留言成功 */
    String VALUE_TRIGGERED_TIMING_COMMENT   = "提交留言成功";

    /** 弹窗触发因素 */
    String PARAM_TRIGGERED_FACTORS = "triggered_factors";
    /** a条件，满足天数 */
    String VALUE_TRIGGERED_FACTORS_A = "a条件，满足天数";
    /** b条件，满足时长 */
    String VALUE_TRIGGERED_FACTORS_B = "b条件，满足时长";
}
