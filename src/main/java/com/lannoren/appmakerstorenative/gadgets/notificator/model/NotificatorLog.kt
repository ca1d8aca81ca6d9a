package com.lannoren.appmakerstorenative.gadgets.notificator.model

import com.google.gson.annotations.SerializedName

/** A record of a sent message (message_logs): to whom, by which channel, when. */
class NotificatorLog(
        val id: Long = 0,
        val recipients: String? = null,
        val channel: String? = null,
        @field:SerializedName("created_at") val createdAt: Long = 0
)
