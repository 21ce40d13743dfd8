package com.jalrevio.core.commom_prefs

/** A cell group; Prefs.celulas stores a list of them with Gson. */
data class Celula(val id: Int = 0, val nome: String = "")
