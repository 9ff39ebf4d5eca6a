/*
 * One category with key, name, the min_choise and max_choise counts, and its list of
 * PreferenceItemModel options.
 */
package org.melvotro.geekTime.project.start.login.autologin;

import java.util.List;

import org.melvotro.geekTime.bean.GkBean;

class PreferenceModel extends GkBean {
    String key;
    String name;
    int min_choise;
    int max_choise;
    List<PreferenceItemModel> items;
}
