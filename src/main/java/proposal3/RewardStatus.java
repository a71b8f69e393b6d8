/*
 * Four reward states, with ordinals following declaration order.
 */
package proposal3;

public enum RewardStatus {
  EXPIRED,
  REWARDED,
  WAITING,
  UNKNOWN
}
