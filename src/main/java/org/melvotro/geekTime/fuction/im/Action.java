/*
 * String action names shared by the im package.
 */
package org.melvotro.geekTime.fuction.im;

public interface  Action {
    String ACTION_UP_STUDY_RECORD = "action_up_study_record";
    String ACTION_HEART="action_heart";
    String ACTION_UP_BURY_RECORD="action_up_bury_record";

}
