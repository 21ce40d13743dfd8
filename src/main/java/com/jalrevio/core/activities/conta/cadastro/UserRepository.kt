package com.jalrevio.core.activities.conta.cadastro

/** The sign-up user's data source, handed to ListaIgrejasViewModel. */
class UserRepository
