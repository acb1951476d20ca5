// kotlin.NoWhenBranchMatchedException under the obfuscated name the code throws.
package A3;

import kotlin.NoWhenBranchMatchedException;

public final class k_2 extends NoWhenBranchMatchedException {
}
