/*
 * Acts as a clickable span in live chat text that, on a tap, opens a bottom-sheet dialog
 * describing the author of one chat entry. onClick builds the dialog, and its onViewCreated does
 * the work: it reads the ChatEntity, draws the rank badge and medal row, and requests the user's
 * profile. It also wires the avatar, name and follower count to the user center, and the follow
 * button to follow or unfollow requests. The profile reply is stored in mUserInfoBean; the follow
 * button reads that flag and flips it, so the next tap takes the opposite path. Network
 * subscriptions go into the RxManager passed in, and bury reports follow outcomes when the host is
 * GkLivePlayActivity.
 */
package org.melvotro.geekTime.fuction.live.util;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bytedance.applog.tracker.Tracker;
import com.core.app.BaseFunction;
import com.core.http.EasyHttp;
import com.core.http.exception.ApiException;
import com.core.http.subsciber.BaseSubscriber;
import com.core.http.utils.GsonFaultCreator;
import com.core.rxcore.RxManager;
import com.core.toast.ToastShow;
import com.core.util.CollectionUtil;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.smallelement.dialog.BasePowfullDialog;
import com.smallelement.dialog.IPwDialogLifeIml;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.annotations.Nullable;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.zhibo.ZbInfoBean;
import org.melvotro.geekTime.bean.project.common.BooleanResult;
import org.melvotro.geekTime.bury.live.ClickGeekLiveFollow;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.glide.BaseImageLoadConfig;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.dialog.DialogFactory;
import org.melvotro.geekTime.fuction.live.activity.GkLivePlayActivity;
import org.melvotro.geekTime.fuction.live.module.ChatEntity;
import org.melvotro.geekTime.fuction.live.module.LiveExtraBean;
import org.melvotro.geekTime.fuction.live.module.LiveMsgBean;
import org.melvotro.geekTime.fuction.live.module.RaceMedalsBean;
import org.melvotro.geekTime.fuction.live.module.UserInfoBean;
import org.melvotro.geekTime.fuction.live.view.HeadView;
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper;
import org.melvotro.geekTime.project.tribe.channel.UserCenterActivity;

/**
 * One instance is bound to one ChatEntity, so every dialog it opens shows that entry's author, and
 * mUserInfoBean carries over between taps on the same span.
 */
public class CommentClickSpan extends ClickableSpan {
    private Context mContext;
    private ChatEntity mChatEntity;
    private int mVipInt;
    private int mRace;
    private FragmentManager mFragmentManager;
    private RxManager mRxManager;
    /**
     * Starts as a fresh bean and is replaced by each successful get_user_info reply. Until the
     * first reply arrives, the follow button acts on whatever follower flag this fresh bean
     * reports.
     */
    private UserInfoBean mUserInfoBean = new UserInfoBean();

    public CommentClickSpan(Context context, ChatEntity chatEntity, int vipInt, int race, FragmentManager fragmentManager, RxManager rxManager) {
        this.mContext = context;
        this.mChatEntity = chatEntity;
        this.mFragmentManager = fragmentManager;
        this.mRxManager = rxManager;
        this.mVipInt = vipInt;
        this.mRace = race;
    }

    /**
     * Records a follow or unfollow outcome with the room's id and title. Nothing is reported
     * unless the context is a GkLivePlayActivity that currently has a room bean.
     */
    private void bury(String searchType) {
        if (mContext instanceof GkLivePlayActivity) {
            ZbInfoBean bean = ((GkLivePlayActivity) mContext).getCurrentZbInfoBean();
            if (bean != null) {
                ClickGeekLiveFollow.getInstance(mContext).put("behavior_result", searchType).put("room_id", bean.getId()).put("room_name", bean.getTitle()).report();
            }
        }
    }

    @Override
    public void onClick(@NonNull View view) {
        // Both the context and the fragment manager are needed to show the dialog, so without
        // either the tap is ignored.
        if (mContext == null) {
            return;
        }
        if (mFragmentManager == null) {
            return;
        }
        // The dialog is a full-width bottom sheet of fixed height, dismissed by an outside touch,
        // by back, or by the tvCancle view. All of its content is filled in once its view is
        // created.
        new BasePowfullDialog.Builder(R.layout.dialog_live_user_info, mContext, mFragmentManager)
                .setDialogWidthForScreen(1.0)
                .setDialogHeight((int) ResUtil.getResDimen(mContext, R.dimen.dp_333))
                .setCanceledOnTouchOutside(true)
                .setGravity(Gravity.BOTTOM)
                .setDialogTag("dialog_live_user_info")
                .setCancelable(true)
                .builder()
                .setPwDialogLife(new IPwDialogLifeIml() {
                    // Holds the viewer's id, captured at view creation when logged in and left
                    // null otherwise; jump2UserCenter reads the id again instead of depending on
                    // this value.
                    private String localUserId;

                    @Override
                    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
                        super.onViewCreated(view, savedInstanceState);
                        HeadView ivHeader = view.findViewById(R.id.ivHeader);
                        TextView tvName = view.findViewById(R.id.tvName);
                        ImageView ivFollow = view.findViewById(R.id.ivFollow);
                        TextView tvFollowerNum = view.findViewById(R.id.tvFollowerNum);
                        TextView tvGuanZhuZhe = view.findViewById(R.id.tvGuanZhuZhe);
                        TextView tvIcons = view.findViewById(R.id.tvIcons);
                        ImageView ivFirst = view.findViewById(R.id.ivFirst);
                        ImageView ivSecond = view.findViewById(R.id.ivSecond);
                        ImageView ivThird = view.findViewById(R.id.ivThird);
                        ImageView ivFourth = view.findViewById(R.id.ivFourth);
                        ImageView ivFifth = view.findViewById(R.id.ivFifth);
                        ImageView ivVipTag = view.findViewById(R.id.ivVipTag);
                        TextView tvFirst = view.findViewById(R.id.tvFirst);
                        TextView tvSecond = view.findViewById(R.id.tvSecond);
                        TextView tvThird = view.findViewById(R.id.tvThird);
                        TextView tvFourth = view.findViewById(R.id.tvFourth);
                        TextView tvFifth = view.findViewById(R.id.tvFifth);
                        String icon = mChatEntity.getUserAvatar();
                        String userName = mChatEntity.getUserName();
                        // The part of the chat user id before the first "+" is the numeric user
                        // id, e.g. "1024+x" gives "1024"; an id without "+" is taken whole.
                        String stringUserId = mChatEntity.getUserId().split("\\+", -1)[0];
                        // The prefix must parse as a decimal int, or parseInt throws. This int is
                        // the id sent in every request below, while the string form is what gets
                        // compared with the viewer's id.
                        int intUserId = Integer.parseInt(stringUserId);
                        // Race 1 to 5 gives a token such as "[u3]", which drawSpan covers with
                        // that rank's icon. Any other race gives an empty string, so tvIcons ends
                        // up showing nothing.
                        String tagHolder = LiveCommentSpanUtils.getUserTagPlaceHolder(mRace);
                        StringBuilder builder = new StringBuilder(tagHolder);
                        SpannableStringBuilder spannableStringBuilder = LiveCommentSpanUtils.drawSpan(mContext, builder);
                        tvIcons.setText(spannableStringBuilder);
                        List<RaceMedalsBean> medalsBeanList = AppFunction.getRaceMedals();
                        // The five medal slots are filled by position only when the app holds
                        // exactly five medals; with any other count they keep the layout's
                        // defaults.
                        if (!CollectionUtil.isEmpty(medalsBeanList) && medalsBeanList.size() == 5) {
                            setImgAndName(ivFirst, tvFirst, medalsBeanList.get(0).getIcon(), medalsBeanList.get(0).getName());
                            setImgAndName(ivSecond, tvSecond, medalsBeanList.get(1).getIcon(), medalsBeanList.get(1).getName());
                            setImgAndName(ivThird, tvThird, medalsBeanList.get(2).getIcon(), medalsBeanList.get(2).getName());
                            setImgAndName(ivFourth, tvFourth, medalsBeanList.get(3).getIcon(), medalsBeanList.get(3).getName());
                            setImgAndName(ivFifth, tvFifth, medalsBeanList.get(4).getIcon(), medalsBeanList.get(4).getName());
                        }
                        // The profile is fetched asynchronously and the subscription joins the
                        // caller's RxManager. The views below are set up first, so the follower
                        // count, VIP tag and follow state appear only when the reply arrives.
                        mRxManager.add(EasyHttp.post("serv/live/get_user_info")
                                .baseUrl("https://api.example/")
                                .params("id", intUserId)
                                .setParamConvert(new GkParamConvert()).execute(UserInfoBean.class)
                                .subscribeWith(new BaseSubscriber<UserInfoBean>(mContext) {
                                    @Override
                                    public void onResultSuccess(UserInfoBean data) {
                                        if (data != null) {
                                            mUserInfoBean = data;
                                            tvFollowerNum.setText(data.getFollowed_nums() + "");
                                            ivVipTag.setVisibility(data.isIs_pvip() ? View.VISIBLE : View.GONE);
                                            // On the viewer's own profile the button shows the
                                            // home-page icon; for anyone else it shows the fetched
                                            // follower flag.
                                            if (BaseFunction.isLogin(mContext)
                                                    && TextUtils.equals(stringUserId, BaseFunction.getUserId(mContext))) {
                                                ivFollow.setImageResource(R.mipmap.ic_live_check_homepa);
                                            } else {
                                                ivFollow.setImageResource(data.isIs_follower() ? R.mipmap.ic_live_followed : R.mipmap.ic_live_follow);
                                            }
                                        }
                                    }
                                }));

                        // Without an avatar URL, the header stays as the layout draws it.
                        if (!StrOperationUtil.isEmpty(icon)) {
                            int dipImg = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_70);
                            int dipRadius = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_70);
                            ImageLoadUtil.getInstance().loadImage(ivHeader,
                                    GlideImageLoadConfig.builder()
                                            .source(icon)
                                            .into(ivHeader)
                                            .transformationType(3)
                                            .placeholder(R.mipmap.icon_study_default)
                                            .imgCover(new BaseImageLoadConfig.ImgCover(0, dipImg, dipRadius))
                                            .roundRadius(ResUtil.getResDimen(mContext, R.dimen.dp_6))
                                            .build());
                        }
                        tvName.setText(userName);

                        // Sets the follow icon shown before the reply: the home-page icon for the
                        // viewer's own id and the follow icon when logged out. A logged-in viewer
                        // looking at someone else sees the layout's image until then.
                        if (BaseFunction.isLogin(mContext)) {
                            localUserId = BaseFunction.getUserId(mContext);
                            if (TextUtils.equals(stringUserId, localUserId)) {
                                ivFollow.setImageResource(R.mipmap.ic_live_check_homepa);
                            }
                        } else {
                            ivFollow.setImageResource(R.mipmap.ic_live_follow);
                        }

                        // Avatar, name, follower count and its label all lead to the user center,
                        // or to the login screen when logged out.
                        RxViewUtil.addOnClick(ivHeader, v -> {
                            jump2UserCenter(localUserId, stringUserId);
                        });
                        RxViewUtil.addOnClick(tvName, v -> {
                            jump2UserCenter(localUserId, stringUserId);
                        });
                        RxViewUtil.addOnClick(tvFollowerNum, v -> {
                            jump2UserCenter(localUserId, stringUserId);
                        });
                        RxViewUtil.addOnClick(tvGuanZhuZhe, v -> {
                            jump2UserCenter(localUserId, stringUserId);
                        });

                        // When logged out, this opens login, and on one's own profile it opens the
                        // user center. Otherwise the cached follower flag chooses between
                        // unfollow, which asks for confirmation first, and follow, which sends the
                        // request at once.
                        RxViewUtil.addOnClick(ivFollow, v -> {
                            if (!BaseFunction.isLogin(mContext)) {
                                new LoginJumpHelper().openLogin();
                                return;
                            }
                            if (TextUtils.equals(stringUserId, BaseFunction.getUserId(mContext))) {
                                UserCenterActivity.comeIn(mContext, stringUserId);
                                return;
                            }
                            // This flag comes from the latest profile reply or from the latest
                            // successful follow change made through this span.
                            if (mUserInfoBean.isIs_follower()) {
                                DialogFactory.createDefalutMessageDialog(mContext, mFragmentManager, "确认取消关注吗？", null, "取消", "确定", null, v1 -> {
                                    Tracker.onClick(v1);
                                    mRxManager.add(EasyHttp.post("serv/live/follower_user_cancel")
                                            .baseUrl("https://api.example/")
                                            .params("id", intUserId)
                                            .setParamConvert(new GkParamConvert()).execute(BooleanResult.class)
                                            .subscribeWith(new BaseSubscriber<BooleanResult>(mContext) {
                                                @Override
                                                public void onResultSuccess(BooleanResult data) {
                                                    // Icon and cached flag change only on success, so a
                                                    // failed request leaves the button as it was.
                                                    ivFollow.setImageResource(R.mipmap.ic_live_follow);
                                                    mUserInfoBean.setIs_follower(false);
                                                    bury("取消关注");
                                                    ToastShow.showShort(mContext, "取消关注成功");
                                                }

                                                @Override
                                                public void onError(ApiException e) {
                                                    super.onError(e);
                                                    bury("取消失败");
                                                }
                                            }));

                                }, 0, 0).showDialog();
                            } else {
                                mRxManager.add(EasyHttp.post("serv/live/follower_user")
                                        .baseUrl("https://api.example/")
                                        .params("id", intUserId)
                                        .setParamConvert(new GkParamConvert()).execute(BooleanResult.class)
                                        .subscribeWith(new BaseSubscriber<BooleanResult>(mContext) {
                                            @Override
                                            public void onResultSuccess(BooleanResult data) {
                                                // On success the icon and cached flag switch to
                                                // followed; on failure both stay unchanged and only
                                                // the failure is reported.
                                                ivFollow.setImageResource(R.mipmap.ic_live_followed);
                                                mUserInfoBean.setIs_follower(true);
                                                bury("关注成功");
                                                ToastShow.showShort(mContext, "关注成功");
                                                // Announces the follow in the public chat as a
                                                // message of type 4, the value getStatusPlaceHolder
                                                // maps to the follow token. Its extra carries the
                                                // followed user's id and name.
                                                LiveMsgBean bean = new LiveMsgBean();
                                                bean.setMsg("关注了" + userName);
                                                bean.setVersion(1);
                                                bean.setType(4);
                                                bean.setUa("android");
                                                LiveExtraBean extra = new LiveExtraBean();
                                                extra.setUid(stringUserId);
                                                extra.setUsername(userName);
                                                bean.setExtra(extra);
                                                // The message is serialised with a Gson built by
                                                // GsonFaultCreator and sent through the DWLive
                                                // singleton.
                                                DWLive.getInstance().sendPublicChatMsg(GsonFaultCreator.createFaultGsonObject().create().toJson(bean));
                                            }

                                            @Override
                                            public void onError(ApiException e) {
                                                super.onError(e);
                                                bury("关注失败");
                                            }
                                        }));
                            }

                        });
                        // The follow button is made visible only after its icon and click handler
                        // are set.
                        ivFollow.setVisibility(View.VISIBLE);
                    }
                }).setViewClickCancel(R.id.tvCancle).showDialog();
    }

    /**
     * Loads a medal icon using the same placeholder as the avatar, but without the avatar's cover
     * size and corner radius, then sets the medal's caption.
     */
    private void setImgAndName(ImageView imageView, TextView textView, String url, String name) {
        ImageLoadUtil.getInstance().loadImage(imageView,
                GlideImageLoadConfig.builder()
                        .source(url)
                        .into(imageView)
                        .transformationType(3)
                        .placeholder(R.mipmap.icon_study_default)
                        .build());
        textView.setText(name);
    }

    /**
     * When logged in, the viewer's id is read again at call time instead of taken from the
     * argument. Because the matching branch passes the same string as the other branch, the user
     * center always opens for the tapped user. When logged out, the login screen opens instead.
     */
    private void jump2UserCenter(String localUserId, String stringUserId) {
        if (BaseFunction.isLogin(mContext)) {
            localUserId = BaseFunction.getUserId(mContext);
            if (TextUtils.equals(stringUserId, localUserId)) {
                UserCenterActivity.comeIn(mContext, localUserId);
            } else {
                UserCenterActivity.comeIn(mContext, stringUserId);
            }
        } else {
            new LoginJumpHelper().openLogin();
        }
    }

    /**
     * Replaces the default link look of underline and link color with plain text in a fixed color
     * taken from resources.
     */
    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        ds.setColor(ResUtil.getResColor(mContext, R.color.color_93A1C8));
    }
}
