package app.sort;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import app.mask.InstantMask;
import shopping.dto.KeywordUploadDto;

public final class ReversedSearchDateComparator<T> implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        InstantMask secondMask = ((KeywordUploadDto) second).getSearchDate();
        // A missing searchDate becomes null instead of failing. second goes first, reversing the
        // order compareValues gives.
        kotlinx.datetime.Instant secondValue = secondMask != null ? secondMask.getValue() : null;
        InstantMask firstMask = ((KeywordUploadDto) first).getSearchDate();
        return ComparisonsKt.compareValues(secondValue, firstMask != null ? firstMask.getValue() : null);
    }
}
