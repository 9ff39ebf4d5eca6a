/* Stand-in for the CMB (China Merchants Bank) pay SDK, which no registry serves: only the members this app calls. */
package cmbapi;

import android.content.Intent;

public interface CMBApi {
    int sendReq(CMBRequest request);

    boolean handleIntent(Intent intent, CMBEventHandler handler);
}
