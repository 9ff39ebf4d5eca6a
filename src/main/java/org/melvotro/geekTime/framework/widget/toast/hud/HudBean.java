package org.melvotro.geekTime.framework.widget.toast.hud;

/**
 * What a hud toast shows: a title, a description (either may be empty) and its style, "success"
 * or "fail" (success when not given).
 */
public class HudBean {

    private final String title;
    private final String des;
    private final String style;

    public HudBean(String title, String des) {
        this(title, des, "success");
    }

    public HudBean(String title, String des, String style) {
        this.title = title;
        this.des = des;
        this.style = style == null ? "success" : style;
    }

    public String getTitle() {
        return title;
    }

    public String getDes() {
        return des;
    }

    public String getStyle() {
        return style;
    }
}
