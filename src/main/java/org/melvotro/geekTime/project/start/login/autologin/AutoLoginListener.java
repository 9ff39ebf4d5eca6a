/*
 * Callbacks the login pages fire to switch login method or close.
 */
package org.melvotro.geekTime.project.start.login.autologin;

//一键登录页事件监听
public interface AutoLoginListener {
    void toOtherLogin();
    void cancelEvent();
}
