package app.alerts;

import app.common.AlertHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

public final class UpdateTransactionList implements Function2 {

    public final AlertHandler alertHandler;

    public final J.g0_2 transactions;

    public final JSONObject transaction;

    public final J.g0_2 selected;

    public UpdateTransactionList(AlertHandler alertHandler, J.g0_2 transactions, JSONObject transaction, J.g0_2 selected) {
        this.alertHandler = alertHandler;
        this.transactions = transactions;
        this.transaction = transaction;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ArrayList updatedList;
        JSONObject updated = (JSONObject) obj;
        boolean deleted = ((Boolean) obj2).booleanValue();
        J.g0_2 transactions = this.transactions;
        if (deleted) {
            // Drop the entry with this transaction's id
            Iterable current = (List) transactions.getValue();
            ArrayList remaining = new ArrayList();
            for (Object item : current) {
                // optLong yields 0 for a missing id, so entries without an id match a transaction
                // without one; ids [3, 7, 3] with id 3 leave [7].
                if (((JSONObject) item).optLong("id") != this.transaction.optLong("id")) {
                    remaining.add(item);
                }
            }
            updatedList = remaining;
        } else {
            // Replace the entry whose id matches the updated object
            Iterable current = (List) transactions.getValue();
            ArrayList replaced = new ArrayList(W1.q_2.g0(current));
            Iterator it = current.iterator();
            while (it.hasNext()) {
                JSONObject item = (JSONObject) it.next();
                // A null updated object leaves every entry in place, and every entry with the
                // matching id is replaced, duplicates included.
                if (updated != null && item.optLong("id") == updated.optLong("id")) {
                    item = updated;
                }
                replaced.add(item);
            }
            updatedList = replaced;
        }
        // A new list is always written, so the state receives a different object even when no
        // entry changed.
        transactions.setValue(updatedList);
        this.selected.setValue(null);
        this.alertHandler.dismiss();
        return V1.p_2.a;
    }
}
