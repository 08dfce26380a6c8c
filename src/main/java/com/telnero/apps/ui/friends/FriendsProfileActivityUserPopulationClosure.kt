package com.telnero.apps.ui.friends

import com.telnero.apps.models.FriendInformation

// Fills the profile spinners from the friend's saved data, loading each dependent list in turn.
internal class FriendsProfileActivityUserPopulationClosure(
    private val friend: FriendInformation,
    private val f: FriendsProfileActivity
) : suspend () -> Unit {

    override suspend fun invoke() {

        if (!friend.country.isNullOrEmpty()) {
            f.country = f.viewModel.countryPopulate(
                friend.country!!,
                f.viewModel.countriesList()!!,
                f.binding.contentPersonal.countrySpinner
            )
        }

        if (!friend.state.isNullOrEmpty()) {
            f.state = f.viewModel.statePopulate(
                f.viewModel.statesList(f.country!!.country_code)!!,
                friend.state!!,
                f.binding.contentPersonal.stateSpinner,
                f.country!!.id
            )
        }
        if (!friend.city.isNullOrEmpty()) {
            f.city = f.viewModel.cityPopulate(
                f.viewModel.citiesList(0, f.country!!.country_code)!!, friend.city,
                f.binding.contentPersonal.citySpinner
            )
        }

        if (!friend.area.isNullOrEmpty()) {
            f.area = f.viewModel.areaPopulate(
                f.viewModel.areaList(f.city!!.id)!!,
                friend.area!!,
                f.binding.contentPersonal.areaSpinner
            )
        }

        if (!friend.lastDegree.isNullOrEmpty()) {
            f.viewModel.degreePopulate(friend.lastDegree!!,f.binding.contentEducation.acadmicSpinner)
        }
        if (!friend.islamicEduction.isNullOrEmpty()) {
            f.viewModel.coursePopulate(friend.islamicEduction!!,f.binding.contentEducation.islamicSpinner)
        }
        if (!friend.currentProgram.isNullOrEmpty()) {
            f.viewModel.programPopulate(friend.currentProgram!!,f.binding.contentEducation.degreeSpin)
        }
    }
}
