package com.lannoren.appmakerstorenative.utils

import android.util.Log

fun Any?.log(tag: String = "AMS", msg: String = "") {
    Log.d(tag, if (msg.isEmpty()) "$this" else "$msg: $this")
}
