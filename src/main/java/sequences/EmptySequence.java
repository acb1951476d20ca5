/*
 * One shared sequence with no elements: iterating yields the Kotlin empty iterator, and dropping
 * any count returns this same instance.
 */
package sequences;

import kotlin.collections.EmptyIterator;
import kotlin.sequences.Sequence;

import java.util.Iterator;

/**
 * A sequence which returns no elements.
 */
final class EmptySequence implements Sequence, SequenceIterable {
    public static final EmptySequence INSTANCE = new EmptySequence();

    private EmptySequence() {
    }
    @Override
    public EmptySequence drop(int i) {
        return INSTANCE;
    }

    @Override
    public Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
