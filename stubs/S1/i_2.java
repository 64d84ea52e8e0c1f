// Stand-in for React Native's PermissionAwareActivity.
package S1;

public interface i_2 {
    boolean shouldShowRequestPermissionRationale(String permission);
}
