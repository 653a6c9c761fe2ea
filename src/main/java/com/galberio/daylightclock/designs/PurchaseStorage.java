/*
 * Caches a list of billing Purchase objects and persists it as Gson JSON in a private
 * SharedPreferences file under PURCHASES_KEY. getPurchases loads lazily on first use, and
 * setPurchases and addPurchases write the cached list back. The class is marked @Deprecated, so
 * the compiler warns at each use.
 */
package com.galberio.daylightclock.designs;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.Purchase;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galberio.daylightclock.utilities.Logger;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

@Deprecated
public class PurchaseStorage {

    public static final String PURCHASES_KEY = "PURCHASES_KEY";

    private final Activity _activity;
    private final Gson _gson = new Gson();

    /**
     * Null until first loaded or set; getPurchases fills it from storage on demand.
     */
    private List<Purchase> _purchases;

    public PurchaseStorage(Activity activity) {
        _activity = activity;
    }

    public List<Purchase> getPurchases() {
        if (_purchases == null) {
            loadPurchases();
        }

        return _purchases;
    }

    public void setPurchases(List<Purchase> purchases) {
        _purchases = purchases;

        savePurchases();
    }

    public void addPurchases(List<Purchase> purchases) {
        Logger.d("adding merging and saving purchases");
        merge(purchases);

        savePurchases();
    }

    /**
     * Logs the first SKU of each new purchase and the SKUs of every stored one, loading the stored
     * list if needed; a new purchase with no SKUs throws on get(0).
     */
    void merge(List<Purchase> newPurchases){
        Logger.d("merging purchases " + newPurchases.toString());

        for (var np : newPurchases) {
            Logger.d("merging purchase: " + np.getSkus().get(0));

            for (var ap : getPurchases()) {
                Logger.d("already contained " + ap.getSkus());
            }
        }

        Logger.d("purchases merged");
    }

    void savePurchases() {
        // Goes through getPurchases, so saving before any load first reads the stored list;
        // apply() writes to disk asynchronously.
        final String json = _gson.toJson(getPurchases());

        final var sp = _activity.getSharedPreferences("SHARED_PREFERENCES_NAME", Context.MODE_PRIVATE);
        sp.edit().putString(PURCHASES_KEY, json).apply();
        Logger.d("purchases saved");
    }

    void loadPurchases() {
        final var sp = _activity.getSharedPreferences("SHARED_PREFERENCES_NAME", Context.MODE_PRIVATE);
        // A missing key yields "[]", which parses to an empty list, so a fresh install gets an
        // empty list rather than null.
        final var json = sp.getString(PURCHASES_KEY, "[]");

        Type type = new TypeToken<ArrayList<Purchase>>() {}.getType();

        _purchases = _gson.fromJson(json, type);
    }
}
