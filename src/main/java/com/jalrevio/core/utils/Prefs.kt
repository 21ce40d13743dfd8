/*
 * Keeps the app's saved settings and session data in one private SharedPreferences file, with each
 * entry exposed as a property of a singleton. Each getter reads the file, and each setter writes
 * through an editor committed with apply(). init must run once with a Context before any accessor
 * touches the lateinit prefs field. Model objects are stored as JSON strings: most go through a
 * fresh Jackson ObjectMapper with the Kotlin module, while the Celula list uses Gson with a
 * TypeToken. Flags, ids and tokens are stored as plain primitives, and each has a fixed default
 * that is returned when its key is missing.
 */
package com.jalrevio.core.utils

import android.content.Context
import android.content.SharedPreferences
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalrevio.core.R
import com.jalrevio.core.commom_prefs.Carteirinha
import com.jalrevio.core.commom_prefs.Celula
import com.jalrevio.core.commom_prefs.IgrejaInfo
import com.jalrevio.core.commom_prefs.Usuario
import com.jalrevio.core.commom_prefs.Usuario360
import com.jalrevio.core.commom_prefs.Versiculo

//chave chave SharedPreferences
private const val KEY_USUARIO = "usuario"
/**
 * The key text differs from KEY_USUARIO, so the Usuario and Usuario360 objects are kept as two
 * separate JSON entries that can be set or cleared independently.
 */
private const val KEY_USER = "usuario360"

// Boolean constants; their text ("false" / "true") is used as the preference key
private const val KEY_TERMOS = false
private const val KEY_FIRST_REUNION_SEEN = true
private const val KEY_TOKEN = "token"
private const val KEY_REFRESH_TOKEN = "refres_token"
private const val KEY_LINK = "link_youtube"
private const val KEY_ONCLICK_ID = "onClick_id"
private const val KEY_NOTIFICATION_AOVIVO = "notifications_aovivo"
private const val KEY_NOTIFICATION_EVENTOS = "notifications_eventos"
private const val KEY_NOTIFICATION_NOTICIAS = "notifications_noticias"
private const val KEY_VERSICULO = "verisculo_palavra_dia"
private const val KEY_INFO_IGREJA = "info_igreja"

private const val KEY_ENVIOU_TOKEN = "prime_topicos_token"
private const val KEY_INSCRITO_TOPICOS_ALL = "prime_topicos_default"
private const val KEY_INSCRITO_TOPICOS_VIDEOS = "prime_topicos_videos"
private const val KEY_INSCRITO_TOPICOS_EVENTOS = "prime_topicos_eventos"
private const val KEY_INSCRITO_TOPICOS_NOTICIAS = "prime_topicos_noticias"
private const val KEY_INSCRITO_TOPICOS_EMAIL_UNSUBSCRIBE = "prime_topicos_email_unsub"
private const val KEY_DEVICE_UUID = "androide_device_id_notification"
private const val KEY_CARTEIRINHA = "carteirinha_usuario"
private const val KEY_VELA_ACESA = "vela_acesa"
private const val KEY_MOD_CARTEIRINHA_MEMBRO = "carteirinha_membro"
private const val KEY_LISTA_CELULAS = "celulas"

private const val KEY_HASH_ASSETS = "hash_assets"
private const val KEY_MOSTRAR_VIDEO_MENU = "app_mostrar_video_menu"
private const val KEY_IGREJA = "id_igreja_360"
private const val KEY_ID_LAST_CREDIT_CARD = "LAST_CREDIT_CARD"
private const val KEY_FAMILY = "id_Family"


private const val KEY_NOTIFICACOES = "accepted_notification_permission"

object Prefs {
    /**
     * Reading this before init has assigned it throws UninitializedPropertyAccessException, so
     * every property and the hash functions below fail if used too early.
     */
    private lateinit var prefs: SharedPreferences

    /**
     * Repeated calls reopen the same named file in private mode, so values already written stay
     * visible after a second init.
     */
    fun init(context: Context) {
        prefs = context.getSharedPreferences("FulanoDeTal", Context.MODE_PRIVATE)
    }

    var usuario: Usuario?
        get() {
            // A missing key yields the default "", which the emptiness check below turns into
            // null, the same result as a cleared entry.
            val usuario = prefs.getString(KEY_USUARIO, "")

            return if (!usuario.isNullOrEmpty()) {
                // A new mapper is built on every read. With FAIL_ON_UNKNOWN_PROPERTIES off, extra
                // JSON fields are skipped, but malformed JSON still makes readValue throw out of
                // the getter.
                return ObjectMapper().registerKotlinModule().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
                    .readValue(usuario, Usuario::class.java)

            } else {
                null
            }
        }
        set(usuario) {
            if (usuario != null) {
                // The object is serialized to a JSON string with a mapper that has the Kotlin
                // module registered, matching the mapper the getter uses to rebuild it.
                prefs.edit().putString(KEY_USUARIO, ObjectMapper().registerKotlinModule().writeValueAsString(usuario))
                    .apply()
            } else {
                // Assigning null removes the key instead of storing an empty string, so the next
                // read returns null.
                prefs.edit().remove(KEY_USUARIO).apply()
            }
        }

    var user: Usuario360?
        get() {
            // This follows the same read path as usuario but under KEY_USER and targeting
            // Usuario360, with the same null-on-empty and exception-on-bad-JSON behaviour.
            val usuario = prefs.getString(KEY_USER, "")

            return if (!usuario.isNullOrEmpty()) {
                return ObjectMapper().registerKotlinModule().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
                    .readValue(usuario, Usuario360::class.java)

            } else {
                null
            }
        }
        set(usuario) {
            if (usuario != null) {
                prefs.edit().putString(KEY_USER, ObjectMapper().registerKotlinModule().writeValueAsString(usuario))
                    .apply()
            } else {
                prefs.edit().remove(KEY_USER).apply()
            }
        }

    var aceitouTermos: Boolean
        get() {
            // The key is the string "false", taken from the constant's text. An absent key means
            // the terms count as not accepted.
            return prefs.getBoolean("$KEY_TERMOS", false);
        }
        set(aceitouTermos) {
            prefs.edit().putBoolean("$KEY_TERMOS", aceitouTermos).apply();
        }

    var notSeenReunionAnimation: Boolean
        get() {
            // The key is the string "true", which keeps it apart from the terms flag. Because the
            // default is true, the animation counts as not yet seen until false is stored.
            return prefs.getBoolean("$KEY_FIRST_REUNION_SEEN", true);
        }
        set(notSeen) {
            prefs.edit().putBoolean("$KEY_FIRST_REUNION_SEEN", notSeen).apply();
        }

    var token: String?
        get() {
            // An absent token reads as "" rather than null, so a missing token has to be detected
            // by its emptiness.
            return prefs.getString(KEY_TOKEN, "")
        }
        set(token) {
            // On Android, putString with a null value acts like remove, so assigning null makes
            // the getter return "" again.
            prefs.edit().putString(KEY_TOKEN, token).apply()
        }

    var refreshToken: String?
        get() {
            return prefs.getString(KEY_REFRESH_TOKEN, "")
        }
        set(refreshToken) {
            prefs.edit().putString(KEY_REFRESH_TOKEN, refreshToken).apply()

        }

    var youtube: String?
        get() {
            // Unlike the tokens, this defaults to null, so an unset link reads as null.
            return prefs.getString(KEY_LINK, null)
        }
        set(youtube) {
            prefs.edit().putString(KEY_LINK, youtube).apply()
        }

    var onCLickID: Int
        get() {
            // 0 is returned when no id has been stored.
            return prefs.getInt(KEY_ONCLICK_ID, 0)
        }
        set(id) {
            prefs.edit().putInt(KEY_ONCLICK_ID, id).apply()
        }

    var notificacaoAoVivo: Boolean
        get() {
            // The notification categories default to enabled and read as true until a setter
            // stores false.
            return prefs.getBoolean(KEY_NOTIFICATION_AOVIVO, true)
        }
        set(bool) {
            prefs.edit().putBoolean(KEY_NOTIFICATION_AOVIVO, bool).apply()
        }

    var notificacaoEventos: Boolean
        get() {
            return prefs.getBoolean(KEY_NOTIFICATION_EVENTOS, true)
        }
        set(bool) {
            prefs.edit().putBoolean(KEY_NOTIFICATION_EVENTOS, bool).apply()
        }

    var notificacaoNoticias: Boolean
        get() {
            return prefs.getBoolean(KEY_NOTIFICATION_NOTICIAS, true)
        }
        set(bool) {
            prefs.edit().putBoolean(KEY_NOTIFICATION_NOTICIAS, bool).apply()
        }

    var versiculo: Versiculo?
        get() {
            val versiculo = prefs.getString(KEY_VERSICULO, "")
            return if (!versiculo.isNullOrEmpty()) {
                // Unknown properties are ignored, so stored JSON with a field Versiculo lacks still loads.
                ObjectMapper().registerKotlinModule().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
                    .readValue(versiculo, Versiculo::class.java)
            } else {
                null
            }
        }
        set(versiculo) {
            // Null removes the stored verse, so the getter falls back to null on its empty-string
            // path.
            if (versiculo != null) {
                prefs.edit().putString(KEY_VERSICULO, ObjectMapper().registerKotlinModule().writeValueAsString(versiculo))
                    .apply()
            } else {
                prefs.edit().remove(KEY_VERSICULO).apply()
            }
        }

    var infoIgreja: IgrejaInfo?
        get() {
            val igreja = prefs.getString(KEY_INFO_IGREJA, "")
            return if (!igreja.isNullOrEmpty()) {
                // This is the same tolerant Jackson read used for the other objects, so extra
                // fields in the stored JSON are ignored.
                ObjectMapper().registerKotlinModule().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
                    .readValue(igreja, IgrejaInfo::class.java)
            } else {
                null
            }
        }
        set(infoIgreja) {
            if (infoIgreja != null) {
                prefs.edit()
                    .putString(KEY_INFO_IGREJA, ObjectMapper().registerKotlinModule().writeValueAsString(infoIgreja))
                    .apply()
            } else {
                prefs.edit().remove(KEY_INFO_IGREJA).apply()
            }
        }

    var primePushEnviouToken: Boolean
        get() {
            // The push-registration flags all default to false, so none reads as true until its
            // setter has stored true.
            return prefs.getBoolean(KEY_ENVIOU_TOKEN, false)
        }
        set(bool) {
            prefs.edit().putBoolean(KEY_ENVIOU_TOKEN, bool).apply()
        }

    var primePushTopicoAll: Boolean
        get() {
            return prefs.getBoolean(KEY_INSCRITO_TOPICOS_ALL, false)
        }
        set(bool) {
            prefs.edit().putBoolean(KEY_INSCRITO_TOPICOS_ALL, bool).apply()
        }

    var primePushTopicoVideos: Boolean
        get() {
            return prefs.getBoolean(KEY_INSCRITO_TOPICOS_VIDEOS, false)
        }
        set(bool) {
            prefs.edit().putBoolean(KEY_INSCRITO_TOPICOS_VIDEOS, bool).apply()
        }

    var primePushTopicoEventos: Boolean
        get() {
            return prefs.getBoolean(KEY_INSCRITO_TOPICOS_EVENTOS, false)
        }
        set(bool) {
            prefs.edit().putBoolean(KEY_INSCRITO_TOPICOS_EVENTOS, bool).apply()
        }

    var primePushTopicoNoticias: Boolean
        get() {
            return prefs.getBoolean(KEY_INSCRITO_TOPICOS_NOTICIAS, false)
        }
        set(bool) {
            prefs.edit().putBoolean(KEY_INSCRITO_TOPICOS_NOTICIAS, bool).apply()
        }

    var primePushEmailToUnsubscribe: String?
        get() {
            // An unset address reads as an empty string, not null.
            return prefs.getString(KEY_INSCRITO_TOPICOS_EMAIL_UNSUBSCRIBE, "")
        }
        set(email) {
            prefs.edit().putString(KEY_INSCRITO_TOPICOS_EMAIL_UNSUBSCRIBE, email).apply()
        }

    var androidDeviceUUID: String?
        get() {
            // This defaults to null, so a device id that was never saved reads as null, while a
            // stored empty string reads as "".
            return prefs.getString(KEY_DEVICE_UUID, null)
        }
        set(uuid) {
            prefs.edit().putString(KEY_DEVICE_UUID, uuid).apply()
        }

    var carteirinha: Carteirinha?
        get() {
            // The Elvis operator turns a possible null from getString into "", so a single
            // isNotEmpty test covers both the missing and the empty case.
            val carteirinha = prefs.getString(KEY_CARTEIRINHA, "") ?: ""
            return if (carteirinha.isNotEmpty()) {
                ObjectMapper().registerKotlinModule().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
                    .readValue(carteirinha, Carteirinha::class.java)
            } else {
                null
            }
        }
        set(carteirinha) {
            if (carteirinha != null) {
                prefs.edit()
                    .putString(KEY_CARTEIRINHA, ObjectMapper().registerKotlinModule().writeValueAsString(carteirinha))
                    .apply()
            } else {
                prefs.edit().remove(KEY_CARTEIRINHA).apply()
            }
        }

    var velaAcesa: Boolean
        get() {
            return prefs.getBoolean(KEY_VELA_ACESA, false)
        }
        set(velaAcesa) {
            // The return here yields the Unit that apply() returns, so the setter behaves like the
            // ones without return.
            return prefs.edit().putBoolean(KEY_VELA_ACESA, velaAcesa).apply()
        }

    var carteirinhaMembro: Boolean
        get() {
            return prefs.getBoolean(KEY_MOD_CARTEIRINHA_MEMBRO, false)
        }
        set(carteirinhaMembro) {
            return prefs.edit().putBoolean(KEY_MOD_CARTEIRINHA_MEMBRO, carteirinhaMembro).apply()
        }

    var celulas: MutableList<Celula>
        get() {
            val gson = Gson()
            val celulas = prefs.getString(KEY_LISTA_CELULAS, "") ?: ""
            return if (celulas.isNotEmpty()) {
                // The anonymous TypeToken subclass captures the generic ArrayList<Celula> type, so
                // Gson builds Celula elements rather than generic maps.
                val listtype = object : TypeToken<ArrayList<Celula>?>() {}.type
                gson.fromJson<MutableList<Celula>>(celulas, listtype)
            } else {
                // Each read returns a fresh list, so changing it does not change the stored data
                // until the list is assigned back through the setter.
                ArrayList<Celula>()
            }
        }
        set(listaCelulas) {
            val editor = prefs.edit()
            val gson = Gson()
            // The whole list is overwritten on each assignment. An empty list is written as "[]",
            // which reads back as an empty list through the parse branch.
            editor.putString(KEY_LISTA_CELULAS, gson.toJson(listaCelulas))
            editor.apply()
        }

    //- Igreja FullStack 360
    fun getIgrejaAssetsHashVersion(idIgreja: String): String? {
        // The key is the prefix joined directly to the id, so id "7" gives "hash_assets7" and each
        // church keeps its own hash. The result is null when no hash has been stored for that id.
        return prefs.getString(KEY_HASH_ASSETS + idIgreja, null)
    }

    fun setIgrejaAssetsHashVersion(idIgreja: String, value: String) {
        prefs.edit().putString(KEY_HASH_ASSETS + idIgreja, value).apply()
    }

    var igrejaMostrarVideoFundo: Boolean
        get() {
            // This defaults to true, so the background video shows until false is stored.
            return prefs.getBoolean(KEY_MOSTRAR_VIDEO_MENU, true)
        }
        set(mostrar) {
            return prefs.edit().putBoolean(KEY_MOSTRAR_VIDEO_MENU, mostrar).apply()
        }

    var idIgrejaSelecionada: Int
        get() {
            // 0 is returned when no church id has been stored.
            return prefs.getInt(KEY_IGREJA, 0)
        }
        set(idIgreja) {
            return prefs.edit().putInt(KEY_IGREJA, idIgreja).apply()
        }

    var idUltimoCartaoUsado: Int
        get() {
            // 0 means no card id is stored. The family id below uses the same default.
            return prefs.getInt(KEY_ID_LAST_CREDIT_CARD, 0)
        }
        set(idLast) {
            return prefs.edit().putInt(KEY_ID_LAST_CREDIT_CARD, idLast).apply()
        }

    var idFamily: Int
        get() {
            return prefs.getInt(KEY_FAMILY, 0)
        }
        set(idFamily) {
            return prefs.edit().putInt(KEY_FAMILY, idFamily).apply()
        }

    fun isAppSingle(context: Context): Boolean {
        // This reads an app resource rather than the preferences, so it works even before init. It
        // returns true only when the resource string is non-empty.
        val slug = context.resources.getString(R.string.singleAppSlug)
        return slug.isNotEmpty()
    }

    fun isIgreja360(): Boolean {
        val tipo = ""
        return tipo.isNotEmpty()
    }

    var awnseredNotificationPermission: Boolean
        get() {
            // False until the setter records true.
            return prefs.getBoolean(KEY_NOTIFICACOES, false)
        }
        set(isNotificacoes) {
            prefs.edit().putBoolean(KEY_NOTIFICACOES, isNotificacoes).apply()
        }

}
