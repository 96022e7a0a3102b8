/*
 * Static helpers that can be called from Java. getTag fetches the draw-image use count, then runs
 * ensureUsePay for that feature, and reports "1" to the callback only once that step calls back.
 */
package com.ly.tool.util

import androidx.fragment.app.FragmentActivity
import com.ly.tool.constants.SysConfigEnum
import com.ly.tool.ext.ensureUsePay
import com.ly.tool.ext.getAiUseCount

class KotlinUtils {


     companion object{
         @JvmStatic
         fun getTag(context: FragmentActivity,iDialogCallBack2: ResultCallback){

             context.getAiUseCount(SysConfigEnum.AMOUNT_PER_USE_DRAWIMAGE.keyName) {
                  context.ensureUsePay(SysConfigEnum.AMOUNT_PER_USE_DRAWIMAGE){
                      iDialogCallBack2.ok("1")
                  }
             }
         }

         @JvmStatic
         fun getTagCountJava(context: FragmentActivity){
             context.getAiUseCount(SysConfigEnum.AMOUNT_PER_USE_IMAGE2VIDEO.keyName) {
             }
         }
     }



}
