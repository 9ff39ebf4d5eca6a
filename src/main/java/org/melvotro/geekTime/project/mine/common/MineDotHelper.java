/*
 * Decides whether each red dot on the mine screen should show, and records when the user has acted
 * on one, keeping every flag in SPUtil preferences. The coupon, student and service-number dots
 * use keys prefixed with the user id, so each account has its own flags. The share dot uses one
 * key for the whole device. Every method first gives up, returning false or doing nothing, if
 * BaseApplication has no Context. Each userValidClick method writes the value that makes its
 * matching isShow check return false, and isShowMineTabDotByItem combines the four checks for the
 * tab dot.
 */
package org.melvotro.geekTime.project.mine.common;

import android.content.Context;

import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.util.SPUtil;
import com.core.util.strformat.TimeFromatUtil;

import org.melvotro.geekTime.bean.project.mine.MineDataResult;
import org.melvotro.geekTime.framework.application.AppFunction;

public class MineDotHelper {

    /**
     * 是否需要显示优惠券相关的红点 true表示需要显示
     */
    public static boolean isShowCouponDot(){
        Context mContext = BaseApplication.getContext();
        if (mContext == null){
            return false;
        }
        /*
         * 未登录 隐藏
         */
        if (!BaseFunction.isLogin(mContext)) {
            return false;
        }
        MineDataResult mData = AppFunction.getMineData();
        if (mData == null) {
            return false;
        }
        if (!mData.hasCurrentDayTiredCoupon()){
            return false;
        }
        String userId = BaseFunction.getUserId(mContext);
        // SPUtil.get returns Object, so the default must be the long 0L for the cast to Long to
        // match the System.currentTimeMillis() value that userValidClickCouponDot stores.
        long timeLong = (Long) SPUtil.get(mContext, userId+"_mine_friends_dot", 0L);
        return !TimeFromatUtil.isToday(timeLong);
    }

    /**
     * 是否需要显示分享给好友相关的红点 true表示需要显示
     */
    public static boolean isShowFriendsDot(){
        Context mContext = BaseApplication.getContext();
        if (mContext == null){
            return false;
        }
        boolean isClickDot = (boolean) SPUtil.get(mContext, "mine_friends_dot", false);
        return !isClickDot;
    }

    /**
     * 是否需要显示我的 tab 上的红点
     */
    public static boolean isShowMineTabDotByItem(){
        Context mContext = BaseApplication.getContext();
        if (mContext == null){
            return false;
        }

        // All four checks are evaluated into locals before the OR, so each one runs on every call
        // even when an earlier one is already true.
        boolean isShowStudentDot = isShowStudentDot();
        boolean isShowWxServerNumberDot = isShowWxServerNumberDot();
        boolean isShowFriendsDot = isShowFriendsDot();
        boolean isShowCouponDot = isShowCouponDot();
        return isShowStudentDot || isShowWxServerNumberDot || isShowFriendsDot || isShowCouponDot;
    }

    /**
     * 是否需要显示学生认证相关的红点 true表示需要显示
     */
    public static boolean isShowStudentDot(){
        Context mContext = BaseApplication.getContext();
        if (mContext == null){
            return false;
        }
        /*
         * 未登录  显示
         */
        if (!BaseFunction.isLogin(mContext)) {
            return true;
        }
        String userId = BaseFunction.getUserId(mContext);
        boolean isClickDot = (boolean) SPUtil.get(mContext, userId+"_student_certification_dot", false);
        return !isClickDot;
    }

    /**
     * 是否需要显示公众号相关的红点 true表示需要显示
     */
    public static boolean isShowWxServerNumberDot(){
        Context mContext = BaseApplication.getContext();
        if (mContext == null){
            return false;
        }

        /*
         * 小米渠道 不显示公众号
         */
        if(AppFunction.isMiChannel(mContext)){
            return false;
        }

        /*
         * 未登录  显示
         */
        if (!BaseFunction.isLogin(mContext)) {
            return true;
        }
        String userId = BaseFunction.getUserId(mContext);
        boolean isClickDot = (boolean) SPUtil.get(mContext, userId+"_wx_service_number_dot", false);
        return !isClickDot;
    }


    /**
     * 用户实际点击了 优惠券
     */
    public static void userValidClickCouponDot(){
        Context mContext = BaseApplication.getContext();
        if (mContext == null){
            return;
        }
        if (!BaseFunction.isLogin(mContext)) {
            return;
        }
        String userId = BaseFunction.getUserId(mContext);
        SPUtil.put(mContext, userId+"_mine_friends_dot",System.currentTimeMillis());
    }


    /**
     * 用户实际点击了 分享
     */
    public static void userValidClickFriendsDot(){
        Context mContext = BaseApplication.getContext();
        if (mContext == null){
            return;
        }
        SPUtil.put(mContext, "mine_friends_dot", true);
    }


    /**
     * 用户实际点击了 学生认证
     */
    public static void userValidClickStudentDot(){
        Context mContext = BaseApplication.getContext();
        if (mContext == null){
            return;
        }
        /*
         * 未登录
         */
        if (!BaseFunction.isLogin(mContext)) {
            return;
        }
        String userId = BaseFunction.getUserId(mContext);
        SPUtil.put(mContext, userId+"_student_certification_dot", true);
    }


    /**
     * 用户实际点击了 公众号
     */
    public static void userValidClickWxServerNumberDot(){
        Context mContext = BaseApplication.getContext();
        if (mContext == null){
            return;
        }

        /*
         * 小米渠道 不显示公众号
         */
        if(AppFunction.isMiChannel(mContext)){
            return;
        }

        /*
         * 未登录
         */
        if (!BaseFunction.isLogin(mContext)) {
            return;
        }
        String userId = BaseFunction.getUserId(mContext);
        SPUtil.put(mContext, userId+"_wx_service_number_dot", true);
    }
}
