/*
 * Resolves Android data-binding requests for the app's layouts and turns each one into its
 * generated binding object. getDataBinder looks up a layout resource id in a SparseIntArray to get
 * a dense internal id from 1 to 337. It requires a non-null root tag, then picks one of seven
 * private helpers by (id - 1) / 50. Each helper compares the tag with one exact string and either
 * constructs the binding class or throws. getLayoutId goes the other way, from a tag such as
 * "layout/activity_coupon_0" to the layout constant, and convertBrIdToString turns a small integer
 * into a stored name; both read static tables in nested holder classes. Every table is filled once
 * in a static initializer and only read afterwards, so the id values, the helper case labels and
 * the tag strings must agree by hand.
 */
package org.melvotro.geekTime;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.melvotro.geekTime.databinding.ActivityAccountSafeBindingImpl;
import org.melvotro.geekTime.databinding.ActivityCandyReceivedResultBindingImpl;
import org.melvotro.geekTime.databinding.ActivityChangePasswordBindingImpl;
import org.melvotro.geekTime.databinding.ActivityColumnClassifyBindingImpl;
import org.melvotro.geekTime.databinding.ActivityColumnLeavesBindingImpl;
import org.melvotro.geekTime.databinding.ItemColumnLeavesBindingImpl;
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
import org.melvotro.geekTime.databinding.ItemDataEmptyDarkBindingImpl;
import org.melvotro.geekTime.databinding.ItemEmptyMineCourseListBindingImpl;
import org.melvotro.geekTime.databinding.ItemEmptyMineCourseListHideBindingImpl;
import org.melvotro.geekTime.databinding.ItemFavActivityBindingImpl;
import org.melvotro.geekTime.databinding.ItemFavArticleBindingImpl;
import org.melvotro.geekTime.databinding.ItemFavCatalogBindingImpl;
import org.melvotro.geekTime.databinding.ItemFavColumnBindingImpl;
import org.melvotro.geekTime.databinding.ItemFavCoupunBindingImpl;
import org.melvotro.geekTime.databinding.ItemFavDailyTopicBindingImpl;
import org.melvotro.geekTime.databinding.ItemFavDailyVideoBindingImpl;
import org.melvotro.geekTime.databinding.ItemFavFreeArticleBindingImpl;
import org.melvotro.geekTime.databinding.ItemFavInfoqArticleBindingImpl;
import org.melvotro.geekTime.databinding.ItemFavMoreBtnBindingImpl;
import org.melvotro.geekTime.databinding.ItemFavTagCloudBindingImpl;
import org.melvotro.geekTime.databinding.ItemFavTagListBindingImpl;
import org.melvotro.geekTime.databinding.ItemFavTagTabBindingImpl;
import org.melvotro.geekTime.databinding.ItemFavVideoColumnBindingImpl;
import org.melvotro.geekTime.databinding.ItemFeedbackAddImgsBindingImpl;
import org.melvotro.geekTime.databinding.ItemFeedbackCategoryBindingImpl;
import org.melvotro.geekTime.databinding.ItemFeedbackImgsBindingImpl;
import org.melvotro.geekTime.databinding.ItemFooterMineCourseListBindingImpl;
import org.melvotro.geekTime.databinding.ItemFoundHandpickListBindingImpl;
import org.melvotro.geekTime.databinding.ItemFoundHandpickListContentBindingImpl;
import org.melvotro.geekTime.databinding.ItemFoundNavigationMainBindingImpl;
import org.melvotro.geekTime.databinding.ItemFoundNavigationMainHBindingImpl;
import org.melvotro.geekTime.databinding.ItemFoundNavigationMainHContentBindingImpl;
import org.melvotro.geekTime.databinding.ItemFoundRecentlyHotLearn1BindingImpl;
import org.melvotro.geekTime.databinding.ItemFoundRecentlyHotLearn1ContentBindingImpl;
import org.melvotro.geekTime.databinding.ItemFoundRecentlyPublish1BindingImpl;
import org.melvotro.geekTime.databinding.ItemFoundRecommenPreciseBindingImpl;
import org.melvotro.geekTime.databinding.ItemFoundRecommenPreciseItemBindingImpl;
import org.melvotro.geekTime.databinding.ItemFoundRecommendAiBlockBindingImpl;
import org.melvotro.geekTime.databinding.ItemFoundRecommendFooterBlockBindingImpl;
import org.melvotro.geekTime.databinding.ItemInfoqLevel1BindingImpl;
import org.melvotro.geekTime.databinding.ItemInfoqLevel2BindingImpl;
import org.melvotro.geekTime.databinding.ItemLectureCourseBindingImpl;
import org.melvotro.geekTime.databinding.ItemLectureDailyBindingImpl;
import org.melvotro.geekTime.databinding.ItemLectureLearnPathBindingImpl;
import org.melvotro.geekTime.databinding.ItemLectureOcCourseBindingImpl;
import org.melvotro.geekTime.databinding.ItemLectureOptCourseBindingImpl;
import org.melvotro.geekTime.databinding.ItemLectureOptTeachBindingImpl;
import org.melvotro.geekTime.databinding.ItemLectureOptVipBindingImpl;
import org.melvotro.geekTime.databinding.ItemLiveBackHeaderBindingImpl;
import org.melvotro.geekTime.databinding.ItemLivePreBindingImpl;
import org.melvotro.geekTime.databinding.ItemLiveProductRecommendBindingImpl;
import org.melvotro.geekTime.databinding.ItemLiveProductRecommendLandBindingImpl;
import org.melvotro.geekTime.databinding.ItemLiveReplayBindingImpl;
import org.melvotro.geekTime.databinding.ItemLiveReplayDetailVideoDotsSubsectionBindingImpl;
import org.melvotro.geekTime.databinding.ItemMakeStoreTagBindingImpl;
import org.melvotro.geekTime.databinding.ItemMemberComboTypeBindingImpl;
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
import org.melvotro.geekTime.databinding.ItemSearchAssociateBlockBindingImpl;
import org.melvotro.geekTime.databinding.ItemSearchAssociateBlockListContentBindingImpl;
import org.melvotro.geekTime.databinding.ItemSearchAssociatePathCollectionBindingImpl;
import org.melvotro.geekTime.databinding.ItemSearchBackBindingImpl;
import org.melvotro.geekTime.databinding.ItemSearchBinaryTreeBindingImpl;
import org.melvotro.geekTime.databinding.ItemSearchColumnArticleBindingImpl;
import org.melvotro.geekTime.databinding.ItemSearchColumnBindingImpl;
import org.melvotro.geekTime.databinding.ItemSearchDailyCollectionBindingImpl;
import org.melvotro.geekTime.databinding.ItemSearchDailyVideoBindingImpl;
import org.melvotro.geekTime.databinding.ItemSearchExpandBindingImpl;
import org.melvotro.geekTime.databinding.ItemSearchExperienceBindingImpl;
import org.melvotro.geekTime.databinding.ItemSearchGkNewsBindingImpl;
import org.melvotro.geekTime.databinding.ItemSearchHeaderBindingImpl;
import org.melvotro.geekTime.databinding.ItemSearchHistoryBindingImpl;
import org.melvotro.geekTime.databinding.ItemSearchHistorySpBindingImpl;
import org.melvotro.geekTime.databinding.ItemSearchHotLivesBindingImpl;
import org.melvotro.geekTime.databinding.ItemSearchInfoqArticleBindingImpl;
import org.melvotro.geekTime.databinding.ItemSearchLineBindingImpl;
import org.melvotro.geekTime.databinding.ItemSearchOpenCourseArticleBindingImpl;
import org.melvotro.geekTime.databinding.ItemSearchOpenCourseBindingImpl;
import org.melvotro.geekTime.databinding.ItemSearchOpenCourseVideoArticleBindingImpl;
import org.melvotro.geekTime.databinding.ItemSearchPathBindingImpl;
import org.melvotro.geekTime.databinding.ItemSearchQconCollectionBindingImpl;
import org.melvotro.geekTime.databinding.ItemSearchQconPreVideoBindingImpl;
import org.melvotro.geekTime.databinding.ItemSearchQconVideoBindingImpl;
import org.melvotro.geekTime.databinding.ItemSearchRecommendBindingImpl;
import org.melvotro.geekTime.databinding.ItemSearchSeriesBindingImpl;
import org.melvotro.geekTime.databinding.ItemSearchSubjectBindingImpl;
import org.melvotro.geekTime.databinding.ItemSearchTrainingBindingImpl;
import org.melvotro.geekTime.databinding.ItemSearchUserBindingImpl;
import org.melvotro.geekTime.databinding.ItemSearchVideoColumnArticleBindingImpl;
import org.melvotro.geekTime.databinding.ItemSearchVideoColumnBindingImpl;
import org.melvotro.geekTime.databinding.ItemSearchVideoOpenCourseBindingImpl;
import org.melvotro.geekTime.databinding.ItemStartLearningBindingImpl;
import org.melvotro.geekTime.databinding.ItemStoreTagBindingImpl;
import org.melvotro.geekTime.databinding.ItemStudyBannerBindingImpl;
import org.melvotro.geekTime.databinding.ItemStudyBannerContentBindingImpl;
import org.melvotro.geekTime.databinding.ItemStudyBlockBindingImpl;
import org.melvotro.geekTime.databinding.ItemStudyBlockContentBindingImpl;
import org.melvotro.geekTime.databinding.ItemStudyCardBindingImpl;
import org.melvotro.geekTime.databinding.ItemStudyContentTrackBindingImpl;
import org.melvotro.geekTime.databinding.ItemStudyGuestErrorBindingImpl;
import org.melvotro.geekTime.databinding.ItemStudyHotUnderlineBindingImpl;
import org.melvotro.geekTime.databinding.ItemStudyImmersiveBindingImpl;
import org.melvotro.geekTime.databinding.ItemStudyPunchBlockContentBindingImpl;
import org.melvotro.geekTime.databinding.ItemStudyTitleTrackBindingImpl;
import org.melvotro.geekTime.databinding.ItemStudyTrackMoreBtnBindingImpl;
import org.melvotro.geekTime.databinding.ItemTaskListFooterBindingImpl;
import org.melvotro.geekTime.databinding.ItemTicketTitleBindingImpl;
import org.melvotro.geekTime.databinding.ItemUserJobInfoSetBindingImpl;
import org.melvotro.geekTime.databinding.ItemUserPreferenceChoiceBindingImpl;
import org.melvotro.geekTime.databinding.ItemVideoLearnedListBindingImpl;
import org.melvotro.geekTime.databinding.ItemVideoTaskListBindingImpl;
import org.melvotro.geekTime.databinding.ItemVipRightBindingImpl;
import org.melvotro.geekTime.databinding.Layout1levelOptBindingImpl;
import org.melvotro.geekTime.databinding.Layout2levelOptBindingImpl;
import org.melvotro.geekTime.databinding.LayoutBuyClassBtnQconDailyBindingImpl;
import org.melvotro.geekTime.databinding.LayoutBuyEnterpriseBtnQconDailyBindingImpl;
import org.melvotro.geekTime.databinding.LayoutBuyPVipBtnQconDailyBindingImpl;
import org.melvotro.geekTime.databinding.LayoutBuySingleBtnQconDailyBindingImpl;
import org.melvotro.geekTime.databinding.LayoutEmptyLivePreListBindingImpl;
import org.melvotro.geekTime.databinding.LayoutInfoQHotMsgOptBindingImpl;
import org.melvotro.geekTime.databinding.LayoutInfoQWriteBlockOptBindingImpl;
import org.melvotro.geekTime.databinding.LayoutInfoqTabViewBindingImpl;
import org.melvotro.geekTime.databinding.LayoutItemMineLearnInfoCoreBindingImpl;
import org.melvotro.geekTime.databinding.LayoutItemMineLearnInfoShareBindingImpl;
import org.melvotro.geekTime.databinding.LayoutLearnPlantBottomBindingImpl;
import org.melvotro.geekTime.databinding.LayoutLectureListHeaderBindingImpl;
import org.melvotro.geekTime.databinding.LayoutMainVpFrTabBindingImpl;
import org.melvotro.geekTime.databinding.LayoutMakePlanHeaderBindingImpl;
import org.melvotro.geekTime.databinding.LayoutMemberVipInfoBindingImpl;
import org.melvotro.geekTime.databinding.LayoutMineCourseSelectTypePopBindingImpl;
import org.melvotro.geekTime.databinding.LayoutMineFavTabBindingImpl;
import org.melvotro.geekTime.databinding.LayoutMyHobbyPopupBindingImpl;
import org.melvotro.geekTime.databinding.LayoutPlantDetailBindingImpl;
import org.melvotro.geekTime.databinding.LayoutQualifyingHistoryScoreShareCardBindingImpl;
import org.melvotro.geekTime.databinding.LayoutQualifyingImgShareCardBindingImpl;
import org.melvotro.geekTime.databinding.LayoutQualifyingProgressShareCardBindingImpl;
import org.melvotro.geekTime.databinding.LayoutQualifyingRankShareCardBindingImpl;
import org.melvotro.geekTime.databinding.LayoutQualifyingShareCardBindingImpl;
import org.melvotro.geekTime.databinding.LayoutTitleBarBindingImpl;
import org.melvotro.geekTime.databinding.PickTicketDialogBindingImpl;
import org.melvotro.geekTime.databinding.TabSingleTextBindingImpl;
import org.melvotro.geekTime.databinding.TitleSlideTabLiveListBindingImpl;
import org.melvotro.geekTime.databinding.View2levelLabelBindingImpl;

// Static lookup table that maps layout resource IDs to internal binding IDs,
// filled in a static initializer.
/**
 * Maps a layout resource id to the binding class that owns it. Each layout id is first turned into
 * an internal id through INTERNAL_LAYOUT_ID_LOOKUP. The internal id then picks a helper and a
 * case, so the lookup values and the case labels must stay in step.
 *
 * Data binder mapper: maps a layout id and its tag to the matching generated
 * binding class, returning null for unknown ids.
 *
 * Maps data-binding layout ids to their generated binding classes. Each id belongs to exactly one
 * layout file, and the view passed in must carry that layout's root tag. A known id with the wrong
 * tag is treated as a caller error, not as an unknown id.
 *
 * Maps a layout's internal id, together with the tag found on its root view, to the concrete
 * binding class for that layout. As a subclass of the androidx DataBinderMapper, it is what the
 * data binding library calls to build a binding object for an inflated or existing view.
 *
 * Turns layout tags and internal ids into binding instances and reports the mappers this one
 * depends on.
 *
 * Holds a nested lookup table that maps layout resource keys to their layout ids.
 *
 * Data binder mapper with nested lookup helpers: a non-instantiable layout-id
 * lookup holder and a binding-id lookup table that maps integer binding ids to
 * their variable names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Initial capacity 335 equals the number of put calls in the static block, whose values run from
   * 1 to 335. The backing arrays therefore never have to grow while the table is filled. A smaller
   * number would still work, at the cost of regrowing and copying during initialization.
   * SparseIntArray maps int to int directly, so neither keys nor values are boxed.
   *
   * Keys are layout resource ids and values are internal ids starting at 1. SparseIntArray returns
   * 0 for a missing key, so 0 can never be a real internal id and marks "no binding known". 335 is
   * only the initial capacity; the array grows past it if more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(335);

  static {
    // Each put pairs one layout constant, as the key, with its internal id, as the value, and
    // getDataBinder reads the pair back with get. activity_account_safe receives 1, so (1 - 1) /
    // 50 = 0 sends it to internalGetViewDataBinding0, case 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.activity_account_safe, 1);
    // The values climb by one per line, so a layout's internal id is its position in this run.
    // Inserting a line in the middle would shift every later id, and every case label from that
    // point on would then need the same shift.
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.activity_candy_received_result, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.activity_change_password, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.activity_column_classify, 4);
    // activity_column_search_home keeps 5 even though activity_column_leaves falls between
    // classify and search_home by name. That layout was given 336 at the end of the block, so
    // these numbers are not strictly in name order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.activity_column_search_home, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.activity_coupon, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.activity_delivery_address, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.activity_fav_tag_detail, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.activity_feedback, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.activity_guide, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.activity_help_and_feedback, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.activity_introduction_edit, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.activity_learn_plant, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.activity_live_list, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.activity_make_plan_for_course, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.activity_member, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.activity_member_details, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.activity_message_setting, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.activity_mine_course, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.activity_mine_fav, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.activity_my_member, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.activity_nice_comment, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.activity_nick_name_edit, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.activity_payment, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.activity_personal_infomation, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.activity_punch_group, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.activity_qr_confirm_login, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.activity_qualify_history_score, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.activity_qualifying_fire_detail_list, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.activity_qualifying_progress, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.activity_qualifying_rank, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.activity_real_name_verify, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.activity_scan, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.activity_search_home, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.activity_settings, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.activity_shot_share_setting, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.activity_store_tag, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.activity_str_web, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.activity_study_make_plan, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.activity_third_rebind, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.activity_transition_page, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.activity_url_to_scheme, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.activity_user_job_info_set, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.activity_user_preference, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.activity_vip_history, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.customer_service_dialog, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.dialog_buy_through_group, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.dialog_catalogure, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.dialog_days_track, 49);
    // dialog_delete_plan at 50 is the last id of the first block, because (50 - 1) / 50 = 0 and
    // the division drops the remainder. It is therefore still handled by
    // internalGetViewDataBinding0, case 50.
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.dialog_delete_plan, 50);
    // dialog_enterprise_customer_service at 51 opens the second block: (51 - 1) / 50 = 1, so
    // getDataBinder hands it to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.dialog_enterprise_customer_service, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.dialog_fav_tag_option_modify, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.dialog_learn_scheme, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.dialog_learning_progress_tips, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.dialog_learning_review_tips, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.dialog_make_oneless_course_study_plan_tips, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.dialog_mine_follow_wx, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.dialog_mobile_play_tip, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.dialog_modify_study_plan_confirm, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.dialog_note_explain, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.dialog_note_filter, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.dialog_pay_exit_tips, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.dialog_pay_p_vip_exit_tips, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.dialog_plan_setting, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.dialog_pop_ad_tips, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.dialog_qualifying_participate, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.dialog_read_more_tips, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.dialog_rebate_explanation_tips, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.dialog_shot_share, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.dialog_study_first_in, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.dialog_study_make_plan_finish_week, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.dialog_study_plan_finish, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.dialog_study_plan_study_type, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.dialog_study_set_top, 74);
    // fr_child_lecture gets 75, one ahead of fragment_article_detail. This agrees with the name
    // order, because the underscore after "fr" sorts before the letter "a".
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.fr_child_lecture, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.fragment_article_detail, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.fragment_choice, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.fragment_fav_content, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.fragment_fav_tag_cloud, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.fragment_fav_tag_list, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.fragment_found_handpick_list, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.fragment_found_infoq, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.fragment_found_main_navigaition, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.fragment_found_pauch_group_list, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.fragment_found_pauch_self, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.fragment_found_punch, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.fragment_gk_youzan, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.fragment_guide_first_page, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.fragment_guide_second_page, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.fragment_guide_third_page, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.fragment_info_q_child, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.fragment_live_nav_host, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.fragment_live_pre_list, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.fragment_live_product_recommend, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.fragment_live_replay_detail_video_dots, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.fragment_live_replay_list, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.fragment_make_plan_for_course, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.fragment_member_center, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.fragment_mine_fav_tag, 99);
    // fragment_mine_kt at 100 gives (100 - 1) / 50 = 1, so it is still the last id of the second
    // block and not the first of the third.
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.fragment_mine_kt, 100);
    // fragment_my_member at 101 starts the third block: (101 - 1) / 50 = 2, routed to
    // internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.fragment_my_member, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.fragment_no_plan_for_course, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.fragment_payment, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.fragment_punch_group_course_list, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.fragment_punch_group_interest_list, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.fragment_search_content, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.fragment_study_explore, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.fragment_study_guest, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.fragment_study_immersive, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.fragment_study_main, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.fragment_study_make_plan, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.fragment_study_plan_result, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.fragment_study_set_object, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.fragment_training_recommend, 114);
    // The two numbered preference layouts take 115 and 116. Their tags end in "_1_0" and "_2_0":
    // the layout's own digit comes first and the common "_0" suffix follows it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.fragment_user_preference_choice_1, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.fragment_user_preference_choice_2, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.include_article_detail_tips_buy_p_vip, 117);
    // include_loading at 118 is registered like any other layout, so a view inflated from it is
    // bound through the same tag check as full screens.
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.include_loading, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_audio_learned_list, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_audio_task_list, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_candy_result_article, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_candy_result_product, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_choice_fragment_member_system, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_choice_fragment_member_system_tab, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_choice_header, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_choice_hot_course_list, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_choice_hot_course_title, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_choice_member_discount, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_choice_member_discount_detail, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_choice_member_expire_detail, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_choice_member_expire_list, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_choice_member_hot_list, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_choice_member_hot_list_course_detail, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_choice_member_privilege, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_choice_member_thermal_course_list, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_choice_member_thermal_course_text, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_choice_new_hot_course_list, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_choice_open_member, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_choice_qcon_course, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_choice_recent_new, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_choice_recent_new_detail, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_choice_recommend_title, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_choice_system_course, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_choice_system_course_list, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_choice_thermal_course_tab, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_choice_topic, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_choice_topic_detail, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_choice_topic_list, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_class_right, 149);
    // item_data_empty at 150 computes (150 - 1) / 50 = 2, which makes it the last id of the third
    // block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_data_empty, 150);
    // item_data_empty_dark at 151 begins the fourth block, (151 - 1) / 50 = 3. It has its own
    // constant and tag, so it never shares a binding with item_data_empty.
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_data_empty_dark, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_empty_mine_course_list, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_empty_mine_course_list_hide, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_fav_activity, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_fav_article, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_fav_catalog, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_fav_column, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_fav_coupun, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_fav_daily_topic, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_fav_daily_video, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_fav_free_article, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_fav_infoq_article, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_fav_more_btn, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_fav_tag_cloud, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_fav_tag_list, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_fav_tag_tab, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_fav_video_column, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_feedback_add_imgs, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_feedback_category, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_feedback_imgs, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_footer_mine_course_list, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_found_handpick_list, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_found_handpick_list_content, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_found_navigation_main, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_found_navigation_main_h, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_found_navigation_main_h_content, 176);
    // item_found_recently_hot_learn1 (177) and item_found_recently_hot_learn_1_content (178)
    // differ by one underscore before the digit. The helper compares the full tag string, so the
    // two are never confused.
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_found_recently_hot_learn1, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_found_recently_hot_learn_1_content, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_found_recently_publish1, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_found_recommen_precise, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_found_recommen_precise_item, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_found_recommend_ai_block, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_found_recommend_footer_block, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_infoq_level1, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_infoq_level2, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_lecture_course, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_lecture_daily, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_lecture_learn_path, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_lecture_oc_course, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_lecture_opt_course, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_lecture_opt_teach, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_lecture_opt_vip, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_live_back_header, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_live_pre, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_live_product_recommend, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_live_product_recommend_land, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_live_replay, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_live_replay_detail_video_dots_subsection, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_make_store_tag, 199);
    // item_member_combo_type at 200: (200 - 1) / 50 = 3, the last id served by
    // internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_member_combo_type, 200);
    // item_member_details at 201 starts the fifth block, (201 - 1) / 50 = 4, handled by
    // internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_member_details, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_member_details_content, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_member_thermal_list, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_member_vip_comment, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_member_vip_info, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_member_vip_type, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_mine_advertise, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_mine_advs_block, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_mine_cooperation, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_mine_course, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_mine_course_select_lable, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_mine_empty, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_mine_follow_wx, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_mine_join_company, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_mine_learn_info, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_mine_user_info, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_mine_usual_fun, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_mine_usual_fun_block, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_my_hobby, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_my_member_info, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_my_member_other_method, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_my_member_set_meal_list, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_my_member_unite_meal, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_my_member_unite_meal_list, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_net_error, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_net_error_dark, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_no_plan_for_course, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_note_filter, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_opt_info_q_write_block, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_opt_level1, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_opt_level2, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_personal_info_interest, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_pick_ticket, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_pick_ticket_bottom, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_pick_ticket_top, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_plan_finished, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_plan_finished_title, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_plan_unfinished, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_plan_unfinished_title, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_qualify_history_score_list, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_qualify_history_score_list_current, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_qualify_progress_plan_list, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_qualify_progress_table_item, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_qualifying_fire_day, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_qualifying_fire_day_time, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_qualifying_rank, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_qualifying_reward_title_list, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_search_ad, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_search_ai, 249);
    // item_search_all at 250: (250 - 1) / 50 = 4, so it stays in the fifth block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_search_all, 250);
    // item_search_associate_block at 251 begins the sixth block, (251 - 1) / 50 = 5, served by
    // internalGetViewDataBinding5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_search_associate_block, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_search_associate_block_list_content, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_search_associate_path_collection, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_search_back, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_search_binary_tree, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_search_column, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_search_column_article, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_search_daily_collection, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_search_daily_video, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_search_expand, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_search_experience, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_search_gk_news, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_search_header, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_search_history, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_search_history_sp, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_search_hot_lives, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_search_infoq_article, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_search_line, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_search_open_course, 269);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_search_open_course_article, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_search_open_course_video_article, 271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_search_path, 272);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_search_qcon_collection, 273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_search_qcon_pre_video, 274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_search_qcon_video, 275);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_search_recommend, 276);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_search_series, 277);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_search_subject, 278);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_search_training, 279);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_search_user, 280);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_search_video_column, 281);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_search_video_column_article, 282);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_search_video_open_course, 283);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_start_learning, 284);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_store_tag, 285);
    // item_study__track_more_btn, written with a double underscore, takes 286 ahead of
    // item_study_banner. Order matters only for keeping ids and case labels aligned;
    // SparseIntArray lookups do not depend on the order of the puts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_study__track_more_btn, 286);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_study_banner, 287);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_study_banner_content, 288);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_study_block, 289);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_study_block_content, 290);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_study_card, 291);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_study_content_track, 292);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_study_guest_error, 293);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_study_hot_underline, 294);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_study_immersive, 295);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_study_punch_block_content, 296);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_study_title_track, 297);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_task_list_footer, 298);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_ticket_title, 299);
    // item_user_job_info_set at 300: (300 - 1) / 50 = 5, the last id of the sixth block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_user_job_info_set, 300);
    // item_user_preference_choice at 301 opens the seventh block: (301 - 1) / 50 = 6, handled by
    // internalGetViewDataBinding6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_user_preference_choice, 301);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_video_learned_list, 302);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_video_task_list, 303);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_vip_right, 304);
    // layout_1level_opt (305) and layout_2level_opt (306) are separate constants. The digits stay
    // in their tags and in their binding class names unchanged.
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.layout_1level_opt, 305);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.layout_2level_opt, 306);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.layout_buy_class_btn_qcon_daily, 307);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.layout_buy_enterprise_btn_qcon_daily, 308);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.layout_buy_p_vip_btn_qcon_daily, 309);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.layout_buy_single_btn_qcon_daily, 310);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.layout_empty_live_pre_list, 311);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.layout_info_q_hot_msg_opt, 312);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.layout_info_q_write_block_opt, 313);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.layout_infoq_tab_view, 314);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.layout_item_mine_learn_info_core, 315);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.layout_item_mine_learn_info_share, 316);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.layout_learn_plant_bottom, 317);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.layout_lecture_list_header, 318);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.layout_main_vp_fr_tab, 319);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.layout_make_plan_header, 320);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.layout_member_vip_info, 321);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.layout_mine_course_select_type_pop, 322);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.layout_mine_fav_tab, 323);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.layout_my_hobby_popup, 324);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.layout_plant_detail, 325);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.layout_qualifying_history_score_share_card, 326);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.layout_qualifying_img_share_card, 327);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.layout_qualifying_progress_share_card, 328);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.layout_qualifying_rank_share_card, 329);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.layout_qualifying_share_card, 330);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.layout_title_bar, 331);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.pick_ticket_dialog, 332);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.tab_single_text, 333);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.title_slide_tab_live_list, 334);
    // view_2level_label at 335 closes the main run: (335 - 1) / 50 = 6, which is
    // internalGetViewDataBinding6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.view_2level_label, 335);
    // The two column-leaves layouts follow, past the 335 sized for; the table only regrows once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.activity_column_leaves, 336);
    // item_column_leaves at 337 also computes (337 - 1) / 50 = 6, so both late entries land in the
    // seventh helper, where cases 336 and 337 exist. Any id from 351 upward would compute 7 and
    // reach the default branch in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_column_leaves, 337);
  }

  /**
   * Takes a layout constant and the root view inflated from it. The constant is turned into an
   * internal id, the root tag is required, and the id then picks a helper in blocks of 50. For
   * example, internal id 128 gives (128 - 1) / 50 = 2, so internalGetViewDataBinding2 builds the
   * binding. Since every id from 1 to 337 has a case, null comes back here only for layout ids
   * missing from the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that was never put in the static block, including zero or a negative number,
    // yields 0 here. Such an id skips the tag check and falls through to the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only after a hit, so a view from a layout this mapper does not list is never
    // required to carry a tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the chosen helper compares against the same value
      // it later puts into any error message.
      final Object tag = view.getTag();
      // A known layout with a null tag throws RuntimeException here, before any helper runs.
      // Because of this check, the helpers may concatenate and compare the tag without guarding
      // against null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles a block of 50 internal ids.
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 covers internal ids 1 to 50: id 1 gives 0 / 50 = 0 and id 50 gives 49 / 50 = 0.
        case 0:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        // Block 1 covers 51 to 100; for example, 75 gives (75 - 1) / 50 = 1.
        case 1:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        // Block 2 covers 101 to 150; for example, 118 gives 117 / 50 = 2.
        case 2:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        // Block 3 covers 151 to 200; for example, 199 gives 198 / 50 = 3.
        case 3:
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        // Block 4 covers 201 to 250; for example, 225 gives 224 / 50 = 4.
        case 4:
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        // Block 5 covers 251 to 300; 300 gives 299 / 50 = 5, its upper edge.
        case 5:
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        // Block 6 takes 301 and above. 335, 336 and 337 all give 6 because the division truncates,
        // so this helper also carries the two column-leaves cases. Ids up to 350 would still
        // compute 6.
        case 6:
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        // No stored id reaches 7, since the highest value in the table is 337. A larger value
        // would break out of the switch and end at the return below.
        default:
          break;
      }
    }
    // Reached for a layout id absent from the table, or after the default branch breaks out of the
    // switch.
    return null;
  }

  /**
   * Array form: it uses the same table lookup and the same non-null tag rule as the single-view
   * form, applied only to the first element.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read, so the array itself cannot cause a
    // NullPointerException or an ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload; 0 here means the layout id was never put in
    // the static block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read. The rest of the array is not examined in this
      // method.
      final Object tag = views[0].getTag();
      // A known layout whose first view lacks a tag throws the same RuntimeException message as
      // the single-view overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Serves internal ids 1 through 50, the block getDataBinder selects when (id - 1) / 50 is 0. A
   * binding is constructed only when the tag is exactly the string for that id, so a view inflated
   * from another layout never gets this layout's binding class. Because getDataBinder is the only
   * caller of this private method and checks for null first, tag is never null in here.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // The switch runs on the internal id, not on the layout constant. The labels must therefore
    // equal the values stored for these layouts in INTERNAL_LAYOUT_ID_LOOKUP; if a label drifted,
    // a layout would reach another case and fail that case's tag comparison.
    switch(internalId) {
      // activity_account_safe has internal id 1, so (1 - 1) / 50 = 0 routes it here. Only a view
      // tagged "layout/activity_account_safe_0" yields ActivityAccountSafeBindingImpl.
      case 1: {
        // equals is called on the literal rather than on tag, so a tag of any type can be passed
        // without a cast. String.equals returns false for anything that is not a String holding
        // the same characters.
        if ("layout/activity_account_safe_0".equals(tag)) {
          return new ActivityAccountSafeBindingImpl(component, view);
        }
        // IllegalArgumentException is unchecked, so it passes up through getDataBinder without a
        // throws clause. The message appends the received tag through string concatenation, which
        // calls its toString.
        throw new IllegalArgumentException("The tag for activity_account_safe is invalid. Received: " + tag);
      }
      // activity_candy_received_result is id 2. Case, spelling and the trailing "_0" all count,
      // since String.equals compares character by character.
      case 2: {
        if ("layout/activity_candy_received_result_0".equals(tag)) {
          return new ActivityCandyReceivedResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_candy_received_result is invalid. Received: " + tag);
      }
      // Each case block ends in return or throw, so control never falls into the next case even
      // though no break is written.
      case 3: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      // activity_column_classify is id 4 here, while activity_column_leaves, from the same name
      // group, is handled far away in internalGetViewDataBinding6 as case 336.
      case 4: {
        if ("layout/activity_column_classify_0".equals(tag)) {
          return new ActivityColumnClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_column_classify is invalid. Received: " + tag);
      }
      // A view of this layout carrying "layout/activity_column_search_home_0" has internal id 5;
      // getDataBinder computes (5 - 1) / 50 = 0, and this case returns
      // ActivityColumnSearchHomeBindingImpl.
      case 5: {
        if ("layout/activity_column_search_home_0".equals(tag)) {
          return new ActivityColumnSearchHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_column_search_home is invalid. Received: " + tag);
      }
      // Round trip: getLayoutId("layout/activity_coupon_0") returns the activity_coupon constant.
      // Passing that constant to getDataBinder finds 6 in INTERNAL_LAYOUT_ID_LOOKUP, and the same
      // tag then passes the check below.
      case 6: {
        if ("layout/activity_coupon_0".equals(tag)) {
          return new ActivityCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon is invalid. Received: " + tag);
      }
      // A view looked up as activity_delivery_address but tagged with another layout's tag, such
      // as "layout/activity_coupon_0", is rejected here rather than being bound with the wrong
      // class.
      case 7: {
        if ("layout/activity_delivery_address_0".equals(tag)) {
          return new ActivityDeliveryAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delivery_address is invalid. Received: " + tag);
      }
      // The component passed to getDataBinder reaches the binding constructor unchanged; this
      // mapper neither reads it nor replaces it.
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
      // Each successful call constructs a new object with new, so two calls with the same view
      // produce two distinct binding instances.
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
      // The thrown message names the layout without its "layout/" prefix and "_0" suffix, while
      // the comparison uses the full tag. Both strings must change together if the layout is
      // renamed.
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
      // activity_make_plan_for_course (15) and fragment_make_plan_for_course (97) have different
      // tags and different helpers; 97 gives (97 - 1) / 50 = 1, so the fragment is built in
      // internalGetViewDataBinding1.
      case 15: {
        if ("layout/activity_make_plan_for_course_0".equals(tag)) {
          return new ActivityMakePlanForCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_make_plan_for_course is invalid. Received: " + tag);
      }
      // The comparison is exact, so "layout/activity_member_0" never matches the tag of
      // activity_member_details in case 17, even though one name is a prefix of the other.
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
      // activity_mine_course is 19, while item_mine_course is 210 and lives in
      // internalGetViewDataBinding4; the shared words in the names do not link them in any table.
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
      // activity_my_member is 21. fragment_my_member, at 101, is the first case of
      // internalGetViewDataBinding2.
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
      // activity_payment (24) and fragment_payment (103) fall in different blocks: 23 / 50 = 0 and
      // 102 / 50 = 2.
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
      // activity_punch_group is id 26. Its tag check is independent of the punch group fragments
      // at 104 and 105.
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
      // Ids 28 to 31 are four neighbouring activities with the same prefix, each tied to its own
      // tag and binding class.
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
      // activity_search_home (34) and activity_column_search_home (5) both end in "search_home";
      // the tag strings differ earlier in the text, so equals separates them.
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
      // activity_shot_share_setting is 36. dialog_shot_share is 69 and is handled in the next
      // helper.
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
      // activity_str_web is 38; the tag must read "layout/activity_str_web_0" exactly for
      // ActivityStrWebBindingImpl to be built.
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
      // The activity_third_rebind check runs only after getDataBinder has verified the tag is
      // non-null, so a mismatch here always reports a real object in the message.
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
      // activity_user_preference is 44. The related preference fragments at 115 and 116 and the
      // item at 301 each need their own tag.
      case 44: {
        if ("layout/activity_user_preference_0".equals(tag)) {
          return new ActivityUserPreferenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_preference is invalid. Received: " + tag);
      }
      // activity_vip_history at 45 is the last activity_ entry in the list before the dialog-style
      // layouts begin.
      case 45: {
        if ("layout/activity_vip_history_0".equals(tag)) {
          return new ActivityVipHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_history is invalid. Received: " + tag);
      }
      // customer_service_dialog takes 46, between the activities and the dialog_ layouts, because
      // "c" sorts before "d"; its tag has no dialog_ prefix.
      case 46: {
        if ("layout/customer_service_dialog_0".equals(tag)) {
          return new CustomerServiceDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for customer_service_dialog is invalid. Received: " + tag);
      }
      // dialog_buy_through_group is 47; (47 - 1) / 50 = 0 keeps it in this first helper.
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
      // dialog_days_track at 49 is the second-to-last id this helper covers.
      case 49: {
        if ("layout/dialog_days_track_0".equals(tag)) {
          return new DialogDaysTrackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_days_track is invalid. Received: " + tag);
      }
      // dialog_delete_plan at 50 is the highest label here; 51 and up belong to
      // internalGetViewDataBinding1.
      case 50: {
        if ("layout/dialog_delete_plan_0".equals(tag)) {
          return new DialogDeletePlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_plan is invalid. Received: " + tag);
      }
      // getDataBinder sends only ids 1 to 50 to this helper, so this branch is reached only if the
      // routing formula or the table values change; it then yields null instead of throwing.
      default:
        return null;
    }
  }

    /**
     * Builds the generated binding class for a layout from its numeric id, after checking that the
     * view's tag is the one string expected for that id. Only ids 51 to 100 are handled here; this
     * method returns null for any other id.
     *
     Maps a layout id and its tag to the matching generated binding implementation,
     for layout ids 51 through 100.
     */
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
        // Same compare-then-construct pattern as the first helper. The tag arriving here is
        // non-null because getDataBinder, the only caller, rejects a missing tag first.
        switch(internalId) {
                // (51 - 1) / 50 = 1 brings the first id of this block here, for
                // dialog_enterprise_customer_service.
                case 51: {
                    if ("layout/dialog_enterprise_customer_service_0".equals(tag)) {
                        return new DialogEnterpriseCustomerServiceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_enterprise_customer_service is invalid. Received: " + tag);
                }
                // dialog_fav_tag_option_modify is 52. A view tagged for any other layout makes
                // this case throw instead of returning null.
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
                // dialog_learning_progress_tips (54) and dialog_learning_review_tips (55) differ
                // only in one word of their tags; equals still tells them apart.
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
                // dialog_make_oneless_course_study_plan_tips is 56; the long name must match in
                // the constant, the tag literal and the message text.
                case 56: {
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
                // dialog_mobile_play_tip is 58; a view tagged with a different layout's string is
                // rejected here rather than bound.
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
                // dialog_note_explain (60) and dialog_note_filter (61) are dialogs, while
                // item_note_filter at 228 is a separate layout with its own case in
                // internalGetViewDataBinding4.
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
                // dialog_pay_exit_tips (62) and dialog_pay_p_vip_exit_tips (63) share the start
                // and end of their tags. A mix-up between the two views would throw here.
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
                // dialog_plan_setting is 64; (64 - 1) / 50 = 1 places it in this helper.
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
                // dialog_qualifying_participate is 66; the qualifying activities are at 29 to 31
                // and the qualifying items at 244 to 247.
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
                // dialog_shot_share at 69 pairs by name with activity_shot_share_setting at 36,
                // but the two have unrelated ids and helpers.
                case 69: {
                    if ("layout/dialog_shot_share_0".equals(tag)) {
                        return new DialogShotShareBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_shot_share is invalid. Received: " + tag);
                }
                // dialog_study_first_in is 70. The study dialogs run from 70 to 74, all in this
                // block.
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
                // dialog_study_plan_finish (72) and dialog_study_plan_study_type (73) share the
                // prefix dialog_study_plan_ but carry different tags.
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
                // dialog_study_set_top at 74 is the last dialog_ layout in the internal numbering.
                case 74: {
                    if ("layout/dialog_study_set_top_0".equals(tag)) {
                        return new DialogStudySetTopBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_study_set_top is invalid. Received: " + tag);
                }
                // fr_child_lecture uses the fr_ prefix rather than fragment_. Its tag must keep
                // that prefix, "layout/fr_child_lecture_0".
                case 75: {
                    if ("layout/fr_child_lecture_0".equals(tag)) {
                        return new FrChildLectureBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fr_child_lecture is invalid. Received: " + tag);
                }
                // fragment_article_detail is 76, the first fragment_ entry. (76 - 1) / 50 = 1.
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
                // fragment_fav_content is 78. The fav item layouts live at 154 to 167 in
                // internalGetViewDataBinding3.
                case 78: {
                    if ("layout/fragment_fav_content_0".equals(tag)) {
                        return new FragmentFavContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_fav_content is invalid. Received: " + tag);
                }
                // fragment_fav_tag_cloud (79) and item_fav_tag_cloud (164) are different layouts
                // whose tags differ only in the prefix.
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
                // fragment_found_handpick_list is 81; its list item item_found_handpick_list is
                // 172, in another helper.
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
                // fragment_found_pauch_group_list (84) and fragment_found_pauch_self (85) keep the
                // spelling of their constants; any change must reach the tag literal too.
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
                // The three guide pages take 88, 89 and 90 in the order first, second, third, all
                // under internal ids that divide to 1.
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
                // fragment_live_nav_host is 92; the live fragments span 92 to 96 and the live
                // items 193 to 198.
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
                // fragment_live_replay_detail_video_dots (95) has a matching item layout at 198
                // with "_subsection" added to the name and tag.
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
                // fragment_make_plan_for_course at 97 is the fragment counterpart of activity 15;
                // (97 - 1) / 50 = 1 brings it here.
                case 97: {
                    if ("layout/fragment_make_plan_for_course_0".equals(tag)) {
                        return new FragmentMakePlanForCourseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_make_plan_for_course is invalid. Received: " + tag);
                }
                // fragment_member_center is 98; the IllegalArgumentException carries the received
                // tag so a mismatched view can be identified from the message.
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
                // fragment_mine_kt at 100 is the top of this block: (100 - 1) / 50 = 1.
                case 100: {
                    if ("layout/fragment_mine_kt_0".equals(tag)) {
                        return new FragmentMineKtBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mine_kt is invalid. Received: " + tag);
                }
        }

        // Reached for any id without a case here. Since this switch has no default label, it
        // simply ends and null is returned.
        return null;
    }

  /**
   * Serves internal ids 101 to 150, the block where (id - 1) / 50 equals 2. A matching tag builds
   * the binding, a wrong tag throws, and any other id skips every case and reaches the trailing
   * return null. tag is non-null because getDataBinder checks it before calling.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The labels run 101 to 150 without a gap, matching the values put in the static block from
    // fragment_my_member through item_data_empty.
    switch(internalId) {
      // fragment_my_member is 101, the first id whose block index is 2: (101 - 1) / 50 = 2.
      case  101: {
        if ("layout/fragment_my_member_0".equals(tag)) {
          return new FragmentMyMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_member is invalid. Received: " + tag);
      }
      // fragment_no_plan_for_course (102) and item_no_plan_for_course (227) use different tags; a
      // view from one looked up under the other's id throws.
      case  102: {
        if ("layout/fragment_no_plan_for_course_0".equals(tag)) {
          return new FragmentNoPlanForCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_no_plan_for_course is invalid. Received: " + tag);
      }
      // fragment_payment is 103; activity_payment at 24 is unrelated in every table.
      case  103: {
        if ("layout/fragment_payment_0".equals(tag)) {
          return new FragmentPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
      }
      // The two punch group list fragments, 104 and 105, differ in the middle of their tags:
      // course versus interest.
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
      // fragment_search_content is 106. A wrong tag throws IllegalArgumentException rather than
      // returning null, so the caller sees the mismatch.
      case  106: {
        if ("layout/fragment_search_content_0".equals(tag)) {
          return new FragmentSearchContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_content is invalid. Received: " + tag);
      }
      // The study fragments run from 107 to 113 and all compute block 2, for example (110 - 1) /
      // 50 = 2 for fragment_study_main.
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
        throw new IllegalArgumentException("The tag for fragment_study_guest is invalid. Received: " + tag);
      }
      // fragment_study_immersive (109) and item_study_immersive (295) are separate layouts in
      // separate helpers.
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
      // fragment_training_recommend is 114, the last plain fragment_ entry before the two numbered
      // preference fragments.
      case  114: {
        if ("layout/fragment_training_recommend_0".equals(tag)) {
          return new FragmentTrainingRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_training_recommend is invalid. Received: " + tag);
      }
      // The tag for 115 is "layout/fragment_user_preference_choice_1_0"; dropping the layout's own
      // "_1" would make it miss.
      case  115: {
        if ("layout/fragment_user_preference_choice_1_0".equals(tag)) {
          return new FragmentUserPreferenceChoice1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_preference_choice_1 is invalid. Received: " + tag);
      }
      // Case 116 differs from 115 only in the digit before "_0", and equals checks that digit like
      // any other character.
      case  116: {
        if ("layout/fragment_user_preference_choice_2_0".equals(tag)) {
          return new FragmentUserPreferenceChoice2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_preference_choice_2 is invalid. Received: " + tag);
      }
      // include_article_detail_tips_buy_p_vip (117) is an include_ layout, bound through the same
      // tag check as the others.
      case  117: {
        if ("layout/include_article_detail_tips_buy_p_vip_0".equals(tag)) {
          return new IncludeArticleDetailTipsBuyPVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_article_detail_tips_buy_p_vip is invalid. Received: " + tag);
      }
      // include_loading is 118; any view inflated from it must carry "layout/include_loading_0"
      // for the binding to be built.
      case  118: {
        if ("layout/include_loading_0".equals(tag)) {
          return new IncludeLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_loading is invalid. Received: " + tag);
      }
      // item_audio_learned_list (119) and item_audio_task_list (120) mirror the video lists at 302
      // and 303, which are handled in internalGetViewDataBinding6.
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
      // item_candy_result_article (121) and item_candy_result_product (122) sit near
      // activity_candy_received_result at 2 by name only; no table links them.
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
      // item_choice_fragment_member_system (123) is a prefix of the tag for 124, which adds
      // "_tab"; the exact comparison keeps the two apart.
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
      // item_choice_header at 125. The item_choice_ group runs from 123 to 148 and spans this
      // helper only.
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
      // item_choice_member_discount (128): (128 - 1) / 50 = 2. Its detail layout is 129 in the
      // next case.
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
      // item_choice_member_hot_list (132) and its course detail layout (133) each need their own
      // tag; neither can stand in for the other.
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
      // The member thermal course list (135) and text (136) layouts share the tag up to their last
      // word.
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
      // item_choice_open_member is 138; a null tag cannot arrive here because getDataBinder throws
      // first.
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
      // item_choice_recent_new (140) and item_choice_recent_new_detail (141) form a prefix pair
      // like 128 and 129.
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
      // item_choice_system_course (143) and its "_list" variant (144) are separate entries in
      // every table.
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
      // item_choice_topic, its detail and its list take 146, 147 and 148 in name order.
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
      // item_class_right is 149, the second-to-last id of this block.
      case  149: {
        if ("layout/item_class_right_0".equals(tag)) {
          return new ItemClassRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_right is invalid. Received: " + tag);
      }
      // item_data_empty at 150 is the top of block 2: (150 - 1) / 50 = 2. Its dark variant is 151
      // in the next helper.
      case  150: {
        if ("layout/item_data_empty_0".equals(tag)) {
          return new ItemDataEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_data_empty is invalid. Received: " + tag);
      }
    }
    // Ids outside 101 to 150 fall out of the switch and return null; getDataBinder never sends
    // them here.
    return null;
  }

  /**
   * Creates the binding for layout ids 151 to 200, checking that the view's tag
   * matches the expected layout; returns null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Labels 151 to 200 match the values put for item_data_empty_dark through
    // item_member_combo_type. tag is non-null here for the same reason as in the other helpers.
    switch(internalId) {
          // item_data_empty_dark at 151 is the first id with (id - 1) / 50 = 3.
          case 151: {
        if ("layout/item_data_empty_dark_0".equals(tag)) {
          return new ItemDataEmptyDarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_data_empty_dark is invalid. Received: " + tag);
      }
          // item_empty_mine_course_list (152) and its "_hide" variant (153) are separate bindings,
          // so the view must carry the tag of the one it was inflated from.
          case 152: {
        if ("layout/item_empty_mine_course_list_0".equals(tag)) {
          return new ItemEmptyMineCourseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_empty_mine_course_list is invalid. Received: " + tag);
      }
          case 153: {
        if ("layout/item_empty_mine_course_list_hide_0".equals(tag)) {
          return new ItemEmptyMineCourseListHideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_empty_mine_course_list_hide is invalid. Received: " + tag);
      }
          // The item_fav_ group runs from 154 to 167, all within this helper's block.
          case 154: {
        if ("layout/item_fav_activity_0".equals(tag)) {
          return new ItemFavActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fav_activity is invalid. Received: " + tag);
      }
          case 155: {
        if ("layout/item_fav_article_0".equals(tag)) {
          return new ItemFavArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fav_article is invalid. Received: " + tag);
      }
          case 156: {
        if ("layout/item_fav_catalog_0".equals(tag)) {
          return new ItemFavCatalogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fav_catalog is invalid. Received: " + tag);
      }
          case 157: {
        if ("layout/item_fav_column_0".equals(tag)) {
          return new ItemFavColumnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fav_column is invalid. Received: " + tag);
      }
          // item_fav_coupun keeps the spelling of its constant in the tag and in
          // ItemFavCoupunBindingImpl; all three must match for this case to succeed.
          case 158: {
        if ("layout/item_fav_coupun_0".equals(tag)) {
          return new ItemFavCoupunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fav_coupun is invalid. Received: " + tag);
      }
          case 159: {
        if ("layout/item_fav_daily_topic_0".equals(tag)) {
          return new ItemFavDailyTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fav_daily_topic is invalid. Received: " + tag);
      }
          case 160: {
        if ("layout/item_fav_daily_video_0".equals(tag)) {
          return new ItemFavDailyVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fav_daily_video is invalid. Received: " + tag);
      }
          case 161: {
        if ("layout/item_fav_free_article_0".equals(tag)) {
          return new ItemFavFreeArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fav_free_article is invalid. Received: " + tag);
      }
          case 162: {
        if ("layout/item_fav_infoq_article_0".equals(tag)) {
          return new ItemFavInfoqArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fav_infoq_article is invalid. Received: " + tag);
      }
          // item_fav_more_btn is 163; a view carrying a different tag throws
          // IllegalArgumentException with that tag in the message.
          case 163: {
        if ("layout/item_fav_more_btn_0".equals(tag)) {
          return new ItemFavMoreBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fav_more_btn is invalid. Received: " + tag);
      }
          // item_fav_tag_cloud (164) and fragment_fav_tag_cloud (79) differ only in their prefix,
          // and that difference is enough for equals.
          case 164: {
        if ("layout/item_fav_tag_cloud_0".equals(tag)) {
          return new ItemFavTagCloudBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fav_tag_cloud is invalid. Received: " + tag);
      }
          case 165: {
        if ("layout/item_fav_tag_list_0".equals(tag)) {
          return new ItemFavTagListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fav_tag_list is invalid. Received: " + tag);
      }
          case 166: {
        if ("layout/item_fav_tag_tab_0".equals(tag)) {
          return new ItemFavTagTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fav_tag_tab is invalid. Received: " + tag);
      }
          case 167: {
        if ("layout/item_fav_video_column_0".equals(tag)) {
          return new ItemFavVideoColumnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fav_video_column is invalid. Received: " + tag);
      }
          // The feedback items take 168 to 170; item_feedback_add_imgs and item_feedback_imgs
          // differ by "add_" in the tag.
          case 168: {
        if ("layout/item_feedback_add_imgs_0".equals(tag)) {
          return new ItemFeedbackAddImgsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_add_imgs is invalid. Received: " + tag);
      }
          case 169: {
        if ("layout/item_feedback_category_0".equals(tag)) {
          return new ItemFeedbackCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_category is invalid. Received: " + tag);
      }
          case 170: {
        if ("layout/item_feedback_imgs_0".equals(tag)) {
          return new ItemFeedbackImgsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_imgs is invalid. Received: " + tag);
      }
          // item_footer_mine_course_list is 171, unrelated to item_empty_mine_course_list at 152
          // in every table.
          case 171: {
        if ("layout/item_footer_mine_course_list_0".equals(tag)) {
          return new ItemFooterMineCourseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_footer_mine_course_list is invalid. Received: " + tag);
      }
          // item_found_handpick_list (172) and its "_content" variant (173) have separate
          // bindings.
          case 172: {
        if ("layout/item_found_handpick_list_0".equals(tag)) {
          return new ItemFoundHandpickListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_found_handpick_list is invalid. Received: " + tag);
      }
          case 173: {
        if ("layout/item_found_handpick_list_content_0".equals(tag)) {
          return new ItemFoundHandpickListContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_found_handpick_list_content is invalid. Received: " + tag);
      }
          // item_found_navigation_main, its "_h" variant and the "_h_content" variant take 174,
          // 175 and 176; each tag is a prefix of the next, yet equals requires the whole string.
          case 174: {
        if ("layout/item_found_navigation_main_0".equals(tag)) {
          return new ItemFoundNavigationMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_found_navigation_main is invalid. Received: " + tag);
      }
          case 175: {
        if ("layout/item_found_navigation_main_h_0".equals(tag)) {
          return new ItemFoundNavigationMainHBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_found_navigation_main_h is invalid. Received: " + tag);
      }
          case 176: {
        if ("layout/item_found_navigation_main_h_content_0".equals(tag)) {
          return new ItemFoundNavigationMainHContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_found_navigation_main_h_content is invalid. Received: " + tag);
      }
          // Case 177's tag is "layout/item_found_recently_hot_learn1_0", with no underscore before
          // the digit.
          case 177: {
        if ("layout/item_found_recently_hot_learn1_0".equals(tag)) {
          return new ItemFoundRecentlyHotLearn1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_found_recently_hot_learn1 is invalid. Received: " + tag);
      }
          // Case 178's tag has an underscore before the digit, "..._learn_1_content_0", while its
          // class name ItemFoundRecentlyHotLearn1ContentBindingImpl has none.
          case 178: {
        if ("layout/item_found_recently_hot_learn_1_content_0".equals(tag)) {
          return new ItemFoundRecentlyHotLearn1ContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_found_recently_hot_learn_1_content is invalid. Received: " + tag);
      }
          // item_found_recently_publish1 is 179; the digit before "_0" belongs to the layout name.
          case 179: {
        if ("layout/item_found_recently_publish1_0".equals(tag)) {
          return new ItemFoundRecentlyPublish1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_found_recently_publish1 is invalid. Received: " + tag);
      }
          // item_found_recommen_precise (180) and its "_item" variant (181) keep their constants'
          // spelling in both tags.
          case 180: {
        if ("layout/item_found_recommen_precise_0".equals(tag)) {
          return new ItemFoundRecommenPreciseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_found_recommen_precise is invalid. Received: " + tag);
      }
          case 181: {
        if ("layout/item_found_recommen_precise_item_0".equals(tag)) {
          return new ItemFoundRecommenPreciseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_found_recommen_precise_item is invalid. Received: " + tag);
      }
          case 182: {
        if ("layout/item_found_recommend_ai_block_0".equals(tag)) {
          return new ItemFoundRecommendAiBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_found_recommend_ai_block is invalid. Received: " + tag);
      }
          case 183: {
        if ("layout/item_found_recommend_footer_block_0".equals(tag)) {
          return new ItemFoundRecommendFooterBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_found_recommend_footer_block is invalid. Received: " + tag);
      }
          case 184: {
        if ("layout/item_infoq_level1_0".equals(tag)) {
          return new ItemInfoqLevel1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_infoq_level1 is invalid. Received: " + tag);
      }
          case 185: {
        if ("layout/item_infoq_level2_0".equals(tag)) {
          return new ItemInfoqLevel2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_infoq_level2 is invalid. Received: " + tag);
      }
          // The item_lecture_ layouts take 186 to 192 in name order, all within block 3.
          case 186: {
        if ("layout/item_lecture_course_0".equals(tag)) {
          return new ItemLectureCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lecture_course is invalid. Received: " + tag);
      }
          case 187: {
        if ("layout/item_lecture_daily_0".equals(tag)) {
          return new ItemLectureDailyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lecture_daily is invalid. Received: " + tag);
      }
          case 188: {
        if ("layout/item_lecture_learn_path_0".equals(tag)) {
          return new ItemLectureLearnPathBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lecture_learn_path is invalid. Received: " + tag);
      }
          case 189: {
        if ("layout/item_lecture_oc_course_0".equals(tag)) {
          return new ItemLectureOcCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lecture_oc_course is invalid. Received: " + tag);
      }
          // Cases 190, 191 and 192 share the tag prefix "layout/item_lecture_opt_" and differ only
          // in the last word.
          case 190: {
        if ("layout/item_lecture_opt_course_0".equals(tag)) {
          return new ItemLectureOptCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lecture_opt_course is invalid. Received: " + tag);
      }
          case 191: {
        if ("layout/item_lecture_opt_teach_0".equals(tag)) {
          return new ItemLectureOptTeachBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lecture_opt_teach is invalid. Received: " + tag);
      }
          case 192: {
        if ("layout/item_lecture_opt_vip_0".equals(tag)) {
          return new ItemLectureOptVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lecture_opt_vip is invalid. Received: " + tag);
      }
          // item_live_back_header is 193; (193 - 1) / 50 = 3.
          case 193: {
        if ("layout/item_live_back_header_0".equals(tag)) {
          return new ItemLiveBackHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_back_header is invalid. Received: " + tag);
      }
          // item_live_pre (194) is a prefix of no other tag here. The empty state for the pre
          // list, layout_empty_live_pre_list, is 311.
          case 194: {
        if ("layout/item_live_pre_0".equals(tag)) {
          return new ItemLivePreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_pre is invalid. Received: " + tag);
      }
          case 195: {
        if ("layout/item_live_product_recommend_0".equals(tag)) {
          return new ItemLiveProductRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_product_recommend is invalid. Received: " + tag);
      }
          // item_live_product_recommend (195) and its "_land" variant (196) are distinct bindings;
          // a view tagged for one cannot be bound as the other.
          case 196: {
        if ("layout/item_live_product_recommend_land_0".equals(tag)) {
          return new ItemLiveProductRecommendLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_product_recommend_land is invalid. Received: " + tag);
      }
          case 197: {
        if ("layout/item_live_replay_0".equals(tag)) {
          return new ItemLiveReplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_replay is invalid. Received: " + tag);
      }
          // item_live_replay_detail_video_dots_subsection (198) goes with
          // fragment_live_replay_detail_video_dots at 95 by name only.
          case 198: {
        if ("layout/item_live_replay_detail_video_dots_subsection_0".equals(tag)) {
          return new ItemLiveReplayDetailVideoDotsSubsectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_replay_detail_video_dots_subsection is invalid. Received: " + tag);
      }
          // item_make_store_tag is 199; item_store_tag at 285 is a different layout with its own
          // tag.
          case 199: {
        if ("layout/item_make_store_tag_0".equals(tag)) {
          return new ItemMakeStoreTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_make_store_tag is invalid. Received: " + tag);
      }
          // item_member_combo_type at 200 is the last id of block 3: (200 - 1) / 50 = 3.
          case 200: {
        if ("layout/item_member_combo_type_0".equals(tag)) {
          return new ItemMemberComboTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_combo_type is invalid. Received: " + tag);
      }
    }
    // Ids outside 151 to 200 skip every case and return null; getDataBinder routes none of them
    // here.
    return null;
  }

  /**
   * Creates the binding for layout ids 201 to 250, checking the layout tag first;
   * returns null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Labels 201 to 250 match the values put for item_member_details through item_search_all. Each
    // case returns or throws, so no case falls into the next.
    switch(internalId) {
      // item_member_details at 201 opens block 4: (201 - 1) / 50 = 4.
      case  201: {
        if ("layout/item_member_details_0".equals(tag)) {
          return new ItemMemberDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_details is invalid. Received: " + tag);
      }
      // item_member_details_content (202) extends the tag of 201; only the full string for 202
      // builds this binding.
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
      // item_member_vip_info (205) and layout_member_vip_info (321) differ in their prefixes and
      // are built by different helpers.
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
      // item_mine_advertise (207) and item_mine_advs_block (208) share only the start of their
      // tags.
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
      // item_mine_course is 210; activity_mine_course at 19 is unrelated here.
      case  210: {
        if ("layout/item_mine_course_0".equals(tag)) {
          return new ItemMineCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_course is invalid. Received: " + tag);
      }
      // item_mine_course_select_lable keeps its constant's spelling in the tag;
      // layout_mine_course_select_type_pop at 322 is a separate layout.
      case  211: {
        if ("layout/item_mine_course_select_lable_0".equals(tag)) {
          return new ItemMineCourseSelectLableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_course_select_lable is invalid. Received: " + tag);
      }
      // item_mine_empty at 212 has its own tag, distinct from item_data_empty at 150.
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
      // item_mine_learn_info (215) has two related layout_item_ entries at 315 and 316; each of
      // the three needs its own tag.
      case  215: {
        if ("layout/item_mine_learn_info_0".equals(tag)) {
          return new ItemMineLearnInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_learn_info is invalid. Received: " + tag);
      }
      // item_mine_user_info is 216; (216 - 1) / 50 = 4.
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
      // item_my_hobby (219) and layout_my_hobby_popup (324) are separate bindings.
      case  219: {
        if ("layout/item_my_hobby_0".equals(tag)) {
          return new ItemMyHobbyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_hobby is invalid. Received: " + tag);
      }
      // The item_my_member_ layouts run from 220 to 224; 223 and 224 differ by "_list" at the end
      // of the tag.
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
      // item_net_error (225) and item_net_error_dark (226) mirror the data_empty pair at 150 and
      // 151.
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
      // item_no_plan_for_course is 227; the fragment of the same stem is 102.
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
      // item_opt_level1 (230) and item_opt_level2 (231) differ only in the digit before "_0".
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
      // The pick ticket items take 233, 234 and 235; pick_ticket_dialog at 332 is handled in the
      // last helper.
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
      // Ids 236 to 239 are finished and unfinished plan rows and their titles; each name has its
      // own case and its own tag.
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
      // item_qualify_history_score_list (240) and its "_current" variant (241) are separate
      // bindings.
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
      // item_qualifying_fire_day (244) and its "_time" variant (245) follow the same prefix-pair
      // pattern.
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
      // item_qualifying_rank (246) is the row counterpart of activity_qualifying_rank at 31 by
      // name, not by any table.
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
      // item_search_ad at 248 starts the item_search_ run, which continues into the next helper up
      // to 283.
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
      // item_search_all at 250 is the top of block 4: (250 - 1) / 50 = 4.
      case  250: {
        if ("layout/item_search_all_0".equals(tag)) {
          return new ItemSearchAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_all is invalid. Received: " + tag);
      }
    }
    // Ids outside 201 to 250 skip every case and return null; getDataBinder never routes them
    // here.
    return null;
  }

  /**
   * Turns an integer layout id, the root view and its tag into the binding object for that layout.
   * The shown method covers the 251 to 300 block. A binding is only built when the tag the view
   * carries agrees with the id it was looked up by, so a view that is wrong for its id fails with an
   * exception instead of being bound.
   *
   * Picks a binding implementation for a layout id in the range 251 to 300,
   * checking the layout tag first and returning null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Labels 251 to 300 match the values put for item_search_associate_block through
    // item_user_job_info_set. tag is always non-null here, since getDataBinder throws on a null
    // tag before dispatch.
    switch(internalId) {
          // item_search_associate_block at 251 opens block 5: (251 - 1) / 50 = 5.
          case  251: {
            if ("layout/item_search_associate_block_0".equals(tag)) {
              return new ItemSearchAssociateBlockBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_search_associate_block is invalid. Received: " + tag);
          }
          // Case 252 adds "_list_content" to the tag of 251; equals needs the whole string, so a
          // view from 251 fails here.
          case  252: {
            if ("layout/item_search_associate_block_list_content_0".equals(tag)) {
              return new ItemSearchAssociateBlockListContentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_search_associate_block_list_content is invalid. Received: " + tag);
          }
          case  253: {
            if ("layout/item_search_associate_path_collection_0".equals(tag)) {
              return new ItemSearchAssociatePathCollectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_search_associate_path_collection is invalid. Received: " + tag);
          }
          // item_search_back is 254; a different tag throws and does not fall through to null.
          case  254: {
            if ("layout/item_search_back_0".equals(tag)) {
              return new ItemSearchBackBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_search_back is invalid. Received: " + tag);
          }
          case  255: {
            if ("layout/item_search_binary_tree_0".equals(tag)) {
              return new ItemSearchBinaryTreeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_search_binary_tree is invalid. Received: " + tag);
          }
          // item_search_column (256) comes just before item_search_column_article (257), and the
          // two tags differ only in the final word.
          case  256: {
            if ("layout/item_search_column_0".equals(tag)) {
              return new ItemSearchColumnBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_search_column is invalid. Received: " + tag);
          }
          case  257: {
            if ("layout/item_search_column_article_0".equals(tag)) {
              return new ItemSearchColumnArticleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_search_column_article is invalid. Received: " + tag);
          }
          // item_search_daily_collection (258) and item_search_daily_video (259) share the prefix
          // "layout/item_search_daily_".
          case  258: {
            if ("layout/item_search_daily_collection_0".equals(tag)) {
              return new ItemSearchDailyCollectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_search_daily_collection is invalid. Received: " + tag);
          }
          case  259: {
            if ("layout/item_search_daily_video_0".equals(tag)) {
              return new ItemSearchDailyVideoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_search_daily_video is invalid. Received: " + tag);
          }
          // item_search_expand is 260; (260 - 1) / 50 = 5.
          case  260: {
            if ("layout/item_search_expand_0".equals(tag)) {
              return new ItemSearchExpandBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_search_expand is invalid. Received: " + tag);
          }
          case  261: {
            if ("layout/item_search_experience_0".equals(tag)) {
              return new ItemSearchExperienceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_search_experience is invalid. Received: " + tag);
          }
          case  262: {
            if ("layout/item_search_gk_news_0".equals(tag)) {
              return new ItemSearchGkNewsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_search_gk_news is invalid. Received: " + tag);
          }
          // item_search_header at 263 is an ordinary case; nothing here gives headers special
          // handling.
          case  263: {
            if ("layout/item_search_header_0".equals(tag)) {
              return new ItemSearchHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_search_header is invalid. Received: " + tag);
          }
          // item_search_history (264) and its "_sp" variant (265) are separate layouts with
          // separate bindings.
          case  264: {
            if ("layout/item_search_history_0".equals(tag)) {
              return new ItemSearchHistoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
          }
          case  265: {
            if ("layout/item_search_history_sp_0".equals(tag)) {
              return new ItemSearchHistorySpBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_search_history_sp is invalid. Received: " + tag);
          }
          case  266: {
            if ("layout/item_search_hot_lives_0".equals(tag)) {
              return new ItemSearchHotLivesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_search_hot_lives is invalid. Received: " + tag);
          }
          case  267: {
            if ("layout/item_search_infoq_article_0".equals(tag)) {
              return new ItemSearchInfoqArticleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_search_infoq_article is invalid. Received: " + tag);
          }
          // item_search_line at 268 is the shortest name in this block; its tag is still compared
          // in full.
          case  268: {
            if ("layout/item_search_line_0".equals(tag)) {
              return new ItemSearchLineBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_search_line is invalid. Received: " + tag);
          }
          // The open course entries take 269, 270 and 271; each tag extends the one before it, and
          // only the exact string matches.
          case  269: {
            if ("layout/item_search_open_course_0".equals(tag)) {
              return new ItemSearchOpenCourseBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_search_open_course is invalid. Received: " + tag);
          }
          case  270: {
            if ("layout/item_search_open_course_article_0".equals(tag)) {
              return new ItemSearchOpenCourseArticleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_search_open_course_article is invalid. Received: " + tag);
          }
          case  271: {
            if ("layout/item_search_open_course_video_article_0".equals(tag)) {
              return new ItemSearchOpenCourseVideoArticleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_search_open_course_video_article is invalid. Received: " + tag);
          }
          // item_search_path is 272; item_search_associate_path_collection at 253 is a different
          // layout.
          case  272: {
            if ("layout/item_search_path_0".equals(tag)) {
              return new ItemSearchPathBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_search_path is invalid. Received: " + tag);
          }
          case  273: {
            if ("layout/item_search_qcon_collection_0".equals(tag)) {
              return new ItemSearchQconCollectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_search_qcon_collection is invalid. Received: " + tag);
          }
          case  274: {
            if ("layout/item_search_qcon_pre_video_0".equals(tag)) {
              return new ItemSearchQconPreVideoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_search_qcon_pre_video is invalid. Received: " + tag);
          }
          case  275: {
            if ("layout/item_search_qcon_video_0".equals(tag)) {
              return new ItemSearchQconVideoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_search_qcon_video is invalid. Received: " + tag);
          }
          // item_search_recommend is 276; the message reports any wrong tag through its toString.
          case  276: {
            if ("layout/item_search_recommend_0".equals(tag)) {
              return new ItemSearchRecommendBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_search_recommend is invalid. Received: " + tag);
          }
          case  277: {
            if ("layout/item_search_series_0".equals(tag)) {
              return new ItemSearchSeriesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_search_series is invalid. Received: " + tag);
          }
          case  278: {
            if ("layout/item_search_subject_0".equals(tag)) {
              return new ItemSearchSubjectBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_search_subject is invalid. Received: " + tag);
          }
          case  279: {
            if ("layout/item_search_training_0".equals(tag)) {
              return new ItemSearchTrainingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_search_training is invalid. Received: " + tag);
          }
          // item_search_user is 280; (280 - 1) / 50 = 5.
          case  280: {
            if ("layout/item_search_user_0".equals(tag)) {
              return new ItemSearchUserBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_search_user is invalid. Received: " + tag);
          }
          // item_search_video_column (281) and its "_article" variant (282) follow the same
          // pattern as 256 and 257.
          case  281: {
            if ("layout/item_search_video_column_0".equals(tag)) {
              return new ItemSearchVideoColumnBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_search_video_column is invalid. Received: " + tag);
          }
          case  282: {
            if ("layout/item_search_video_column_article_0".equals(tag)) {
              return new ItemSearchVideoColumnArticleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_search_video_column_article is invalid. Received: " + tag);
          }
          // item_search_video_open_course at 283 ends the item_search_ run.
          case  283: {
            if ("layout/item_search_video_open_course_0".equals(tag)) {
              return new ItemSearchVideoOpenCourseBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_search_video_open_course is invalid. Received: " + tag);
          }
          // item_start_learning is 284, an ordinary case between the search and store tag entries.
          case  284: {
            if ("layout/item_start_learning_0".equals(tag)) {
              return new ItemStartLearningBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_start_learning is invalid. Received: " + tag);
          }
          // item_store_tag (285) and item_make_store_tag (199) are separate layouts with unrelated
          // internal ids.
          case  285: {
            if ("layout/item_store_tag_0".equals(tag)) {
              return new ItemStoreTagBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_store_tag is invalid. Received: " + tag);
          }
          // The tag keeps the double underscore of item_study__track_more_btn, but the class
          // ItemStudyTrackMoreBtnBindingImpl does not; a tag written with one underscore fails
          // here.
          case  286: {
            if ("layout/item_study__track_more_btn_0".equals(tag)) {
              return new ItemStudyTrackMoreBtnBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_study__track_more_btn is invalid. Received: " + tag);
          }
          // item_study_banner (287) and its "_content" variant (288) each need their own tag.
          case  287: {
            if ("layout/item_study_banner_0".equals(tag)) {
              return new ItemStudyBannerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_study_banner is invalid. Received: " + tag);
          }
          case  288: {
            if ("layout/item_study_banner_content_0".equals(tag)) {
              return new ItemStudyBannerContentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_study_banner_content is invalid. Received: " + tag);
          }
          // item_study_block (289) and item_study_block_content (290) follow the same prefix-pair
          // pattern.
          case  289: {
            if ("layout/item_study_block_0".equals(tag)) {
              return new ItemStudyBlockBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_study_block is invalid. Received: " + tag);
          }
          case  290: {
            if ("layout/item_study_block_content_0".equals(tag)) {
              return new ItemStudyBlockContentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_study_block_content is invalid. Received: " + tag);
          }
          // item_study_card is 291; (291 - 1) / 50 = 5.
          case  291: {
            if ("layout/item_study_card_0".equals(tag)) {
              return new ItemStudyCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_study_card is invalid. Received: " + tag);
          }
          // item_study_content_track (292) and item_study_title_track (297) share their last word
          // but little else in the tag.
          case  292: {
            if ("layout/item_study_content_track_0".equals(tag)) {
              return new ItemStudyContentTrackBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_study_content_track is invalid. Received: " + tag);
          }
          case  293: {
            if ("layout/item_study_guest_error_0".equals(tag)) {
              return new ItemStudyGuestErrorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_study_guest_error is invalid. Received: " + tag);
          }
          // item_study_hot_underline is 294; the study items run from 286 to 297.
          case  294: {
            if ("layout/item_study_hot_underline_0".equals(tag)) {
              return new ItemStudyHotUnderlineBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_study_hot_underline is invalid. Received: " + tag);
          }
          // item_study_immersive (295) has a fragment counterpart at 109, handled by
          // internalGetViewDataBinding2.
          case  295: {
            if ("layout/item_study_immersive_0".equals(tag)) {
              return new ItemStudyImmersiveBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_study_immersive is invalid. Received: " + tag);
          }
          case  296: {
            if ("layout/item_study_punch_block_content_0".equals(tag)) {
              return new ItemStudyPunchBlockContentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_study_punch_block_content is invalid. Received: " + tag);
          }
          case  297: {
            if ("layout/item_study_title_track_0".equals(tag)) {
              return new ItemStudyTitleTrackBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_study_title_track is invalid. Received: " + tag);
          }
          // item_task_list_footer is 298; a view tagged for any list row instead throws here.
          case  298: {
            if ("layout/item_task_list_footer_0".equals(tag)) {
              return new ItemTaskListFooterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_task_list_footer is invalid. Received: " + tag);
          }
          case  299: {
            if ("layout/item_ticket_title_0".equals(tag)) {
              return new ItemTicketTitleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_ticket_title is invalid. Received: " + tag);
          }
          // item_user_job_info_set at 300 is the top of block 5: (300 - 1) / 50 = 5.
          case  300: {
            if ("layout/item_user_job_info_set_0".equals(tag)) {
              return new ItemUserJobInfoSetBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_user_job_info_set is invalid. Received: " + tag);
          }
      }
      // Ids outside 251 to 300 skip every case and return null; getDataBinder never sends them
      // here.
      return null;
  }

  // Creates the binding for internal layout ids 301..335 after checking the view's tag.
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Besides 301 to 335, this switch carries 336 and 337, the column-leaves layouts put last in
    // the static block; both still compute block 6.
    switch(internalId) {
      // item_user_preference_choice at 301 opens block 6: (301 - 1) / 50 = 6.
      case 301: {
        if ("layout/item_user_preference_choice_0".equals(tag)) {
          return new ItemUserPreferenceChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_preference_choice is invalid. Received: " + tag);
      }
      // item_video_learned_list (302) and item_video_task_list (303) mirror the audio lists at 119
      // and 120.
      case 302: {
        if ("layout/item_video_learned_list_0".equals(tag)) {
          return new ItemVideoLearnedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_learned_list is invalid. Received: " + tag);
      }
      case 303: {
        if ("layout/item_video_task_list_0".equals(tag)) {
          return new ItemVideoTaskListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_task_list is invalid. Received: " + tag);
      }
      // item_vip_right is 304; item_class_right at 149 shares only the last word of the tag.
      case 304: {
        if ("layout/item_vip_right_0".equals(tag)) {
          return new ItemVipRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_right is invalid. Received: " + tag);
      }
      // Cases 305 and 306 start with a digit after "layout_"; the tag and the class names keep it,
      // as Layout1levelOptBindingImpl and Layout2levelOptBindingImpl.
      case 305: {
        if ("layout/layout_1level_opt_0".equals(tag)) {
          return new Layout1levelOptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_1level_opt is invalid. Received: " + tag);
      }
      case 306: {
        if ("layout/layout_2level_opt_0".equals(tag)) {
          return new Layout2levelOptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_2level_opt is invalid. Received: " + tag);
      }
      // Cases 307 to 310 are four sibling button layouts, each with its own tag and binding class.
      // A view inflated from one and looked up under another's id throws.
      case 307: {
        if ("layout/layout_buy_class_btn_qcon_daily_0".equals(tag)) {
          return new LayoutBuyClassBtnQconDailyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_buy_class_btn_qcon_daily is invalid. Received: " + tag);
      }
      case 308: {
        if ("layout/layout_buy_enterprise_btn_qcon_daily_0".equals(tag)) {
          return new LayoutBuyEnterpriseBtnQconDailyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_buy_enterprise_btn_qcon_daily is invalid. Received: " + tag);
      }
      case 309: {
        if ("layout/layout_buy_p_vip_btn_qcon_daily_0".equals(tag)) {
          return new LayoutBuyPVipBtnQconDailyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_buy_p_vip_btn_qcon_daily is invalid. Received: " + tag);
      }
      case 310: {
        if ("layout/layout_buy_single_btn_qcon_daily_0".equals(tag)) {
          return new LayoutBuySingleBtnQconDailyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_buy_single_btn_qcon_daily is invalid. Received: " + tag);
      }
      // layout_empty_live_pre_list is 311; it pairs by name with fragment_live_pre_list at 93, not
      // by any table.
      case 311: {
        if ("layout/layout_empty_live_pre_list_0".equals(tag)) {
          return new LayoutEmptyLivePreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_live_pre_list is invalid. Received: " + tag);
      }
      case 312: {
        if ("layout/layout_info_q_hot_msg_opt_0".equals(tag)) {
          return new LayoutInfoQHotMsgOptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_info_q_hot_msg_opt is invalid. Received: " + tag);
      }
      case 313: {
        if ("layout/layout_info_q_write_block_opt_0".equals(tag)) {
          return new LayoutInfoQWriteBlockOptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_info_q_write_block_opt is invalid. Received: " + tag);
      }
      case 314: {
        if ("layout/layout_infoq_tab_view_0".equals(tag)) {
          return new LayoutInfoqTabViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_infoq_tab_view is invalid. Received: " + tag);
      }
      // layout_item_mine_learn_info_core (315) and its "_share" variant (316) are distinct
      // bindings.
      case 315: {
        if ("layout/layout_item_mine_learn_info_core_0".equals(tag)) {
          return new LayoutItemMineLearnInfoCoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_mine_learn_info_core is invalid. Received: " + tag);
      }
      case 316: {
        if ("layout/layout_item_mine_learn_info_share_0".equals(tag)) {
          return new LayoutItemMineLearnInfoShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_mine_learn_info_share is invalid. Received: " + tag);
      }
      // layout_learn_plant_bottom (317) and layout_plant_detail (325) relate by name to
      // activity_learn_plant at 13, but share no table entry with it.
      case 317: {
        if ("layout/layout_learn_plant_bottom_0".equals(tag)) {
          return new LayoutLearnPlantBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_learn_plant_bottom is invalid. Received: " + tag);
      }
      // layout_lecture_list_header is 318; (318 - 1) / 50 = 6.
      case 318: {
        if ("layout/layout_lecture_list_header_0".equals(tag)) {
          return new LayoutLectureListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_lecture_list_header is invalid. Received: " + tag);
      }
      // layout_main_vp_fr_tab is 319; the tag must match the constant's name exactly.
      case 319: {
        if ("layout/layout_main_vp_fr_tab_0".equals(tag)) {
          return new LayoutMainVpFrTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_main_vp_fr_tab is invalid. Received: " + tag);
      }
      // layout_make_plan_header is 320, separate from both make_plan_for_course layouts at 15 and
      // 97.
      case 320: {
        if ("layout/layout_make_plan_header_0".equals(tag)) {
          return new LayoutMakePlanHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_make_plan_header is invalid. Received: " + tag);
      }
      // layout_member_vip_info (321) is not item_member_vip_info (205); the prefixes in the tags
      // differ.
      case 321: {
        if ("layout/layout_member_vip_info_0".equals(tag)) {
          return new LayoutMemberVipInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_vip_info is invalid. Received: " + tag);
      }
      // layout_mine_course_select_type_pop is 322; its tag differs from
      // item_mine_course_select_lable at 211 in the last part.
      case 322: {
        if ("layout/layout_mine_course_select_type_pop_0".equals(tag)) {
          return new LayoutMineCourseSelectTypePopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mine_course_select_type_pop is invalid. Received: " + tag);
      }
      // layout_mine_fav_tab is 323; the fav tag tab item at 166 is a separate binding.
      case 323: {
        if ("layout/layout_mine_fav_tab_0".equals(tag)) {
          return new LayoutMineFavTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mine_fav_tab is invalid. Received: " + tag);
      }
      case 324: {
        if ("layout/layout_my_hobby_popup_0".equals(tag)) {
          return new LayoutMyHobbyPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_hobby_popup is invalid. Received: " + tag);
      }
      // layout_plant_detail is 325; a null tag cannot reach here because getDataBinder throws
      // first.
      case 325: {
        if ("layout/layout_plant_detail_0".equals(tag)) {
          return new LayoutPlantDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_plant_detail is invalid. Received: " + tag);
      }
      // The qualifying share cards take 326 to 330. Each tag differs in the middle word, and
      // equals keeps them apart.
      case 326: {
        if ("layout/layout_qualifying_history_score_share_card_0".equals(tag)) {
          return new LayoutQualifyingHistoryScoreShareCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_qualifying_history_score_share_card is invalid. Received: " + tag);
      }
      case 327: {
        if ("layout/layout_qualifying_img_share_card_0".equals(tag)) {
          return new LayoutQualifyingImgShareCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_qualifying_img_share_card is invalid. Received: " + tag);
      }
      case 328: {
        if ("layout/layout_qualifying_progress_share_card_0".equals(tag)) {
          return new LayoutQualifyingProgressShareCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_qualifying_progress_share_card is invalid. Received: " + tag);
      }
      case 329: {
        if ("layout/layout_qualifying_rank_share_card_0".equals(tag)) {
          return new LayoutQualifyingRankShareCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_qualifying_rank_share_card is invalid. Received: " + tag);
      }
      // layout_qualifying_share_card (330) is a suffix of the other share-card tags, yet only its
      // own full string matches this case.
      case 330: {
        if ("layout/layout_qualifying_share_card_0".equals(tag)) {
          return new LayoutQualifyingShareCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_qualifying_share_card is invalid. Received: " + tag);
      }
      // layout_title_bar is 331; (331 - 1) / 50 = 6.
      case 331: {
        if ("layout/layout_title_bar_0".equals(tag)) {
          return new LayoutTitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_bar is invalid. Received: " + tag);
      }
      // pick_ticket_dialog at 332 keeps no dialog_ prefix, and its tag reads
      // "layout/pick_ticket_dialog_0".
      case 332: {
        if ("layout/pick_ticket_dialog_0".equals(tag)) {
          return new PickTicketDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pick_ticket_dialog is invalid. Received: " + tag);
      }
      // tab_single_text is 333; any other tag throws IllegalArgumentException with the received
      // value.
      case 333: {
        if ("layout/tab_single_text_0".equals(tag)) {
          return new TabSingleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_single_text is invalid. Received: " + tag);
      }
      // title_slide_tab_live_list is 334; its tag must match in full.
      case 334: {
        if ("layout/title_slide_tab_live_list_0".equals(tag)) {
          return new TitleSlideTabLiveListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_slide_tab_live_list is invalid. Received: " + tag);
      }
      // view_2level_label at 335 is the last of the ids in name order; 336 and 337 follow as late
      // additions.
      case 335: {
        if ("layout/view_2level_label_0".equals(tag)) {
          return new View2levelLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_2level_label is invalid. Received: " + tag);
      }
      // activity_column_leaves was put as 336, so (336 - 1) / 50 = 6 routes it here, far from the
      // other activities in the first helper.
      case 336: {
        if ("layout/activity_column_leaves_0".equals(tag)) {
          return new ActivityColumnLeavesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_column_leaves is invalid. Received: " + tag);
      }
      // item_column_leaves at 337 is the highest internal id; (337 - 1) / 50 = 6 keeps it in this
      // helper.
      case 337: {
        if ("layout/item_column_leaves_0".equals(tag)) {
          return new ItemColumnLeavesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_column_leaves is invalid. Received: " + tag);
      }
      // getDataBinder routes only ids 301 to 350 here, and only up to 337 are stored, so this
      // branch is reached only if the table changes; it yields null rather than throwing.
      default:
        return null;
    }
  }

  /**
   * Reports the mappers this one relies on: a one-element list holding the androidx baseAdapters
   * mapper, built fresh on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added next, so the list never grows during this call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on every call. The caller receives its own list and its own
    // dependency object each time.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a small integer into the name stored for it in InnerBrLookup. Ids 0 to 106 have entries;
   * any other id gets null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here touches InnerBrLookup.sKeys, which runs that holder's static block. The
    // JVM completes class initialization before any thread can read the table.
    String tmpKey = InnerBrLookup.sKeys.get(localId);
    return tmpKey;
  }

  /**
   * Reverse of the dispatch path: it maps a tag string such as "layout/activity_coupon_0" to the
   * layout constant that getDataBinder then accepts. It returns 0 for a null tag or for a tag not
   * in the table.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning at once for null also avoids touching InnerLayoutIdLookup, so a null tag never
    // triggers that holder's static initialization.
    if (tag == null) {
      return 0;
    }
    // The lookup is by exact string, so "layout/activity_coupon_0" hits while "activity_coupon" or
    // "layout/activity_coupon" return null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing: converting a null Integer to int would throw
    // NullPointerException. With the check, a miss becomes 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * This nested class holds only the lookup table, so the table is built the first time
   * InnerLayoutIdLookup itself is touched, not when the outer mapper class loads. Keep the table
   * in this holder so that loading DataBinderMapperImpl alone does not run the 335 puts.
   *
   * Holds the table from tag to layout id that getLayoutId reads.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 335 equals the number of entries put below. With HashMap's default
     * load factor of 0.75, a request for 335 rounds up to a 512-slot table, which resizes only
     * past 384 entries (512 × 0.75 = 384). So all 335 entries fit without a rehash. Adding up to
     * 49 more still needs no resize; beyond that the map grows once, which costs time but does not
     * change any lookup result.
     *
     * Keyed by tag string, with the layout id as the value. The initial capacity of 335 equals the
     * highest internal id handled in the switch above. It is only a sizing hint and does not cap
     * how many entries the map can hold.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(335);

    static {
      // Key is the full tag string, value is the layout constant boxed to Integer. The unqualified
      // R.layout names here resolve to the same constants the outer static block writes with the
      // full package prefix, since this code sits in that package.
      sKeys.put("layout/activity_account_safe_0", R.layout.activity_account_safe);
      // Each key uses the same "layout/<name>_0" form that the helpers compare against. For a
      // layout, the tag here and the literal in its case must be the same string.
      sKeys.put("layout/activity_candy_received_result_0", R.layout.activity_candy_received_result);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_column_classify_0", R.layout.activity_column_classify);
      // activity_column_leaves is placed here in name order, although its internal id is 336.
      // Order in a HashMap has no effect on lookups, so this position is cosmetic.
      sKeys.put("layout/activity_column_leaves_0", R.layout.activity_column_leaves);
      // item_column_leaves sits next to its activity here but is the highest internal id, 337, in
      // the dispatch table. Only the tag and the constant need to agree across tables.
      sKeys.put("layout/item_column_leaves_0", R.layout.item_column_leaves);
      sKeys.put("layout/activity_column_search_home_0", R.layout.activity_column_search_home);
      sKeys.put("layout/activity_coupon_0", R.layout.activity_coupon);
      sKeys.put("layout/activity_delivery_address_0", R.layout.activity_delivery_address);
      sKeys.put("layout/activity_fav_tag_detail_0", R.layout.activity_fav_tag_detail);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_help_and_feedback_0", R.layout.activity_help_and_feedback);
      sKeys.put("layout/activity_introduction_edit_0", R.layout.activity_introduction_edit);
      sKeys.put("layout/activity_learn_plant_0", R.layout.activity_learn_plant);
      sKeys.put("layout/activity_live_list_0", R.layout.activity_live_list);
      // A tag put twice would leave only the later value, since HashMap.put replaces the mapping
      // for an existing key.
      sKeys.put("layout/activity_make_plan_for_course_0", R.layout.activity_make_plan_for_course);
      sKeys.put("layout/activity_member_0", R.layout.activity_member);
      sKeys.put("layout/activity_member_details_0", R.layout.activity_member_details);
      sKeys.put("layout/activity_message_setting_0", R.layout.activity_message_setting);
      sKeys.put("layout/activity_mine_course_0", R.layout.activity_mine_course);
      sKeys.put("layout/activity_mine_fav_0", R.layout.activity_mine_fav);
      sKeys.put("layout/activity_my_member_0", R.layout.activity_my_member);
      sKeys.put("layout/activity_nice_comment_0", R.layout.activity_nice_comment);
      sKeys.put("layout/activity_nick_name_edit_0", R.layout.activity_nick_name_edit);
      sKeys.put("layout/activity_payment_0", R.layout.activity_payment);
      sKeys.put("layout/activity_personal_infomation_0", R.layout.activity_personal_infomation);
      sKeys.put("layout/activity_punch_group_0", R.layout.activity_punch_group);
      sKeys.put("layout/activity_qr_confirm_login_0", R.layout.activity_qr_confirm_login);
      sKeys.put("layout/activity_qualify_history_score_0", R.layout.activity_qualify_history_score);
      sKeys.put("layout/activity_qualifying_fire_detail_list_0", R.layout.activity_qualifying_fire_detail_list);
      sKeys.put("layout/activity_qualifying_progress_0", R.layout.activity_qualifying_progress);
      sKeys.put("layout/activity_qualifying_rank_0", R.layout.activity_qualifying_rank);
      sKeys.put("layout/activity_real_name_verify_0", R.layout.activity_real_name_verify);
      sKeys.put("layout/activity_scan_0", R.layout.activity_scan);
      sKeys.put("layout/activity_search_home_0", R.layout.activity_search_home);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_shot_share_setting_0", R.layout.activity_shot_share_setting);
      sKeys.put("layout/activity_store_tag_0", R.layout.activity_store_tag);
      sKeys.put("layout/activity_str_web_0", R.layout.activity_str_web);
      sKeys.put("layout/activity_study_make_plan_0", R.layout.activity_study_make_plan);
      sKeys.put("layout/activity_third_rebind_0", R.layout.activity_third_rebind);
      sKeys.put("layout/activity_transition_page_0", R.layout.activity_transition_page);
      sKeys.put("layout/activity_url_to_scheme_0", R.layout.activity_url_to_scheme);
      sKeys.put("layout/activity_user_job_info_set_0", R.layout.activity_user_job_info_set);
      sKeys.put("layout/activity_user_preference_0", R.layout.activity_user_preference);
      // activity_vip_history closes the activity_ group;
      // getLayoutId("layout/activity_vip_history_0") returns the constant that maps to internal id
      // 45.
      sKeys.put("layout/activity_vip_history_0", R.layout.activity_vip_history);
      // customer_service_dialog maps to its constant like any other entry; the lookup does not
      // care that its name lacks the dialog_ prefix.
      sKeys.put("layout/customer_service_dialog_0", R.layout.customer_service_dialog);
      sKeys.put("layout/dialog_buy_through_group_0", R.layout.dialog_buy_through_group);
      sKeys.put("layout/dialog_catalogure_0", R.layout.dialog_catalogure);
      sKeys.put("layout/dialog_days_track_0", R.layout.dialog_days_track);
      // dialog_delete_plan is internal id 50. Its tag returns here the constant that, passed back
      // to getDataBinder, lands in the last case of the first helper.
      sKeys.put("layout/dialog_delete_plan_0", R.layout.dialog_delete_plan);
      sKeys.put("layout/dialog_enterprise_customer_service_0", R.layout.dialog_enterprise_customer_service);
      sKeys.put("layout/dialog_fav_tag_option_modify_0", R.layout.dialog_fav_tag_option_modify);
      sKeys.put("layout/dialog_learn_scheme_0", R.layout.dialog_learn_scheme);
      sKeys.put("layout/dialog_learning_progress_tips_0", R.layout.dialog_learning_progress_tips);
      sKeys.put("layout/dialog_learning_review_tips_0", R.layout.dialog_learning_review_tips);
      sKeys.put("layout/dialog_make_oneless_course_study_plan_tips_0", R.layout.dialog_make_oneless_course_study_plan_tips);
      sKeys.put("layout/dialog_mine_follow_wx_0", R.layout.dialog_mine_follow_wx);
      sKeys.put("layout/dialog_mobile_play_tip_0", R.layout.dialog_mobile_play_tip);
      sKeys.put("layout/dialog_modify_study_plan_confirm_0", R.layout.dialog_modify_study_plan_confirm);
      sKeys.put("layout/dialog_note_explain_0", R.layout.dialog_note_explain);
      sKeys.put("layout/dialog_note_filter_0", R.layout.dialog_note_filter);
      sKeys.put("layout/dialog_pay_exit_tips_0", R.layout.dialog_pay_exit_tips);
      sKeys.put("layout/dialog_pay_p_vip_exit_tips_0", R.layout.dialog_pay_p_vip_exit_tips);
      sKeys.put("layout/dialog_plan_setting_0", R.layout.dialog_plan_setting);
      sKeys.put("layout/dialog_pop_ad_tips_0", R.layout.dialog_pop_ad_tips);
      sKeys.put("layout/dialog_qualifying_participate_0", R.layout.dialog_qualifying_participate);
      sKeys.put("layout/dialog_read_more_tips_0", R.layout.dialog_read_more_tips);
      sKeys.put("layout/dialog_rebate_explanation_tips_0", R.layout.dialog_rebate_explanation_tips);
      sKeys.put("layout/dialog_shot_share_0", R.layout.dialog_shot_share);
      sKeys.put("layout/dialog_study_first_in_0", R.layout.dialog_study_first_in);
      sKeys.put("layout/dialog_study_make_plan_finish_week_0", R.layout.dialog_study_make_plan_finish_week);
      sKeys.put("layout/dialog_study_plan_finish_0", R.layout.dialog_study_plan_finish);
      sKeys.put("layout/dialog_study_plan_study_type_0", R.layout.dialog_study_plan_study_type);
      sKeys.put("layout/dialog_study_set_top_0", R.layout.dialog_study_set_top);
      // The fr_ tag maps like the rest; getLayoutId does no prefix handling, it only matches whole
      // strings.
      sKeys.put("layout/fr_child_lecture_0", R.layout.fr_child_lecture);
      sKeys.put("layout/fragment_article_detail_0", R.layout.fragment_article_detail);
      sKeys.put("layout/fragment_choice_0", R.layout.fragment_choice);
      sKeys.put("layout/fragment_fav_content_0", R.layout.fragment_fav_content);
      sKeys.put("layout/fragment_fav_tag_cloud_0", R.layout.fragment_fav_tag_cloud);
      sKeys.put("layout/fragment_fav_tag_list_0", R.layout.fragment_fav_tag_list);
      sKeys.put("layout/fragment_found_handpick_list_0", R.layout.fragment_found_handpick_list);
      sKeys.put("layout/fragment_found_infoq_0", R.layout.fragment_found_infoq);
      sKeys.put("layout/fragment_found_main_navigaition_0", R.layout.fragment_found_main_navigaition);
      sKeys.put("layout/fragment_found_pauch_group_list_0", R.layout.fragment_found_pauch_group_list);
      sKeys.put("layout/fragment_found_pauch_self_0", R.layout.fragment_found_pauch_self);
      sKeys.put("layout/fragment_found_punch_0", R.layout.fragment_found_punch);
      sKeys.put("layout/fragment_gk_youzan_0", R.layout.fragment_gk_youzan);
      sKeys.put("layout/fragment_guide_first_page_0", R.layout.fragment_guide_first_page);
      sKeys.put("layout/fragment_guide_second_page_0", R.layout.fragment_guide_second_page);
      sKeys.put("layout/fragment_guide_third_page_0", R.layout.fragment_guide_third_page);
      sKeys.put("layout/fragment_info_q_child_0", R.layout.fragment_info_q_child);
      sKeys.put("layout/fragment_live_nav_host_0", R.layout.fragment_live_nav_host);
      sKeys.put("layout/fragment_live_pre_list_0", R.layout.fragment_live_pre_list);
      sKeys.put("layout/fragment_live_product_recommend_0", R.layout.fragment_live_product_recommend);
      sKeys.put("layout/fragment_live_replay_detail_video_dots_0", R.layout.fragment_live_replay_detail_video_dots);
      sKeys.put("layout/fragment_live_replay_list_0", R.layout.fragment_live_replay_list);
      // Looking up this tag returns the fragment_make_plan_for_course constant, which in turn is
      // internal id 97 in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/fragment_make_plan_for_course_0", R.layout.fragment_make_plan_for_course);
      sKeys.put("layout/fragment_member_center_0", R.layout.fragment_member_center);
      sKeys.put("layout/fragment_mine_fav_tag_0", R.layout.fragment_mine_fav_tag);
      sKeys.put("layout/fragment_mine_kt_0", R.layout.fragment_mine_kt);
      sKeys.put("layout/fragment_my_member_0", R.layout.fragment_my_member);
      sKeys.put("layout/fragment_no_plan_for_course_0", R.layout.fragment_no_plan_for_course);
      sKeys.put("layout/fragment_payment_0", R.layout.fragment_payment);
      sKeys.put("layout/fragment_punch_group_course_list_0", R.layout.fragment_punch_group_course_list);
      sKeys.put("layout/fragment_punch_group_interest_list_0", R.layout.fragment_punch_group_interest_list);
      sKeys.put("layout/fragment_search_content_0", R.layout.fragment_search_content);
      sKeys.put("layout/fragment_study_explore_0", R.layout.fragment_study_explore);
      sKeys.put("layout/fragment_study_guest_0", R.layout.fragment_study_guest);
      sKeys.put("layout/fragment_study_immersive_0", R.layout.fragment_study_immersive);
      sKeys.put("layout/fragment_study_main_0", R.layout.fragment_study_main);
      sKeys.put("layout/fragment_study_make_plan_0", R.layout.fragment_study_make_plan);
      sKeys.put("layout/fragment_study_plan_result_0", R.layout.fragment_study_plan_result);
      sKeys.put("layout/fragment_study_set_object_0", R.layout.fragment_study_set_object);
      sKeys.put("layout/fragment_training_recommend_0", R.layout.fragment_training_recommend);
      // The key "layout/fragment_user_preference_choice_1_0" maps to
      // fragment_user_preference_choice_1; leaving out "_1" would miss.
      sKeys.put("layout/fragment_user_preference_choice_1_0", R.layout.fragment_user_preference_choice_1);
      // The second numbered preference tag differs from the line above only in one digit, and
      // HashMap keys compare by full string equality.
      sKeys.put("layout/fragment_user_preference_choice_2_0", R.layout.fragment_user_preference_choice_2);
      sKeys.put("layout/include_article_detail_tips_buy_p_vip_0", R.layout.include_article_detail_tips_buy_p_vip);
      // include_loading returns its constant; passing that to getDataBinder finds internal id 118
      // and internalGetViewDataBinding2.
      sKeys.put("layout/include_loading_0", R.layout.include_loading);
      sKeys.put("layout/item_audio_learned_list_0", R.layout.item_audio_learned_list);
      sKeys.put("layout/item_audio_task_list_0", R.layout.item_audio_task_list);
      sKeys.put("layout/item_candy_result_article_0", R.layout.item_candy_result_article);
      sKeys.put("layout/item_candy_result_product_0", R.layout.item_candy_result_product);
      sKeys.put("layout/item_choice_fragment_member_system_0", R.layout.item_choice_fragment_member_system);
      sKeys.put("layout/item_choice_fragment_member_system_tab_0", R.layout.item_choice_fragment_member_system_tab);
      sKeys.put("layout/item_choice_header_0", R.layout.item_choice_header);
      sKeys.put("layout/item_choice_hot_course_list_0", R.layout.item_choice_hot_course_list);
      sKeys.put("layout/item_choice_hot_course_title_0", R.layout.item_choice_hot_course_title);
      sKeys.put("layout/item_choice_member_discount_0", R.layout.item_choice_member_discount);
      sKeys.put("layout/item_choice_member_discount_detail_0", R.layout.item_choice_member_discount_detail);
      sKeys.put("layout/item_choice_member_expire_detail_0", R.layout.item_choice_member_expire_detail);
      sKeys.put("layout/item_choice_member_expire_list_0", R.layout.item_choice_member_expire_list);
      sKeys.put("layout/item_choice_member_hot_list_0", R.layout.item_choice_member_hot_list);
      sKeys.put("layout/item_choice_member_hot_list_course_detail_0", R.layout.item_choice_member_hot_list_course_detail);
      sKeys.put("layout/item_choice_member_privilege_0", R.layout.item_choice_member_privilege);
      sKeys.put("layout/item_choice_member_thermal_course_list_0", R.layout.item_choice_member_thermal_course_list);
      sKeys.put("layout/item_choice_member_thermal_course_text_0", R.layout.item_choice_member_thermal_course_text);
      sKeys.put("layout/item_choice_new_hot_course_list_0", R.layout.item_choice_new_hot_course_list);
      sKeys.put("layout/item_choice_open_member_0", R.layout.item_choice_open_member);
      sKeys.put("layout/item_choice_qcon_course_0", R.layout.item_choice_qcon_course);
      sKeys.put("layout/item_choice_recent_new_0", R.layout.item_choice_recent_new);
      sKeys.put("layout/item_choice_recent_new_detail_0", R.layout.item_choice_recent_new_detail);
      sKeys.put("layout/item_choice_recommend_title_0", R.layout.item_choice_recommend_title);
      sKeys.put("layout/item_choice_system_course_0", R.layout.item_choice_system_course);
      sKeys.put("layout/item_choice_system_course_list_0", R.layout.item_choice_system_course_list);
      sKeys.put("layout/item_choice_thermal_course_tab_0", R.layout.item_choice_thermal_course_tab);
      sKeys.put("layout/item_choice_topic_0", R.layout.item_choice_topic);
      sKeys.put("layout/item_choice_topic_detail_0", R.layout.item_choice_topic_detail);
      sKeys.put("layout/item_choice_topic_list_0", R.layout.item_choice_topic_list);
      sKeys.put("layout/item_class_right_0", R.layout.item_class_right);
      // item_data_empty and item_data_empty_dark on the next line are separate keys whose values
      // are separate layout constants.
      sKeys.put("layout/item_data_empty_0", R.layout.item_data_empty);
      sKeys.put("layout/item_data_empty_dark_0", R.layout.item_data_empty_dark);
      sKeys.put("layout/item_empty_mine_course_list_0", R.layout.item_empty_mine_course_list);
      sKeys.put("layout/item_empty_mine_course_list_hide_0", R.layout.item_empty_mine_course_list_hide);
      sKeys.put("layout/item_fav_activity_0", R.layout.item_fav_activity);
      sKeys.put("layout/item_fav_article_0", R.layout.item_fav_article);
      sKeys.put("layout/item_fav_catalog_0", R.layout.item_fav_catalog);
      sKeys.put("layout/item_fav_column_0", R.layout.item_fav_column);
      sKeys.put("layout/item_fav_coupun_0", R.layout.item_fav_coupun);
      sKeys.put("layout/item_fav_daily_topic_0", R.layout.item_fav_daily_topic);
      sKeys.put("layout/item_fav_daily_video_0", R.layout.item_fav_daily_video);
      sKeys.put("layout/item_fav_free_article_0", R.layout.item_fav_free_article);
      sKeys.put("layout/item_fav_infoq_article_0", R.layout.item_fav_infoq_article);
      sKeys.put("layout/item_fav_more_btn_0", R.layout.item_fav_more_btn);
      sKeys.put("layout/item_fav_tag_cloud_0", R.layout.item_fav_tag_cloud);
      sKeys.put("layout/item_fav_tag_list_0", R.layout.item_fav_tag_list);
      sKeys.put("layout/item_fav_tag_tab_0", R.layout.item_fav_tag_tab);
      sKeys.put("layout/item_fav_video_column_0", R.layout.item_fav_video_column);
      sKeys.put("layout/item_feedback_add_imgs_0", R.layout.item_feedback_add_imgs);
      sKeys.put("layout/item_feedback_category_0", R.layout.item_feedback_category);
      sKeys.put("layout/item_feedback_imgs_0", R.layout.item_feedback_imgs);
      sKeys.put("layout/item_footer_mine_course_list_0", R.layout.item_footer_mine_course_list);
      sKeys.put("layout/item_found_handpick_list_0", R.layout.item_found_handpick_list);
      sKeys.put("layout/item_found_handpick_list_content_0", R.layout.item_found_handpick_list_content);
      sKeys.put("layout/item_found_navigation_main_0", R.layout.item_found_navigation_main);
      sKeys.put("layout/item_found_navigation_main_h_0", R.layout.item_found_navigation_main_h);
      sKeys.put("layout/item_found_navigation_main_h_content_0", R.layout.item_found_navigation_main_h_content);
      // The key without an underscore before the digit maps to item_found_recently_hot_learn1, and
      // the next line's key, which has one, maps to a different constant.
      sKeys.put("layout/item_found_recently_hot_learn1_0", R.layout.item_found_recently_hot_learn1);
      sKeys.put("layout/item_found_recently_hot_learn_1_content_0", R.layout.item_found_recently_hot_learn_1_content);
      sKeys.put("layout/item_found_recently_publish1_0", R.layout.item_found_recently_publish1);
      sKeys.put("layout/item_found_recommen_precise_0", R.layout.item_found_recommen_precise);
      sKeys.put("layout/item_found_recommen_precise_item_0", R.layout.item_found_recommen_precise_item);
      sKeys.put("layout/item_found_recommend_ai_block_0", R.layout.item_found_recommend_ai_block);
      sKeys.put("layout/item_found_recommend_footer_block_0", R.layout.item_found_recommend_footer_block);
      sKeys.put("layout/item_infoq_level1_0", R.layout.item_infoq_level1);
      sKeys.put("layout/item_infoq_level2_0", R.layout.item_infoq_level2);
      sKeys.put("layout/item_lecture_course_0", R.layout.item_lecture_course);
      sKeys.put("layout/item_lecture_daily_0", R.layout.item_lecture_daily);
      sKeys.put("layout/item_lecture_learn_path_0", R.layout.item_lecture_learn_path);
      sKeys.put("layout/item_lecture_oc_course_0", R.layout.item_lecture_oc_course);
      sKeys.put("layout/item_lecture_opt_course_0", R.layout.item_lecture_opt_course);
      sKeys.put("layout/item_lecture_opt_teach_0", R.layout.item_lecture_opt_teach);
      sKeys.put("layout/item_lecture_opt_vip_0", R.layout.item_lecture_opt_vip);
      sKeys.put("layout/item_live_back_header_0", R.layout.item_live_back_header);
      sKeys.put("layout/item_live_pre_0", R.layout.item_live_pre);
      sKeys.put("layout/item_live_product_recommend_0", R.layout.item_live_product_recommend);
      sKeys.put("layout/item_live_product_recommend_land_0", R.layout.item_live_product_recommend_land);
      sKeys.put("layout/item_live_replay_0", R.layout.item_live_replay);
      sKeys.put("layout/item_live_replay_detail_video_dots_subsection_0", R.layout.item_live_replay_detail_video_dots_subsection);
      sKeys.put("layout/item_make_store_tag_0", R.layout.item_make_store_tag);
      // item_member_combo_type returns the constant of internal id 200, the last of the fourth
      // dispatch block.
      sKeys.put("layout/item_member_combo_type_0", R.layout.item_member_combo_type);
      sKeys.put("layout/item_member_details_0", R.layout.item_member_details);
      sKeys.put("layout/item_member_details_content_0", R.layout.item_member_details_content);
      sKeys.put("layout/item_member_thermal_list_0", R.layout.item_member_thermal_list);
      sKeys.put("layout/item_member_vip_comment_0", R.layout.item_member_vip_comment);
      sKeys.put("layout/item_member_vip_info_0", R.layout.item_member_vip_info);
      sKeys.put("layout/item_member_vip_type_0", R.layout.item_member_vip_type);
      sKeys.put("layout/item_mine_advertise_0", R.layout.item_mine_advertise);
      sKeys.put("layout/item_mine_advs_block_0", R.layout.item_mine_advs_block);
      sKeys.put("layout/item_mine_cooperation_0", R.layout.item_mine_cooperation);
      sKeys.put("layout/item_mine_course_0", R.layout.item_mine_course);
      sKeys.put("layout/item_mine_course_select_lable_0", R.layout.item_mine_course_select_lable);
      sKeys.put("layout/item_mine_empty_0", R.layout.item_mine_empty);
      sKeys.put("layout/item_mine_follow_wx_0", R.layout.item_mine_follow_wx);
      sKeys.put("layout/item_mine_join_company_0", R.layout.item_mine_join_company);
      sKeys.put("layout/item_mine_learn_info_0", R.layout.item_mine_learn_info);
      sKeys.put("layout/item_mine_user_info_0", R.layout.item_mine_user_info);
      sKeys.put("layout/item_mine_usual_fun_0", R.layout.item_mine_usual_fun);
      sKeys.put("layout/item_mine_usual_fun_block_0", R.layout.item_mine_usual_fun_block);
      sKeys.put("layout/item_my_hobby_0", R.layout.item_my_hobby);
      sKeys.put("layout/item_my_member_info_0", R.layout.item_my_member_info);
      sKeys.put("layout/item_my_member_other_method_0", R.layout.item_my_member_other_method);
      sKeys.put("layout/item_my_member_set_meal_list_0", R.layout.item_my_member_set_meal_list);
      sKeys.put("layout/item_my_member_unite_meal_0", R.layout.item_my_member_unite_meal);
      sKeys.put("layout/item_my_member_unite_meal_list_0", R.layout.item_my_member_unite_meal_list);
      // The two net error tags map to two different constants; a lookup with one never yields the
      // other.
      sKeys.put("layout/item_net_error_0", R.layout.item_net_error);
      sKeys.put("layout/item_net_error_dark_0", R.layout.item_net_error_dark);
      sKeys.put("layout/item_no_plan_for_course_0", R.layout.item_no_plan_for_course);
      sKeys.put("layout/item_note_filter_0", R.layout.item_note_filter);
      sKeys.put("layout/item_opt_info_q_write_block_0", R.layout.item_opt_info_q_write_block);
      sKeys.put("layout/item_opt_level1_0", R.layout.item_opt_level1);
      sKeys.put("layout/item_opt_level2_0", R.layout.item_opt_level2);
      sKeys.put("layout/item_personal_info_interest_0", R.layout.item_personal_info_interest);
      sKeys.put("layout/item_pick_ticket_0", R.layout.item_pick_ticket);
      sKeys.put("layout/item_pick_ticket_bottom_0", R.layout.item_pick_ticket_bottom);
      sKeys.put("layout/item_pick_ticket_top_0", R.layout.item_pick_ticket_top);
      sKeys.put("layout/item_plan_finished_0", R.layout.item_plan_finished);
      sKeys.put("layout/item_plan_finished_title_0", R.layout.item_plan_finished_title);
      sKeys.put("layout/item_plan_unfinished_0", R.layout.item_plan_unfinished);
      sKeys.put("layout/item_plan_unfinished_title_0", R.layout.item_plan_unfinished_title);
      sKeys.put("layout/item_qualify_history_score_list_0", R.layout.item_qualify_history_score_list);
      sKeys.put("layout/item_qualify_history_score_list_current_0", R.layout.item_qualify_history_score_list_current);
      sKeys.put("layout/item_qualify_progress_plan_list_0", R.layout.item_qualify_progress_plan_list);
      sKeys.put("layout/item_qualify_progress_table_item_0", R.layout.item_qualify_progress_table_item);
      sKeys.put("layout/item_qualifying_fire_day_0", R.layout.item_qualifying_fire_day);
      sKeys.put("layout/item_qualifying_fire_day_time_0", R.layout.item_qualifying_fire_day_time);
      sKeys.put("layout/item_qualifying_rank_0", R.layout.item_qualifying_rank);
      sKeys.put("layout/item_qualifying_reward_title_list_0", R.layout.item_qualifying_reward_title_list);
      // item_search_ad begins the search item keys; getLayoutId treats them like any other entry.
      sKeys.put("layout/item_search_ad_0", R.layout.item_search_ad);
      sKeys.put("layout/item_search_ai_0", R.layout.item_search_ai);
      sKeys.put("layout/item_search_all_0", R.layout.item_search_all);
      sKeys.put("layout/item_search_associate_block_0", R.layout.item_search_associate_block);
      sKeys.put("layout/item_search_associate_block_list_content_0", R.layout.item_search_associate_block_list_content);
      sKeys.put("layout/item_search_associate_path_collection_0", R.layout.item_search_associate_path_collection);
      sKeys.put("layout/item_search_back_0", R.layout.item_search_back);
      sKeys.put("layout/item_search_binary_tree_0", R.layout.item_search_binary_tree);
      sKeys.put("layout/item_search_column_0", R.layout.item_search_column);
      sKeys.put("layout/item_search_column_article_0", R.layout.item_search_column_article);
      sKeys.put("layout/item_search_daily_collection_0", R.layout.item_search_daily_collection);
      sKeys.put("layout/item_search_daily_video_0", R.layout.item_search_daily_video);
      sKeys.put("layout/item_search_expand_0", R.layout.item_search_expand);
      sKeys.put("layout/item_search_experience_0", R.layout.item_search_experience);
      sKeys.put("layout/item_search_gk_news_0", R.layout.item_search_gk_news);
      sKeys.put("layout/item_search_header_0", R.layout.item_search_header);
      sKeys.put("layout/item_search_history_0", R.layout.item_search_history);
      sKeys.put("layout/item_search_history_sp_0", R.layout.item_search_history_sp);
      sKeys.put("layout/item_search_hot_lives_0", R.layout.item_search_hot_lives);
      sKeys.put("layout/item_search_infoq_article_0", R.layout.item_search_infoq_article);
      sKeys.put("layout/item_search_line_0", R.layout.item_search_line);
      sKeys.put("layout/item_search_open_course_0", R.layout.item_search_open_course);
      sKeys.put("layout/item_search_open_course_article_0", R.layout.item_search_open_course_article);
      sKeys.put("layout/item_search_open_course_video_article_0", R.layout.item_search_open_course_video_article);
      sKeys.put("layout/item_search_path_0", R.layout.item_search_path);
      sKeys.put("layout/item_search_qcon_collection_0", R.layout.item_search_qcon_collection);
      sKeys.put("layout/item_search_qcon_pre_video_0", R.layout.item_search_qcon_pre_video);
      sKeys.put("layout/item_search_qcon_video_0", R.layout.item_search_qcon_video);
      sKeys.put("layout/item_search_recommend_0", R.layout.item_search_recommend);
      sKeys.put("layout/item_search_series_0", R.layout.item_search_series);
      sKeys.put("layout/item_search_subject_0", R.layout.item_search_subject);
      sKeys.put("layout/item_search_training_0", R.layout.item_search_training);
      sKeys.put("layout/item_search_user_0", R.layout.item_search_user);
      sKeys.put("layout/item_search_video_column_0", R.layout.item_search_video_column);
      sKeys.put("layout/item_search_video_column_article_0", R.layout.item_search_video_column_article);
      sKeys.put("layout/item_search_video_open_course_0", R.layout.item_search_video_open_course);
      sKeys.put("layout/item_start_learning_0", R.layout.item_start_learning);
      sKeys.put("layout/item_store_tag_0", R.layout.item_store_tag);
      // The key keeps the double underscore of item_study__track_more_btn. A tag built with a
      // single underscore would return 0 from getLayoutId.
      sKeys.put("layout/item_study__track_more_btn_0", R.layout.item_study__track_more_btn);
      sKeys.put("layout/item_study_banner_0", R.layout.item_study_banner);
      sKeys.put("layout/item_study_banner_content_0", R.layout.item_study_banner_content);
      sKeys.put("layout/item_study_block_0", R.layout.item_study_block);
      sKeys.put("layout/item_study_block_content_0", R.layout.item_study_block_content);
      sKeys.put("layout/item_study_card_0", R.layout.item_study_card);
      sKeys.put("layout/item_study_content_track_0", R.layout.item_study_content_track);
      sKeys.put("layout/item_study_guest_error_0", R.layout.item_study_guest_error);
      sKeys.put("layout/item_study_hot_underline_0", R.layout.item_study_hot_underline);
      sKeys.put("layout/item_study_immersive_0", R.layout.item_study_immersive);
      sKeys.put("layout/item_study_punch_block_content_0", R.layout.item_study_punch_block_content);
      sKeys.put("layout/item_study_title_track_0", R.layout.item_study_title_track);
      sKeys.put("layout/item_task_list_footer_0", R.layout.item_task_list_footer);
      sKeys.put("layout/item_ticket_title_0", R.layout.item_ticket_title);
      sKeys.put("layout/item_user_job_info_set_0", R.layout.item_user_job_info_set);
      // item_user_preference_choice maps to the constant of internal id 301, the first of the last
      // dispatch block.
      sKeys.put("layout/item_user_preference_choice_0", R.layout.item_user_preference_choice);
      sKeys.put("layout/item_video_learned_list_0", R.layout.item_video_learned_list);
      sKeys.put("layout/item_video_task_list_0", R.layout.item_video_task_list);
      sKeys.put("layout/item_vip_right_0", R.layout.item_vip_right);
      // The keys for layout_1level_opt and layout_2level_opt differ only in the digit after
      // "layout_".
      sKeys.put("layout/layout_1level_opt_0", R.layout.layout_1level_opt);
      sKeys.put("layout/layout_2level_opt_0", R.layout.layout_2level_opt);
      sKeys.put("layout/layout_buy_class_btn_qcon_daily_0", R.layout.layout_buy_class_btn_qcon_daily);
      sKeys.put("layout/layout_buy_enterprise_btn_qcon_daily_0", R.layout.layout_buy_enterprise_btn_qcon_daily);
      sKeys.put("layout/layout_buy_p_vip_btn_qcon_daily_0", R.layout.layout_buy_p_vip_btn_qcon_daily);
      sKeys.put("layout/layout_buy_single_btn_qcon_daily_0", R.layout.layout_buy_single_btn_qcon_daily);
      sKeys.put("layout/layout_empty_live_pre_list_0", R.layout.layout_empty_live_pre_list);
      sKeys.put("layout/layout_info_q_hot_msg_opt_0", R.layout.layout_info_q_hot_msg_opt);
      sKeys.put("layout/layout_info_q_write_block_opt_0", R.layout.layout_info_q_write_block_opt);
      sKeys.put("layout/layout_infoq_tab_view_0", R.layout.layout_infoq_tab_view);
      sKeys.put("layout/layout_item_mine_learn_info_core_0", R.layout.layout_item_mine_learn_info_core);
      sKeys.put("layout/layout_item_mine_learn_info_share_0", R.layout.layout_item_mine_learn_info_share);
      sKeys.put("layout/layout_learn_plant_bottom_0", R.layout.layout_learn_plant_bottom);
      sKeys.put("layout/layout_lecture_list_header_0", R.layout.layout_lecture_list_header);
      sKeys.put("layout/layout_main_vp_fr_tab_0", R.layout.layout_main_vp_fr_tab);
      sKeys.put("layout/layout_make_plan_header_0", R.layout.layout_make_plan_header);
      sKeys.put("layout/layout_member_vip_info_0", R.layout.layout_member_vip_info);
      sKeys.put("layout/layout_mine_course_select_type_pop_0", R.layout.layout_mine_course_select_type_pop);
      sKeys.put("layout/layout_mine_fav_tab_0", R.layout.layout_mine_fav_tab);
      sKeys.put("layout/layout_my_hobby_popup_0", R.layout.layout_my_hobby_popup);
      sKeys.put("layout/layout_plant_detail_0", R.layout.layout_plant_detail);
      sKeys.put("layout/layout_qualifying_history_score_share_card_0", R.layout.layout_qualifying_history_score_share_card);
      sKeys.put("layout/layout_qualifying_img_share_card_0", R.layout.layout_qualifying_img_share_card);
      sKeys.put("layout/layout_qualifying_progress_share_card_0", R.layout.layout_qualifying_progress_share_card);
      sKeys.put("layout/layout_qualifying_rank_share_card_0", R.layout.layout_qualifying_rank_share_card);
      sKeys.put("layout/layout_qualifying_share_card_0", R.layout.layout_qualifying_share_card);
      sKeys.put("layout/layout_title_bar_0", R.layout.layout_title_bar);
      // pick_ticket_dialog has no dialog_ prefix in its key either; the key string is the only
      // thing matched.
      sKeys.put("layout/pick_ticket_dialog_0", R.layout.pick_ticket_dialog);
      sKeys.put("layout/tab_single_text_0", R.layout.tab_single_text);
      sKeys.put("layout/title_slide_tab_live_list_0", R.layout.title_slide_tab_live_list);
      // view_2level_label is the last key put. The column-leaves keys appear earlier, in name
      // order, so this block does not end with ids 336 and 337 as the outer table does.
      sKeys.put("layout/view_2level_label_0", R.layout.view_2level_label);
    }

    /**
     * The private constructor means it is never instantiated.
     */
    private InnerLayoutIdLookup() {}
  }

  /**
   * Holds the table convertBrIdToString reads, from a dense integer id to a stored name. Like
   * InnerLayoutIdLookup it is a nested holder, so its table is built on first use of sKeys, not
   * when the outer class loads.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 107 equals the number of puts, ids 0 to 106. Keys arrive in ascending order, so
     * each insert lands at the end of SparseArray's sorted key array and nothing already stored is
     * shifted.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(107);

    static {
      // Id 0 is stored like any other, so convertBrIdToString(0) returns "_all" rather than null;
      // only ids without a put return null.
      sKeys.put(0, "_all");
      // From id 1 on, the names run in alphabetical order, so a name's id is its position in this
      // sorted list.
      sKeys.put(1, "accountSafeVm");
      sKeys.put(2, "articleInfo");
      sKeys.put(3, "aty");
      sKeys.put(4, "audioToolbarViewModel");
      sKeys.put(5, "authorName");
      sKeys.put(6, "avatar");
      sKeys.put(7, "changePasswordVm");
      // clickHandler (8) and handler (30) are separate ids; a lookup for one never returns the
      // other.
      sKeys.put(8, "clickHandler");
      sKeys.put(9, "command");
      sKeys.put(10, "contentTrackEntity");
      // data (11) and itemData (44) and infoData (34) are distinct entries; each id yields exactly
      // the string put for it.
      sKeys.put(11, "data");
      sKeys.put(12, "dialog");
      sKeys.put(13, "drawableEnd");
      sKeys.put(14, "entity");
      sKeys.put(15, "favActivityEntity");
      sKeys.put(16, "favCatalogEntity");
      sKeys.put(17, "favColumnEntity");
      sKeys.put(18, "favCoupunEntity");
      sKeys.put(19, "favDailyTopicEntity");
      sKeys.put(20, "favDailyVideoEntity");
      sKeys.put(21, "favFreeArticleEntity");
      sKeys.put(22, "favInfoQArticleEntity");
      // favMoreBtnEntity is 23, while moreBtnEntity is 50; the two names have separate ids even
      // though one ends with the other.
      sKeys.put(23, "favMoreBtnEntity");
      sKeys.put(24, "favTagTabEntity");
      sKeys.put(25, "favVideoColumnEntity");
      sKeys.put(26, "finishedEntity");
      sKeys.put(27, "finishedTitleEntity");
      sKeys.put(28, "fragment");
      sKeys.put(29, "freeCard");
      sKeys.put(30, "handler");
      sKeys.put(31, "hotLivesEntity");
      sKeys.put(32, "imageUri");
      sKeys.put(33, "info");
      sKeys.put(34, "infoData");
      sKeys.put(35, "introData");
      sKeys.put(36, "introductionVm");
      // isLogin is 37; convertBrIdToString(37) returns this exact string, with its capital L.
      sKeys.put(37, "isLogin");
      // isShowBadge (38) and isShowBadges (39) differ by one trailing letter and are two distinct
      // entries.
      sKeys.put(38, "isShowBadge");
      sKeys.put(39, "isShowBadges");
      sKeys.put(40, "isShowCandy");
      sKeys.put(41, "isShowFloating");
      sKeys.put(42, "isSystemCourse");
      // item (43) and itemData (44) sit next to each other in alphabetical order and map from
      // adjacent ids.
      sKeys.put(43, "item");
      sKeys.put(44, "itemData");
      sKeys.put(45, "loadingVm");
      sKeys.put(46, "makePlanEntity");
      sKeys.put(47, "makePlanType");
      sKeys.put(48, "messageSetVm");
      sKeys.put(49, "mineFavContentVm");
      // moreBtnEntity at 50 sits halfway through the table, well after favMoreBtnEntity at 23.
      sKeys.put(50, "moreBtnEntity");
      sKeys.put(51, "moreInfo");
      sKeys.put(52, "objectType");
      sKeys.put(53, "onViewClickListener");
      sKeys.put(54, "pageViewModel");
      sKeys.put(55, "personalInformationVm");
      sKeys.put(56, "position");
      sKeys.put(57, "productEntity");
      sKeys.put(58, "ranking");
      sKeys.put(59, "recommendEntity");
      sKeys.put(60, "resultViewModel");
      sKeys.put(61, "reviewType");
      sKeys.put(62, "searchAdEntity");
      // The search entity names run from 62 to 87 in alphabetical order, one id per name.
      sKeys.put(63, "searchBinaryTreeEntity");
      sKeys.put(64, "searchColumnArticleEntity");
      sKeys.put(65, "searchColumnEntity");
      sKeys.put(66, "searchContentViewModel");
      sKeys.put(67, "searchDailyCollectionEntity");
      sKeys.put(68, "searchDailyVideoEntity");
      sKeys.put(69, "searchExperienceEntity");
      sKeys.put(70, "searchGkNewsEntity");
      sKeys.put(71, "searchHeaderEntity");
      sKeys.put(72, "searchHistoryBean");
      sKeys.put(73, "searchInfoQArticleEntity");
      sKeys.put(74, "searchOpenCourseArticleEntity");
      sKeys.put(75, "searchOpenCourseEntity");
      sKeys.put(76, "searchOpenCourseVideoArticleEntity");
      sKeys.put(77, "searchPathEntity");
      sKeys.put(78, "searchQconCollectionEntity");
      sKeys.put(79, "searchQconPreVideoEntity");
      sKeys.put(80, "searchQconVideoEntity");
      sKeys.put(81, "searchSeriesEntity");
      sKeys.put(82, "searchSubjectEntity");
      sKeys.put(83, "searchTrainingEntity");
      sKeys.put(84, "searchUserEntity");
      sKeys.put(85, "searchVideoColumnArticleEntity");
      sKeys.put(86, "searchVideoColumnEntity");
      sKeys.put(87, "searchVideoOpenCourseEntity");
      sKeys.put(88, "settingVm");
      sKeys.put(89, "signIn");
      sKeys.put(90, "studyBlocksContentEntity");
      sKeys.put(91, "studyUnderLineContentEntity");
      sKeys.put(92, "tagEntity");
      sKeys.put(93, "tips");
      sKeys.put(94, "title");
      sKeys.put(95, "titleTrackEntity");
      // toolBarVm (96), toolbarViewModel (97) and toolbarVm (98) differ only in letter case or
      // length. Each has its own id, and the returned string keeps its exact casing.
      sKeys.put(96, "toolBarVm");
      sKeys.put(97, "toolbarViewModel");
      sKeys.put(98, "toolbarVm");
      sKeys.put(99, "unFinishedPlanEntity");
      sKeys.put(100, "unFinishedTitleEntity");
      sKeys.put(101, "userInfo");
      sKeys.put(102, "userName");
      // viewModel (103) and viewModule (104) differ by two letters; each id returns only its own
      // string.
      sKeys.put(103, "viewModel");
      sKeys.put(104, "viewModule");
      sKeys.put(105, "vipInfoData");
      // vm at 106 is the highest id; convertBrIdToString(107) or any larger id returns null.
      sKeys.put(106, "vm");
    }

    /**
     * The private constructor blocks instantiation from outside this class; the holder exists only
     * for its static table.
     */
    private InnerBrLookup() {}
  }
}
