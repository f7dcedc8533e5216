/*
 * Gson-mapped holder for one integer type field, which stays 0 when the JSON omits it.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class TypeInfo {
    public static final int DEFAULT_TYPE = 0;
    
    @SerializedName("type")
    private int type = DEFAULT_TYPE;
    
    public int getType() {
        return type;
    }
    
    public void setType(int type) {
        this.type = type;
    }
}
