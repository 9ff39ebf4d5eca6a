/*
 * Event message made of a name and a msg payload whose single flag says whether something is
 * showing, as in the webview-show-event sample. The two-argument constructor fills both fields,
 * and the no-argument one leaves name and msg null.
 */
package org.melvotro.geekTime.fuction.dsbridge;

public class TribeListenerBean {
    public TribeListenerBean(String name, MsgBean msg) {
        this.name = name;
        this.msg = msg;
    }


    /**
     * msg : {"isShowing":true}
     * name : webview-show-event
     */


    private String name;
    private MsgBean msg;
    public TribeListenerBean(){

    }


    public MsgBean getMsg() {
        return msg;
    }

    public String getName() {
        return name;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * isShowing is a primitive boolean, so it reads false unless it is set.
     */
    public static class MsgBean {
        private boolean isShowing;

        public boolean isIsShowing() {
            return isShowing;
        }

        public void setIsShowing(boolean isShowing) {
            this.isShowing = isShowing;
        }
    }
}
