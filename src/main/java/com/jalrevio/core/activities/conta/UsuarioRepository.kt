package com.jalrevio.core.activities.conta

/** The account user's data source, handed to ListaIgrejasViewModel. */
class UsuarioRepository
