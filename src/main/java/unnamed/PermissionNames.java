package unnamed;

/**
 * The C2D_MESSAGE permission name carries the app package prefix com.solrerix.
 */
public final class PermissionNames {
    public static final String C2D_MESSAGE_PERMISSION = "com.solrerix.permission.C2D_MESSAGE";
    public static final String WAKE_LOCK_PERMISSION = "android.permission.WAKE_LOCK";
}
