/*
 * Declares ten accessors: two RealmList getters for InfantMedicalCheckup2 and
 * InfantDentalCheckup2, six Strings and two Dates.
 */
package io.realm;

import app.checkup.model.InfantDentalCheckup2;
import app.checkup.model.InfantMedicalCheckup2;

import java.util.Date;

public interface n5_2 {
    public String R1();
    public Date a();
    public String b2();
    public String d1();
    public Date e0();
    public RealmList<InfantMedicalCheckup2> e4();
    public RealmList<InfantDentalCheckup2> f2();
    public String i();
    public String p3();
    public String t1();
}
