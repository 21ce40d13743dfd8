package com.jalrevio.welcome

/** The church list's data source, handed to ListaIgrejasViewModel. */
class ListaIgrejaRepository
