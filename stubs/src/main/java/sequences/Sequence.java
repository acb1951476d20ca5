// kotlin.sequences.Sequence under the name the copied sequence classes implement.
package sequences;

public interface Sequence<T> extends kotlin.sequences.Sequence<T> {
}
