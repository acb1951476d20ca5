// Kotlin's ConstrainedOnceSequence under the name the copy uses: the wrapped sequence can be iterated once.
package sequences;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.sequences.Sequence;

public final class ConstrainedSequence<T> implements Sequence<T> {
    private final AtomicReference<Sequence<T>> sequence;

    public ConstrainedSequence(Sequence<T> sequence) {
        this.sequence = new AtomicReference<>(sequence);
    }

    @Override
    public Iterator<T> iterator() {
        Sequence<T> current = sequence.getAndSet(null);
        if (current == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return current.iterator();
    }
}
