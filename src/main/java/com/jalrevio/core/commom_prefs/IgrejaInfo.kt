package com.jalrevio.core.commom_prefs

/** The selected church's details, stored by Prefs.infoIgreja as JSON. */
data class IgrejaInfo(val id: Int = 0, val nome: String = "")
