package app.sms;

import java.lang.reflect.Field;

import storage.DatabaseHelper;

/** The tests' one way to drop the app's open databases, as a new process would. */
public class Databases {

    /** The next call of the stores opens the database files again. */
    public static void reopen() throws Exception {
        for (Class<?> type : new Class<?>[]{DatabaseHelper.class, SmsDatabase.class}) {
            Field field = type.getDeclaredField("instance");
            field.setAccessible(true);
            field.set(null, null);
        }
    }
}
