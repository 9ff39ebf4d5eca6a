package org.melvotro.geekTime;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Turns an integer layout id, the root view and its tag into the binding object for that layout.
 * The shown method covers the 251 to 300 block. A binding is only built when the tag the view
 * carries agrees with the id it was looked up by, so a view that is wrong for its id fails with an
 * exception instead of being bound.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /*
   * Picks a binding implementation for a layout id in the range 251 to 300,
   * checking the layout tag first and returning null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // An id from 251 to 300 with the matching tag returns a new binding. An id in that range with
    // any other tag, null included, throws IllegalArgumentException. Any other id skips the switch
    // and reaches the null return. Every case ends in a return or a throw, so no case falls
    // through into the next, and the braces only scope each block.
    switch(internalId) {
          // The ids follow the alphabetical order of the layout names, one per layout, with no
          // gaps from 251 to 300, which is fifty layouts. The id number, the tag string and the
          // binding class in a case belong together and must be changed together. The id picks the
          // case, the tag is checked against it, and the class is what gets built.
          case  251: {
            // Calling equals on the string literal rather than on tag means a null tag cannot
            // raise NullPointerException. It simply fails the match and reaches the throw. The
            // whole tag must match: "layout/", then the layout name, then "_0". The id alone is
            // not enough; the view must carry this exact tag.
            if ("layout/item_search_associate_block_0".equals(tag)) {
              return new ItemSearchAssociateBlockBindingImpl(component, view);
            }
            // The message joins the tag as received. A null tag prints as "null", and a tag from
            // another layout prints that layout's name. Either way the message shows which layout
            // the view really came from, or that it had no tag.
            throw new IllegalArgumentException("The tag for item_search_associate_block is invalid. Received: " + tag);
          }
          // Layout names that are prefixes of one another still get their own ids and exact tags.
          // item_search_associate_block (251) and item_search_associate_block_list_content (252)
          // never accept each other's tag, because equals compares whole strings, not prefixes.
          // The same holds for item_search_column (256) and item_search_column_article (257).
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
          case  263: {
            if ("layout/item_search_header_0".equals(tag)) {
              return new ItemSearchHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_search_header is invalid. Received: " + tag);
          }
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
          case  268: {
            if ("layout/item_search_line_0".equals(tag)) {
              return new ItemSearchLineBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_search_line is invalid. Received: " + tag);
          }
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
          case  280: {
            if ("layout/item_search_user_0".equals(tag)) {
              return new ItemSearchUserBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_search_user is invalid. Received: " + tag);
          }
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
          case  283: {
            if ("layout/item_search_video_open_course_0".equals(tag)) {
              return new ItemSearchVideoOpenCourseBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_search_video_open_course is invalid. Received: " + tag);
          }
          case  284: {
            if ("layout/item_start_learning_0".equals(tag)) {
              return new ItemStartLearningBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_start_learning is invalid. Received: " + tag);
          }
          case  285: {
            if ("layout/item_store_tag_0".equals(tag)) {
              return new ItemStoreTagBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_store_tag is invalid. Received: " + tag);
          }
          // The tag here has a double underscore between "study" and "track", but the class name
          // has none. The tag is compared in full, so it must stay exactly as written. Changing it
          // to a single underscore would make every view of this layout fail the check and throw.
          // The double underscore is also why this entry sorts before item_study_banner: '_'
          // (0x5F) comes before 'b' (0x62).
          case  286: {
            if ("layout/item_study__track_more_btn_0".equals(tag)) {
              return new ItemStudyTrackMoreBtnBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_study__track_more_btn is invalid. Received: " + tag);
          }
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
          case  291: {
            if ("layout/item_study_card_0".equals(tag)) {
              return new ItemStudyCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_study_card is invalid. Received: " + tag);
          }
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
          case  294: {
            if ("layout/item_study_hot_underline_0".equals(tag)) {
              return new ItemStudyHotUnderlineBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_study_hot_underline is invalid. Received: " + tag);
          }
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
          case  300: {
            if ("layout/item_user_job_info_set_0".equals(tag)) {
              return new ItemUserJobInfoSetBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_user_job_info_set is invalid. Received: " + tag);
          }
      }
      // Null here only means the id is outside 251 to 300. A wrong tag never ends up here, because
      // inside the range a mismatch always throws. So null and the exception report two different
      // problems: an unknown id versus a view whose tag does not belong to the id it was looked up
      // with.
      return null;
  }

}
