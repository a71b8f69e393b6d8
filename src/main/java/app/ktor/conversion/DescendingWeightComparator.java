/*
 * Orders ContentTypeWithQuality entries by quality, highest first, by comparing b's quality with
 * a's. Arguments of any other type fail with ClassCastException.
 */
package app.ktor.conversion;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

import io.ktor.server.plugins.contentnegotiation.ContentTypeWithQuality;

public final class DescendingWeightComparator<T> implements Comparator {
  @Override
  public final int compare(Object a, Object b) {
    return ComparisonsKt.compareValues(((ContentTypeWithQuality) b).getQuality(), ((ContentTypeWithQuality) a).getQuality());
  }
}
