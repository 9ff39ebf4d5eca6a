package wendu.dsbridge;

/**
 * Receives the value a page's JavaScript handler returned to a call made with DWebView.callHandler.
 */
public interface OnReturnValue<T> {

    void onValue(T retValue);
}
