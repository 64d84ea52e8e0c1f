// Stand-in for Play services' OnSuccessListener.
package j3;

public interface c_2 {
    void onSuccess(Object result);
}
