// Stand-in for com.google.firebase.ktx.Firebase (Firebase's Kotlin extensions are not served): the
// object the Kotlin extension properties such as Firebase.analytics hang on.
package com.google.firebase.ktx

object Firebase
