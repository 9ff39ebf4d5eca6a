/* Stand-in for the CMB (China Merchants Bank) pay SDK, which no registry serves: only the members this app calls. */
package cmbapi;

public class CMBResponse {
    public int respCode;
    public String respMsg;
}
