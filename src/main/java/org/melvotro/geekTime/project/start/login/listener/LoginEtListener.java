package org.melvotro.geekTime.project.start.login.listener;

import android.text.TextWatcher;

/**
 * A TextWatcher for the login inputs: the pages override only afterTextChanged.
 */
public abstract class LoginEtListener implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
