/*
 * Public entry points that forward each call unchanged. The two builders go to SequenceBuildersKt,
 * and every other operation goes to the inherited SequencesKtBase. No logic is added here, so
 * behaviour on null, empty or failing input is whatever the target method does. Changing a
 * target's signature means updating the matching forwarder here.
 */
package sequences;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

import java.util.Iterator;
import java.util.List;

/**
 * Entry points for sequence operations.
 */
public abstract class SequencesKt extends SequencesKtBase {

    public static Sequence asSequence (Iterator iterator) {
        return SequenceBuildersKt.asSequence(iterator);
    }
    public static Sequence generateSequence (Object seed,  Function1 nextFunction) {
        return SequenceBuildersKt.generateSequence(seed, nextFunction);
    }
    public static Iterable asIterable(Sequence sequence) {
        return SequencesKtBase.asIterable(sequence);
    }
    public static boolean contains(Sequence sequence, Object element) {
        return SequencesKtBase.contains(sequence, element);
    }
    /**
     * n is not checked here; any range rule comes from SequencesKtBase.drop.
     */
    public static Sequence drop(Sequence sequence, int n) {
        return SequencesKtBase.drop(sequence, n);
    }
    public static Sequence filterNotNull(Sequence sequence) {
        return SequencesKtBase.filterNotNull(sequence);
    }
    public static Object first(Sequence sequence) {
        return SequencesKtBase.first(sequence);
    }
    /**
     * The trailing i and obj are passed along untouched with the separator, prefix, postfix,
     * limit, truncation text and transform.
     */
    public static String joinToString(Sequence sequence, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 transform, int i, Object obj) {
        return SequencesKtBase.joinToString(sequence, separator, prefix, postfix, limit, truncated, transform, i, obj);
    }
    public static Object last(Sequence sequence) {
        return SequencesKtBase.last(sequence);
    }
    /**
     * filter and filterNot forward the same predicate to two different target methods.
     */
    public static Sequence filter(Sequence sequence, Function1 predicate) {
        return SequencesKtBase.filter(sequence, predicate);
    }
    public static Sequence filterNot(Sequence sequence, Function1 predicate) {
        return SequencesKtBase.filterNot(sequence, predicate);
    }
    public static Sequence map(Sequence sequence, Function1 transform) {
        return SequencesKtBase.map(sequence, transform);
    }
    /**
     * toList forwards to SequencesKtBase and returns that method's List.
     */
    public static List toList(Sequence sequence) {
        return SequencesKtBase.toList(sequence);
    }

}
