/*
 * Turns several kinds of share input into a draft for the tribe publish screen and then opens
 * PublishActivity. umShareMethod is the main dispatcher: a saved image path opens the screen
 * directly, a numeric tribe_type builds a link or column draft from the parameter map, and type 9
 * first fetches the post through actionDetail and builds a forwarded-post draft in its callback. A
 * bare image URL goes through shareUrlImage and saveImageUrlInLocal, which download it, write it
 * to a JPEG file and open the screen with that path. tribeDsApiShare converts an already fetched
 * TribeDetailResult into a cached draft, while rawEnterMethod checks verification, copies Bundle
 * extras onto the launch Intent and seeds PublishDataHelper. The string keys such as
 * share_shake_image_tag, tribe_type, classDetailInfo and classInfo_column_intro_result link the
 * methods that produce Bundles to rawEnterMethod, which reads them back.
 */
package org.melvotro.geekTime.project.tribe.publish;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.core.app.AtyManager;
import com.core.base.BaseActivity;
import com.core.http.EasyHttp;
import com.core.http.exception.ApiException;
import com.core.log.CatchHook;
import com.core.util.CollectionUtil;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.google.gson.Gson;
import com.smallelement.dialog.BasePowfullDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.found.ArticleDetailResult;
import org.melvotro.geekTime.framework.application.AppActivityLifecycleCallbacks;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.framework.util.helperutil.NetBaseHelperUtil;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.tribe.bean.TribeDetailAttach;
import org.melvotro.geekTime.project.tribe.bean.TribeDetailChannel;
import org.melvotro.geekTime.project.tribe.bean.TribeDetailResult;
import org.melvotro.geekTime.project.tribe.bean.TribeTopic;
import org.melvotro.geekTime.project.tribe.bean.UploadColumnInfo;
import org.melvotro.geekTime.project.tribe.bean.UploadLivePlayInfo;
import org.melvotro.geekTime.project.tribe.bean.UploadVoteInfo;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.bean.Item;
import org.melvotro.geekTime.project.tribe.publish.publishAll.PublishActivity;
import org.melvotro.geekTime.project.tribe.publish.publishAll.PublishDataHelper;
import org.melvotro.geekTime.project.tribe.publish.publishAll.util.TribeEditText;
import org.melvotro.geekTime.third.shareBoxSaveImg.NewImgPathUtils;
import org.melvotro.geekTimeKtx.funtion.verify.VerifyHelper;
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.screenshot.ShotShareUtil;

/**
 * Static helpers only; the class keeps no mutable state, so each call builds its own
 * PublishDataHelper, Gson and Bundle.
 */
public class PublishEnterUtil {
    /**
     * Relative endpoint path for the post-detail request; it is also passed to
     * AppProgressSubScriber as the API name for that request.
     */
    private  static  String ACTION_DETAIL_URL = "serv/v1/posts/detail";

    /**
     * Callback contract for actionDetail: BaseLoadingView supplies the loading-dialog and error
     * hooks, and success receives the parsed detail; the anonymous implementation in umShareMethod
     * overrides getLoadingDialog and handleException as well.
     */
    public interface ActionDetailView extends  BaseLoadingView{
          void success(TribeDetailResult result);
    }

    /**
     * 请求帖子详情
     * @param context  上下文
     * @param postId  帖子 id
     * @param loadingView  加载 view
     */
    @SuppressLint("CheckResult")
    public static void actionDetail(Context context, String postId, ActionDetailView loadingView) {
        // Holds the subscriber created inline in the subscribe call below; nothing else in this
        // method reads it afterwards.
        AppProgressSubScriber subscribe = null;
        // Posts post_id together with original=1 through GkParamConvert, runs the request on the
        // io scheduler and delivers the result on the Android main thread, so the callback can
        // touch views and start activities.
        EasyHttp
                .post(ACTION_DETAIL_URL)
                .baseUrl("https://api.example/")
                .setParamConvert(new GkParamConvert())
                .params("post_id", postId)
                .params("original", 1)
                .execute(TribeDetailResult.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscribe = new AppProgressSubScriber<TribeDetailResult>(context, loadingView, ACTION_DETAIL_URL, (context instanceof BaseActivity ? loadingView : null)) {
                    @Override
                    public void onResultSuccess(TribeDetailResult data) {
                          // Runs on the main thread because of observeOn above. Failures do not
                          // reach this point; they go to the subscriber's own error path, which
                          // gets loadingView as its loading source only when context is a
                          // BaseActivity and null otherwise.
                          loadingView.success(data);
                    }
                });

    }

    /**
     * Copies share-card fields from one column or live attachment of a forwarded post into the
     * ArticleDetailResult that is being built. It dispatches on attach.type together with the
     * matching info object, and fills cover, title and subtitle differently for each case. A type
     * with no matching branch changes only the source type.
     */
    private static void fixTransmitShareInfo(ArticleDetailResult article, TribeDetailAttach attach) {
        // The source type is set before any checks, so it stays on the article even when a branch
        // below returns early or when no branch matches.
        article.setSource_type(attach.type);
        // For type 4, content must parse as a long. The parsed value is thrown away: the call only
        // validates, and on failure the method returns after setting the source type but leaves
        // cover and titles untouched. For example, content "123" passes, while "abc" is logged and
        // skipped.
        if ((attach.type == 4) && (attach.extra.column_info != null)) {
            try {
                Long.parseLong(attach.content);
            } catch (NumberFormatException e) {
                CatchHook.catchHook(e);
                return;
            }
            UploadColumnInfo ci = attach.extra.column_info;
            article.article_cover = ci.column_cover;
            article.article_sharetitle = ci.column_title;
            article.article_subtitle = ci.column_author;
        } else if ((attach.type == 5) && (attach.extra.column_info != null)) {
            try {
                UploadColumnInfo ci = attach.extra.column_info;
                article.article_cover = ci.column_cover;
                article.article_sharetitle = ci.column_title;
                article.article_subtitle = ci.sub_title;
            } catch (Exception e) {
                CatchHook.catchHook(e);
            }
        } else if ((attach.type == 6) && (attach.extra.column_info != null)) {
            UploadColumnInfo ci = attach.extra.column_info;
            article.article_cover = ci.column_cover;
            article.article_sharetitle = ci.column_title;
            article.article_subtitle = ci.sub_title;
        } else if ((attach.type == 7) && (attach.extra.live_info != null)) {
            // A live attachment takes its title from the attachment content, with null turned into
            // an empty string, clears the cover, and copies the live start time. The subtitle is
            // not touched.
            UploadLivePlayInfo lp = attach.extra.live_info;
            article.article_sharetitle = attach.content == null ? "" : attach.content;
            article.article_cover = "";
            article.setTime(lp.start_time);
        } else if ((attach.type == 8) && (attach.extra.column_info != null)) {
            UploadColumnInfo ci = attach.extra.column_info;
            article.article_cover = ci.column_cover;
            article.article_sharetitle = ci.column_title;
            article.article_subtitle = ci.sub_title;
        }
    }

    /**
     * Entry point that turns a restored Bundle into a PublishActivity Intent. It bails out to the
     * verification flow when the user is not verified, copies every non-empty string extra across,
     * normalises tribe_type, and for plain (type -1) drafts seeds PublishDataHelper with the
     * shared image or topic before starting the activity.
     */
    public static void rawEnterMethod(final Context context, @Nullable Bundle savedInstanceState) {
        // Verification is a precondition for publishing. When it fails, the verification flow
        // opens instead and no Intent is built or started.
        if (!VerifyHelper.hasVerify()) {
            VerifyHelper.jump2Verify();
            return;
        }
        // Opened with the caller's Context and started through ModuleStartActivityUtil at the end,
        // whether or not a Bundle was supplied.
        Intent newIntent = new Intent(context, PublishActivity.class);
        String shakeImageTag = "";
        String tribeTopicInfo = "";
        // Stays -1 unless the Bundle carries a tribe_type outside 0..3. The value -1 selects the
        // plain-draft seeding below.
        int type = -1;
        // When there is no Bundle, the Intent carries no extras and, because both strings stay
        // empty, no draft data is seeded; the screen simply opens.
        if (savedInstanceState != null) {
            shakeImageTag = savedInstanceState.getString("share_shake_image_tag");
            tribeTopicInfo = savedInstanceState.getString("tribe_topic_info");
            String column_intro_result = savedInstanceState.getString("classInfo_column_intro_result");
            String classDetailInfo = savedInstanceState.getString("classDetailInfo");
            String tribeShareLink = savedInstanceState.getString("tribe_share_link");
            String defaultChannelTag = savedInstanceState.getString("default_channel_tag");
            // Each extra is copied only when it is non-empty, so PublishActivity can treat a
            // missing key and an empty value the same way.
            if (!StrOperationUtil.isEmpty(shakeImageTag)) {
                newIntent.putExtra("share_shake_image_tag", shakeImageTag);
            }
            if (!StrOperationUtil.isEmpty(tribeTopicInfo)) {
                newIntent.putExtra("tribe_topic_info", tribeTopicInfo);
            }
            if (!StrOperationUtil.isEmpty(column_intro_result)) {
                newIntent.putExtra("classInfo_column_intro_result", column_intro_result);
            }
            if (!StrOperationUtil.isEmpty(classDetailInfo)) {
                newIntent.putExtra("classDetailInfo", classDetailInfo);
            }
            if (!StrOperationUtil.isEmpty(tribeShareLink)) {
                newIntent.putExtra("tribe_share_link", tribeShareLink);
            }
            if (!StrOperationUtil.isEmpty(defaultChannelTag)) {
                newIntent.putExtra("default_channel_tag", defaultChannelTag);
            }
            // Bundle.getInt returns 0 for a missing key, so an absent tribe_type also falls into
            // this 0..3 group and is sent as -1. Any other stored value, including -1 itself, is
            // copied through unchanged; for example 9 stays 9, and 2 becomes -1.
            if (savedInstanceState.getInt("tribe_type") == 0 || savedInstanceState.getInt("tribe_type") == 1
                    || savedInstanceState.getInt("tribe_type") == 2 || savedInstanceState.getInt("tribe_type") == 3) {
                newIntent.putExtra("tribe_type", -1);
            } else {
                type = savedInstanceState.getInt("tribe_type");
                newIntent.putExtra("tribe_type", type);
            }
        }
        // Only plain drafts are seeded here; typed drafts such as 4 or 9 rely on the extras copied
        // above.
        if (type == -1) {
            // A shared image path takes priority over a topic. The topic JSON, if present, is
            // parsed with Gson and passed along with type -1 to addRowData.
            if (!StrOperationUtil.isEmpty(shakeImageTag)) {
                PublishDataHelper dataHelper = new PublishDataHelper(context);
                TribeTopic tribeTopic = null;
                if (!StrOperationUtil.isEmpty(tribeTopicInfo)) {
                    tribeTopic = new Gson().fromJson(tribeTopicInfo, TribeTopic.class);
                }
                dataHelper.addRowData(type, tribeTopic);
            } else if (!StrOperationUtil.isEmpty(tribeTopicInfo)) {
                TribeTopic tribeTopic = new Gson().fromJson(tribeTopicInfo, TribeTopic.class);
                PublishDataHelper dataHelper = new PublishDataHelper(context);
                dataHelper.addNewData("", null, "", tribeTopic, type, false, null, null, false);
            }
        }
        // Starts the activity even when none of the seeding branches ran.
        ModuleStartActivityUtil.startActivity(context, newIntent);

    }

    /**
     * Downloads the image at photo as a Bitmap through ImageLoadUtil, writes it to a new local
     * file and opens the publish screen with that file path under share_shake_image_tag, the same
     * key rawEnterMethod reads. An empty URL returns at once and nothing is loaded.
     */
    private static void saveImageUrlInLocal(final Context context, final String photo) {
        if (StrOperationUtil.isEmpty(photo)) {
            return;
        }
        // The load finishes asynchronously, so this method returns before the file exists;
        // everything after the download happens in onResourceReady.
        ImageLoadUtil.getInstance().loadImage(context, GlideImageLoadConfig.builder()
                .source(photo).asType(1).transformationType(2)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Guard for an empty resource; nothing is saved or opened in that case.
                        if (resource == null) {
                            return;
                        }
                        try {
                            // Sets the ignore-next-photo flag on ShotShareUtil before the file is
                            // written to the path from NewImgPathUtils.
                            ShotShareUtil.getInstance().setIgnoreNextPhoto(true);
                            String filePath = NewImgPathUtils.getPhotoPath(context);
                            File file = new File(filePath);
                            try (FileOutputStream fos = new FileOutputStream(file)) {
                                // Saves at JPEG quality 100. The stream is closed by the
                                // try-with-resources block before the path is handed on, so the
                                // publish screen receives a complete file.
                                resource.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                                fos.flush();
                                fos.close();
                            }
                            // Any exception from writing the file or opening the screen is printed
                            // and reported to CatchHook, and the share is dropped without notice
                            // to the user.
                            Bundle bundle = new Bundle();
                            bundle.putString("share_shake_image_tag", filePath);
                            PublishActivity.comeIn(context, bundle);
                        } catch (Exception e) {
                            e.printStackTrace();
                            CatchHook.catchHook(e);
                        }
                    }

                    // Load failure only delegates to the base class: no file is written and the
                    // publish screen is not opened.
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                    }
                }).build());
    }

    /**
     * 应用在前台时把图片保存到本地并进入发布页
     * @param context
     * @param param
     */
    public static void shareUrlImage(final Context context, HashMap<String, String> param) {
        // Entry for sharing a remote image. It proceeds only while the app is in the foreground
        // and the current activity is a FragmentActivity that is not finishing.
        String photo = param.get("imgUrl");
        Activity activity = AtyManager.getInstance().currentActivity();
        // The instanceof test is false for a null current activity, so that case also returns
        // before activity.isFinishing is called.
        if (AppActivityLifecycleCallbacks.getInstance().isRunInBackground() || !(activity instanceof FragmentActivity) || activity.isFinishing()) {
            return;
        }
        // An empty or missing imgUrl is handled by saveImageUrlInLocal, which returns without
        // loading.
        saveImageUrlInLocal(context, photo);
    }

    /**
     * Builds a publish draft from an already fetched post detail, caches it through
     * PublishDataHelper.cacheNewestData and, when context is a BaseActivity, opens PublishActivity
     * with the serialized draft object and tribe_type. A forwarded post with attachments becomes
     * type 9; otherwise the post's own attachments decide the type.
     */
    public static void tribeDsApiShare(final Context context, TribeDetailResult response) {
        if (response == null) {
            return;
        }
        PublishDataHelper dataHelper = new PublishDataHelper(context);
        // Default for a draft without any recognised link attachment. When neither the forwarded
        // post nor the post has attachments, it stays -1 and savedObject stays null.
        int tribeType = -1;
        // Collects image and code attachments, in attachment order, for the draft's media list.
        ArrayList<Item> imageList = new ArrayList<>();
        // The single link or column object the draft points to. It is serialized into the launch
        // Bundle under a key that depends on its class.
        Object savedObject = null;
        String content = response.post.content;
        // Only the first topic of the post is used.
        TribeTopic tribeTopic = CollectionUtil.isEmpty(response.post.topic) ? null : response.post.topic.get(0);
        // 去掉正文开头的话题标签
        if (tribeTopic != null) {
            // Removes as many leading characters as the topic tag has, then trims. For example,
            // with tag "#ab#" (4 chars) and content "#ab# hi" (7 chars), 7 > 4, so content becomes
            // "hi". Content no longer than the tag is left as it is.
            int tagLength = tribeTopic.tag.length();
            if (content.length() > tagLength) {
                content = content.substring(tagLength).trim();
            }
        }
        // Filled from the post's channels after the attachment handling, whichever branch ran.
        ArrayList<TribeDetailChannel> tribeDetailChannelList = new ArrayList<>();
        // A forwarded post with attachments takes precedence; in that case the post's own
        // attachment list is ignored entirely.
        if (response.forward_post != null && !CollectionUtil.isEmpty(response.forward_post.attach)) {
            tribeType = 9;
            // Both user and post are needed to build the forward card; when either is missing, a
            // toast is shown in a BaseActivity and nothing is cached or opened.
            if (response.user == null || response.post == null) {
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).toastLong(ResUtil.getResString(context, R.string.data_before_down));
                }
                return;
            }
            // Forward card: the link field holds the post id, the avatar serves as column cover
            // (and as article cover when non-empty), and article_content keeps the raw post text
            // including any topic tag.
            ArticleDetailResult savedTranslateResult = new ArticleDetailResult();
            String columnURL = response.post.id;
            String avatar = response.user.avatar;
            String authorName = response.user.user_name;
            String transTitle = response.post.content;
            savedTranslateResult.shareSaleLink = (columnURL);
            savedTranslateResult.column_cover = (avatar);
            savedTranslateResult.author_name = (authorName);
            savedTranslateResult.article_content = (transTitle);
            if (!StrOperationUtil.isEmpty(avatar)) {
                savedTranslateResult.article_cover = avatar;
            }
            // The share title uses the tag-stripped content when there is a topic, and the raw
            // text otherwise.
            if (tribeTopic != null) {
                transTitle = content;
            }
            // With no text, the formatted author line from tribe_action_send_title becomes the
            // title and the subtitle is empty; with text, the text is the title and the author
            // line moves to the subtitle.
            if (StrOperationUtil.isEmpty(transTitle)) {
                savedTranslateResult.article_sharetitle = (context.getString(R.string.tribe_action_send_title, authorName));
                savedTranslateResult.article_subtitle = ("");
            } else {
                savedTranslateResult.article_sharetitle = (transTitle);
                savedTranslateResult.article_subtitle = (context.getString(R.string.tribe_action_send_title, authorName));
            }
            // Image and code attachments of the forwarded post go into the media list; column or
            // live attachments rewrite the card through fixTransmitShareInfo. Attachments with a
            // null extra are skipped, and if several column or live attachments appear, the last
            // one processed wins.
            for (int atch = 0; atch < response.forward_post.attach.size(); atch++) {
                TribeDetailAttach attach = response.forward_post.attach.get(atch);
                if (attach != null && attach.extra != null) {
                    if (attach.extra.image_info != null) {
                        Item item = new Item("image");
                        item.setUrl(attach.content);
                        item.setSign(attach.sign);
                        item.setImage_width(attach.extra.image_info.image_width);
                        item.setImage_height(attach.extra.image_info.image_height);
                        item.setSize(attach.extra.image_info.image_size);
                        imageList.add(item);
                    } else if (attach.extra.code_info != null) {
                        Item item = new Item("code");
                        item.setUrl(attach.extra.code_info.image);
                        item.setSavedCode(attach.content);
                        item.setUuid(attach.uuid);
                        imageList.add(item);
                    } else if (attach.extra.column_info != null || attach.extra.live_info != null) {
                        fixTransmitShareInfo(savedTranslateResult, attach);
                    }
                }
            }
            savedObject = savedTranslateResult;
        } else if (!CollectionUtil.isEmpty(response.post.attach)) {
            for (int atch = 0; atch < response.post.attach.size(); atch++) {
                TribeDetailAttach attach = response.post.attach.get(atch);
                if (attach != null && attach.extra != null) {
                    // Column-style attachments branch on attach.type; a type outside 4, 5, 6, 8
                    // and 12 aborts the whole share with a toast.
                    if (attach.extra.column_info != null) {
                        if (attach.type == 4) {
                            long columnUrl;
                            try {
                                // Type 4 needs a numeric content to use as the column id; a
                                // non-numeric value is logged and only this attachment is skipped,
                                // so earlier results stay in place.
                                columnUrl = Long.parseLong(attach.content);
                            } catch (NumberFormatException e) {
                                CatchHook.catchHook(e);
                                continue;
                            }
                            // Column drafts are stored as ColumnIntroResult rather than
                            // ArticleDetailResult, which later sends them to the
                            // classInfo_column_intro_result Bundle key.
                            ColumnIntroResult columnIntroResult = new ColumnIntroResult();
                            columnIntroResult.setShareSaleLink(attach.extra.column_info.column_url);
                            ColumnIntroResult.AuthorBean authorBean = new ColumnIntroResult.AuthorBean();
                            authorBean.setName(attach.extra.column_info.column_author);
                            columnIntroResult.setAuthor(authorBean);
                            ColumnIntroResult.CoverBean coverBean = new ColumnIntroResult.CoverBean();
                            coverBean.setRectangle(attach.extra.column_info.column_cover);
                            columnIntroResult.setCover(coverBean);
                            columnIntroResult.setTitle(attach.extra.column_info.column_title);
                            columnIntroResult.setId(columnUrl);
                            tribeType = 4;
                            savedObject = columnIntroResult;
                        } else if (attach.type == 5) {
                            tribeType = 5;
                            // savedObject is assigned before the id is parsed, so a parse failure
                            // still leaves a type 5 draft with every field except the id filled.
                            try {
                                ArticleDetailResult articleDetailResult = new ArticleDetailResult();
                                savedObject = articleDetailResult;
                                articleDetailResult.shareSaleLink = (attach.extra.column_info.column_url);
                                articleDetailResult.author_name = (attach.extra.column_info.column_author);
                                articleDetailResult.article_cover = (attach.extra.column_info.column_cover);
                                articleDetailResult.article_sharetitle = (attach.extra.column_info.column_title);
                                articleDetailResult.article_subtitle = (attach.extra.column_info.sub_title);
                                articleDetailResult.id = (Integer.parseInt(attach.content));
                            } catch (Exception e) {
                                CatchHook.catchHook(e);
                            }
                        } else if (attach.type == 6) {
                            ArticleDetailResult articleDetailResult = new ArticleDetailResult();
                            articleDetailResult.shareSaleLink = (attach.extra.column_info.column_url);
                            articleDetailResult.article_cover = (attach.extra.column_info.column_cover);
                            articleDetailResult.article_sharetitle = (attach.extra.column_info.column_title);
                            articleDetailResult.article_subtitle = (attach.extra.column_info.sub_title);
                            // Type 6 drafts always carry id -1 instead of a parsed id.
                            articleDetailResult.id = -1;
                            tribeType = 6;
                            savedObject = articleDetailResult;
                        } else if (attach.type == 8) {
                            ArticleDetailResult articleDetailResult = new ArticleDetailResult();
                            articleDetailResult.shareSaleLink = (attach.extra.column_info.column_url);
                            articleDetailResult.article_cover = (attach.extra.column_info.column_cover);
                            articleDetailResult.article_sharetitle = (attach.extra.column_info.column_title);
                            articleDetailResult.article_subtitle = (attach.extra.column_info.sub_title);
                            tribeType = 8;
                            savedObject = articleDetailResult;
                        } else if (attach.type == 12) {
                            ArticleDetailResult articleDetailResult = new ArticleDetailResult();
                            articleDetailResult.shareSaleLink = (attach.extra.column_info.column_url);
                            articleDetailResult.article_cover = (attach.extra.column_info.column_cover);
                            articleDetailResult.article_sharetitle = (attach.extra.column_info.column_title);
                            tribeType = 12;
                            savedObject = articleDetailResult;
                        } else {
                            if (context instanceof BaseActivity) {
                                ((BaseActivity) context).toastLong("无法识别的内容类型");
                            }
                            return;
                        }
                    } else if (attach.extra.live_info != null) {
                        ArticleDetailResult articleDetailResult = new ArticleDetailResult();
                        // Live attachments become type 7 with a null content turned into an empty
                        // title, an empty cover, the start time and the live URL as link.
                        articleDetailResult.article_sharetitle = (attach.content == null ? "" : attach.content);
                        articleDetailResult.article_cover = ("");
                        articleDetailResult.setTime(attach.extra.live_info.start_time);
                        articleDetailResult.shareSaleLink = (attach.extra.live_info.url);
                        tribeType = 7;
                        savedObject = articleDetailResult;
                    } else if (attach.extra.post_info != null) {
                        ArticleDetailResult articleDetailResult = new ArticleDetailResult();
                        articleDetailResult.shareSaleLink = (attach.extra.post_info.post_id);
                        articleDetailResult.column_cover = (attach.extra.post_info.author_avatar);
                        articleDetailResult.author_name = (attach.extra.post_info.author_name);
                        articleDetailResult.article_content = (attach.extra.post_info.title);
                        articleDetailResult.article_sharetitle = ("");
                        articleDetailResult.article_subtitle = ("");
                        tribeType = 9;
                        savedObject = articleDetailResult;
                    } else if (attach.extra.article_info != null) {
                        ArticleDetailResult articleDetailResult = new ArticleDetailResult();
                        articleDetailResult.shareSaleLink = attach.extra.article_info.url;
                        articleDetailResult.article_cover = (attach.extra.article_info.cover);
                        articleDetailResult.article_sharetitle = (attach.extra.article_info.title);
                        articleDetailResult.author_name = (attach.extra.article_info.author);
                        articleDetailResult.article_subtitle = (attach.extra.article_info.source_url);
                        tribeType = 11;
                        savedObject = articleDetailResult;
                    } else if (attach.extra.image_info != null) {
                        Item item = new Item("image");
                        item.setUrl(attach.content);
                        item.setSign(attach.sign);
                        item.setImage_width(attach.extra.image_info.image_width);
                        item.setImage_height(attach.extra.image_info.image_height);
                        item.setSize(attach.extra.image_info.image_size);
                        imageList.add(item);
                        tribeType = -1;
                    } else if (attach.extra.code_info != null) {
                        Item item = new Item("code");
                        item.setUrl(attach.extra.code_info.image);
                        item.setSavedCode(attach.content);
                        item.setUuid(attach.uuid);
                        imageList.add(item);
                        tribeType = -1;
                    } else {
                        if (context instanceof BaseActivity) {
                            ((BaseActivity) context).toastLong("无法识别的内容类型");
                        }
                        return;
                    }
                }
            }
        }
        // Null channel entries are dropped; the channels come from the post in both branches.
        if (!CollectionUtil.isEmpty(response.post.channel)) {
            for (int chn = 0; chn < response.post.channel.size(); chn++) {
                TribeDetailChannel channel = response.post.channel.get(chn);
                if (channel != null) {
                    tribeDetailChannelList.add(channel);
                }
            }
        }
        // The tag-stripped content and the first topic are cached with the draft. Caching happens
        // even when context is not a BaseActivity, although the screen is opened only for one.
        dataHelper.cacheNewestData(response.post.id, savedObject, content, tribeTopic, tribeType, false, imageList, tribeDetailChannelList, false);
        if (context instanceof BaseActivity) {
            Bundle bundle = new Bundle();
            if (savedObject != null) {
                // A ColumnIntroResult goes under classInfo_column_intro_result and any other
                // object under classDetailInfo; when savedObject is null, neither key is written
                // and only tribe_type is sent.
                if (savedObject instanceof ColumnIntroResult) {
                    bundle.putString("classInfo_column_intro_result", new Gson().toJson(savedObject));
                } else {
                    bundle.putString("classDetailInfo", new Gson().toJson(savedObject));
                }
            }
            bundle.putInt("tribe_type", tribeType);
            PublishActivity.comeIn(context, bundle);
        }
    }

    /**
     * Dispatcher for share parameters with a fixed priority: a saved image path opens the screen
     * at once; otherwise a tribe_type selects how the draft is built; otherwise a bare imgUrl goes
     * through shareUrlImage. When all three are empty, nothing happens.
     */
    public static void umShareMethod(final Context context, HashMap<String, String> param) {

        // Map lookups return null for absent keys, and the isEmpty checks below treat that as
        // empty.
        String shake = param.get("share_shake_image_tag");
        String type = param.get("tribe_type");
        String photo = param.get("imgUrl");
        // A ready local image path needs no draft seeding; only the path is passed, under the key
        // rawEnterMethod reads.
        if (!StrOperationUtil.isEmpty(shake)) {
            Bundle bundle = new Bundle();
            bundle.putString("share_shake_image_tag", shake);
            PublishActivity.comeIn(context, bundle);
            return;
        }
        if (!StrOperationUtil.isEmpty(type)) {
            int shareType;
            try {
                // A tribe_type that is not an integer, for example "abc", is logged and shown as
                // the unrecognised-content toast before returning.
                shareType = Integer.parseInt(type);
            } catch (Exception e) {
                CatchHook.catchHook(e);
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).toastLong("无法识别的内容类型");
                }
                return;
            }
            Object savedObject = null;
            PublishDataHelper dataHelper = new PublishDataHelper(context);
            // Stays empty for every synchronous case, so those drafts carry no body text.
            String content = "";
            // Case 9 and default return from inside the switch; every other case breaks out to the
            // shared addNewData-and-open step below.
            switch (shareType) {
                // A forwarded tribe post needs its detail first, so this case requests it by
                // tribe_tribe_post_id and builds the draft asynchronously in the success callback.
                case 9:
                    String tribeId = param.get("tribe_tribe_post_id");
                    if (StrOperationUtil.isEmpty(tribeId)) {
                        if (context instanceof BaseActivity) {
                            ((BaseActivity) context).toastLong("无法识别的内容类型");
                        }
                        return;
                    } else {
                        // Returns right away; drafting, caching and navigation happen later in
                        // success on the main thread.
                        actionDetail(context, tribeId, new ActionDetailView() {


                            @Override
                            public BasePowfullDialog getLoadingDialog() {
                                // The loading dialog comes from NetBaseHelperUtil bound to the
                                // same Context; none is created when context is null.
                                return context == null ? null : new NetBaseHelperUtil(context).getLoadingDialog();
                            }

                            // Any API failure shows the data_before_down toast in a BaseActivity
                            // and returns false.
                            @Override
                            public boolean handleException(String apiName, ApiException e) {
                                if (context instanceof BaseActivity) {
                                    ((BaseActivity) context).toastLong(ResUtil.getResString(context, R.string.data_before_down));
                                }
                                return false;
                            }

                            @Override
                            public void success(TribeDetailResult detailResult) {
                                // Unlike tribeDsApiShare, this path also requires forward_post
                                // itself to be non-null; if any part is missing, only a toast is
                                // shown.
                                if (detailResult == null || detailResult.user == null || detailResult.post == null || detailResult.forward_post == null) {
                                    if (context instanceof BaseActivity) {
                                        ((BaseActivity) context).toastLong(ResUtil.getResString(context, R.string.data_before_down));
                                    }
                                } else {
                                    ArticleDetailResult savedTranslateResult = new ArticleDetailResult();
                                    PublishDataHelper dataHelper = new PublishDataHelper(context);
                                    String columnURL = detailResult.post.id;
                                    // As in tribeDsApiShare, only the first topic is used.
                                    TribeTopic tribeTopic = CollectionUtil.isEmpty(detailResult.post.topic) ? null : detailResult.post.topic.get(0);
                                    UploadVoteInfo voteInfo = null;
                                    // Finds the first attachment that carries vote_info and stops
                                    // searching there; later vote attachments are ignored.
                                    if (!CollectionUtil.isEmpty(detailResult.post.attach)) {
                                        for (int atch = 0; atch < detailResult.post.attach.size(); atch++) {
                                            TribeDetailAttach attach = detailResult.post.attach.get(atch);
                                            if (attach != null && attach.extra != null) {
                                                if (attach.extra.vote_info != null) {
                                                    // A vote is used for the content only when the post
                                                    // has no topic.
                                                    voteInfo = attach.extra.vote_info;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    List<Item> imageList = new ArrayList<>();
                                    String avatar = detailResult.user.avatar;
                                    String authorName = detailResult.user.user_name;
                                    String transTitle = detailResult.post.content;
                                    savedTranslateResult.shareSaleLink = (columnURL);
                                    savedTranslateResult.column_cover = (avatar);
                                    savedTranslateResult.author_name = (authorName);
                                    savedTranslateResult.article_content = (transTitle);
                                    if (!StrOperationUtil.isEmpty(avatar)) {
                                        savedTranslateResult.article_cover = avatar;
                                    }
                                    // With a topic, article_content becomes the tag, a newline and
                                    // the stripped text, and the source type is set to 9. For
                                    // example, tag "#ab#" and text "#ab# hi" give "#ab#\nhi". Text
                                    // no longer than the tag is stored unchanged.
                                    if (tribeTopic != null) {
                                        savedTranslateResult.setSource_type(9);
                                        int tagLength = tribeTopic.tag.length();
                                        if (transTitle.length() > tagLength) {
                                            String topicContent = transTitle.substring(tagLength).trim();
                                            savedTranslateResult.article_content = (tribeTopic.tag + "\n" + topicContent);
                                        } else {
                                            savedTranslateResult.article_content = (transTitle);
                                        }
                                    } else if (voteInfo != null) {
                                        // With a vote and no topic, article_content is
                                        // TribeEditText.topicPer, then the vote title, a newline
                                        // and the description, and the source type is also set to
                                        // 9.
                                        savedTranslateResult.setSource_type(9);
                                        savedTranslateResult.article_content = (TribeEditText.topicPer + voteInfo.title + "\n" + voteInfo.desc);
                                    }
                                    // Same title rule as tribeDsApiShare: an empty text promotes
                                    // the formatted author line to the title, and a non-empty text
                                    // becomes the title with the author line as subtitle.
                                    if (StrOperationUtil.isEmpty(transTitle)) {
                                        savedTranslateResult.article_sharetitle = (context.getString(R.string.tribe_action_send_title, authorName));
                                        savedTranslateResult.article_subtitle = ("");
                                    } else {
                                        savedTranslateResult.article_sharetitle = (transTitle);
                                        savedTranslateResult.article_subtitle = (context.getString(R.string.tribe_action_send_title, authorName));
                                    }
                                    // Media and card fields come from the forwarded post's
                                    // attachments when there are any; otherwise the post's own
                                    // attachments are used, with the same image, code and
                                    // column/live handling.
                                    if (!CollectionUtil.isEmpty(detailResult.forward_post.attach)) {
                                        for (int atch = 0; atch < detailResult.forward_post.attach.size(); atch++) {
                                            TribeDetailAttach attach = detailResult.forward_post.attach.get(atch);
                                            if (attach != null && attach.extra != null) {
                                                if (attach.extra.image_info != null) {
                                                    Item item = new Item("image");
                                                    item.setUrl(attach.content);
                                                    item.setSign(attach.sign);
                                                    item.setImage_width(attach.extra.image_info.image_width);
                                                    item.setImage_height(attach.extra.image_info.image_height);
                                                    item.setSize(attach.extra.image_info.image_size);
                                                    imageList.add(item);
                                                } else if (attach.extra.code_info != null) {
                                                    Item item = new Item("code");
                                                    item.setUrl(attach.extra.code_info.image);
                                                    item.setSavedCode(attach.content);
                                                    item.setUuid(attach.uuid);
                                                    imageList.add(item);
                                                } else if (attach.extra.column_info != null || attach.extra.live_info != null) {
                                                    fixTransmitShareInfo(savedTranslateResult, attach);
                                                }
                                            }
                                        }
                                    } else {
                                        // Fallback pass over the post's own attachments, used only
                                        // when the forwarded post has none.
                                        if (!CollectionUtil.isEmpty(detailResult.post.attach)) {
                                            for (int atch = 0; atch < detailResult.post.attach.size(); atch++) {
                                                TribeDetailAttach attach = detailResult.post.attach.get(atch);
                                                if (attach != null && attach.extra != null) {
                                                    if (attach.extra.image_info != null) {
                                                        Item item = new Item("image");
                                                        item.setUrl(attach.content);
                                                        item.setSign(attach.sign);
                                                        item.setImage_width(attach.extra.image_info.image_width);
                                                        item.setImage_height(attach.extra.image_info.image_height);
                                                        item.setSize(attach.extra.image_info.image_size);
                                                        imageList.add(item);
                                                    } else if (attach.extra.code_info != null) {
                                                        Item item = new Item("code");
                                                        item.setUrl(attach.extra.code_info.image);
                                                        item.setSavedCode(attach.content);
                                                        item.setUuid(attach.uuid);
                                                        imageList.add(item);
                                                    } else if (attach.extra.column_info != null || attach.extra.live_info != null) {
                                                        fixTransmitShareInfo(savedTranslateResult, attach);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Channels follow the same fallback: the forwarded post's
                                    // non-null channels if its list is non-empty, otherwise the
                                    // post's.
                                    ArrayList<TribeDetailChannel> tribeDetailChannelList = new ArrayList<>();
                                    if (!CollectionUtil.isEmpty(detailResult.forward_post.channel)) {
                                        for (int chn = 0; chn < detailResult.forward_post.channel.size(); chn++) {
                                            TribeDetailChannel channel = detailResult.forward_post.channel.get(chn);
                                            if (channel != null) {
                                                tribeDetailChannelList.add(channel);
                                            }
                                        }
                                    } else if (!CollectionUtil.isEmpty(detailResult.post.channel)) {
                                        for (int chn = 0; chn < detailResult.post.channel.size(); chn++) {
                                            TribeDetailChannel channel = detailResult.post.channel.get(chn);
                                            if (channel != null) {
                                                tribeDetailChannelList.add(channel);
                                            }
                                        }

                                    }
                                    // Stores the draft with an empty id and empty content, the
                                    // first topic, type 9, the true flag and the collected media
                                    // and channels.
                                    dataHelper.addNewData("", savedTranslateResult, "", tribeTopic, 9, true, imageList, tribeDetailChannelList, false);
                                    // The publish screen is opened only from a BaseActivity, which
                                    // gets the serialized card under classDetailInfo and
                                    // tribe_type 9.
                                    if (context instanceof BaseActivity) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("classDetailInfo", new Gson().toJson(savedTranslateResult));
                                        bundle.putInt("tribe_type", 9);
                                        PublishActivity.comeIn(context, bundle);
                                    }
                                }
                            }

                        });
                    }
                    // Ends case 9 so that the shared synchronous save and launch below never run
                    // for it.
                    return;
                // Link-style share: link, cover and title from the map only.
                case 12:
                    ArticleDetailResult articleDetailResult = new ArticleDetailResult();
                    articleDetailResult.shareSaleLink = (param.get("link"));
                    articleDetailResult.article_cover = (param.get("imgUrl"));
                    articleDetailResult.article_sharetitle = (param.get("title"));
                    savedObject = articleDetailResult;
                    break;
                // Type 11 also carries the author and uses the host value as subtitle.
                case 11:
                    ArticleDetailResult articleDetailResult2 = new ArticleDetailResult();
                    articleDetailResult2.shareSaleLink = (param.get("link"));
                    articleDetailResult2.article_cover = (param.get("imgUrl"));
                    articleDetailResult2.article_sharetitle = (param.get("title"));
                    articleDetailResult2.author_name = (param.get("shareArticleAuthor"));
                    articleDetailResult2.article_subtitle = (param.get("host"));
                    savedObject = articleDetailResult2;
                    break;
                // Type 8 adds subTitle to the link, cover and title fields.
                case 8:
                    ArticleDetailResult shareLinkInfo = new ArticleDetailResult();
                    shareLinkInfo.shareSaleLink = (param.get("link"));
                    shareLinkInfo.article_cover = (param.get("imgUrl"));
                    shareLinkInfo.article_sharetitle = (param.get("title"));
                    shareLinkInfo.article_subtitle = (param.get("subTitle"));
                    savedObject = shareLinkInfo;
                    break;
                // Live share: empty cover, start time taken from shareGkLiveStartTime as a string,
                // and the link.
                case 7:
                    ArticleDetailResult liveLinkInfo = new ArticleDetailResult();
                    liveLinkInfo.article_sharetitle = (param.get("title"));
                    liveLinkInfo.article_cover = ("");
                    liveLinkInfo.setTime(param.get("shareGkLiveStartTime"));
                    liveLinkInfo.shareSaleLink = (param.get("link"));
                    savedObject = liveLinkInfo;
                    break;
                // Column share: shareArticleClassSku must parse as a long to become the column id.
                case 4:
                    long columnUrl;
                    try {
                        // A missing or non-numeric sku is logged and shown as the
                        // unrecognised-content toast, and no draft is saved or opened.
                        columnUrl = Long.parseLong(param.get("shareArticleClassSku"));
                    } catch (NumberFormatException e) {
                        CatchHook.catchHook(e);
                        if (context instanceof BaseActivity) {
                            ((BaseActivity) context).toastLong("无法识别的内容类型");
                        }
                        return;
                    }
                    ColumnIntroResult columnIntroResult = new ColumnIntroResult();
                    columnIntroResult.setShareSaleLink(param.get("link"));
                    ColumnIntroResult.AuthorBean authorBean = new ColumnIntroResult.AuthorBean();
                    authorBean.setName(param.get("shareArticleAuthor"));
                    columnIntroResult.setAuthor(authorBean);
                    ColumnIntroResult.CoverBean coverBean = new ColumnIntroResult.CoverBean();
                    coverBean.setRectangle(param.get("imgUrl"));
                    columnIntroResult.setCover(coverBean);
                    columnIntroResult.setTitle(param.get("title"));
                    columnIntroResult.setId(columnUrl);
                    savedObject = columnIntroResult;
                    break;
                // Article share; the id is parsed from shareArticleId.
                case 5:
                    try {
                        ArticleDetailResult articleColumnResult = new ArticleDetailResult();
                        // Assigned before the fields are filled, so if parsing the id throws, the
                        // draft is still saved and opened without an id.
                        savedObject = articleColumnResult;
                        articleColumnResult.shareSaleLink = (param.get("link"));
                        articleColumnResult.author_name = (param.get("shareArticleAuthor"));
                        articleColumnResult.article_cover = (param.get("imgUrl"));
                        articleColumnResult.article_sharetitle = (param.get("title"));
                        articleColumnResult.id = (Integer.parseInt(param.get("shareArticleId")));
                    } catch (Exception e) {
                        CatchHook.catchHook(e);
                    }
                    break;
                // Type 6 always uses id -1 and needs no parsing.
                case 6:
                    ArticleDetailResult articleWholeResult = new ArticleDetailResult();
                    articleWholeResult.shareSaleLink = (param.get("link"));
                    articleWholeResult.article_cover = (param.get("imgUrl"));
                    articleWholeResult.article_sharetitle = (param.get("title"));
                    // Sentinel id for type 6, the same value tribeDsApiShare uses for this type.
                    articleWholeResult.id = -1;
                    savedObject = articleWholeResult;
                    break;
                // Any other numeric type falls back to the image share when an imgUrl is present,
                // and shows the unrecognised-content toast otherwise; both paths return without
                // saving a draft here.
                default:
                    if (!StrOperationUtil.isEmpty(photo)) {
                        shareUrlImage(context, param);
                    } else {
                        if (context instanceof BaseActivity) {
                            ((BaseActivity) context).toastLong("无法识别的内容类型");
                        }
                    }
                    return;
            }
            // Shared step for cases 4 through 8, 11 and 12. It seeds a draft with an empty id,
            // empty content, no topic, no media and no channels, and with the parsed share type.
            dataHelper.addNewData("", savedObject, content, null, shareType, false, null, null, false);

            if (context instanceof BaseActivity) {
                Bundle bundle = new Bundle();
                // The serialized object goes under classInfo_column_intro_result for column shares
                // (type 4) and under classDetailInfo for every other case.
                if (savedObject instanceof ColumnIntroResult) {
                    bundle.putString("classInfo_column_intro_result", new Gson().toJson(savedObject));
                } else {
                    bundle.putString("classDetailInfo", new Gson().toJson(savedObject));
                }
                bundle.putInt("tribe_type", shareType);
                PublishActivity.comeIn(context, bundle);
            }
        } else if (!StrOperationUtil.isEmpty(photo)) {
            // Reached only when both the shake path and tribe_type are empty; the image goes
            // through the foreground checks in shareUrlImage.
            shareUrlImage(context, param);
        }
    }
}
