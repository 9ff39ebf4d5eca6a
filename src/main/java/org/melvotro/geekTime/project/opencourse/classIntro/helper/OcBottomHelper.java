/*
 * Drives the bottom bar of an unsubscribed course page for whichever of two fragment kinds the
 * activity is attaching. The constructor picks that fragment once. fillByColumnInfo() then chooses
 * the bar layout from the intro's purchase flag and sale type and moves the activity's floating
 * box above the bar. It also fills the ad strip and registers click handlers, through
 * refreshAdArea() and then refreshAdClick(). pageLoading() hides the bar while data loads. At most
 * one fragment field is set, and every method acts only on that one.
 */
package org.melvotro.geekTime.project.opencourse.classIntro.helper;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.core.util.ResUtil;
import com.bramelor.BramelorAnaly;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bury.opencourse.ClickExploreOcBtnClick;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.columnIntro.base.BaseIntroActivity;
import org.melvotro.geekTime.project.columnIntro.base.SubBaseFragment;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.opencourse.classIntro.fragment.OcOneVUnSubFragment;
import org.melvotro.geekTime.project.opencourse.classIntro.fragment.OcUnSubFragment;
import org.melvotro.geekTime.third.umeng.UmengUtils;

public class OcBottomHelper {

    /**
     * Supplies the attaching fragment and the string, color and dimension resources, and at click
     * time it supplies the current intro.
     */
    private BaseIntroActivity mAc;
    private OcUnSubFragment unSubFragment; //单栏未订阅Frg
    private OcOneVUnSubFragment unSubOneVFragment; //卡片式单栏Frg

    /**
     * The else-if means at most one of the two fields is set. If the attaching fragment is neither
     * type, both stay null and the later methods change no views.
     */
    public OcBottomHelper(BaseIntroActivity ac) {
        mAc = ac;
        Fragment attachingFragment = mAc.pubRequestUtil.getAttachingFragment();
        if (attachingFragment instanceof OcUnSubFragment) {

            unSubFragment = (OcUnSubFragment) attachingFragment;

        } else if (attachingFragment instanceof OcOneVUnSubFragment) {

            unSubOneVFragment = (OcOneVUnSubFragment) attachingFragment;
        }
    }

    /**
     * Sets the activity's floating box bottom offset. Returns without change when the fragment,
     * its view or its activity is missing, or the activity is finishing. With isMeasure true and a
     * bottom view present, the offset is the bar's measured height plus the dp_10 dimension; for
     * example, a 144px bar with 30px spacing gives 174. Otherwise the offset is
     * audio_float_bottom_nothing.
     */
    private void audioBottomOffset(SubBaseFragment unSubFr, boolean isMeasure) {
        if (unSubFr == null || unSubFr.getView() == null ||
                unSubFr.mCIA == null || unSubFr.mCIA.isFinishing()) {
            return;
        }
        BaseIntroActivity mCIA = unSubFr.mCIA;
        if (unSubFr.getBottomView() != null && isMeasure) {
            // Passing 0 for both specs measures with no constraint, so the natural height is known
            // even before layout has run on a just-shown button.
            unSubFr.getBottomView().measure(0, 0);
            mCIA.changeBoxBottomOffset(unSubFr.getBottomView().getMeasuredHeight() + ResUtil.getResDimensionPixelOffset(mCIA, R.dimen.dp_10));
        } else {
            mCIA.changeBoxBottomOffset(ResUtil.getResDimensionPixelOffset(mCIA, R.dimen.audio_float_bottom_nothing));
        }
    }

    /**
     * 填充底部按钮
     */
    public void fillByColumnInfo(ColumnIntroResult intro) {
        // intro, its price, extra and sub are dereferenced without checks, so all must be
        // non-null. Only an unbought course (isHad_done false) with sale type 6 or 7 shows the
        // button. A bought course or any other sale type hides both the ad strip and the button.
        ColumnIntroResult.PriceBean priceObj = intro.getPrice();
        // Sale type 6 hides the ad strip and shows only the single button with the oc_class_free
        // text; the offset is then measured from the bar.
        if (!intro.getExtra().getSub().isHad_done() && priceObj.getSale_type() == 6) { //限免
            if (unSubFragment != null) {
                unSubFragment.ll_ad_area.setVisibility(View.GONE);
                unSubFragment.tv_column_single_bom_btn.setVisibility(View.VISIBLE);
                unSubFragment.tv_column_single_bom_btn.setText(ResUtil.getResString(mAc, R.string.oc_class_free));
                audioBottomOffset(unSubFragment, true);
            } else if (unSubOneVFragment != null) {
                unSubOneVFragment.ll_ad_area.setVisibility(View.GONE);
                unSubOneVFragment.tv_column_single_bom_btn.setVisibility(View.VISIBLE);
                unSubOneVFragment.tv_column_single_bom_btn.setText(ResUtil.getResString(mAc, R.string.oc_class_free));
                audioBottomOffset(unSubOneVFragment, true);
            }
        } else if (!intro.getExtra().getSub().isHad_done() && priceObj.getSale_type() == 7) { //赠一得一
            if (unSubFragment != null) {
                unSubFragment.ll_ad_area.setVisibility(View.VISIBLE);
                unSubFragment.tv_left_desc.setVisibility(View.VISIBLE);
                unSubFragment.tv_right_desc.setVisibility(View.VISIBLE);
                unSubFragment.tv_column_single_bom_btn.setVisibility(View.VISIBLE);
                unSubFragment.tv_column_single_bom_btn.setText(ResUtil.getResString(mAc, R.string.oc_class_get_with_share));
                audioBottomOffset(unSubFragment, true);
            } else if (unSubOneVFragment != null) {
                unSubOneVFragment.ll_ad_area.setVisibility(View.VISIBLE);
                unSubOneVFragment.tv_left_desc.setVisibility(View.VISIBLE);
                unSubOneVFragment.tv_right_desc.setVisibility(View.VISIBLE);
                unSubOneVFragment.tv_column_single_bom_btn.setVisibility(View.VISIBLE);
                unSubOneVFragment.tv_column_single_bom_btn.setText(ResUtil.getResString(mAc, R.string.oc_class_get_with_share));
                audioBottomOffset(unSubOneVFragment, true);
            }
        } else { //隐藏所有
            if (unSubFragment != null) {
                unSubFragment.ll_ad_area.setVisibility(View.GONE);
                unSubFragment.tv_column_single_bom_btn.setVisibility(View.GONE);
                audioBottomOffset(unSubFragment, false);
            } else if (unSubOneVFragment != null) {
                unSubOneVFragment.ll_ad_area.setVisibility(View.GONE);
                unSubOneVFragment.tv_column_single_bom_btn.setVisibility(View.GONE);
                audioBottomOffset(unSubOneVFragment, false);
            }
        }

        //广告区域，刷新数据
        refreshAdArea(intro);

    }

    /**
     * 刷新广告区域
     */
    private void refreshAdArea(final ColumnIntroResult intro) {
        // Only sale type 7 on an unbought course rewrites the strip. Other cases leave its texts
        // unchanged, and fillByColumnInfo has already hidden the strip for them.
        ColumnIntroResult.PriceBean priceObj = intro.getPrice();
        if (!intro.getExtra().getSub().isHad_done() && priceObj.getSale_type() == 7) { //赠一得一
            if (unSubFragment != null) {
                unSubFragment.tv_left_desc.setText(ResUtil.getResString(mAc, R.string.oc_class_get_with_share_l_ad));
                unSubFragment.tv_right_desc.setText(ResUtil.getResString(mAc, R.string.oc_class_get_with_share_r_ad));
                unSubFragment.tv_left_desc.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                unSubFragment.tv_right_desc.setGravity(Gravity.CENTER);
                unSubFragment.tv_right_desc.setTextColor(ResUtil.getResColor(mAc, R.color.color_888888));
                unSubFragment.tv_right_desc.setPadding(ResUtil.getResDimensionPixelOffset(mAc, R.dimen.dp_14), 0, 0, 0);
                LinearLayout.LayoutParams left = (LinearLayout.LayoutParams) unSubFragment.tv_left_desc.getLayoutParams();
                LinearLayout.LayoutParams right = (LinearLayout.LayoutParams) unSubFragment.tv_right_desc.getLayoutParams();
                // Left weight 1 with the right side at weight 0 and wrap content lets the right
                // label keep its own width while the left text fills what remains.
                left.weight = 1;
                right.weight = 0;
                right.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                unSubFragment.tv_left_desc.setLayoutParams(left);
                unSubFragment.tv_right_desc.setLayoutParams(right);
            } else if (unSubOneVFragment != null) {
                unSubOneVFragment.tv_left_desc.setText(ResUtil.getResString(mAc, R.string.oc_class_get_with_share_l_ad));
                unSubOneVFragment.tv_right_desc.setText(ResUtil.getResString(mAc, R.string.oc_class_get_with_share_r_ad));
                unSubOneVFragment.tv_left_desc.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                unSubOneVFragment.tv_right_desc.setGravity(Gravity.CENTER);
                unSubOneVFragment.tv_right_desc.setTextColor(ResUtil.getResColor(mAc, R.color.color_888888));
                unSubOneVFragment.tv_right_desc.setPadding(ResUtil.getResDimensionPixelOffset(mAc, R.dimen.dp_14), 0, 0, 0);
                LinearLayout.LayoutParams left = (LinearLayout.LayoutParams) unSubOneVFragment.tv_left_desc.getLayoutParams();
                LinearLayout.LayoutParams right = (LinearLayout.LayoutParams) unSubOneVFragment.tv_right_desc.getLayoutParams();
                left.weight = 1;
                right.weight = 0;
                right.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                unSubOneVFragment.tv_left_desc.setLayoutParams(left);
                unSubOneVFragment.tv_right_desc.setLayoutParams(right);
            }
        }

        //刷新Click
        refreshAdClick();
    }

    /**
     * 刷新点击事件
     */
    private void refreshAdClick() {
        // Read once, when the handlers are registered. It is captured by this fragment's strip
        // handler and by both OneV handlers, so if mAc.intro later changes, those handlers still
        // test this sale type.
        final ColumnIntroResult.PriceBean price = mAc.intro.getPrice();
        if (unSubFragment != null) {
            // Clicks are routed through the fragment's getRx(). The strip reacts only for sale
            // type 7 when the fragment has a course helper; it then logs an event and opens the
            // rule detail.
            RxViewUtil.addOnClick(unSubFragment.getRx(), unSubFragment.ll_ad_area, new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    //点击文字区域
                    if (price.getSale_type() == 7 && unSubFragment.getCourseGetGiveHelper() != null) {
                        UmengUtils.execEvent(unSubFragment.mCIA, "oc_btm_rules_click");
                        unSubFragment.getCourseGetGiveHelper().openDetailRule();
                    }
                }
            });
            RxViewUtil.addOnClick(unSubFragment.getRx(), unSubFragment.tv_column_single_bom_btn, new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    // Stays empty when the sale type is neither 6 nor 7 or no helper exists, and
                    // is passed to the final tracking call anyway.
                    String goodName = "";
                    // Unlike the strip handler, the button reads the price and purchase state from
                    // mAc.intro on every click, shadowing the captured price.
                    ColumnIntroResult.PriceBean price = mAc.intro.getPrice();
                    boolean isBought = mAc.intro.getExtra().getSub().isHad_done();
                    if (price.getSale_type() == 7) { //赠一得一
                        if (unSubFragment.getCourseGetGiveHelper() != null) {
                            HashMap<String, String> paraMap = new HashMap<>();
                            // Sent as 1 here and as 0 for sale type 6, so this event separates the
                            // two flows.
                            paraMap.put("type", String.valueOf(1));
                            paraMap.put("name", mAc.intro.getTitle());
                            UmengUtils.execEvent(mAc, "oc_btn_btm_get_course_click", paraMap);
                            goodName = "赠一得一";

                            HashMap<String, Object> brameLorParam = new HashMap<>();
                            brameLorParam.put("goods_sku", mAc.intro.getId());
                            brameLorParam.put("goods_name", mAc.intro.getTitle());
                            brameLorParam.put("sales_promotion", "赠一得一");
                            brameLorParam.put("buy_or_not",isBought ? "已购买" : "未购买");
                            // True only when getIn_pvip() returns exactly 1.
                            brameLorParam.put("is_pvip", mAc.intro.getIn_pvip() == 1);
                            BramelorAnaly.trackEvent(mAc, "click_button_buy_course", brameLorParam);

                            // Sale type 7 calls giveCourse and sale type 6 calls getCourse, each
                            // with the intro and false.
                            unSubFragment.getCourseGetGiveHelper().giveCourse(mAc.intro, false);
                        }
                    } else if (price.getSale_type() == 6) {
                        if (unSubFragment.getCourseGetGiveHelper() != null) {
                            HashMap<String, String> paraMap = new HashMap<>();
                            paraMap.put("type", String.valueOf(0));
                            paraMap.put("name", mAc.intro.getTitle());
                            UmengUtils.execEvent(mAc, "oc_btn_btm_get_course_click", paraMap);
                            goodName = "免费领取";

                            HashMap<String, Object> brameLorParam = new HashMap<>();
                            brameLorParam.put("goods_sku", mAc.intro.getId());
                            brameLorParam.put("goods_name", mAc.intro.getTitle());
                            brameLorParam.put("sales_promotion", "免费领取");
                            brameLorParam.put("buy_or_not", isBought ? "已购买" : "未购买");
                            brameLorParam.put("is_pvip", mAc.intro.getIn_pvip() == 1);
                            BramelorAnaly.trackEvent(mAc, "click_button_buy_course", brameLorParam);

                            unSubFragment.getCourseGetGiveHelper().getCourse(mAc.intro, false);
                        }
                    }

                    // Runs after either branch, and also when neither matched, so every button
                    // click is reported.
                    ClickExploreOcBtnClick.simpleUpdate("课程详情页", goodName, mAc.intro);
                }
            });
        } else if (unSubOneVFragment != null) {
            // These handlers make the same helper calls as the other fragment's but send no
            // analytics events.
            RxViewUtil.addOnClick(unSubOneVFragment.getRx(), unSubOneVFragment.ll_ad_area, new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    if (price.getSale_type() == 7) { //赠一得一文字部分
                        if (unSubOneVFragment.getCourseGetGiveHelper() != null) {
                            unSubOneVFragment.getCourseGetGiveHelper().openDetailRule();
                        }
                    }
                }
            });
            RxViewUtil.addOnClick(unSubOneVFragment.getRx(), unSubOneVFragment.tv_column_single_bom_btn, new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    if (price.getSale_type() == 7) { //赠一得一
                        if (unSubOneVFragment.getCourseGetGiveHelper() != null) {
                            unSubOneVFragment.getCourseGetGiveHelper().giveCourse(mAc.intro, false);
                        }
                    } else if (price.getSale_type() == 6) {
                        if (unSubOneVFragment.getCourseGetGiveHelper() != null) {
                            unSubOneVFragment.getCourseGetGiveHelper().getCourse(mAc.intro, false);
                        }
                    }
                }
            });
        }
    }

    /**
     * pageLoading 那么底部按钮都是隐藏的
     */
    public void pageLoading() {
        // Each branch also checks getView(), so a call before the view exists or after it is gone
        // changes nothing.
        if (unSubFragment != null && unSubFragment.getView() != null) {
            unSubFragment.ll_ad_area.setVisibility(View.GONE);
            unSubFragment.tv_column_single_bom_btn.setVisibility(View.GONE);
        } else if (unSubOneVFragment != null && unSubOneVFragment.getView() != null) {
            unSubOneVFragment.ll_ad_area.setVisibility(View.GONE);
            unSubOneVFragment.tv_column_single_bom_btn.setVisibility(View.GONE);
        }
    }

}
