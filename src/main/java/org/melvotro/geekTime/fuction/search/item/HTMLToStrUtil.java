/*
 * Turns text with <em>…</em> markers into a SpannableString where each marked run is colored and
 * emphasized. A regex pass first records where each marked run will sit once the tags are gone.
 * The tags are then stripped and those recorded ranges are styled. Text without matches comes back
 * unstyled.
 */
package org.melvotro.geekTime.fuction.search.item;

import android.graphics.Typeface;
import android.os.Build;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;

public class HTMLToStrUtil {
    //需求：有一段html源码，将其中<em></em>包裹的文字高亮显示出来
    //原理：<em></em>有关键字时，循环遍历出每个关键字的起止位置，将其记录
    //在substring1和substring2中。然后，去掉<em></em>标记，
    // 依照之前记录的位置，生成Spannable
    public static SpannableString generateHightLightString(String string,int color) {
        List<Integer> substring1 = new ArrayList<>();//关键字高亮的起始位置标记
        List<Integer> substring2 = new ArrayList<>();//关键字高亮的结束位置标记
        try{
            Matcher matcher = Pattern.compile("<em>(.*?)</em>").matcher(string);
            int index1 = 1;
            int index2 = 0;
            while (matcher.find()) {
                int s = matcher.start();//这里是匹配到的（例如<em>中国</em>）关键字的起始位置
                int e = matcher.end();//这里是匹配到的（例如<em>中国</em>）关键字的结束位置
                // With k earlier matches (index1 = k+1, index2 = k) this works out to s - 9k,
                // since each earlier pair removed 4 + 5 characters; for "a<em>bc</em>d<em>e</em>"
                // the starts are 1 and 13 - 9 = 4.
                substring1.add(s + 4 - (index1*4) - (index2*5));//这里需要注意，之前如果有<em></em>的文字，要相应的减去index前边文字标记的位置
                // The end also drops this match's own <em> and </em>, giving e - 9 - 9k; the same
                // example yields 12 - 9 = 3 and 23 - 18 = 5, which marks "bc" and "e" in "abcde".
                substring2.add(e -5 - (index1*4) - (index2*5));//这里需要注意，之前如果有<em></em>的文字，要相应的减去index前边文字标记的位置
                index1++;
                index2++;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        String simple = string
                .replace("<em>", "")
                .replace("</em>", "");//去掉标记，不显示标记在页面上
        SpannableString spannableString = new SpannableString(simple);
        for (int i = 0; i < substring1.size(); i++) {
            ForegroundColorSpan colorspan = new ForegroundColorSpan(color);//文字颜色样式
            spannableString.setSpan(colorspan, substring1.get(i), substring2.get(i), SPAN_EXCLUSIVE_EXCLUSIVE);
            // A TypefaceSpan built from a Typeface exists only from API 28, so older systems fall
            // back to a bold StyleSpan over the same range.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Typeface typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);
                spannableString.setSpan(new TypefaceSpan(typeface), substring1.get(i), substring2.get(i), SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), substring1.get(i), substring2.get(i), SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }
}
