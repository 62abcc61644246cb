package formatting;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Writes a moment as a short date and time, e.g. "12 Mar 2024, 10:15".
 */
public class DateFormatter {
    private final Calendar calendar;

    public DateFormatter(Calendar calendar) {
        this.calendar = calendar;
    }

    public String format() {
        return new SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.getDefault()).format(calendar.getTime());
    }
}
