/*
 * Holds an owned flag and a selected flag for each of five designs plus a price string, all as
 * LiveData updated through postValue. Purchases feed setOwned, which marks each recognised SKU
 * owned, or setOwnedSelected, which also makes it the selected design. The ownSelect methods pair
 * one owned setter with its select method. The four paid owned setters keep ownedList, the base
 * for numberOfDesigns and hasPremium, in step with their flags, and the is-methods read current
 * values with null treated as false.
 */
package com.galberio.daylightclock.designs;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

public class DesignsViewModel extends AndroidViewModel {

    /**
     * Default starts owned and selected and the four paid designs start as neither, so before any
     * purchase is applied the default is the chosen design.
     */
    private final MutableLiveData<Boolean> defaultOwned = new MutableLiveData<>(true);
    private final MutableLiveData<Boolean> defaultSelected = new MutableLiveData<>(true);

    private final MutableLiveData<Boolean> blocksOwned = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> blocksSelected = new MutableLiveData<>(false);

    private final MutableLiveData<Boolean> gradientOwned = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> gradientSelected = new MutableLiveData<>(false);

    private final MutableLiveData<Boolean> blocksTwilightOwned = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> blocksTwilightSelected = new MutableLiveData<>(false);

    private final MutableLiveData<Boolean> gradientSmallOwned = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> gradientSmallSelected = new MutableLiveData<>(false);

    /**
     * Shown until setPrice posts a real price.
     */
    private final MutableLiveData<String> price = new MutableLiveData<>("N/A");

    /**
     * Holds the SKU of each owned paid design once; only the four paid setters change it, so
     * default_design never appears. Being public and mutable, direct edits bypass the LiveData
     * flags.
     */
    public final List<String> ownedList = new ArrayList<>();

    public DesignsViewModel(Application application) {
        super(application);
    }

    public int numberOfDesigns() {
        return ownedList.size();
    }

    /**
     * Premium needs at least two paid designs: owning hour_blocks_design and gradient_design gives
     * size 2 and true, while one paid design alone gives false; the default never counts.
     */
    public boolean hasPremium() {
        return numberOfDesigns() >= 2;
    }

    /**
     * Only posts the flag; unlike the paid setters it leaves ownedList alone.
     */
    public void setDefaultOwned(Boolean b) {
        defaultOwned.postValue(b);
    }

    /**
     * True adds the SKU only if absent, so repeated purchases do not inflate numberOfDesigns;
     * false removes it. A null argument is unboxed by the if and throws NullPointerException.
     */
    public void setBlocksOwned(Boolean owned) {
        if (owned) {
            if (!ownedList.contains("hour_blocks_design")) {
                ownedList.add("hour_blocks_design");
            }
        } else {
            ownedList.remove("hour_blocks_design");
        }

        // postValue delivers on the main thread later, so isBlocksOwned called right after may
        // still return the old value while ownedList is already updated.
        this.blocksOwned.postValue(owned);
    }

    public void setGradientOwned(Boolean owned) {
        if (owned) {
            if (!ownedList.contains("gradient_design")) {
                ownedList.add("gradient_design");
            }
        } else {
            ownedList.remove("gradient_design");
        }

        this.gradientOwned.postValue(owned);
    }

    public void setGradientSmallOwned(Boolean owned) {
        if (owned) {
            if (!ownedList.contains("gradient_small_design")) {
                ownedList.add("gradient_small_design");
            }
        } else {
            ownedList.remove("gradient_small_design");
        }

        this.gradientSmallOwned.postValue(owned);
    }

    public void setBlocksTwilightOwned(Boolean owned) {
        if (owned) {
            if (!ownedList.contains("blocks_twilight_design")) {
                ownedList.add("blocks_twilight_design");
            }
        } else {
            ownedList.remove("blocks_twilight_design");
        }
        this.blocksTwilightOwned.postValue(owned);
    }

    public MutableLiveData<Boolean> getDefaultSelected() {
        return defaultSelected;
    }

    public MutableLiveData<Boolean> getBlocksSelected() {
        return blocksSelected;
    }

    public MutableLiveData<Boolean> getGradientSelected() {
        return gradientSelected;
    }

    public MutableLiveData<Boolean> getBlocksTwilightSelected() {
        return blocksTwilightSelected;
    }

    public MutableLiveData<Boolean> getGradientSmallSelected() {
        return gradientSmallSelected;
    }

    public MutableLiveData<Boolean> getBlocksOwned() {
        return blocksOwned;
    }

    public MutableLiveData<Boolean> getGradientOwned() {
        return gradientOwned;
    }

    public MutableLiveData<Boolean> getBlocksTwilightOwned() {
        return blocksTwilightOwned;
    }

    public MutableLiveData<Boolean> getGradientSmallOwned() {
        return gradientSmallOwned;
    }

    public MutableLiveData<String> getPrice() {
        return price;
    }

    public void setPrice(String p) {
        this.price.postValue(p);
    }

    /**
     * Each select method posts all five selected flags, true for one and false for the rest, so
     * observers end with one chosen design. If several selects run before the main thread handles
     * them, each LiveData keeps only its last posted value, so the last call wins.
     */
    public void selectDefault() {
        defaultSelected.postValue(true);
        blocksSelected.postValue(false);
        gradientSelected.postValue(false);
        blocksTwilightSelected.postValue(false);
        gradientSmallSelected.postValue(false);
    }

    public void selectBlocks() {
        defaultSelected.postValue(false);
        blocksSelected.postValue(true);
        gradientSelected.postValue(false);
        blocksTwilightSelected.postValue(false);
        gradientSmallSelected.postValue(false);
    }

    public void selectGradient() {
        defaultSelected.postValue(false);
        blocksSelected.postValue(false);
        gradientSelected.postValue(true);
        blocksTwilightSelected.postValue(false);
        gradientSmallSelected.postValue(false);
    }

    public void selectBlocksTwilight() {
        defaultSelected.postValue(false);
        blocksSelected.postValue(false);
        gradientSelected.postValue(false);
        blocksTwilightSelected.postValue(true);
        gradientSmallSelected.postValue(false);
    }

    public void selectGradientSmall() {
        defaultSelected.postValue(false);
        blocksSelected.postValue(false);
        gradientSelected.postValue(false);
        blocksTwilightSelected.postValue(false);
        gradientSmallSelected.postValue(true);
    }

    /**
     * Loops over every SKU in the purchase and ignores unlisted ones; only owned flags change, the
     * selection is left as it was.
     */
    public void setOwned(Purchase purchase) {
        for (var s : purchase.getSkus()) {
            switch (s) {
                case "default_design": setDefaultOwned(true);
                    break;
                case "hour_blocks_design": setBlocksOwned(true);
                    break;
                case "gradient_design": setGradientOwned(true);
                    break;
                case "gradient_small_design": setGradientSmallOwned(true);
                    break;
                case "blocks_twilight_design": setBlocksTwilightOwned(true);
                    break;
            }
        }
    }

    /**
     * Marks each known paid SKU owned and selects it; with several SKUs the last matching one ends
     * up selected. default_design has no case, so it changes nothing here.
     */
    public void setOwnedSelected(Purchase purchase) {
        for (var s : purchase.getSkus()) {
            switch (s) {
                case "hour_blocks_design": ownSelectBlocks();
                    break;
                case "gradient_design": ownSelectGradient();
                    break;
                case "blocks_twilight_design": ownSelectBlocksTwilight();
                    break;
                case "gradient_small_design": ownSelectGradientSmall();
                    break;
            }
        }
    }

    /**
     * Sets ownership before selection; both go through postValue, so neither is visible to
     * getValue at once.
     */
    public void ownSelectDefault() {
        setDefaultOwned(true);
        selectDefault();
    }

    public void ownSelectBlocks() {
        setBlocksOwned(true);
        selectBlocks();
    }

    public void ownSelectGradient() {
        setGradientOwned(true);
        selectGradient();
    }

    public void ownSelectBlocksTwilight() {
        setBlocksTwilightOwned(true);
        selectBlocksTwilight();
    }

    public void ownSelectGradientSmall() {
        setGradientSmallOwned(true);
        selectGradientSmall();
    }

    /**
     * getValue returns the last value delivered to the main thread, so a pending postValue is not
     * yet seen here; null is reported as false.
     */
    public Boolean isDefaultOwned() {
        return defaultOwned.getValue() == null ? false : defaultOwned.getValue();
    }

    public Boolean isBlocksOwned() {
        return blocksOwned.getValue() == null ? false : blocksOwned.getValue();
    }

    public Boolean isGradientOwned() {
        return gradientOwned.getValue() == null ? false : gradientOwned.getValue();
    }

    public Boolean isBlocksTwilightOwned() {
        return blocksTwilightOwned.getValue() == null ? false : blocksTwilightOwned.getValue();
    }

    public Boolean isGradientSmallOwned() {
        return gradientSmallOwned.getValue() == null ? false : gradientSmallOwned.getValue();
    }

    public Boolean isDefaultSelected() {
        return defaultSelected.getValue() == null ? false : defaultSelected.getValue();
    }

    public Boolean isBlocksSelected() {
        return blocksSelected.getValue() == null ? false : blocksSelected.getValue();
    }

    public Boolean isGradientSelected() {
        return gradientSelected.getValue() == null ? false : gradientSelected.getValue();
    }

    public Boolean isBlocksTwilightSelected() {
        return blocksTwilightSelected.getValue() == null ? false : blocksTwilightSelected.getValue();
    }

    public Boolean isGradientSmallSelected() {
        return gradientSmallSelected.getValue() == null ? false : gradientSmallSelected.getValue();
    }
}
