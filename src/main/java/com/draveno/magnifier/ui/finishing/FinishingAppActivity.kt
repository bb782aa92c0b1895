/*
 * Shows a closing screen for three seconds, then finishes every activity in the task and kills the
 * process. Pressing back does the same at once.
 */
package com.draveno.magnifier.ui.finishing

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Process
import com.draveno.magnifier.magnifyingglass.R
import androidx.appcompat.app.AppCompatActivity

class FinishingAppActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_finishing_app)

        // The timer runs 3000 ms with 1000 ms ticks. Only onFinish acts, after about three
        // seconds.
        object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                finishAffinity()
                // Killing the process after finishAffinity ends the app process itself, not just
                // its activities.
                Process.killProcess(Process.myPid())
            }
        }.start()
    }

    override fun onBackPressed() {
        finishAffinity()
        Process.killProcess(Process.myPid())
    }
}
