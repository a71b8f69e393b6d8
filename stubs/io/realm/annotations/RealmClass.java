// Stands in for Realm here: the @RealmClass annotation of Java-flavour models.
package io.realm.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RealmClass {
    String name() default "";

    boolean embedded() default false;
}
