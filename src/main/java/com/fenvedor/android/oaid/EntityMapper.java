/*
 * Static helpers that report an OAID result to an IRegisterCallback.
 */
package com.fenvedor.android.oaid;

public final class EntityMapper {


    /**
     * 通知空结果。
     */
    public static void notifyEmpty(IRegisterCallback cb) {
            // Reports an empty result with no exception.
            cb.onComplete("",null);
    }

    public static void  notifyComplete(IRegisterCallback cb,String oaid, Exception exception){
    }


}
