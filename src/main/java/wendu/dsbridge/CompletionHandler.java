package wendu.dsbridge;

/**
 * Hands the result of an asynchronous bridge method back to the page that called it.
 * complete() ends the call; setProgressData() sends a value and keeps the page's callback for later values.
 */
public interface CompletionHandler<T> {

    void complete(T retValue);

    void complete();

    void setProgressData(T value);
}
