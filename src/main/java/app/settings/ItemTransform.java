// App-own: the item-key lambdas of the lazy lists, picked by kind (9: a chat history entry's key, 28: a product's id).
package app.settings;

import app.onboarding.StateKey;

import org.json.JSONObject;

public final class ItemTransform extends j2.k_2 implements N1.q_2 {
    public final int kind;

    public ItemTransform(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (kind) {
            case 9:
                return ((StateKey) item).key;
            default:
                return ((JSONObject) item).optLong("id");
        }
    }
}
