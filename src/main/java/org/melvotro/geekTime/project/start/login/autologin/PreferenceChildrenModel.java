/*
 * Child entry of an item, with id, name, sort, is_selected held as an int, and untyped children.
 */
package org.melvotro.geekTime.project.start.login.autologin;

import java.util.List;

import org.melvotro.geekTime.bean.GkBean;

class PreferenceChildrenModel extends GkBean {
    int id;
    int is_selected;
    String name;
    List<Object> children;
    int sort;
}
