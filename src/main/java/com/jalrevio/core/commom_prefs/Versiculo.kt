package com.jalrevio.core.commom_prefs

/** The verse of the day, stored by Prefs.versiculo as JSON. */
data class Versiculo(val texto: String = "", val referencia: String = "")
