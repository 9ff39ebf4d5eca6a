// Stand-in for the Tencent TRTC engine, which no registry serves: only the members this app calls.
// SKELETON: type only
package com.tencent.trtc;

public class TRTCCloud {
}
