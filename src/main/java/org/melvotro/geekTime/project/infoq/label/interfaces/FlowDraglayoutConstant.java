/*
 * Defines four integer alignment modes and an IntDef annotation, AlignMode, that lets lint check
 * that annotated parameters, fields, methods and local variables take only TWO_SIDE, LEFT, RIGHT
 * or CENTER.
 */
package org.melvotro.geekTime.project.infoq.label.interfaces;

import androidx.annotation.IntDef;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * The values 0 to 3 are plain ints, so AlignMode restricts them only during lint checks, not at
 * run time.
 */
public interface FlowDraglayoutConstant {

    /**
     * 声明注解类型
     */
    @IntDef({TWO_SIDE, LEFT, RIGHT, CENTER})
    /**
     * 表明该注解只能在什么地方使用
     */
    @Target({ElementType.PARAMETER, ElementType.FIELD ,ElementType.METHOD,ElementType.LOCAL_VARIABLE})
    public @interface AlignMode{}


    /**
     * 两边对齐
     */
    public static final int TWO_SIDE = 0;
    /**
     * 左对齐
     */
    public static final int LEFT = 1;
    /**
     * 右对齐
     */
    public static final int RIGHT = 2;
    /**
     * 居中对齐
     */
    public static final int CENTER = 3;

}
