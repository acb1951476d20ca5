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
final class TypeAdapterRuntimeTypeWrapper extends TypeAdapter {
    private final Gson context;
    private final TypeAdapter delegate;
    private final Type type;

    TypeAdapterRuntimeTypeWrapper(Gson gson, TypeAdapter delegate, Type declaredType) {
        this.context = gson;
        this.delegate = delegate;
        this.type = declaredType;
    }

    /**
     * Returns the runtime class of a non-null value if its declared type is Object, a
     * TypeVariable or a Class. Otherwise, returns the declared type.
     */
    private Type getRuntimeTypeIfMoreSpecific(Type declared, Object value) {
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
        return delegate.read(in);
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        TypeAdapter chosen = delegate;
        Type runtimeType = getRuntimeTypeIfMoreSpecific(type, value);

        // The same type object means the delegate already fits.
        if (runtimeType != type) {
            chosen = context.getAdapter(TypeToken.get(runtimeType));
            // The runtime adapter wins unless it is a reflective adapter and the delegate is not.
            // For example, a non-reflective delegate is kept over a runtime reflective adapter.
            if (chosen instanceof ReflectiveTypeAdapterFactory.Adapter && !(delegate instanceof ReflectiveTypeAdapterFactory.Adapter)) {
                // Keep the declared adapter unless it is a reflective adapter as well
                chosen = delegate;
            }
        }

        chosen.write(out, value);
    }
}
