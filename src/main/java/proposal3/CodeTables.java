/*
 * Fixed lookup tables from category codes to Korean display labels, built once at class load. Each
 * table is a read-only map from mapOf. An unknown code gives null from get, so callers need a
 * fallback label.
 */
package proposal3;

import java.util.Map;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.MapsKt;

public final class CodeTables {
  /**
   * Keys are four-digit strings, so "1001" hits but the integer 1001 or "1001 " does not.
   */
  public static final @NotNull Map<String, String> accountTypes = MapsKt.mapOf(new Pair[]{new Pair("1001", "자유입출식"), new Pair("1002", "예금"), new Pair("1003", "적금"), new Pair("1999", "기타")});
  /**
   * Keys are zero-padded two-digit strings: "01" hits, "1" returns null.
   */
  public static final @NotNull Map<String, String> creditTypes = MapsKt.mapOf(new Pair[]{new Pair("01", "신용"), new Pair("02", "체크"), new Pair("03", "소액신용체크")});
  /**
   * Codes run 101 to 108, then jump to 190 for the remaining case.
   */
  public static final @NotNull Map<String, String> productCategories = MapsKt.mapOf(new Pair[]{new Pair("101", "종합매매"), new Pair("102", "위탁"), new Pair("103", "파생상품"), new Pair("104", "단기금융상품"), new Pair("105", "연금"), new Pair("106", "현물"), new Pair("107", "집합투자증권"), new Pair("108", "ISA"), new Pair("190", "기타")});
  /**
   * Codes 01 to 22 are contiguous, and 99 covers anything else.
   */
  public static final @NotNull Map<String, String> insuranceTypes = MapsKt.mapOf(new Pair[]{new Pair("01", "종신보험"), new Pair("02", "정기보험"), new Pair("03", "질병(건강)보험"), new Pair("04", "상해보험"), new Pair("05", "암보험"), new Pair("06", "간병(요양)보험"), new Pair("07", "어린이보험"), new Pair("08", "치아보험"), new Pair("09", "연금저축보험"), new Pair("10", "연금보험"), new Pair("11", "저축보험(양로보험포함)"), new Pair("12", "교육보험"), new Pair("13", "운전자보험"), new Pair("14", "여행자보험"), new Pair("15", "골프보험"), new Pair("16", "실손의료보험"), new Pair("17", "자동차보험"), new Pair("18", "화재/재물보험"), new Pair("19", "배상책임보험"), new Pair("20", "보증(신용)보험"), new Pair("21", "펫보험"), new Pair("22", "종합보장보험"), new Pair("99", "기타보험")});
  /**
   * The codes have gaps: 08, 10 and 14 to 17 are absent, so those lookups return null.
   */
  public static final @NotNull Map<String, String> carInsuranceTypes = MapsKt.mapOf(new Pair[]{new Pair("01", "자동차손해배상책임보험"), new Pair("02", "자동차종합보험"), new Pair("03", "자동차자손보험"), new Pair("04", "운전자보험"), new Pair("05", "자동차대인배상정액보험/자동차 유한보험"), new Pair("06", "자가운전자동차종합보험"), new Pair("07", "통합계약"), new Pair("09", "개인면허사업용자동차종합보험"), new Pair("11", "개인용자동차보험"), new Pair("12", "업무용자동차보험"), new Pair("13", "영업용자동차보험"), new Pair("18", "이륜자동차보험"), new Pair("19", "농기계보험"), new Pair("20", "플러스개인용자동차보험"), new Pair("21", "플러스업무용자동차보험")});
  /**
   * Keys are boxed Integers, so a Long 0L or the string "0" will not match.
   */
  public static final @NotNull Map<Integer, String> searchEngines = MapsKt.mapOf(new Pair[]{new Pair(0, "구글"), new Pair(1, "유튜브"), new Pair(2, "유튜브 뮤직")});
  public static final @NotNull Map<Integer, String> actionTypes = MapsKt.mapOf(new Pair[]{new Pair(0, "기타"), new Pair(1, "검색"), new Pair(2, "시청"), new Pair(3, "방문"), new Pair(4, "조회")});
}
