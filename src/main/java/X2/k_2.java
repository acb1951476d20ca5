package X2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Adapter that reads with its delegate and writes with the adapter of the value's runtime type
 * when the declared type allows it.
 */
final class k_2 extends TypeAdapter {
    private final Gson a;
    private final TypeAdapter b;
    private final Type c;

    k_2(Gson gson, TypeAdapter delegate, Type declaredType) {
        this.a = gson;
        this.b = delegate;
        this.c = declaredType;
    }

    /**
     * Returns the runtime class of a non-null value if its declared type is Object, a
     * TypeVariable or a Class. Otherwise, returns the declared type.
     */
    private Type e(Type declared, Object value) {
        if (value == null) return declared;
        // Parameterized or other non-Class types keep the declared type, so their type arguments
        // are not lost to an erased runtime class.
        if (declared != Object.class && !(declared instanceof TypeVariable) && !(declared instanceof Class)) {
            return declared;
        }
        return value.getClass();
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        // Reading always uses the delegate because there is no runtime value to inspect yet.
        return b.read(in);
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        TypeAdapter chosen = b;
        Type runtimeType = e(c, value);

        // The same type object means the delegate already fits.
        if (runtimeType != c) {
            chosen = a.getAdapter(TypeToken.get(runtimeType));
            // The runtime adapter wins unless it is an h_2.b_2 and the delegate is not. For
            // example, a non-h_2.b_2 delegate is kept over a runtime h_2.b_2.
            if (chosen instanceof ReflectiveTypeAdapterFactory.Adapter && !(b instanceof ReflectiveTypeAdapterFactory.Adapter)) {
                // Keep the declared adapter unless it is an h_2.b_2 as well
                chosen = b;
            }
        }

        chosen.write(out, value);
    }
}
