package org.melvotro.geekTime;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import org.melvotro.geekTime.databinding.ItemMemberDetailsBindingImpl;
import org.melvotro.geekTime.databinding.ItemMemberDetailsContentBindingImpl;
import org.melvotro.geekTime.databinding.ItemMemberThermalListBindingImpl;
import org.melvotro.geekTime.databinding.ItemMemberVipCommentBindingImpl;
import org.melvotro.geekTime.databinding.ItemMemberVipInfoBindingImpl;
import org.melvotro.geekTime.databinding.ItemMemberVipTypeBindingImpl;
import org.melvotro.geekTime.databinding.ItemMineAdvertiseBindingImpl;
import org.melvotro.geekTime.databinding.ItemMineAdvsBlockBindingImpl;
import org.melvotro.geekTime.databinding.ItemMineCooperationBindingImpl;
import org.melvotro.geekTime.databinding.ItemMineCourseBindingImpl;
import org.melvotro.geekTime.databinding.ItemMineCourseSelectLableBindingImpl;
import org.melvotro.geekTime.databinding.ItemMineEmptyBindingImpl;
import org.melvotro.geekTime.databinding.ItemMineFollowWxBindingImpl;
import org.melvotro.geekTime.databinding.ItemMineJoinCompanyBindingImpl;
import org.melvotro.geekTime.databinding.ItemMineLearnInfoBindingImpl;
import org.melvotro.geekTime.databinding.ItemMineUserInfoBindingImpl;
import org.melvotro.geekTime.databinding.ItemMineUsualFunBindingImpl;
import org.melvotro.geekTime.databinding.ItemMineUsualFunBlockBindingImpl;
import org.melvotro.geekTime.databinding.ItemMyHobbyBindingImpl;
import org.melvotro.geekTime.databinding.ItemMyMemberInfoBindingImpl;
import org.melvotro.geekTime.databinding.ItemMyMemberOtherMethodBindingImpl;
import org.melvotro.geekTime.databinding.ItemMyMemberSetMealListBindingImpl;
import org.melvotro.geekTime.databinding.ItemMyMemberUniteMealBindingImpl;
import org.melvotro.geekTime.databinding.ItemMyMemberUniteMealListBindingImpl;
import org.melvotro.geekTime.databinding.ItemNetErrorBindingImpl;
import org.melvotro.geekTime.databinding.ItemNetErrorDarkBindingImpl;
import org.melvotro.geekTime.databinding.ItemNoPlanForCourseBindingImpl;
import org.melvotro.geekTime.databinding.ItemNoteFilterBindingImpl;
import org.melvotro.geekTime.databinding.ItemOptInfoQWriteBlockBindingImpl;
import org.melvotro.geekTime.databinding.ItemOptLevel1BindingImpl;
import org.melvotro.geekTime.databinding.ItemOptLevel2BindingImpl;
import org.melvotro.geekTime.databinding.ItemPersonalInfoInterestBindingImpl;
import org.melvotro.geekTime.databinding.ItemPickTicketBindingImpl;
import org.melvotro.geekTime.databinding.ItemPickTicketBottomBindingImpl;
import org.melvotro.geekTime.databinding.ItemPickTicketTopBindingImpl;
import org.melvotro.geekTime.databinding.ItemPlanFinishedBindingImpl;
import org.melvotro.geekTime.databinding.ItemPlanFinishedTitleBindingImpl;
import org.melvotro.geekTime.databinding.ItemPlanUnfinishedBindingImpl;
import org.melvotro.geekTime.databinding.ItemPlanUnfinishedTitleBindingImpl;
import org.melvotro.geekTime.databinding.ItemQualifyHistoryScoreListBindingImpl;
import org.melvotro.geekTime.databinding.ItemQualifyHistoryScoreListCurrentBindingImpl;
import org.melvotro.geekTime.databinding.ItemQualifyProgressPlanListBindingImpl;
import org.melvotro.geekTime.databinding.ItemQualifyProgressTableItemBindingImpl;
import org.melvotro.geekTime.databinding.ItemQualifyingFireDayBindingImpl;
import org.melvotro.geekTime.databinding.ItemQualifyingFireDayTimeBindingImpl;
import org.melvotro.geekTime.databinding.ItemQualifyingRankBindingImpl;
import org.melvotro.geekTime.databinding.ItemQualifyingRewardTitleListBindingImpl;
import org.melvotro.geekTime.databinding.ItemSearchAdBindingImpl;
import org.melvotro.geekTime.databinding.ItemSearchAiBindingImpl;
import org.melvotro.geekTime.databinding.ItemSearchAllBindingImpl;

/**
 * Maps a layout's internal id, together with the tag found on its root view, to the concrete
 * binding class for that layout. As a subclass of the androidx DataBinderMapper, it is what the
 * data binding library calls to build a binding object for an inflated or existing view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Creates the binding for layout ids 201 to 250, checking the layout tag first;
   * returns null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case pairs one id with exactly one tag string and one binding class. The id picks the
    // branch, and the tag only confirms it. Ids 201 to 250 follow the alphabetical order of the
    // layout names, from item_member_details to item_search_all, so a case's position shows which
    // layout its number belongs to. A new case must keep all three of its values in agreement.
    switch(internalId) {
      // Every case either returns a new binding or throws. No case can therefore fall through into
      // the next one, even though none has a break. Any added case needs the same shape, or
      // control would slide into the following layout's check.
      case  201: {
        // The literal sits on the left so a null tag is compared rather than dereferenced. A view
        // with no tag reaches the throw below and reports "Received: null" instead of failing with
        // a NullPointerException. The match is exact and case sensitive, so any other string is
        // rejected, including a tag for another layout or for the same layout with a different
        // trailing number.
        if ("layout/item_member_details_0".equals(tag)) {
          // The component and the view are passed through unchanged. Each call builds a new
          // binding, and this method keeps no reference to it.
          return new ItemMemberDetailsBindingImpl(component, view);
        }
        // Throwing here keeps a tag mismatch distinct from the null returned for an id outside
        // this range. The message carries both the expected layout name and the tag actually
        // received, so a view whose root was tagged for a different layout can be traced.
        throw new IllegalArgumentException("The tag for item_member_details is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/item_member_details_content_0".equals(tag)) {
          return new ItemMemberDetailsContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_details_content is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/item_member_thermal_list_0".equals(tag)) {
          return new ItemMemberThermalListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_thermal_list is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/item_member_vip_comment_0".equals(tag)) {
          return new ItemMemberVipCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_vip_comment is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/item_member_vip_info_0".equals(tag)) {
          return new ItemMemberVipInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_vip_info is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/item_member_vip_type_0".equals(tag)) {
          return new ItemMemberVipTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_vip_type is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/item_mine_advertise_0".equals(tag)) {
          return new ItemMineAdvertiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_advertise is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/item_mine_advs_block_0".equals(tag)) {
          return new ItemMineAdvsBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_advs_block is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/item_mine_cooperation_0".equals(tag)) {
          return new ItemMineCooperationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_cooperation is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/item_mine_course_0".equals(tag)) {
          return new ItemMineCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_course is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/item_mine_course_select_lable_0".equals(tag)) {
          return new ItemMineCourseSelectLableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_course_select_lable is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/item_mine_empty_0".equals(tag)) {
          return new ItemMineEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_empty is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/item_mine_follow_wx_0".equals(tag)) {
          return new ItemMineFollowWxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_follow_wx is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/item_mine_join_company_0".equals(tag)) {
          return new ItemMineJoinCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_join_company is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/item_mine_learn_info_0".equals(tag)) {
          return new ItemMineLearnInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_learn_info is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/item_mine_user_info_0".equals(tag)) {
          return new ItemMineUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_user_info is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/item_mine_usual_fun_0".equals(tag)) {
          return new ItemMineUsualFunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_usual_fun is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/item_mine_usual_fun_block_0".equals(tag)) {
          return new ItemMineUsualFunBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_usual_fun_block is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/item_my_hobby_0".equals(tag)) {
          return new ItemMyHobbyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_hobby is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/item_my_member_info_0".equals(tag)) {
          return new ItemMyMemberInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_member_info is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/item_my_member_other_method_0".equals(tag)) {
          return new ItemMyMemberOtherMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_member_other_method is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/item_my_member_set_meal_list_0".equals(tag)) {
          return new ItemMyMemberSetMealListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_member_set_meal_list is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/item_my_member_unite_meal_0".equals(tag)) {
          return new ItemMyMemberUniteMealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_member_unite_meal is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/item_my_member_unite_meal_list_0".equals(tag)) {
          return new ItemMyMemberUniteMealListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_member_unite_meal_list is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/item_net_error_0".equals(tag)) {
          return new ItemNetErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_net_error is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/item_net_error_dark_0".equals(tag)) {
          return new ItemNetErrorDarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_net_error_dark is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/item_no_plan_for_course_0".equals(tag)) {
          return new ItemNoPlanForCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_no_plan_for_course is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/item_note_filter_0".equals(tag)) {
          return new ItemNoteFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_note_filter is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/item_opt_info_q_write_block_0".equals(tag)) {
          return new ItemOptInfoQWriteBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_opt_info_q_write_block is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/item_opt_level1_0".equals(tag)) {
          return new ItemOptLevel1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_opt_level1 is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/item_opt_level2_0".equals(tag)) {
          return new ItemOptLevel2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_opt_level2 is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/item_personal_info_interest_0".equals(tag)) {
          return new ItemPersonalInfoInterestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_info_interest is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/item_pick_ticket_0".equals(tag)) {
          return new ItemPickTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pick_ticket is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/item_pick_ticket_bottom_0".equals(tag)) {
          return new ItemPickTicketBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pick_ticket_bottom is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/item_pick_ticket_top_0".equals(tag)) {
          return new ItemPickTicketTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pick_ticket_top is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/item_plan_finished_0".equals(tag)) {
          return new ItemPlanFinishedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_finished is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/item_plan_finished_title_0".equals(tag)) {
          return new ItemPlanFinishedTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_finished_title is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/item_plan_unfinished_0".equals(tag)) {
          return new ItemPlanUnfinishedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_unfinished is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/item_plan_unfinished_title_0".equals(tag)) {
          return new ItemPlanUnfinishedTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_unfinished_title is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/item_qualify_history_score_list_0".equals(tag)) {
          return new ItemQualifyHistoryScoreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qualify_history_score_list is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/item_qualify_history_score_list_current_0".equals(tag)) {
          return new ItemQualifyHistoryScoreListCurrentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qualify_history_score_list_current is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/item_qualify_progress_plan_list_0".equals(tag)) {
          return new ItemQualifyProgressPlanListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qualify_progress_plan_list is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/item_qualify_progress_table_item_0".equals(tag)) {
          return new ItemQualifyProgressTableItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qualify_progress_table_item is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/item_qualifying_fire_day_0".equals(tag)) {
          return new ItemQualifyingFireDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qualifying_fire_day is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/item_qualifying_fire_day_time_0".equals(tag)) {
          return new ItemQualifyingFireDayTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qualifying_fire_day_time is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/item_qualifying_rank_0".equals(tag)) {
          return new ItemQualifyingRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qualifying_rank is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/item_qualifying_reward_title_list_0".equals(tag)) {
          return new ItemQualifyingRewardTitleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qualifying_reward_title_list is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/item_search_ad_0".equals(tag)) {
          return new ItemSearchAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_ad is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/item_search_ai_0".equals(tag)) {
          return new ItemSearchAiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_ai is invalid. Received: " + tag);
      }
      // This is the last id this method handles. The tag check and the throw follow the same
      // pattern as every other case, so id 250 gets no special treatment at the edge of the range.
      case  250: {
        if ("layout/item_search_all_0".equals(tag)) {
          return new ItemSearchAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_all is invalid. Received: " + tag);
      }
    }
    // Execution reaches this line only when internalId lies outside 201 to 250, since every case
    // inside that range returns or throws. A null result therefore always means the id is not in
    // this range, and never means the tag was checked and failed.
    return null;
  }

}
