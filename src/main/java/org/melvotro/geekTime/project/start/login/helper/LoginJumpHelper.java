package org.melvotro.geekTime.project.start.login.helper;

import android.view.View;

import org.melvotro.geekTime.framework.application.AppParams;

import org.melvotro.geekTime.project.start.login.autologin.PortraitPreferenceActivity;
import org.melvotro.geekTimeKtx.network.response.misc.FreeCard;

import java.util.HashMap;
import java.util.Map;

/**
 * The entry to login for every page: new LoginJumpHelper(params).openLogin().
 */
public class LoginJumpHelper extends BaseLoginJumpHelper {

    public LoginJumpHelper() {
        super();
    }

    public LoginJumpHelper(Map<String, ?> extras) {
        super(extras);
    }

    public void openLogin() {
        openLoginPage(false);
    }

    /** Login without the one-tap phone login. */
    public void openNoramlLogin() {
        openLoginPage(false);
    }

    /**
     * The login shown once a month to a logged-out user; not while a logout is under way, which
     * opens its own login page.
     */
    public void openLoginMonth() {
        if (AppParams.getInstance().getLogoutStatus() == 1) {
            return;
        }
        openLoginPage(false);
    }

    /** The first login after install; the page shows the free card. */
    public void openLoginFirst(FreeCard freeCard) {
        if (freeCard != null) {
            params.put("param_show_candy", "true");
        }
        openLoginPage(true);
    }

    /** Login from a free card entry; the page shows the card when there is one. */
    public void openLoginFromCandy(FreeCard freeCard) {
        if (freeCard != null) {
            params.put("param_show_candy", "true");
        }
        openLoginPage(false);
    }

    public void openPreference() {
        PortraitPreferenceActivity.comeIn(getStartContext());
    }

    /**
     * The login pages fill their third-party icons from LoginThirdDataManager; this shows the area
     * that holds them.
     */
    public static void fillLoginIconArea(View view, HashMap<String, String> params) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
