/*
 * Holds the app's C2D_MESSAGE permission name as a constant string.
 */
package vellevo.bubble;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String C2D_MESSAGE="vellevo.vn.bubbledragonshooter2.permission.C2D_MESSAGE";
    }
}
