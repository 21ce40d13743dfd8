/*
 * Runs once per process before any activity: Prefs gets the application context, then every
 * notification type gets a high-importance channel named after its enum constant.
 */
package com.jalrevio.core

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import com.jalrevio.core.utils.Prefs
import com.jalrevio.firebase.NotificationTypes
import com.jalrevio.firebase.getChannelFromType

/** The app's start: readies Prefs and the channels that showNotification posts to. */
class IgrejaApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        Prefs.init(this)
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        for (type in NotificationTypes.values()) {
            // Channel ids come from getChannelFromType, so notifications of a type are posted on
            // that type's channel.
            manager.createNotificationChannel(
                NotificationChannel(getChannelFromType(type), type.name, NotificationManager.IMPORTANCE_HIGH)
            )
        }
    }
}
