/*
 * Shows HTML-like text with inline images in a TextView. Five bracketed tags map to local mipmap
 * resources, and any other img source is downloaded. setRichText wraps each tag in an img element
 * and passes the text to Html.fromHtml. Its ImageGetter returns an empty LevelListDrawable right
 * away and fills it later: local images synchronously through drawLocalImg, remote ones on an IO
 * thread before finishing on the main thread. Both paths enlarge the bitmap by FIX_RATE, scale it
 * to the first line's baseline, and install it with richTextRefresh, which sets the text again so
 * the new drawable is used.
 */
package org.melvotro.geekTime.framework.util.richTextUtil;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import com.core.app.BaseApplication;
import com.core.rxcore.GkSubscribe;
import com.core.util.StrOperationUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Pattern;

import org.melvotro.geekTime.R;

public class RichTextTool {
    //本地图片标签 "[点燃]", "[灰色极客币]", "[橙色极客币]", "[结课证书券]", "[灰色视频图标]" 及对应资源
    private static final HashMap<String, Integer> localImgDictionary = new HashMap<>();
    private static final ArrayList<String> localImgTag = new ArrayList<>();
    private Paint paint;
    //图片高度放大比例
    private static final float FIX_RATE = 1.145f;

    static {
        localImgDictionary.put("[点燃]", R.mipmap.img_tribe_like);
        localImgDictionary.put("[灰色极客币]", R.mipmap.ic_gray_geek_money);
        localImgDictionary.put("[橙色极客币]", R.mipmap.ic_orange_geek_money);
        localImgDictionary.put("[结课证书券]", R.mipmap.ic_certificate_ticket_s);
        localImgDictionary.put("[灰色视频图标]", R.mipmap.ic_title_gray_videow);

        localImgTag.add("[点燃]");
        localImgTag.add("[灰色极客币]");
        localImgTag.add("[橙色极客币]");
        localImgTag.add("[结课证书券]");
        localImgTag.add("[灰色视频图标]");
    }

    /**
     * 结尾是图片时加空格
     *
     * @param content 内容
     * @return 可能被改变的
     */
    private String contentPrefix(String content) {
        // For example, text ending in <img src="a.png"> gets a trailing space. An ending such as
        // a.png" /> with a slash is not matched, and other extension spellings are not matched
        // either.
        boolean hadTag = false;
        for (String tag : localImgTag) {
            if (content.endsWith(tag)) {
                hadTag = true;
            }
        }
        if (content.endsWith(".jpg\">") ||
                content.endsWith(".jpeg\">") ||
                content.endsWith(".JPG\">") ||
                content.endsWith(".JPEG\">") ||
                content.endsWith(".png\">") ||
                content.endsWith(".PNG\">") ||
                content.endsWith(".gif\">") ||
                content.endsWith(".Gif\">")) {
            hadTag = true;
        }
        if (hadTag) {
            content = content + " ";
        }

        return content;
    }

    /**
     * 加载本地图片
     *
     * @param textView   textview
     * @param localResId 本地资源id
     * @return LevelListDrawable
     */
    private LevelListDrawable drawLocalImg(Resources res, TextView textView, int localResId, LevelListDrawable mDrawable) {
        // Returns the drawable still empty when the id is 0, decoding fails, or scaling yields
        // null.
        if (localResId == 0) return mDrawable;
        Bitmap decodeResource = BitmapFactory.decodeResource(res, localResId);
        if (decodeResource == null) return mDrawable;
        // fixBitmap and getTextHeightImg each recycle their input, so decodeResource and newBitmap
        // must not be used after these calls.
        Bitmap newBitmap = fixBitmap(decodeResource);
        Bitmap textHeightImg = getTextHeightImg(newBitmap, textView);
        if (textHeightImg == null) return mDrawable;
        richTextRefresh(res, textHeightImg, textView, mDrawable);
        return mDrawable;
    }

    /**
     * 创建一个更大的
     *
     * @param oldBmp oldBmp
     * @return 创建一个新的bitmap，将原来的bitmap2放到bitmap1中
     */
    private Bitmap fixBitmap(Bitmap oldBmp) {
        //1 create BitMap1 and Canvas
        //得到新的图片长宽
        int newImgWidth = oldBmp.getWidth();
        int newImgHeight = (int) (oldBmp.getHeight() * FIX_RATE);
        Bitmap newBitMap = Bitmap.createBitmap(newImgWidth, newImgHeight, oldBmp.getConfig());
        Canvas cv = new Canvas(newBitMap);
        //2 在原来的基础将原来的bitmap2放到bitmap1中
        cv.drawBitmap(oldBmp, 0, 0, paint);
        oldBmp.recycle();//回收老的
        return newBitMap;
    }

    /**
     * 设置Bitmap等比例拉伸
     *
     * @param oldBmp   原始的bitmap
     * @param textView textView 基准线获取
     * @return 适合高度的bitmap
     */
    private Bitmap getTextHeightImg(Bitmap oldBmp, TextView textView) {
        // Measuring with unspecified sizes builds a layout when the view has not been laid out
        // yet, because getLineBaseline needs one.
        if (textView.getLayout() == null) {
            textView.measure(0, 0);
        }
        //1 得到基准线的高度
        int lineBaseline = textView.getLayout().getLineBaseline(0);
        int padding = textView.getPaddingTop();
        // For example, a baseline of 40 and a top padding of 4 give a target of 36, so a 40x45
        // bitmap scales by 0.8 to 32x36.
        float scaledHeight = (lineBaseline - padding) * 1.0f;
        //2 拉伸比例
        float scale = scaledHeight / oldBmp.getHeight();
        Bitmap newBitmap = Bitmap.createScaledBitmap(
                oldBmp, (int) (oldBmp.getWidth() * scale),
                (int) (oldBmp.getHeight() * scale), false);
        //回收老Bitmap2
        oldBmp.recycle();
        return newBitmap;
    }

    /**
     * 将图片设置到mDrawable并刷新textView
     *
     * @param newBitmap 要显示的bitmap
     * @param textView  textView
     */
    private void richTextRefresh(
            Resources res, Bitmap newBitmap,
            TextView textView,
            LevelListDrawable mDrawable) {
        if (res == null || newBitmap == null || textView == null || newBitmap.isRecycled())
            return;
        Drawable drawable = new BitmapDrawable(res, newBitmap);
        // The image is added for level 1 only; before setLevel(1) the drawable shows nothing.
        mDrawable.addLevel(1, 1, drawable);
        //显示拉伸后的宽高
        int showWidth = (int) (newBitmap.getWidth() * FIX_RATE);
        int showHeight = newBitmap.getHeight();
        // Only the width is widened by FIX_RATE. The top bound is raised by 0.145 of the height.
        // For example, 32x36 gives width (int) 36.64 = 36 and top -(int) 5.22 = -5, so the bounds
        // are (0, -5, 36, 36).
        mDrawable.setBounds(0, -(int) (showHeight * (FIX_RATE - 1)), showWidth, showHeight);
        mDrawable.setLevel(1);
        //重新设置text，否则不生效
        CharSequence text = textView.getText();
        textView.setText(text);
        //涉及到imgCenter不居中的问题，采用invalidate
        textView.invalidate();
    }

    /**
     * 判断是否有本地图片标签或者网络图片存在
     *
     * @param content content
     * @return 存在结果
     */
    public boolean hadImgTag(String content) {
        boolean result = false;
        //网络图片的正则表达式
        Pattern pattern = Pattern.compile("<img src=[\\S]+>");
        for (int i = 0; i < localImgTag.size(); i++) {
            if (content.contains(localImgTag.get(i))) {
                result = true;
                break;
            }
            // The regex is tried only on the last pass, after none of the local tags was found.
            if (i + 1 == localImgTag.size() && pattern.matcher(content).find()) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * 设置富文本
     *
     * @param textView         textView
     * @param originFormatText originFormatText
     */
    public void setRichText(final TextView textView, String originFormatText) {
        // With null text or a null view, nothing changes. An empty string clears the view.
        if (originFormatText == null || textView == null) return;
        if (originFormatText.equals("")) {
            textView.setText("");
            return;
        }
        // Replaces the shared paint that fixBitmap draws with, and that includes downloads still
        // running from an earlier call.
        paint = new Paint();
        paint.setAntiAlias(true);//消除锯齿
        //结尾是图片时加空格
        originFormatText = contentPrefix(originFormatText);
        //格式化“[点燃]，[灰色极客币]”机制，使其符合Html.fromHtml的格式
        for (int i = 0; i < RichTextTool.localImgTag.size(); i++) {
            final String realUrl = RichTextTool.localImgTag.get(i);
            // For example, a[点燃]b becomes a<img src="[点燃]">b, so Html.fromHtml gives [点燃] to the
            // ImageGetter as the source.
            originFormatText = originFormatText.replace(realUrl, "<img src=\"" + realUrl + "\">");
        }
        textView.setText(Html.fromHtml(originFormatText, new Html.ImageGetter() {
            @SuppressLint("CheckResult")
            @Override
            public Drawable getDrawable(final String imgUrl) {
                // A new drawable for each image is returned at once with no level content. It
                // stays invisible until richTextRefresh installs an image and bounds on this same
                // object.
                final LevelListDrawable mDrawable = new LevelListDrawable();
                if (StrOperationUtil.isEmpty(imgUrl)) return mDrawable;
                //赋予mDrawable !!! 需要Bitmap
                final Resources res = BaseApplication.getContext().getResources();
                // Marks the source as local. A local tag with no dictionary entry still skips the
                // download.
                boolean tag = false;
                for (int i = 0; i < RichTextTool.localImgTag.size(); i++) {
                    String s = RichTextTool.localImgTag.get(i);
                    if (imgUrl.equals(s)) {
                        //该url是本地
                        tag = true;
                        Integer localResIds = RichTextTool.localImgDictionary.get(s);
                        if (localResIds != null) {
                            drawLocalImg(res, textView, localResIds, mDrawable);
                        }
                    }
                }
                if (!tag) {
                    // The blocking download and decode run on the IO scheduler. Scaling and
                    // installing run on the main thread because they read the TextView layout and
                    // set its text.
                    Observable.create(new GkSubscribe<Bitmap>() {
                        @Override
                        public Bitmap execute()
                                throws Throwable {
                            URL url = new URL(imgUrl);
                            Bitmap oldBmp;
                            try (InputStream in = url.openStream()) {//get inputStream of image
                                oldBmp = BitmapFactory.decodeStream(in);
                            }
                            // When the stream cannot be decoded, null is returned and the consumer
                            // below returns early, so the drawable stays empty.
                            if (oldBmp == null) return null;
                            //2 得到产品需要的bitmap
                            return fixBitmap(oldBmp);
                        }

                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer<Bitmap>) resultBitmap -> {
                        if (resultBitmap == null) return;
                        //加载图片
                        //根据文字高度做调整
                        richTextRefresh(res, getTextHeightImg(resultBitmap, textView), textView, mDrawable);
                    });
                }
                return mDrawable;
            }
        }, null));
    }
}
