/*
 * Holds a family record with its kids and responsible people, and makes Family and its nested
 * Responsavel Parcelable by hand. For each class, writeToParcel and the CREATOR read and write the
 * same fields in the same order. Family writes each list as a count followed by each element's own
 * fields inline. Its reader therefore loops that many times and calls Kid.CREATOR or
 * Responsavel.CREATOR directly. ResponseFamily only wraps a Family in its data field and is not
 * Parcelable.
 */
package com.jalrevio.kids.data.model

import android.os.Parcel
import android.os.Parcelable
import com.jalrevio.core.commom_prefs.Cliente
import com.jalrevio.core.commom_prefs.Imagem
import com.jalrevio.core.commom_prefs.Usuario360

data class Family(
    val id: Int,
    val church: Cliente,
    var image: Imagem,
    var name: String,
    val kids: List<Kid>,
    val responsables: List<Responsavel>,
    val createdAt: String,
    val updatedAt: String
) : Parcelable {
    data class Responsavel(
        val id: Int,
        val church: Cliente,
        val user: Usuario360,
        val createdAt: String,
        val updatedAt: String,
        val photo: Imagem?,
        val pending: Boolean
    ) : Parcelable {
        /**
         * Reads the fields in exactly the order writeToParcel writes them. The !! calls throw
         * NullPointerException if the user or either date is null, and any nonzero pending int
         * reads as true.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readSerializable() as Cliente,
            parcel.readParcelable(Responsavel::class.java.classLoader)!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readSerializable() as Imagem?,
            parcel.readInt() != 0
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeSerializable(church)
            parcel.writeParcelable(user, flags)
            parcel.writeString(createdAt)
            parcel.writeString(updatedAt)
            // photo may be null, and the reader casts the result back to the nullable Imagem?.
            parcel.writeSerializable(photo)
            parcel.writeInt(if (pending) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Responsavel> {
            override fun createFromParcel(parcel: Parcel): Responsavel {
                return Responsavel(parcel)
            }

            override fun newArray(size: Int): Array<Responsavel?> {
                return arrayOfNulls(size)
            }
        }

    }

    data class ResponseFamily(val data: Family)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeSerializable(church)
        dest.writeSerializable(image)
        dest.writeString(name)
        // Writing the count first lets the reader know how many elements follow. For example, two
        // kids and one responsible person produce the int 2, two kids' fields, the int 1, one
        // Responsavel's fields, and then the two dates.
        dest.writeInt(kids.size)
        for (i in kids) {
            // Elements are written without a class marker, so the reader must know they are Kid
            // values.
            i.writeToParcel(dest, flags)
        }
        dest.writeInt(responsables.size)
        for (i in responsables) {
            i.writeToParcel(dest, flags)
        }
        dest.writeString(createdAt)
        dest.writeString(updatedAt)
    }

    companion object CREATOR : Parcelable.Creator<Family> {
        override fun createFromParcel(parcel: Parcel): Family {
            val children = mutableListOf<Kid>()
            val id = parcel.readInt()
            val church = parcel.readSerializable() as Cliente
            // This cast is to non-null Imagem, so a null image written by writeSerializable fails
            // here.
            val image = parcel.readSerializable() as Imagem
            val name = parcel.readString()!!
            val n = parcel.readInt()
            for (i in 0 until n) {
                children.add(Kid.CREATOR.createFromParcel(parcel))
            }

            val responsables = mutableListOf<Responsavel>()
            val n2 = parcel.readInt()
            for (i in 0 until n2) {
                responsables.add(Responsavel.CREATOR.createFromParcel(parcel))
            }

            // The dates come last in the stream, so they can only be read after both lists have
            // been consumed.
            val createdAt = parcel.readString()!!
            val updatedAt = parcel.readString()!!

            return Family(id, church, image, name, children, responsables, createdAt, updatedAt)
        }

        override fun newArray(size: Int): Array<Family?> {
            return arrayOfNulls(size)
        }
    }
}
