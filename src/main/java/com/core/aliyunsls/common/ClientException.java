/*
 * Client-side checked exception that puts "[ErrorMessage]: " before detail messages and carries a
 * canceled flag. The flag is false unless the three-argument constructor sets it.
 */
package com.core.aliyunsls.common;

/**
 * Exception raised on the client side.
 */
public class ClientException extends Exception {
    private Boolean canceled = false;

    public ClientException() {
        super();
    }

    public ClientException(String detailMessage) {
        super("[ErrorMessage]: " + detailMessage);
    }

    public ClientException(Throwable throwable) {
        super(throwable);
    }

    @Override
    public String getMessage() {
        String message = super.getMessage();
        // Puts the cause first: cause "timeout" and detail "x" give "timeout\n[ErrorMessage]: x".
        // With only a cause, Exception's own message is the cause's toString.
        if (getCause() != null) {
            message = getCause().getMessage() + "\n" + message;
        }
        return message;
    }

    public ClientException(String detailMessage, Throwable throwable) {
        this(detailMessage, throwable, false);
    }

    public ClientException(String detailMessage, Throwable throwable, Boolean canceled) {
        super("[ErrorMessage]: " + detailMessage, throwable);
        this.canceled = canceled;
    }

    public Boolean isCanceledException() {
        return this.canceled;
    }
}
