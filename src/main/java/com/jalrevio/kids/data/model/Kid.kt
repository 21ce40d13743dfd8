package com.jalrevio.kids.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A child of a Family. Family writes each kid inline with writeToParcel and reads it back with
 * CREATOR, so both keep the same field order.
 */
data class Kid(
    val id: Int,
    val name: String,
    val birthDate: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(birthDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Kid> {
        override fun createFromParcel(parcel: Parcel): Kid {
            return Kid(parcel)
        }

        override fun newArray(size: Int): Array<Kid?> {
            return arrayOfNulls(size)
        }
    }
}
