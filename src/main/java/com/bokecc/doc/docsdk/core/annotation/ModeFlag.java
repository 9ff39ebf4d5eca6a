/*
 * Annotation offering constants two to five, with otherwise defaulting to TWO; CLASS retention
 * keeps it out of runtime reflection.
 */
package com.bokecc.doc.docsdk.core.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface ModeFlag {
    int TWO = 2;
    int THREE = 3;
    int FOUR = 4;
    int FIVE = 5;

    int otherwise() default TWO;
}
