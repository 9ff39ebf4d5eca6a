/*
 * Holds the title text of a header row; PortraitLayoutManager tells headers apart from other
 * entries by this type.
 */
package org.melvotro.geekTime.project.start.login.autologin;

class PortraitHeaderModel {

    public PortraitHeaderModel(){

    }

    String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
