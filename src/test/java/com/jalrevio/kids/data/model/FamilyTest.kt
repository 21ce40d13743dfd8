/*
 * Round-trips a Family through a Parcel, with two kids and two guardians, one with a null image
 * and one with an image, and checks that the copy equals the original.
 */
package com.jalrevio.kids.data.model

import android.os.Parcel
import com.jalrevio.core.commom_prefs.Cliente
import com.jalrevio.core.commom_prefs.Imagem
import com.jalrevio.core.commom_prefs.Usuario360
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FamilyTest {
    @Test
    fun familyComesBackEqualFromAParcel() {
        val church = Cliente(3, "Igreja Central")
        val family = Family(
            10, church, Imagem("https://img.example/f.png"), "Silva",
            listOf(Kid(1, "Davi", "2018-03-02"), Kid(2, "Ester", "2020-07-15")),
            listOf(
                Family.Responsavel(5, church, Usuario360(8, "Ana", "ana@example.com"), "2026-01-01", "2026-02-01", null, false),
                Family.Responsavel(6, church, Usuario360(9, "João", "joao@example.com"), "2026-01-02", "2026-02-02", Imagem("https://img.example/j.png"), true)
            ),
            "2026-01-01", "2026-03-01"
        )
        val parcel = Parcel.obtain()
        parcel.writeParcelable(family, 0)
        // Rewinds to the start so that reading begins where writing began.
        parcel.setDataPosition(0)

        assertEquals(family, parcel.readParcelable<Family>(Family::class.java.classLoader))
        // Reading must stop exactly at the end of the data, so the writer and the reader agree on
        // how many fields there are.
        assertEquals(parcel.dataSize(), parcel.dataPosition())
    }
}
