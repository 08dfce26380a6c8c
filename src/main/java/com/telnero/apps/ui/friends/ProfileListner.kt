/*
 * Receives chosen location records and education names, a birth date string and a refresh signal;
 * the factory hands an implementation to FriendsProfileViewModel.
 */
package com.telnero.apps.ui.friends

import com.telnero.apps.models.Area
import com.telnero.apps.models.City
import com.telnero.apps.models.Country
import com.telnero.apps.models.State

interface ProfileListner {
    fun getCountryRecord(country: Country)

    fun getStateRecord(state: State)

    fun getCityRecord(city: City)

    fun getAreaRecord(area: Area)

    fun getAcademicRecord(academicName: String)
    fun getDegreeRecord(degreeName: String)
    fun getIslamicDegree(islamicEdu: String)
    fun refreshField()
    fun setBirthDate (date: String)

}
