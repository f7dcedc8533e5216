package app.resources;
import androidx.annotation.StyleableRes;

/**
 * Holds only constants and is final, so it is never subclassed. Code reads the values statically,
 * as in ResourceIds.StyleableAttrs.styleableRes3442.
 */
public final class ResourceIds {
  public static final class StyleableAttrs {
    @StyleableRes
    public static final int styleableRes3442 = 3442;

    @StyleableRes
    public static final int styleableRes3494 = 3494;

    /**
     * The declaration order does not follow the numbers. Here the value drops from 3494 back to
     * 3027, and the list then climbs in steps of 52. Because every field is set to a plain literal
     * and reads no other field, the order of declaration changes nothing. Fields can be moved
     * around freely.
     */
    @StyleableRes
    public static final int styleableRes3027 = 3027;

    @StyleableRes
    public static final int styleableRes3079 = 3079;

    @StyleableRes
    public static final int styleableRes3131 = 3131;

    @StyleableRes
    public static final int styleableRes3183 = 3183;

    @StyleableRes
    public static final int styleableRes3235 = 3235;

    @StyleableRes
    public static final int styleableRes3287 = 3287;

    @StyleableRes
    public static final int styleableRes3339 = 3339;

    @StyleableRes
    public static final int styleableRes3391 = 3391;

    @StyleableRes
    public static final int styleableRes3443 = 3443;

    @StyleableRes
    public static final int styleableRes3495 = 3495;

    @StyleableRes
    public static final int styleableRes3028 = 3028;

    @StyleableRes
    public static final int styleableRes3080 = 3080;

    @StyleableRes
    public static final int styleableRes3132 = 3132;

    @StyleableRes
    public static final int styleableRes3184 = 3184;

    @StyleableRes
    public static final int styleableRes3236 = 3236;

    @StyleableRes
    public static final int styleableRes3288 = 3288;

    @StyleableRes
    public static final int styleableRes3340 = 3340;

    @StyleableRes
    public static final int styleableRes3392 = 3392;

    @StyleableRes
    public static final int styleableRes3444 = 3444;

    @StyleableRes
    public static final int styleableRes3496 = 3496;

    @StyleableRes
    public static final int styleableRes3029 = 3029;

    @StyleableRes
    public static final int styleableRes3081 = 3081;

    @StyleableRes
    public static final int styleableRes3133 = 3133;

    @StyleableRes
    public static final int styleableRes3185 = 3185;

    @StyleableRes
    public static final int styleableRes3237 = 3237;

    @StyleableRes
    public static final int styleableRes3289 = 3289;

    @StyleableRes
    public static final int styleableRes3341 = 3341;

    @StyleableRes
    public static final int styleableRes3393 = 3393;

    @StyleableRes
    public static final int styleableRes3445 = 3445;

    @StyleableRes
    public static final int styleableRes3497 = 3497;

    @StyleableRes
    public static final int styleableRes3030 = 3030;

    @StyleableRes
    public static final int styleableRes3082 = 3082;

    @StyleableRes
    public static final int styleableRes3134 = 3134;

    @StyleableRes
    public static final int styleableRes3186 = 3186;

    @StyleableRes
    public static final int styleableRes3238 = 3238;

    @StyleableRes
    public static final int styleableRes3290 = 3290;

    @StyleableRes
    public static final int styleableRes3342 = 3342;

    @StyleableRes
    public static final int styleableRes3394 = 3394;

    @StyleableRes
    public static final int styleableRes3446 = 3446;

    @StyleableRes
    public static final int styleableRes3498 = 3498;

    @StyleableRes
    public static final int styleableRes3031 = 3031;

    @StyleableRes
    public static final int styleableRes3083 = 3083;

    @StyleableRes
    public static final int styleableRes3135 = 3135;

    @StyleableRes
    public static final int styleableRes3187 = 3187;

    @StyleableRes
    public static final int styleableRes3239 = 3239;

    @StyleableRes
    public static final int styleableRes3291 = 3291;

    @StyleableRes
    public static final int styleableRes3343 = 3343;

    @StyleableRes
    public static final int styleableRes3395 = 3395;

    @StyleableRes
    public static final int styleableRes3447 = 3447;

    @StyleableRes
    public static final int styleableRes3499 = 3499;

    @StyleableRes
    public static final int styleableRes3032 = 3032;

    @StyleableRes
    public static final int styleableRes3084 = 3084;

    @StyleableRes
    public static final int styleableRes3136 = 3136;

    @StyleableRes
    public static final int styleableRes3188 = 3188;

    @StyleableRes
    public static final int styleableRes3240 = 3240;

    @StyleableRes
    public static final int styleableRes3292 = 3292;

    @StyleableRes
    public static final int styleableRes3344 = 3344;

    @StyleableRes
    public static final int styleableRes3396 = 3396;

    @StyleableRes
    public static final int styleableRes3448 = 3448;

    @StyleableRes
    public static final int styleableRes3500 = 3500;

    @StyleableRes
    public static final int styleableRes3033 = 3033;

    @StyleableRes
    public static final int styleableRes3085 = 3085;

    @StyleableRes
    public static final int styleableRes3137 = 3137;

    @StyleableRes
    public static final int styleableRes3189 = 3189;

    @StyleableRes
    public static final int styleableRes3241 = 3241;

    @StyleableRes
    public static final int styleableRes3293 = 3293;

    @StyleableRes
    public static final int styleableRes3345 = 3345;

    @StyleableRes
    public static final int styleableRes3397 = 3397;

    @StyleableRes
    public static final int styleableRes3449 = 3449;

    @StyleableRes
    public static final int styleableRes3501 = 3501;

    @StyleableRes
    public static final int styleableRes3034 = 3034;

    @StyleableRes
    public static final int styleableRes3086 = 3086;

    @StyleableRes
    public static final int styleableRes3138 = 3138;

    @StyleableRes
    public static final int styleableRes3190 = 3190;

    @StyleableRes
    public static final int styleableRes3242 = 3242;

    @StyleableRes
    public static final int styleableRes3294 = 3294;

    @StyleableRes
    public static final int styleableRes3346 = 3346;

    @StyleableRes
    public static final int styleableRes3398 = 3398;

    @StyleableRes
    public static final int styleableRes3450 = 3450;

    @StyleableRes
    public static final int styleableRes3502 = 3502;

    @StyleableRes
    public static final int styleableRes3035 = 3035;

    @StyleableRes
    public static final int styleableRes3087 = 3087;

    @StyleableRes
    public static final int styleableRes3139 = 3139;

    @StyleableRes
    public static final int styleableRes3191 = 3191;

    @StyleableRes
    public static final int styleableRes3243 = 3243;

    @StyleableRes
    public static final int styleableRes3295 = 3295;

    @StyleableRes
    public static final int styleableRes3347 = 3347;

    @StyleableRes
    public static final int styleableRes3399 = 3399;

    @StyleableRes
    public static final int styleableRes3451 = 3451;

    @StyleableRes
    public static final int styleableRes3503 = 3503;

    @StyleableRes
    public static final int styleableRes3036 = 3036;

    @StyleableRes
    public static final int styleableRes3088 = 3088;

    @StyleableRes
    public static final int styleableRes3140 = 3140;

    @StyleableRes
    public static final int styleableRes3192 = 3192;

    @StyleableRes
    public static final int styleableRes3244 = 3244;

    @StyleableRes
    public static final int styleableRes3296 = 3296;

    @StyleableRes
    public static final int styleableRes3348 = 3348;

    @StyleableRes
    public static final int styleableRes3400 = 3400;

    @StyleableRes
    public static final int styleableRes3452 = 3452;

    @StyleableRes
    public static final int styleableRes3504 = 3504;

    @StyleableRes
    public static final int styleableRes3037 = 3037;

    @StyleableRes
    public static final int styleableRes3089 = 3089;

    @StyleableRes
    public static final int styleableRes3141 = 3141;

    @StyleableRes
    public static final int styleableRes3193 = 3193;

    @StyleableRes
    public static final int styleableRes3245 = 3245;

    @StyleableRes
    public static final int styleableRes3297 = 3297;

    @StyleableRes
    public static final int styleableRes3349 = 3349;

    @StyleableRes
    public static final int styleableRes3401 = 3401;

    @StyleableRes
    public static final int styleableRes3453 = 3453;

    @StyleableRes
    public static final int styleableRes3505 = 3505;

    @StyleableRes
    public static final int styleableRes3038 = 3038;

    @StyleableRes
    public static final int styleableRes3090 = 3090;

    @StyleableRes
    public static final int styleableRes3142 = 3142;

    @StyleableRes
    public static final int styleableRes3194 = 3194;

    @StyleableRes
    public static final int styleableRes3246 = 3246;

    @StyleableRes
    public static final int styleableRes3298 = 3298;

    @StyleableRes
    public static final int styleableRes3350 = 3350;

    @StyleableRes
    public static final int styleableRes3402 = 3402;

    @StyleableRes
    public static final int styleableRes3454 = 3454;

    @StyleableRes
    public static final int styleableRes3506 = 3506;

    @StyleableRes
    public static final int styleableRes3039 = 3039;

    @StyleableRes
    public static final int styleableRes3091 = 3091;

    @StyleableRes
    public static final int styleableRes3143 = 3143;

    @StyleableRes
    public static final int styleableRes3195 = 3195;

    @StyleableRes
    public static final int styleableRes3247 = 3247;

    @StyleableRes
    public static final int styleableRes3299 = 3299;

    @StyleableRes
    public static final int styleableRes3351 = 3351;

    @StyleableRes
    public static final int styleableRes3403 = 3403;

    @StyleableRes
    public static final int styleableRes3455 = 3455;

    @StyleableRes
    public static final int styleableRes3507 = 3507;

    @StyleableRes
    public static final int styleableRes3040 = 3040;

    @StyleableRes
    public static final int styleableRes3092 = 3092;

    @StyleableRes
    public static final int styleableRes3144 = 3144;

    @StyleableRes
    public static final int styleableRes3196 = 3196;

    @StyleableRes
    public static final int styleableRes3248 = 3248;

    @StyleableRes
    public static final int styleableRes3300 = 3300;

    @StyleableRes
    public static final int styleableRes3352 = 3352;

    @StyleableRes
    public static final int styleableRes3404 = 3404;

    @StyleableRes
    public static final int styleableRes3456 = 3456;

    /**
     * This is the last and largest value, 3508. The smallest is 3027, so all values fall within
     * 3027 to 3508. None of them repeats. Keep any added value distinct, so that two names never
     * resolve to the same index.
     */
    @StyleableRes
    public static final int styleableRes3508 = 3508;
  }
}
