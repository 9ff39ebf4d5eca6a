package org.melvotro.geekTime.project.start.login.autologin;

/**
 * Row after an interest's children. selected shows it; click reopens the child dialog.
 */
class PortraitAddModel {
    boolean selected = false;

    EventCall click;

    public PortraitAddModel() {}

    public EventCall getClick() {
        return click;
    }

    public void setClick(EventCall click) {
        this.click = click;
    }
}
