// Stand-in for a MutableList name (T.z_2, the state list of the screens).
package T;

public class z_2<E> extends composehost.StateList<E> {
    @Override
    public java.util.ListIterator<E> listIterator(int index) {
        return new G_2<>(super.listIterator(index));
    }
}

