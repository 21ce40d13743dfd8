package com.jalrevio.core.commom_prefs

import android.os.Parcel
import android.os.Parcelable

/**
 * The user of the church platform, stored by Prefs.user as JSON and carried by Family.Responsavel in
 * a Parcel. writeToParcel and CREATOR keep the same field order.
 */
data class Usuario360(val id: Int = 0, val name: String = "", val email: String = "") : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(email)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Usuario360> {
        override fun createFromParcel(parcel: Parcel): Usuario360 {
            return Usuario360(parcel)
        }

        override fun newArray(size: Int): Array<Usuario360?> {
            return arrayOfNulls(size)
        }
    }
}
