/*
 * Single-method contract exposing a view's window-detach callback to callers.
 */
package wendu.dsbridge;

public interface IDWebViewApi {

    // 重载webview的onDetachedFromWindow方法。
    void onDetachedFromWindow();
}
