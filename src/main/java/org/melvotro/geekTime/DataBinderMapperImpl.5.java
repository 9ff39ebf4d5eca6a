package org.melvotro.geekTime;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps data-binding layout ids to their generated binding classes. Each id belongs to exactly one
 * layout file, and the view passed in must carry that layout's root tag. A known id with the wrong
 * tag is treated as a caller error, not as an unknown id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Creates the binding for layout ids 151 to 200, checking that the view's tag
   * matches the expected layout; returns null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The ids in this block run without gaps from 151 to 200, one case per layout. Each case
    // either returns or throws, so none can fall into the next. When adding or moving a layout,
    // the case number, the tag string and the binding class must change together. If the number
    // points at one layout and the tag names another, inflating that layout always throws.
    switch(internalId) {
          case 151: {
        // The literal is on the left of equals so that a view with no tag yields false instead of
        // a NullPointerException. A null tag then reaches the throw below, and the message reads
        // "Received: null". Only the "_0" form of each tag is accepted, so a root view tagged with
        // any other suffix is rejected for this id.
        if ("layout/item_data_empty_dark_0".equals(tag)) {
          // A new binding instance is built on every call; nothing is cached or reused here.
          return new ItemDataEmptyDarkBindingImpl(component, view);
        }
        // The text between "layout/" and "_0" in the tag is the layout file name, and the message
        // repeats that name so a mismatch can be traced to the file. Throwing here rather than
        // returning null keeps a wrong tag distinct from an id this method does not handle.
        throw new IllegalArgumentException("The tag for item_data_empty_dark is invalid. Received: " + tag);
      }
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
          case 163: {
        if ("layout/item_fav_more_btn_0".equals(tag)) {
          return new ItemFavMoreBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fav_more_btn is invalid. Received: " + tag);
      }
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
          case 171: {
        if ("layout/item_footer_mine_course_list_0".equals(tag)) {
          return new ItemFooterMineCourseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_footer_mine_course_list is invalid. Received: " + tag);
      }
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
          case 177: {
        if ("layout/item_found_recently_hot_learn1_0".equals(tag)) {
          return new ItemFoundRecentlyHotLearn1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_found_recently_hot_learn1 is invalid. Received: " + tag);
      }
          case 178: {
        // The tag string follows the layout file name, not the class name. This layout is
        // item_found_recently_hot_learn_1_content, while its neighbour at 177 is
        // item_found_recently_hot_learn1, yet both classes spell the segment Learn1. Building the
        // tag from the class name would give the wrong string here and make every inflation of
        // this layout throw.
        if ("layout/item_found_recently_hot_learn_1_content_0".equals(tag)) {
          return new ItemFoundRecentlyHotLearn1ContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_found_recently_hot_learn_1_content is invalid. Received: " + tag);
      }
          case 179: {
        if ("layout/item_found_recently_publish1_0".equals(tag)) {
          return new ItemFoundRecentlyPublish1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_found_recently_publish1 is invalid. Received: " + tag);
      }
          case 180: {
        // Tag strings such as "recommen" here and "coupun" at 158 must match the layout file name
        // character for character. Editing the string without renaming the file breaks the match.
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
          case 193: {
        if ("layout/item_live_back_header_0".equals(tag)) {
          return new ItemLiveBackHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_back_header is invalid. Received: " + tag);
      }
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
          case 198: {
        if ("layout/item_live_replay_detail_video_dots_subsection_0".equals(tag)) {
          return new ItemLiveReplayDetailVideoDotsSubsectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_replay_detail_video_dots_subsection is invalid. Received: " + tag);
      }
          case 199: {
        if ("layout/item_make_store_tag_0".equals(tag)) {
          return new ItemMakeStoreTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_make_store_tag is invalid. Received: " + tag);
      }
          case 200: {
        if ("layout/item_member_combo_type_0".equals(tag)) {
          return new ItemMemberComboTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_combo_type is invalid. Received: " + tag);
      }
    }
    // Reached for any id outside 151 to 200, including zero and negative ids. Returning null
    // instead of throwing lets a caller tell "not in this block" apart from the tag failures
    // above.
    return null;
  }

}
