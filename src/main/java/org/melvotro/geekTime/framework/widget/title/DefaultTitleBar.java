/*
 * Builds an app title bar from a settings object: DefaultBuilder collects choices into
 * DefaultParams through chained setters, and builder() hands that same DefaultParams instance to a
 * new DefaultTitleBar. applyParams pushes those settings onto the views of the title_default
 * layout reached through mParams.mViewHolder, wires click handlers with back and finish defaults,
 * and optionally applies status-bar immersion through StatusBarCompatUtil. A global-layout
 * listener then recomputes the center title's maximum width and the bar's height whenever the
 * measured side widths or total height change, caching the last values in leftWidth, rightWidth
 * and height. barHidden collapses the bar and resets that height cache so the listener leaves it
 * collapsed.
 */
package org.melvotro.geekTime.framework.widget.title;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.core.log.PrintLog;
import com.core.util.ResUtil;
import com.core.util.StatusBarCompatUtil;
import com.smallelement.title.AbsTitleBar;

import org.melvotro.geekTime.R;

/**
 * Title bar whose three areas are a left side (back icon, text, close icon, large left title), a
 * center (title, subtitle, image) and a right side (text plus four icons); each area also accepts
 * a caller-supplied custom view.
 */
public class DefaultTitleBar extends AbsTitleBar<DefaultTitleBar.DefaultBuilder.DefaultParams> {

    /**
     * Takes the params object built by DefaultBuilder; DefaultBuilder.builder() is the path that
     * supplies it.
     */
    public DefaultTitleBar(DefaultBuilder.DefaultParams mParams) {
        super(mParams);
    }

    /**
     * Last measured width of rl_left_area seen by the layout listener; starts at 0 and, together
     * with rightWidth, decides whether the title max width must be recomputed.
     */
    private int leftWidth;

    /**
     * Last measured width of rl_right_area seen by the layout listener, compared with the new
     * measurement on each layout pass.
     */
    private int rightWidth;

    /**
     * Last measured height of title_default seen by the layout listener; barHidden sets it back to
     * 0 so a collapsed bar is not re-expanded.
     */
    private int height;

    /**
     * Copies each DefaultParams setting onto its view, attaches listeners, applies immersion when
     * enabled and registers the layout listener that sizes the bar. The color, size and image
     * fields passed here are resource ids, not raw values.
     */
    @Override
    public void applyParams() {
        // The bottom divider is shown only when bottomViewVisible is true (false by default), but
        // its color is set either way so a later visibility change shows the configured color.
        mParams.mViewHolder.setBackgroundColorRes(R.id.title_default, mParams.backgroundColor);
        mParams.mViewHolder.getView(R.id.title_bottom_line).setVisibility(mParams.bottomViewVisible ? View.VISIBLE : View.GONE);
        mParams.mViewHolder.getView(R.id.title_bottom_line)
                .setBackgroundColor(ResUtil.getResColor(mParams.mContext, mParams.bottomViewColor));
        // The back icon image is always set, even when leftImageShow hides it below.
        mParams.mViewHolder.setImageResource(R.id.iv_title_left, mParams.leftImageResId);
        if (mParams.leftImageShow) {
            mParams.mViewHolder.getView(R.id.iv_title_left).setVisibility(View.VISIBLE);
        } else {
            mParams.mViewHolder.getView(R.id.iv_title_left).setVisibility(View.GONE);
        }

        mParams.mViewHolder.setText(R.id.tv_title_left, mParams.leftText);
        mParams.mViewHolder.setTextSize(R.id.tv_title_left, mParams.leftTextSize);
        mParams.mViewHolder.setTextColor(R.id.tv_title_left, mParams.leftTextColor);

        // Same pattern as the back icon: the close image is set regardless, and leftCloseImageShow
        // (false by default) decides between VISIBLE and GONE.
        mParams.mViewHolder.setImageResource(R.id.iv_title_close, mParams.leftCloseImageResId);
        if (mParams.leftCloseImageShow) {
            mParams.mViewHolder.getView(R.id.iv_title_close).setVisibility(View.VISIBLE);
        } else {
            mParams.mViewHolder.getView(R.id.iv_title_close).setVisibility(View.GONE);
        }

        mParams.mViewHolder.setText(R.id.tv_left_big_title, mParams.leftTitleText);

        mParams.mViewHolder.setText(R.id.tv_title_title, mParams.title);
        mParams.mViewHolder.setTextSize(R.id.tv_title_title, mParams.titleTextSize);
        mParams.mViewHolder.setTextColor(R.id.tv_title_title, mParams.titleTextColor);

        // A titleIcon of 0 means no icon, so the title's compound drawables and padding are left
        // as the layout defines them.
        if (mParams.titleIcon != 0) {
            TextView textView = (TextView) mParams.mViewHolder.getView(R.id.tv_title_title);
            textView.setCompoundDrawablePadding(ResUtil.getResDimensionPixelOffset(mParams.mContext, R.dimen.title_bar_title_font_icon_padding));
            Drawable drawable = ResUtil.getResDrawable(mParams.mContext, mParams.titleIcon);
            // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
            // set to the drawable's minimum size first; a 24x24 drawable gets bounds (0,0,24,24).
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // Positions follow the field's documented mapping; any value outside 0..3, for example
            // 7, falls to the default branch and places the icon on the left like 0.
            switch (mParams.titleIconPosition) {
                case 0:
                    textView.setCompoundDrawables(drawable, null, null, null);
                    break;
                case 1:
                    textView.setCompoundDrawables(null, drawable, null, null);
                    break;
                case 2:
                    textView.setCompoundDrawables(null, null, drawable, null);
                    break;
                case 3:
                    textView.setCompoundDrawables(null, null, null, drawable);
                    break;
                default:
                    textView.setCompoundDrawables(drawable, null, null, null);
                    break;
            }
        }

        mParams.mViewHolder.setText(R.id.tv_title_subtitle, mParams.subTitle);
        mParams.mViewHolder.setTextSize(R.id.tv_title_subtitle, mParams.subTitleTextSize);
        mParams.mViewHolder.setTextColor(R.id.tv_title_subtitle, mParams.subTitleTextColor);

        mParams.mViewHolder.setImageResource(R.id.img_title_center, mParams.centerImage);

        mParams.mViewHolder.setText(R.id.tv_title_right, mParams.rightText);
        mParams.mViewHolder.setTextSize(R.id.tv_title_right, mParams.rightTextSize);
        mParams.mViewHolder.setTextColor(R.id.tv_title_right, mParams.rightTextColor);
        mParams.mViewHolder.setBackgroundResource(R.id.tv_title_right, mParams.rightTextBackground);

        mParams.mViewHolder.setImageResource(R.id.iv_title_right_1, mParams.rightImageResId1);
        mParams.mViewHolder.setImageResource(R.id.iv_title_right_2, mParams.rightImageResId2);
        mParams.mViewHolder.setImageResource(R.id.iv_title_right_3, mParams.rightImageResId3);
        mParams.mViewHolder.setImageResource(R.id.iv_title_right_4, mParams.rightImageResId4);
        // Custom views are added into containers that already hold the standard views; a view that
        // already has a parent makes addView throw IllegalStateException, so each custom view must
        // be fresh and applyParams must not add it twice.
        if (mParams.customBar != null) {
            RelativeLayout rl_title_content = (RelativeLayout) mParams.mViewHolder.getView(R.id.rl_title_content);
            rl_title_content.addView(mParams.customBar);
        }

        if (mParams.customLeftArea != null) {
            RelativeLayout rl_left_area = (RelativeLayout) mParams.mViewHolder.getView(R.id.rl_left_area);
            rl_left_area.addView(mParams.customLeftArea);
        }
        if (mParams.customRightArea != null) {
            RelativeLayout rl_right_area = (RelativeLayout) mParams.mViewHolder.getView(R.id.rl_right_area);
            rl_right_area.addView(mParams.customRightArea);
        }
        if (mParams.customCenterArea != null) {
            RelativeLayout rl_title_center_area = (RelativeLayout) mParams.mViewHolder.getView(R.id.rl_title_center_area);
            rl_title_center_area.addView(mParams.customCenterArea);
        }
        // Unlike the other custom containers, rl_relative_center is explicitly made visible before
        // the view is added, because its layout state otherwise keeps it out of sight.
        if (mParams.customRelativeCenterArea != null) {
            RelativeLayout rl_relative_center = (RelativeLayout) mParams.mViewHolder.getView(R.id.rl_relative_center);
            rl_relative_center.setVisibility(View.VISIBLE);
            rl_relative_center.addView(mParams.customRelativeCenterArea);
        }


        // A listener on the whole bar only reports the click to Tracker; it does nothing else.
        mParams.mViewHolder.setOnClickListener(R.id.title_default, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
            }
        });

        // With no caller listener, tapping the back icon area reports the click and calls
        // onBackPressed when the context is an Activity; for any other context the tap is only
        // tracked. A caller listener replaces this default entirely, including the Tracker call.
        if (mParams.leftBackClickListner == null) {
            mParams.mViewHolder.setOnClickListener(R.id.rl_title_left_iv, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    if (mParams.mContext != null && mParams.mContext instanceof Activity) {
                        ((Activity) mParams.mContext).onBackPressed();
                    }
                }
            });
        } else {
            mParams.mViewHolder.setOnClickListener(R.id.rl_title_left_iv, mParams.leftBackClickListner);
        }
        // The left text gets the same default as the back icon: track, then onBackPressed on an
        // Activity context.
        if (mParams.leftTextClickListner == null) {
            mParams.mViewHolder.setOnClickListener(R.id.tv_title_left, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    if (mParams.mContext != null && mParams.mContext instanceof Activity) {
                        ((Activity) mParams.mContext).onBackPressed();
                    }
                }
            });
        } else {
            mParams.mViewHolder.setOnClickListener(R.id.tv_title_left, mParams.leftTextClickListner);
        }
        // The default for the close area differs from back: it calls finish() on the Activity,
        // ending it directly instead of going through back handling.
        if (mParams.leftCloseClickListner == null) {
            mParams.mViewHolder.setOnClickListener(R.id.rl_title_left_close, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    if (mParams.mContext != null && mParams.mContext instanceof Activity) {
                        ((Activity) mParams.mContext).finish();
                    }
                }
            });
        } else {
            mParams.mViewHolder.setOnClickListener(R.id.rl_title_left_close, mParams.leftCloseClickListner);
        }

        // The center listener is attached only when at least one of the title, subtitle or center
        // image is visible at this point; if all three are hidden, centerAreaClickLinstener is
        // ignored.
        if (mParams.mViewHolder.getView(R.id.tv_title_title).getVisibility() == View.VISIBLE
                || mParams.mViewHolder.getView(R.id.tv_title_subtitle).getVisibility() == View.VISIBLE
                || mParams.mViewHolder.getView(R.id.img_title_center).getVisibility() == View.VISIBLE) {
            if (mParams.centerAreaClickLinstener != null) {
                mParams.mViewHolder.setOnClickListener(R.id.rl_title_center_area, mParams.centerAreaClickLinstener);
            }
        }

        // The right-side areas have no default behavior; each gets a listener only when one was
        // supplied, and the fourth right icon has no listener setting at all.
        if (mParams.rightTextClickListner != null) {
            mParams.mViewHolder.setOnClickListener(R.id.rl_title_tv_right, mParams.rightTextClickListner);
        }
        if (mParams.rightImage1ClickListner != null) {
            mParams.mViewHolder.setOnClickListener(R.id.rl_title_iv_right_1, mParams.rightImage1ClickListner);
        }
        if (mParams.rightImage2ClickListner != null) {
            mParams.mViewHolder.setOnClickListener(R.id.rl_title_iv_right_2, mParams.rightImage2ClickListner);
        }
        if (mParams.rightImage3ClickListner != null) {
            mParams.mViewHolder.setOnClickListener(R.id.rl_title_iv_right_3, mParams.rightImage3ClickListner);
        }

        // Immersion needs an Activity context; for any other context the status bar is left
        // untouched even when supportImmersion is true.
        if (mParams.supportImmersion && mParams.mContext != null && mParams.mContext instanceof Activity) {
            Activity activity = (Activity) mParams.mContext;
            StatusBarCompatUtil.Builder builder = new StatusBarCompatUtil.Builder(activity);
            // An immersionColorId of 0 selects support type 0, where the bar's root view is handed
            // over as the view whose padding changes; a nonzero id selects type 1 and colors the
            // status bar with that id.
            if (mParams.immersionColorId == 0) {
                View view = mParams.mViewHolder.getConvertView();
                builder.setSupportType(0)
                        .setPaddingChangedView(view);
            } else {
                builder.setSupportType(1)
                        .setColor(mParams.immersionColorId);
            }
            // darkModeStartBar of 1 or 2 is passed on as the icon type; 0, or any other value such
            // as 3, leaves the builder's icon type unset.
            if (mParams.darkModeStartBar != 0) {
                if (1 == mParams.darkModeStartBar) {
                    builder.setChangeIconType(1);
                } else if (2 == mParams.darkModeStartBar) {
                    builder.setChangeIconType(2);
                }
            }
            builder.builder().apply();
        }

        // The listener stays registered for the bar's lifetime and runs on every layout pass of
        // the view tree, so all work inside is gated by comparing against the cached sizes.
        final LinearLayout title_default = (LinearLayout) mParams.mViewHolder.getView(R.id.title_default);
        title_default.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Guards against running after the params or view holder have been cleared while
                // the listener remains attached.
                if (mParams == null || mParams.mViewHolder == null || title_default == null) {
                    return;
                }
                RelativeLayout rl_left_area = (RelativeLayout) mParams.mViewHolder.getView(R.id.rl_left_area);
                RelativeLayout rl_right_area = (RelativeLayout) mParams.mViewHolder.getView(R.id.rl_right_area);
                RelativeLayout rl_title_content = (RelativeLayout) mParams.mViewHolder.getView(R.id.rl_title_content);
                TextView textTitle = (TextView) mParams.mViewHolder.getView(R.id.tv_title_title);
                TextView textSubTitle = (TextView) mParams.mViewHolder.getView(R.id.tv_title_subtitle);

                int leftMeasuredWidth = rl_left_area.getMeasuredWidth();
                int rightMeasuredWidth = rl_right_area.getMeasuredWidth();
                // Recomputes only when a side width changed; setMaxWidth triggers another layout,
                // and without this comparison each pass would set the width again.
                if (leftWidth != leftMeasuredWidth || rightWidth != rightMeasuredWidth) {
                    leftWidth = leftMeasuredWidth;
                    rightWidth = rightMeasuredWidth;

                    int titleContentWidth = rl_title_content.getMeasuredWidth();
                    // A content width of 0 means the row has not been measured yet, so the max
                    // width is left alone; the caches are still updated, so the next pass runs
                    // only if a side width changes again.
                    if (titleContentWidth > 0) {
                        int left_distance = ResUtil.getResDimensionPixelOffset(mParams.mContext, R.dimen.title_bar_left_distance);
                        int right_distance = ResUtil.getResDimensionPixelOffset(mParams.mContext, R.dimen.title_bar_right_distance);
                        // The title is kept centered by reserving the wider side twice plus the
                        // larger edge distance twice. Example: content 1080, left 150, right 200,
                        // distances 30 and 40 give 1080 - 200*2 - 40*2 = 600 pixels for both title
                        // and subtitle.
                        int maxWidth = titleContentWidth - Math.max(leftMeasuredWidth, rightMeasuredWidth) * 2 - Math.max(left_distance, right_distance) * 2;
                        textTitle.setMaxWidth(maxWidth);
                        textSubTitle.setMaxWidth(maxWidth);
                    }
                }

                int titleMeasuredHeight = title_default.getMeasuredHeight();
                // Like the width check, this runs only when the measured bar height differs from
                // the cached one, so setting layout params here does not loop.
                if (height != titleMeasuredHeight) {
                    height = titleMeasuredHeight;

                    int titleContentMeasuredHeight = rl_title_content.getMeasuredHeight();
                    // The bar's height is rebuilt from its parts: the content row, plus the
                    // divider only when it is shown.
                    if (mParams.bottomViewVisible) {
                        View bottomLine = mParams.mViewHolder.getView(R.id.title_bottom_line);
                        titleContentMeasuredHeight = titleContentMeasuredHeight + bottomLine.getMeasuredHeight();
                    }

                    // In padding mode (immersion on, color id 0, Activity context) the bar extends
                    // under the status bar, so its height is added. Example: content 48 + divider
                    // 1 + status bar 24 gives a bar height of 73 pixels.
                    if (mParams.supportImmersion && mParams.immersionColorId == 0 && mParams.mContext instanceof Activity) {
                        titleContentMeasuredHeight = titleContentMeasuredHeight + StatusBarCompatUtil.getStatusBarHeight(mParams.mContext);
                    }

                    // A sum of 0 means nothing is measured yet, so the layout params keep their
                    // current height.
                    if (titleContentMeasuredHeight > 0) {
                        ViewGroup.LayoutParams layoutParams = title_default.getLayoutParams();
                        layoutParams.height = titleContentMeasuredHeight;
                        title_default.setLayoutParams(layoutParams);
                    }
                }
                // Logs the total height, the title's current max width and both side widths on
                // every pass, including passes where nothing was recomputed.
                PrintLog.i("title_bar_onGlobalLayout", "标题栏总高度=" + titleMeasuredHeight + ", 中间标题区域最大宽度=" + textTitle.getMaxWidth() + ", 左区域宽度=" + leftMeasuredWidth + ", 右区域宽度=" + rightMeasuredWidth);
            }
        });
    }

    /**
     * Hides the bar by making it INVISIBLE and forcing its height to 0 so it takes no space.
     */
    public void barHidden() {
        mParams.mViewHolder.setVisibility(R.id.title_default, View.INVISIBLE);
        View view = mParams.mViewHolder.getView(R.id.title_default);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = 0;
        view.setLayoutParams(layoutParams);
        // Resetting the cache to 0 matches the forced height; with the old value kept, the next
        // layout pass would see 0 differ from it, recompute the content height and expand the bar
        // again.
        height = 0;
    }

    /**
     * Collects settings by writing straight into one DefaultParams instance; every setter returns
     * this for chaining and builder() turns the collected settings into a DefaultTitleBar.
     */
    public static class DefaultBuilder extends AbsTitleBar.Builder {

        /**
         * The single params object every setter writes into and builder() hands to the bar.
         */
        private final DefaultParams mParams;

        /**
         * Uses child index 0 with the parent chosen by the two-argument constructor below.
         */
        public DefaultBuilder(Context context) {
            this(context, 0);
        }

        /**
         * For an Activity, the parent is the first child of android.R.id.content, which is the
         * root of the view the Activity set as its content; for any other context a new
         * FrameLayout serves as parent. childIndex is passed through to Params unchanged.
         */
        public DefaultBuilder(Context context, int childIndex) {
            ViewGroup parent;
            if (context != null && context instanceof Activity) {
                ViewGroup container = (ViewGroup) ((Activity) context).findViewById(android.R.id.content);
                parent = (ViewGroup) container.getChildAt(0);
            } else {
                parent = new FrameLayout(context);
            }
            mParams = new DefaultParams(context, parent, R.layout.title_default, childIndex);
        }

        public DefaultBuilder(Context context, ViewGroup parent) {
            this(context, parent, 0);
        }

        /**
         * Lets the caller choose the parent and child index directly, skipping the Activity
         * lookup.
         */
        public DefaultBuilder(Context context, ViewGroup parent, int childIndex) {
            mParams = new DefaultParams(context, parent, R.layout.title_default, childIndex);
        }

        /**
         * Holds every setting the bar reads; apart from the text strings, listeners and custom
         * views, the int fields are resource ids (color, dimen, mipmap or drawable) resolved when
         * applyParams runs.
         */
        public static class DefaultParams extends Params {

            public DefaultParams(Context context, ViewGroup parent, int resource) {
                super(context, parent, resource);
            }

            public DefaultParams(Context context, ViewGroup parent, int resource, int childIndex) {
                super(context, parent, resource, childIndex);
            }

            public int backgroundColor = R.color.title_bar_bg_color;

            public boolean bottomViewVisible = false;

            public int bottomViewColor = R.color.title_bar_bottom_divider_color;

            public int leftTextSize = R.dimen.title_bar_lr_font_size;

            public int leftTextColor = R.color.title_bar_main_text_color;

            public boolean leftImageShow = true;

            public int leftImageResId = R.mipmap.ic_back_gray_titlebar;

            public boolean leftCloseImageShow = false;

            public int leftCloseImageResId = R.mipmap.ic_close_gray_titlebar;

            public int titleTextSize = R.dimen.title_bar_title_font_size;

            public int titleTextColor = R.color.title_bar_main_text_color;

            /**
             * Drawable resource id for an icon beside the title; 0 means no icon.
             */
            public int titleIcon = 0;

            /**
             * 0 left, 1 top, 2 right, 3 bottom, default left
             */
            public int titleIconPosition = 0;

            public int subTitleTextSize = R.dimen.title_bar_lr_font_size;

            public int subTitleTextColor = R.color.title_bar_main_text_color;

            /**
             * Image resource id for the center image; 0 by default.
             */
            public int centerImage = 0;

            public int rightTextSize = R.dimen.title_bar_lr_font_size;

            public int rightTextColor = R.color.title_bar_main_text_color;

            /**
             * Background resource for the right text; 0 by default.
             */
            public int rightTextBackground = 0;

            public String leftText;

            public String leftTitleText;

            public String title;

            public String subTitle;

            public String rightText;

            /**
             * Resource ids for the four right-side icons; each defaults to 0 when never set.
             */
            public int rightImageResId1;

            public int rightImageResId2;

            public int rightImageResId3;

            public int rightImageResId4;

            /**
             * Optional views added into the left, right, center and centered containers by
             * applyParams; null means nothing is added.
             */
            public View customLeftArea;

            public View customRightArea;

            public View customCenterArea;

            public View customRelativeCenterArea;

            /**
             * Optional view added into the main content row rl_title_content.
             */
            public View customBar;

            /**
             * Click listeners; null for the back, close and left-text entries means applyParams
             * installs its default handler, while null elsewhere means no listener.
             */
            public View.OnClickListener leftBackClickListner;

            public View.OnClickListener leftCloseClickListner;

            public View.OnClickListener leftTextClickListner;

            public View.OnClickListener centerAreaClickLinstener;

            public View.OnClickListener rightTextClickListner;

            public View.OnClickListener rightImage1ClickListner;

            public View.OnClickListener rightImage2ClickListner;

            public View.OnClickListener rightImage3ClickListner;

            /**
             * Immersion is on by default, but applyParams only applies it for an Activity context.
             */
            public boolean supportImmersion = true;

            /**
             * 0 (the default) selects padding mode, where the bar's height also grows by the
             * status bar height; any other value is used as the status bar color.
             */
            public int immersionColorId;

            /**
             * 1 by default; only 1 and 2 are passed on as the status bar icon type.
             */
            public int darkModeStartBar = 1;
        }

        /**
         * 标题背景颜色
         *
         * @param backgroundColor
         */
        public DefaultBuilder setBackgroundColor(int backgroundColor) {
            mParams.backgroundColor = backgroundColor;
            return this;
        }

        /**
         * 底部分割线颜色
         *
         * @param bottomViewColor
         */
        public DefaultBuilder setBottomViewColor(int bottomViewColor) {
            mParams.bottomViewColor = bottomViewColor;
            return this;
        }

        /**
         * 底部分割线是否可见
         *
         * @param bottomViewVisible
         */
        public DefaultBuilder setBottomViewVisible(boolean bottomViewVisible) {
            mParams.bottomViewVisible = bottomViewVisible;
            return this;
        }

        /**
         * 左边按钮点击事件
         *
         * @param leftClickListner
         */
        public DefaultBuilder setLeftBackClickListner(View.OnClickListener leftClickListner) {
            mParams.leftBackClickListner = leftClickListner;
            return this;
        }

        /**
         * 是否显示左边第一个图标
         *
         * @param leftImageShow
         */
        public DefaultBuilder setLeftImageShow(boolean leftImageShow) {
            mParams.leftImageShow = leftImageShow;
            return this;
        }

        /**
         * 左边图标
         *
         * @param lefImageResId
         */
        public DefaultBuilder setLeftImageResourceId(int lefImageResId) {
            mParams.leftImageResId = lefImageResId;
            return this;
        }

        /**
         * 是否显示左边第二个关闭图标
         *
         * @param leftCloseImageShow
         */
        public DefaultBuilder setLeftCloseImageShow(boolean leftCloseImageShow) {
            mParams.leftCloseImageShow = leftCloseImageShow;
            return this;
        }

        /**
         * 左边关闭按钮图标
         *
         * @param leftCloseImageResId
         */
        public DefaultBuilder setLeftCloseImageResId(int leftCloseImageResId) {
            mParams.leftCloseImageResId = leftCloseImageResId;
            return this;
        }

        /**
         * 左边第二个关闭图标点击事件
         *
         * @param leftCloseClickListner
         */
        public DefaultBuilder setLeftCloseClickListner(View.OnClickListener leftCloseClickListner) {
            mParams.leftCloseClickListner = leftCloseClickListner;
            return this;
        }

        /**
         * 左边文字
         *
         * @param leftText
         */
        public DefaultBuilder setLeftText(String leftText) {
            mParams.leftText = leftText;
            return this;
        }

        /**
         * 左侧文字大标题
         *
         * @param leftTitleText
         * @return
         */
        public DefaultBuilder setLeftTitleText(String leftTitleText) {
            mParams.leftTitleText = leftTitleText;
            return this;
        }

        /**
         * 左边文字颜色
         *
         * @param leftTextColor
         */
        public DefaultBuilder setLeftTextColor(int leftTextColor) {
            mParams.leftTextColor = leftTextColor;
            return this;
        }

        /**
         * 左边文字大小
         *
         * @param leftTextSize
         */
        public DefaultBuilder setLeftTextSize(int leftTextSize) {
            mParams.leftTextSize = leftTextSize;
            return this;
        }

        /**
         * 左边文字点击事件
         *
         * @param leftTextClickListner
         */
        public DefaultBuilder setLeftTextClickListner(View.OnClickListener leftTextClickListner) {
            mParams.leftTextClickListner = leftTextClickListner;
            return this;
        }

        /**
         * 设置 自定义左边区域View
         *
         * @param customLeftArea
         */
        public DefaultBuilder setCustomLeftArea(View customLeftArea) {
            mParams.customLeftArea = customLeftArea;
            return this;
        }

        /**
         * 标题文字大小
         *
         * @param titleSize dimen
         */
        public DefaultBuilder setTitleSize(int titleSize) {
            mParams.titleTextSize = titleSize;
            return this;
        }

        /**
         * 标题文字颜色
         *
         * @param titleColor color
         */
        public DefaultBuilder setTitleColor(int titleColor) {
            mParams.titleTextColor = titleColor;
            return this;
        }

        /**
         * 标题文字图标
         *
         * @param titleIcon drawable
         */
        public DefaultBuilder setTitleIcon(int titleIcon) {
            mParams.titleIcon = titleIcon;
            return this;
        }

        /**
         * 标题图标位置
         *
         * @param titleIconPosition 0 left, 1 top, 2 right, 3 bottom, default left
         */
        public DefaultBuilder setTitleIconPosition(int titleIconPosition) {
            mParams.titleIconPosition = titleIconPosition;
            return this;
        }

        /**
         * 主标题文字
         *
         * @param title
         */
        public DefaultBuilder setTitle(String title) {
            mParams.title = title;
            return this;
        }

        /**
         * 副标题文字颜色
         *
         * @param subTitleColor color
         */
        public DefaultBuilder setSubTitleTextColor(int subTitleColor) {
            mParams.subTitleTextColor = subTitleColor;
            return this;
        }

        /**
         * 副标题文字大小
         *
         * @param subTitleSize dimen
         */
        public DefaultBuilder setSubTitleTextSize(int subTitleSize) {
            mParams.subTitleTextSize = subTitleSize;
            return this;
        }

        /**
         * 副标题文字
         *
         * @param subTitle
         */
        public DefaultBuilder setSubTitle(String subTitle) {
            mParams.subTitle = subTitle;
            return this;
        }

        /**
         * 设置标题中间图标
         *
         * @param centerImage icon
         * @return
         */
        public DefaultBuilder setCenterImage(int centerImage) {
            mParams.centerImage = centerImage;
            return this;
        }

        /**
         * 设置 自定义中间区域View
         *
         * @param customCenterArea
         */
        public DefaultBuilder setCustomCenterArea(View customCenterArea) {
            mParams.customCenterArea = customCenterArea;
            return this;
        }

        /**
         * 设置 自定义中间居中区域View
         *
         * @param customRelativeCenterArea
         */
        public DefaultBuilder setCustomRelativeCenterArea(View customRelativeCenterArea) {
            mParams.customRelativeCenterArea = customRelativeCenterArea;
            return this;
        }

        /**
         * 设置 自定义右边区域View
         *
         * @param customRightArea
         */
        public DefaultBuilder setCustomRightArea(View customRightArea) {
            mParams.customRightArea = customRightArea;
            return this;
        }

        /**
         * 标题中间区域点击事件
         *
         * @param centerClickListner listener
         */
        public DefaultBuilder setCenterClickListner(View.OnClickListener centerClickListner) {
            mParams.centerAreaClickLinstener = centerClickListner;
            return this;
        }

        /**
         * 右侧文字大小
         */
        public DefaultBuilder setRightTextSize(int rightTextSize) {
            mParams.rightTextSize = rightTextSize;
            return this;
        }

        /**
         * 右侧文字颜色
         */
        public DefaultBuilder setRightTextColor(int rightTextColor) {
            mParams.rightTextColor = rightTextColor;
            return this;
        }

        /**
         * 右侧文字背景
         */
        public DefaultBuilder setRightTextBackground(int rightTextBackground) {
            mParams.rightTextBackground = rightTextBackground;
            return this;
        }

        /**
         * 右侧文字
         *
         * @param rightText
         */
        public DefaultBuilder setRightText(String rightText) {
            mParams.rightText = rightText;
            return this;
        }

        /**
         * 右边文字点击事件
         *
         * @param rightTextClickListner listener
         */
        public DefaultBuilder setRightTextClickListner(View.OnClickListener rightTextClickListner) {
            mParams.rightTextClickListner = rightTextClickListner;
            return this;
        }

        /**
         * 右边图标
         *
         * @param rightmageResId1
         */
        public DefaultBuilder setRightImage1(int rightmageResId1) {
            mParams.rightImageResId1 = rightmageResId1;
            return this;
        }

        /**
         * 右边图标2
         *
         * @param rightmageResId2
         */
        public DefaultBuilder setRightImage2(int rightmageResId2) {
            mParams.rightImageResId2 = rightmageResId2;
            return this;
        }

        /**
         * 右边图标3
         *
         * @param rightmageResId3
         */
        public DefaultBuilder setRightImage3(int rightmageResId3) {
            mParams.rightImageResId3 = rightmageResId3;
            return this;
        }

        /**
         * Sets the fourth right icon's resource id; unlike icons 1 to 3 there is no click listener
         * setting for it.
         */
        public DefaultBuilder setRightImage4(int rightmageResId4) {
            mParams.rightImageResId4 = rightmageResId4;
            return this;
        }

        /**
         * 右边图标1点击事件
         *
         * @param rightImage1ClickListner
         */
        public DefaultBuilder setRightImage1ClickListner(View.OnClickListener rightImage1ClickListner) {
            mParams.rightImage1ClickListner = rightImage1ClickListner;
            return this;
        }

        /**
         * 右边图标2点击事件
         *
         * @param rightImage2ClickListner
         */
        public DefaultBuilder setRightImage2ClickListner(View.OnClickListener rightImage2ClickListner) {
            mParams.rightImage2ClickListner = rightImage2ClickListner;
            return this;
        }

        /**
         * 右边图标3点击事件
         *
         * @param rightImage3ClickListner
         */
        public DefaultBuilder setRightImage3ClickListner(View.OnClickListener rightImage3ClickListner) {
            mParams.rightImage3ClickListner = rightImage3ClickListner;
            return this;
        }

        /**
         * 是否支持沉浸，默认是true
         *
         * @param supportImmersion
         */
        public DefaultBuilder setSupportImmersion(boolean supportImmersion) {
            mParams.supportImmersion = supportImmersion;
            return this;
        }

        /**
         * 设置沉浸的颜色
         *
         * @param immersionColorId
         */
        public DefaultBuilder setImmersionColorId(int immersionColorId) {
            // Passing 0 keeps padding mode; any nonzero id switches immersion to coloring the
            // status bar with that id.
            mParams.immersionColorId = immersionColorId;
            return this;
        }

        /**
         * 深色模式还是浅色模式
         *
         * @param dark
         */
        public DefaultBuilder setDarkModeStartBar(int dark) {
            // Only 1 and 2 have an effect in applyParams; 0 leaves the icon type unset.
            mParams.darkModeStartBar = dark;
            return this;
        }

        /**
         * Each call creates a new bar around the same DefaultParams instance, so setters called
         * afterwards write into the object that bar holds.
         */
        @Override
        public DefaultTitleBar builder() {
            return new DefaultTitleBar(mParams);
        }

        /**
         * 标题栏对方的自定义的位置
         * @param customBar customBar
         * @return
         */
        public DefaultBuilder setCustomBar(View customBar) {
            // The custom bar view is added into the content row rl_title_content alongside the
            // standard views.
            mParams.customBar = customBar;
            return this;
        }
    }
}
