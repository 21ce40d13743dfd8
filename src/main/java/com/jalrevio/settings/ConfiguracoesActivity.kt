/*
 * Shows three notification switches, each tied through a bound property reference to a Prefs flag,
 * so a toggle writes that flag at once.
 */
package com.jalrevio.settings

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import com.jalrevio.core.utils.Prefs
import com.jalrevio.settings.databinding.ActivityConfiguracoesBinding
import kotlin.reflect.KMutableProperty0

/** The settings screen, the launcher activity: its switches show and store the notification flags. */
class ConfiguracoesActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityConfiguracoesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        bindSwitch(binding.switchAoVivo, Prefs::notificacaoAoVivo)
        bindSwitch(binding.switchEventos, Prefs::notificacaoEventos)
        bindSwitch(binding.switchNoticias, Prefs::notificacaoNoticias)
    }

    private fun bindSwitch(switch: SwitchCompat, flag: KMutableProperty0<Boolean>) {
        // The stored value is set before the listener is attached, so showing it does not write
        // the flag back.
        switch.isChecked = flag.get()
        // Each toggle writes straight to Prefs, without waiting for the screen to close.
        switch.setOnCheckedChangeListener { _, isChecked -> flag.set(isChecked) }
    }
}
