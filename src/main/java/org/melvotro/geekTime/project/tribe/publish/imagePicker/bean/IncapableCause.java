package org.melvotro.geekTime.project.tribe.publish.imagePicker.bean;

/**
 * Why an item cannot be added to the selection; the picker shows the message.
 */
public class IncapableCause {
    private final String mMessage;

    public IncapableCause(String message) {
        mMessage = message;
    }

    public String getMessage() {
        return mMessage;
    }
}
