/*
 * Stateless object; onHomePressed finishes the Activity passed in and keeps no reference to it.
 */
package com.draveno.magnifier.ui.policy

import android.app.Activity

/**
 * Up (home) item handling of the privacy policy screen: it leaves the screen.
 */
object HomeNavigation {
    fun onHomePressed(activity: Activity) {
        activity.finish()
    }
}
