/*
 * Builds sequences either from an existing iterator or from a seed and a next-value function.
 * asSequence wraps the iterator in a one-shot guard through constrainOnce. generateSequence turns
 * a null seed straight into the shared empty sequence.
 */
package sequences;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

import java.util.Iterator;

/**
 * Functions that build sequences.
 */
abstract class SequenceBuildersKt extends SequenceBuildersKtBase {

    public static Sequence asSequence(final Iterator iterator) {
        Intrinsics.checkNotNullParameter(iterator, "<this>");
        return constrainOnce(new Sequence() {
            @Override
            public Iterator iterator() {
                // Every call returns the same captured iterator, so a second pass would continue
                // from wherever the first stopped.
                return iterator;
            }
        });
    }

    public static final Sequence constrainOnce(Sequence sequence) {
        Intrinsics.checkNotNullParameter(sequence, "<this>");
        // A sequence that is already constrained is returned unchanged, so repeated calls never
        // stack wrappers.
        return !(sequence instanceof ConstrainedSequence) ? new ConstrainedSequence(sequence) : sequence;
    }

    /**
     * Returns an empty sequence for a `null` [seed], otherwise a sequence generated from [seed] by [nextFunction].
     */
    public static Sequence generateSequence(final Object seed, Function1 nextFunction) {
        Intrinsics.checkNotNullParameter(nextFunction, "nextFunction");
        // A zero-argument function that returns the captured seed, passed to GeneratorSequence as
        // its first-value supplier.
        class SeedFunction extends Lambda implements Function0 {
            SeedFunction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return seed;
            }
        }
        // With a null seed, nextFunction is never used or called.
        return seed == null ? EmptySequence.INSTANCE : new GeneratorSequence(new SeedFunction(), nextFunction);
    }
}
