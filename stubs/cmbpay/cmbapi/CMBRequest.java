/* Stand-in for the CMB (China Merchants Bank) pay SDK, which no registry serves: only the members this app calls. */
package cmbapi;

public class CMBRequest {
    public String requestData;
    public String CMBJumpAppUrl;
    public String CMBH5Url;
    public boolean isShowNavigationBar;
    public String method;
}
