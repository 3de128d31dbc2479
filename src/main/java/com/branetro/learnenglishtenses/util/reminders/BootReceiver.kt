/*
 * On the boot-completed broadcast, this gets ReminderHelper from Koin and schedules the reminders
 * again in a main-dispatcher coroutine, keeping the broadcast pending until that work ends.
 */
package com.branetro.learnenglishtenses.util.reminders

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.reminders.ReminderHelper
import app.reminders.scheduleNotificationsCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Alarms do not survive a reboot, so this re-arms every enabled reminder day. ReminderHelper
 * enables it while some day is on; the manifest declares it disabled.
 */
class BootReceiver : BroadcastReceiver(), KoinComponent {

    override fun onReceive(context: Context, intent: Intent) {
        // Any other action is ignored.
        if (intent.action != Intent.ACTION_BOOT_COMPLETED) return
        // goAsync keeps the broadcast alive after onReceive returns. finish in the finally block
        // releases it whether scheduling succeeds or throws.
        val pending = goAsync()
        val helper = get<ReminderHelper>()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                scheduleNotificationsCoroutine(helper)
            } finally {
                pending.finish()
            }
        }
    }
}
