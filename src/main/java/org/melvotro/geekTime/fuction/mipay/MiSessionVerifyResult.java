package org.melvotro.geekTime.fuction.mipay;

/**
 * The server's answer to the Mi session check (account/xiaomi/validate): whether the uid and
 * session are valid, so the pay screen may be opened.
 */
public class MiSessionVerifyResult {

    private boolean validate;

    public boolean isValidate() {
        return validate;
    }

    public void setValidate(boolean validate) {
        this.validate = validate;
    }
}
