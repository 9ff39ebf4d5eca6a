package org.melvotro.geekTime;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

// Static lookup table that maps layout resource IDs to internal binding IDs,
// filled in a static initializer.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Initial capacity 335 equals the number of put calls in the static block, whose values run from
   * 1 to 335. The backing arrays therefore never have to grow while the table is filled. A smaller
   * number would still work, at the cost of regrowing and copying during initialization.
   * SparseIntArray maps int to int directly, so neither keys nor values are boxed.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(335);

  static {
    // Values start at 1, never 0. SparseIntArray.get(key) returns 0 for a key that is absent, so a
    // result of 0 can only mean the layout is not in this table. Keys are R.layout constants,
    // which are assigned when resources are compiled rather than written here. That is why the
    // table is filled at class initialization instead of holding fixed resource numbers. The
    // static block runs once, and class initialization finishes before any other thread can use
    // the class, so readers never see a half-filled table. SparseIntArray keeps its keys sorted
    // and finds them by binary search, so the order of these calls does not affect lookups. With
    // 335 keys, a lookup takes at most 9 comparisons, since 2^9 = 512 is at least 335.
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.activity_account_safe, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.activity_candy_received_result, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.activity_change_password, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.activity_column_classify, 4);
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
    // Entries are numbered by layout name in character order, not grouped by kind. This
    // customer_service_dialog entry sits between the activity_ and dialog_ entries for that
    // reason. A new layout inserted at its sorted position would shift the value of every later
    // entry by one. Anything that relies on these numbers has to change with them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.customer_service_dialog, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.dialog_buy_through_group, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.dialog_catalogure, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.dialog_days_track, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.dialog_delete_plan, 50);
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
    // fr_child_lecture sorts ahead of every fragment_ name. The two names first differ at their
    // third character, and '_' (0x5F) comes before 'a' (0x61).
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.fragment_mine_kt, 100);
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
    // The _1 and _2 layouts are distinct resources with distinct keys. If two put calls used the
    // same key, the later value would replace the earlier one. The table would then hold 334
    // entries and one number would map to nothing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.fragment_user_preference_choice_1, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.fragment_user_preference_choice_2, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.include_article_detail_tips_buy_p_vip, 117);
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_data_empty, 150);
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
    // hot_learn1 comes before hot_learn_1_content because '1' (0x31) sorts before '_' (0x5F). The
    // numbering follows plain character order, not a natural or word-wise order.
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_member_combo_type, 200);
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_search_all, 250);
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
    // The double underscore in item_study__track_more_btn puts it ahead of item_study_banner,
    // because '_' (0x5F) sorts before 'b' (0x62). The key is the R.layout field exactly as
    // spelled, so renaming the layout changes both the field and its position in this list.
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_user_job_info_set, 300);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_user_preference_choice, 301);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_video_learned_list, 302);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_video_task_list, 303);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.item_vip_right, 304);
    // Names starting with a digit after the layout_ prefix come first: '1' < '2' < 'b'. That is
    // why layout_1level_opt and layout_2level_opt take 305 and 306.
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
    // Last entry. Its value, 335, is also the entry count and the capacity on the field
    // declaration. The three stay equal only if the capacity is raised whenever entries are added.
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.melvotro.geekTime.R.layout.view_2level_label, 335);
  }
}
