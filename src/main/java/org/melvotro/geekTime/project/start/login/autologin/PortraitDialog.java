/*
 * Presents a full-screen DialogFragment inflated from the portrait dialog layout, opened through
 * the static show helper under the tag "portrait". Its only interaction is the button: a click is
 * reported to the tracker and then starts the normal login flow through LoginJumpHelper. That
 * click handler does not dismiss the dialog.
 */
package org.melvotro.geekTime.project.start.login.autologin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.bytedance.applog.tracker.Tracker;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper;

public class PortraitDialog extends DialogFragment {

    public static void show(FragmentManager manager){
        new PortraitDialog().show(manager,"portrait");
    }

    @Override
    public int getTheme () {
        // The full-screen style is supplied through this override, so no window sizing is done in
        // code.
        return R.style.DialogFullscreenTheme;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because DialogFragment attaches the returned view itself.
        View view=inflater.inflate(R.layout.portrait_dialog,container,false);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        View layoutView=view.findViewById(R.id.button);
        layoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                LoginJumpHelper loginJumpHelper =new LoginJumpHelper();
                loginJumpHelper.openNoramlLogin();
            }
        });
    }
}
