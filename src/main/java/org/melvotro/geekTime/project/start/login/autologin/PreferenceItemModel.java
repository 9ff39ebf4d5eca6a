/*
 * One option within a category, with id, name, sort, is_selected as an int, and nested
 * PreferenceChildrenModel entries.
 */
package org.melvotro.geekTime.project.start.login.autologin;

import java.util.List;

import org.melvotro.geekTime.bean.GkBean;

class PreferenceItemModel extends GkBean {
    int id;
    String name;
    int sort;
    int is_selected;
    List<PreferenceChildrenModel> children;
}
