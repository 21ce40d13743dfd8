package com.jalrevio.firebase

/** The kinds of notification; each has its own channel and notification id (Notification_Utils.kt). */
enum class NotificationTypes {
    ORACAO,
    EVENTO,
    CULTO,
    NOTICIA,
    PLANO_DE_ORACAO,
    COMUM,
    EBD,
    DEVOCIONAL,
    PUBLICATION
}
