/*
 * Stores favorite drawings in one preference string, with each DrawBean serialized to JSON and the
 * entries joined by a delimiter. Every change reads the whole list through getFavorite, edits it,
 * and writes it back through addFavorites, so the stored order is the list order. Because reading
 * drops entries whose image file is missing, any write also removes those entries from storage.
 */
package com.mitera.wklkd2.database;

import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.mitera.wklkd2.bean.DrawBean;
import com.mitera.wklkd2.utils.PrefsUtils;
import com.mitera.wklkd2.utils.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FavoriteCache {

    private static final String KEY_ROUTE_FAVORITE = "route_favorite";
    /**
     * Separates serialized entries inside the stored string. Reading splits on this same value, so
     * changing it orphans strings already saved.
     */
    private static final String MERGE_FLAG = "<#>";

    public static boolean isContainerFavorite(DrawBean bean) {
        List<DrawBean> beans = getFavorite();
        return beans != null && beans.contains(bean);
    }

    /**
     * Returns 1 on success or 0 if serialization fails. Removing first means a bean already
     * present moves to the front instead of being duplicated. For example, [A, B] plus B becomes
     * [B, A].
     */
    public static int addFavorite(DrawBean bean) {
        try {
            List<DrawBean> beans = getFavorite();
            beans.remove(bean);
            beans.add(0, bean);
            addFavorites(beans);
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static void addFavorites(List<DrawBean> beanList) throws JSONException {
        // An empty string is stored for null or empty input, and getFavorite reads that back as an
        // empty list.
        if (beanList == null || beanList.isEmpty()) {
            PrefsUtils.putValue(KEY_ROUTE_FAVORITE, "");
            return;
        }
        List<String> array = new ArrayList<>();
        for (int i = 0; i < beanList.size(); i++) {
            array.add(beanList.get(i).toJSON().toString());
        }
        PrefsUtils.putValue(KEY_ROUTE_FAVORITE, StringUtils.join(array, MERGE_FLAG));
    }

    public static boolean clearFavorite() {
        try {
            // A null list takes the empty-string branch of addFavorites, which wipes every entry.
            addFavorites(null);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean deleteFavorite(DrawBean bean) {
        try {
            List<DrawBean> beans = getFavorite();
            // This is false when no equal bean was stored, but the list is still written back.
            boolean result = beans.remove(bean);
            addFavorites(beans);
            return result;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean deleteFavorites(List<DrawBean> favorites) {
        if (favorites == null) {
            return false;
        }
        try {
            List<DrawBean> list = getFavorite();
            for (int i = 0; i < favorites.size(); i++) {
                DrawBean bean = favorites.get(i);
                String imagePath = bean.getImagePath();
                // A missing path becomes File(""), which does not exist, so no deletion is
                // attempted for that bean.
                File file = new File(TextUtils.isEmpty(imagePath) ? "" : imagePath);
                if (file.exists()) {
                    // A failed file delete is only logged, and the entry is still removed from the
                    // list.
                    if (!FileUtils.delete(file)) {
                        LogUtils.d("deleteFavorites delete file failed!");
                    }
                }
                list.remove(bean);
            }
            addFavorites(list);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static List<DrawBean> getFavorite() {
        List<DrawBean> list = new ArrayList<>();
        // The cast assumes the value under this key was stored as a String by addFavorites.
        String value = (String) PrefsUtils.getValue(KEY_ROUTE_FAVORITE, "");
        if (TextUtils.isEmpty(value)) {
            return list;
        }
        String[] splits = StringUtils.split(value, MERGE_FLAG);
        if (splits.length > 0) {
            list = new ArrayList<>();
            for (String data : splits) {
                DrawBean bean = new DrawBean();
                try {
                    bean.fromJSON(new JSONObject(data));
                    // Entries whose image file no longer exists are skipped
                    if (TextUtils.isEmpty(bean.getImagePath()) || new File(bean.getImagePath()).exists()) {
                        list.add(bean);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return list;
    }
}
