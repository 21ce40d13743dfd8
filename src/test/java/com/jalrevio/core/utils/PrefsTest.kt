/*
 * Checks Prefs under Robolectric by writing each kind of value and reading it back: users and
 * tokens, boolean flags with their defaults, objects and lists cached as JSON, ids and strings,
 * and the app mode. One test puts raw JSON into the preferences file to show that extra fields are
 * dropped on reading. Each test reads defaults first, so it relies on starting from empty
 * preferences.
 */
package com.jalrevio.core.utils

import android.content.Context
import com.jalrevio.core.commom_prefs.Carteirinha
import com.jalrevio.core.commom_prefs.Celula
import com.jalrevio.core.commom_prefs.IgrejaInfo
import com.jalrevio.core.commom_prefs.Usuario
import com.jalrevio.core.commom_prefs.Usuario360
import com.jalrevio.core.commom_prefs.Versiculo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The app's Application has already called Prefs.init; each test starts with empty preferences.
@RunWith(RobolectricTestRunner::class)
class PrefsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Writes JSON under a key straight into the preferences file Prefs reads, bypassing its
     * setters; commit is synchronous, so the next Prefs read sees it.
     */
    private fun storeRaw(key: String, json: String) =
        context.getSharedPreferences("FulanoDeTal", Context.MODE_PRIVATE).edit().putString(key, json).commit()

    @Test
    fun usersAndTokens() {
        assertNull(Prefs.usuario)
        assertEquals("", Prefs.token)
        assertEquals("", Prefs.refreshToken)

        Prefs.usuario = Usuario(7, "Ana", "ana@example.com")
        Prefs.user = Usuario360(8, "Ana", "ana@example.com")
        Prefs.token = "t1"
        Prefs.refreshToken = "r1"
        assertEquals(Usuario(7, "Ana", "ana@example.com"), Prefs.usuario)
        assertEquals(Usuario360(8, "Ana", "ana@example.com"), Prefs.user)
        assertEquals("t1", Prefs.token)
        assertEquals("r1", Prefs.refreshToken)

        // Clearing usuario leaves user untouched, so the two users are kept under separate keys; a
        // null token reads back as the unset default.
        Prefs.usuario = null
        Prefs.token = null
        assertNull(Prefs.usuario)
        assertEquals(Usuario360(8, "Ana", "ana@example.com"), Prefs.user)
        assertEquals("", Prefs.token)
    }

    @Test
    fun flagsKeepTheirDefaultsUntilStored() {
        val defaultFalse = listOf(
            Prefs::aceitouTermos, Prefs::primePushEnviouToken, Prefs::primePushTopicoAll,
            Prefs::primePushTopicoVideos, Prefs::primePushTopicoEventos, Prefs::primePushTopicoNoticias,
            Prefs::velaAcesa, Prefs::carteirinhaMembro, Prefs::awnseredNotificationPermission
        )
        val defaultTrue = listOf(
            Prefs::notSeenReunionAnimation, Prefs::notificacaoAoVivo, Prefs::notificacaoEventos,
            Prefs::notificacaoNoticias, Prefs::igrejaMostrarVideoFundo
        )
        // The first pass checks each flag's default, then stores its opposite; for example,
        // aceitouTermos reads false and is then set to true.
        for (flag in defaultFalse + defaultTrue) {
            val default = flag in defaultTrue
            assertEquals(flag.name, default, flag.get())
            flag.set(!default)
        }
        // Runs only after every flag has been written, so a later write that changed an earlier
        // flag's value would fail here.
        for (flag in defaultFalse + defaultTrue) {
            assertEquals(flag.name, flag !in defaultTrue, flag.get())
        }
    }

    @Test
    fun cachedContent() {
        Prefs.versiculo = Versiculo("O Senhor é o meu pastor", "Salmos 23:1")
        Prefs.infoIgreja = IgrejaInfo(3, "Igreja Central")
        Prefs.carteirinha = Carteirinha("0042", "Ana")
        // An unset list reads back empty rather than null.
        assertTrue(Prefs.celulas.isEmpty())
        Prefs.celulas = mutableListOf(Celula(1, "Jovens"), Celula(2, "Casais"))

        assertEquals(Versiculo("O Senhor é o meu pastor", "Salmos 23:1"), Prefs.versiculo)
        assertEquals(IgrejaInfo(3, "Igreja Central"), Prefs.infoIgreja)
        assertEquals(Carteirinha("0042", "Ana"), Prefs.carteirinha)
        assertEquals(listOf(Celula(1, "Jovens"), Celula(2, "Casais")), Prefs.celulas)

        Prefs.versiculo = null
        // Storing an empty list also reads back empty.
        Prefs.celulas = mutableListOf()
        assertNull(Prefs.versiculo)
        assertTrue(Prefs.celulas.isEmpty())
    }

    @Test
    fun unknownJsonFieldsAreIgnored() {
        // The test expects these to be the keys Prefs reads for usuario, carteirinha and
        // versiculo; each JSON carries one field its data class lacks.
        storeRaw("usuario", """{"id":7,"nome":"Ana","email":"a@b.c","apelido":"x"}""")
        storeRaw("carteirinha_usuario", """{"numero":"9","nome":"Ana","validade":"2027"}""")
        storeRaw("verisculo_palavra_dia", """{"texto":"t","referencia":"r","versao":"ARA"}""")

        // Parsing keeps the known fields and drops the extra ones instead of failing.
        assertEquals(Usuario(7, "Ana", "a@b.c"), Prefs.usuario)
        assertEquals(Carteirinha("9", "Ana"), Prefs.carteirinha)
        assertEquals(Versiculo("t", "r"), Prefs.versiculo)
    }

    @Test
    fun idsAndValues() {
        assertEquals(0, Prefs.idIgrejaSelecionada)
        assertNull(Prefs.youtube)
        assertNull(Prefs.androidDeviceUUID)
        assertEquals("", Prefs.primePushEmailToUnsubscribe)

        Prefs.idIgrejaSelecionada = 12
        Prefs.idUltimoCartaoUsado = 5
        Prefs.idFamily = 9
        Prefs.onCLickID = 4
        Prefs.youtube = "https://youtube.example/c/igreja"
        Prefs.androidDeviceUUID = "uuid-1"
        Prefs.primePushEmailToUnsubscribe = "ana@example.com"
        // Hash versions are keyed by the church id as a string; "13" was never stored, so its
        // lookup returns null.
        Prefs.setIgrejaAssetsHashVersion("12", "abc")

        assertEquals(listOf(12, 5, 9, 4), listOf(Prefs.idIgrejaSelecionada, Prefs.idUltimoCartaoUsado, Prefs.idFamily, Prefs.onCLickID))
        assertEquals("https://youtube.example/c/igreja", Prefs.youtube)
        assertEquals("uuid-1", Prefs.androidDeviceUUID)
        assertEquals("ana@example.com", Prefs.primePushEmailToUnsubscribe)
        assertEquals("abc", Prefs.getIgrejaAssetsHashVersion("12"))
        assertNull(Prefs.getIgrejaAssetsHashVersion("13"))
    }

    @Test
    fun appModeFollowsTheSingleAppSlug() {
        // In the test build the app is in single-app mode, and the two mode checks give opposite
        // answers.
        assertTrue(Prefs.isAppSingle(context))
        assertFalse(Prefs.isIgreja360())
    }
}
