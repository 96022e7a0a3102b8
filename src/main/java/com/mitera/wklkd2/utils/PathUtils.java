/*
 * Splits a slash-separated path at its last "/". getFileName returns everything after it, or the
 * whole string when there is none; getParentPath needs one, since an index of -1 makes substring
 * throw.
 */
package com.mitera.wklkd2.utils;

public class PathUtils {
    public static String getFileName(String url){
        return url.substring(url.lastIndexOf("/")+1);
    }

   public static String getParentPath(String path){
       return path.substring(0,path.lastIndexOf("/"));
   }
}
