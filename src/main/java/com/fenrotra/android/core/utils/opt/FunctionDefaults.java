/*
 * Builds and runs the two function chains, and throws NullPointerException on a null argument when
 * a chain is built. Mind the argument order: compose stores thiz as first and before as second,
 * and applyCompose then runs second first.
 */
package com.fenrotra.android.core.utils.opt;

import java.util.Objects;

public final class FunctionDefaults {
    public static Function andThen(Function thiz, Function after) {
        Objects.requireNonNull(after);
        return new AndThenFunction(thiz, after);
    }

    public static Function compose(Function thiz, Function before) {
        Objects.requireNonNull(before);
        return new ComposedFunction(thiz, before);
    }

    public static Object applyAndThen(Function first, Function second, Object t) {
        return second.apply(first.apply(t));
    }

    public static Object applyCompose(Function first, Function second, Object t) {
        return first.apply(second.apply(t));
    }
}
