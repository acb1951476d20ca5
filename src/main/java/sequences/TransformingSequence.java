/*
 * Lazily maps each source element through the transform. The iterator mirrors the source
 * iterator's hasNext and applies the function only in next, once per element pulled. Nothing is
 * computed until iteration starts, and no result is cached.
 */
package sequences;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

import java.util.Iterator;

/**
 * A sequence which returns the results of applying the given [transformer] function to the values in the underlying [sequence].
 */
public final class TransformingSequence implements Sequence {
    private final Sequence source;
    private final Function1 transform;

    public TransformingSequence(Sequence sequence, Function1 transformer) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        this.source = sequence;
        this.transform = transformer;
    }

    @Override
    public Iterator iterator() {
        class TransformingIterator implements Iterator, KMappedMarker {
            /**
             * Each iterator() call opens a fresh source iterator, so every pass re-reads the
             * source and re-applies the transform.
             */
            private final Iterator iterator = TransformingSequence.getSource(TransformingSequence.this).iterator();

            @Override
            public boolean hasNext() {
                // hasNext never invokes the transform, so calling it repeatedly has no side
                // effects beyond the source's own.
                return this.iterator.hasNext();
            }

            @Override
            public Object next() {
                // Runs the transform on every next call, and any exception it throws reaches the
                // caller. The source element is consumed before the transform runs.
                return TransformingSequence.getTransform(TransformingSequence.this).invoke(this.iterator.next());
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new TransformingIterator();
    }

    /**
     * Static accessors through which the local iterator class reads the outer fields.
     */
    public static final Sequence getSource(TransformingSequence sequence) {
        return sequence.source;
    }

    public static final Function1 getTransform(TransformingSequence sequence) {
        return sequence.transform;
    }

}
