package app.sort;

import java.util.Comparator;

import app.mask.InstantMask;
import shopping.dto.ShoppingOrderUploadDto;

public final class ReversedOrderDateComparator<T> implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        InstantMask secondMask = ((ShoppingOrderUploadDto) second).orderDate;
        // A missing orderDate becomes null instead of failing. second goes first, reversing the
        // order a00.b_2.b gives.
        kotlinx.datetime.Instant secondValue = secondMask != null ? secondMask.value : null;
        InstantMask firstMask = ((ShoppingOrderUploadDto) first).orderDate;
        return a00.b_2.b(secondValue, firstMask != null ? firstMask.value : null);
    }
}
