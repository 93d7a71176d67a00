package internal;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Kotlin's class references (Foo::class). */
public final class Reflect {
    private Reflect() {
    }

    public static KClass classRefOf(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
