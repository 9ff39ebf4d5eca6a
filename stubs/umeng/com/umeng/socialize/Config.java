/* Stand-in for the Umeng SDK (socialize share and sign-in), which no registry serves: only the members this app calls. */
package com.umeng.socialize;

public class Config {
    public static boolean isMiniPreView;

    public static void setMiniPreView() { isMiniPreView = true; }
}
