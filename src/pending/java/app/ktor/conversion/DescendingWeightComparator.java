package app.ktor.conversion;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

import app.ktor.conversion.d_2;

public final class DescendingWeightComparator<T> implements Comparator {
  @Override
  public final int compare(Object a, Object b) {
    // Passes b before a, reversing the order. Non-d_2 arguments throw ClassCastException.
    return ComparisonsKt.compareValues(((d_2) b).b, ((d_2) a).b);
  }
}
