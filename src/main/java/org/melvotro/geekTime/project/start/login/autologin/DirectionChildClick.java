/*
 * Defers a click on a direction's child entry: the constructor captures the fragment and five
 * models, and run hands them unchanged to the static PortrainFragment.onSubItemClicked.
 */
package org.melvotro.geekTime.project.start.login.autologin;

import java.util.List;

/**
 * Click on an entry of a direction's children: runs PortrainFragment.onSubItemClicked.
 */
class DirectionChildClick implements EventCall {
    private final PortrainFragment fragment;
    private final PortraitSubModel item;
    /**
     * The list reference is kept, not a copy, so run sees any changes made to it after
     * construction.
     */
    private final List<PortraitSubModel> childArr;
    private final PortraitBgModel bgItem;
    private final PortraitAddModel addItem;
    private final PortraitItemModel interestItem;

    DirectionChildClick(PortrainFragment fragment, PortraitSubModel item, List<PortraitSubModel> childArr,
                        PortraitBgModel bgItem, PortraitAddModel addItem, PortraitItemModel interestItem) {
        this.fragment = fragment;
        this.item = item;
        this.childArr = childArr;
        this.bgItem = bgItem;
        this.addItem = addItem;
        this.interestItem = interestItem;
    }

    @Override
    public void run() {
        PortrainFragment.onSubItemClicked(fragment, item, childArr, bgItem, addItem, interestItem);
    }
}
