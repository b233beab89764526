/*
 * Passes the second file's lastModified before the first's to l0.c_2.A, reversing the usual
 * argument order.
 */
package app.assistant;

import java.io.File;
import java.util.Comparator;

public final class NewestFirstComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return l0.c_2.A(((File) second).lastModified(), ((File) first).lastModified());
    }
}
