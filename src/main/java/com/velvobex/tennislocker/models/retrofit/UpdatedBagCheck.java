/*
 * Builds a JSON body of equipment choices: racquet, string and shoe brand ids, string tension,
 * racquet head size and grip-size id. The constructor takes whole Brand objects, reads each one's
 * id into the field Gson writes under the annotated key, and keeps the Brand objects so a caller
 * can read them back.
 */
package com.velvobex.tennislocker.models.retrofit;

import com.google.gson.annotations.SerializedName;
import com.velvobex.tennislocker.models.Brand;

public class UpdatedBagCheck {
    @SerializedName("racquetBrandId")
    private Long mRacquetBrandId;

    @SerializedName("stringBrandId")
    private Long mStringBrandId;

    @SerializedName("shoeBrandId")
    private Long mShoeBrandId;

    @SerializedName("stringTension")
    private String mStringTension;

    @SerializedName("racquetHeadSize")
    private String mRacquetHeadSize;

    @SerializedName("racquetGripSizeId")
    private Long mRacquetGripSizeId;

    private Brand mRacquetBrand;
    private Brand mStringBrand;
    private Brand mShoeBrand;

    public UpdatedBagCheck(
            Brand racquetBrand,
            Brand stringBrand,
            Brand shoeBrand,
            String stringTension,
            String racquetHeadSize,
            Long racquetGripSizeId) {
        this.mRacquetBrand = racquetBrand;
        this.mStringBrand = stringBrand;
        this.mShoeBrand = shoeBrand;
        this.mStringTension = stringTension;
        this.mRacquetHeadSize = racquetHeadSize;
        this.mRacquetGripSizeId = racquetGripSizeId;

        // A null brand leaves its matching id field null instead of failing on getId(), so any of
        // the three brands may be left out.
        if (racquetBrand != null) {
            this.mRacquetBrandId = racquetBrand.getId();
        }
        if (this.mStringBrand != null) {
            this.mStringBrandId = mStringBrand.getId();
        }
        if (this.mShoeBrand != null) {
            this.mShoeBrandId = mShoeBrand.getId();
        }
    }

    public Brand getRacquetBrand() {
        return mRacquetBrand;
    }

    /**
     * The setters for the three brands replace only the Brand object and do not touch the id
     * field. The id written under the JSON key stays whatever the constructor derived from the
     * earlier brand, or null.
     */
    public void setRacquetBrand(Brand racquetBrand) {
        this.mRacquetBrand = racquetBrand;
    }

    public Brand getStringBrand() {
        return mStringBrand;
    }

    public void setStringBrand(Brand stringBrand) {
        this.mStringBrand = stringBrand;
    }

    public Brand getShoeBrand() {
        return mShoeBrand;
    }

    public void setShoeBrand(Brand shoeBrand) {
        this.mShoeBrand = shoeBrand;
    }
}
