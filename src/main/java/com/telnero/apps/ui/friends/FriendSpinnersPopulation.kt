/*
 * Restores a saved friend's location and education choices into the profile screen's spinners, as
 * a suspend lambda. The location steps form a chain: the country found is stored on the activity
 * and then read by the state and city steps, and the stored city feeds the area lookup, so the
 * blocks must stay in this order. Each step is skipped when its saved field is null or empty.
 */
package com.telnero.apps.ui.friends

import com.telnero.apps.models.FriendInformation

// Fills the profile spinners from the friend's saved data, loading each dependent list in turn.
internal class FriendSpinnersPopulation(
    private val friend: FriendInformation,
    private val activity: FriendsProfileActivity
) : suspend () -> Unit {

    override suspend fun invoke() {

        if (!friend.country.isNullOrEmpty()) {
            activity.country = activity.viewModel.countryPopulate(
                friend.country!!,
                activity.viewModel.countriesList()!!,
                activity.binding.contentPersonal.countrySpinner
            )
        }

        // Needs activity.country to be set already, by the step above or earlier, or the !! throws
        // a NullPointerException.
        if (!friend.state.isNullOrEmpty()) {
            activity.state = activity.viewModel.statePopulate(
                activity.viewModel.statesList(activity.country!!.country_code)!!,
                friend.state!!,
                activity.binding.contentPersonal.stateSpinner,
                activity.country!!.id
            )
        }
        if (!friend.city.isNullOrEmpty()) {
            activity.city = activity.viewModel.cityPopulate(
                activity.viewModel.citiesList(0, activity.country!!.country_code)!!, friend.city,
                activity.binding.contentPersonal.citySpinner
            )
        }

        // Needs activity.city from the step above.
        if (!friend.area.isNullOrEmpty()) {
            activity.area = activity.viewModel.areaPopulate(
                activity.viewModel.areaList(activity.city!!.id)!!,
                friend.area!!,
                activity.binding.contentPersonal.areaSpinner
            )
        }

        // The education spinners do not depend on the location chain, and their results are not
        // stored on the activity.
        if (!friend.lastDegree.isNullOrEmpty()) {
            activity.viewModel.degreePopulate(friend.lastDegree!!,activity.binding.contentEducation.acadmicSpinner)
        }
        if (!friend.islamicEduction.isNullOrEmpty()) {
            activity.viewModel.coursePopulate(friend.islamicEduction!!,activity.binding.contentEducation.islamicSpinner)
        }
        if (!friend.currentProgram.isNullOrEmpty()) {
            activity.viewModel.programPopulate(friend.currentProgram!!,activity.binding.contentEducation.degreeSpin)
        }
    }
}
