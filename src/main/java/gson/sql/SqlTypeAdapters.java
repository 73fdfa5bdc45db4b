/*
 * Sets up Gson's java.sql date support once, when the class loads. If java.sql.Date can be loaded,
 * it fills date-type factories for java.sql.Date and Timestamp and the three Gson SQL adapter
 * factories. Otherwise every field is null, so callers need to check SQL_AVAILABLE or null before
 * use.
 */
package gson.sql;

import com.google.gson.internal.bind.DefaultDateTypeAdapter;
import com.google.gson.internal.sql.SqlDateTypeAdapter;
import com.google.gson.internal.sql.SqlTimeTypeAdapter;
import com.google.gson.internal.sql.SqlTimestampTypeAdapter;

import java.sql.Date;
import java.sql.Timestamp;

import com.google.gson.TypeAdapterFactory;

public final class SqlTypeAdapters {

    public static final boolean SQL_AVAILABLE;

    public static DefaultDateTypeAdapter.DateType<? extends java.util.Date> sqlDateFactory;
    public static DefaultDateTypeAdapter.DateType<? extends java.util.Date> sqlTimestampFactory;

    public static TypeAdapterFactory sqlDateAdapter;
    public static TypeAdapterFactory sqlTimeAdapter;
    public static TypeAdapterFactory sqlTimestampAdapter;

    static {
        boolean sqlAvailable;
        try {
            // Only class loading is tested here, and a ClassNotFoundException marks java.sql as
            // absent.
            Class.forName("java.sql.Date");
            sqlAvailable = true;
        } catch (ClassNotFoundException ignored) {
            sqlAvailable = false;
        }
        SQL_AVAILABLE = sqlAvailable;

        if (sqlAvailable) {
            sqlDateFactory = new DefaultDateTypeAdapter.DateType(Date.class) {
                @Override
                public java.util.Date deserialize(java.util.Date value) {
                    // The parsed date is rebuilt as a java.sql.Date with the same millisecond
                    // value, so 0 ms gives the epoch.
                    return new Date(value.getTime());
                }
            };

            sqlTimestampFactory = new DefaultDateTypeAdapter.DateType(Timestamp.class) {
                @Override
                public java.util.Date deserialize(java.util.Date value) {
                    // The same conversion for Timestamp. Only getTime is copied, so nanoseconds
                    // below a millisecond are dropped.
                    return new Timestamp(value.getTime());
                }
            };
            sqlDateAdapter = SqlDateTypeAdapter.FACTORY;
            sqlTimeAdapter = SqlTimeTypeAdapter.FACTORY;
            sqlTimestampAdapter = SqlTimestampTypeAdapter.FACTORY;
        } else {
            sqlDateFactory = null;
            sqlTimestampFactory = null;
            sqlDateAdapter = null;
            sqlTimeAdapter = null;
            sqlTimestampAdapter = null;
        }
    }
}
