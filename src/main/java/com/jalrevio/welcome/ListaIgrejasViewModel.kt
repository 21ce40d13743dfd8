package com.jalrevio.welcome

import androidx.lifecycle.ViewModel
import com.jalrevio.core.activities.conta.UsuarioRepository
import com.jalrevio.core.activities.conta.cadastro.UserRepository
import com.jalrevio.core.activities.eventos.EventosRepository
import javax.inject.Inject

/** The church list's view model; Dagger builds it through ListaIgrejasViewModel_Factory. */
class ListaIgrejasViewModel @Inject constructor(
    private val listaIgrejasRepository: ListaIgrejaRepository,
    private val eventosRepository: EventosRepository,
    private val userRepository: UserRepository,
    private val usuarioRepository: UsuarioRepository
) : ViewModel()
