package com.draveno.magnifier.data.model

import com.draveno.magnifier.magnifyingglass.R
import h.c.a.d_2
import h.c.a.h.b_2

/**
 * Each default is the first entry of that setting's string-array resource.
 */
object SettingModel : d_2() {
    /* Auto camera */
    var autoCamera by b_2(false, null, false)

    /* One click */
    var oneClickValue by d(a().resources.getStringArray(R.array.one_click_values)[0])

    /* Model focus */
    var modelFocusValue by d(a().resources.getStringArray(R.array.model_focus_values)[0])

    // Preferences file mode (private)
    override fun b(): Int {
        return 0
    }
}
