package org.melvotro.geekTime.project.start.login.autologin;

/**
 * Selectable portrait entry (career or interest): title, id, selection flag and click callback.
 */
class PortraitItemModel {
    String title;
    boolean selected = false;
    EventCall click;
    int id;

    public EventCall getClick() {
        return click;
    }

    public boolean getSelected() {
        return selected;
    }

    public String getTitle() {
        return title;
    }

    public void setClick(EventCall c) {
        click = c;
    }

    public void setSelected(boolean b) {
        selected = b;
    }

    public void setTitle(String t) {
        title = t;
    }
}
