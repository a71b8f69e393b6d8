/*
 * Wraps another comparator. When that comparator reports a tie, the entry whose content type has
 * more parameters is placed first.
 */
package app.ktor.conversion;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

import io.ktor.server.plugins.contentnegotiation.ContentTypeWithQuality;

public final class TieBreakComparator<T> implements Comparator {
  public final Comparator primary;

  public TieBreakComparator(final Comparator primary) {
    this.primary = primary;
  }

  @Override
  public final int compare(Object a, Object b) {
    int cmp = primary.compare(a, b);
    if (cmp == 0) {
      // The arguments are swapped here. For example, if a has 0 parameters and b has 2,
      // compareValues(2, 0) is positive, so b sorts before a.
      cmp = ComparisonsKt.compareValues(((ContentTypeWithQuality) b).getContentType().getParameters().size(), ((ContentTypeWithQuality) a).getContentType().getParameters().size());
    }
    return cmp;
  }
}
