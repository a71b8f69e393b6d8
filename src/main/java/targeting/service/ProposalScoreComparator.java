/*
 * Orders ProposalVo by notBefore descending, with null notBefore placed after non-null values.
 */
package targeting.service;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import proposal3.ProposalVo;

public final class ProposalScoreComparator<T> implements Comparator {
  @Override
  public final int compare(final Object first, final Object second) {
    // Compares second with first, so later dates come first. compareValues treats null as
    // smallest.
    return ComparisonsKt.compareValues(((ProposalVo)second).notBefore, ((ProposalVo)first).notBefore);
  }
}
