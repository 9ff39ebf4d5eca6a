/*
 * Constant string identifiers naming the scenes a WebView can be shown in.
 */
package wendu.dsbridge;

public interface WebViewScene {
    //普通
    public static final String normalScene = "normal";
    //首页的tab
    public static final String homeTab = "home_tab";
    //圈子的tab
    public static final String tribeTab = "tribe_tab";
}
