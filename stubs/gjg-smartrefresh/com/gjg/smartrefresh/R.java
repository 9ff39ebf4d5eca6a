// Stand-in for the com.gjg.smartrefresh pull-to-refresh library (an older SmartRefreshLayout under another package), which no
// registry serves: only the members this app calls, built on the served SmartRefreshLayout 2.x (io.github.scwang90).
package com.gjg.smartrefresh;

/**
 * The library's styleable for its classic footer: the app's srl* attributes (merged from the
 * served library's resources) in the old index order, which is also ascending id order.
 */
public final class R {

    private R() {
    }

    public static final class styleable {

        private styleable() {
        }

        public static final int[] ClassicsFooter = {
                org.melvotro.geekTime.R.attr.srlAccentColor,
                org.melvotro.geekTime.R.attr.srlClassicsSpinnerStyle,
                org.melvotro.geekTime.R.attr.srlDrawableArrow,
                org.melvotro.geekTime.R.attr.srlDrawableArrowSize,
                org.melvotro.geekTime.R.attr.srlDrawableMarginRight,
                org.melvotro.geekTime.R.attr.srlDrawableProgress,
                org.melvotro.geekTime.R.attr.srlDrawableProgressSize,
                org.melvotro.geekTime.R.attr.srlDrawableSize,
                org.melvotro.geekTime.R.attr.srlFinishDuration,
                org.melvotro.geekTime.R.attr.srlPrimaryColor,
                org.melvotro.geekTime.R.attr.srlTextSizeTitle,
        };
    }
}
