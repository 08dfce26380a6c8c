package com.telnero.apps.models

// GET information?mobileNo= answers the same record whether a friend or the user is looked up
typealias UserResponse = FriendResponse
