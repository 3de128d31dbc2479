/*
 * Checks the action against the reminder_action string, gets SentenceRepository from Koin and runs
 * ReminderNotifier in a main-dispatcher coroutine. The pending broadcast is released when that
 * coroutine ends.
 */
package com.branetro.learnenglishtenses.util.reminders

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.reminders.ReminderNotifier
import app.sentence2.SentenceRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Receives the weekly reminder alarms set by ReminderHelper and posts the quiz reminder
 * notification.
 */
class ReminderReceiver : BroadcastReceiver(), KoinComponent {

    override fun onReceive(context: Context, intent: Intent) {
        // An intent with any other action is ignored, so only intents carrying that action post
        // anything.
        if (intent.action != context.getString(com.branetro.learnenglishtenses.R.string.reminder_action)) return
        // The sentence is read off the main thread, so the broadcast is kept alive until the
        // notification is posted.
        val pending = goAsync()
        val repository = get<SentenceRepository>()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                ReminderNotifier(context.applicationContext, repository)(this)
            } finally {
                // finish runs even if the notifier throws, so the pending broadcast is always
                // released.
                pending.finish()
            }
        }
    }
}
