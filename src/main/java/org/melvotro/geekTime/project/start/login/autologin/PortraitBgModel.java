package org.melvotro.geekTime.project.start.login.autologin;

/**
 * Row before an interest's children. It is selected while any child is chosen.
 */
class PortraitBgModel {
    boolean selected = false;

    public PortraitBgModel() {}
}
