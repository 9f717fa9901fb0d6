/*
 * Loads operators from operator.json into a map by Key. Each Name is set from the Context's string
 * resources, using the id that R2.resId returns for NameResId. putOperators stores a JSON string
 * to the same file without changing loaded operators.
 */
package com.evterel.ktmb3.bl.data;

import android.content.Context;

import com.evterel.ktmb2.bl.R2;
import com.evterel.ktmb3.bl.WebAsset;
import com.evterel.ktmb3.model.OperatorModel;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class OperatorMasterData {
    private OperatorMasterData() {

    }

    public OperatorMasterData(Context ctx) {
        this();
        Ctx = ctx;
        Operators = new HashMap<>();
    }

    public void setupOperators() {
        String json = WebAsset.loadJsonFile(Ctx, "operator.json");
        OperatorModel[] operators = new Gson().fromJson(json, OperatorModel[].class);
        if (operators == null) {
            return;
        }
        for (OperatorModel o : operators) {
            // getString throws Resources.NotFoundException for an id with no string. That ends the
            // loop, and operators stored before it stay in the map.
            o.Name = Ctx.getString(R2.resId(o.NameResId));
            Operators.put(o.Key, o);
        }
    }

    public Map<String, OperatorModel> getOperators() {
        return Operators;
    }

    public static void putOperators(Context ctx, String json) {
        try {
            OperatorModel[] operators = new Gson().fromJson(json, OperatorModel[].class);
            WebAsset.writeJSON(ctx, "operator.json", json);

        } catch (Exception ex) {
            //TODO: deal with errors
        }
    }

    private Context Ctx;
    private Map<String, OperatorModel> Operators;
}
