/*
 * Shows a one-time tip dialog anchored under a playing icon. The icon and all its ancestors must
 * be visible, and the stored flag must still be true. After 100 ms the icon's size and screen
 * position are read, and the dialog is sized and placed against a 375-wide design. It is shown
 * unless one tagged Float_Tip already exists, and the flag is cleared only after a dialog is
 * shown.
 */
package org.melvotro.geekTimeKtx.framework.mvvm.helper

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import com.core.app.BaseApplication
import com.core.log.PrintLog
import com.core.util.DisplayUtil
import com.core.util.SPUtil
import com.smallelement.dialog.BasePowfullDialog
import org.melvotro.geekTime.R
import org.melvotro.geekTime.bury.suspend.ClickFloatingPlayerClosePopup
import org.melvotro.geekTime.fuction.audioplayer.AudioForground
import org.melvotro.geekTime.fuction.floatWindow.FloatManager

object AudioTipsDialogHelper {
    /**
     * Walks up the parent chain while parents are ViewGroups and stops at the first parent that is
     * not one, such as the view root.
     */
    private fun visibleAll(ivPlaying: ImageView?): Boolean {
        ivPlaying?: return false
        if (ivPlaying.visibility!= View.VISIBLE) return false
        var parent: ViewParent? = ivPlaying.parent
        while (parent is ViewGroup){
            if (parent.visibility != View.VISIBLE){
                return false
            }
            parent = parent.parent
        }
        return true
    }
    /**
     * The lock covers only the checks and the posting; the delayed body runs later, outside it.
     */
    @Synchronized
    fun tryShowAudioTipsDialog(
        context: Context,
        ivPlaying: ImageView,
        fragmentManager: FragmentManager
    ) {
         if (!visibleAll(ivPlaying)) return
         val isShow = SPUtil.get(context, "is_first_show_playing_icon", true) as Boolean
        if (!isShow) return
        // The delay gives the icon time to be measured and placed before its size and location are
        // read.
        ivPlaying.postDelayed({
            val width: Int = ivPlaying.measuredWidth
            val height: Int = ivPlaying.measuredHeight
            val position = intArrayOf(0, 0)
            ivPlaying.getLocationOnScreen(position)
            val ivX = position[0]
            val ivY = position[1]
            val screenWidth = DisplayUtil.getScreenWidth(context)
            // Width is 290.5/375 of the screen plus one: on a 1080 px screen, 836.64 truncates to
            // 836, so dW is 837.
            val dW: Int = (screenWidth * 290.5 / 375).toInt() + 1
            // With ivX 900, width 60 and a 1080 px screen, ofX is 900 + 30 - 837 + 74 + 1 = 168.
            val ofX: Int = (ivX + width / 2) - dW + (26 * 1f * screenWidth / 375).toInt() + 1
            val ofY: Int = ivY + height + 10
            val offsetXY = intArrayOf(ofX, ofY)

            PrintLog.i("tryShowTipPopOnPlaying","AudioTipsDialogHelper getLocationInWindow()  ivW=$width,ivH=$height ,ivX=$ivX,ivY=$ivY ,dW=$dW ,ofX=$ofX,ofY=$ofY")
            // An unmeasured icon, or one at the left edge, gets no dialog; the flag stays true, so
            // a later call can try again.
            if (width <= 0 || ivX <= 0 ) {
                return@postDelayed
            }

            if (fragmentManager.findFragmentByTag("Float_Tip") != null) return@postDelayed
            val playerRightIcon: BasePowfullDialog = BasePowfullDialog.Builder(
                R.layout.pop_player_right_icon_playing, context, fragmentManager
            )
                .setDialogTag("Float_Tip")
                .setIsNeedMask(true)
                .setGravity(Gravity.TOP or Gravity.LEFT)
                .setOffsetXY(offsetXY)
                .setDialogWidth(dW)
                .builder()
            // Both buttons change the floating player, refresh the audio icon, store
            // close_float_player_close and report which button was pressed.
            playerRightIcon.setViewOnClickListener(R.id.tv_btn_back_continue) {
                FloatManager.getInstance().playPlayer()
                AudioForground.notifyAudioIconStatus()
                SPUtil.put(context, "close_float_player_close", false)
                ClickFloatingPlayerClosePopup.getInstance(BaseApplication.getContext())
                    .put("button_name", "继续播放").report()
            }.setViewOnClickListener(R.id.tv_btn_stop) {
                FloatManager.getInstance().pausePlayer()
                AudioForground.notifyAudioIconStatus()
                SPUtil.put(context, "close_float_player_close", true)
                ClickFloatingPlayerClosePopup.getInstance(BaseApplication.getContext())
                    .put("button_name", "停止播放").report()
            }.showDialog()
            SPUtil.put(context, "is_first_show_playing_icon", false)
        }, 100)
    }
}
