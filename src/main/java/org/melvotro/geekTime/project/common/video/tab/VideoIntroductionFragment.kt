/*
 * Inflates fragment_video_introduction and hands its DWebView to a callback the host registers,
 * reporting visibility, pause and resume to Tracker. The callback must be set through webViewCall
 * before onViewCreated runs, because it is only called there. It then runs once for each created
 * view, and only if the layout holds a view with id dv_digest_leave_msg.
 */
package org.melvotro.geekTime.project.common.video.tab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.bytedance.applog.tracker.Tracker

import org.melvotro.geekTime.R
import wendu.dsbridge.DWebView

class VideoIntroductionFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_video_introduction, container, false)
    }

    /**
     * Kept until the view is created. Setting it after onViewCreated does not call it for the
     * current view.
     */
    private var call: ((DWebView) -> Unit)? = null
    private var webView: DWebView? = null

    fun webViewCall(c: (DWebView) -> Unit) {
        call = c
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        Tracker.setUserVisibleHint(this, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        Tracker.onHiddenChanged(this, hidden)
        super.onHiddenChanged(hidden)
    }

    override fun onPause() {
        Tracker.onPause(this)
        super.onPause()
    }

    override fun onResume() {
        Tracker.onResume(this)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The nullable lookup means a layout without this id leaves webView null, and the callback
        // is skipped.
        webView = view.findViewById<DWebView?>(R.id.dv_digest_leave_msg)
        if (webView != null) {
            call?.invoke(webView!!)
        }
    }
}
