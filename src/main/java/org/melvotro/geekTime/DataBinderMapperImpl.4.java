package org.melvotro.geekTime;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import org.melvotro.geekTime.databinding.FragmentMyMemberBindingImpl;
import org.melvotro.geekTime.databinding.FragmentNoPlanForCourseBindingImpl;
import org.melvotro.geekTime.databinding.FragmentPaymentBindingImpl;
import org.melvotro.geekTime.databinding.FragmentPunchGroupCourseListBindingImpl;
import org.melvotro.geekTime.databinding.FragmentPunchGroupInterestListBindingImpl;
import org.melvotro.geekTime.databinding.FragmentSearchContentBindingImpl;
import org.melvotro.geekTime.databinding.FragmentStudyExploreBindingImpl;
import org.melvotro.geekTime.databinding.FragmentStudyGuestBindingImpl;
import org.melvotro.geekTime.databinding.FragmentStudyImmersiveBindingImpl;
import org.melvotro.geekTime.databinding.FragmentStudyMainBindingImpl;
import org.melvotro.geekTime.databinding.FragmentStudyMakePlanBindingImpl;
import org.melvotro.geekTime.databinding.FragmentStudyPlanResultBindingImpl;
import org.melvotro.geekTime.databinding.FragmentStudySetObjectBindingImpl;
import org.melvotro.geekTime.databinding.FragmentTrainingRecommendBindingImpl;
import org.melvotro.geekTime.databinding.FragmentUserPreferenceChoice1BindingImpl;
import org.melvotro.geekTime.databinding.FragmentUserPreferenceChoice2BindingImpl;
import org.melvotro.geekTime.databinding.IncludeArticleDetailTipsBuyPVipBindingImpl;
import org.melvotro.geekTime.databinding.IncludeLoadingBindingImpl;
import org.melvotro.geekTime.databinding.ItemAudioLearnedListBindingImpl;
import org.melvotro.geekTime.databinding.ItemAudioTaskListBindingImpl;
import org.melvotro.geekTime.databinding.ItemCandyResultArticleBindingImpl;
import org.melvotro.geekTime.databinding.ItemCandyResultProductBindingImpl;
import org.melvotro.geekTime.databinding.ItemChoiceFragmentMemberSystemBindingImpl;
import org.melvotro.geekTime.databinding.ItemChoiceFragmentMemberSystemTabBindingImpl;
import org.melvotro.geekTime.databinding.ItemChoiceHeaderBindingImpl;
import org.melvotro.geekTime.databinding.ItemChoiceHotCourseListBindingImpl;
import org.melvotro.geekTime.databinding.ItemChoiceHotCourseTitleBindingImpl;
import org.melvotro.geekTime.databinding.ItemChoiceMemberDiscountBindingImpl;
import org.melvotro.geekTime.databinding.ItemChoiceMemberDiscountDetailBindingImpl;
import org.melvotro.geekTime.databinding.ItemChoiceMemberExpireDetailBindingImpl;
import org.melvotro.geekTime.databinding.ItemChoiceMemberExpireListBindingImpl;
import org.melvotro.geekTime.databinding.ItemChoiceMemberHotListBindingImpl;
import org.melvotro.geekTime.databinding.ItemChoiceMemberHotListCourseDetailBindingImpl;
import org.melvotro.geekTime.databinding.ItemChoiceMemberPrivilegeBindingImpl;
import org.melvotro.geekTime.databinding.ItemChoiceMemberThermalCourseListBindingImpl;
import org.melvotro.geekTime.databinding.ItemChoiceMemberThermalCourseTextBindingImpl;
import org.melvotro.geekTime.databinding.ItemChoiceNewHotCourseListBindingImpl;
import org.melvotro.geekTime.databinding.ItemChoiceOpenMemberBindingImpl;
import org.melvotro.geekTime.databinding.ItemChoiceQconCourseBindingImpl;
import org.melvotro.geekTime.databinding.ItemChoiceRecentNewBindingImpl;
import org.melvotro.geekTime.databinding.ItemChoiceRecentNewDetailBindingImpl;
import org.melvotro.geekTime.databinding.ItemChoiceRecommendTitleBindingImpl;
import org.melvotro.geekTime.databinding.ItemChoiceSystemCourseBindingImpl;
import org.melvotro.geekTime.databinding.ItemChoiceSystemCourseListBindingImpl;
import org.melvotro.geekTime.databinding.ItemChoiceThermalCourseTabBindingImpl;
import org.melvotro.geekTime.databinding.ItemChoiceTopicBindingImpl;
import org.melvotro.geekTime.databinding.ItemChoiceTopicDetailBindingImpl;
import org.melvotro.geekTime.databinding.ItemChoiceTopicListBindingImpl;
import org.melvotro.geekTime.databinding.ItemClassRightBindingImpl;
import org.melvotro.geekTime.databinding.ItemDataEmptyBindingImpl;

/**
 * Data binder mapper: maps a layout id and its tag to the matching generated
 * binding class, returning null for unknown ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for one layout from its internal id, and covers only ids 101 through 150.
   * The id picks the binding class and the tag only confirms it, so the two must agree. An id in
   * that range with any other tag throws, while an id outside the range returns null. Each call
   * constructs a new binding object, and nothing is cached here.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Cases are numbered consecutively, one per layout, in the alphabetical order of the layout
    // names. When editing, the case number, the tag literal, the layout name in the message and
    // the binding class must all refer to the same layout. Otherwise a valid view throws, or the
    // view gets another layout's binding.
    switch(internalId) {
      // Each case has its own braces and ends in a return or a throw, so no case can run into the
      // next.
      case  101: {
        // The literal is the receiver of equals, so a null or non-string tag compares false and
        // reaches the throw below instead of raising a NullPointerException. The match is exact
        // and case-sensitive, so "layout/fragment_my_member" without the trailing "_0", or with
        // any other suffix, is rejected.
        if ("layout/fragment_my_member_0".equals(tag)) {
          // The component and view are passed on unchanged, so whatever component the caller
          // supplied, null included, reaches the binding constructor as is.
          return new FragmentMyMemberBindingImpl(component, view);
        }
        // This line is reached when id 101 is requested for a view whose tag is not the one
        // fragment_my_member carries. The message appends the tag as received, so a missing tag
        // shows as "Received: null". Every case below follows the same check-then-throw shape.
        throw new IllegalArgumentException("The tag for fragment_my_member is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/fragment_no_plan_for_course_0".equals(tag)) {
          return new FragmentNoPlanForCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_no_plan_for_course is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/fragment_payment_0".equals(tag)) {
          return new FragmentPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/fragment_punch_group_course_list_0".equals(tag)) {
          return new FragmentPunchGroupCourseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_punch_group_course_list is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/fragment_punch_group_interest_list_0".equals(tag)) {
          return new FragmentPunchGroupInterestListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_punch_group_interest_list is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/fragment_search_content_0".equals(tag)) {
          return new FragmentSearchContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_content is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/fragment_study_explore_0".equals(tag)) {
          return new FragmentStudyExploreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_study_explore is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/fragment_study_guest_0".equals(tag)) {
          return new FragmentStudyGuestBindingImpl(component, view);
        }
        // The tag is "layout/" plus the layout name plus "_0", even when the name already ends in
        // a digit. For example, fragment_user_preference_choice_1 gives
        // "layout/fragment_user_preference_choice_1_0". The "_1" belongs to the name and the "_0"
        // is the added suffix.
        throw new IllegalArgumentException("The tag for fragment_study_guest is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/fragment_study_immersive_0".equals(tag)) {
          return new FragmentStudyImmersiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_study_immersive is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/fragment_study_main_0".equals(tag)) {
          return new FragmentStudyMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_study_main is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/fragment_study_make_plan_0".equals(tag)) {
          return new FragmentStudyMakePlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_study_make_plan is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/fragment_study_plan_result_0".equals(tag)) {
          return new FragmentStudyPlanResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_study_plan_result is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/fragment_study_set_object_0".equals(tag)) {
          return new FragmentStudySetObjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_study_set_object is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/fragment_training_recommend_0".equals(tag)) {
          return new FragmentTrainingRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_training_recommend is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/fragment_user_preference_choice_1_0".equals(tag)) {
          return new FragmentUserPreferenceChoice1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_preference_choice_1 is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/fragment_user_preference_choice_2_0".equals(tag)) {
          return new FragmentUserPreferenceChoice2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_preference_choice_2 is invalid. Received: " + tag);
      }
      // Include layouts are checked the same way as fragments and list items. The tag is "layout/"
      // plus the include file's name plus "_0".
      case  117: {
        if ("layout/include_article_detail_tips_buy_p_vip_0".equals(tag)) {
          return new IncludeArticleDetailTipsBuyPVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_article_detail_tips_buy_p_vip is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/include_loading_0".equals(tag)) {
          return new IncludeLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_loading is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/item_audio_learned_list_0".equals(tag)) {
          return new ItemAudioLearnedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_audio_learned_list is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/item_audio_task_list_0".equals(tag)) {
          return new ItemAudioTaskListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_audio_task_list is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/item_candy_result_article_0".equals(tag)) {
          return new ItemCandyResultArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_candy_result_article is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/item_candy_result_product_0".equals(tag)) {
          return new ItemCandyResultProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_candy_result_product is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/item_choice_fragment_member_system_0".equals(tag)) {
          return new ItemChoiceFragmentMemberSystemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choice_fragment_member_system is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/item_choice_fragment_member_system_tab_0".equals(tag)) {
          return new ItemChoiceFragmentMemberSystemTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choice_fragment_member_system_tab is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/item_choice_header_0".equals(tag)) {
          return new ItemChoiceHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choice_header is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/item_choice_hot_course_list_0".equals(tag)) {
          return new ItemChoiceHotCourseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choice_hot_course_list is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/item_choice_hot_course_title_0".equals(tag)) {
          return new ItemChoiceHotCourseTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choice_hot_course_title is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/item_choice_member_discount_0".equals(tag)) {
          return new ItemChoiceMemberDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choice_member_discount is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/item_choice_member_discount_detail_0".equals(tag)) {
          return new ItemChoiceMemberDiscountDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choice_member_discount_detail is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/item_choice_member_expire_detail_0".equals(tag)) {
          return new ItemChoiceMemberExpireDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choice_member_expire_detail is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/item_choice_member_expire_list_0".equals(tag)) {
          return new ItemChoiceMemberExpireListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choice_member_expire_list is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/item_choice_member_hot_list_0".equals(tag)) {
          return new ItemChoiceMemberHotListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choice_member_hot_list is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/item_choice_member_hot_list_course_detail_0".equals(tag)) {
          return new ItemChoiceMemberHotListCourseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choice_member_hot_list_course_detail is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/item_choice_member_privilege_0".equals(tag)) {
          return new ItemChoiceMemberPrivilegeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choice_member_privilege is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/item_choice_member_thermal_course_list_0".equals(tag)) {
          return new ItemChoiceMemberThermalCourseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choice_member_thermal_course_list is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/item_choice_member_thermal_course_text_0".equals(tag)) {
          return new ItemChoiceMemberThermalCourseTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choice_member_thermal_course_text is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/item_choice_new_hot_course_list_0".equals(tag)) {
          return new ItemChoiceNewHotCourseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choice_new_hot_course_list is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/item_choice_open_member_0".equals(tag)) {
          return new ItemChoiceOpenMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choice_open_member is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/item_choice_qcon_course_0".equals(tag)) {
          return new ItemChoiceQconCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choice_qcon_course is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/item_choice_recent_new_0".equals(tag)) {
          return new ItemChoiceRecentNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choice_recent_new is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/item_choice_recent_new_detail_0".equals(tag)) {
          return new ItemChoiceRecentNewDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choice_recent_new_detail is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/item_choice_recommend_title_0".equals(tag)) {
          return new ItemChoiceRecommendTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choice_recommend_title is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/item_choice_system_course_0".equals(tag)) {
          return new ItemChoiceSystemCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choice_system_course is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/item_choice_system_course_list_0".equals(tag)) {
          return new ItemChoiceSystemCourseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choice_system_course_list is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/item_choice_thermal_course_tab_0".equals(tag)) {
          return new ItemChoiceThermalCourseTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choice_thermal_course_tab is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/item_choice_topic_0".equals(tag)) {
          return new ItemChoiceTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choice_topic is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/item_choice_topic_detail_0".equals(tag)) {
          return new ItemChoiceTopicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choice_topic_detail is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/item_choice_topic_list_0".equals(tag)) {
          return new ItemChoiceTopicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choice_topic_list is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/item_class_right_0".equals(tag)) {
          return new ItemClassRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_right is invalid. Received: " + tag);
      }
      // 150 is the highest id handled here, so any larger id skips every case and returns null.
      case  150: {
        if ("layout/item_data_empty_0".equals(tag)) {
          return new ItemDataEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_data_empty is invalid. Received: " + tag);
      }
    }
    // Only ids without a case arrive here, because every case either returns a binding or throws,
    // so none falls through. A null result tells the caller this method has no entry for the id.
    // That differs from the exception raised for a known id with a wrong tag.
    return null;
  }

}
