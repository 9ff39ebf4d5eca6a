package org.melvotro.geekTime.fuction.vp;

import com.vp.core.listener.SampleVideoAllCallBack;

/**
 * The app's base for the player call-backs of its video screens; each screen overrides the events it needs.
 */
public class SampleVideoCallBack extends SampleVideoAllCallBack {
}
