/* Stand-in for the CMB (China Merchants Bank) pay SDK, which no registry serves: only the members this app calls. */
package cmbapi;

public interface CMBEventHandler {
    void onResp(CMBResponse response);
}
