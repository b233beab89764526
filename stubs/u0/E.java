// Stand-in for Compose's AndroidComposeView under the name u0.E.
package u0;

import android.content.Context;
import android.view.View;

public class E extends View {
    public E(Context context) {
        super(context);
    }
}
