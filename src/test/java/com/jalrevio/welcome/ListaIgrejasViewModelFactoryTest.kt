/*
 * Builds ListaIgrejasViewModel_Factory from four recording providers and checks that each get asks
 * every provider once, in constructor order, and returns a new view model.
 */
package com.jalrevio.welcome

import com.jalrevio.core.activities.conta.UsuarioRepository
import com.jalrevio.core.activities.conta.cadastro.UserRepository
import com.jalrevio.core.activities.eventos.EventosRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import javax.inject.Provider

class ListaIgrejasViewModelFactoryTest {
    private val calls = mutableListOf<String>()
    /**
     * Each call to get records the name, then returns the same repository.
     */
    private fun <T> provider(name: String, repository: T) = Provider { calls += name; repository }

    @Test
    fun eachGetBuildsANewViewModelFromAllFourProviders() {
        val factory = ListaIgrejasViewModel_Factory.create(
            provider("igrejas", ListaIgrejaRepository()),
            provider("eventos", EventosRepository()),
            provider("user", UserRepository()),
            provider("usuario", UsuarioRepository())
        )

        assertNotSame(factory.get(), factory.get())
        // Two gets give eight calls: the four names, twice.
        assertEquals(List(2) { listOf("igrejas", "eventos", "user", "usuario") }.flatten(), calls)
    }
}
