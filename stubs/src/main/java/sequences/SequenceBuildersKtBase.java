// Base of Kotlin's SequenceBuildersKt facade under the name the copy extends; it has no members of its own.
package sequences;

public abstract class SequenceBuildersKtBase {
}
