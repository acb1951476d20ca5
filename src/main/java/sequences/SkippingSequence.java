/*
 * Lazily skips the first count elements of a source sequence. The constructor rejects a negative
 * count. drop merges further skips into one layer when the sum fits in an int. Each iterator does
 * its skipping on its first hasNext or next call, so nothing is read from the source before then.
 */
package sequences;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

import java.util.Iterator;

/**
 * A sequence that skips the first [count] elements of the underlying [sequence] and returns the rest.
 */
public final class SkippingSequence implements Sequence, SequenceIterable {
    private final Sequence source;
    /**
     * Stays non-negative, because the constructor throws otherwise.
     */
    private final int count;

    public SkippingSequence(Sequence sequence, int i) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        this.source = sequence;
        this.count = i;
        // Example: a count of -1 fails with "count must be non-negative, but was -1."
        if (i < 0) {
            String str = "count must be non-negative, but was " + i + ".";
            throw new IllegalArgumentException(str.toString());
        }
    }

    @Override
    public Sequence drop(int i) {
        // Example: count 5 then drop(3) gives one layer skipping 8. With count Integer.MAX_VALUE,
        // drop(1) wraps to Integer.MIN_VALUE, so a new layer over this one skips 1 more.
        int total = this.count + i;
        // A negative total means the sum overflowed, so the skips are nested instead
        return total < 0 ? new SkippingSequence(this, i) : new SkippingSequence(this.source, total);
    }

    @Override
    public Iterator iterator() {
        class SkippingIterator implements Iterator, KMappedMarker {
            private final Iterator sourceIterator;
            /**
             * Counts down as elements are discarded and is shared by hasNext and next; once it
             * reaches 0, skipFirst does nothing.
             */
            private int remaining;
            SkippingIterator() {
                sourceIterator = SkippingSequence.getSource(SkippingSequence.this).iterator();
                remaining = SkippingSequence.getCount(SkippingSequence.this);
            }

            /**
             * Stops early if the source runs out. Example: a 2-element source with count 5
             * consumes both, leaves remaining at 3, and hasNext returns false.
             */
            private final void skipFirst() {
                while (remaining > 0 && sourceIterator.hasNext()) {
                    sourceIterator.next();
                    remaining--;
                }
            }

            @Override
            public boolean hasNext() {
                skipFirst();
                return sourceIterator.hasNext();
            }

            @Override
            public Object next() {
                skipFirst();
                // When the source is exhausted, the source iterator's own next reports it.
                return sourceIterator.next();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new SkippingIterator();
    }

    public static final int getCount(SkippingSequence sequence) {
        return sequence.count;
    }

    public static final Sequence getSource(SkippingSequence sequence) {
        return sequence.source;
    }


}
