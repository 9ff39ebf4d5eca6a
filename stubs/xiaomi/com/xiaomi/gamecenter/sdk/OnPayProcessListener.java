/* Stand-in for the Xiaomi game-center SDK (com.xiaomi.gamecenter.sdk), which no registry serves: only the members
 * this app calls. A plain sign-in and payment stand-in: set-up succeeds, sign-in reports failure and a payment
 * answers unpaid, as no Xiaomi service can be reached. */
package com.xiaomi.gamecenter.sdk;

public interface OnPayProcessListener {
    void finishPayProcess(int returnCode, String returnInfo);
}
