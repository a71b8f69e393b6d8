package app.sort;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import finance.InsuranceUploadDto;

public final class ReversedCompanyNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // second is passed before first, reversing the order compareValues gives for companyName.
        return ComparisonsKt.compareValues(((InsuranceUploadDto) second).getCompanyName(), ((InsuranceUploadDto) first).getCompanyName());
    }
}
