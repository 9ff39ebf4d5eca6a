package org.melvotro.geekTime;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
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

/**
 * Turns layout tags and internal ids into binding instances and reports the mappers this one
 * depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for internal layout ids 301..335 after checking the view's tag.
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Each case pairs one internal id with exactly one expected tag. The tag string, the binding
    // class and the layout name in the error message must change together, or a valid view will be
    // rejected.
    switch(internalId) {
      case 301: {
        // The constant string is the receiver of equals, so a null tag counts as a mismatch and
        // reaches the throw below rather than raising a NullPointerException. For example, id 304
        // with tag "layout/item_vip_right_0" builds ItemVipRightBindingImpl, while id 304 with any
        // other tag, null included, throws.
        if ("layout/item_user_preference_choice_0".equals(tag)) {
          return new ItemUserPreferenceChoiceBindingImpl(component, view);
        }
        // A known id with a tag that does not match is treated as an error, not a fallback. The
        // caller never gets null from a case, so an id and tag that disagree fail here instead of
        // binding the view with the wrong class.
        throw new IllegalArgumentException("The tag for item_user_preference_choice is invalid. Received: " + tag);
      }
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
      case 304: {
        if ("layout/item_vip_right_0".equals(tag)) {
          return new ItemVipRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_right is invalid. Received: " + tag);
      }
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
      case 317: {
        if ("layout/layout_learn_plant_bottom_0".equals(tag)) {
          return new LayoutLearnPlantBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_learn_plant_bottom is invalid. Received: " + tag);
      }
      case 318: {
        if ("layout/layout_lecture_list_header_0".equals(tag)) {
          return new LayoutLectureListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_lecture_list_header is invalid. Received: " + tag);
      }
      case 319: {
        if ("layout/layout_main_vp_fr_tab_0".equals(tag)) {
          return new LayoutMainVpFrTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_main_vp_fr_tab is invalid. Received: " + tag);
      }
      case 320: {
        if ("layout/layout_make_plan_header_0".equals(tag)) {
          return new LayoutMakePlanHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_make_plan_header is invalid. Received: " + tag);
      }
      case 321: {
        if ("layout/layout_member_vip_info_0".equals(tag)) {
          return new LayoutMemberVipInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_vip_info is invalid. Received: " + tag);
      }
      case 322: {
        if ("layout/layout_mine_course_select_type_pop_0".equals(tag)) {
          return new LayoutMineCourseSelectTypePopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mine_course_select_type_pop is invalid. Received: " + tag);
      }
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
      case 325: {
        if ("layout/layout_plant_detail_0".equals(tag)) {
          return new LayoutPlantDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_plant_detail is invalid. Received: " + tag);
      }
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
      case 330: {
        if ("layout/layout_qualifying_share_card_0".equals(tag)) {
          return new LayoutQualifyingShareCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_qualifying_share_card is invalid. Received: " + tag);
      }
      case 331: {
        if ("layout/layout_title_bar_0".equals(tag)) {
          return new LayoutTitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_bar is invalid. Received: " + tag);
      }
      case 332: {
        if ("layout/pick_ticket_dialog_0".equals(tag)) {
          return new PickTicketDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pick_ticket_dialog is invalid. Received: " + tag);
      }
      case 333: {
        if ("layout/tab_single_text_0".equals(tag)) {
          return new TabSingleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_single_text is invalid. Received: " + tag);
      }
      case 334: {
        if ("layout/title_slide_tab_live_list_0".equals(tag)) {
          return new TitleSlideTabLiveListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_slide_tab_live_list is invalid. Received: " + tag);
      }
      case 335: {
        if ("layout/view_2level_label_0".equals(tag)) {
          return new View2levelLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_2level_label is invalid. Received: " + tag);
      }
      // Only ids outside 301..335 return null. Inside the range the result is either a binding or
      // an exception, never null.
      default:
        return null;
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Exactly one dependency is reported: the base-adapters mapper, created fresh on every call.
    // The list is sized 1 to match, so adding another mapper means adding it here as well.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The stored value for localId is returned unchanged, and no default is substituted here.
    String tmpKey = InnerBrLookup.sKeys.get(localId);
    return tmpKey;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is consulted.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag missing from the map yields 0, the same as a null tag, so callers see 0 for any tag
    // without a layout id. The null check comes before unboxing, because returning a null Integer
    // as int would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the table from tag to layout id that getLayoutId reads.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keyed by tag string, with the layout id as the value. The initial capacity of 335 equals the
     * highest internal id handled in the switch above. It is only a sizing hint and does not cap
     * how many entries the map can hold.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(335);
  }
}
