package com.jalrevio.core.commom_prefs

import java.io.Serializable

/** The church as a client of the platform; Family writes it to a Parcel as a Serializable. */
data class Cliente(val id: Int = 0, val name: String = "") : Serializable
