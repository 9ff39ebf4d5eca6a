/*
 * Shows subtitle text over its own area, using one pooled StrokeTextView per subtitle id. show()
 * takes a view from GkTextViewPool and styles it from the DefaultValueBuilder, with Integer
 * overrides from the subtitle's extraInfo. It then places the view through GkSubLocationStyle,
 * parses the content as HTML, adds the view here and records it under the id in mSubtitleView.
 * dismiss() undoes this for one id and release() for all of them. onLayout fills in the default
 * text size from the view height, so the size show() uses depends on a layout pass having run.
 */
package org.melvotro.geekTime.fuction.vp.subtitle;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import java.util.HashMap;
import java.util.Map;

import org.melvotro.geekTime.framework.widget.tv.StrokeTextView;

/**
 * 描述: 字幕显示板 ,显示位置根绝DefaultValueBuilder 属性, 字体大小根据view高度动态调整
 */
public class GkSubTitleView extends RelativeLayout {

	private static final String TAG = GkSubTitleView.class.getSimpleName();

	public final static String EXTRA_LOCATION_INT = "extra_location";  //字幕位置控制 int  long
	public final static String EXTRA_GRAVITY_INT = "extra_gravity";    // 字幕布局方向 ,是否靠左靠右靠底部 int
	public final static String EXTRA_STROKE_WIDTH_INT = "extra_stroke_width";  // 字幕stroke 宽度 ps
	public final static String EXTRA_STROKE_COLOR_INT = "extra_stroke_color"; //字幕stroke 颜色
	public final static String EXTRA_COLOR_INT = "extra_color"; //字幕字体颜色
	public final static String EXTRA_SIZE_PX_INT = "extra_size_px"; // 字幕大小


	/**
	 * Passed to show(); id is the key dismiss() later uses, and values in extraInfo under the
	 * EXTRA_ keys above override the builder defaults.
	 */
	public static class Subtitle {
		// 唯一标识字幕
		public String id;
		// 字幕内容
		public String content;
		// 字幕显示定制化属性
		public Map<String, Object> extraInfo;
	}

	// 当未设置显示定制化属性时, 显示的默认属性
	public static class DefaultValueBuilder {
		// 位置属性
		int mLocation = 16;
		// 水平垂直展示位置
		int mTextGravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
		// 字体大小
		int mTextSize = -1;
		// 字体大小在view高度中的百分比
		float mTextSizePercent = 0.08f;
		// 字体颜色
		int mTextColor = 0xffffffff;
		// 字体边框线大小
		int mStrokeWidth = 1;
		// 字体边框线颜色
		int mStrokeColor = 0xff000000;

		public DefaultValueBuilder setLocation(int mLocation) {
			this.mLocation = mLocation;
			return this;
		}

		public DefaultValueBuilder setTextGravity(int mTextGravity) {
			this.mTextGravity = mTextGravity;
			return this;
		}

		/**
		 * A size above zero is used as given, in pixels; zero or less makes onLayout derive it
		 * from the height percentage.
		 */
		public DefaultValueBuilder setSize(int mTextSize) {
			this.mTextSize = mTextSize;
			return this;
		}

		// 如果mTextSize <= 0 则根据百分比计算
		public DefaultValueBuilder setSizePercent(float mTextSizePercent) {
			this.mTextSizePercent = mTextSizePercent;
			return this;
		}

		public DefaultValueBuilder setColor(int mTextColor) {
			this.mTextColor = mTextColor;
			return this;
		}

		public DefaultValueBuilder setStrokeWidth(int mStrokeWidth) {
			this.mStrokeWidth = mStrokeWidth;
			return this;
		}

		public DefaultValueBuilder setStrokeColor(int mStrokeColor) {
			this.mStrokeColor = mStrokeColor;
			return this;
		}
	}

	private GkTextViewPool mTextViewPool;
	//管理TextView
	private Map<String, StrokeTextView> mSubtitleView = new HashMap<>();

	/**
	 * Shared defaults that onLayout writes mTextSize into, so a builder handed to setDefaultValue
	 * or reached through getBuilder is changed by this view.
	 */
	private DefaultValueBuilder builder;

	public GkSubTitleView(Context context) {
		super(context);
		init();
	}

	public GkSubTitleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public GkSubTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	// 水平垂直方向布局属性
	private RelativeLayout.LayoutParams getFinalParam(final Subtitle mSubtitle) {
		// Wrap-content keeps the box to the text's extent; GkSubLocationStyle adds placement from
		// extraInfo, falling back to builder.mLocation.
		RelativeLayout.LayoutParams mLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		GkSubLocationStyle.setLocation(mLayoutParams, mSubtitle.extraInfo,
				builder.mLocation);
		return mLayoutParams;
	}

	// 设置字幕内容
	private SpannableStringBuilder getFinalText(final Subtitle mSubtitle) {
		if (mSubtitle != null && mSubtitle.content != null) {
			// Newlines become <br> because HTML parsing treats a raw newline as whitespace and
			// would merge the subtitle's lines.
			Spanned rawString = Html.fromHtml(mSubtitle.content.replace("\n", "<br>"));
			final SpannableStringBuilder mSpannableStringBuilder = new SpannableStringBuilder(rawString);
			return mSpannableStringBuilder;
		}
		return new SpannableStringBuilder("");
	}

	// 自绘字体属性控制
	private StrokeTextView getFinalTextView(final Subtitle mSubtitle) {
		// A pooled view keeps its earlier styling, so every property below is set again on each
		// call.
		StrokeTextView textView = mTextViewPool.obtain();
		int gravity = builder.mTextGravity;
		int strokeWidth = builder.mStrokeWidth;
		int strokeColor = builder.mStrokeColor;
		int textColor = builder.mTextColor;
		int textSize = builder.mTextSize;

		Map<String, Object> extraInfo = mSubtitle.extraInfo;
		// Each override is cast to Integer. A value of another type throws ClassCastException and
		// a null value throws on unboxing; both are caught and the default stays. For example,
		// extra_gravity mapped to the String "left" leaves gravity at CENTER_HORIZONTAL |
		// CENTER_VERTICAL.
		if (extraInfo != null && extraInfo.containsKey(GkSubTitleView.EXTRA_GRAVITY_INT)) {
			try {
				gravity = (Integer) extraInfo.get(GkSubTitleView.EXTRA_GRAVITY_INT);
			} catch (Exception ignore) {
			}
		}

		if (extraInfo != null && extraInfo.containsKey(GkSubTitleView.EXTRA_STROKE_WIDTH_INT)) {
			try {
				strokeWidth = (Integer) extraInfo.get(GkSubTitleView.EXTRA_STROKE_WIDTH_INT);
			} catch (Exception ignore) {
			}
		}

		if (extraInfo != null && extraInfo.containsKey(GkSubTitleView.EXTRA_STROKE_COLOR_INT)) {
			try {
				strokeColor = (Integer) extraInfo.get(GkSubTitleView.EXTRA_STROKE_COLOR_INT);
			} catch (Exception ignore) {
			}
		}

		if (extraInfo != null && extraInfo.containsKey(GkSubTitleView.EXTRA_COLOR_INT)) {
			try {
				textColor = (Integer) extraInfo.get(GkSubTitleView.EXTRA_COLOR_INT);
			} catch (Exception ignore) {
			}
		}

		// A size given here is used as is; only the builder default goes through the onLayout
		// derivation.
		if (extraInfo != null && extraInfo.containsKey(GkSubTitleView.EXTRA_SIZE_PX_INT)) {
			try {
				textSize = (Integer) extraInfo.get(GkSubTitleView.EXTRA_SIZE_PX_INT);
			} catch (Exception ignore) {
			}
		}

		textView.setGravity(gravity);
		textView.setStrokeWidth(strokeWidth);
		textView.setStrokeColor(strokeColor);
		textView.setContentColor(textColor);
		// 字体大小单位为像素
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		// Adds 0.1 em of extra space between letters for every subtitle.
		textView.setLetterSpacing(0.1f);

		return textView;
	}

	private void init() {
		mTextViewPool = new GkTextViewPool(getContext());
		// Fresh defaults leave mTextSize at -1 until the first onLayout computes it.
		setDefaultValue(new DefaultValueBuilder());
	}

	/**
	 * 描述： 根据字幕唯一标识, 消除对应的字幕
	 *
	 * @param id
	 */
	public void dismiss(String id) {
		// An unknown id yields null here, which recycle ignores, so dismissing the same id twice
		// has no effect.
		StrokeTextView theView = mSubtitleView.remove(id);
		mTextViewPool.recycle(theView);
	}

	public DefaultValueBuilder getBuilder() {
		return builder;
	}

	/**
	 * 描述： 设置字幕展示时的默认属性
	 *
	 * @param mBuilder
	 */
	public void setDefaultValue(final DefaultValueBuilder mBuilder) {
		builder = mBuilder;
	}

	/**
	 * 描述 :展示字幕, 设置字幕展示方位， 展示方式
	 *
	 * @param mSubtitle
	 */
	public void show(final Subtitle mSubtitle) {

		final StrokeTextView strokeTextView = getFinalTextView(mSubtitle);

		// 设置字幕展示方位
		strokeTextView.setLayoutParams(getFinalParam(mSubtitle));

		// 设置字幕内容， 使其内部属性可以生效
		strokeTextView.setText(getFinalText(mSubtitle));

		// 防止重复添加
		ViewParent parent = strokeTextView.getParent();
		// addView throws IllegalStateException for a child that already has a parent, so the view
		// first leaves any current parent, including this layout.
		if (null != parent) {
			ViewGroup viewGroup = (ViewGroup) parent;
			viewGroup.removeView(strokeTextView);
		}

		addView(strokeTextView);
		// Keyed by id so that dismiss(id) can find and recycle this view.
		mSubtitleView.put(mSubtitle.id, strokeTextView);
	}

	// 根据view高度百分比动态调整字体大小
	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		int height = bottom - top;

		// Derives the size only while it is unset: a 720 px tall view at 0.08 gives (int) 57.6 =
		// 57 px. Once the size is positive, later layouts leave it unchanged.
		if (builder.mTextSize <= 0 && builder.mTextSizePercent > 0) {
			builder.mTextSize = (int) (height * builder.mTextSizePercent);
		}

		// Fallback when the percentage is not positive or the height is too small: a 10 px height
		// gives (int) 0.8 = 0, which becomes 20 px.
		if (builder.mTextSize <= 0) {
			builder.mTextSize = 20;
		}
	}

	public void release() {
		// The views are detached from this layout before the pool drops its lists.
		removeAllViews();

		if (mSubtitleView != null) {
			mSubtitleView.clear();
		}

		if (null != mTextViewPool) {
			mTextViewPool.recycleAll();
		}
	}
}
