package org.melvotro.geekTime;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.databinding.ActivityAccountSafeBindingImpl;
import org.melvotro.geekTime.databinding.ActivityCandyReceivedResultBindingImpl;
import org.melvotro.geekTime.databinding.ActivityChangePasswordBindingImpl;
import org.melvotro.geekTime.databinding.ActivityColumnClassifyBindingImpl;
import org.melvotro.geekTime.databinding.ActivityColumnSearchHomeBindingImpl;
import org.melvotro.geekTime.databinding.ActivityCouponBindingImpl;
import org.melvotro.geekTime.databinding.ActivityDeliveryAddressBindingImpl;
import org.melvotro.geekTime.databinding.ActivityFavTagDetailBindingImpl;
import org.melvotro.geekTime.databinding.ActivityFeedbackBindingImpl;
import org.melvotro.geekTime.databinding.ActivityGuideBindingImpl;
import org.melvotro.geekTime.databinding.ActivityHelpAndFeedbackBindingImpl;
import org.melvotro.geekTime.databinding.ActivityIntroductionEditBindingImpl;
import org.melvotro.geekTime.databinding.ActivityLearnPlantBindingImpl;
import org.melvotro.geekTime.databinding.ActivityLiveListBindingImpl;
import org.melvotro.geekTime.databinding.ActivityMakePlanForCourseBindingImpl;
import org.melvotro.geekTime.databinding.ActivityMemberBindingImpl;
import org.melvotro.geekTime.databinding.ActivityMemberDetailsBindingImpl;
import org.melvotro.geekTime.databinding.ActivityMessageSettingBindingImpl;
import org.melvotro.geekTime.databinding.ActivityMineCourseBindingImpl;
import org.melvotro.geekTime.databinding.ActivityMineFavBindingImpl;
import org.melvotro.geekTime.databinding.ActivityMyMemberBindingImpl;
import org.melvotro.geekTime.databinding.ActivityNiceCommentBindingImpl;
import org.melvotro.geekTime.databinding.ActivityNickNameEditBindingImpl;
import org.melvotro.geekTime.databinding.ActivityPaymentBindingImpl;
import org.melvotro.geekTime.databinding.ActivityPersonalInfomationBindingImpl;
import org.melvotro.geekTime.databinding.ActivityPunchGroupBindingImpl;
import org.melvotro.geekTime.databinding.ActivityQrConfirmLoginBindingImpl;
import org.melvotro.geekTime.databinding.ActivityQualifyHistoryScoreBindingImpl;
import org.melvotro.geekTime.databinding.ActivityQualifyingFireDetailListBindingImpl;
import org.melvotro.geekTime.databinding.ActivityQualifyingProgressBindingImpl;
import org.melvotro.geekTime.databinding.ActivityQualifyingRankBindingImpl;
import org.melvotro.geekTime.databinding.ActivityRealNameVerifyBindingImpl;
import org.melvotro.geekTime.databinding.ActivityScanBindingImpl;
import org.melvotro.geekTime.databinding.ActivitySearchHomeBindingImpl;
import org.melvotro.geekTime.databinding.ActivitySettingsBindingImpl;
import org.melvotro.geekTime.databinding.ActivityShotShareSettingBindingImpl;
import org.melvotro.geekTime.databinding.ActivityStoreTagBindingImpl;
import org.melvotro.geekTime.databinding.ActivityStrWebBindingImpl;
import org.melvotro.geekTime.databinding.ActivityStudyMakePlanBindingImpl;
import org.melvotro.geekTime.databinding.ActivityThirdRebindBindingImpl;
import org.melvotro.geekTime.databinding.ActivityTransitionPageBindingImpl;
import org.melvotro.geekTime.databinding.ActivityUrlToSchemeBindingImpl;
import org.melvotro.geekTime.databinding.ActivityUserJobInfoSetBindingImpl;
import org.melvotro.geekTime.databinding.ActivityUserPreferenceBindingImpl;
import org.melvotro.geekTime.databinding.ActivityVipHistoryBindingImpl;
import org.melvotro.geekTime.databinding.CustomerServiceDialogBindingImpl;
import org.melvotro.geekTime.databinding.DialogBuyThroughGroupBindingImpl;
import org.melvotro.geekTime.databinding.DialogCatalogureBindingImpl;
import org.melvotro.geekTime.databinding.DialogDaysTrackBindingImpl;
import org.melvotro.geekTime.databinding.DialogDeletePlanBindingImpl;

/**
 * Maps a layout resource id to the binding class that owns it. Each layout id is first turned into
 * an internal id through INTERNAL_LAYOUT_ID_LOOKUP. The internal id then picks a helper and a
 * case, so the lookup values and the case labels must stay in step.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are internal ids starting at 1. SparseIntArray returns
   * 0 for a missing key, so 0 can never be a real internal id and marks "no binding known". 335 is
   * only the initial capacity; the array grows past it if more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(335);

  /**
   * Builds the binding for a single root view. Returns null when the layout id has no internal id.
   * Throws when the layout is known but the view carries no tag, or a tag that does not match the
   * layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0 here rather than an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids are dispatched, so unknown layouts fall through to the null return without
    // touching the view's tag.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be mapped. An untagged view for an
      // unmapped layout therefore still returns null instead of throwing.
      final Object tag = view.getTag();
      // A missing tag on a mapped layout fails with a RuntimeException. Returning null here would
      // be indistinguishable from an unmapped layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles a block of 50 internal ids.
      switch((localizedLayoutId - 1) / 50) {
        // The switch value is (id - 1) / 50, with the 1-based id shifted to 0-based. Ids 1 and 50
        // both give 0, id 51 gives 1 and id 350 gives 6. Without the shift, id 50 would land in
        // block 1 and be missed by helper 0's cases.
        case 0:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case 1:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case 2:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case 3:
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        case 4:
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        case 5:
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        case 6:
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        // Ids above 350 give a block past 6 and end in the null return.
        default:
          break;
      }
    }
    // Reached both for unmapped layouts and for ids beyond the last block.
    return null;
  }

  /**
   * Variant for layouts whose binding spans several root views. A null or empty array yields null
   * before the lookup is consulted.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup rule as the single-view overload, where 0 means the layout has no internal id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, so the tag requirement applies to views[0] alone.
      final Object tag = views[0].getTag();
      // A mapped layout whose first view has no tag throws, matching the single-view overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Handles internal ids 1 to 50, block 0 of the dispatch above. The tag is compared before any
   * binding is constructed, so a binding is never built on a view whose tag names another layout.
   * Ids outside 1 to 50 return null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Case labels are internal ids, not layout resource ids. Each label must equal the value
    // stored in INTERNAL_LAYOUT_ID_LOOKUP for that layout.
    switch(internalId) {
      // Every case follows the same rule. The tag must equal the exact string shown, compared with
      // equals so a non-String tag never matches. Any other tag throws IllegalArgumentException
      // carrying the layout name and the received tag.
      case 1: {
        if ("layout/activity_account_safe_0".equals(tag)) {
          return new ActivityAccountSafeBindingImpl(component, view);
        }
        // A wrong tag is reported as an argument error rather than returning null. The caller then
        // learns that the view was inflated from a different layout than the id claims.
        throw new IllegalArgumentException("The tag for activity_account_safe is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_candy_received_result_0".equals(tag)) {
          return new ActivityCandyReceivedResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_candy_received_result is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_column_classify_0".equals(tag)) {
          return new ActivityColumnClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_column_classify is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_column_search_home_0".equals(tag)) {
          return new ActivityColumnSearchHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_column_search_home is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_coupon_0".equals(tag)) {
          return new ActivityCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_delivery_address_0".equals(tag)) {
          return new ActivityDeliveryAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delivery_address is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_fav_tag_detail_0".equals(tag)) {
          return new ActivityFavTagDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fav_tag_detail is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_help_and_feedback_0".equals(tag)) {
          return new ActivityHelpAndFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_and_feedback is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_introduction_edit_0".equals(tag)) {
          return new ActivityIntroductionEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_introduction_edit is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_learn_plant_0".equals(tag)) {
          return new ActivityLearnPlantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_learn_plant is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_live_list_0".equals(tag)) {
          return new ActivityLiveListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_list is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_make_plan_for_course_0".equals(tag)) {
          return new ActivityMakePlanForCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_make_plan_for_course is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_member_0".equals(tag)) {
          return new ActivityMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_member_details_0".equals(tag)) {
          return new ActivityMemberDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_details is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_message_setting_0".equals(tag)) {
          return new ActivityMessageSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_setting is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_mine_course_0".equals(tag)) {
          return new ActivityMineCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_course is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_mine_fav_0".equals(tag)) {
          return new ActivityMineFavBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_fav is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_my_member_0".equals(tag)) {
          return new ActivityMyMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_member is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_nice_comment_0".equals(tag)) {
          return new ActivityNiceCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nice_comment is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_nick_name_edit_0".equals(tag)) {
          return new ActivityNickNameEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nick_name_edit is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_payment_0".equals(tag)) {
          return new ActivityPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_personal_infomation_0".equals(tag)) {
          return new ActivityPersonalInfomationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_infomation is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_punch_group_0".equals(tag)) {
          return new ActivityPunchGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_punch_group is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_qr_confirm_login_0".equals(tag)) {
          return new ActivityQrConfirmLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qr_confirm_login is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_qualify_history_score_0".equals(tag)) {
          return new ActivityQualifyHistoryScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qualify_history_score is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_qualifying_fire_detail_list_0".equals(tag)) {
          return new ActivityQualifyingFireDetailListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qualifying_fire_detail_list is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_qualifying_progress_0".equals(tag)) {
          return new ActivityQualifyingProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qualifying_progress is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_qualifying_rank_0".equals(tag)) {
          return new ActivityQualifyingRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qualifying_rank is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_real_name_verify_0".equals(tag)) {
          return new ActivityRealNameVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_real_name_verify is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_scan_0".equals(tag)) {
          return new ActivityScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_search_home_0".equals(tag)) {
          return new ActivitySearchHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_home is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_shot_share_setting_0".equals(tag)) {
          return new ActivityShotShareSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shot_share_setting is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_store_tag_0".equals(tag)) {
          return new ActivityStoreTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_tag is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/activity_str_web_0".equals(tag)) {
          return new ActivityStrWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_str_web is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_study_make_plan_0".equals(tag)) {
          return new ActivityStudyMakePlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_study_make_plan is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_third_rebind_0".equals(tag)) {
          return new ActivityThirdRebindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_third_rebind is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/activity_transition_page_0".equals(tag)) {
          return new ActivityTransitionPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transition_page is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/activity_url_to_scheme_0".equals(tag)) {
          return new ActivityUrlToSchemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_url_to_scheme is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/activity_user_job_info_set_0".equals(tag)) {
          return new ActivityUserJobInfoSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_job_info_set is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/activity_user_preference_0".equals(tag)) {
          return new ActivityUserPreferenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_preference is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/activity_vip_history_0".equals(tag)) {
          return new ActivityVipHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_history is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/customer_service_dialog_0".equals(tag)) {
          return new CustomerServiceDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for customer_service_dialog is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/dialog_buy_through_group_0".equals(tag)) {
          return new DialogBuyThroughGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_buy_through_group is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/dialog_catalogure_0".equals(tag)) {
          return new DialogCatalogureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_catalogure is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/dialog_days_track_0".equals(tag)) {
          return new DialogDaysTrackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_days_track is invalid. Received: " + tag);
      }
      // Last id of this block. Id 51 belongs to block 1 and is handled by
      // internalGetViewDataBinding1, not here.
      case 50: {
        if ("layout/dialog_delete_plan_0".equals(tag)) {
          return new DialogDeletePlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_plan is invalid. Received: " + tag);
      }
      // Also reached for id 0 or negative ids if this helper is called directly. getDataBinder
      // never passes those, because it dispatches only positive ids.
      default:
        return null;
    }
  }

}
