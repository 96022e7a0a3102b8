/*
 * Stores and reads simple values in one private SharedPreferences file named share_data. init must
 * run first, since both methods use the static preferences it sets. The type is chosen by testing
 * the given value or default with instanceof, and EditorCompat writes with apply when it can,
 * falling back to commit.
 */
package com.mitera.wklkd2.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * description 配置文件保存工具类，功能比较简单，如需保存数据类再
 * 自行封装json解析。
 */
public class PrefsUtils {
    public static Context context;
    public static SharedPreferences preferences;

    public static void init(Context appContext){
        context = appContext;
        preferences = appContext.getSharedPreferences("share_data", Context.MODE_PRIVATE);
    }

    /**
     * Any other type is stored as its toString text, so a Double 1.5 is saved as the string "1.5"
     * and must be read back with a String default; a null object throws.
     */
    public static void putValue(String key,Object object){
        SharedPreferences.Editor editor = preferences.edit();
        if(object instanceof String){
            editor.putString(key,(String)object);
        }else if(object instanceof Integer){
            editor.putInt(key,(Integer)object);
        }else if(object instanceof Boolean){
            editor.putBoolean(key,(Boolean)object);
        }else if(object instanceof Float){
            editor.putFloat(key,(Float)object);
        }else if(object instanceof Long){
            editor.putLong(key,(Long)object);
        }else {
            editor.putString(key, object.toString());
        }
        EditorCompat.apply(editor);
    }

    /**
     * The default picks the getter, so reading a key stored as a different type makes
     * SharedPreferences throw ClassCastException. A default of any other type, or null, returns
     * null without reading.
     */
    public static Object getValue(String key,Object defaultObject){
        if(defaultObject instanceof String){
            return preferences.getString(key,(String)defaultObject);
        }else if(defaultObject instanceof Integer){
            return preferences.getInt(key,(Integer)defaultObject);
        }else if(defaultObject instanceof Boolean){
            return preferences.getBoolean(key,(Boolean)defaultObject);
        }else if(defaultObject instanceof Float){
            return preferences.getFloat(key,(Float)defaultObject);
        }else if(defaultObject instanceof Long){
            return preferences.getLong(key,(Long)defaultObject);
        }
        return null;
    }

    public static class EditorCompat{
        /**
         * Looked up once, when the class loads.
         */
        public static final Method applyMethod;
        static {
            applyMethod = findApplyMethod();
        }
        public static Method findApplyMethod() {
            try {
                Class clz = SharedPreferences.Editor.class;
                return clz.getMethod("apply");
            } catch (NoSuchMethodException e) {
                // ignored
            }

            return null;
        }

        /**
         * apply writes to disk in the background. commit, used when apply is missing or its
         * invocation fails, writes before returning.
         */
        public static void apply(SharedPreferences.Editor editor) {
            try {
                if (applyMethod != null) {
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException | IllegalAccessException | InvocationTargetException e) {
                // ignored
            }
            editor.commit();
        }
    }
}
