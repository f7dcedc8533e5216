/*
 * Gson-mapped wrapper that holds a single conversionInfo JSON field of any type C.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class ConversionInfoHolder<C> {
    @SerializedName("conversionInfo")
    private C conversionInfo;
    
    public C getConversionInfo() {
        return conversionInfo;
    }
    
    public void setConversionInfo(C conversionInfo) {
        this.conversionInfo = conversionInfo;
    }
}
