/*
 * Holds date-format pattern constants and static time helpers. The helpers read the current time
 * as seconds or milliseconds, format a timestamp with a pattern, build mm:ss countdown strings,
 * test whether two instants share a calendar day in GMT+08:00, and pull day, hour and minute from
 * a timestamp. formatCurrentTime feeds currentTimeMillis into formatTime. Apart from the
 * constants, no state is shared.
 */
package com.didi.sdk.tools.utils

import com.didichuxing.security.safecollector.ProcessNameProvider
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.JvmStatic

/**
 * 时间戳获取等基本操作的工具类
 */
class TimeUtil {
    companion object {
        const val YMD = "yyyy-MM-dd"
        const val MD_OR_HM = "MM/dd HH:mm"
        const val YMD_HMS = "yyyy-MM-dd HH:mm:ss"
        const val MDHM = "MM月dd日 HH:mm"
        const val YMD_HMSS = "yyyy-MM-dd HH:mm:ss.SSS"
        const val HM = "HH:mm"

        /**
         * 门限值
         */
        private const val TIME_THRESHOLD = 1E11

        /**
         * 毫秒单位
         */
        private const val MILLISECOND_SPEC = 1000

        const val YYMD = "yyyy年MM月dd日"
        const val MS = "mm分ss秒"
        const val MD_HMS = "MM-dd HH:mm:ss"
        const val MD_HM = "MM-dd HH:mm"
        const val MD = "MM月dd日"

        /**
         * 秒
         *
         * 超过门限值的毫秒值转换为秒
         *
         * @return 秒级时间戳
         */
        @JvmStatic
        fun currentTimeSeconds(): Long {
            var timestamp = System.currentTimeMillis()
            // A clock reading above 1E11 counts as milliseconds and is divided by 1000. For
            // example, 1,700,000,000,000 becomes 1,700,000,000. A reading at or below the
            // threshold is returned unchanged.
            if (timestamp > TIME_THRESHOLD) {
                timestamp /= MILLISECOND_SPEC.toLong()
            }
            return timestamp
        }

        /**
         * milliseconds
         *
         * Values below the threshold are treated as seconds and converted to milliseconds.
         *
         * @return millisecond timestamp
         */
        @JvmStatic
        fun currentTimeMillis(): Long {
            var timestamp = System.currentTimeMillis()
            // Only a reading below 1E11 is scaled up by 1000. A normal millisecond reading passes
            // through unchanged.
            if (timestamp < TIME_THRESHOLD) {
                timestamp *= MILLISECOND_SPEC.toLong()
            }
            return timestamp
        }

        @JvmStatic
        fun getCurrentTimeZone(): String? = ProcessNameProvider.getTimeZone().toString()

        /**
         * 格式化当前时间, 通过 format 指定格式化模板
         *
         * @param format : 日期格式化模板
         * @return 格式化后的时间字符串
         */
        @JvmStatic
        fun formatCurrentTime(format: String?): String? {
            return formatTime(currentTimeMillis(), format)
        }

        /**
         * 格式化时间, 通过 format 指定格式化模板
         *
         * @param ms     : 时间毫秒值
         * @param format : 日期格式化模板
         * @return 格式化后的时间字符串
         */
        @JvmStatic
        fun formatTime(ms: Long, format: String?): String? {
            // A null or empty pattern returns an empty string, and no formatter is built.
            if (StringUtils.isEmpty(format)) {
                return ""
            }
            // The formatter uses the device's default locale and time zone.
            val sf: SimpleDateFormat = SimpleDateFormat(format)
            return sf.format(Date(ms))
        }

        /**
         * 返回格式化后的时间字符串
         *
         * @param ms : 毫秒时间值
         * @return"mm:ss"
         */
        @JvmStatic
        fun getFormattedCountdown(ms: Long): String {
            // Minutes are taken modulo 60, so hours are dropped. 125,000 ms gives "02:05", and
            // 3,725,000 ms also gives "02:05".
            return String.format(
                Locale.getDefault(),
                "%02d:%02d",
                ms / MILLISECOND_SPEC / 60 % 60,
                ms / MILLISECOND_SPEC % 60
            )
        }

        /**
         * 判断是否为同一天
         *
         * @param millisec1 : 时间1
         * @param millisec2 : 时间2
         * @return true : 是同一天
         */
        @JvmStatic
        fun isSameDay(millisec1: Long, millisec2: Long): Boolean {
            val cal1: Calendar = Calendar.getInstance()
            // Both calendars use the same fixed GMT+08:00 zone, so the day boundary is midnight
            // there, whatever the device zone is. Year and day-of-year must both match.
            cal1.timeZone = TimeZone.getTimeZone("GMT+08:00")
            cal1.timeInMillis = millisec1
            val cal2: Calendar = Calendar.getInstance()
            cal2.timeZone = TimeZone.getTimeZone("GMT+08:00")
            cal2.timeInMillis = millisec2
            return cal1[Calendar.YEAR] == cal2[Calendar.YEAR] && cal1[Calendar.DAY_OF_YEAR] == cal2[Calendar.DAY_OF_YEAR]
        }

        /**
         * 时间戳转换为日、时、分
         *
         * @param time
         * @return int[3] -> [0 : day] [1 : hour] [2 : mincute]
         */
        @JvmStatic
        fun getDayHourMinFromTimeStamp(time: Long): IntArray? {
            var result = IntArray(3)
            // This calendar uses the device's default zone, unlike isSameDay. The day is the day
            // of the month, not a count of elapsed days.
            val calendar: Calendar = Calendar.getInstance()
            calendar.timeInMillis = time
            val day: Int = calendar[Calendar.DAY_OF_MONTH]
            val hour: Int = calendar[Calendar.HOUR_OF_DAY]
            val min: Int = calendar[Calendar.MINUTE]
            result[0] = day
            result[1] = hour
            result[2] = min
            return result
        }
    }
}
