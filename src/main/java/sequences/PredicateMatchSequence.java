/*
 * Lazily filters a source sequence through a predicate. Each iterator looks one element ahead.
 * hasNext and next both call calcNext while nextState is -1, and calcNext consumes source elements
 * until one gives a predicate result equal to sendWhen. next hands that element out and resets the
 * state, so the following call scans again. Nothing is read from the source until the first
 * hasNext or next.
 */
package sequences;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A sequence that returns the elements from the underlying [sequence] that either match or do not match the specified [predicate], depending on what [sendWhen] is specified as.
 */
public final class PredicateMatchSequence implements Sequence {
    private final Sequence source;
    private final boolean sendWhen;
    private final Function1 predicate;

    public PredicateMatchSequence(Sequence sequence, boolean sendWhen, Function1 predicate) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        this.source = sequence;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        class PredicateMatchIterator implements Iterator, KMappedMarker {
            private final Iterator iterator;
            /**
             * -1 means not yet computed, 0 means the source ran out with no match, and 1 means
             * nextItem holds a match ready to return.
             */
            private int nextState;
            private Object nextItem;
            PredicateMatchIterator() {
                this.iterator = PredicateMatchSequence.getSource(PredicateMatchSequence.this).iterator();
                this.nextState = -1;
            }

            /**
             * Consumes and discards non-matching elements, so the predicate runs once per source
             * element read. Example: source 1, 2, 3 with predicate "is even" and sendWhen false
             * gives 1, then 3; sendWhen true gives only 2.
             */
            private final void calcNext() {
                int i = 0;
                while (true) {
                    if (!this.iterator.hasNext()) {
                        break;
                    }
                    Object next = this.iterator.next();
                    // The predicate must return a Boolean, because the result is cast before being
                    // compared with sendWhen.
                    if (((Boolean) PredicateMatchSequence.getPredicate(PredicateMatchSequence.this).invoke(next)).booleanValue() == PredicateMatchSequence.isSendWhen(PredicateMatchSequence.this)) {
                        this.nextItem = next;
                        i = 1;
                        break;
                    }
                }
                // i is still 0 when the loop ended because the source was exhausted, which makes
                // every later hasNext return false.
                this.nextState = i;
            }

            @Override
            public boolean hasNext() {
                // Repeated hasNext calls read nothing more, because the state stays 1 until next
                // consumes the item.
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
                Object obj = this.nextItem;
                // Clearing the item drops this iterator's reference to it. The -1 state makes the
                // next call scan forward again.
                this.nextItem = null;
                this.nextState = -1;
                return obj;
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new PredicateMatchIterator();
    }

    /**
     * Static accessors through which the local iterator class reads the outer fields.
     */
    public static final Function1 getPredicate(PredicateMatchSequence sequence) {
        return sequence.predicate;
    }

    public static final boolean isSendWhen(PredicateMatchSequence sequence) {
        return sequence.sendWhen;
    }

    public static final Sequence getSource(PredicateMatchSequence sequence) {
        return sequence.source;
    }
}
