package app.targeting

import app.mydata.MyDataEntityChecker

/**
 * Whether the source behind each data category code is connected: bank 100100, card 100200,
 * stock 100300, insurance 100400, medical checkup 110101, medical record 110102, keyword 120101,
 * shopping 120200.
 */
class ConnectionStatus(private val checker: MyDataEntityChecker) {
    fun hasConnection100100() = checker.hasBank()
    fun hasConnection100200() = checker.hasCard()
    fun hasConnection100300() = checker.hasStock()
    fun hasConnection100400() = checker.hasInsurance()
    fun hasConnection110101() = checker.hasMedicalCheckup()
    fun hasConnection110102() = checker.hasMedicalRecord()
    fun hasConnection120101() = checker.hasKeyword()
    fun hasConnection120200() = checker.hasShopping()
}
