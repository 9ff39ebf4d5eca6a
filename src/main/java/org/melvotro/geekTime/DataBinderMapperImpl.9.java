package org.melvotro.geekTime;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

// Holds a nested lookup table that maps layout resource keys to their layout ids.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * This nested class holds only the lookup table, so the table is built the first time
   * InnerLayoutIdLookup itself is touched, not when the outer mapper class loads. Keep the table
   * in this holder so that loading DataBinderMapperImpl alone does not run the 335 puts.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 335 equals the number of entries put below. With HashMap's default
     * load factor of 0.75, a request for 335 rounds up to a 512-slot table, which resizes only
     * past 384 entries (512 × 0.75 = 384). So all 335 entries fit without a rehash. Adding up to
     * 49 more still needs no resize; beyond that the map grows once, which costs time but does not
     * change any lookup result.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(335);

    static {
      // Every key has the form "layout/" + resource name + "_0", and it maps to the int id of that
      // same resource, autoboxed to Integer. For example, "layout/activity_coupon_0" maps to
      // R.layout.activity_coupon. Matching is exact and case-sensitive, so a key that differs by
      // one character is simply absent. HashMap.get then returns null, and a caller that unboxes
      // the result to int without checking would throw.
      sKeys.put("layout/activity_account_safe_0", R.layout.activity_account_safe);
      sKeys.put("layout/activity_candy_received_result_0", R.layout.activity_candy_received_result);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_column_classify_0", R.layout.activity_column_classify);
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
      sKeys.put("layout/activity_vip_history_0", R.layout.activity_vip_history);
      sKeys.put("layout/customer_service_dialog_0", R.layout.customer_service_dialog);
      sKeys.put("layout/dialog_buy_through_group_0", R.layout.dialog_buy_through_group);
      sKeys.put("layout/dialog_catalogure_0", R.layout.dialog_catalogure);
      sKeys.put("layout/dialog_days_track_0", R.layout.dialog_days_track);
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
      // The "_0" suffix is added even when a name already ends in a digit. For example,
      // fragment_user_preference_choice_1 becomes "layout/fragment_user_preference_choice_1_0",
      // and the key never drops the resource's own "_1".
      sKeys.put("layout/fragment_user_preference_choice_1_0", R.layout.fragment_user_preference_choice_1);
      sKeys.put("layout/fragment_user_preference_choice_2_0", R.layout.fragment_user_preference_choice_2);
      sKeys.put("layout/include_article_detail_tips_buy_p_vip_0", R.layout.include_article_detail_tips_buy_p_vip);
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
      // Keep these two related names distinct. One is item_found_recently_hot_learn1, with no
      // underscore before the 1, and the other is item_found_recently_hot_learn_1_content. The key
      // for each follows its own resource name exactly.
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
      // Keys repeat resource names character for character, including the double underscore here
      // and spellings such as "infomation", "navigaition", "pauch", "coupun", "catalogure" and
      // "lable" elsewhere. Renaming the layout file or the key on its own breaks this pairing, and
      // R.layout only catches the side that refers to the field.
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
      sKeys.put("layout/item_user_preference_choice_0", R.layout.item_user_preference_choice);
      sKeys.put("layout/item_video_learned_list_0", R.layout.item_video_learned_list);
      sKeys.put("layout/item_video_task_list_0", R.layout.item_video_task_list);
      sKeys.put("layout/item_vip_right_0", R.layout.item_vip_right);
      // Resource names may start with a digit after the first underscore, as in layout_1level_opt.
      // Only the R field name and the key string must agree; the key is built the same way as
      // every other entry.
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
      sKeys.put("layout/pick_ticket_dialog_0", R.layout.pick_ticket_dialog);
      sKeys.put("layout/tab_single_text_0", R.layout.tab_single_text);
      sKeys.put("layout/title_slide_tab_live_list_0", R.layout.title_slide_tab_live_list);
      // This is the last entry. When adding a layout, add one line in this same form and raise the
      // capacity above if the total passes 384. Otherwise the 0.75 load factor triggers a resize
      // during class initialization.
      sKeys.put("layout/view_2level_label_0", R.layout.view_2level_label);
    }
  }
}
