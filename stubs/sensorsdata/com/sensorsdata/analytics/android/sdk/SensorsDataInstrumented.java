/* Stand-in for the Sensors Analytics SDK (com.sensorsdata.analytics.android.sdk): the served 6.0.0 lacks the
 * fragment hooks this app's code calls. Only the members this app calls. Marks code that auto-tracking wrote. */
package com.sensorsdata.analytics.android.sdk;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.TYPE, ElementType.CONSTRUCTOR})
public @interface SensorsDataInstrumented {
}
