/*
 * Defers a click on a work-years entry by capturing the fragment, the entry and its surrounding
 * models, then passing them as they are to PortrainFragment.onWorkItemClicked when run is called.
 */
package org.melvotro.geekTime.project.start.login.autologin;

import java.util.List;

/**
 * Click on a work-years entry: runs PortrainFragment.onWorkItemClicked with what the entry was
 * built from.
 */
class WorkItemClick implements EventCall {
    private final PortrainFragment fragment;
    private final PortraitItemModel item;
    private final PreferenceItemModel preferenceItem;
    private final List<PortraitItemModel> workArr;
    private final PortraitHeaderModel workHeader;
    private final PreferenceDataModel data;
    /**
     * workSize is a count fixed at construction; it does not follow later changes to the size of
     * workArr.
     */
    private final int workSize;

    WorkItemClick(PortrainFragment fragment, PortraitItemModel item, PreferenceItemModel preferenceItem,
                  List<PortraitItemModel> workArr, PortraitHeaderModel workHeader, PreferenceDataModel data, int workSize) {
        this.fragment = fragment;
        this.item = item;
        this.preferenceItem = preferenceItem;
        this.workArr = workArr;
        this.workHeader = workHeader;
        this.data = data;
        this.workSize = workSize;
    }

    @Override
    public void run() {
        PortrainFragment.onWorkItemClicked(fragment, item, preferenceItem, workArr, workHeader, data, workSize);
    }
}
