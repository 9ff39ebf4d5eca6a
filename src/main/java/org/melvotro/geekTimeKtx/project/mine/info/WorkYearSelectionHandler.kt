/*
 * Posts the workYearList entry for the picked index to the view model's workYearsLiveData.
 */
package org.melvotro.geekTimeKtx.project.mine.info

internal class WorkYearSelectionHandler(private val activity: PersonalInformationActivity) : (Int) -> Unit {

    override fun invoke(it: Int) {
        activity.mPersonalInformationVm.workYearsLiveData.postValue(activity.mPersonalInformationVm.workYearList.get(it))
    }
}
