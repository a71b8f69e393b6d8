package app.sort;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import app.mask.InstantMask;
import medical.dto.MedicalCheckupResultUploadDto;

public final class ReversedCheckupDateComparator<T> implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        InstantMask secondMask = ((MedicalCheckupResultUploadDto) second).getCheckupDate();
        // A missing checkupDate becomes null instead of failing. second goes first, reversing the
        // order compareValues gives.
        kotlinx.datetime.Instant secondValue = secondMask != null ? secondMask.getValue() : null;
        InstantMask firstMask = ((MedicalCheckupResultUploadDto) first).getCheckupDate();
        return ComparisonsKt.compareValues(secondValue, firstMask != null ? firstMask.getValue() : null);
    }
}
