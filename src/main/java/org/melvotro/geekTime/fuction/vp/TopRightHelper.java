/*
 * Manages the extra controls at the top right of a video player. The player's more button opens a
 * playback-speed picker. init() takes the player's extend container and pop layout and registers
 * this helper with the player. After that, showViewOnLand and showViewOnPortrait rebuild the
 * container for each orientation. In landscape the container gets a more button, and tapping it
 * opens the pop layout with speed options. A picked speed is saved through SPUtil under the
 * player's key and then applied to the player.
 */
package org.melvotro.geekTime.fuction.vp;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.core.util.ResUtil;
import com.core.util.SPUtil;

import org.melvotro.geekTime.R;

public class TopRightHelper extends AbsTopRightHelper {

    /**
     * All three fields are set together in init and stay null until init gets a non-null player.
     */
    protected VpPopLayout mPopLayout;
    protected LinearLayout mTopRightExtend;
    protected VideoPlayer mVp;
    
    protected OnExtendViewClick onExtendViewClick;

    /**
     * Nothing happens for a null player, which leaves the fields null. Call this before
     * addMoreView, because addMoreView does not check mTopRightExtend for null.
     */
    public void init(VideoPlayer videoPlayer) {
        if (videoPlayer != null) {
            mVp = videoPlayer;
            mTopRightExtend = videoPlayer.getTopRightExtend();
            mPopLayout = videoPlayer.getPopLayout();
            mVp.setTopRightHelper(this);
        }
    }

    private void showMorePop() {
        if (mPopLayout != null) {
            Context context = mPopLayout.getContext();
            if (context == null) {
                return;
            }

            // Speed options in order, so their indices match the positions in the pop layout.
            Float[] mArray = {(float) 1.0, (float) 1.25, (float) 1.5, (float) 2.0};
            // The current speed maps to its option index, so the pop layout can start with that
            // option marked.
            int oldIndex = getOldIndex(mVp.getSpeed(), mArray);
            mPopLayout.showMoreView(oldIndex, mVp.isSpeedShowBottom(), mVp);
            // The old listener is cleared before the new one is set, so a listener from an earlier
            // opening does not stay in place.
            mPopLayout.setOnTextClickListener(null);
            mPopLayout.setOnTextClickListener(new VpPopLayout.OnTextClickListener() {
                @Override
                public void onTextClick(Object o, String s, int position) {
                    // Casting Object to float unboxes a Float, so the option object has to be a
                    // non-null Float.
                    float speed = (float) o;
                    // The speed is saved under the player's current speed key before it is applied
                    // to the player.
                    SPUtil.put(context, mVp.getCurrentSpeedKey(), speed);
                    mVp.setSpeed(speed);

                }
            });
            // Showing the pop and hiding the player controls keeps the two from overlapping.
            mVp.showPop();
            mVp.hideControl();
        }
    }

    /**
     * Compares speeds by exact float equality. For example, 1.5 returns index 2, while a speed not
     * in the array, such as 1.75, falls back to index 0 (1.0).
     */
    private int getOldIndex(float paramsSpeed, Float[] mArray) {
        for (int i = 0; i < mArray.length; i++) {
            if (paramsSpeed == mArray[i]) {
                return i;
            }
        }

        return 0;
    }

    /**
     * Builds the more button in code. It gives the button a fixed id, wraps its width to the icon,
     * fills the container's height, and pads it with the player's icon margins.
     */
    public void addMoreView() {
        Context context = mTopRightExtend.getContext();
        ImageView imageView = new ImageView(context);
        imageView.setId(R.id.id_vp_more);
        imageView.setImageResource(R.mipmap.ellipsis);
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setPadding(ResUtil.getResDimensionPixelOffset(context, R.dimen.player_icon_left_margin),
                0, ResUtil.getResDimensionPixelOffset(context, R.dimen.player_icon_right_margin), 0);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               showMorePop();
            }
        });
        mTopRightExtend.addView(imageView);
    }

    public void showViewOnLand() {
        if (mTopRightExtend != null) {
            // Clearing the container first means that switching orientation again does not add a
            // second copy of the button.
            mTopRightExtend.removeAllViews();
            addChildsOnLand();
        }
    }

    public void showViewOnPortrait() {
        if (mTopRightExtend != null) {
            mTopRightExtend.removeAllViews();
            addChildsOnPortrait();
        }
    }
    public void addChildsOnLand(){
        addMoreView();
    }

    /**
     * Portrait adds nothing, so the container stays empty; subclasses can override this method to
     * add views.
     */
    public void addChildsOnPortrait(){

    }

    public void setOnExtendViewClick(OnExtendViewClick onExtendViewClick) {
        this.onExtendViewClick = onExtendViewClick;
    }

    /**
     * Narrows the parent callback type to one that receives the clicked view.
     */
    public interface OnExtendViewClick extends AbsTopRightHelper.OnExtendViewClick {
        void onExtendViewClick(View view);
    }
}
