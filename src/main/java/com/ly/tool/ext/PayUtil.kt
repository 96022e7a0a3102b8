/*
 * Decides if a feature may be used: yes while the cached use count is below the FREE_TRIALS
 * config, otherwise only if the login store grants the AI_TOOL_AMOUNT_VIDEO amount for the given
 * config.
 */
package com.ly.tool.ext

import android.util.Log
import com.ly.tool.constants.FeatureEnum
import com.ly.tool.constants.SysConfigEnum
import com.ly.tool.util.LoginDataStore
import com.ly.tool.util.SpUtils

/**
 * 支付工具类
 */
class PayUtil {

    companion object {

        /**
         * 确保使用
         */
        fun ensureUse(configEnum: SysConfigEnum): Boolean{

            // 首先是否在试用次数内
            if (isTrials(configEnum)){

                return true

            }else{

                // 然后是否拥有该功能权限
                return LoginDataStore.hasFeatureAmount(FeatureEnum.AI_TOOL_AMOUNT_VIDEO, configEnum)

            }

        }

        /**
         * 是否在试用次数内
         */
        fun isTrials(configEnum: SysConfigEnum):Boolean{

            var permit = false

            val freeTrials = LoginDataStore.getConfigInt(SysConfigEnum.FREE_TRIALS)

            // A FREE_TRIALS of 0 or less disables trials, leaving permit false.
            if (freeTrials > 0) {

                val useNumber =  SpUtils.get(LoginDataStore.getUserName() + "USE_NUMBER", 0) as Int

                // For example, freeTrials 3 with useNumber 2 permits use; useNumber 3 does not.
                permit = freeTrials > useNumber

                Log.e("url","PayExt 判断是否在试用次数内 freeTrials=$freeTrials   $permit  useCount=$useNumber" )

            }

            return permit

        }

    }

}
