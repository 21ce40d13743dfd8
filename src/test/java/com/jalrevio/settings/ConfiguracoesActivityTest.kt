/*
 * Launches the manifest's launcher activity under Robolectric and checks three things: that it is
 * the settings screen, that the application created every notification channel before it, and that
 * a switch change is stored in Prefs and shown again on a fresh launch.
 */
package com.jalrevio.settings

import android.app.Application
import android.app.NotificationManager
import android.view.ViewGroup
import com.jalrevio.core.utils.Prefs
import com.jalrevio.firebase.NotificationTypes
import com.jalrevio.firebase.getChannelFromType
import com.jalrevio.settings.databinding.ActivityConfiguracoesBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ConfiguracoesActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /** Starts the manifest's launcher activity and binds the screen it shows. */
    private fun launch(): ActivityConfiguracoesBinding {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val activity = Robolectric.buildActivity(ConfiguracoesActivity::class.java, intent).setup().get()
        // Fails if the manifest's launcher is some other activity.
        assertEquals(ConfiguracoesActivity::class.java.name, intent!!.component!!.className)
        // The first child of the content frame is the root view passed to setContentView.
        return ActivityConfiguracoesBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
    }

    @Test
    fun startsOnTheSettingsScreenWithEveryChannel() {
        val screen = launch()

        assertEquals("Configurações", screen.toolbar.title)
        assertTrue(screen.switchAoVivo.isShown)
        val manager = app.getSystemService(NotificationManager::class.java)!!
        // These channels come from IgrejaApplication.onCreate, which runs before any activity.
        for (type in NotificationTypes.values()) {
            assertNotNull(type.name, manager.getNotificationChannel(getChannelFromType(type)))
        }
    }

    @Test
    fun switchChangeIsStoredAndShownOnReopening() {
        val switch = launch().switchEventos
        assertTrue(switch.isChecked)

        // The click toggles the switch and fires its listener, which writes the flag to Prefs.
        switch.performClick()

        assertFalse(Prefs.notificacaoEventos)
        assertTrue(Prefs.notificacaoAoVivo)
        // A new activity reads the stored false back into its switch.
        assertFalse(launch().switchEventos.isChecked)
    }
}
