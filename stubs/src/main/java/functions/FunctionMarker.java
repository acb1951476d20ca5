// kotlin.Function under the name the code extends.
package functions;

public interface FunctionMarker<R> extends kotlin.Function<R> {
}
