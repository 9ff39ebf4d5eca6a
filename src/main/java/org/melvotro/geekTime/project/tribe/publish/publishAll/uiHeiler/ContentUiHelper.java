/*
 * Runs the content section of a tribe publish screen. It binds the activity's views and restores a
 * cached draft into the text editor, topic strip, channel label, photo grid and share card, then
 * turns the user's input into a publish request or a saved draft. The activity mCA holds the
 * shared state: its cacheData, defaultChannelTag, loadingDialog and intent are read and written
 * throughout, and most methods dereference cacheData without a null check once initData has run.
 * Calls must come in the order findViews, initViews, initListener, because initViews builds the
 * adapters and publishDataHelper from the found views, and initListener registers publish
 * callbacks on publishDataHelper and then runs initData, which fills those adapters. Recommended
 * topics come from refreshTopics, and a chosen topic flows back through addNewTopic; channel
 * changes arrive through updateChannelSelect and are persisted in shared preferences.
 */
package org.melvotro.geekTime.project.tribe.publish.publishAll.uiHeiler;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.core.app.BaseApplication;
import com.core.http.exception.ApiException;
import com.core.log.CatchHook;
import com.core.rxcore.RxManager;
import com.core.util.CollectionUtil;
import com.core.util.ResUtil;
import com.core.util.SPUtil;
import com.core.util.StrOperationUtil;
import com.core.util.strformat.TimeFromatUtil;
import com.google.gson.Gson;
import com.smallelement.dialog.BasePowfullDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.found.ArticleDetailResult;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.util.GkTextWatcher;
import org.melvotro.geekTime.framework.util.SoftKeyBoardState;
import org.melvotro.geekTime.framework.widget.rv.GkGridLayoutManager;
import org.melvotro.geekTime.framework.widget.rv.GkLinerLayoutManager;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.tribe.bean.PublishResult;
import org.melvotro.geekTime.project.tribe.bean.TribeDetailChannel;
import org.melvotro.geekTime.project.tribe.bean.TribeTopic;
import org.melvotro.geekTime.project.tribe.channel.ChannelListActivity;
import org.melvotro.geekTime.project.tribe.channel.bean.RecommendTopicResult;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.bean.Item;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.utils.PathUtils;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.zhiMyDiyPackage.widget.MediaGridInset;
import org.melvotro.geekTime.project.tribe.publish.publishAll.PublishActivity;
import org.melvotro.geekTime.project.tribe.publish.publishAll.PublishDataHelper;
import org.melvotro.geekTime.project.tribe.publish.publishAll.adapter.TopicListAdapter;
import org.melvotro.geekTime.project.tribe.publish.publishAll.adapter.UpdatePhotoListAdapter;
import org.melvotro.geekTime.project.tribe.publish.publishAll.mvp.PublishAcPresenter;
import org.melvotro.geekTime.project.tribe.publish.publishAll.mvp.PublishContact;
import org.melvotro.geekTime.project.tribe.publish.publishAll.util.TribeEditText;

public class ContentUiHelper extends AbsPublishUiHelper {
    private GkTextWatcher gkTextWatcher;
    private TribeEditText func_edit;
    private TextView tv_publish_length;
    private RecyclerView max_rv;
    private UpdatePhotoListAdapter updatePhotoAdapter;
    private RecyclerView rv_tribe_topics;
    private List<TribeTopic> topicList;
    private TopicListAdapter topicListAdapter;
    private ScrollView sv_publish_scroll;
    private LinearLayout ll_choose_channel;
    private LinearLayout ll_content_parent;
    private TextView tv_channel_name;
    /**
     * Only element 0 is read when opening the picker or comparing a new selection, and an empty
     * list blocks publishing. It is created in initData, so it is null until initListener has run.
     */
    private ArrayList<TribeDetailChannel> channelList;
    private PublishDataHelper publishDataHelper;

    /**
     * Stays null until initData finds cached data, which sets it to "" or to the cached actionId
     * as text; a non-empty value switches the success toast to publish_up_succeed and is passed to
     * both the publish and cache calls.
     */
    public String actionId;
    private RelativeLayout rl_tribe_publish_area;
    private RelativeLayout rl_tribe_transmit_area;
    private View usual_publish_area;
    private View infoQ_publish_area;
    private View public_column_interval;
    private ImageView iv_publish_column_face;
    private ImageView iv_info_q;
    private TextView tv_publish_column_title;
    private TextView tv_info_q;
    private TextView tv_publish_column_teacher;
    private TextView tv_info_q_author;
    private TextView tv_info_q_url;
    /**
     * Sent to ChannelListActivity as out_side_position; it is updated only when
     * updateChannelSelect accepts a different channel.
     */
    private int out_side_position = 0;

    public void updateChannelSelect(int channel_id, String channel_name, int out_side_position) {
        // Topics are refreshed before the duplicate check, so they follow the channel even when it
        // is unchanged; refreshTopics itself skips a repeated (2, channel_id) pair.
        refreshTopics(2, channel_id);
        if (!CollectionUtil.isEmpty(channelList)) {
            TribeDetailChannel detailChannel = channelList.get(0);
            // Reselecting the current first channel leaves the label, the stored preference and
            // out_side_position as they were.
            if (detailChannel != null && detailChannel.id == channel_id) return;
        }
        // Any earlier selection, including a multi-channel list restored from the cache, is
        // replaced by this single channel.
        channelList.clear();
        TribeDetailChannel detailChannel = new TribeDetailChannel();
        detailChannel.id = channel_id;
        detailChannel.name = channel_name;
        channelList.add(detailChannel);
        tv_channel_name.setText(channel_name);
        this.out_side_position = out_side_position;
        // Recording it as the activity default makes a later initData prefer this channel over the
        // draft's cached channels.
        mCA.defaultChannelTag = detailChannel;
        SPUtil.put(mCA, "last_choose_tribe_channel", new Gson().toJson(channelList));
    }

    /**
     * Opens the channel picker, passing the current first channel and the stored outside position
     * so the picker can show the current choice.
     */
    private void chooseChannelCore() {
        imm.hideSoftInputFromWindow(ll_content_parent.getWindowToken(), 0);//强制隐藏键盘
        Bundle bundle = new Bundle();
        // With no channel selected the bundle simply has no channel_id key.
        if (!CollectionUtil.isEmpty(channelList)) {
            bundle.putInt("channel_id", channelList.get(0).id);
        }
        bundle.putInt("out_side_position", out_side_position);
        ChannelListActivity.comeIn(mCA,bundle);
    }

    public ContentUiHelper(PublishActivity atv, RxManager rxmanager, PublishAcPresenter presenter) {
        super(atv, rxmanager, presenter);
    }

    /**
     * These references are used without null checks by initViews and initListener, so this must
     * run first.
     */
    @Override
    public void findViews() {
        sv_publish_scroll = mCA.findViewById(R.id.sv_publish_scroll);
        ll_content_parent = mCA.findViewById(R.id.ll_content_parent);
        rv_tribe_topics = mCA.findViewById(R.id.rv_tribe_topics);
        ll_choose_channel = mCA.findViewById(R.id.ll_choose_channel);
        tv_channel_name = mCA.findViewById(R.id.tv_channel_name);
        func_edit = mCA.findViewById(R.id.func_edit);
        tv_publish_length = mCA.findViewById(R.id.tv_publish_length);
        max_rv = mCA.findViewById(R.id.max_rv);
        public_column_interval = mCA.findViewById(R.id.public_column_interval);
        rl_tribe_publish_area = mCA.findViewById(R.id.rl_tribe_publish_area);
        usual_publish_area = mCA.findViewById(R.id.usual_publish_area);
        infoQ_publish_area = mCA.findViewById(R.id.infoQ_publish_area);
        rl_tribe_transmit_area = mCA.findViewById(R.id.rl_tribe_transmit_area);
        iv_publish_column_face = mCA.findViewById(R.id.iv_publish_column_face);
        iv_info_q = mCA.findViewById(R.id.iv_info_q);
        tv_publish_column_title = mCA.findViewById(R.id.tv_publish_column_title);
        tv_info_q = mCA.findViewById(R.id.tv_info_q);
        tv_publish_column_teacher = mCA.findViewById(R.id.tv_publish_column_teacher);
        tv_info_q_author = mCA.findViewById(R.id.tv_info_q_author);
        tv_info_q_url = mCA.findViewById(R.id.tv_info_q_url);
    }


    /**
     * Wires the editor, the channel row, the scroll view and the publish progress callbacks, then
     * loads the draft and, for a plain post, the recommended topics.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initListener() {
        GkTextWatcher.TribeOnOverUpdateStrategy updateStrategy = new GkTextWatcher.TribeOnOverUpdateStrategy();
        // The counter in tv_publish_length tracks the editor against a 4000 limit; updateStrategy
        // is shared with the topic listener below so it always holds the editor's current topic.
        gkTextWatcher = new GkTextWatcher(func_edit, tv_publish_length, 4000, true, updateStrategy);
        func_edit.addTextChangedListener(gkTextWatcher);
        func_edit.setTopicChangeListener(new TribeEditText.TopicChangeListener() {
            // Keeps the strategy and the topic strip highlight in step when the editor gains a
            // topic.
            @Override public void topicAdd(TribeTopic tribeTopic) {
                updateStrategy.setTopicInfo(tribeTopic);
                topicListAdapter.setSelectTopicId(tribeTopic.id);
            }
            // Clearing the strategy and the highlight mirrors topicAdd when the editor drops its
            // topic.
            @Override public void topicRemove(TribeTopic tribeTopic) {
                addNewTopic(null);
                updateStrategy.setTopicInfo(null);
                topicListAdapter.setSelectTopicId("");
            }
        });
        // Opening the picker from a touch listener; returning false leaves the event unconsumed,
        // so the layout still receives it.
        ll_choose_channel.setOnTouchListener((v, event) -> {
            chooseChannelCore();
            return false;
        });
        // Progress from publishDataHelper is reported here; resolveRes unregisters this listener.
        publishDataHelper.addPrecessListener(new PublishDataHelper.PublishProcessListener() {
            @Override
            public void beginRequest(boolean showDiffIcon) {
                // Each callback returns early once the activity is null or finishing, so a late
                // result never touches its dialog or toasts.
                if (mCA == null || mCA.isFinishing()) return;
                mCA.loadingDialog.showDialog();
                // When showDiffIcon is true the dialog keeps its default text; otherwise the
                // message becomes the publishing string.
                if (!showDiffIcon) mCA.loadingDialog. setTextView(R.id.tv_dialog_message, ResUtil.getResString(mCA, R.string.publishing));
            }
            @Override
            public void singleImageProgress(int now, int total, int progress) {
                if (mCA == null || mCA.isFinishing()) return;
                // For the second of five images the message reads the publishing_img string
                // followed by " 2/5".
                mCA.loadingDialog.setTextView(R.id.tv_dialog_message, ResUtil.getResString(mCA,R.string.publishing_img) + " " +now+"/"+total);
            }

            @Override
            public void totalProgress(int now, int total, int progress) {
                // Overall progress is not shown; only singleImageProgress updates the dialog text.
                if (mCA == null || mCA.isFinishing()) return;
            }

            @Override
            public void publishSuccess(PublishResult publishResult) {
                if (mCA == null || mCA.isFinishing()) return;
                mCA.loadingDialog.dismissAllowingStateLoss();
                // A non-empty actionId selects the publish_up_succeed text instead of
                // publish_succeed.
                if (!StrOperationUtil.isEmpty(actionId)) {
                    mCA.toastLong(ResUtil.getResString(mCA,R.string.publish_up_succeed));
                } else {
                    mCA.toastLong(ResUtil.getResString(mCA,R.string.publish_succeed));
                }
                // A successful publish closes the screen; a failure keeps it open with the message
                // shown.
                mCA.finish();
            }

            @Override
            public void publishFail(String msg) {
                if (mCA == null || mCA.isFinishing()) return;
                mCA.loadingDialog.dismissAllowingStateLoss();
                mCA.toastLong(msg);
            }
        });

        // Any touch on the scroll area hides the keyboard; returning false lets the ScrollView
        // still scroll.
        sv_publish_scroll.setOnTouchListener((view, motionEvent) -> {
            InputMethodManager inputMethodManager = (InputMethodManager) mCA.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(mCA.getWindow().getDecorView().getWindowToken(), 0);
            }
            return false;
        });
        // initData must run before the check below, because it assigns mCA.cacheData, which that
        // check dereferences.
        initData();
        // Recommended topics load only for a plain post, meaning no class info, no other share
        // info and no tribe_topic_info extra. A default channel requests position 2 with its id;
        // otherwise position 1 with channel 0 is requested.
        if (mCA.cacheData.classInfo == null && mCA.cacheData.otherShareInfo == null && StrOperationUtil.isEmpty(mCA.getIntent().getStringExtra("tribe_topic_info"))) {
            if (mCA.defaultChannelTag != null) {
                refreshTopics(2, mCA.defaultChannelTag.id);
            } else {
                refreshTopics(1, 0);
            }
        }
    }

    /**
     * Loads the draft from publishDataHelper and fills the editor, topic, channel label and the
     * share or photo area. When no cached data is returned, nothing besides the empty channel list
     * is set up.
     */
    @SuppressLint("SetTextI18n")
    private void initData() {
        channelList = new ArrayList<>();
        // getShareInfo and getTribeType are evaluated before this assignment, so they see the
        // previous cacheData; when it is null they read the share objects and tribe_type from
        // intent extras.
        mCA.cacheData = publishDataHelper.getCacheData(getShareInfo(), getTribeType());
        if (mCA.cacheData != null) {
            actionId = "";
            if (mCA.cacheData.actionId != null) {
                actionId = mCA.cacheData.actionId + "";
            }
            String content = mCA.cacheData.content;
            if (content != null) {
                func_edit.setText(content);
                // Restored text leaves the cursor at its end so typing continues after it.
                StrOperationUtil.setEditTextSelection2End(func_edit);
            }
            TribeTopic networkTribeTopic = mCA.cacheData.tribeTopic;
            if (networkTribeTopic != null) {
                // addNewTopic also inserts the topic into the editor, highlights it and pops up
                // the keyboard.
                addNewTopic(networkTribeTopic);
            }
            //优先使用默认频道，否则使用缓存中的频道
            if (mCA.defaultChannelTag != null) {
                // The default channel is written to preferences at once, while channels taken from
                // the cache are not written again.
                channelList.add(mCA.defaultChannelTag);
                tv_channel_name.setText(mCA.defaultChannelTag.name);
                SPUtil.put(mCA, "last_choose_tribe_channel", new Gson().toJson(channelList));
            } else {
                // Cached channels are taken as they are; the label shows only the first one.
                if (mCA.cacheData.channel != null && mCA.cacheData.channel.size() > 0) {
                    channelList.addAll(mCA.cacheData.channel);
                    tv_channel_name.setText(mCA.cacheData.channel.get(0).name);
                }
            }
            // Tribe type 9 with share info delegates the layout to TransmitUiHelper, type 11 with
            // share info shows the article card, and everything else shows the usual area with
            // photos and an optional share card.
            if (mCA.cacheData.tribeType == 9 && mCA.cacheData.otherShareInfo != null) {
                TransmitUiHelper.configTransmitUi(mCA, this);
            } else if (mCA.cacheData.tribeType == 11 && mCA.cacheData.otherShareInfo != null) {
                rl_tribe_publish_area.setVisibility(View.VISIBLE);
                rl_tribe_transmit_area.setVisibility(View.GONE);
                usual_publish_area.setVisibility(View.GONE);
                infoQ_publish_area.setVisibility(View.VISIBLE);
                String cover = mCA.cacheData.otherShareInfo.article_cover;
                // Without a cover the image view is hidden rather than showing the placeholder.
                if (StrOperationUtil.isEmpty(cover)) {
                    iv_info_q.setVisibility(View.GONE);
                } else {
                    iv_info_q.setVisibility(View.VISIBLE);
                    ImageLoadUtil.getInstance().loadImage(iv_info_q, GlideImageLoadConfig.builder().source(cover)
                            .into(iv_info_q)
                            .override(ResUtil.getResDimensionPixelOffset(mCA,R.dimen.dp_80), ResUtil.getResDimensionPixelOffset(mCA,R.dimen.dp_45))
                            .roundRadius(ResUtil.getResDimen(iv_info_q.getContext(),R.dimen.dp_3))
                            .placeholder(R.mipmap.ic_launcher).build());
                }
                tv_info_q.setText(mCA.cacheData.otherShareInfo.article_sharetitle);
                // The author row appears only when a name exists, formatted through the
                // author_name_title string.
                if (!StrOperationUtil.isEmpty(mCA.cacheData.otherShareInfo.author_name)) {
                    tv_info_q_author.setVisibility(View.VISIBLE);
                    String authorTitle = mCA.getString(R.string.author_name_title, mCA.cacheData.otherShareInfo.author_name);
                    tv_info_q_author.setText(authorTitle);
                } else {
                    tv_info_q_author.setVisibility(View.GONE);
                }
                tv_info_q_url.setText(mCA.cacheData.otherShareInfo.article_subtitle);
            } else {
                rl_tribe_publish_area.setVisibility(View.VISIBLE);
                rl_tribe_transmit_area.setVisibility(View.GONE);
                usual_publish_area.setVisibility(View.VISIBLE);
                infoQ_publish_area.setVisibility(View.GONE);
                //配置图片，移除已失效的本地图片
                List<Item> items = mCA.cacheData.attach;
                if (items != null && items.size() > 0) {
                    for (int i = 0; i < mCA.cacheData.attach.size(); i++) {
                        Item item = mCA.cacheData.attach.get(i);
                        if (item.getUri() != null || item.getUrl() == null) {
                            if (item.getUri() != null) {
                                String path = PathUtils.getPath(mCA, item.getUri());
                                if (path == null || path.isEmpty()) {
                                    mCA.cacheData.attach.remove(item);
                                    // Removal shifts later items left, so i steps back to revisit
                                    // the same index; without it the item after each removed one
                                    // would be skipped.
                                    i--;
                                } else {
                                    File file = new File(path);
                                    if (!file.exists()) {
                                        mCA.cacheData.attach.remove(item);
                                        i--;
                                    }
                                }
                            } else {
                                mCA.cacheData.attach.remove(item);
                                i--;
                            }
                        }
                    }
                    // The adapter is filled only when the draft had attachments; otherwise it
                    // keeps whatever it held.
                    updatePhotoAdapter.setDatas(mCA.cacheData.attach);
                    updatePhotoAdapter.notifyDataSetChangedOut();
                }
                // Class info takes the card with its rectangle cover, title and author name, in
                // the single-line title layout.
                if (mCA.cacheData.classInfo != null) {
                    ImageLoadUtil.getInstance().loadImage(iv_publish_column_face, GlideImageLoadConfig.builder().source(mCA.cacheData.classInfo.getCover().getRectangle())
                            .into(iv_publish_column_face)
                            .override(ResUtil.getResDimensionPixelOffset(mCA,R.dimen.dp_42), ResUtil.getResDimensionPixelOffset(mCA,R.dimen.dp_42))
                            .roundRadius(ResUtil.getResDimen(iv_publish_column_face.getContext(),R.dimen.dp_3))
                            .placeholder(R.mipmap.ic_launcher).build());
                    tv_publish_column_title.setText(mCA.cacheData.classInfo.getTitle());
                    tv_publish_column_teacher.setText(mCA.cacheData.classInfo.getAuthor().getName());
                    attachTitleFix(true);
                } else {
                    if (mCA.cacheData.otherShareInfo != null) {
                        Object source;
                        // Type 7 always uses a fixed live-play image; type 12 falls back to a
                        // default web image when the cover is null or empty; other types use the
                        // cover as given.
                        if (getTribeType() == 7) {
                            source = R.mipmap.img_geek_live_play_share;
                        } else {
                            source = mCA.cacheData.otherShareInfo.article_cover;
                            if (getTribeType() == 12 && (source == null || source.toString().equals(""))) {
                                source = R.mipmap.ic_web_default;
                            }
                        }
                        ImageLoadUtil.getInstance().loadImage(iv_publish_column_face, GlideImageLoadConfig.builder().source(source)
                                .into(iv_publish_column_face)
                                .override(ResUtil.getResDimensionPixelOffset(mCA,R.dimen.dp_42), ResUtil.getResDimensionPixelOffset(mCA,R.dimen.dp_42))
                                .roundRadius(ResUtil.getResDimen(iv_publish_column_face.getContext(),R.dimen.dp_3))
                                .placeholder(R.mipmap.ic_launcher).build());
                        if (mCA.cacheData.tribeType == 7) {
                            try {
                                // The share time must parse as a number; when it does not, the
                                // error is reported to CatchHook and the card falls back to a
                                // two-line title with no second line.
                                long time = Long.parseLong(mCA.cacheData.otherShareInfo.getTime());
                                attachTitleFix(true);
                                tv_publish_column_teacher.setText(ResUtil.getResString(mCA,R.string.live_play_start_time)
                                        + TimeFromatUtil.formatData("yyy-MM-dd HH:mm", time));
                            } catch (Exception e) {
                                CatchHook.catchHook(e);
                                attachTitleFix(false);
                            }
                        } else {
                            // Type 8 shows the article subtitle as the second line; other types
                            // show only the title across up to two lines.
                            if (mCA.cacheData.tribeType == 8) {
                                attachTitleFix(true);
                                tv_publish_column_teacher.setText(mCA.cacheData.otherShareInfo.getArticle_subtitle());
                            } else {
                                attachTitleFix(false);
                            }
                        }
                        tv_publish_column_title.setText(mCA.cacheData.otherShareInfo.article_sharetitle);
                    } else {
                        // With neither class info nor share info the whole card area is hidden.
                        rl_tribe_publish_area.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * True gives a one-line title with the interval and the teacher line visible; false gives up
     * to two lines and hides both, so the title takes the freed space.
     */
    public void attachTitleFix(boolean isSingleLine) {
        if (isSingleLine) {
            tv_publish_column_title.setMaxLines(1);
            tv_publish_column_title.setEllipsize(TextUtils.TruncateAt.END);
            public_column_interval.setVisibility(View.VISIBLE);
            tv_publish_column_teacher.setVisibility(View.VISIBLE);
        } else {
            tv_publish_column_title.setMaxLines(2);
            tv_publish_column_title.setEllipsize(TextUtils.TruncateAt.END);
            public_column_interval.setVisibility(View.GONE);
            tv_publish_column_teacher.setVisibility(View.GONE);
        }
    }

    public void addNewTopic(TribeTopic tribeTopic) {
        // Null is ignored, leaving the editor and the highlight untouched.
        if (tribeTopic == null) return;
        // Needs mCA.cacheData to be set; the topic is stored there as well as in the editor.
        mCA.cacheData.tribeTopic = tribeTopic;

        func_edit.addNewTopic(tribeTopic);
        topicListAdapter.setSelectTopicId(tribeTopic.id);
        // Focusing the editor after a topic is chosen lets the user type straight after it.
        showKeyboard();
    }

    public void addNewTakePhoto(Item item) {
        updatePhotoAdapter.addItem(item);
        updatePhotoAdapter.notifyDataSetChangedOut();
        // The grid size changes with the item count, so a relayout is requested after the adapter
        // refresh.
        max_rv.requestLayout();
    }

    /**
     * Returns true when any share object, non-empty text, topic, attachment or the isOriginal flag
     * exists; cacheData decides whether a draft is saved on that basis.
     */
    public boolean isHadData() {
        return (getShareInfo() != null || !getPublishContent().isEmpty() || getTopicInfo() != null
                || (updatePhotoAdapter.getDatas().size() > 0) || mCA.cacheData.isOriginal);
    }

    /**
     * All emptiness checks, publishing and caching take the text from this single source.
     */
    public String getPublishContent() {
        return func_edit.getNormalContent();
    }

    /**
     * Returns null while the activity is null or finishing. Cached class info wins over other
     * share info; when there is no cache, column intro JSON wins over article detail JSON from the
     * intent.
     */
    public Object getShareInfo() {
        if (mCA == null || mCA.isFinishing()) return null;
        // When a cache exists but holds neither object, the intent extras are not consulted and
        // null is returned.
        if (mCA.cacheData != null) {
            if (mCA.cacheData.classInfo != null) return mCA.cacheData.classInfo;
            if (mCA.cacheData.otherShareInfo != null) return mCA.cacheData.otherShareInfo;
        } else {
            ColumnIntroResult columnIntroResult = null;
            String column_intro_json = mCA.getIntent().getStringExtra("classInfo_column_intro_result");
            if (!StrOperationUtil.isEmpty(column_intro_json)) {
                columnIntroResult = mCA.gson.fromJson(column_intro_json, ColumnIntroResult.class);
            }
            ArticleDetailResult detailResult = null;
            String article_detail_json = mCA.getIntent().getStringExtra("classDetailInfo");
            if (!StrOperationUtil.isEmpty(article_detail_json)) {
                detailResult = mCA.gson.fromJson(article_detail_json, ArticleDetailResult.class);
            }
            // A non-empty tribe_share_link is copied into whichever of the two parsed objects
            // exist, before one is chosen.
            String shareLink = mCA.getIntent().getStringExtra("tribe_share_link");
            if (!StrOperationUtil.isEmpty(shareLink)) {
                if (columnIntroResult != null ) columnIntroResult.setShareSaleLink(shareLink);
                if (detailResult != null) detailResult.shareSaleLink = shareLink;
            }
            if (columnIntroResult != null) return columnIntroResult;
            if (detailResult != null) return detailResult;
        }
        return null;
    }

    /**
     * Returns -1 while the activity is null or finishing, or when there is no cache and the intent
     * lacks tribe_type.
     */
    public int getTribeType() {
        if (mCA == null || mCA.isFinishing()) return -1;
        if (mCA.cacheData != null) {
            return mCA.cacheData.tribeType;
        } else return mCA.getIntent().getIntExtra("tribe_type", -1);
    }

    /**
     * Replaces the grid's items and then refreshes the add-content button from the new list.
     */
    public void refreshUpdateItems(List<Item> updateItems) {
        updatePhotoAdapter.setDatas(updateItems);
        updatePhotoAdapter.notifyDataSetChangedOut();
        addContentBtnRefresh();
    }

    /**
     * Returns an empty list before initViews has created the adapter.
     */
    public List<Item> getAttachData() {
        if (updatePhotoAdapter == null) return new ArrayList<>();
        return updatePhotoAdapter.getDatas();
    }

    @Override
    public void resolveRes() {
        super.resolveRes();
        // Unregistering the progress listener stops later publish callbacks from reaching this
        // helper.
        publishDataHelper.removePrecessListener();
    }

    /**
     * Applies the same attachment filter as initData to the adapter's live list. The adapter is
     * refreshed only when an item was dropped.
     */
    public void checkUpdateItems() {
        List<Item> items = updatePhotoAdapter.getDatas();
        boolean needImprove = false;
        // Index i steps back after each removal so the item shifted into place is not skipped.
        for (int i = 0; i < items.size(); i++) {
            Item item = items.get(i);
            if (item.getUri() != null || item.getUrl() == null) {
                if (item.getUri() != null) {
                    String path = PathUtils.getPath(mCA, item.getUri());
                    // An empty path and a missing file are both handled here the same way.
                    if ((path == null || path.isEmpty()) || !new File(path).exists()) {
                        items.remove(item);
                        i--;
                        needImprove = true;
                    }
                }else {
                    items.remove(item);
                    i--;
                    needImprove = true;
                }
            }
        }
        // Refreshing only after a removal avoids redrawing the grid when nothing changed.
        if (needImprove) {
            updatePhotoAdapter.notifyDataSetChangedOut();
        }
    }

    /**
     * Feeds a synthetic tap to the view at (x, y) in its own coordinates.
     */
    private void setSimulateClick(View view, float x, float y) {
        long downTime = SystemClock.uptimeMillis();
        final MotionEvent downEvent = MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, x, y, 0);
        // The up event is stamped 100 ms after the down so the pair reads as one short tap.
        downTime += 100;
        final MotionEvent upEvent = MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_UP, x, y, 0);
        // Calling onTouchEvent directly skips the dispatch chain and any touch listener set on the
        // view.
        view.onTouchEvent(downEvent);
        view.onTouchEvent(upEvent);
        // Events from MotionEvent.obtain go back to the pool once both have been delivered.
        downEvent.recycle();
        upEvent.recycle();
    }
    public void showKeyboard() {
        //通过模拟点击输入框弹出软键盘
        int perfect_x = ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(),R.dimen.dp_20);
        int perfect_y = ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(),R.dimen.dp_8);
        // The tap lands 20 dp in and 8 dp down, inside the editor's first line.
        setSimulateClick(func_edit,perfect_x,perfect_y);
        // The simulated tap places the cursor near the start, so it is moved to the end
        // afterwards.
        StrOperationUtil.setEditTextSelection2End(func_edit);
    }
    /**
     * The last position and channel requested, used to skip repeated topic fetches.
     */
    private int perPosition,perChannelId;
    public void refreshTopics(int position,int channelId) {
        // Both fields start at 0, so a first call with (0, 0) is skipped; after (1, 0), a repeat
        // of (1, 0) is skipped but (2, 5) goes through.
        if (perPosition == position && perChannelId == channelId) return;
        // The pair is recorded before the request, so a failed request for the same pair is not
        // sent again.
        perPosition = position;
        perChannelId = channelId;
        PublishContact.topicRecommend(mCA, position, channelId, new PublishContact.TopicListLoading() {
            @Override
            public BasePowfullDialog getLoadingDialog() {
                return null;
            }

            @Override
            public boolean handleException(String apiName, ApiException exception) {
                return false;
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void success(RecommendTopicResult recommendTopicResult) {
                if (mCA == null || mCA.isFinishing()) return;
                // The strip is hidden first and shown again only when both the result and its list
                // are non-null; an empty list still leaves it visible.
                rv_tribe_topics.setVisibility(View.GONE);
                if (recommendTopicResult== null) return;
                topicList = recommendTopicResult.getList();
                if (topicList == null) return;
                rv_tribe_topics.setVisibility(View.VISIBLE);
                topicListAdapter.setDatas(topicList);
                topicListAdapter.notifyDataSetChangedOut();
           }
        });
    }

    /**
     * Builds the photo grid, the horizontal topic strip and publishDataHelper; initListener
     * depends on all three.
     */
    @Override
    public void initViews() {
        onSoftInputChange();
        int itemDivider5dp = ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(), R.dimen.dp_5);
        // Photos sit in a three-column grid with a 5 dp inset, and the adapter gets the same
        // spacing.
        max_rv.setLayoutManager(new GkGridLayoutManager(mCA, 3));
        max_rv.addItemDecoration(new MediaGridInset(3, itemDivider5dp, 0));
        updatePhotoAdapter = new UpdatePhotoListAdapter(mCA,max_rv, itemDivider5dp);
        max_rv.setAdapter(updatePhotoAdapter);
        rv_tribe_topics.setLayoutManager(new GkLinerLayoutManager(mCA,RecyclerView.HORIZONTAL, false));
        // Tapping a topic in the strip goes through addNewTopic, just like a topic restored from
        // the cache.
        topicListAdapter = new TopicListAdapter(mCA, this::addNewTopic);
        int margin = ResUtil.getResDimensionPixelOffset(mCA,R.dimen.dp_5);
        rv_tribe_topics.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // With three topics and a 5 dp margin, offsets are (0, 5), (5, 5) and (5, 0),
                // giving 10 dp between neighbours and none at the ends. A single item is both
                // first and last, and the first branch gives it (0, 5).
                int last = topicListAdapter.getItemCount() - 1;
                if (parent.getChildAdapterPosition(view) == 0) {
                    //设置第一个条目左边的距离
                    outRect.left = 0;
                    outRect.right = margin;
                } else if (parent.getChildAdapterPosition(view) == last) {
                    //设置最后一个条目右边的距离
                    outRect.left = margin;
                    outRect.right = 0;
                } else {
                    //设置中间条目左右两边的距离
                    outRect.left = margin;
                    outRect.right = outRect.left;
                }
            }
        });
        rv_tribe_topics.setAdapter(topicListAdapter);
        // Created last, yet initListener must still run after this, since it registers on this
        // instance.
        publishDataHelper = new PublishDataHelper(mCA);
    }
    public void removeCacheData() {
        publishDataHelper.removeCacheData();
    }

    /**
     * The topic comes from the editor, not from cacheData, so a topic deleted from the text is no
     * longer published.
     */
    public TribeTopic getTopicInfo() {
        return func_edit.getPublishTopic();
    }

    public void makeNewPublish() {
        // A channel is required before anything else is checked.
        if (channelList.size() == 0) {
            mCA.toastLong(ResUtil.getResString(BaseApplication.getContext(), R.string.publish_fail_cause_channel));
            return;
        }
        // At least text, a photo or share info is needed; a topic alone does not make a post.
        if (getPublishContent().isEmpty() && updatePhotoAdapter.getDatas().isEmpty() && getShareInfo() == null) {
            mCA.toastLong(ResUtil.getResString(BaseApplication.getContext(), R.string.publish_content_empty));
            return;
        }
        // The request's progress comes back through the listener set in initListener, which closes
        // the screen on success.
        publishDataHelper.buildNetParamAndCache(actionId, getShareInfo(), getPublishContent(), getTopicInfo(), updatePhotoAdapter.getDatas(),channelList,mCA.cacheData.isOriginal,mCA.cacheData.isComment);
    }

    /**
     * Saves a draft only when isHadData finds something worth keeping.
     */
    public void cacheData() {
        if (isHadData()) {
            List<Item> attach;
            // For type 9 the photos come from cacheData, because initData never loads them into
            // the adapter for that type.
            if (publishDataHelper.getTribeType() == 9) {
                attach = mCA.cacheData.attach;
            } else {
                attach = updatePhotoAdapter.getDatas();
            }
            publishDataHelper.cacheNewestData(actionId,getShareInfo(),getPublishContent(),getTopicInfo(),publishDataHelper.getTribeType(),mCA.cacheData.isComment,attach,channelList,mCA.cacheData.isOriginal);
        }
    }

    /**
     * Tracks the soft keyboard on the content root and adds bottom padding equal to the reported
     * height difference while it is open, so the content can scroll above it.
     */
    private void onSoftInputChange() {
        final SoftKeyBoardState softKeyBoardState = new SoftKeyBoardState();
        softKeyBoardState.setOnSoftKeyBoardStateChangeListener((isActive, diffHeight) -> {
            if (isActive) {
                ll_content_parent.setPadding(0, 0, 0, diffHeight);
            } else {
                ll_content_parent.setPadding(0, 0, 0, 0);
            }
        });
        softKeyBoardState.setRootInfo(ll_content_parent);
    }
}
