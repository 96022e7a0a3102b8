package com.ly.tool.util

import android.content.Context
import com.blankj.utilcode.util.Utils

/**
 * Key-value settings of the app, kept in SharedPreferences. The type of the default chooses how
 * the value is read and written: String, Int, Long, Float or Boolean.
 */
object SpUtils {

    private fun prefs() = Utils.getApp().getSharedPreferences("sp_utils", Context.MODE_PRIVATE)

    /**
     * Also usable as SpUtils[key, def] from Kotlin. A default of another type gives it back.
     */
    @JvmStatic
    operator fun get(key: String, def: Any): Any {
        val prefs = prefs()
        return when (def) {
            is String -> prefs.getString(key, def) ?: def
            is Int -> prefs.getInt(key, def)
            is Long -> prefs.getLong(key, def)
            is Float -> prefs.getFloat(key, def)
            is Boolean -> prefs.getBoolean(key, def)
            else -> def
        }
    }

    /**
     * Other types are stored as their toString().
     */
    @JvmStatic
    fun put(key: String, value: Any) {
        val editor = prefs().edit()
        when (value) {
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Boolean -> editor.putBoolean(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }
}
