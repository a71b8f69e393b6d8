/*
 * Declares thirteen accessors: two return RealmList of CreditProduct and AccountBalance, six
 * String, four Date and one boolean.
 */
package io.realm;

import model3.AccountBalance;
import model3.CreditProduct;

import java.util.Date;

public interface n4_2 {
    public Date A3();
    public RealmList<CreditProduct> B2();
    public String F();
    public RealmList<AccountBalance> P();
    public String U();
    public String W();
    public Date a();
    public String b();
    public String d();
    public boolean d5();
    public String e();
    public Date k();
    public Date m();
}
