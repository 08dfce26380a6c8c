/*
 * Profile data of a friend or user, carried inside FriendResponse. Every property may be null
 * except currentProgram, which starts as an empty string. The five is-flags are nullable Booleans,
 * so LoginActivity tests them with Boolean.TRUE.equals and treats null as not set.
 */
package com.telnero.apps.models

class FriendInformation {
    var id: String? = null
    var name: String? = null
    var mobileNo: String? = null
    var email: String? = null
    var gender: String? = null
    var dateOfBirth: Long? = null
    var area: String? = null
    var city: String? = null
    var state: String? = null
    var country: String? = null
    var lastDegree: String? = null
    var islamicEduction: String? = null
    var expertise: String? = null
    var profession: String? = null
    var currentInstitute: String? = null
    var currentProgram: String = ""
    var industry: String? = null
    var isStudent: Boolean? = null
    var isTeaching: Boolean? = null
    var isAuthority: Boolean? = null
    var isEmployee: Boolean? = null
    var isBusiness: Boolean? = null
}
