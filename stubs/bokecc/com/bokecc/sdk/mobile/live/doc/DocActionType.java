// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.doc;

public enum DocActionType {
    DRAW_CHANGE, ANIM_CHANGE, PAGE_CHANGE, FREE_PAGE_CHANGE;
}
