package coroutine.context;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class CoroutineKt {

    /**
     * Creates a coroutine from [receiver] with [value] and starts it right away.
     * [completion] is invoked upon completion.
     *
     * The created continuation is intercepted before it is resumed.
     */
    @SuppressWarnings({"unchecked"})
    public static final void startCoroutine(Function2 receiver, Object value, kotlin.coroutines.Continuation completion) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(completion, "completion");
        kotlin.coroutines.Continuation intercepted = IntrinsicsKt.intercepted(
            IntrinsicsKt.createCoroutineUnintercepted(
                receiver,
                value,
                completion)
        );
        // The body's input was bound at creation, so resuming with Unit only starts it. It runs
        // where the interceptor in completion's context dispatches it.
        intercepted.resumeWith(Unit.INSTANCE);
    }
}
