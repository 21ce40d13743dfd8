package com.jalrevio.core.commom_prefs

import java.io.Serializable

/** An image by its address; Family writes it to a Parcel as a Serializable. */
data class Imagem(val url: String = "") : Serializable
