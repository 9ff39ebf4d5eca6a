/*
 * Groups five PreferenceModel categories: direction_interest, career_direction, work_year,
 * my_position and learn_goal.
 */
package org.melvotro.geekTime.project.start.login.autologin;

import org.melvotro.geekTime.bean.GkBean;

class PreferenceDataModel extends GkBean {
    PreferenceModel direction_interest;
    PreferenceModel career_direction;
    PreferenceModel work_year;
    PreferenceModel my_position;
    PreferenceModel learn_goal;
}
