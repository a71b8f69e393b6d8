// Stands in for Realm here: the @LinkingObjects annotation of Java-flavour models.
package io.realm.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface LinkingObjects {
    String value() default "";
}
