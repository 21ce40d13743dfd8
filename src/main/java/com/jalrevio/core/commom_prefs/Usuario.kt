package com.jalrevio.core.commom_prefs

/** The signed-in user, stored by Prefs.usuario as JSON. */
data class Usuario(val id: Int = 0, val nome: String = "", val email: String = "")
