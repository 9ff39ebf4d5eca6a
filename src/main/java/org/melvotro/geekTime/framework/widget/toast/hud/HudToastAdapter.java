/*
 * Toast content adapter that inflates the HUD layout and fills it from a HudBean. It sets a style
 * icon, an optional title and an optional description, and the title's bottom margin depends on
 * whether a description is shown.
 */
package org.melvotro.geekTime.framework.widget.toast.hud;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.core.toast.ToastAdapter;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;

import org.melvotro.geekTime.R;

/**
 * desc   : 自定义HUD
 */
public class HudToastAdapter extends ToastAdapter<HudBean> {

    public HudToastAdapter(HudBean data) {
        super(data);
    }

    @Override
    public View getView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.toast_hud, null);
    }

    @Override
    public void bindView(View view) {
        if (null == data) {
            return;
        }
        ImageView imageView = view.findViewById(R.id.iv_style);
        TextView titleView = view.findViewById(R.id.tv_title);
        TextView desView = view.findViewById(R.id.tv_des);
        // Only "fail" selects the fail icon; "success" and any other style show the success icon.
        switch (data.getStyle()){
            case "success":
                imageView.setImageResource(R.mipmap.ic_success);
                break;
            case "fail":
                imageView.setImageResource(R.mipmap.ic_fail);
                break;
            default:
                imageView.setImageResource(R.mipmap.ic_success);
                break;
        }
        // An empty title hides the view entirely rather than leaving a blank line.
        if (StrOperationUtil.isEmpty(data.getTitle())) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(data.getTitle());
            titleView.setVisibility(View.VISIBLE);
        }
        // The cast requires the title's parent in toast_hud to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) titleView.getLayoutParams();
        // With no description, the title gets a dp_18 bottom offset in the description's place;
        // with one, the margin drops to 0.
        if (StrOperationUtil.isEmpty(data.getDes())) {
            desView.setVisibility(View.GONE);
            params.bottomMargin = ResUtil.getResDimensionPixelOffset(titleView.getContext(), R.dimen.dp_18);
        } else {
            desView.setText(data.getDes());
            desView.setVisibility(View.VISIBLE);
            params.bottomMargin = 0;
        }
        titleView.setLayoutParams(params);
    }
}
