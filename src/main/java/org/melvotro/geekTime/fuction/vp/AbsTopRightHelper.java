/*
 * Builds and refreshes the row of icons in a video player's top-right corner. init binds to a
 * VideoPlayer, takes its top-right LinearLayout and popup layout, and registers itself with the
 * player. It must run with a non-null player before any add or show call, because the add methods
 * use the row without a null check. Subclasses choose which icons appear by implementing the two
 * addChilds methods, and showViewOnLand and showViewOnPortrait call these after clearing the row.
 * The flag fields are read when an icon is built and again by refreshAbsTitle, which restyles
 * icons already in the row by their id. Download, share and store taps go to the OnExtendViewClick
 * listener, while the more icon opens the playback speed popup.
 */
package org.melvotro.geekTime.fuction.vp;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bytedance.applog.tracker.Tracker;
import com.core.util.ResUtil;
import com.core.util.SPUtil;

import org.melvotro.geekTime.R;

public abstract class AbsTopRightHelper {
    protected VideoPlayer mVp;
    protected LinearLayout mTopRightExtend;
    protected VpPopLayout mPopLayout;
    protected OnExtendViewClick onExtendViewClick;
    /**
     * Each add method reads these flags once, when it builds its icon. Later changes show only
     * after refreshAbsTitle or a rebuild of the row.
     */
    protected boolean isSupportDownload = true;
    protected boolean isSupportStore = true;
    protected boolean had_faved = false;
    /**
     * With -1, addShareView adds nothing. With 0 or 1, it picks one of two share icons. Any other
     * value adds the share view with no image set.
     */
    protected int shareType = -1;
    protected boolean downloaded = false;

    /**
     * With a null player every field stays null, so the show methods do nothing and the add
     * methods cannot be used.
     */
    public void init(VideoPlayer videoPlayer) {
        if (videoPlayer != null) {
            mVp = videoPlayer;
            mTopRightExtend = videoPlayer.getTopRightExtend();
            mPopLayout = videoPlayer.getPopLayout();
            mVp.setTopRightHelper(this);
        }
    }

    public void setHad_faved(boolean had_faved) {
        this.had_faved = had_faved;
    }

    public void setSupportDownload(boolean supportDownload) {
        isSupportDownload = supportDownload;
    }

    public void setSupportStore(boolean supportStore) {
        isSupportStore = supportStore;
    }

    public boolean getHad_faved() {
        return had_faved;
    }

    public boolean getSupportStore() {
        return isSupportStore;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    /**
     * The row is cleared first, so switching orientation replaces the icons instead of adding a
     * second set.
     */
    public void showViewOnLand() {
        if (null != mTopRightExtend) {
            mTopRightExtend.removeAllViews();
            addChildsOnLand();
        }
    }

    public void showViewOnPortrait() {
        if (null != mTopRightExtend) {
            mTopRightExtend.removeAllViews();
            addChildsOnPortrait();
        }
    }

    public abstract void addChildsOnLand();

    public abstract void addChildsOnPortrait();

    /**
     * Walks the current children and updates each known icon in place from the flags, without
     * adding or removing views. Children with other ids, such as the more icon, are left alone.
     * Icons that were never added stay absent even if the flags now allow them: for example, the
     * share icon when shareType was -1 at build time.
     */
    public void refreshAbsTitle() {
        if (mTopRightExtend != null) {
            for (int i = 0; i < mTopRightExtend.getChildCount(); i++) {
                View childAt = mTopRightExtend.getChildAt(i);
                switch (childAt.getId()) {
                    case R.id.id_vp_download:
                        // Download visibility is set only here. addDownView itself always adds the
                        // icon, whatever isSupportDownload is.
                        if (isSupportDownload) {
                            childAt.setVisibility(View.VISIBLE);
                        } else {
                            childAt.setVisibility(View.GONE);
                        }
                        ImageView mDown = (ImageView) childAt;
                        if (downloaded) {
                            mDown.setImageResource(R.mipmap.ic_downloaded);
                        } else {
                            mDown.setImageResource(R.mipmap.ic_down);
                        }
                        break;
                    case R.id.id_vp_share:
                        if (childAt instanceof ImageView) {
                            ImageView mShare = (ImageView) childAt;
                            // Only 0 and 1 change the image. Any other value keeps the image the
                            // view already has.
                            if (shareType == 0) {
                                mShare.setImageResource(R.mipmap.ic_share);
                            } else if (shareType == 1) {
                                mShare.setImageResource(R.mipmap.ic_money_share);
                            }
                        }
                        break;
                    case R.id.id_vp_class_store:
                        // addSoreView skips the icon entirely when store is unsupported. Here, an
                        // existing store icon is hidden with GONE instead.
                        if (isSupportStore) {
                            childAt.setVisibility(View.VISIBLE);
                            if (childAt instanceof ImageView) {
                                ImageView mStore = (ImageView) childAt;
                                if (had_faved) {
                                    mStore.setImageResource(R.mipmap.ic_collection_selected_white);
                                } else {
                                    mStore.setImageResource(R.mipmap.ic_collection_normal_white);
                                }
                            }
                        } else {
                            childAt.setVisibility(View.GONE);
                        }
                        break;
                }
            }
        }
    }

    /**
     * Appends the download icon to the row, so the order in which a subclass calls the add methods
     * sets the order of the icons.
     */
    public void addDownView() {
        Context context = mTopRightExtend.getContext();
        ImageView mDown = new ImageView(context);
        mDown.setId(R.id.id_vp_download);
        if (!downloaded) {
            mDown.setImageResource(R.mipmap.ic_down);
        } else {
            mDown.setImageResource(R.mipmap.ic_downloaded);
        }
        mDown.setScaleType(ImageView.ScaleType.CENTER);
        // Every icon gets wrap width, full row height and the same horizontal padding from
        // player_right_icon_space, which spaces the icons evenly.
        mDown.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mDown.setPadding(ResUtil.getResDimensionPixelOffset(context, R.dimen.player_right_icon_space),
                0, ResUtil.getResDimensionPixelOffset(context, R.dimen.player_right_icon_space), 0);
        mDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap is reported to Tracker before the listener runs. With no listener set,
                // the tap is only tracked.
                Tracker.onClick(view);
                if (onExtendViewClick != null) {
                    onExtendViewClick.onExtendViewClick(view);
                }
            }
        });
        mTopRightExtend.addView(mDown);
    }

    public void addShareView() {
        // No share icon is added while shareType is -1.
        if (shareType == -1) {
            return;
        }
        Context context = mTopRightExtend.getContext();
        ImageView mShare = new ImageView(context);
        mShare.setId(R.id.id_vp_share);
        if (shareType == 0) {
            mShare.setImageResource(R.mipmap.ic_share);
        } else if (shareType == 1) {
            mShare.setImageResource(R.mipmap.ic_money_share);
        }
        mShare.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mShare.setPadding(ResUtil.getResDimensionPixelOffset(context, R.dimen.player_right_icon_space),
                0, ResUtil.getResDimensionPixelOffset(context, R.dimen.player_right_icon_space), 0);
        mShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                if (onExtendViewClick != null) {
                    onExtendViewClick.onExtendViewClick(view);
                }
            }
        });
        mTopRightExtend.addView(mShare);
    }


    /**
     * Adds the overflow icon. Its tap does not go to onExtendViewClick; it opens the speed popup
     * through showMorePop instead.
     */
    public void addMoreView() {
        Context context = mTopRightExtend.getContext();
        ImageView mMore = new ImageView(context);
        mMore.setId(R.id.id_vp_more);
        mMore.setImageResource(R.mipmap.ellipsis);
        mMore.setScaleType(ImageView.ScaleType.CENTER);
        mMore.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mMore.setPadding(ResUtil.getResDimensionPixelOffset(context, R.dimen.player_right_icon_space),
                0, ResUtil.getResDimensionPixelOffset(context, R.dimen.player_right_icon_space), 0);
        mMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                showMorePop();
            }
        });
        mTopRightExtend.addView(mMore);
    }


    /**
     * Adds the store icon only when store is supported. Its image reflects had_faved at the time
     * of the call.
     */
    public void addSoreView() {
        if (!isSupportStore) {
            return;
        }
        Context context = mTopRightExtend.getContext();
        ImageView mStore = new ImageView(context);
        mStore.setId(R.id.id_vp_class_store);
        if (had_faved) {
            mStore.setImageResource(R.mipmap.ic_collection_selected_white);
        } else {
            mStore.setImageResource(R.mipmap.ic_collection_normal_white);

        }
        mStore.setScaleType(ImageView.ScaleType.CENTER);
        mStore.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mStore.setPadding(ResUtil.getResDimensionPixelOffset(context, R.dimen.player_right_icon_space),
                0, ResUtil.getResDimensionPixelOffset(context, R.dimen.player_right_icon_space), 0);
        mStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                if (onExtendViewClick != null) {
                    onExtendViewClick.onExtendViewClick(view);
                }
            }
        });
        mTopRightExtend.addView(mStore);
    }

    /**
     * Returns the position of oldSpeed in datas by exact float equality, or 0 when no entry
     * matches. With the list in showMorePop, a speed of 1.5 gives 2, while 1.75 gives 0, which is
     * the 1.0 entry.
     */
    private int getOldIndex(float oldSpeed, Float[] datas) {
        for (int i = 0; i < datas.length; i++) {
            if (oldSpeed == datas[i].floatValue()) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Does nothing when there is no popup layout or when the popup layout has no context.
     */
    private void showMorePop() {
        if (mPopLayout != null) {
            final Context context = mPopLayout.getContext();
            if (context == null) {
                return;
            }
            // The popup's selected row comes from matching the player's current speed against
            // these four speeds.
            Float[] speeds = new Float[]{1.0f, 1.25f, 1.5f, 2.0f};
            int oldIndex = getOldIndex(mVp.getSpeed(), speeds);
            mPopLayout.showMoreView(oldIndex, mVp.isSpeedShowBottom(), mVp);
            mPopLayout.setOnTextClickListener(null);
            mPopLayout.setOnTextClickListener(new VpPopLayout.OnTextClickListener() {
                @Override
                public void onTextClick(Object object, String tips, int position) {
                    // The chosen item object is cast to float, so the popup must pass speeds as
                    // Float values. The speed is saved with SPUtil under the player's speed key
                    // and then applied to the player.
                    float speed = (float) object;
                    SPUtil.put(context, mVp.getCurrentSpeedKey(), speed);//缓存播放速度
                    mVp.setSpeed(speed);
                }
            });
            // The popup is shown and the player controls are hidden only after the listener is in
            // place.
            mVp.showPop();
            mVp.hideControl();
        }
    }


    /**
     * Receives taps on the download, share and store icons. The tapped view's id tells them apart.
     */
    public interface OnExtendViewClick {
        void onExtendViewClick(View v);
    }

    public void setOnExtendViewClick(OnExtendViewClick extendViewClick) {
        onExtendViewClick = extendViewClick;
    }


}
