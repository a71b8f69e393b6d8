package app.sort;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import app.mask.InstantMask;
import shopping.dto.ShoppingOrderUploadDto;

public final class ReversedOrderDateComparator<T> implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        InstantMask secondMask = ((ShoppingOrderUploadDto) second).getOrderDate();
        // A missing orderDate becomes null instead of failing. second goes first, reversing the
        // order compareValues gives.
        kotlinx.datetime.Instant secondValue = secondMask != null ? secondMask.getValue() : null;
        InstantMask firstMask = ((ShoppingOrderUploadDto) first).getOrderDate();
        return ComparisonsKt.compareValues(secondValue, firstMask != null ? firstMask.getValue() : null);
    }
}
