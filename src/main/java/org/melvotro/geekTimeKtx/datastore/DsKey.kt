package org.melvotro.geekTimeKtx.datastore

/**
 * Groups the key strings as compile-time constants, so renaming one makes values saved under the
 * old string unreachable.
 */
object DsKey {
    /**
     * 用户首选项相关,跟用户相关
     */
    const val DS_KEY_USER_PREFERENCE_PREFIX = "ds_key_user_preference_prefix_"

    /**
     * 笔记解释相关,跟设备相关
     */
    const val DS_KEY_NOTE_EXPLAIN_DIALOG_HAD_SHOW = "ds_key_note_explain_dialog_had_show"

    /**
     * 上次选择的资讯的频道id
     */
    const val DS_KEY_LAST_CHOOSE_INFO_Q_CHANNEL_ID = "ds_key_last_choose_info_q_channel_id"

    /**
     * 上次选择的资讯的标签（父）id
     */
    const val DS_KEY_LAST_CHOOSE_INFO_Q_LABEL_PARENT_ID = "ds_key_last_choose_info_q_label_parent_id"

    /**
     * 上次选择的资讯的标签（子）id
     */
    const val DS_KEY_LAST_CHOOSE_INFO_Q_LABEL_ID = "ds_key_last_choose_info_q_label_id"
}
