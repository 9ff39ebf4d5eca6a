/*
 * Shows a short, centered toast whose body is a custom inflated layout, with the hint in its
 * content view. Nothing is shown when the context is null or the hint is empty.
 */
package org.melvotro.geekTime.project.tribe.publish.imagePicker.preview.customDialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.core.util.StrOperationUtil;

import org.melvotro.geekTime.R;

public class PreviewHintToast {
    public static void show(Context context, String hint) {
        if (context == null || StrOperationUtil.isEmpty(hint))
            return;

        View root = View.inflate(context.getApplicationContext(), R.layout.dialog_preview_hint, null);
        TextView tvContent = root.findViewById(R.id.tv_content);
        if (!StrOperationUtil.isEmpty(hint)) {
            tvContent.setText(hint);
        } else {
            tvContent.setVisibility(View.GONE);
        }

        // Both the view and the toast are built from the application context rather than the
        // passed one. The toast is centered with zero offsets and uses the short duration.
        Toast toast = new Toast(context.getApplicationContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(root);
        toast.show();
    }
}
