package app.sort;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import app.mask.InstantMask;
import medical.dto.MedicalRecordUploadDto;

public final class ReversedTreatmentStartDateComparator<T> implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        InstantMask secondMask = ((MedicalRecordUploadDto) second).getTreatmentStartDate();
        // A missing treatmentStartDate becomes null instead of failing. second goes first,
        // reversing the order compareValues gives.
        kotlinx.datetime.Instant secondValue = secondMask != null ? secondMask.getValue() : null;
        InstantMask firstMask = ((MedicalRecordUploadDto) first).getTreatmentStartDate();
        return ComparisonsKt.compareValues(secondValue, firstMask != null ? firstMask.getValue() : null);
    }
}
