/*
 * Stateless marker: every instance equals every other and hashes to the same constant. It prints
 * as SharingStarted.WhileSubscribed with one SubscriptionParam argument.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class WhileSubscribedStrategy {
    @Override
    public final boolean equals(Object other)
    {
        return other instanceof WhileSubscribedStrategy;
    }

    @Override
    public final int hashCode()
    {
        return Integer.MIN_VALUE;
    }

    @Override
    public final String toString()
    {
        return "SharingStarted.WhileSubscribed(" + Strings.joinToString(CollectionsKt.listOf(new SubscriptionParam(2)), null, null, null, null, 63) + ")";
    }

}
