package app.sort;

import java.util.Comparator;

import app.mask.InstantMask;
import medical.dto.MedicalRecordUploadDto;

public final class ReversedTreatmentStartDateComparator<T> implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        InstantMask secondMask = ((MedicalRecordUploadDto) second).treatmentStartDate;
        // A missing treatmentStartDate becomes null instead of failing. second goes first,
        // reversing the order a00.b_2.b gives.
        kotlinx.datetime.Instant secondValue = secondMask != null ? secondMask.value : null;
        InstantMask firstMask = ((MedicalRecordUploadDto) first).treatmentStartDate;
        return a00.b_2.b(secondValue, firstMask != null ? firstMask.value : null);
    }
}
