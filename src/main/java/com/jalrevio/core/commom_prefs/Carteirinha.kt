package com.jalrevio.core.commom_prefs

/** The member's card, stored by Prefs.carteirinha as JSON. */
data class Carteirinha(val numero: String = "", val nome: String = "")
