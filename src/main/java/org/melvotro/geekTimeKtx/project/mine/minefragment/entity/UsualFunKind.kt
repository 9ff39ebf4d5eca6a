/*
 * Lists the kinds of usual-function rows on the mine page, each pairing an icon resource with a
 * title. UsualFunItemEntity switches on these constants to pick the subtitle, the tips and the
 * visibility.
 */
package org.melvotro.geekTimeKtx.project.mine.minefragment.entity

import org.melvotro.geekTime.R
import org.melvotro.geekTimeKtx.framework.extension.getString

/**
 *    常用功能 列表UI model
 */
enum class UsualFunKind (val imgResId:Int, val title:String){

    /**
     * Each title is resolved through getString only once, when the enum class is first
     * initialised. After that it keeps the text it got then, even if the resources would later
     * resolve differently.
     */
    NOTE(R.drawable.ic_mine_note,getString(R.string.mine_usual_fun_note)),

    LEAVE_MSG(R.mipmap.ic_mine_leave_message,getString(R.string.mine_usual_fun_leave_msg)),

    STORE(R.drawable.ic_mine_store,getString(R.string.mine_usual_fun_store)),

    DOWNLOAD(R.drawable.ic_mine_download,getString(R.string.mine_usual_fun_download)),

    ACCOUNT(R.mipmap.ic_mine_account,getString(R.string.mine_usual_fun_account)),

    COUPON(R.mipmap.ic_mine_gift,getString(R.string.mine_usual_fun_coupon)),

    ORDER(R.mipmap.ic_mine_order_new,getString(R.string.mine_usual_fun_order)),

    VIP(R.mipmap.ic_mine_vip,getString(R.string.mine_usual_fun_vip)),

    EXCHANGE_CENTER(R.mipmap.ic_mine_exchange,getString(R.string.mine_usual_fun_exchange_center)),

    GROUP_BUY(R.mipmap.ic_mine_group,getString(R.string.mine_usual_fun_groupBuy)),

    @Suppress("SpellCheckingInspection")
    GIVE_LESSON(R.mipmap.ic_mine_course_give,getString(R.string.mine_usual_fun_give_lesson)),

    FEEDBACK_HELP(R.mipmap.ic_mine_help,getString(R.string.mine_usual_fun_feedback_help)),

    /**
     * Shares its icon with LEAVE_MSG, so the two rows differ only by title. This row is shown only
     * when logged in with replies allowed.
     */
    LEAVE_MSG_ANSWER(R.mipmap.ic_mine_leave_message,getString(R.string.mine_usual_fun_leave_msg_answer)),

    CREDENTIALS(R.drawable.ic_mine_credentials_in,getString(R.string.mine_usual_fun_credentials)),

    SUPER_VIP(R.drawable.ic_mine_super_vip,getString(R.string.mine_usual_fun_super_vip)),

    YEAR_VIP(R.mipmap.ic_mine_year_vip,getString(R.string.mine_usual_fun_year_vip)),

    /**
     * Declaration order sets each constant's ordinal and the order of values(), so moving a
     * constant changes both.
     */
    AI_TIP(R.mipmap.ic_mine_ai_tip,getString(R.string.mine_usual_fun_ai_tip))
    ;
}
