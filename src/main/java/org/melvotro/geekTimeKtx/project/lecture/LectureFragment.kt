/*
 * Adds Sensors Data analytics tracking to a fragment that has no content of its own: each of four
 * lifecycle and visibility callbacks first runs the framework behaviour, then reports the same
 * event to SensorsDataAutoTrackHelper.
 */
package org.melvotro.geekTimeKtx.project.lecture

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * Each override calls super before tracking, so the helper sees the fragment in its updated state.
 */
class LectureFragment : Fragment() {
    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this,hidden)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        SensorsDataAutoTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this,view,savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this,isVisibleToUser)
    }
}
