/*
 * Joins strings with a separator and splits them by one.
 */
package com.mitera.wklkd2.utils;

import java.util.List;

public class StringUtils {
   public static String join(List<String> stringList,String separate){
       String results = "" ;
       // Each element gets the separator appended, and the last separator is cut off: ["a","b"]
       // with "," builds "a,b," and returns "a,b". A null element appears as "null".
       if(stringList!=null&&stringList.size()>0){
           for (int a = 0;a<stringList.size();a++){
               String eachResult = stringList.get(a);
               eachResult = eachResult +separate;
               results  = results+eachResult;
           }
       }
       // an empty list leaves nothing to trim
       if (results.length() >= separate.length()) {
           results = results.substring(0,results.length()-separate.length());
       }
       return results ;
   }
    public static String[] split(String sourceString,String separate){
       // split treats separate as a regular expression and drops trailing empty strings, so "."
       // must be escaped and "a,b,," gives two parts.
       return sourceString.split(separate);
    }

}
