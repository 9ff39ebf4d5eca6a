/*
 * Carries only a uid integer, extending GkBean like the other preference models.
 */
package org.melvotro.geekTime.project.start.login.autologin;

import org.melvotro.geekTime.bean.GkBean;

class PreferenceSaveModel extends GkBean {
    int uid;
}
