/*
 * Application class marked as Hilt's root; the Hilt_MyApplication base class supplies the setup.
 */
package org.melvotro.geekTime.framework.application;

import dagger.hilt.android.HiltAndroidApp;

@HiltAndroidApp
public class MyApplication extends Hilt_MyApplication {
}
