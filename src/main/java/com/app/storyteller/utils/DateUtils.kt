package com.app.storyteller.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Date helpers for the server's formats: dates as "yyyy-MM-dd", stamps as "yyyy-MM-dd HH:mm:ss",
 * and the reminder time as 24-hour "HH:mm".
 */
object DateUtils {

    /** A new account reads everything free for this long after its created_at. */
    val TRIAL_PERIOD_IN_MILLIS = TimeUnit.DAYS.toMillis(7)

    private const val SERVER_DATE = "yyyy-MM-dd"
    private const val SERVER_DATE_TIME = "yyyy-MM-dd HH:mm:ss"
    private const val TIME_24 = "HH:mm"

    private fun parse(date: String?, pattern: String): Date? =
        try {
            if (date.isNullOrEmpty()) null else SimpleDateFormat(pattern, Locale.ENGLISH).parse(date)
        } catch (e: Exception) {
            null
        }

    private fun format(date: Date?, pattern: String): String =
        if (date == null) "" else SimpleDateFormat(pattern, Locale.ENGLISH).format(date)

    fun getCurrentDate(): String = format(Date(), SERVER_DATE)

    /** created_at to millis; an unreadable stamp counts as now. */
    fun getMillisFromDate(date: String?): Long =
        (parse(date, SERVER_DATE_TIME) ?: parse(date, SERVER_DATE))?.time ?: System.currentTimeMillis()

    /** "2026-12-16" → "16 December 2026" */
    fun getDayMonthYearStringFrom(date: String?): String = format(parse(date, SERVER_DATE), "dd MMMM yyyy")

    /** "2026-12-16" → "December 2026" */
    fun getMonthYearStringFrom(date: String?): String = format(parse(date, SERVER_DATE), "MMMM yyyy")

    /** A date or stamp → "16 Dec 2026" */
    fun getDayMonthYear(date: String?): String =
        format(parse(date, SERVER_DATE_TIME) ?: parse(date, SERVER_DATE), "dd MMM yyyy")

    /** "2026-12-16" → "December 16, 2026" */
    fun getFormattedDate(date: String?): String = format(parse(date, SERVER_DATE), "MMMM dd, yyyy")

    fun isFutureDate(date: String?): Boolean {
        val day = parse(date, SERVER_DATE) ?: return false
        return day.after(Date())
    }

    /** Millis (as text) → the 24-hour time the server keeps, "21:30". */
    fun get24HrTimeFromDateTime(millis: String): String = format(Date(millis.toLong()), TIME_24)

    /** "21:30" → "09:30 PM" for display. */
    fun getTimeFromDateTime(time: String?): String = format(parse(time, TIME_24), "hh:mm a")

    /** "21:30" → today's millis at that time. */
    fun getTimeInMills(time: String): Long {
        val cal = Calendar.getInstance()
        parse(time, TIME_24)?.let {
            val parsed = Calendar.getInstance().apply { this.time = it }
            cal.set(Calendar.HOUR_OF_DAY, parsed.get(Calendar.HOUR_OF_DAY))
            cal.set(Calendar.MINUTE, parsed.get(Calendar.MINUTE))
            cal.set(Calendar.SECOND, 0)
        }
        return cal.timeInMillis
    }
}
