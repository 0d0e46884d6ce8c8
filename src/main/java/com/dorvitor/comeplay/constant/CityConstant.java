/*
 * Maps a full city name string to a numeric city id. Each of the 21 name constants has a matching
 * id constant numbered 1 to 21. returnApplyCityId compares its argument against the names one by
 * one and returns the paired id. The class keeps no state, so the method can be called at any
 * time.
 */
package com.dorvitor.comeplay.constant;

import android.text.TextUtils;

public class CityConstant {

    /**
     * Matching uses String.equals, so a caller must pass exactly one of these strings; extra
     * spaces or any other spelling of the same name match nothing.
     */
    public static final String ZHONGSHAN_CITY = "广东省中山市";
    public static final String ZHUHAI_CITY = "广东省珠海市";
    public static final String JIANGMEN_CITY = "广东省江门市";
    public static final String GUANGZHOU_CITY = "广东省广州市";
    public static final String SHENZHEN_CITY = "广东省深圳市";
    public static final String FOSHAN_CITY = "广东省佛山市";
    public static final String DONGGUAN_CITY = "广东省东莞市";
    public static final String HUIZHOU_CITY = "广东省惠州市";
    public static final String YUNFU_CITY = "广东省云浮市";
    public static final String YANGJIANG_CITY = "广东省阳江市";
    public static final String ZHANJIANG_CITY = "广东省湛江市";
    public static final String MAOMING_CITY = "广东省茂名市";
    public static final String QINGYUAN_CITY = "广东省清远市";
    public static final String SHAOGUAN_CITY = "广东省韶关市";
    public static final String HEYUAN_CITY = "广东省河源市";
    public static final String ZHAOQING_CITY = "广东省肇庆市";
    public static final String MEIZHOU_CITY = "广东省梅州市";
    public static final String CHAOZHOU_CITY = "广东省潮州市";
    public static final String SHANWEI_CITY = "广东省汕尾市";
    public static final String JIEYANG_CITY = "广东省揭阳市";
    public static final String SHANTOU_CITY = "广东省汕头市";

    /**
     * Ids run from 1 to 21 without gaps; changing one changes what returnApplyCityId returns for
     * its name.
     */
    public static final int ZHONGSHAN_ID = 1;
    public static final int ZHUHAI_ID = 2;
    public static final int JIANGMEN_ID = 3;
    public static final int GUANGZHOU_ID = 4;
    public static final int SHENZHEN_ID = 5;
    public static final int FOSHAN_ID = 6;
    public static final int DONGGUAN_ID = 7;
    public static final int HUIZHOU_ID = 8;
    public static final int YUNFU_ID = 9;
    public static final int YANGJIANG_ID = 10;
    public static final int ZHANJIANG_ID = 11;
    public static final int MAOMING_ID = 12;
    public static final int QINGYUAN_ID = 13;
    public static final int SHAOGUAN_ID = 14;
    public static final int HEYUAN_ID = 15;
    public static final int ZHAOQING_ID = 16;
    public static final int MEIZHOU_ID = 17;
    public static final int CHAOZHOU_ID = 18;
    public static final int SHANWEI_ID = 19;
    public static final int JIEYANG_ID = 20;
    public static final int SHANTOU_ID = 21;

    /**
     * Returns a boxed Integer rather than an int so that "no match" can be signalled with null;
     * callers that unbox the result without a null check will throw NullPointerException.
     */
    public static Integer returnApplyCityId(String cityName) {
        Integer applyCityId = null;
        // TextUtils.isEmpty is true for both null and "", so either input skips the comparisons
        // and returns null instead of throwing.
        if (!TextUtils.isEmpty(cityName)) {
            // The names are distinct, so the order of these branches affects only how many
            // comparisons run, not the result; the check order differs from the id order, with
            // Zhuhai first. For example, ZHUHAI_CITY matches at the first test and yields 2, while
            // SHANTOU_CITY passes all 20 earlier tests and yields 21.
            if (cityName.equals(ZHUHAI_CITY))
                applyCityId = ZHUHAI_ID;
            else if (cityName.equals(ZHONGSHAN_CITY))
                applyCityId = ZHONGSHAN_ID;
            else if (cityName.equals(JIANGMEN_CITY))
                applyCityId = JIANGMEN_ID;
            else if (cityName.equals(GUANGZHOU_CITY))
                applyCityId = GUANGZHOU_ID;
            else if (cityName.equals(SHENZHEN_CITY))
                applyCityId = SHENZHEN_ID;
            else if (cityName.equals(FOSHAN_CITY))
                applyCityId = FOSHAN_ID;
            else if (cityName.equals(DONGGUAN_CITY))
                applyCityId = DONGGUAN_ID;

            else if (cityName.equals(HUIZHOU_CITY))
                applyCityId = HUIZHOU_ID;
            else if (cityName.equals(YUNFU_CITY))
                applyCityId = YUNFU_ID;
            else if (cityName.equals(YANGJIANG_CITY))
                applyCityId = YANGJIANG_ID;
            else if (cityName.equals(ZHANJIANG_CITY))
                applyCityId = ZHANJIANG_ID;
            else if (cityName.equals(MAOMING_CITY))
                applyCityId = MAOMING_ID;
            else if (cityName.equals(QINGYUAN_CITY))
                applyCityId = QINGYUAN_ID;
            else if (cityName.equals(SHAOGUAN_CITY))
                applyCityId = SHAOGUAN_ID;
            else if (cityName.equals(HEYUAN_CITY))
                applyCityId = HEYUAN_ID;
            else if (cityName.equals(ZHAOQING_CITY))
                applyCityId = ZHAOQING_ID;
            else if (cityName.equals(MEIZHOU_CITY))
                applyCityId = MEIZHOU_ID;
            else if (cityName.equals(CHAOZHOU_CITY))
                applyCityId = CHAOZHOU_ID;
            else if (cityName.equals(SHANWEI_CITY))
                applyCityId = SHANWEI_ID;
            else if (cityName.equals(JIEYANG_CITY))
                applyCityId = JIEYANG_ID;
            else if (cityName.equals(SHANTOU_CITY))
                applyCityId = SHANTOU_ID;
        }
        // Any non-empty name that matches none of the 21 constants also returns null.
        return applyCityId;
    }
}
