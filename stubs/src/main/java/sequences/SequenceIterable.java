// Kotlin's DropTakeSequence (drop only) under the name the copied sequence classes implement.
package sequences;

import kotlin.sequences.Sequence;

public interface SequenceIterable<T> extends Sequence<T> {
    Sequence<T> drop(int n);
}
