/*
 * Static entry points for sequence operations, holding no state of their own. filter, filterNot
 * and filterNotNull wrap the given sequence in a PredicateMatchSequence, and map wraps it in a
 * TransformingSequence. drop has two paths: it asks a SequenceIterable to drop, and wraps any
 * other sequence in a SkippingSequence. asIterable, contains, first, last, joinToString and toList
 * pass the sequence straight to kotlin.sequences.SequencesKt.
 */
package sequences;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * Base of the sequence operations facade (Kotlin's SequencesKt): filtering and mapping build the
 * copied sequence classes, the terminal operations hand on to kotlin.sequences.
 */
public abstract class SequencesKtBase extends SequenceBuildersKt {

    public static Iterable asIterable(Sequence sequence) {
        return kotlin.sequences.SequencesKt.asIterable(sequence);
    }

    public static boolean contains(Sequence sequence, Object element) {
        return kotlin.sequences.SequencesKt.contains(sequence, element);
    }

    public static Sequence drop(Sequence sequence, int n) {
        // A SequenceIterable does its own drop; any other sequence is wrapped together with the
        // count n.
        return sequence instanceof SequenceIterable ? ((SequenceIterable) sequence).drop(n) : new SkippingSequence(sequence, n);
    }

    public static Sequence filterNotNull(Sequence sequence) {
        // filterNot below builds the same kind of object. Here the predicate is true for null and
        // is passed with false, where filter passes true for that flag.
        return new PredicateMatchSequence(sequence, false, element -> element == null);
    }

    public static Object first(Sequence sequence) {
        return kotlin.sequences.SequencesKt.first(sequence);
    }

    public static Object last(Sequence sequence) {
        return kotlin.sequences.SequencesKt.last(sequence);
    }

    public static String joinToString(Sequence sequence, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 transform, int i, Object obj) {
        return kotlin.sequences.SequencesKt.joinToString(sequence, separator, prefix, postfix, limit, truncated, transform);
    }

    public static Sequence filter(Sequence sequence, Function1 predicate) {
        return new PredicateMatchSequence(sequence, true, predicate);
    }

    public static Sequence filterNot(Sequence sequence, Function1 predicate) {
        return new PredicateMatchSequence(sequence, false, predicate);
    }

    public static Sequence map(Sequence sequence, Function1 transform) {
        return new TransformingSequence(sequence, transform);
    }

    public static List toList(Sequence sequence) {
        return kotlin.sequences.SequencesKt.toList(sequence);
    }
}
