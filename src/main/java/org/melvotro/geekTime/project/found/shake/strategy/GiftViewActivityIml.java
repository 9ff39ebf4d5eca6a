/*
 * Builds the activity gift card from the activity part of a ShakeResult. When that part has both
 * button text and an image URL, the image is loaded at a fixed size with a placeholder and a
 * corner radius, and the button shows the given text. The button click is wired up whatever data
 * was present.
 */
package org.melvotro.geekTime.project.found.shake.strategy;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.core.app.BaseApplication;
import com.core.rxcore.RxManager;
import com.core.util.ResUtil;

import io.reactivex.rxjava3.functions.Consumer;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.found.shake.ShakeResult;

public class GiftViewActivityIml implements GiftViewStrategy {
    private Context context;
    private FrameLayout frameLayout;
    private RxManager rxManager;
    private ShakeResult result;
    private OnClickedListener onClickedListener;


    public interface OnClickedListener {
        void onClicked();
    }

    public GiftViewActivityIml(Context context,
                               FrameLayout frameLayout,
                               ShakeResult result,
                               RxManager rxManager,
                               OnClickedListener onClickedListener) {
        this.context = context;
        this.frameLayout = frameLayout;
        this.result = result;
        this.rxManager = rxManager;
        this.onClickedListener = onClickedListener;
    }

    @Override
    public View createGiftView() {
        View activityView = LayoutInflater.from(context).inflate(R.layout.layout_shake_activity, frameLayout, false);
        ImageView ivImage = (ImageView) activityView.findViewById(R.id.ivActivity);
        TextView tvLookNow = (TextView) activityView.findViewById(R.id.tvLookNow);
        // All three conditions must hold. Otherwise the layout's default image and text stay, and
        // nothing from the result is shown.
        if (result.getActivity() != null && !TextUtils.isEmpty(result.getActivity().getBtn_text())
                && !TextUtils.isEmpty(result.getActivity().getActivity_img())) {
            // The image is loaded at the pixel size of dp_270 by dp_361 with a dp_10 corner
            // radius. needCorner flags two corners true and two false.
            ImageLoadUtil.getInstance().loadImage(ivImage,
                    GlideImageLoadConfig.builder()
                            .source(result.getActivity().getActivity_img())
                            .into(ivImage)
                            .override(ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(), R.dimen.dp_270),
                                    ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(), R.dimen.dp_361))
                            .placeholder(R.mipmap.img_normal_1)
                            .roundRadius(ResUtil.getResDimen(context, R.dimen.dp_10))
                            .needCorner(true, true, false, false)
                            .build());

            tvLookNow.setText(result.getActivity().getBtn_text());
        }
        // Unlike the sibling strategies, here the click subscription is returned by RxViewUtil and
        // then added to rxManager. This view also gets no tag.
        rxManager.add(RxViewUtil.addOnClick(tvLookNow, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // A null listener makes the click a no-op.
                if (onClickedListener != null) {
                    onClickedListener.onClicked();
                }
            }
        }));

        return activityView;
    }
}
