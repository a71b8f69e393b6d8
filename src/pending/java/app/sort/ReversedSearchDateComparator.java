package app.sort;

import java.util.Comparator;

import app.mask.InstantMask;
import shopping.dto.KeywordUploadDto;

public final class ReversedSearchDateComparator<T> implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        InstantMask secondMask = ((KeywordUploadDto) second).searchDate;
        // A missing searchDate becomes null instead of failing. second goes first, reversing the
        // order a00.b_2.b gives.
        kotlinx.datetime.Instant secondValue = secondMask != null ? secondMask.value : null;
        InstantMask firstMask = ((KeywordUploadDto) first).searchDate;
        return a00.b_2.b(secondValue, firstMask != null ? firstMask.value : null);
    }
}
