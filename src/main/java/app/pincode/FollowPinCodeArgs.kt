package app.pincode

/** The follow pin code screen's arguments under the name the fragment uses. */
typealias FollowPinCodeArgs = FollowPinCodeFragmentArgs
