/*
 * Yields source elements lazily until the first one that fails the predicate, and then ends for
 * good. Each iterator reads one element ahead into nextItem. hasNext and next call calcNext while
 * nextState is -1, and next resets the state afterward. Once the state becomes 0 it is never
 * reset, so later calls return false or throw without reading the source again.
 */
package sequences;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A sequence that returns elements from the underlying [sequence] as long as they match the [predicate] and stops at the first element that does not.
 */
public final class WhileMatchingSequence implements Sequence {
    private final Sequence source;
    private final Function1 predicate;

    public WhileMatchingSequence(Sequence sequence, Function1 predicate) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        this.source = sequence;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        class WhileMatchingIterator implements Iterator, KMappedMarker {
            private final Iterator iterator = WhileMatchingSequence.getSource(WhileMatchingSequence.this).iterator();
            /**
             * -1 means not yet computed, 0 means finished for good, and 1 means nextItem holds an
             * element that passed the predicate.
             */
            private int nextState = -1;
            private Object nextItem;

            /**
             * Reads at most one element per call. Example: source 2, 4, 5, 6 with predicate "is
             * even" yields 2 and 4; 5 is consumed and dropped, and 6 is never read.
             */
            private final void calcNext() {
                if (this.iterator.hasNext()) {
                    Object next = this.iterator.next();
                    // The predicate must return a Boolean, because its result is cast.
                    if (((Boolean) WhileMatchingSequence.getPredicate(WhileMatchingSequence.this).invoke(next)).booleanValue()) {
                        this.nextState = 1;
                        this.nextItem = next;
                        return;
                    }
                }
                // Reached both when the source is exhausted and when the predicate fails, and the
                // two cases end iteration the same way.
                this.nextState = 0;
            }

            @Override
            public boolean hasNext() {
                if (this.nextState == -1) {
                    calcNext();
                }
                return this.nextState == 1;
            }

            @Override
            public Object next() {
                if (this.nextState == -1) {
                    calcNext();
                }
                if (this.nextState == 0) {
                    throw new NoSuchElementException();
                }
                // Clearing the item drops this iterator's reference to it. The -1 state makes the
                // next call read one more element.
                Object obj = this.nextItem;
                this.nextItem = null;
                this.nextState = -1;
                return obj;
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new WhileMatchingIterator();
    }

    public static final Function1 getPredicate(WhileMatchingSequence sequence) {
        return sequence.predicate;
    }

    public static final Sequence getSource(WhileMatchingSequence sequence) {
        return sequence.source;
    }

}
