// Stand-in for Fresco's ValueDescriptor: the size of a value.
package d1;

public interface p_2 {
    int a(Object value);
}
