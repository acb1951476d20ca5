/*
 * Converts java.sql.Time values to and from JSON strings in 12-hour "hh:mm:ss a" form. It also
 * exposes a factory that Gson asks for each type it needs an adapter for. Reads and writes share
 * one formatter and lock the adapter while they use it.
 */
package X2;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Adapter for JSON serialization/deserialization of {@link java.sql.Time} objects
 * using the "hh:mm:ss a" format.
 */
public final class SqlTimeTypeAdapter extends TypeAdapter<Time> {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Only an exact match on Time gets an adapter; any other class, subclasses included,
            // gets null, so Gson tries other factories.
            return type.getRawType() == Time.class
                    ? (TypeAdapter<T>) new SqlTimeTypeAdapter()
                    : null;
        }
    };

    /**
     * SimpleDateFormat keeps mutable state, which is why read and write are synchronized.
     */
    private final DateFormat format = new SimpleDateFormat("hh:mm:ss a");

    @Override
    public synchronized Time read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        try {
            Date parsedDate = format.parse(in.nextString());
            return new Time(parsedDate.getTime());
        } catch (ParseException e) {
            // Text that does not fit the pattern is reported as Gson's syntax error.
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public synchronized void write(JsonWriter out, Time value) throws IOException {
        out.value(value == null ? null : format.format(value));
    }
}
