/*
 * Builds and posts one notification whose collapsed and expanded custom layouts show the same
 * title and message, and tapping it opens the given intent. showNotification fills both layouts
 * through createNotificationLayout and wraps the intent through setPendingIntent. It picks the
 * channel and notification id from the type through the two lookup functions. Because the id
 * depends only on the type, a new notification of a type replaces one of that type still on
 * screen.
 */
package com.jalrevio.firebase

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.jalrevio.core.R

fun showNotification(context: Context, message: String?, title: String?, intent: Intent, type: NotificationTypes) {

    // A null title or message becomes an empty string in the layouts, but the builder's
    // setContentTitle and setContentText below receive the raw nullable values.
    val collapsedView =
        createNotificationLayout(title ?: "", message ?: "", R.layout.notification_simple_collapsed_layout, context)
    val expandedView =
        createNotificationLayout(title ?: "", message ?: "", R.layout.notification_simple_expanded_layout, context)
    val pendingIntent = setPendingIntent(context, intent)

    // On Android 8 and later, the channel id returned for the type must match a channel registered
    // with the system, or the notification is not shown.
    val builder =
        NotificationCompat.Builder(context, getChannelFromType(type))
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setSmallIcon(R.drawable.ic_notificacao)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCustomBigContentView(expandedView)
            .setCustomContentView(collapsedView)
            .setContentIntent(pendingIntent)
            .setContentText(message)
            .setContentTitle(title)
            .setAutoCancel(true)

    // send the notification
    NotificationManagerCompat.from(context)
        .notify(getNotificationIdFromType(type), builder.build())
}

/**
 * Every call uses request code 0, so intents that compare equal share one PendingIntent.
 * FLAG_UPDATE_CURRENT then overwrites its extras with the latest ones, which also changes the
 * target of older notifications still shown.
 */
private fun setPendingIntent(context: Context, intent: Intent): PendingIntent {
    return PendingIntent.getActivity(
        context,
        0, intent,
        PendingIntent.FLAG_IMMUTABLE.or(PendingIntent.FLAG_UPDATE_CURRENT)
    )

}

private fun createNotificationLayout(
    title: String,
    subTitle: String,
    notificationLayout: Int,
    context: Context
): RemoteViews {
    val layout = RemoteViews(context.packageName, notificationLayout)
    layout.setTextViewText(R.id.tvNotificationTitle, title)
    layout.setTextViewText(R.id.tvNotificationMessage, subTitle)
    // The image is always the launcher icon, whatever the type.
    layout.setImageViewResource(R.id.ivNotificationImage, R.mipmap.ic_launcher)

    return layout
}

/**
 * With no else branch, this when covers each NotificationTypes constant, so adding a constant does
 * not compile until it is mapped here.
 */
fun getChannelFromType(type: NotificationTypes) =
    when (type) {
        NotificationTypes.ORACAO -> "ExampleChurch_oracao"
        NotificationTypes.EVENTO -> "ExampleChurch_evento"
        NotificationTypes.CULTO -> "ExampleChurch_culto"
        NotificationTypes.NOTICIA -> "ExampleChurch_noticia"
        NotificationTypes.PLANO_DE_ORACAO -> "ExampleChurch_plano_de_oracao"
        NotificationTypes.COMUM -> "ExampleChurch_notificacao"
        NotificationTypes.EBD -> "ExampleChurch_ebd"
        NotificationTypes.DEVOCIONAL -> "ExampleChurch_devocional"
        NotificationTypes.PUBLICATION -> "ExampleChurch_publication"
    }

/**
 * Two CULTO notifications both get id 1, so the second replaces the first. An EVENTO notification
 * gets id 2 and is shown alongside it.
 */
fun getNotificationIdFromType(type: NotificationTypes) =
    when (type) {
        NotificationTypes.ORACAO -> 4
        NotificationTypes.EVENTO -> 2
        NotificationTypes.CULTO -> 1
        NotificationTypes.NOTICIA -> 3
        NotificationTypes.PLANO_DE_ORACAO -> 5
        NotificationTypes.COMUM -> 0
        NotificationTypes.EBD -> 7
        NotificationTypes.DEVOCIONAL -> 8
        NotificationTypes.PUBLICATION -> 9
    }
