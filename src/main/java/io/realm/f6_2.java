/*
 * Declares getters for a long id, two dates and five double values.
 */
package io.realm;

import java.util.Date;

public interface f6_2 {
    double getTargetWeight();

    double getExerciseCalorie();

    Date getTimestamp();

    long getId();

    Date getDate();

    double getFoodCalorie();

    double getHeight();

    double getWeight();
}
