/*
 * Keeps three user settings in a private Kotpref preferences file, with the two string defaults
 * taken from the first entry of resource arrays. Kotpref.init must run before this object is first
 * used.
 */
package com.draveno.magnifier.data.model

import android.content.Context
import com.draveno.magnifier.magnifyingglass.R
import com.chibatching.kotpref.KotprefModel

object SettingModel : KotprefModel() {
    /* Auto camera */
    var autoCamera2 by booleanPref(false, null, false)

    /* One click */
    var oneClickSetting by stringPref(context.resources.getStringArray(R.array.one_click_values)[0])

    /* Model focus */
    var modelFocusSetting by stringPref(context.resources.getStringArray(R.array.model_focus_values)[0])

    // Preferences file mode (private)
    override val kotprefMode: Int get() {
        return Context.MODE_PRIVATE
    }
}
