/*
 * User profile holder, mostly nullable strings, with key, coordinates kept as strings, and
 * createdFriendBy beyond FriendInformation's fields. Unlike there, dateOfBirth is a non-null Long
 * starting at 0, and the six is-flags are non-null Booleans starting at false. A missing value
 * therefore cannot be told apart from 0 or false.
 */
package com.telnero.apps.models

class Profile {
    var id: String? = null
    var key: String? = null
    var name: String? = null
    var mobileNo: String? = null
    var email: String? = null
    var gender: String? = null
    var dateOfBirth: Long = 0
    var area: String? = null
    var city: String? = null
    var state: String? = null
    var country: String? = null
    var countryLocale: String? = null
    var designation: String? = null
    var lastDegree: String? = null
    var islamicEduction: String? = null
    var expertise: String? = null
    var profession: String? = null
    var currentInstitute: String? = null
    var currentProgram: String? = null
    var industry: String? = null
    var latitude: String? = null
    var longitude: String? = null
    var createdFriendBy: String? = null
    var isStudent = false
    var isTeaching = false
    var isAuthority = false
    var isEmployee = false
    var isBusiness = false
    var isEnable = false
}
