/*
 * Computes a 20-byte digest by running an 80-round, SHA-style compression over 64-byte blocks and
 * keeping the running result in five 32-bit words held in currentVal. reset creates the word array
 * and loads the starting words through initState. Each processBlock call then mixes one block into
 * those words. writeDigest calls pad and then writes the five words out big-endian. currentVal is
 * lateinit, so reset must run before initState, processBlock or writeDigest, or Kotlin throws
 * UninitializedPropertyAccessException. The expanded message words are plain XORs of earlier
 * words, and both algorithmId and toString report the SHA0 entry of
 * FarmHashSettings.HashAlgorithm.
 */
package crypto.digest

import hash.FarmHashSettings
import bits.BigEndian
import crypto.ops.Sha1Ops

/**
 * The constructor arguments go unchanged to BaseDigest, and this class only supplies the word
 * state, the block transform and the output step.
 */
class Sha1Digest : BaseDigest<Sha1Digest>(false, byteLength = 8) {

  /**
   * 20 bytes is the five 32-bit words of currentVal at 4 bytes each, which is exactly the range
   * writeDigest fills.
   */
  override val digestLength: Int get() {
    return 20
  }

  /**
   * Reports the same HashAlgorithm entry whose label toString returns, so the id and the printed
   * name stay in step.
   */
  override val algorithmId: Int get() {
    return FarmHashSettings.HashAlgorithm.SHA0.id
  }

  /**
   * Holds the five chaining words a to e in order, and processBlock adds its results into them in
   * place. Any code that copies or compares this digest's state depends on this array, and it is
   * replaced, not cleared, by each reset.
   */
  lateinit var currentVal: IntArray

  override fun reset() {
    currentVal = IntArray(5)
    // initState writes into currentVal, so the array must exist first. The fresh array also
    // discards state left from any earlier message.
    initState()
  }

  override fun writeDigest(output: ByteArray) {
    // The words are copied only after pad returns, so the output includes any blocks it
    // processes.
    pad()
    for (i in 0 until 5) {
      // i shl 2 puts word i at byte offset 4 * i (0, 4, 8, 12, 16), so output needs room for 20
      // bytes from index 0. Words go through BigEndian, the same helper processBlock reads
      // with.
      BigEndian.putInt(currentVal[i], i shl 2, output)
    }
  }

  /**
   * Loads the five fixed starting words, overwriting index 0 to 4. It assumes currentVal already
   * has at least five slots, which reset guarantees.
   */
  override fun initState() {
    currentVal[0] = 1732584193
    currentVal[1] = -271733879
    currentVal[2] = -1732584194
    currentVal[3] = 271733878
    currentVal[4] = -1009589776
  }

  /**
   * Reads exactly 16 big-endian words from bytes 0 to 63 of data, so data must hold at least 64
   * bytes. Bytes past 63 are ignored. The result is added into currentVal rather than returned.
   */
  override fun processBlock(data: ByteArray) {
    // SHA-1 compression of one 64-byte block, fully unrolled
    val a = currentVal[0]
    val b = currentVal[1]
    val c = currentVal[2]
    val d = currentVal[3]
    val e = currentVal[4]

    // The rounds are unrolled with one value per step. tN is the new a after round N, and rtN is
    // tN rotated left by 30, which serves as the c word two rounds later. For example, in round 3
    // the inputs are t2 as a, t1 as b, ra as c, rb as d and c as e.
    val w0 = BigEndian.getInt(0, data)
    val t1 = Sha1Ops.sum(a.rotateLeft(5), (b and c) or (b.inv() and d), e, w0, 1518500249)
    // b rotated by 30 is computed once and then reused, as c in round 2, as d in round 3 and as e
    // in round 4, instead of being rotated again each time.
    val rb = b.rotateLeft(30)
    val w1 = BigEndian.getInt(4, data)
    val t2 = Sha1Ops.sum(t1.rotateLeft(5), (a and rb) or (a.inv() and c), d, w1, 1518500249)
    val ra = a.rotateLeft(30)
    val w2 = BigEndian.getInt(8, data)
    val t3 = Sha1Ops.sum(t2.rotateLeft(5), (t1 and ra) or (t1.inv() and rb), c, w2, 1518500249)
    val rt1 = t1.rotateLeft(30)
    val w3 = BigEndian.getInt(12, data)
    // From here the choice function is written with its two terms swapped, as (not x and z) or (x
    // and y), which gives the same bits as the form used in rounds 1 to 3.
    val t4 = Sha1Ops.sum(t3.rotateLeft(5), (t2.inv() and ra) or (t2 and rt1), rb, w3, 1518500249)
    val rt2 = t2.rotateLeft(30)
    val w4 = BigEndian.getInt(16, data)
    val t5 = Sha1Ops.sum(t4.rotateLeft(5), (t3.inv() and rt1) or (t3 and rt2), ra, w4, 1518500249)
    val rt3 = t3.rotateLeft(30)
    val w5 = BigEndian.getInt(20, data)
    val t6 = Sha1Ops.sum(t5.rotateLeft(5), (t4.inv() and rt2) or (t4 and rt3), rt1, w5, 1518500249)
    val rt4 = t4.rotateLeft(30)
    val w6 = BigEndian.getInt(24, data)
    val t7 = Sha1Ops.sum(t6.rotateLeft(5), (t5.inv() and rt3) or (t5 and rt4), rt2, w6, 1518500249)
    val rt5 = t5.rotateLeft(30)
    val w7 = BigEndian.getInt(28, data)
    val t8 = Sha1Ops.sum(t7.rotateLeft(5), (t6.inv() and rt4) or (t6 and rt5), rt3, w7, 1518500249)
    val rt6 = t6.rotateLeft(30)
    val w8 = BigEndian.getInt(32, data)
    val t9 = Sha1Ops.sum(t8.rotateLeft(5), (t7.inv() and rt5) or (t7 and rt6), rt4, w8, 1518500249)
    val rt7 = t7.rotateLeft(30)
    val w9 = BigEndian.getInt(36, data)
    val t10 = Sha1Ops.sum(t9.rotateLeft(5), (t8.inv() and rt6) or (t8 and rt7), rt5, w9, 1518500249)
    val rt8 = t8.rotateLeft(30)
    val w10 = BigEndian.getInt(40, data)
    val t11 = Sha1Ops.sum(t10.rotateLeft(5), (t9.inv() and rt7) or (t9 and rt8), rt6, w10, 1518500249)
    val rt9 = t9.rotateLeft(30)
    val w11 = BigEndian.getInt(44, data)
    val t12 = Sha1Ops.sum(t11.rotateLeft(5), (t10.inv() and rt8) or (t10 and rt9), rt7, w11, 1518500249)
    val rt10 = t10.rotateLeft(30)
    val w12 = BigEndian.getInt(48, data)
    val t13 = Sha1Ops.sum(t12.rotateLeft(5), (t11.inv() and rt9) or (t11 and rt10), rt8, w12, 1518500249)
    val rt11 = t11.rotateLeft(30)
    val w13 = BigEndian.getInt(52, data)
    val t14 = Sha1Ops.sum(t13.rotateLeft(5), (t12.inv() and rt10) or (t12 and rt11), rt9, w13, 1518500249)
    val rt12 = t12.rotateLeft(30)
    val w14 = BigEndian.getInt(56, data)
    val t15 = Sha1Ops.sum(t14.rotateLeft(5), (t13.inv() and rt11) or (t13 and rt12), rt10, w14, 1518500249)
    val rt13 = t13.rotateLeft(30)
    val w15 = BigEndian.getInt(60, data)
    val t16 = Sha1Ops.sum(t15.rotateLeft(5), (t14 and rt13) or (t14.inv() and rt12), rt11, w15, 1518500249)
    val rt14 = t14.rotateLeft(30)
    // Words 16 to 79 follow w[i] = w[i-3] xor w[i-8] xor w[i-14] xor w[i-16], with no bit
    // rotation. For i = 16 that is w13 xor w8 xor w2 xor w0. XOR order and grouping vary from line
    // to line, but since XOR is associative this does not change the result.
    val w16 = w0 xor (w13 xor w8 xor w2)
    val t17 = Sha1Ops.sum(t16.rotateLeft(5), (t15 and rt14) or (t15.inv() and rt13), rt12, w16, 1518500249)
    val rt15 = t15.rotateLeft(30)
    val w17 = w1 xor (w14 xor w9 xor w3)
    val t18 = Sha1Ops.sum(t17.rotateLeft(5), (t16.inv() and rt14) or (t16 and rt15), rt13, w17, 1518500249)
    val rt16 = t16.rotateLeft(30)
    val w18 = w15 xor w10 xor w4 xor w2
    val t19 = Sha1Ops.sum(t18.rotateLeft(5), (t17 and rt16) or (t17.inv() and rt15), rt14, w18, 1518500249)
    val rt17 = t17.rotateLeft(30)
    val w19 = w16 xor w11 xor w5 xor w3
    val t20 = Sha1Ops.sum(t19.rotateLeft(5), (t18 and rt17) or (t18.inv() and rt16), rt15, w19, 1518500249)
    val rt18 = t18.rotateLeft(30)

    // Rounds 21 to 40 switch to the parity function x xor y xor z and a new round constant. For
    // example, w20 = w17 xor w12 xor w6 xor w4.
    val w20 = w17 xor w12 xor w6 xor w4
    val t21 = Sha1Ops.sum(t20.rotateLeft(5), t19 xor rt18 xor rt17, rt16, w20, 1859775393)
    val rt19 = t19.rotateLeft(30)
    val w21 = w18 xor w13 xor w7 xor w5
    val t22 = Sha1Ops.sum(t21.rotateLeft(5), t20 xor rt19 xor rt18, rt17, w21, 1859775393)
    val rt20 = t20.rotateLeft(30)
    val w22 = w19 xor w14 xor w8 xor w6
    val t23 = Sha1Ops.sum(t22.rotateLeft(5), t21 xor rt20 xor rt19, rt18, w22, 1859775393)
    val rt21 = t21.rotateLeft(30)
    val w23 = w20 xor w15 xor w9 xor w7
    val t24 = Sha1Ops.sum(t23.rotateLeft(5), t22 xor rt21 xor rt20, rt19, w23, 1859775393)
    val rt22 = t22.rotateLeft(30)
    val w24 = w21 xor w16 xor w10 xor w8
    val t25 = Sha1Ops.sum(t24.rotateLeft(5), t23 xor rt22 xor rt21, rt20, w24, 1859775393)
    val rt23 = t23.rotateLeft(30)
    val w25 = w22 xor w17 xor w11 xor w9
    val t26 = Sha1Ops.sum(t25.rotateLeft(5), t24 xor rt23 xor rt22, rt21, w25, 1859775393)
    val rt24 = t24.rotateLeft(30)
    val w26 = w23 xor w18 xor w12 xor w10
    val t27 = Sha1Ops.sum(t26.rotateLeft(5), t25 xor rt24 xor rt23, rt22, w26, 1859775393)
    val rt25 = t25.rotateLeft(30)
    val w27 = w24 xor w19 xor w13 xor w11
    val t28 = Sha1Ops.sum(t27.rotateLeft(5), t26 xor rt25 xor rt24, rt23, w27, 1859775393)
    val rt26 = t26.rotateLeft(30)
    val w28 = w25 xor w20 xor w14 xor w12
    val t29 = Sha1Ops.sum(t28.rotateLeft(5), t27 xor rt26 xor rt25, rt24, w28, 1859775393)
    val rt27 = t27.rotateLeft(30)
    val w29 = w26 xor w21 xor w15 xor w13
    val t30 = Sha1Ops.sum(t29.rotateLeft(5), t28 xor rt27 xor rt26, rt25, w29, 1859775393)
    val rt28 = t28.rotateLeft(30)
    val w30 = w27 xor w22 xor w16 xor w14
    val t31 = Sha1Ops.sum(t30.rotateLeft(5), t29 xor rt28 xor rt27, rt26, w30, 1859775393)
    val rt29 = t29.rotateLeft(30)
    val w31 = w28 xor w23 xor w17 xor w15
    val t32 = Sha1Ops.sum(t31.rotateLeft(5), t30 xor rt29 xor rt28, rt27, w31, 1859775393)
    val rt30 = t30.rotateLeft(30)
    val w32 = w29 xor w24 xor w18 xor w16
    val t33 = Sha1Ops.sum(t32.rotateLeft(5), t31 xor rt30 xor rt29, rt28, w32, 1859775393)
    val rt31 = t31.rotateLeft(30)
    val w33 = w30 xor w25 xor w19 xor w17
    val t34 = Sha1Ops.sum(t33.rotateLeft(5), t32 xor rt31 xor rt30, rt29, w33, 1859775393)
    val rt32 = t32.rotateLeft(30)
    val w34 = w31 xor w26 xor w20 xor w18
    val t35 = Sha1Ops.sum(t34.rotateLeft(5), t33 xor rt32 xor rt31, rt30, w34, 1859775393)
    val rt33 = t33.rotateLeft(30)
    val w35 = w32 xor w27 xor w21 xor w19
    val t36 = Sha1Ops.sum(t35.rotateLeft(5), t34 xor rt33 xor rt32, rt31, w35, 1859775393)
    val rt34 = t34.rotateLeft(30)
    val w36 = w33 xor w28 xor w22 xor w20
    val t37 = Sha1Ops.sum(t36.rotateLeft(5), t35 xor rt34 xor rt33, rt32, w36, 1859775393)
    val rt35 = t35.rotateLeft(30)
    val w37 = w34 xor w29 xor w23 xor w21
    val t38 = Sha1Ops.sum(t37.rotateLeft(5), t36 xor rt35 xor rt34, rt33, w37, 1859775393)
    val rt36 = t36.rotateLeft(30)
    val w38 = w35 xor w30 xor w24 xor w22
    val t39 = Sha1Ops.sum(t38.rotateLeft(5), t37 xor rt36 xor rt35, rt34, w38, 1859775393)
    val rt37 = t37.rotateLeft(30)
    val w39 = w36 xor w31 xor w25 xor w23
    val t40 = Sha1Ops.sum(t39.rotateLeft(5), t38 xor rt37 xor rt36, rt35, w39, 1859775393)
    val rt38 = t38.rotateLeft(30)

    // Rounds 41 to 60 use majority: each bit is set when at least two of the three inputs have it
    // set, for example t39, rt38 and rt37 in round 41. These rounds also use their own round
    // constant.
    val w40 = w37 xor w32 xor w26 xor w24
    val t41 = Sha1Ops.sum(t40.rotateLeft(5), (t39 and rt38) or (t39 and rt37) or (rt38 and rt37), rt36, w40, -1894007588)
    val rt39 = t39.rotateLeft(30)
    val w41 = w38 xor w33 xor w27 xor w25
    val t42 = Sha1Ops.sum(t41.rotateLeft(5), (t40 and rt39) or (t40 and rt38) or (rt39 and rt38), rt37, w41, -1894007588)
    val rt40 = t40.rotateLeft(30)
    val w42 = w39 xor w34 xor w28 xor w26
    val t43 = Sha1Ops.sum(t42.rotateLeft(5), (t41 and rt40) or (t41 and rt39) or (rt40 and rt39), rt38, w42, -1894007588)
    val rt41 = t41.rotateLeft(30)
    val w43 = w40 xor w35 xor w29 xor w27
    val t44 = Sha1Ops.sum(t43.rotateLeft(5), (t42 and rt41) or (t42 and rt40) or (rt41 and rt40), rt39, w43, -1894007588)
    val rt42 = t42.rotateLeft(30)
    val w44 = w41 xor w36 xor w30 xor w28
    val t45 = Sha1Ops.sum(t44.rotateLeft(5), (t43 and rt42) or (t43 and rt41) or (rt42 and rt41), rt40, w44, -1894007588)
    val rt43 = t43.rotateLeft(30)
    val w45 = w42 xor w37 xor w31 xor w29
    val t46 = Sha1Ops.sum(t45.rotateLeft(5), (t44 and rt43) or (t44 and rt42) or (rt43 and rt42), rt41, w45, -1894007588)
    val rt44 = t44.rotateLeft(30)
    val w46 = w43 xor w38 xor w32 xor w30
    val t47 = Sha1Ops.sum(t46.rotateLeft(5), (t45 and rt44) or (t45 and rt43) or (rt44 and rt43), rt42, w46, -1894007588)
    val rt45 = t45.rotateLeft(30)
    val w47 = w44 xor w39 xor w33 xor w31
    val t48 = Sha1Ops.sum(t47.rotateLeft(5), (t46 and rt45) or (t46 and rt44) or (rt45 and rt44), rt43, w47, -1894007588)
    val rt46 = t46.rotateLeft(30)
    val w48 = w45 xor w40 xor w34 xor w32
    val t49 = Sha1Ops.sum(t48.rotateLeft(5), (t47 and rt46) or (t47 and rt45) or (rt46 and rt45), rt44, w48, -1894007588)
    val rt47 = t47.rotateLeft(30)
    val w49 = w46 xor w41 xor w35 xor w33
    val t50 = Sha1Ops.sum(t49.rotateLeft(5), (t48 and rt47) or (t48 and rt46) or (rt47 and rt46), rt45, w49, -1894007588)
    val rt48 = t48.rotateLeft(30)
    val w50 = w47 xor w42 xor w36 xor w34
    val t51 = Sha1Ops.sum(t50.rotateLeft(5), (t49 and rt48) or (t49 and rt47) or (rt48 and rt47), rt46, w50, -1894007588)
    val rt49 = t49.rotateLeft(30)
    val w51 = w48 xor w43 xor w37 xor w35
    val t52 = Sha1Ops.sum(t51.rotateLeft(5), (t50 and rt49) or (t50 and rt48) or (rt49 and rt48), rt47, w51, -1894007588)
    val rt50 = t50.rotateLeft(30)
    val w52 = w49 xor w44 xor w38 xor w36
    val t53 = Sha1Ops.sum(t52.rotateLeft(5), (t51 and rt50) or (t51 and rt49) or (rt50 and rt49), rt48, w52, -1894007588)
    val rt51 = t51.rotateLeft(30)
    val w53 = w50 xor w45 xor w39 xor w37
    val t54 = Sha1Ops.sum(t53.rotateLeft(5), (t52 and rt51) or (t52 and rt50) or (rt51 and rt50), rt49, w53, -1894007588)
    val rt52 = t52.rotateLeft(30)
    val w54 = w51 xor w46 xor w40 xor w38
    val t55 = Sha1Ops.sum(t54.rotateLeft(5), (t53 and rt52) or (t53 and rt51) or (rt52 and rt51), rt50, w54, -1894007588)
    val rt53 = t53.rotateLeft(30)
    val w55 = w52 xor w47 xor w41 xor w39
    val t56 = Sha1Ops.sum(t55.rotateLeft(5), (t54 and rt53) or (t54 and rt52) or (rt53 and rt52), rt51, w55, -1894007588)
    val rt54 = t54.rotateLeft(30)
    val w56 = w53 xor w48 xor w42 xor w40
    val t57 = Sha1Ops.sum(t56.rotateLeft(5), (t55 and rt54) or (t55 and rt53) or (rt54 and rt53), rt52, w56, -1894007588)
    val rt55 = t55.rotateLeft(30)
    val w57 = w54 xor w49 xor w43 xor w41
    val t58 = Sha1Ops.sum(t57.rotateLeft(5), (t56 and rt55) or (t56 and rt54) or (rt55 and rt54), rt53, w57, -1894007588)
    val rt56 = t56.rotateLeft(30)
    val w58 = w55 xor w50 xor w44 xor w42
    val t59 = Sha1Ops.sum(t58.rotateLeft(5), (t57 and rt56) or (t57 and rt55) or (rt56 and rt55), rt54, w58, -1894007588)
    val rt57 = t57.rotateLeft(30)
    val w59 = w56 xor w51 xor w45 xor w43
    val t60 = Sha1Ops.sum(t59.rotateLeft(5), (t58 and rt57) or (t58 and rt56) or (rt57 and rt56), rt55, w59, -1894007588)
    val rt58 = t58.rotateLeft(30)

    // Rounds 61 to 80 return to the parity function with the fourth round constant. The schedule
    // words still come from the same four-term XOR.
    val w60 = w57 xor w52 xor w46 xor w44
    val t61 = Sha1Ops.sum(t60.rotateLeft(5), t59 xor rt58 xor rt57, rt56, w60, -899497514)
    val rt59 = t59.rotateLeft(30)
    val w61 = w58 xor w53 xor w47 xor w45
    val t62 = Sha1Ops.sum(t61.rotateLeft(5), t60 xor rt59 xor rt58, rt57, w61, -899497514)
    val rt60 = t60.rotateLeft(30)
    val w62 = w59 xor w54 xor w48 xor w46
    val t63 = Sha1Ops.sum(t62.rotateLeft(5), t61 xor rt60 xor rt59, rt58, w62, -899497514)
    val rt61 = t61.rotateLeft(30)
    val w63 = w60 xor w55 xor w49 xor w47
    val t64 = Sha1Ops.sum(t63.rotateLeft(5), t62 xor rt61 xor rt60, rt59, w63, -899497514)
    val rt62 = t62.rotateLeft(30)
    val w64 = w61 xor w56 xor w50 xor w48
    val t65 = Sha1Ops.sum(t64.rotateLeft(5), t63 xor rt62 xor rt61, rt60, w64, -899497514)
    val rt63 = t63.rotateLeft(30)
    val w65 = w62 xor w57 xor w51 xor w49
    val t66 = Sha1Ops.sum(t65.rotateLeft(5), t64 xor rt63 xor rt62, rt61, w65, -899497514)
    val rt64 = t64.rotateLeft(30)
    val w66 = w63 xor w58 xor w52 xor w50
    val t67 = Sha1Ops.sum(t66.rotateLeft(5), t65 xor rt64 xor rt63, rt62, w66, -899497514)
    val rt65 = t65.rotateLeft(30)
    val w67 = w64 xor w59 xor w53 xor w51
    val t68 = Sha1Ops.sum(t67.rotateLeft(5), t66 xor rt65 xor rt64, rt63, w67, -899497514)
    val rt66 = t66.rotateLeft(30)
    val w68 = w65 xor w60 xor w54 xor w52
    val t69 = Sha1Ops.sum(t68.rotateLeft(5), t67 xor rt66 xor rt65, rt64, w68, -899497514)
    val rt67 = t67.rotateLeft(30)
    val w69 = w66 xor w61 xor w55 xor w53
    val t70 = Sha1Ops.sum(t69.rotateLeft(5), t68 xor rt67 xor rt66, rt65, w69, -899497514)
    val rt68 = t68.rotateLeft(30)
    val w70 = w67 xor w62 xor w56 xor w54
    val t71 = Sha1Ops.sum(t70.rotateLeft(5), t69 xor rt68 xor rt67, rt66, w70, -899497514)
    val rt69 = t69.rotateLeft(30)
    val w71 = w68 xor w63 xor w57 xor w55
    val t72 = Sha1Ops.sum(t71.rotateLeft(5), t70 xor rt69 xor rt68, rt67, w71, -899497514)
    val rt70 = t70.rotateLeft(30)
    val w72 = w69 xor w64 xor w58 xor w56
    val t73 = Sha1Ops.sum(t72.rotateLeft(5), t71 xor rt70 xor rt69, rt68, w72, -899497514)
    val rt71 = t71.rotateLeft(30)
    val w73 = w70 xor w65 xor w59 xor w57
    val t74 = Sha1Ops.sum(t73.rotateLeft(5), t72 xor rt71 xor rt70, rt69, w73, -899497514)
    val rt72 = t72.rotateLeft(30)
    // Written as w66 xor w71 rather than with the most recent word first, but it is still w[74-8]
    // xor w[74-3] xor w[74-14] xor w[74-16].
    val w74 = w66 xor w71 xor w60 xor w58
    val t75 = Sha1Ops.sum(t74.rotateLeft(5), t73 xor rt72 xor rt71, rt70, w74, -899497514)
    val rt73 = t73.rotateLeft(30)
    val w75 = w72 xor w67 xor w61 xor w59
    val t76 = Sha1Ops.sum(t75.rotateLeft(5), t74 xor rt73 xor rt72, rt71, w75, -899497514)
    val rt74 = t74.rotateLeft(30)
    val w76 = w73 xor w68 xor w62 xor w60
    val t77 = Sha1Ops.sum(t76.rotateLeft(5), t75 xor rt74 xor rt73, rt72, w76, -899497514)
    val rt75 = t75.rotateLeft(30)
    // The last three schedule words, w77, w78 and w79, are built inline because each is used only
    // once. For round 78 the inputs are w74, w69, w63 and w61, which is i-3, i-8, i-14 and i-16
    // for i = 77.
    val t78 = Sha1Ops.sum(t77.rotateLeft(5), t76 xor rt75 xor rt74, rt73, w69 xor w74 xor w63 xor w61, -899497514)
    val rt76 = t76.rotateLeft(30)
    val t79 = Sha1Ops.sum(t78.rotateLeft(5), t77 xor rt76 xor rt75, rt74, w75 xor w70 xor w64 xor w62, -899497514)
    val rt77 = t77.rotateLeft(30)
    val t80 = Sha1Ops.sum(t79.rotateLeft(5), t78 xor rt77 xor rt76, rt75, w63 xor (w71 xor w76 xor w65), -899497514)
    val rt78 = t78.rotateLeft(30)

    // After round 80 the words are a = t80, b = t79, c = rt78, d = rt77 and e = rt76, and each is
    // added to its chaining word. Kotlin Int addition wraps around modulo 2^32, which this step
    // depends on.
    currentVal[0] += t80
    currentVal[1] += t79
    currentVal[2] += rt78
    currentVal[3] += rt77
    currentVal[4] += rt76
  }

  /**
   * Returns the SHA0 label, the same HashAlgorithm entry that algorithmId reads, rather than any
   * state of the digest.
   */
  override fun toString(): String = FarmHashSettings.HashAlgorithm.SHA0.label
}
