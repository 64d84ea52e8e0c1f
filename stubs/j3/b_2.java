// Stand-in for Play services' OnFailureListener.
package j3;

public interface b_2 {
    void onFailure(Exception exception);
}
