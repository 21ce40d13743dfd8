/*
 * Posts notifications through showNotification under Robolectric and inspects them through the
 * shadow NotificationManager: the channel id, the texts in the collapsed and expanded custom
 * views, and the tap intent. It also checks that every notification type maps to its own channel
 * and its own notification id.
 */
package com.jalrevio.firebase

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.widget.FrameLayout
import android.widget.RemoteViews
import android.widget.TextView
import com.jalrevio.core.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationUtilsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val manager = app.getSystemService(NotificationManager::class.java)

    /**
     * Inflates the RemoteViews into a throwaway parent and returns the title view's text, then the
     * message view's text.
     */
    private fun texts(views: RemoteViews) = views.apply(app, FrameLayout(app)).let {
        listOf(R.id.tvNotificationTitle, R.id.tvNotificationMessage).map { id -> it.findViewById<TextView>(id)!!.text.toString() }
    }

    @Test
    fun postsOnTheTypesChannelWithTitleAndMessage() {
        val intent = Intent(Intent.ACTION_VIEW).setPackage(app.packageName)
        showNotification(app, "Culto às 19h", "Hoje", intent, NotificationTypes.CULTO)

        // CULTO is expected to post under id 1, and COMUM, below, under id 0.
        val notification: Notification = shadowOf(manager).getNotification(1)
        assertEquals("ExampleChurch_culto", notification.channelId)
        assertEquals(listOf("Hoje", "Culto às 19h"), texts(notification.contentView))
        assertEquals(listOf("Hoje", "Culto às 19h"), texts(notification.bigContentView))
        // filterEquals compares action, package and the other filter fields, ignoring extras,
        // against the intent the PendingIntent was built from.
        assertTrue(intent.filterEquals(shadowOf(notification.contentIntent).savedIntent))
    }

    @Test
    fun nullTitleAndMessageShowAsEmptyText() {
        showNotification(app, null, null, Intent(), NotificationTypes.COMUM)

        assertEquals(listOf("", ""), texts(shadowOf(manager).getNotification(0).contentView))
    }

    @Test
    fun eachTypeHasItsOwnChannelAndId() {
        val types = NotificationTypes.values()
        // Equal set sizes mean that no two types share a channel or an id.
        assertEquals(types.size, types.map(::getChannelFromType).toSet().size)
        assertEquals(types.size, types.map(::getNotificationIdFromType).toSet().size)
    }
}
