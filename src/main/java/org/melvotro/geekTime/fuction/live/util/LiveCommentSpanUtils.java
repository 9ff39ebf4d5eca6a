/*
 * Turns short bracketed tokens in live chat text into inline image spans: rank badges, a VIP
 * badge, and action badges for buy, share, welcome and follow messages. The fixed spanEntities
 * list pairs each token with a drawable. Both drawSpan variants walk that list and cover the first
 * occurrence of each token with a LiveSpaceSpan, and the longer variant also makes the action
 * badges clickable through OnLiveCommentSpanClickedListener. The getter methods turn integer codes
 * into tokens, so callers can build text for drawSpan to decorate.
 */
package org.melvotro.geekTime.fuction.live.util;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import com.core.util.DisplayUtil;

import io.reactivex.rxjava3.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.fuction.live.module.LiveExtraBean;

public class LiveCommentSpanUtils {

    public static final String PLACE_HOLDER_USER_TAG_1 = "[u1]";
    public static final String PLACE_HOLDER_USER_TAG_2 = "[u2]";
    public static final String PLACE_HOLDER_USER_TAG_3 = "[u3]";
    public static final String PLACE_HOLDER_USER_TAG_4 = "[u4]";
    public static final String PLACE_HOLDER_USER_TAG_5 = "[u5]";
    public static final String PLACE_HOLDER_USER_TAG_6 = "[u6]";

    public static final String PLACE_HOLDER_STATUS_BUY = "[b]";
    public static final String PLACE_HOLDER_STATUS_SHARE = "[s]";
    public static final String PLACE_HOLDER_STATUS_WELCOME = "[w]";
    public static final String PLACE_HOLDER_STATUS_FOLLOW = "[f]";

    public static final String PLACE_HOLDER_PVIP = "[pv]";

    /**
     * Pairs a token with the drawable resource that is drawn over it.
     */
    public static class SpanEntity {
        private final String placeHolder;
        private final int resourceId;

        public SpanEntity(String placeHolder, int resourceId) {
            this.placeHolder = placeHolder;
            this.resourceId = resourceId;
        }
    }

    /**
     * Sets the order in which drawSpan scans for tokens; any token missing from this list stays as
     * plain text.
     */
    private static final List<SpanEntity> spanEntities = new ArrayList<SpanEntity>() {
        {
            add(new SpanEntity(PLACE_HOLDER_USER_TAG_1, R.mipmap.ic_live_rank_su));
            add(new SpanEntity(PLACE_HOLDER_USER_TAG_2, R.mipmap.ic_live_rank_min));
            add(new SpanEntity(PLACE_HOLDER_USER_TAG_3, R.mipmap.ic_live_rank_ba));
            add(new SpanEntity(PLACE_HOLDER_USER_TAG_4, R.mipmap.ic_live_rank_god));
            add(new SpanEntity(PLACE_HOLDER_USER_TAG_5, R.mipmap.ic_live_rank_monster));
            add(new SpanEntity(PLACE_HOLDER_PVIP, R.mipmap.ic_pvip_free));
            add(new SpanEntity(PLACE_HOLDER_STATUS_BUY, R.mipmap.ic_live_qugoumai));
            add(new SpanEntity(PLACE_HOLDER_STATUS_SHARE, R.mipmap.ic_live_woyefenxiang));
            add(new SpanEntity(PLACE_HOLDER_STATUS_WELCOME, R.mipmap.ic_live_quhuanying));
            add(new SpanEntity(PLACE_HOLDER_STATUS_FOLLOW, R.mipmap.ic_live_woyeguanzhu));
        }
    };


    /**
     * 返回当前评论的SpannableStringBuilder
     */
    public static SpannableStringBuilder drawSpan(Context context, StringBuilder builder) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(builder);
        for (SpanEntity spanEntity : spanEntities) {
            // indexOf finds only the first occurrence, so each token is drawn at most once. For
            // "[u2][b]", [u2] covers 0 to 4 and [b] covers 4 to 7, and any repeat of a token stays
            // as text.
            int index = builder.indexOf(spanEntity.placeHolder);
            if (index != -1) {
                // Covers the whole token, passing 2 dp converted to pixels for the device density
                // as both extra arguments.
                spannableStringBuilder.setSpan(new LiveSpaceSpan(context, spanEntity.resourceId, DisplayUtil.dip2px(context, 2.0F), DisplayUtil.dip2px(context, 2.0F)), index, index + spanEntity.placeHolder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableStringBuilder;
    }

    /**
     * 返回当前评论的SpannableStringBuilder
     */
    public static SpannableStringBuilder drawSpan(Context context, StringBuilder builder, String id, String label, LiveExtraBean extra, int shenfen, OnLiveCommentSpanClickedListener listener) {
        // Action tokens get an image with arguments 30 and 0, plus a ClickableSpan over the same
        // range. The VIP token gets no span at all. Rank tokens get an image with 5 and 5, passed
        // as is rather than converted from dp.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(builder);
        for (SpanEntity spanEntity : spanEntities) {
            int index = builder.indexOf(spanEntity.placeHolder);
            if (index != -1) {
                if (spanEntity.placeHolder.equals(PLACE_HOLDER_STATUS_BUY) || spanEntity.placeHolder.equals(PLACE_HOLDER_STATUS_SHARE)
                        || spanEntity.placeHolder.equals(PLACE_HOLDER_STATUS_WELCOME) || spanEntity.placeHolder.equals(PLACE_HOLDER_STATUS_FOLLOW)) {
                    spannableStringBuilder.setSpan(new LiveSpaceSpan(context, spanEntity.resourceId, 30, 0), index, index + spanEntity.placeHolder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View view) {
                            // Runs at tap time with the values captured in this call. The listener
                            // must be non-null whenever the text holds an action token, or the tap
                            // throws.
                            listener.onLiveCommentSpanClicked(spanEntity.placeHolder, id, label, extra, shenfen);
                        }
                    }, index, index + spanEntity.placeHolder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                } else if (spanEntity.placeHolder.equals(PLACE_HOLDER_PVIP)) {
                    // the vip placeholder gets no span here
                } else {
                    spannableStringBuilder.setSpan(new LiveSpaceSpan(context, spanEntity.resourceId, 5, 5), index, index + spanEntity.placeHolder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return spannableStringBuilder;
    }

    public interface OnLiveCommentSpanClickedListener {
        void onLiveCommentSpanClicked(String placeHolder, String id, String label, LiveExtraBean extra, int shenfen);
    }


    /**
     * Maps rank 1 to 5 onto [u1] to [u5]; any other value, zero and negatives included, gives an
     * empty string.
     */
    public static String getUserTagPlaceHolder(int xueInt) {
        String tagHolder = "";
        switch (xueInt) {
            case 1:
                tagHolder = PLACE_HOLDER_USER_TAG_1;
                break;
            case 2:
                tagHolder = PLACE_HOLDER_USER_TAG_2;
                break;
            case 3:
                tagHolder = PLACE_HOLDER_USER_TAG_3;
                break;
            case 4:
                tagHolder = PLACE_HOLDER_USER_TAG_4;
                break;
            case 5:
                tagHolder = PLACE_HOLDER_USER_TAG_5;
                break;
            default:
                break;
        }
        return tagHolder;
    }

    /**
     * Maps message type 1 to buy, 2 to share, 3 to welcome and 4 to follow; any other type gives
     * an empty string.
     */
    public static String getStatusPlaceHolder(int msgType) {
        String PlaceHolder = "";
        switch (msgType) {
            case 1:
                PlaceHolder = PLACE_HOLDER_STATUS_BUY;
                break;
            case 2:
                PlaceHolder = PLACE_HOLDER_STATUS_SHARE;
                break;
            case 3:
                PlaceHolder = PLACE_HOLDER_STATUS_WELCOME;
                break;
            case 4:
                PlaceHolder = PLACE_HOLDER_STATUS_FOLLOW;
                break;
            default:
                break;
        }
        return PlaceHolder;
    }

    public static String getVipPlaceHolder(int vipInt) {
        // Tests bit 4 only: 16 or 17 gives 1 and so the [pv] token, while 15 gives 0 and an empty
        // string.
        int i = (vipInt >> 4) & 1;
        String vipHolder = "";
        if (i == 1) {
            vipHolder += PLACE_HOLDER_PVIP;
        }
        return vipHolder;
    }
}
