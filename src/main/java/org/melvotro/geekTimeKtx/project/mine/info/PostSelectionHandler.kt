/*
 * Posts the postList entry at the picked index to the view model's postLiveData.
 */
package org.melvotro.geekTimeKtx.project.mine.info

internal class PostSelectionHandler(private val activity: PersonalInformationActivity) : (Int) -> Unit {

    override fun invoke(it: Int) {
        activity.mPersonalInformationVm.postLiveData.postValue(activity.mPersonalInformationVm.postList.get(it))
    }
}
