/*
 * Holds how a web page sets the native bars: navbar visibility, toolbar visibility and display
 * text, and a custom style made of a brightness value, a theme color name and three color
 * palettes. The classes are plain getters and setters, apart from getColorStyleByColorType, which
 * picks one palette using the color name. Any nested object may be null when it was never set.
 */
package org.melvotro.geekTime.project.article;

import android.text.TextUtils;

import com.core.util.StrOperationUtil;

/**
 * 网页对状态栏和标题栏的控制
 */

public class BarStatusBean {

    /**
     * Each of these may be null; callers must check before reading nested values.
     */
    private NavbarBean navbar;
    private ToolbarBean toolbar;
    private CustomStyleBean customStyle;

    public CustomStyleBean getCustomStyle() {
        return customStyle;
    }

    public NavbarBean getNavbar() {
        return navbar;
    }

    public ToolbarBean getToolbar() {
        return toolbar;
    }

    public void setCustomStyle(CustomStyleBean customStyle) {
        this.customStyle = customStyle;
    }

    public void setNavbar(NavbarBean navbar) {
        this.navbar = navbar;
    }

    public void setToolbar(ToolbarBean toolbar) {
        this.toolbar = toolbar;
    }

    public static class NavbarBean {

        /**
         * Stored as given; no value range is checked here.
         */
        private int visibility;

        public int getVisibility() {
            return visibility;
        }

        public void setVisibility(int visibility) {
            this.visibility = visibility;
        }
    }

    public static class ToolbarBean {

        private int visibility;
        /**
         * Free-form text that this class never interprets.
         */
        private String display;

        public String getDisplay() {
            return display;
        }

        public int getVisibility() {
            return visibility;
        }

        public void setDisplay(String display) {
            this.display = display;
        }

        public void setVisibility(int visibility) {
            this.visibility = visibility;
        }
    }

    public static class CustomStyleBean {

        /**
         * One palette each for the "white", "black" and "yellow" themes that
         * getColorStyleByColorType chooses between.
         */
        public static class ColorConfigBean {

            private ColorStyleBean white;
            private ColorStyleBean black;
            private ColorStyleBean yellow;

            public ColorStyleBean getBlack() {
                return black;
            }

            public ColorStyleBean getWhite() {
                return white;
            }

            public ColorStyleBean getYellow() {
                return yellow;
            }

            public void setBlack(ColorStyleBean black) {
                this.black = black;
            }

            public void setWhite(ColorStyleBean white) {
                this.white = white;
            }

            public void setYellow(ColorStyleBean yellow) {
                this.yellow = yellow;
            }

            /**
             * Colors are kept as raw strings; nothing here parses or validates them.
             */
            public static class ColorStyleBean {

                private String color;
                private String background;
                private String leftIconColor;
                private String titleColor;
                private String inputBackground;
                private String inputColor;
                private String borderColor;

                public String getBackground() {
                    return background;
                }

                public String getBorderColor() {
                    return borderColor;
                }

                public String getColor() {
                    return color;
                }

                public String getInputBackground() {
                    return inputBackground;
                }

                public String getInputColor() {
                    return inputColor;
                }

                public String getLeftIconColor() {
                    return leftIconColor;
                }

                public String getTitleColor() {
                    return titleColor;
                }

                public void setBackground(String background) {
                    this.background = background;
                }

                public void setBorderColor(String borderColor) {
                    this.borderColor = borderColor;
                }

                public void setColor(String color) {
                    this.color = color;
                }

                public void setInputBackground(String inputBackground) {
                    this.inputBackground = inputBackground;
                }

                public void setInputColor(String inputColor) {
                    this.inputColor = inputColor;
                }

                public void setLeftIconColor(String leftIconColor) {
                    this.leftIconColor = leftIconColor;
                }

                public void setTitleColor(String titleColor) {
                    this.titleColor = titleColor;
                }
            }
        }

        /**
         * Not range-checked here.
         */
        private float light;
        /**
         * Theme name that getColorStyleByColorType compares case-sensitively.
         */
        private String color;
        private ColorConfigBean colorConfig;

        public String getColor() {
            return color;
        }

        public ColorConfigBean getColorConfig() {
            return colorConfig;
        }

        /**
         * "black" gives the black palette and "yellow" the yellow one. Any other non-empty name,
         * such as "white", "Black" or "blue", gives the white palette. The result is null when
         * color is empty or colorConfig is null, and also when the chosen palette itself is unset.
         */
        public ColorConfigBean.ColorStyleBean getColorStyleByColorType() {

            if (!StrOperationUtil.isEmpty(color) && getColorConfig() != null) {

                if (TextUtils.equals("black", color)) {
                    return getColorConfig().getBlack();
                } else if (TextUtils.equals("yellow", color)) {
                    return getColorConfig().getYellow();
                } else {
                    return getColorConfig().getWhite();
                }
            }
            return null;
        }

        public float getLight() {
            return light;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setColorConfig(ColorConfigBean colorConfig) {
            this.colorConfig = colorConfig;
        }

        public void setLight(float light) {
            this.light = light;
        }
    }
}
