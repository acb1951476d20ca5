// kotlinx.serialization's Json under the obfuscated name the code calls: d = Json.Default, b = serializers module,
// c = decodeFromString, a = encodeToString.
package j4;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.modules.SerializersModule;

public final class b_2 {
    public static final b_2 d = new b_2(Json.Default);

    private final Json json;

    private b_2(Json json) {
        this.json = json;
    }

    public SerializersModule b() { return json.getSerializersModule(); }

    public <T> T c(DeserializationStrategy<T> deserializer, String string) { return json.decodeFromString(deserializer, string); }

    public <T> String a(SerializationStrategy<T> serializer, T value) { return json.encodeToString(serializer, value); }
}
