/*
 * Holds fixed white-point chromaticities in static fields, built once when the class initialises;
 * it exposes four named points and a D50 white in XYZ form.
 */
package colorspace;

import org.jetbrains.annotations.NotNull;

public final class WhitePoints {
   @NotNull
   public static final ChromaticityPoint illuminantC;
   @NotNull
   public static final ChromaticityPoint illuminantD50;
   @NotNull
   public static final ChromaticityPoint illuminantD60;
   @NotNull
   public static final ChromaticityPoint illuminantD65;
   @NotNull
   public static final float[] d50WhiteXyz;

   static {
      // Points built without assignment are not kept in any field.
      new ChromaticityPoint(0.44757F, 0.40745F);
      new ChromaticityPoint(0.34842F, 0.35161F);
      illuminantC = new ChromaticityPoint(0.31006F, 0.31616F);
      illuminantD50 = new ChromaticityPoint(0.34567F, 0.3585F);
      new ChromaticityPoint(0.33242F, 0.34743F);
      illuminantD60 = new ChromaticityPoint(0.32168F, 0.33767F);
      illuminantD65 = new ChromaticityPoint(0.31271F, 0.32902F);
      new ChromaticityPoint(0.29902F, 0.31485F);
      new ChromaticityPoint(0.33333F, 0.33333F);
      // Y is 1.0, so X and Z are given relative to unit luminance.
      d50WhiteXyz = new float[]{0.964212F, 1.0F, 0.825188F};
   }
}
