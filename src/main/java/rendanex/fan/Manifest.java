/*
 * Holds this app's C2D_MESSAGE permission name as a compile-time constant.
 */
package rendanex.fan;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="rendanex.fan.permission.C2D_MESSAGE";
  }
}
