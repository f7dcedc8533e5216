/*
 * Declares a table of int constants inside a nested holder class, each marked @StyleableRes so
 * lint tools treat it as a styleable attribute index. Each constant's value equals the number in
 * its name. Declarations come in runs where each value is 52 above the one before it. Each new run
 * starts one above the previous run's start, and the later runs starting at 3015 reach values
 * below the first run. The class has no methods and no mutable state: it is pure data read through
 * static field access.
 */
package resources;
import androidx.annotation.StyleableRes;

/**
 * Holds nothing but the nested constant holder, so every value is reached through the qualified
 * path AppContext.StyleableAttrs.attrIdN; being final, the outer class cannot be extended to add
 * or shadow members.
 */
public final class AppContext {

  /**
   * Static nesting means the constants need no AppContext instance, and final stops a subclass
   * from declaring a same-named field that would hide one of these. No two constants here share a
   * value: reduced modulo 52, the runs starting at 3041 through 3066 give remainders 25 through
   * 50, the run at 3015 gives 51 and the runs at 3016 through 3026 give 0 through 10.
   */
  public static final class StyleableAttrs {

    @StyleableRes
    public static final int attrId3041 = 3041;

    /**
     * Second entry of the first run: 3041 + 52 = 3093, which is one below 3094 in the next run, so
     * numerically adjacent values are spread across runs rather than declared side by side.
     */
    @StyleableRes
    public static final int attrId3093 = 3093;

    @StyleableRes
    public static final int attrId3145 = 3145;

    @StyleableRes
    public static final int attrId3197 = 3197;

    @StyleableRes
    public static final int attrId3249 = 3249;

    @StyleableRes
    public static final int attrId3301 = 3301;

    @StyleableRes
    public static final int attrId3353 = 3353;

    @StyleableRes
    public static final int attrId3405 = 3405;

    @StyleableRes
    public static final int attrId3457 = 3457;

    @StyleableRes
    public static final int attrId3509 = 3509;

    /**
     * Second run starts at 3042, one above the first run's start, and steps by 52 to 3042 + 468 =
     * 3510; every value in it leaves remainder 26 when divided by 52.
     */
    @StyleableRes
    public static final int attrId3042 = 3042;

    @StyleableRes
    public static final int attrId3094 = 3094;

    @StyleableRes
    public static final int attrId3146 = 3146;

    @StyleableRes
    public static final int attrId3198 = 3198;

    @StyleableRes
    public static final int attrId3250 = 3250;

    @StyleableRes
    public static final int attrId3302 = 3302;

    @StyleableRes
    public static final int attrId3354 = 3354;

    @StyleableRes
    public static final int attrId3406 = 3406;

    @StyleableRes
    public static final int attrId3458 = 3458;

    @StyleableRes
    public static final int attrId3510 = 3510;

    /**
     * Third run, 3043 through 3511, remainder 27; to locate a given value, take its remainder
     * modulo 52 to find its run instead of scanning in numeric order.
     */
    @StyleableRes
    public static final int attrId3043 = 3043;

    @StyleableRes
    public static final int attrId3095 = 3095;

    @StyleableRes
    public static final int attrId3147 = 3147;

    @StyleableRes
    public static final int attrId3199 = 3199;

    @StyleableRes
    public static final int attrId3251 = 3251;

    @StyleableRes
    public static final int attrId3303 = 3303;

    @StyleableRes
    public static final int attrId3355 = 3355;

    @StyleableRes
    public static final int attrId3407 = 3407;

    @StyleableRes
    public static final int attrId3459 = 3459;

    @StyleableRes
    public static final int attrId3511 = 3511;

    /**
     * Run from 3044 to 3512; since 3044 − 3041 = 3, each entry is exactly 3 above the first run's
     * entry in the same position, for example 3096 = 3093 + 3.
     */
    @StyleableRes
    public static final int attrId3044 = 3044;

    @StyleableRes
    public static final int attrId3096 = 3096;

    @StyleableRes
    public static final int attrId3148 = 3148;

    @StyleableRes
    public static final int attrId3200 = 3200;

    @StyleableRes
    public static final int attrId3252 = 3252;

    @StyleableRes
    public static final int attrId3304 = 3304;

    @StyleableRes
    public static final int attrId3356 = 3356;

    @StyleableRes
    public static final int attrId3408 = 3408;

    @StyleableRes
    public static final int attrId3460 = 3460;

    @StyleableRes
    public static final int attrId3512 = 3512;

    /**
     * Run from 3045 to 3513 with remainder 29, ten entries like every run starting from 3041 up to
     * 3057.
     */
    @StyleableRes
    public static final int attrId3045 = 3045;

    @StyleableRes
    public static final int attrId3097 = 3097;

    @StyleableRes
    public static final int attrId3149 = 3149;

    @StyleableRes
    public static final int attrId3201 = 3201;

    @StyleableRes
    public static final int attrId3253 = 3253;

    @StyleableRes
    public static final int attrId3305 = 3305;

    @StyleableRes
    public static final int attrId3357 = 3357;

    @StyleableRes
    public static final int attrId3409 = 3409;

    @StyleableRes
    public static final int attrId3461 = 3461;

    @StyleableRes
    public static final int attrId3513 = 3513;

    /**
     * Run from 3046 to 3046 + 9 × 52 = 3514, remainder 30.
     */
    @StyleableRes
    public static final int attrId3046 = 3046;

    @StyleableRes
    public static final int attrId3098 = 3098;

    @StyleableRes
    public static final int attrId3150 = 3150;

    @StyleableRes
    public static final int attrId3202 = 3202;

    @StyleableRes
    public static final int attrId3254 = 3254;

    @StyleableRes
    public static final int attrId3306 = 3306;

    @StyleableRes
    public static final int attrId3358 = 3358;

    @StyleableRes
    public static final int attrId3410 = 3410;

    @StyleableRes
    public static final int attrId3462 = 3462;

    @StyleableRes
    public static final int attrId3514 = 3514;

    /**
     * Run from 3047 to 3515; a constant added anywhere keeps the name-equals-value pattern only if
     * the suffix and the literal are written with the same number.
     */
    @StyleableRes
    public static final int attrId3047 = 3047;

    @StyleableRes
    public static final int attrId3099 = 3099;

    @StyleableRes
    public static final int attrId3151 = 3151;

    @StyleableRes
    public static final int attrId3203 = 3203;

    @StyleableRes
    public static final int attrId3255 = 3255;

    @StyleableRes
    public static final int attrId3307 = 3307;

    @StyleableRes
    public static final int attrId3359 = 3359;

    @StyleableRes
    public static final int attrId3411 = 3411;

    @StyleableRes
    public static final int attrId3463 = 3463;

    @StyleableRes
    public static final int attrId3515 = 3515;

    /**
     * Run from 3048 to 3516; 3048 − 57 × 52 = 84, minus one more 52 gives remainder 32.
     */
    @StyleableRes
    public static final int attrId3048 = 3048;

    @StyleableRes
    public static final int attrId3100 = 3100;

    @StyleableRes
    public static final int attrId3152 = 3152;

    @StyleableRes
    public static final int attrId3204 = 3204;

    @StyleableRes
    public static final int attrId3256 = 3256;

    @StyleableRes
    public static final int attrId3308 = 3308;

    @StyleableRes
    public static final int attrId3360 = 3360;

    @StyleableRes
    public static final int attrId3412 = 3412;

    @StyleableRes
    public static final int attrId3464 = 3464;

    @StyleableRes
    public static final int attrId3516 = 3516;

    /**
     * Run from 3049 to 3517, remainder 33.
     */
    @StyleableRes
    public static final int attrId3049 = 3049;

    @StyleableRes
    public static final int attrId3101 = 3101;

    @StyleableRes
    public static final int attrId3153 = 3153;

    @StyleableRes
    public static final int attrId3205 = 3205;

    @StyleableRes
    public static final int attrId3257 = 3257;

    @StyleableRes
    public static final int attrId3309 = 3309;

    @StyleableRes
    public static final int attrId3361 = 3361;

    @StyleableRes
    public static final int attrId3413 = 3413;

    @StyleableRes
    public static final int attrId3465 = 3465;

    @StyleableRes
    public static final int attrId3517 = 3517;

    /**
     * Tenth run, from 3050 to 3518, remainder 34.
     */
    @StyleableRes
    public static final int attrId3050 = 3050;

    @StyleableRes
    public static final int attrId3102 = 3102;

    @StyleableRes
    public static final int attrId3154 = 3154;

    @StyleableRes
    public static final int attrId3206 = 3206;

    @StyleableRes
    public static final int attrId3258 = 3258;

    @StyleableRes
    public static final int attrId3310 = 3310;

    @StyleableRes
    public static final int attrId3362 = 3362;

    @StyleableRes
    public static final int attrId3414 = 3414;

    @StyleableRes
    public static final int attrId3466 = 3466;

    @StyleableRes
    public static final int attrId3518 = 3518;

    /**
     * Run from 3051 to 3519, remainder 35.
     */
    @StyleableRes
    public static final int attrId3051 = 3051;

    @StyleableRes
    public static final int attrId3103 = 3103;

    @StyleableRes
    public static final int attrId3155 = 3155;

    @StyleableRes
    public static final int attrId3207 = 3207;

    @StyleableRes
    public static final int attrId3259 = 3259;

    @StyleableRes
    public static final int attrId3311 = 3311;

    @StyleableRes
    public static final int attrId3363 = 3363;

    @StyleableRes
    public static final int attrId3415 = 3415;

    @StyleableRes
    public static final int attrId3467 = 3467;

    @StyleableRes
    public static final int attrId3519 = 3519;

    /**
     * Run from 3052 to 3520, remainder 36.
     */
    @StyleableRes
    public static final int attrId3052 = 3052;

    @StyleableRes
    public static final int attrId3104 = 3104;

    @StyleableRes
    public static final int attrId3156 = 3156;

    @StyleableRes
    public static final int attrId3208 = 3208;

    @StyleableRes
    public static final int attrId3260 = 3260;

    @StyleableRes
    public static final int attrId3312 = 3312;

    @StyleableRes
    public static final int attrId3364 = 3364;

    @StyleableRes
    public static final int attrId3416 = 3416;

    @StyleableRes
    public static final int attrId3468 = 3468;

    @StyleableRes
    public static final int attrId3520 = 3520;

    /**
     * Run from 3053 to 3521, remainder 37.
     */
    @StyleableRes
    public static final int attrId3053 = 3053;

    @StyleableRes
    public static final int attrId3105 = 3105;

    @StyleableRes
    public static final int attrId3157 = 3157;

    @StyleableRes
    public static final int attrId3209 = 3209;

    @StyleableRes
    public static final int attrId3261 = 3261;

    @StyleableRes
    public static final int attrId3313 = 3313;

    @StyleableRes
    public static final int attrId3365 = 3365;

    @StyleableRes
    public static final int attrId3417 = 3417;

    @StyleableRes
    public static final int attrId3469 = 3469;

    @StyleableRes
    public static final int attrId3521 = 3521;

    /**
     * Run from 3054 to 3522, remainder 38.
     */
    @StyleableRes
    public static final int attrId3054 = 3054;

    @StyleableRes
    public static final int attrId3106 = 3106;

    @StyleableRes
    public static final int attrId3158 = 3158;

    @StyleableRes
    public static final int attrId3210 = 3210;

    @StyleableRes
    public static final int attrId3262 = 3262;

    @StyleableRes
    public static final int attrId3314 = 3314;

    @StyleableRes
    public static final int attrId3366 = 3366;

    @StyleableRes
    public static final int attrId3418 = 3418;

    @StyleableRes
    public static final int attrId3470 = 3470;

    @StyleableRes
    public static final int attrId3522 = 3522;

    /**
     * Run from 3055 to 3523, remainder 39.
     */
    @StyleableRes
    public static final int attrId3055 = 3055;

    @StyleableRes
    public static final int attrId3107 = 3107;

    @StyleableRes
    public static final int attrId3159 = 3159;

    @StyleableRes
    public static final int attrId3211 = 3211;

    @StyleableRes
    public static final int attrId3263 = 3263;

    @StyleableRes
    public static final int attrId3315 = 3315;

    @StyleableRes
    public static final int attrId3367 = 3367;

    @StyleableRes
    public static final int attrId3419 = 3419;

    @StyleableRes
    public static final int attrId3471 = 3471;

    @StyleableRes
    public static final int attrId3523 = 3523;

    /**
     * Run from 3056 to 3524, remainder 40.
     */
    @StyleableRes
    public static final int attrId3056 = 3056;

    @StyleableRes
    public static final int attrId3108 = 3108;

    @StyleableRes
    public static final int attrId3160 = 3160;

    @StyleableRes
    public static final int attrId3212 = 3212;

    @StyleableRes
    public static final int attrId3264 = 3264;

    @StyleableRes
    public static final int attrId3316 = 3316;

    @StyleableRes
    public static final int attrId3368 = 3368;

    @StyleableRes
    public static final int attrId3420 = 3420;

    @StyleableRes
    public static final int attrId3472 = 3472;

    @StyleableRes
    public static final int attrId3524 = 3524;

    /**
     * Run from 3057 to 3057 + 468 = 3525, the largest value declared anywhere in this class; it is
     * the last run with ten entries among those starting at 3041 or above.
     */
    @StyleableRes
    public static final int attrId3057 = 3057;

    @StyleableRes
    public static final int attrId3109 = 3109;

    @StyleableRes
    public static final int attrId3161 = 3161;

    @StyleableRes
    public static final int attrId3213 = 3213;

    @StyleableRes
    public static final int attrId3265 = 3265;

    @StyleableRes
    public static final int attrId3317 = 3317;

    @StyleableRes
    public static final int attrId3369 = 3369;

    @StyleableRes
    public static final int attrId3421 = 3421;

    @StyleableRes
    public static final int attrId3473 = 3473;

    @StyleableRes
    public static final int attrId3525 = 3525;

    /**
     * Run from 3058 stops at 3058 + 8 × 52 = 3474, so it holds nine entries rather than ten;
     * remainder 42.
     */
    @StyleableRes
    public static final int attrId3058 = 3058;

    @StyleableRes
    public static final int attrId3110 = 3110;

    @StyleableRes
    public static final int attrId3162 = 3162;

    @StyleableRes
    public static final int attrId3214 = 3214;

    @StyleableRes
    public static final int attrId3266 = 3266;

    @StyleableRes
    public static final int attrId3318 = 3318;

    @StyleableRes
    public static final int attrId3370 = 3370;

    @StyleableRes
    public static final int attrId3422 = 3422;

    @StyleableRes
    public static final int attrId3474 = 3474;

    /**
     * Nine-entry run from 3059 to 3475, remainder 43.
     */
    @StyleableRes
    public static final int attrId3059 = 3059;

    @StyleableRes
    public static final int attrId3111 = 3111;

    @StyleableRes
    public static final int attrId3163 = 3163;

    @StyleableRes
    public static final int attrId3215 = 3215;

    @StyleableRes
    public static final int attrId3267 = 3267;

    @StyleableRes
    public static final int attrId3319 = 3319;

    @StyleableRes
    public static final int attrId3371 = 3371;

    @StyleableRes
    public static final int attrId3423 = 3423;

    @StyleableRes
    public static final int attrId3475 = 3475;

    /**
     * Nine-entry run from 3060 to 3476, remainder 44.
     */
    @StyleableRes
    public static final int attrId3060 = 3060;

    @StyleableRes
    public static final int attrId3112 = 3112;

    @StyleableRes
    public static final int attrId3164 = 3164;

    @StyleableRes
    public static final int attrId3216 = 3216;

    @StyleableRes
    public static final int attrId3268 = 3268;

    @StyleableRes
    public static final int attrId3320 = 3320;

    @StyleableRes
    public static final int attrId3372 = 3372;

    @StyleableRes
    public static final int attrId3424 = 3424;

    @StyleableRes
    public static final int attrId3476 = 3476;

    /**
     * Nine-entry run from 3061 to 3477, remainder 45.
     */
    @StyleableRes
    public static final int attrId3061 = 3061;

    @StyleableRes
    public static final int attrId3113 = 3113;

    @StyleableRes
    public static final int attrId3165 = 3165;

    @StyleableRes
    public static final int attrId3217 = 3217;

    @StyleableRes
    public static final int attrId3269 = 3269;

    @StyleableRes
    public static final int attrId3321 = 3321;

    @StyleableRes
    public static final int attrId3373 = 3373;

    @StyleableRes
    public static final int attrId3425 = 3425;

    @StyleableRes
    public static final int attrId3477 = 3477;

    /**
     * Nine-entry run from 3062 to 3478, remainder 46.
     */
    @StyleableRes
    public static final int attrId3062 = 3062;

    @StyleableRes
    public static final int attrId3114 = 3114;

    @StyleableRes
    public static final int attrId3166 = 3166;

    @StyleableRes
    public static final int attrId3218 = 3218;

    @StyleableRes
    public static final int attrId3270 = 3270;

    @StyleableRes
    public static final int attrId3322 = 3322;

    @StyleableRes
    public static final int attrId3374 = 3374;

    @StyleableRes
    public static final int attrId3426 = 3426;

    @StyleableRes
    public static final int attrId3478 = 3478;

    /**
     * Nine-entry run from 3063 to 3479, remainder 47.
     */
    @StyleableRes
    public static final int attrId3063 = 3063;

    @StyleableRes
    public static final int attrId3115 = 3115;

    @StyleableRes
    public static final int attrId3167 = 3167;

    @StyleableRes
    public static final int attrId3219 = 3219;

    @StyleableRes
    public static final int attrId3271 = 3271;

    @StyleableRes
    public static final int attrId3323 = 3323;

    @StyleableRes
    public static final int attrId3375 = 3375;

    @StyleableRes
    public static final int attrId3427 = 3427;

    @StyleableRes
    public static final int attrId3479 = 3479;

    /**
     * Nine-entry run from 3064 to 3480, remainder 48.
     */
    @StyleableRes
    public static final int attrId3064 = 3064;

    @StyleableRes
    public static final int attrId3116 = 3116;

    @StyleableRes
    public static final int attrId3168 = 3168;

    @StyleableRes
    public static final int attrId3220 = 3220;

    @StyleableRes
    public static final int attrId3272 = 3272;

    @StyleableRes
    public static final int attrId3324 = 3324;

    @StyleableRes
    public static final int attrId3376 = 3376;

    @StyleableRes
    public static final int attrId3428 = 3428;

    @StyleableRes
    public static final int attrId3480 = 3480;

    /**
     * Nine-entry run from 3065 to 3481, remainder 49.
     */
    @StyleableRes
    public static final int attrId3065 = 3065;

    @StyleableRes
    public static final int attrId3117 = 3117;

    @StyleableRes
    public static final int attrId3169 = 3169;

    @StyleableRes
    public static final int attrId3221 = 3221;

    @StyleableRes
    public static final int attrId3273 = 3273;

    @StyleableRes
    public static final int attrId3325 = 3325;

    @StyleableRes
    public static final int attrId3377 = 3377;

    @StyleableRes
    public static final int attrId3429 = 3429;

    @StyleableRes
    public static final int attrId3481 = 3481;

    /**
     * Nine-entry run from 3066 to 3482, remainder 50; it is the last run whose start climbs upward
     * from 3041.
     */
    @StyleableRes
    public static final int attrId3066 = 3066;

    @StyleableRes
    public static final int attrId3118 = 3118;

    @StyleableRes
    public static final int attrId3170 = 3170;

    @StyleableRes
    public static final int attrId3222 = 3222;

    @StyleableRes
    public static final int attrId3274 = 3274;

    @StyleableRes
    public static final int attrId3326 = 3326;

    @StyleableRes
    public static final int attrId3378 = 3378;

    @StyleableRes
    public static final int attrId3430 = 3430;

    @StyleableRes
    public static final int attrId3482 = 3482;

    /**
     * The ordering resets here: this run starts at 3015, below every earlier value, and holds the
     * smallest constant in the class. It has ten entries, 3015 to 3483, and 3015 = 57 × 52 + 51,
     * so remainder 51 comes right after the 3066 run's 50.
     */
    @StyleableRes
    public static final int attrId3015 = 3015;

    @StyleableRes
    public static final int attrId3067 = 3067;

    @StyleableRes
    public static final int attrId3119 = 3119;

    @StyleableRes
    public static final int attrId3171 = 3171;

    @StyleableRes
    public static final int attrId3223 = 3223;

    @StyleableRes
    public static final int attrId3275 = 3275;

    @StyleableRes
    public static final int attrId3327 = 3327;

    @StyleableRes
    public static final int attrId3379 = 3379;

    @StyleableRes
    public static final int attrId3431 = 3431;

    @StyleableRes
    public static final int attrId3483 = 3483;

    /**
     * 3016 = 58 × 52, so every entry of this run is an exact multiple of 52: 3068 = 59 × 52, and
     * so on up to 3484 = 67 × 52.
     */
    @StyleableRes
    public static final int attrId3016 = 3016;

    @StyleableRes
    public static final int attrId3068 = 3068;

    @StyleableRes
    public static final int attrId3120 = 3120;

    @StyleableRes
    public static final int attrId3172 = 3172;

    @StyleableRes
    public static final int attrId3224 = 3224;

    @StyleableRes
    public static final int attrId3276 = 3276;

    @StyleableRes
    public static final int attrId3328 = 3328;

    @StyleableRes
    public static final int attrId3380 = 3380;

    @StyleableRes
    public static final int attrId3432 = 3432;

    @StyleableRes
    public static final int attrId3484 = 3484;

    /**
     * Run from 3017 to 3485, remainder 1, ten entries.
     */
    @StyleableRes
    public static final int attrId3017 = 3017;

    @StyleableRes
    public static final int attrId3069 = 3069;

    @StyleableRes
    public static final int attrId3121 = 3121;

    @StyleableRes
    public static final int attrId3173 = 3173;

    @StyleableRes
    public static final int attrId3225 = 3225;

    @StyleableRes
    public static final int attrId3277 = 3277;

    @StyleableRes
    public static final int attrId3329 = 3329;

    @StyleableRes
    public static final int attrId3381 = 3381;

    @StyleableRes
    public static final int attrId3433 = 3433;

    @StyleableRes
    public static final int attrId3485 = 3485;

    /**
     * Run from 3018 to 3486, remainder 2.
     */
    @StyleableRes
    public static final int attrId3018 = 3018;

    @StyleableRes
    public static final int attrId3070 = 3070;

    @StyleableRes
    public static final int attrId3122 = 3122;

    @StyleableRes
    public static final int attrId3174 = 3174;

    @StyleableRes
    public static final int attrId3226 = 3226;

    @StyleableRes
    public static final int attrId3278 = 3278;

    @StyleableRes
    public static final int attrId3330 = 3330;

    @StyleableRes
    public static final int attrId3382 = 3382;

    @StyleableRes
    public static final int attrId3434 = 3434;

    @StyleableRes
    public static final int attrId3486 = 3486;

    /**
     * Run from 3019 to 3487, remainder 3.
     */
    @StyleableRes
    public static final int attrId3019 = 3019;

    @StyleableRes
    public static final int attrId3071 = 3071;

    @StyleableRes
    public static final int attrId3123 = 3123;

    @StyleableRes
    public static final int attrId3175 = 3175;

    @StyleableRes
    public static final int attrId3227 = 3227;

    @StyleableRes
    public static final int attrId3279 = 3279;

    @StyleableRes
    public static final int attrId3331 = 3331;

    @StyleableRes
    public static final int attrId3383 = 3383;

    @StyleableRes
    public static final int attrId3435 = 3435;

    @StyleableRes
    public static final int attrId3487 = 3487;

    /**
     * Run from 3020 to 3488, remainder 4.
     */
    @StyleableRes
    public static final int attrId3020 = 3020;

    @StyleableRes
    public static final int attrId3072 = 3072;

    @StyleableRes
    public static final int attrId3124 = 3124;

    @StyleableRes
    public static final int attrId3176 = 3176;

    @StyleableRes
    public static final int attrId3228 = 3228;

    @StyleableRes
    public static final int attrId3280 = 3280;

    @StyleableRes
    public static final int attrId3332 = 3332;

    @StyleableRes
    public static final int attrId3384 = 3384;

    @StyleableRes
    public static final int attrId3436 = 3436;

    @StyleableRes
    public static final int attrId3488 = 3488;

    /**
     * Run from 3021 to 3489, remainder 5.
     */
    @StyleableRes
    public static final int attrId3021 = 3021;

    @StyleableRes
    public static final int attrId3073 = 3073;

    @StyleableRes
    public static final int attrId3125 = 3125;

    @StyleableRes
    public static final int attrId3177 = 3177;

    @StyleableRes
    public static final int attrId3229 = 3229;

    @StyleableRes
    public static final int attrId3281 = 3281;

    @StyleableRes
    public static final int attrId3333 = 3333;

    @StyleableRes
    public static final int attrId3385 = 3385;

    @StyleableRes
    public static final int attrId3437 = 3437;

    @StyleableRes
    public static final int attrId3489 = 3489;

    /**
     * Run from 3022 to 3490, remainder 6.
     */
    @StyleableRes
    public static final int attrId3022 = 3022;

    @StyleableRes
    public static final int attrId3074 = 3074;

    @StyleableRes
    public static final int attrId3126 = 3126;

    @StyleableRes
    public static final int attrId3178 = 3178;

    @StyleableRes
    public static final int attrId3230 = 3230;

    @StyleableRes
    public static final int attrId3282 = 3282;

    @StyleableRes
    public static final int attrId3334 = 3334;

    @StyleableRes
    public static final int attrId3386 = 3386;

    @StyleableRes
    public static final int attrId3438 = 3438;

    @StyleableRes
    public static final int attrId3490 = 3490;

    /**
     * Run from 3023 to 3491, remainder 7.
     */
    @StyleableRes
    public static final int attrId3023 = 3023;

    @StyleableRes
    public static final int attrId3075 = 3075;

    @StyleableRes
    public static final int attrId3127 = 3127;

    @StyleableRes
    public static final int attrId3179 = 3179;

    @StyleableRes
    public static final int attrId3231 = 3231;

    @StyleableRes
    public static final int attrId3283 = 3283;

    @StyleableRes
    public static final int attrId3335 = 3335;

    @StyleableRes
    public static final int attrId3387 = 3387;

    @StyleableRes
    public static final int attrId3439 = 3439;

    @StyleableRes
    public static final int attrId3491 = 3491;

    /**
     * Run from 3024 to 3492, remainder 8.
     */
    @StyleableRes
    public static final int attrId3024 = 3024;

    @StyleableRes
    public static final int attrId3076 = 3076;

    @StyleableRes
    public static final int attrId3128 = 3128;

    @StyleableRes
    public static final int attrId3180 = 3180;

    @StyleableRes
    public static final int attrId3232 = 3232;

    @StyleableRes
    public static final int attrId3284 = 3284;

    @StyleableRes
    public static final int attrId3336 = 3336;

    @StyleableRes
    public static final int attrId3388 = 3388;

    @StyleableRes
    public static final int attrId3440 = 3440;

    @StyleableRes
    public static final int attrId3492 = 3492;

    /**
     * Run from 3025 to 3493, remainder 9, the last ten-entry run.
     */
    @StyleableRes
    public static final int attrId3025 = 3025;

    @StyleableRes
    public static final int attrId3077 = 3077;

    @StyleableRes
    public static final int attrId3129 = 3129;

    @StyleableRes
    public static final int attrId3181 = 3181;

    @StyleableRes
    public static final int attrId3233 = 3233;

    @StyleableRes
    public static final int attrId3285 = 3285;

    @StyleableRes
    public static final int attrId3337 = 3337;

    @StyleableRes
    public static final int attrId3389 = 3389;

    @StyleableRes
    public static final int attrId3441 = 3441;

    @StyleableRes
    public static final int attrId3493 = 3493;

    /**
     * Final run, from 3026 to 3026 + 7 × 52 = 3390: eight entries, the shortest run, with
     * remainder 10.
     */
    @StyleableRes
    public static final int attrId3026 = 3026;

    @StyleableRes
    public static final int attrId3078 = 3078;

    @StyleableRes
    public static final int attrId3130 = 3130;

    @StyleableRes
    public static final int attrId3182 = 3182;

    @StyleableRes
    public static final int attrId3234 = 3234;

    @StyleableRes
    public static final int attrId3286 = 3286;

    @StyleableRes
    public static final int attrId3338 = 3338;

    /**
     * Declaration order has no effect on these values, since each is fixed by its own literal, so
     * entries can be regrouped or sorted without changing any number.
     */
    @StyleableRes
    public static final int attrId3390 = 3390;

  }
}
