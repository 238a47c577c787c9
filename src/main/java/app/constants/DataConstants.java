/*
 * Holds three integer codes, 0, 1 and 2, kept as static fields and also exposed through a
 * Kotlin-style Companion whose getters return those same fields.
 */
package app.constants;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DataConstants {
   public static final Companion Companion = new Companion(null);
   public static final int DATA = 0;
   public static final int TAB = 1;
   public static final int NO_DATA = 2;

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }

      public final int getDATA() {
         return DataConstants.DATA;
      }

      public final int getTAB() {
         return DataConstants.TAB;
      }

      public final int getNO_DATA() {
         return DataConstants.NO_DATA;
      }
   }
}
