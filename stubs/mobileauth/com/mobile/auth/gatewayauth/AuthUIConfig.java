/* Stand-in for the one-tap phone number sign-in SDK (com.mobile.auth.gatewayauth), which no registry serves: only
 * the members this app calls. A plain sign-in stand-in: it keeps the page settings, and a token request always
 * reports failure, as no carrier gateway can be reached. */
package com.mobile.auth.gatewayauth;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The look of the sign-in page: each setting the app gives, by name. */
public class AuthUIConfig {
    /**
     * Each setter only records its argument here, keyed by the setter's name without "set", and a
     * two-argument setter keeps both arguments as a two-item list. No value is checked, and
     * nothing here draws a page from these settings, whereas the SDK uses them to style the
     * sign-in page it shows.
     */
    private final Map<String, Object> values = new HashMap<>();

    private AuthUIConfig() {
    }

    public Map<String, Object> getValues() {
        return Collections.unmodifiableMap(values);
    }

    public static class Builder {
        private final AuthUIConfig config = new AuthUIConfig();

        public Builder setPrivacyTextSize(int value) {
            config.values.put("privacyTextSize", value);
            return this;
        }

        public Builder setPrivacyBefore(String value) {
            config.values.put("privacyBefore", value);
            return this;
        }

        public Builder setAppPrivacyColor(int first, int second) {
            config.values.put("appPrivacyColor", Arrays.asList(first, second));
            return this;
        }

        public Builder setAppPrivacyOne(String first, String second) {
            config.values.put("appPrivacyOne", Arrays.asList(first, second));
            return this;
        }

        public Builder setAppPrivacyTwo(String first, String second) {
            config.values.put("appPrivacyTwo", Arrays.asList(first, second));
            return this;
        }

        public Builder setAppPrivacyThree(String first, String second) {
            config.values.put("appPrivacyThree", Arrays.asList(first, second));
            return this;
        }

        public Builder setPrivacyOffsetY(int value) {
            config.values.put("privacyOffsetY", value);
            return this;
        }

        public Builder setProtocolGravity(int value) {
            config.values.put("protocolGravity", value);
            return this;
        }

        public Builder setWebViewStatusBarColor(int value) {
            config.values.put("webViewStatusBarColor", value);
            return this;
        }

        public Builder setLogBtnToastHidden(boolean value) {
            config.values.put("logBtnToastHidden", value);
            return this;
        }

        public Builder setNavHidden(boolean value) {
            config.values.put("navHidden", value);
            return this;
        }

        public Builder setLogoHidden(boolean value) {
            config.values.put("logoHidden", value);
            return this;
        }

        public Builder setSloganHidden(boolean value) {
            config.values.put("sloganHidden", value);
            return this;
        }

        public Builder setSwitchAccHidden(boolean value) {
            config.values.put("switchAccHidden", value);
            return this;
        }

        public Builder setPrivacyState(boolean value) {
            config.values.put("privacyState", value);
            return this;
        }

        public Builder setCheckboxHidden(boolean value) {
            config.values.put("checkboxHidden", value);
            return this;
        }

        public Builder setLightColor(boolean value) {
            config.values.put("lightColor", value);
            return this;
        }

        public Builder setCheckBoxWidth(int value) {
            config.values.put("checkBoxWidth", value);
            return this;
        }

        public Builder setCheckBoxHeight(int value) {
            config.values.put("checkBoxHeight", value);
            return this;
        }

        public Builder setUncheckedImgPath(String value) {
            config.values.put("uncheckedImgPath", value);
            return this;
        }

        public Builder setCheckedImgPath(String value) {
            config.values.put("checkedImgPath", value);
            return this;
        }

        public Builder setNumberColor(int value) {
            config.values.put("numberColor", value);
            return this;
        }

        public Builder setNumberSize(int value) {
            config.values.put("numberSize", value);
            return this;
        }

        public Builder setNumFieldOffsetY(int value) {
            config.values.put("numFieldOffsetY", value);
            return this;
        }

        public Builder setLogBtnText(String value) {
            config.values.put("logBtnText", value);
            return this;
        }

        public Builder setLogBtnTextSize(int value) {
            config.values.put("logBtnTextSize", value);
            return this;
        }

        public Builder setLogBtnHeight(int value) {
            config.values.put("logBtnHeight", value);
            return this;
        }

        public Builder setLogBtnBackgroundPath(String value) {
            config.values.put("logBtnBackgroundPath", value);
            return this;
        }

        public Builder setLogBtnOffsetY(int value) {
            config.values.put("logBtnOffsetY", value);
            return this;
        }

        public Builder setAuthPageActIn(String first, String second) {
            config.values.put("authPageActIn", Arrays.asList(first, second));
            return this;
        }

        public Builder setAuthPageActOut(String first, String second) {
            config.values.put("authPageActOut", Arrays.asList(first, second));
            return this;
        }

        public Builder setVendorPrivacyPrefix(String value) {
            config.values.put("vendorPrivacyPrefix", value);
            return this;
        }

        public Builder setVendorPrivacySuffix(String value) {
            config.values.put("vendorPrivacySuffix", value);
            return this;
        }

        public Builder setScreenOrientation(int value) {
            config.values.put("screenOrientation", value);
            return this;
        }

        public Builder setPageBackgroundPath(String value) {
            config.values.put("pageBackgroundPath", value);
            return this;
        }

        public Builder setDialogBottom(boolean value) {
            config.values.put("dialogBottom", value);
            return this;
        }

        public Builder setDialogHeight(int value) {
            config.values.put("dialogHeight", value);
            return this;
        }

        public Builder setDialogWidth(int value) {
            config.values.put("dialogWidth", value);
            return this;
        }

        public AuthUIConfig create() {
            return config;
        }
    }
}
