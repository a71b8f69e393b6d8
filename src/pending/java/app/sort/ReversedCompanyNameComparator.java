package app.sort;

import java.util.Comparator;

import finance.InsuranceUploadDto;

public final class ReversedCompanyNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // second is passed before first, reversing the order a00.b_2.b gives for companyName.
        return a00.b_2.b(((InsuranceUploadDto) second).companyName, ((InsuranceUploadDto) first).companyName);
    }
}
