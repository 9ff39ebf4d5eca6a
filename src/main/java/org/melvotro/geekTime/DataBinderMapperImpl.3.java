package org.melvotro.geekTime;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import org.melvotro.geekTime.databinding.DialogEnterpriseCustomerServiceBindingImpl;
import org.melvotro.geekTime.databinding.DialogFavTagOptionModifyBindingImpl;
import org.melvotro.geekTime.databinding.DialogLearnSchemeBindingImpl;
import org.melvotro.geekTime.databinding.DialogLearningProgressTipsBindingImpl;
import org.melvotro.geekTime.databinding.DialogLearningReviewTipsBindingImpl;
import org.melvotro.geekTime.databinding.DialogMakeOnelessCourseStudyPlanTipsBindingImpl;
import org.melvotro.geekTime.databinding.DialogMineFollowWxBindingImpl;
import org.melvotro.geekTime.databinding.DialogMobilePlayTipBindingImpl;
import org.melvotro.geekTime.databinding.DialogModifyStudyPlanConfirmBindingImpl;
import org.melvotro.geekTime.databinding.DialogNoteExplainBindingImpl;
import org.melvotro.geekTime.databinding.DialogNoteFilterBindingImpl;
import org.melvotro.geekTime.databinding.DialogPayExitTipsBindingImpl;
import org.melvotro.geekTime.databinding.DialogPayPVipExitTipsBindingImpl;
import org.melvotro.geekTime.databinding.DialogPlanSettingBindingImpl;
import org.melvotro.geekTime.databinding.DialogPopAdTipsBindingImpl;
import org.melvotro.geekTime.databinding.DialogQualifyingParticipateBindingImpl;
import org.melvotro.geekTime.databinding.DialogReadMoreTipsBindingImpl;
import org.melvotro.geekTime.databinding.DialogRebateExplanationTipsBindingImpl;
import org.melvotro.geekTime.databinding.DialogShotShareBindingImpl;
import org.melvotro.geekTime.databinding.DialogStudyFirstInBindingImpl;
import org.melvotro.geekTime.databinding.DialogStudyMakePlanFinishWeekBindingImpl;
import org.melvotro.geekTime.databinding.DialogStudyPlanFinishBindingImpl;
import org.melvotro.geekTime.databinding.DialogStudyPlanStudyTypeBindingImpl;
import org.melvotro.geekTime.databinding.DialogStudySetTopBindingImpl;
import org.melvotro.geekTime.databinding.FrChildLectureBindingImpl;
import org.melvotro.geekTime.databinding.FragmentArticleDetailBindingImpl;
import org.melvotro.geekTime.databinding.FragmentChoiceBindingImpl;
import org.melvotro.geekTime.databinding.FragmentFavContentBindingImpl;
import org.melvotro.geekTime.databinding.FragmentFavTagCloudBindingImpl;
import org.melvotro.geekTime.databinding.FragmentFavTagListBindingImpl;
import org.melvotro.geekTime.databinding.FragmentFoundHandpickListBindingImpl;
import org.melvotro.geekTime.databinding.FragmentFoundInfoqBindingImpl;
import org.melvotro.geekTime.databinding.FragmentFoundMainNavigaitionBindingImpl;
import org.melvotro.geekTime.databinding.FragmentFoundPauchGroupListBindingImpl;
import org.melvotro.geekTime.databinding.FragmentFoundPauchSelfBindingImpl;
import org.melvotro.geekTime.databinding.FragmentFoundPunchBindingImpl;
import org.melvotro.geekTime.databinding.FragmentGkYouzanBindingImpl;
import org.melvotro.geekTime.databinding.FragmentGuideFirstPageBindingImpl;
import org.melvotro.geekTime.databinding.FragmentGuideSecondPageBindingImpl;
import org.melvotro.geekTime.databinding.FragmentGuideThirdPageBindingImpl;
import org.melvotro.geekTime.databinding.FragmentInfoQChildBindingImpl;
import org.melvotro.geekTime.databinding.FragmentLiveNavHostBindingImpl;
import org.melvotro.geekTime.databinding.FragmentLivePreListBindingImpl;
import org.melvotro.geekTime.databinding.FragmentLiveProductRecommendBindingImpl;
import org.melvotro.geekTime.databinding.FragmentLiveReplayDetailVideoDotsBindingImpl;
import org.melvotro.geekTime.databinding.FragmentLiveReplayListBindingImpl;
import org.melvotro.geekTime.databinding.FragmentMakePlanForCourseBindingImpl;
import org.melvotro.geekTime.databinding.FragmentMemberCenterBindingImpl;
import org.melvotro.geekTime.databinding.FragmentMineFavTagBindingImpl;
import org.melvotro.geekTime.databinding.FragmentMineKtBindingImpl;

/**
 * Builds the generated binding class for a layout from its numeric id, after checking that the
 * view's tag is the one string expected for that id. Only ids 51 to 100 are handled here; this
 * method returns null for any other id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     Maps a layout id and its tag to the matching generated binding implementation,
     for layout ids 51 through 100.
     */
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
        // Each case is a braced block that ends in return or throw, so no case falls through into
        // the next. Any new case must keep that shape. If the throw is left out, Java lets control
        // drop into the following case, and a tag mismatch then gets checked against the next
        // layout's string.
        switch(internalId) {
                // Ids and tag strings pair one to one. This number must be the id the caller
                // passes for dialog_enterprise_customer_service. Renumbering a case here without
                // changing what callers pass makes that layout resolve to a different class or to
                // an exception.
                case 51: {
                    // The string literal is the receiver of equals, so a null tag does not throw a
                    // NullPointerException. It fails the match and reaches the
                    // IllegalArgumentException below, whose message ends in "Received: null". The
                    // match is exact and case-sensitive. A tag that is not a String never matches.
                    if ("layout/dialog_enterprise_customer_service_0".equals(tag)) {
                        // Both component and view are passed to the constructor unchanged and are
                        // not checked here, so only the id and the tag decide which class is
                        // built.
                        return new DialogEnterpriseCustomerServiceBindingImpl(component, view);
                    }
                    // A known id with a tag for some other layout is rejected rather than turned
                    // into null, so no binding is built for a view whose tag names a different
                    // layout. The message gives the layout name without the "layout/" prefix and
                    // the "_0" suffix. For example, a wrong tag under id 61 is reported as "The
                    // tag for dialog_note_filter is invalid".
                    throw new IllegalArgumentException("The tag for dialog_enterprise_customer_service is invalid. Received: " + tag);
                }
                case 52: {
                    if ("layout/dialog_fav_tag_option_modify_0".equals(tag)) {
                        return new DialogFavTagOptionModifyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fav_tag_option_modify is invalid. Received: " + tag);
                }
                case 53: {
                    if ("layout/dialog_learn_scheme_0".equals(tag)) {
                        return new DialogLearnSchemeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_learn_scheme is invalid. Received: " + tag);
                }
                case 54: {
                    if ("layout/dialog_learning_progress_tips_0".equals(tag)) {
                        return new DialogLearningProgressTipsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_learning_progress_tips is invalid. Received: " + tag);
                }
                case 55: {
                    if ("layout/dialog_learning_review_tips_0".equals(tag)) {
                        return new DialogLearningReviewTipsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_learning_review_tips is invalid. Received: " + tag);
                }
                case 56: {
                    // Only the "_0" form of each tag is accepted. Any other suffix for the same
                    // layout name fails the equals check and throws.
                    if ("layout/dialog_make_oneless_course_study_plan_tips_0".equals(tag)) {
                        return new DialogMakeOnelessCourseStudyPlanTipsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_make_oneless_course_study_plan_tips is invalid. Received: " + tag);
                }
                case 57: {
                    if ("layout/dialog_mine_follow_wx_0".equals(tag)) {
                        return new DialogMineFollowWxBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_mine_follow_wx is invalid. Received: " + tag);
                }
                case 58: {
                    if ("layout/dialog_mobile_play_tip_0".equals(tag)) {
                        return new DialogMobilePlayTipBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_mobile_play_tip is invalid. Received: " + tag);
                }
                case 59: {
                    if ("layout/dialog_modify_study_plan_confirm_0".equals(tag)) {
                        return new DialogModifyStudyPlanConfirmBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_modify_study_plan_confirm is invalid. Received: " + tag);
                }
                case 60: {
                    if ("layout/dialog_note_explain_0".equals(tag)) {
                        return new DialogNoteExplainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_note_explain is invalid. Received: " + tag);
                }
                case 61: {
                    if ("layout/dialog_note_filter_0".equals(tag)) {
                        return new DialogNoteFilterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_note_filter is invalid. Received: " + tag);
                }
                case 62: {
                    if ("layout/dialog_pay_exit_tips_0".equals(tag)) {
                        return new DialogPayExitTipsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_pay_exit_tips is invalid. Received: " + tag);
                }
                case 63: {
                    if ("layout/dialog_pay_p_vip_exit_tips_0".equals(tag)) {
                        return new DialogPayPVipExitTipsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_pay_p_vip_exit_tips is invalid. Received: " + tag);
                }
                case 64: {
                    if ("layout/dialog_plan_setting_0".equals(tag)) {
                        return new DialogPlanSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_plan_setting is invalid. Received: " + tag);
                }
                case 65: {
                    if ("layout/dialog_pop_ad_tips_0".equals(tag)) {
                        return new DialogPopAdTipsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_pop_ad_tips is invalid. Received: " + tag);
                }
                case 66: {
                    if ("layout/dialog_qualifying_participate_0".equals(tag)) {
                        return new DialogQualifyingParticipateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_qualifying_participate is invalid. Received: " + tag);
                }
                case 67: {
                    if ("layout/dialog_read_more_tips_0".equals(tag)) {
                        return new DialogReadMoreTipsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_read_more_tips is invalid. Received: " + tag);
                }
                case 68: {
                    if ("layout/dialog_rebate_explanation_tips_0".equals(tag)) {
                        return new DialogRebateExplanationTipsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_rebate_explanation_tips is invalid. Received: " + tag);
                }
                case 69: {
                    if ("layout/dialog_shot_share_0".equals(tag)) {
                        return new DialogShotShareBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_shot_share is invalid. Received: " + tag);
                }
                case 70: {
                    if ("layout/dialog_study_first_in_0".equals(tag)) {
                        return new DialogStudyFirstInBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_study_first_in is invalid. Received: " + tag);
                }
                case 71: {
                    if ("layout/dialog_study_make_plan_finish_week_0".equals(tag)) {
                        return new DialogStudyMakePlanFinishWeekBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_study_make_plan_finish_week is invalid. Received: " + tag);
                }
                case 72: {
                    if ("layout/dialog_study_plan_finish_0".equals(tag)) {
                        return new DialogStudyPlanFinishBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_study_plan_finish is invalid. Received: " + tag);
                }
                case 73: {
                    if ("layout/dialog_study_plan_study_type_0".equals(tag)) {
                        return new DialogStudyPlanStudyTypeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_study_plan_study_type is invalid. Received: " + tag);
                }
                case 74: {
                    if ("layout/dialog_study_set_top_0".equals(tag)) {
                        return new DialogStudySetTopBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_study_set_top is invalid. Received: " + tag);
                }
                // In this range the ids follow the alphabetical order of the layout names. That is
                // why fr_child_lecture sits between the last dialog_ layout and the first
                // fragment_ layout, and any layout here can be found by name.
                case 75: {
                    if ("layout/fr_child_lecture_0".equals(tag)) {
                        return new FrChildLectureBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fr_child_lecture is invalid. Received: " + tag);
                }
                case 76: {
                    if ("layout/fragment_article_detail_0".equals(tag)) {
                        return new FragmentArticleDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_article_detail is invalid. Received: " + tag);
                }
                case 77: {
                    if ("layout/fragment_choice_0".equals(tag)) {
                        return new FragmentChoiceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_choice is invalid. Received: " + tag);
                }
                case 78: {
                    if ("layout/fragment_fav_content_0".equals(tag)) {
                        return new FragmentFavContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_fav_content is invalid. Received: " + tag);
                }
                case 79: {
                    if ("layout/fragment_fav_tag_cloud_0".equals(tag)) {
                        return new FragmentFavTagCloudBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_fav_tag_cloud is invalid. Received: " + tag);
                }
                case 80: {
                    if ("layout/fragment_fav_tag_list_0".equals(tag)) {
                        return new FragmentFavTagListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_fav_tag_list is invalid. Received: " + tag);
                }
                case 81: {
                    if ("layout/fragment_found_handpick_list_0".equals(tag)) {
                        return new FragmentFoundHandpickListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_found_handpick_list is invalid. Received: " + tag);
                }
                case 82: {
                    if ("layout/fragment_found_infoq_0".equals(tag)) {
                        return new FragmentFoundInfoqBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_found_infoq is invalid. Received: " + tag);
                }
                case 83: {
                    if ("layout/fragment_found_main_navigaition_0".equals(tag)) {
                        return new FragmentFoundMainNavigaitionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_found_main_navigaition is invalid. Received: " + tag);
                }
                case 84: {
                    if ("layout/fragment_found_pauch_group_list_0".equals(tag)) {
                        return new FragmentFoundPauchGroupListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_found_pauch_group_list is invalid. Received: " + tag);
                }
                case 85: {
                    if ("layout/fragment_found_pauch_self_0".equals(tag)) {
                        return new FragmentFoundPauchSelfBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_found_pauch_self is invalid. Received: " + tag);
                }
                case 86: {
                    if ("layout/fragment_found_punch_0".equals(tag)) {
                        return new FragmentFoundPunchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_found_punch is invalid. Received: " + tag);
                }
                case 87: {
                    if ("layout/fragment_gk_youzan_0".equals(tag)) {
                        return new FragmentGkYouzanBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_gk_youzan is invalid. Received: " + tag);
                }
                case 88: {
                    if ("layout/fragment_guide_first_page_0".equals(tag)) {
                        return new FragmentGuideFirstPageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_guide_first_page is invalid. Received: " + tag);
                }
                case 89: {
                    if ("layout/fragment_guide_second_page_0".equals(tag)) {
                        return new FragmentGuideSecondPageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_guide_second_page is invalid. Received: " + tag);
                }
                case 90: {
                    if ("layout/fragment_guide_third_page_0".equals(tag)) {
                        return new FragmentGuideThirdPageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_guide_third_page is invalid. Received: " + tag);
                }
                case 91: {
                    if ("layout/fragment_info_q_child_0".equals(tag)) {
                        return new FragmentInfoQChildBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_info_q_child is invalid. Received: " + tag);
                }
                case 92: {
                    if ("layout/fragment_live_nav_host_0".equals(tag)) {
                        return new FragmentLiveNavHostBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_live_nav_host is invalid. Received: " + tag);
                }
                case 93: {
                    if ("layout/fragment_live_pre_list_0".equals(tag)) {
                        return new FragmentLivePreListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_live_pre_list is invalid. Received: " + tag);
                }
                case 94: {
                    if ("layout/fragment_live_product_recommend_0".equals(tag)) {
                        return new FragmentLiveProductRecommendBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_live_product_recommend is invalid. Received: " + tag);
                }
                case 95: {
                    if ("layout/fragment_live_replay_detail_video_dots_0".equals(tag)) {
                        return new FragmentLiveReplayDetailVideoDotsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_live_replay_detail_video_dots is invalid. Received: " + tag);
                }
                case 96: {
                    if ("layout/fragment_live_replay_list_0".equals(tag)) {
                        return new FragmentLiveReplayListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_live_replay_list is invalid. Received: " + tag);
                }
                case 97: {
                    if ("layout/fragment_make_plan_for_course_0".equals(tag)) {
                        return new FragmentMakePlanForCourseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_make_plan_for_course is invalid. Received: " + tag);
                }
                case 98: {
                    if ("layout/fragment_member_center_0".equals(tag)) {
                        return new FragmentMemberCenterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_member_center is invalid. Received: " + tag);
                }
                case 99: {
                    if ("layout/fragment_mine_fav_tag_0".equals(tag)) {
                        return new FragmentMineFavTagBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mine_fav_tag is invalid. Received: " + tag);
                }
                // The top of the range handled here. An id of 101 or more, like one below 51,
                // skips every case and gets the null at the end.
                case 100: {
                    if ("layout/fragment_mine_kt_0".equals(tag)) {
                        return new FragmentMineKtBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mine_kt is invalid. Received: " + tag);
                }
        }

        // Reached only when internalId is outside 51 to 100, because every case above either
        // returns or throws. A bad id therefore gives null, not an exception. A caller that uses
        // the result without checking it fails with a NullPointerException rather than with the
        // descriptive message used for a bad tag.
        return null;
    }

}
