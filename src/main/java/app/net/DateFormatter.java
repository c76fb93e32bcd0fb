/*
 * Turns "yyyy-MM-dd HH:mm:ss" timestamps into short relative labels, measured against a reference
 * time fixed when the object is built. The context field must be assigned before formatTimeAgo
 * reaches a branch that loads a localized string. The last clock-time or date result is also kept
 * in timeOfDay or dayDate.
 */
package app.net;

import android.content.Context;

import com.lanrilin.realcashgames.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatter {
    public SimpleDateFormat dateTimeFormat, dateFormat;
    public DateFormat timeFormat;
    public Date now;
    public String nowText;
    public String timeOfDay, dayDate;
    public Context context;
    /**
     * Formatting the current time and parsing it back through a pattern without milliseconds
     * truncates now to whole seconds. Every later call measures against this instant, not against
     * the time of the call.
     */
    public DateFormatter() {
        dateTimeFormat = new SimpleDateFormat("dd/M/yyyy HH:mm:ss");
        nowText = dateTimeFormat.format(new Date());
        dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        timeFormat = new SimpleDateFormat("h:mm aa");

        try {
            now = dateTimeFormat.parse(nowText);
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    // 把时间字符串转换成相对于现在的描述
    public String formatTimeAgo(String dateStr) {
        if (dateStr == null || dateStr.length() == 0) return "";

        Date date2 = null;
        Date date1 = now;
        try {
            date2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    .parse(dateStr);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        // An unparsable string prints its error and yields an empty label.
        if (date2 == null) {
            return "";
        }
        // A future timestamp gives a negative difference and so falls into the just-now branch.
        long timeBetween = date1.getTime() - date2.getTime();

        if (timeBetween < 1 * 60 * 1000) {
            return context.getResources().getString(R.string.just_now);
        }

        if (timeBetween < 2 * 60 * 1000) {
            return context.getResources().getString(R.string.a_min_ago);
        }

        if (timeBetween < 50 * 60 * 1000) {
            // Minutes are rounded down: 45.5 minutes is 2,730,000 ms, which gives 45 followed by
            // the mins_ago text.
            return (timeBetween / (60 * 1000)) +
                    context.getString(R.string.mins_ago);
        }

        if (timeBetween < 90 * 60 * 1000) { // 1.5小时
            return context.getString(R.string.a_hour_ago);
        }

        if (timeBetween < 24 * 60 * 60 * 1000) { // 1 天
            return timeOfDay = timeFormat.format(date2);
        }

        if (timeBetween < 2 * 24 * 60 * 60 * 1000) { // 2 天
            return context.getString(R.string.yesterday);
        }

        if (timeBetween < 7 * 24 * 60 * 60 * 1000) { // 7 * (24 * 60 * 60 * 1000)
            return (timeBetween / (24 * 60 * 60 * 1000) +
                    context.getString(R.string.days_ago));
        }

        if (timeBetween < 14 * 24 * 60 * 60 * 1000) { // 14 天
            // Between 7 and 14 days the quotient is always 1, so 10 days gives 1 plus the week_ago
            // text.
            return (timeBetween / (7 * 24 * 60 * 60 * 1000) +
                    context.getString(R.string.week_ago));
        }

        // The double limit is 2,116,800,000 ms, which is 24.5 days. For example, 20 days divided
        // by one week gives 2 plus the weeks_ago text.
        if (timeBetween < 3.5 * 7 * 24 * 60 * 60 * 1000) { // 3.5 周
            return (timeBetween / (7 * 24 * 60 * 60 * 1000) +
                    context.getString(R.string.weeks_ago));
        }
        // A timestamp 24.5 days or more in the past shows the plain dd/MM/yyyy date.
        return dayDate = dateFormat.format(date2);
    }
}
