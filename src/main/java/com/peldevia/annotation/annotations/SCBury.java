package com.peldevia.annotation.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

/**
 *
 * 事务埋点
 * 用于标注单个埋点
 *
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.SOURCE)

@kotlin.annotation.Target(allowedTargets = (AnnotationTarget.FUNCTION))
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
public @interface SCBury {
    /**
     * 该埋点的唯一key,
     * @return
     */
    String key();

    /**
     * 埋点函数中想要获取的入参,例如{"id",order_id}
     * 则说明函数的入参应有id,order_id参数
     * @return
     */
    String[] paramsKey();

    /**
     * 代表paramsKey的具体值，里面的字符串可以为表达式,例如 ((int)(System.currentTimeMillis() / (86400 * 1000)))
     * 表达式都写在kotlin中进行处理
     *
     * @return
     */
    String[] paramsValue();


}
