package com.jalrevio.core.activities.eventos

/** The events' data source, handed to ListaIgrejasViewModel. */
class EventosRepository
