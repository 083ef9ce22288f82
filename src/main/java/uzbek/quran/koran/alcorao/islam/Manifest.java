/*
 * Holds the app's custom permission name as a string constant.
 */
package uzbek.quran.koran.alcorao.islam;

public final class Manifest {
   public static final class permission {
      public static final String C2D_MESSAGE = "uzbek.quran.koran.alcorao.islam.permission.C2D_MESSAGE";
   }
}
