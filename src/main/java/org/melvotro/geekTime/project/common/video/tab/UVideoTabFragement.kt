/*
 * Fragment subclass whose only override inflates fragment_uvideo_tab as its view.
 */
package org.melvotro.geekTime.project.common.video.tab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import org.melvotro.geekTime.R

/**
 * U视频Fragment
 */
class UVideoTabFragement : VideoTabFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment host attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_uvideo_tab, container, false)
    }
}
