/*
 * Holds one id, accounting, as a compile-time int constant.
 */
package unnamed;

public final class ArrayIds {
    public static final int accounting = 0x7f040000;
}
