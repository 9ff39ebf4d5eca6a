/*
 * Switches the publish screen from its composing area to a preview of the content being forwarded,
 * which is read from the activity's cacheData. configTransmitUi is the entry point. It wires the
 * comment toggle, then picks one of three preview layouts by checking, in order, for shared text,
 * then attachments, then the source type. Each branch inflates its layout into the cleared content
 * frame and fills the author row through userInfoShow. attachTitleFix then chooses between a
 * one-line title with a subtitle and a two-line title alone. The toggle and the preview share the
 * cacheData.isComment flag with the activity.
 */
package org.melvotro.geekTime.project.tribe.publish.publishAll.uiHeiler;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.core.app.BaseApplication;
import com.core.log.CatchHook;
import com.core.util.CollectionUtil;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.core.util.strformat.TimeFromatUtil;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.rv.GkGridLayoutManager;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.bean.Item;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.zhiMyDiyPackage.widget.MediaGridInset;
import org.melvotro.geekTime.project.tribe.publish.publishAll.PublishActivity;
import org.melvotro.geekTime.project.tribe.publish.publishAll.adapter.SubmitPhotoListAdapter;

public class TransmitUiHelper {

    /**
     * Registers the tap through the activity's Rx manager. Each tap flips cacheData.isComment and
     * copies the new value into the icon's selected state, so the icon and the stored flag stay in
     * step.
     */
    private static void addIsCommentClick(final PublishActivity mCA, LinearLayout ll_is_comment, final ImageView iv_comment) {
        RxViewUtil.addOnClick(mCA.getRxManager(), ll_is_comment, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                mCA.cacheData.isComment = !mCA.cacheData.isComment;
                iv_comment.setSelected(mCA.cacheData.isComment);
            }
        });
    }

    /**
     * The passed view must contain the main title, the divider and the subtitle ids. With true,
     * the title is cut to one line and the divider and subtitle show. With false, the title may
     * use two lines, and the divider and subtitle are GONE, so they take no space.
     */
    private static void attachTitleFix(boolean isTwoRow, View view) {
        TextView tv_publish_main_title = view.findViewById(R.id.tv_publish_main_title);
        View interval = view.findViewById(R.id.public_title_interval);
        TextView tv_publish_sub_title = view.findViewById(R.id.tv_publish_sub_title);
        if (isTwoRow) {
            tv_publish_main_title.setMaxLines(1);
            tv_publish_main_title.setEllipsize(TextUtils.TruncateAt.END);
            interval.setVisibility(View.VISIBLE);
            tv_publish_sub_title.setVisibility(View.VISIBLE);
        } else {
            tv_publish_main_title.setMaxLines(2);
            tv_publish_main_title.setEllipsize(TextUtils.TruncateAt.END);
            interval.setVisibility(View.GONE);
            tv_publish_sub_title.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    public static void configTransmitUi(PublishActivity mCA, ContentUiHelper mContentUiHelper) {
        RelativeLayout rl_publish_area = mCA.findViewById(R.id.rl_tribe_publish_area);
        RelativeLayout rl_transmit_area = mCA.findViewById(R.id.rl_tribe_transmit_area);
        FrameLayout fr_tribe_transmit_content = mCA.findViewById(R.id.fr_tribe_transmit_content);
        LinearLayout ll_is_comment = mCA.findViewById(R.id.ll_is_comment);
        ImageView iv_comment = mCA.findViewById(R.id.iv_comment);

        // The handler is registered even when the row is hidden below for activities.
        addIsCommentClick(mCA, ll_is_comment, iv_comment);

        rl_publish_area.setVisibility(View.GONE);
        rl_transmit_area.setVisibility(View.VISIBLE);

        // When there is an activity id, the comment row is hidden entirely. Otherwise the icon
        // starts from the cached flag, so it shows the current state before any tap.
        if (!StrOperationUtil.isEmpty(mContentUiHelper.actionId)) {//如果是 活动
            ll_is_comment.setVisibility(View.GONE);
        } else {
            ll_is_comment.setVisibility(View.VISIBLE);
            iv_comment.setSelected(mCA.cacheData.isComment);
        }

        // Clearing the frame first keeps a repeated call from stacking a second preview on the
        // first.
        fr_tribe_transmit_content.removeAllViews();
        // The branch order sets priority: text beats attachments, and attachments beat the
        // source-type cases. A shared item with both text and images shows only its text.
        if (!StrOperationUtil.isEmpty(mCA.cacheData.otherShareInfo.article_content)) {//有评论
            View transmitHasWord = View.inflate(mCA, R.layout.layout_tribe_transmit_has_word, null);
            fr_tribe_transmit_content.addView(transmitHasWord);
            userInfoShow(mCA, transmitHasWord);
            String content;
            // Only source type 0 is flattened. Each whitespace character, including newlines and
            // tabs, becomes one space, so "a\n\tb" becomes "a  b" with two spaces. Other source
            // types keep their line breaks.
            if (mCA.cacheData.otherShareInfo.getSource_type() == 0) {
                Pattern compile = Pattern.compile("[\\s]");    //把所有空白字符替换为空格
                Matcher matcher = compile.matcher(mCA.cacheData.otherShareInfo.article_content);
                content = matcher.replaceAll(" ");
            } else {
                content = mCA.cacheData.otherShareInfo.article_content;
            }
            ((TextView) transmitHasWord.findViewById(R.id.tv_transmit_content)).setText(content);
        } else if (!CollectionUtil.isEmpty(mCA.cacheData.attach)) {//图片集合
            View transmitItems = View.inflate(mCA, R.layout.layout_tribe_transmit_has_items, null);
            fr_tribe_transmit_content.addView(transmitItems);
            userInfoShow(mCA, transmitItems);
            RecyclerView rv_photo_list = transmitItems.findViewById(R.id.rv_photo_list);
            /**截取到3个子元素**/
            ArrayList<Item> subList = new ArrayList<>();
            // Keeps the first three non-null attachments in their original order and skips nulls.
            // For example, [null, A, B, C, D] yields [A, B, C]. The loop stops as soon as three
            // are collected.
            for (int i = 0; i < mCA.cacheData.attach.size(); i++) {
                Item item = mCA.cacheData.attach.get(i);
                if (item!=null){
                    subList.add(item);
                    if (subList.size() >= 3) {
                        break;
                    }
                }
            }
            // The same spacing goes to the grid decoration and to the adapter, so the gaps and the
            // cell sizes agree.
            final int spacing = ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(), R.dimen.dp_9);
            final int selectedPhotoSize = ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(), R.dimen.dp_55);
            // Three columns match the three-item cap, so the preview fits in one row.
            rv_photo_list.setLayoutManager(new GkGridLayoutManager(mCA, 3));
            rv_photo_list.addItemDecoration(new MediaGridInset(3, spacing, false));
            SubmitPhotoListAdapter adapter = new SubmitPhotoListAdapter(mCA, rv_photo_list, spacing, selectedPhotoSize);
            adapter.setDatas(subList);
            rv_photo_list.setAdapter(adapter);
        } else if (mCA.cacheData.otherShareInfo.getSource_type() != 0) {
            View transmitOther = View.inflate(mCA, R.layout.layout_tribe_transmit_others, null);
            fr_tribe_transmit_content.addView(transmitOther);
            userInfoShow(mCA, transmitOther);

            ImageView iv_publish_icon = transmitOther.findViewById(R.id.iv_publish_icon);
            TextView tv_publish_main_title = transmitOther.findViewById(R.id.tv_publish_main_title);
            TextView tv_publish_sub_title = transmitOther.findViewById(R.id.tv_publish_sub_title);
            tv_publish_main_title.setText(mCA.cacheData.otherShareInfo.article_sharetitle);
            // The cover starts as the article cover. Only the live branch below replaces it, with
            // a local image resource.
            Object cover = mCA.cacheData.otherShareInfo.article_cover;
            if (mCA.cacheData.otherShareInfo.getSource_type() == 4) {
                tv_publish_sub_title.setText(mCA.cacheData.otherShareInfo.getArticle_subtitle());
                attachTitleFix(true, transmitOther);
            } else if (mCA.cacheData.otherShareInfo.getSource_type() == 7) {//直播
                // The cover is swapped before the time is parsed. If getTime() is not a number,
                // the exception is reported and the single-title layout is used, but the cover
                // stays the live image.
                try {
                    cover = R.mipmap.img_geek_live_play_share;
                    long time = Long.parseLong(mCA.cacheData.otherShareInfo.getTime());
                    tv_publish_sub_title.setText(ResUtil.getResString(mCA, R.string.live_play_start_time) + TimeFromatUtil.formatData("yyy-MM-dd HH:mm", time));
                    attachTitleFix(true, transmitOther);
                } catch (Exception ex) {
                    CatchHook.catchHook(ex);
                    attachTitleFix(false, transmitOther);
                }
            } else if (mCA.cacheData.tribeType == 8) {
                tv_publish_sub_title.setText(mCA.cacheData.otherShareInfo.getArticle_subtitle());
                attachTitleFix(true, transmitOther);
            }
            // The image is a 42dp square with a 3dp corner radius and shows the launcher icon
            // while loading.
            ImageLoadUtil.getInstance().loadImage(iv_publish_icon, GlideImageLoadConfig
                    .builder()
                    .source(cover)
                    .into(iv_publish_icon)
                    .override(ResUtil.getResDimensionPixelOffset(mCA, R.dimen.dp_42), ResUtil.getResDimensionPixelOffset(mCA, R.dimen.dp_42))
                    .roundRadius(ResUtil.getResDimen(iv_publish_icon.getContext(), R.dimen.dp_3))
                    .placeholder(R.mipmap.ic_launcher)
                    .build());
        } else {
            // Source type 0 with no text and no attachments. This branch uses the avatar
            // placeholder, and the subtitle alone decides the title form: an empty subtitle gives
            // the two-line title, anything else gives one line plus the subtitle.
            View transmitOther = View.inflate(mCA, R.layout.layout_tribe_transmit_others, null);
            fr_tribe_transmit_content.addView(transmitOther);
            userInfoShow(mCA, transmitOther);
            //图片，main，sub
            ImageView iv_publish_icon = transmitOther.findViewById(R.id.iv_publish_icon);
            TextView tv_publish_main_title = transmitOther.findViewById(R.id.tv_publish_main_title);
            TextView tv_publish_sub_title = transmitOther.findViewById(R.id.tv_publish_sub_title);
            ImageLoadUtil.getInstance().loadImage(iv_publish_icon, GlideImageLoadConfig
                    .builder()
                    .source(mCA.cacheData.otherShareInfo.article_cover)
                    .into(iv_publish_icon)
                    .override(ResUtil.getResDimensionPixelOffset(mCA, R.dimen.dp_42), ResUtil.getResDimensionPixelOffset(mCA, R.dimen.dp_42))
                    .roundRadius(ResUtil.getResDimen(iv_publish_icon.getContext(), R.dimen.dp_3))
                    .placeholder(R.mipmap.img_avr_normal)
                    .build());
            tv_publish_main_title.setText(mCA.cacheData.otherShareInfo.article_sharetitle);
            if (StrOperationUtil.isEmpty(mCA.cacheData.otherShareInfo.getArticle_subtitle())) {
                attachTitleFix(false, transmitOther);
            } else {
                attachTitleFix(true, transmitOther);
                tv_publish_sub_title.setText(mCA.cacheData.otherShareInfo.getArticle_subtitle());
            }
        }
    }

    /**
     * Fills the author row that every preview layout contains: the column cover loaded with
     * transformation type 3 and an avatar placeholder, and the author name. The passed view must
     * hold both user ids.
     */
    private static void userInfoShow(PublishActivity mCA, View llTransmitHasWord) {
        ImageView iv_transmit_user = llTransmitHasWord.findViewById(R.id.iv_transmit_user);
        TextView tv_transmit_user = llTransmitHasWord.findViewById(R.id.tv_transmit_user);
        ImageLoadUtil.getInstance().loadImage(iv_transmit_user, GlideImageLoadConfig
                .builder()
                .source(mCA.cacheData.otherShareInfo.column_cover)
                .into(iv_transmit_user)
                .transformationType(3)
                .placeholder(R.mipmap.img_avr_normal)
                .build());
        tv_transmit_user.setText(mCA.cacheData.otherShareInfo.author_name);
    }
}
