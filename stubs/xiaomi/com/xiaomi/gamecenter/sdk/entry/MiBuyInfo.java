/* Stand-in for the Xiaomi game-center SDK (com.xiaomi.gamecenter.sdk), which no registry serves: only the members
 * this app calls. A plain sign-in and payment stand-in: set-up succeeds, sign-in reports failure and a payment
 * answers unpaid, as no Xiaomi service can be reached. */
package com.xiaomi.gamecenter.sdk.entry;

/** An order to pay: the app's order id and the amount in fen. */
public class MiBuyInfo {
    private String cpOrderId;
    private int feeValue;

    public String getCpOrderId() {
        return cpOrderId;
    }

    public void setCpOrderId(String cpOrderId) {
        this.cpOrderId = cpOrderId;
    }

    public int getFeeValue() {
        return feeValue;
    }

    public void setFeeValue(int feeValue) {
        this.feeValue = feeValue;
    }
}
