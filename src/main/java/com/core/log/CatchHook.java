/*
 * Offers one static method that receives a caught throwable.
 */
package com.core.log;

/**
 * @describe:钩子
 */
public class CatchHook {

    public static void catchHook(Throwable e) {
    }
}
