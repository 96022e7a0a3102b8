/*
 * Collects shared string keys, intent extra names, request and result codes, feature labels and
 * file-name pieces. It also holds parallel option lists for styles, languages and image sizes, and
 * two helpers that build timestamped .jpg paths. SDCARD and DEFAULT_CACHE are static fields
 * resolved from Environment when the class is loaded.
 */
package com.ly.tool.constants;

import android.os.Build;
import android.os.Environment;

import com.ly.tool.base.AppBootstrap;
import com.ly.tool.util.LogUtil;
import com.ly.tool.util.PublicUtil;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class Constant {

    /**
     * Key strings like this and the ones below are used as lookup names, so changing one breaks
     * lookups of values already stored under the old spelling.
     */
    public static final String APP_DOWNLOAD_URL = "app_download_url";
    /**
     * 微信appId
     */
    public static final String WXAPPID_KEY = "wxappId";


    public static final String SUBMIT_AMOUNT = "SUBMIT_AMOUNT";
    /** 是否关闭支付宝支付*/
    public static final String disableAlipay_KEY = "disableAlipay";

    public static final String IS_PROTOCOL_AGREE = "IS_PROTOCOL_AGREE";
    public static final String IS_FIRST_USER = "IS_FIRST_USER";
    /** 每次用法 */
    public static final String USE_NUMBER = "USE_NUMBER";

    public static final int DATABASE_PAGE_SIZE = 10;

    public static final int FailCount = 1;

    /** token 错误码：900 */
    public static final int TOKEN_CODE = 900;

    public static final String TEXT_IMAGE = "文本生成图像";
    public static final String XIANG_SHI = "相似图片生成";
    public static final String WEN_ZI = "文字纹理";
    public static final String REN_XIANG = "人像风格重绘";
    public static final String TU_XIANG_BEI_JING = "图像背景生成";

    //ppt 相关
    public static final String FORMAT_TITLEFRIST_IMG = "IMG__";
    public static final String FORMAT_TITLEFRIST = "MP4__";
    public static final String FORMAT_IMG = ".png";
    public static final String FORMAT_PPT = ".mp4";
    public static final String BAIDU_STR = "BAIDU_STR";
    public static final String PPT_URL = "https://zwapi.xfyun.cn/api/ppt/v2";
    public static final String FORMAT_TYPE_PDF = "application/pdf";
    public static final String DOCX2 = "application/msword";
    public static final String BAILIAN_TOKEN = "BAILIAN_TOKEN";
    public static final String BAILIAN_TOKEN_EXPIRES_AT = "BAILIAN_TOKEN_EXPIRES_AT";

    /**
     * REQUEST_CODE and RESULT_CODE are distinct values, so a result handler can tell the request
     * apart from the result.
     */
    public static final int REQUEST_CODE = 1002;
    public static final int RESULT_CODE = 1001;
    public static final String EXTRA_ID = "EXTRA_ID";
    public static final String EXTRA_TYPE = "EXTRA_TYPE";
    public static final String EXTRA_DATA = "EXTRA_DATA";
    public static final String EXTRA_URL = "EXTRA_URL";
    public static final String EXTRA_TITLE = "EXTRA_TITLE";

    //云储存
    public static final String ALIYUN_TEMP_FILE_NAME =  "_file_name.png";
    /**
     * Arrays.asList returns a fixed-size list, so add or remove throws
     * UnsupportedOperationException on this and the lists below.
     */
    public static final List<String> pptStyle = Arrays.asList("全部风格","简约","卡通","商务","创意","国风","清新","扁平","插画","节日");
    /**
     * Paired by index with languageKey; both hold 11 entries, for example index 1 pairs "英语" with
     * "en". Edit both lists together.
     */
    public static final List<String> languageName = Arrays.asList("中文","英语","日语","俄语","韩语","德语","法语","葡萄牙语","西班牙语","意大利语","泰语");
    public static final List<String> languageKey = Arrays.asList("cn","en","ja","ru","ko","de","fr","pt","es","it","th");
    /**
     * Paired by index with sizeKey; both hold 5 entries, so "16:9" maps to "1280*720" and "3:4" to
     * "832*1088".
     */
    public static final List<String> sizeName = Arrays.asList("16:9","9:16","1:1","3:4","4:3");
    public static final List<String> sizeKey = Arrays.asList("1280*720","720*1280","960*960","832*1088","1088*832");

    /**
     * Only builds the string and creates no directory. The root is the public DCIM folder on API
     * 29 (Q) and later, and the external storage root before that, followed by an app-name folder
     * and "<millis>_100.jpg". Two calls in the same millisecond return the same path.
     */
    public static String getDefaultImagePath() {
        String fileName = System.currentTimeMillis() + "_100" + ".jpg";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return DEFAULT_CACHE + File.separator + PublicUtil.getAppName() + File.separator + fileName;
        } else {
            return SDCARD + File.separator + PublicUtil.getAppName() + File.separator + fileName;
        }
    }

    /**
     * Uses the context stored by AppBootstrap.init, so it must not be called before init. The file
     * name follows the same "<millis>_100.jpg" pattern.
     */
    public static String getDefaultImageCache() {
        String fileName = System.currentTimeMillis() + "_100" + ".jpg";
        String fileCache = AppBootstrap.getContext().getExternalCacheDir() + File.separator + fileName;
        LogUtil.log("getDefaultImageCache = " + fileCache);
        return fileCache;
    }

    /**
     * Evaluated once at class load, so a later change to storage state is not reflected.
     */
    public static String SDCARD = Environment.getExternalStorageDirectory().getAbsolutePath();
    public static String DEFAULT_CACHE = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();

}
