// Stand-in for com.google.firebase.analytics.ktx (Firebase's Kotlin extensions are not served): the
// `Firebase.analytics` extension property.
package com.google.firebase.analytics.ktx

import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

/** The analytics instance for the app context that FirebaseApp.initializeApp was given. */
val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext)
