/*
 * Room type converters that store a List<CreationContentInfo> column as Gson JSON text and rebuild
 * it on read, using a TypeToken to keep the element type.
 */
package com.mitera.wklkd2.bean

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class ContentConverter {
    @TypeConverter
    fun contentToString(list: List<CreationContentInfo>): String {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun stringToContent(data: String): List<CreationContentInfo> {
        val listType = object : TypeToken<List<CreationContentInfo>>() {}.type
        return Gson().fromJson(data, listType)
    }
}
