/*
 * Declares the integer resource identifiers that the app's Java code refers to, grouped into one
 * nested holder class per resource kind: styleables, styles, strings, menus, view ids, integers,
 * layouts, drawables, dimensions, colors, booleans, attributes and animations. Every member is a
 * public static final int set from a literal and tagged with the matching androidx.annotation
 * resource annotation, so Android lint can flag a mismatch such as a layout constant passed where
 * a string resource is expected. There are no methods and no mutable state, and callers simply
 * read the constants. The value bands of the holders never overlap, running from animations at
 * 1–35 up to styleables at 3027–3508, so a raw number points back to exactly one holder.
 */
package app.resources;
import androidx.annotation.AnimRes;
import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.MenuRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Holds only nested static final classes, so a constant is reached as
 * ResourceIds.LayoutIds.LAYOUT_2102 or through an import of the nested class. Each field is a
 * constant variable, so javac copies its value into every class that reads it. Code compiled
 * against an older value keeps that old number until it is recompiled, and changing a literal here
 * does not reach already-built callers.
 */
public final class ResourceIds {
  public static final class StyleableAttrs {
    /**
     * 3442 and 3494 differ by 52, the same step used by every run in this class, and these two
     * values are the only members of their run.
     */
    @StyleableRes
    public static final int styleableRes3442 = 3442;

    @StyleableRes
    public static final int styleableRes3494 = 3494;

    /**
     * Starts a ten-member run that climbs by 52: 3027, 3079, 3131, 3183, 3235, 3287, 3339, 3391,
     * 3443, and finally 3027 + 9 × 52 = 3495. It is also the smallest styleable value. The numbers
     * 3015 to 3026, between the top style and this one, are used by no holder in this class tree.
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

    /**
     * Next run starts one above the previous start, at 3028, and ends at 3028 + 468 = 3496. Each
     * later run repeats this pattern, so the runs interleave rather than forming a contiguous
     * band.
     */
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

    /**
     * Run from 3029 ends at 3497. Because each run's starting value is only one apart from the
     * previous while its members are 52 apart, consecutive fields in this source are never
     * consecutive numbers.
     */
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

    /**
     * 3500 closes the run that began at 3032 (3032 + 9 × 52 = 3500). A value's position in its run
     * is recovered as (value − start) / 52, here (3500 − 3032) / 52 = 9.
     */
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

    /**
     * Final run begins at 3040, the fourteenth starting value after 3027. Between 3040 and the
     * next-lowest member of any run, 3079, no styleable value is declared, which is why the class
     * is not one contiguous range.
     */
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
     * 3508 is the highest value in the whole file, reached as 3040 + 9 × 52. Any new identifier
     * placed above it cannot collide with another holder.
     */
    @StyleableRes
    public static final int styleableRes3508 = 3508;
  }

  public static final class StyleIds {
    /**
     * First run is 2677, 2729, 2781, 2833, 2885, 2937, 2989: seven members, the last being 2677 +
     * 6 × 52. The next run starts at 2678, so the starting values advance by one while the members
     * advance by 52.
     */
    @StyleRes public static final int STYLE_2677 = 2677;

    @StyleRes public static final int STYLE_2729 = 2729;

    @StyleRes public static final int STYLE_2781 = 2781;

    @StyleRes public static final int STYLE_2833 = 2833;

    @StyleRes public static final int STYLE_2885 = 2885;

    @StyleRes public static final int STYLE_2937 = 2937;

    @StyleRes public static final int STYLE_2989 = 2989;

    @StyleRes public static final int STYLE_2678 = 2678;

    @StyleRes public static final int STYLE_2730 = 2730;

    @StyleRes public static final int STYLE_2782 = 2782;

    @StyleRes public static final int STYLE_2834 = 2834;

    @StyleRes public static final int STYLE_2886 = 2886;

    @StyleRes public static final int STYLE_2938 = 2938;

    @StyleRes public static final int STYLE_2990 = 2990;

    @StyleRes public static final int STYLE_2679 = 2679;

    @StyleRes public static final int STYLE_2731 = 2731;

    @StyleRes public static final int STYLE_2783 = 2783;

    @StyleRes public static final int STYLE_2835 = 2835;

    @StyleRes public static final int STYLE_2887 = 2887;

    @StyleRes public static final int STYLE_2939 = 2939;

    @StyleRes public static final int STYLE_2991 = 2991;

    @StyleRes public static final int STYLE_2680 = 2680;

    @StyleRes public static final int STYLE_2732 = 2732;

    @StyleRes public static final int STYLE_2784 = 2784;

    @StyleRes public static final int STYLE_2836 = 2836;

    @StyleRes public static final int STYLE_2888 = 2888;

    @StyleRes public static final int STYLE_2940 = 2940;

    @StyleRes public static final int STYLE_2992 = 2992;

    @StyleRes public static final int STYLE_2681 = 2681;

    @StyleRes public static final int STYLE_2733 = 2733;

    @StyleRes public static final int STYLE_2785 = 2785;

    @StyleRes public static final int STYLE_2837 = 2837;

    @StyleRes public static final int STYLE_2889 = 2889;

    @StyleRes public static final int STYLE_2941 = 2941;

    @StyleRes public static final int STYLE_2993 = 2993;

    @StyleRes public static final int STYLE_2682 = 2682;

    @StyleRes public static final int STYLE_2734 = 2734;

    @StyleRes public static final int STYLE_2786 = 2786;

    @StyleRes public static final int STYLE_2838 = 2838;

    @StyleRes public static final int STYLE_2890 = 2890;

    @StyleRes public static final int STYLE_2942 = 2942;

    @StyleRes public static final int STYLE_2994 = 2994;

    @StyleRes public static final int STYLE_2683 = 2683;

    @StyleRes public static final int STYLE_2735 = 2735;

    @StyleRes public static final int STYLE_2787 = 2787;

    @StyleRes public static final int STYLE_2839 = 2839;

    @StyleRes public static final int STYLE_2891 = 2891;

    @StyleRes public static final int STYLE_2943 = 2943;

    @StyleRes public static final int STYLE_2995 = 2995;

    @StyleRes public static final int STYLE_2684 = 2684;

    @StyleRes public static final int STYLE_2736 = 2736;

    @StyleRes public static final int STYLE_2788 = 2788;

    @StyleRes public static final int STYLE_2840 = 2840;

    @StyleRes public static final int STYLE_2892 = 2892;

    @StyleRes public static final int STYLE_2944 = 2944;

    @StyleRes public static final int STYLE_2996 = 2996;

    @StyleRes public static final int STYLE_2685 = 2685;

    @StyleRes public static final int STYLE_2737 = 2737;

    @StyleRes public static final int STYLE_2789 = 2789;

    @StyleRes public static final int STYLE_2841 = 2841;

    @StyleRes public static final int STYLE_2893 = 2893;

    @StyleRes public static final int STYLE_2945 = 2945;

    @StyleRes public static final int STYLE_2997 = 2997;

    @StyleRes public static final int STYLE_2686 = 2686;

    @StyleRes public static final int STYLE_2738 = 2738;

    @StyleRes public static final int STYLE_2790 = 2790;

    @StyleRes public static final int STYLE_2842 = 2842;

    @StyleRes public static final int STYLE_2894 = 2894;

    @StyleRes public static final int STYLE_2946 = 2946;

    @StyleRes public static final int STYLE_2998 = 2998;

    @StyleRes public static final int STYLE_2687 = 2687;

    @StyleRes public static final int STYLE_2739 = 2739;

    @StyleRes public static final int STYLE_2791 = 2791;

    @StyleRes public static final int STYLE_2843 = 2843;

    @StyleRes public static final int STYLE_2895 = 2895;

    @StyleRes public static final int STYLE_2947 = 2947;

    @StyleRes public static final int STYLE_2999 = 2999;

    @StyleRes public static final int STYLE_2688 = 2688;

    @StyleRes public static final int STYLE_2740 = 2740;

    @StyleRes public static final int STYLE_2792 = 2792;

    @StyleRes public static final int STYLE_2844 = 2844;

    @StyleRes public static final int STYLE_2896 = 2896;

    @StyleRes public static final int STYLE_2948 = 2948;

    /**
     * 3000 ends the run from 2688 (2688 + 312). Numerically round values carry no special role
     * here, and each one is simply a run member like the rest.
     */
    @StyleRes public static final int STYLE_3000 = 3000;

    @StyleRes public static final int STYLE_2689 = 2689;

    @StyleRes public static final int STYLE_2741 = 2741;

    @StyleRes public static final int STYLE_2793 = 2793;

    @StyleRes public static final int STYLE_2845 = 2845;

    @StyleRes public static final int STYLE_2897 = 2897;

    @StyleRes public static final int STYLE_2949 = 2949;

    @StyleRes public static final int STYLE_3001 = 3001;

    @StyleRes public static final int STYLE_2690 = 2690;

    @StyleRes public static final int STYLE_2742 = 2742;

    @StyleRes public static final int STYLE_2794 = 2794;

    @StyleRes public static final int STYLE_2846 = 2846;

    @StyleRes public static final int STYLE_2898 = 2898;

    @StyleRes public static final int STYLE_2950 = 2950;

    @StyleRes public static final int STYLE_3002 = 3002;

    @StyleRes public static final int STYLE_2691 = 2691;

    @StyleRes public static final int STYLE_2743 = 2743;

    @StyleRes public static final int STYLE_2795 = 2795;

    @StyleRes public static final int STYLE_2847 = 2847;

    @StyleRes public static final int STYLE_2899 = 2899;

    @StyleRes public static final int STYLE_2951 = 2951;

    @StyleRes public static final int STYLE_3003 = 3003;

    @StyleRes public static final int STYLE_2692 = 2692;

    @StyleRes public static final int STYLE_2744 = 2744;

    @StyleRes public static final int STYLE_2796 = 2796;

    @StyleRes public static final int STYLE_2848 = 2848;

    @StyleRes public static final int STYLE_2900 = 2900;

    @StyleRes public static final int STYLE_2952 = 2952;

    @StyleRes public static final int STYLE_3004 = 3004;

    @StyleRes public static final int STYLE_2693 = 2693;

    @StyleRes public static final int STYLE_2745 = 2745;

    @StyleRes public static final int STYLE_2797 = 2797;

    @StyleRes public static final int STYLE_2849 = 2849;

    @StyleRes public static final int STYLE_2901 = 2901;

    @StyleRes public static final int STYLE_2953 = 2953;

    @StyleRes public static final int STYLE_3005 = 3005;

    @StyleRes public static final int STYLE_2694 = 2694;

    @StyleRes public static final int STYLE_2746 = 2746;

    @StyleRes public static final int STYLE_2798 = 2798;

    @StyleRes public static final int STYLE_2850 = 2850;

    @StyleRes public static final int STYLE_2902 = 2902;

    @StyleRes public static final int STYLE_2954 = 2954;

    @StyleRes public static final int STYLE_3006 = 3006;

    @StyleRes public static final int STYLE_2695 = 2695;

    @StyleRes public static final int STYLE_2747 = 2747;

    @StyleRes public static final int STYLE_2799 = 2799;

    @StyleRes public static final int STYLE_2851 = 2851;

    @StyleRes public static final int STYLE_2903 = 2903;

    @StyleRes public static final int STYLE_2955 = 2955;

    @StyleRes public static final int STYLE_3007 = 3007;

    @StyleRes public static final int STYLE_2696 = 2696;

    @StyleRes public static final int STYLE_2748 = 2748;

    @StyleRes public static final int STYLE_2800 = 2800;

    @StyleRes public static final int STYLE_2852 = 2852;

    @StyleRes public static final int STYLE_2904 = 2904;

    @StyleRes public static final int STYLE_2956 = 2956;

    @StyleRes public static final int STYLE_3008 = 3008;

    @StyleRes public static final int STYLE_2697 = 2697;

    @StyleRes public static final int STYLE_2749 = 2749;

    @StyleRes public static final int STYLE_2801 = 2801;

    @StyleRes public static final int STYLE_2853 = 2853;

    @StyleRes public static final int STYLE_2905 = 2905;

    @StyleRes public static final int STYLE_2957 = 2957;

    @StyleRes public static final int STYLE_3009 = 3009;

    @StyleRes public static final int STYLE_2698 = 2698;

    @StyleRes public static final int STYLE_2750 = 2750;

    @StyleRes public static final int STYLE_2802 = 2802;

    @StyleRes public static final int STYLE_2854 = 2854;

    @StyleRes public static final int STYLE_2906 = 2906;

    @StyleRes public static final int STYLE_2958 = 2958;

    @StyleRes public static final int STYLE_3010 = 3010;

    @StyleRes public static final int STYLE_2699 = 2699;

    @StyleRes public static final int STYLE_2751 = 2751;

    @StyleRes public static final int STYLE_2803 = 2803;

    @StyleRes public static final int STYLE_2855 = 2855;

    @StyleRes public static final int STYLE_2907 = 2907;

    @StyleRes public static final int STYLE_2959 = 2959;

    @StyleRes public static final int STYLE_3011 = 3011;

    @StyleRes public static final int STYLE_2700 = 2700;

    @StyleRes public static final int STYLE_2752 = 2752;

    @StyleRes public static final int STYLE_2804 = 2804;

    @StyleRes public static final int STYLE_2856 = 2856;

    @StyleRes public static final int STYLE_2908 = 2908;

    @StyleRes public static final int STYLE_2960 = 2960;

    @StyleRes public static final int STYLE_3012 = 3012;

    @StyleRes public static final int STYLE_2701 = 2701;

    @StyleRes public static final int STYLE_2753 = 2753;

    @StyleRes public static final int STYLE_2805 = 2805;

    @StyleRes public static final int STYLE_2857 = 2857;

    @StyleRes public static final int STYLE_2909 = 2909;

    @StyleRes public static final int STYLE_2961 = 2961;

    @StyleRes public static final int STYLE_3013 = 3013;

    @StyleRes public static final int STYLE_2702 = 2702;

    @StyleRes public static final int STYLE_2754 = 2754;

    @StyleRes public static final int STYLE_2806 = 2806;

    @StyleRes public static final int STYLE_2858 = 2858;

    @StyleRes public static final int STYLE_2910 = 2910;

    @StyleRes public static final int STYLE_2962 = 2962;

    /**
     * 3014 closes the run from 2702 and is the highest style value, 2702 + 6 × 52. Styleables
     * begin at 3027, so 3015 to 3026 are free.
     */
    @StyleRes public static final int STYLE_3014 = 3014;

    /**
     * A second group of runs begins here at 2651, the lowest style value, even though it is
     * declared after the 2677–2702 runs. The two groups supply starting values 2651–2676 and
     * 2677–2702, 52 consecutive starts in all. Combined with seven steps each, that fills 2651 to
     * 3014 with no gaps and no repeats. Declaration order has no effect on the values.
     */
    @StyleRes public static final int STYLE_2651 = 2651;

    @StyleRes public static final int STYLE_2703 = 2703;

    @StyleRes public static final int STYLE_2755 = 2755;

    @StyleRes public static final int STYLE_2807 = 2807;

    @StyleRes public static final int STYLE_2859 = 2859;

    @StyleRes public static final int STYLE_2911 = 2911;

    @StyleRes public static final int STYLE_2963 = 2963;

    @StyleRes public static final int STYLE_2652 = 2652;

    @StyleRes public static final int STYLE_2704 = 2704;

    @StyleRes public static final int STYLE_2756 = 2756;

    @StyleRes public static final int STYLE_2808 = 2808;

    @StyleRes public static final int STYLE_2860 = 2860;

    @StyleRes public static final int STYLE_2912 = 2912;

    @StyleRes public static final int STYLE_2964 = 2964;

    @StyleRes public static final int STYLE_2653 = 2653;

    @StyleRes public static final int STYLE_2705 = 2705;

    @StyleRes public static final int STYLE_2757 = 2757;

    @StyleRes public static final int STYLE_2809 = 2809;

    @StyleRes public static final int STYLE_2861 = 2861;

    @StyleRes public static final int STYLE_2913 = 2913;

    @StyleRes public static final int STYLE_2965 = 2965;

    @StyleRes public static final int STYLE_2654 = 2654;

    @StyleRes public static final int STYLE_2706 = 2706;

    @StyleRes public static final int STYLE_2758 = 2758;

    @StyleRes public static final int STYLE_2810 = 2810;

    @StyleRes public static final int STYLE_2862 = 2862;

    @StyleRes public static final int STYLE_2914 = 2914;

    @StyleRes public static final int STYLE_2966 = 2966;

    /**
     * Run from 2655 reaches 2655 + 312 = 2967. Its members interleave with those of the
     * 2677-series, for example 2707 lies between STYLE_2706 and STYLE_2708 numerically although it
     * is declared in a different block.
     */
    @StyleRes public static final int STYLE_2655 = 2655;

    @StyleRes public static final int STYLE_2707 = 2707;

    @StyleRes public static final int STYLE_2759 = 2759;

    @StyleRes public static final int STYLE_2811 = 2811;

    @StyleRes public static final int STYLE_2863 = 2863;

    @StyleRes public static final int STYLE_2915 = 2915;

    @StyleRes public static final int STYLE_2967 = 2967;

    @StyleRes public static final int STYLE_2656 = 2656;

    @StyleRes public static final int STYLE_2708 = 2708;

    @StyleRes public static final int STYLE_2760 = 2760;

    @StyleRes public static final int STYLE_2812 = 2812;

    @StyleRes public static final int STYLE_2864 = 2864;

    @StyleRes public static final int STYLE_2916 = 2916;

    @StyleRes public static final int STYLE_2968 = 2968;

    @StyleRes public static final int STYLE_2657 = 2657;

    @StyleRes public static final int STYLE_2709 = 2709;

    @StyleRes public static final int STYLE_2761 = 2761;

    @StyleRes public static final int STYLE_2813 = 2813;

    @StyleRes public static final int STYLE_2865 = 2865;

    @StyleRes public static final int STYLE_2917 = 2917;

    @StyleRes public static final int STYLE_2969 = 2969;

    @StyleRes public static final int STYLE_2658 = 2658;

    @StyleRes public static final int STYLE_2710 = 2710;

    @StyleRes public static final int STYLE_2762 = 2762;

    @StyleRes public static final int STYLE_2814 = 2814;

    @StyleRes public static final int STYLE_2866 = 2866;

    @StyleRes public static final int STYLE_2918 = 2918;

    @StyleRes public static final int STYLE_2970 = 2970;

    @StyleRes public static final int STYLE_2659 = 2659;

    @StyleRes public static final int STYLE_2711 = 2711;

    @StyleRes public static final int STYLE_2763 = 2763;

    @StyleRes public static final int STYLE_2815 = 2815;

    @StyleRes public static final int STYLE_2867 = 2867;

    @StyleRes public static final int STYLE_2919 = 2919;

    @StyleRes public static final int STYLE_2971 = 2971;

    @StyleRes public static final int STYLE_2660 = 2660;

    @StyleRes public static final int STYLE_2712 = 2712;

    @StyleRes public static final int STYLE_2764 = 2764;

    @StyleRes public static final int STYLE_2816 = 2816;

    @StyleRes public static final int STYLE_2868 = 2868;

    @StyleRes public static final int STYLE_2920 = 2920;

    @StyleRes public static final int STYLE_2972 = 2972;

    @StyleRes public static final int STYLE_2661 = 2661;

    @StyleRes public static final int STYLE_2713 = 2713;

    @StyleRes public static final int STYLE_2765 = 2765;

    @StyleRes public static final int STYLE_2817 = 2817;

    @StyleRes public static final int STYLE_2869 = 2869;

    @StyleRes public static final int STYLE_2921 = 2921;

    @StyleRes public static final int STYLE_2973 = 2973;

    @StyleRes public static final int STYLE_2662 = 2662;

    @StyleRes public static final int STYLE_2714 = 2714;

    @StyleRes public static final int STYLE_2766 = 2766;

    @StyleRes public static final int STYLE_2818 = 2818;

    @StyleRes public static final int STYLE_2870 = 2870;

    @StyleRes public static final int STYLE_2922 = 2922;

    @StyleRes public static final int STYLE_2974 = 2974;

    @StyleRes public static final int STYLE_2663 = 2663;

    @StyleRes public static final int STYLE_2715 = 2715;

    @StyleRes public static final int STYLE_2767 = 2767;

    @StyleRes public static final int STYLE_2819 = 2819;

    @StyleRes public static final int STYLE_2871 = 2871;

    @StyleRes public static final int STYLE_2923 = 2923;

    @StyleRes public static final int STYLE_2975 = 2975;

    @StyleRes public static final int STYLE_2664 = 2664;

    @StyleRes public static final int STYLE_2716 = 2716;

    @StyleRes public static final int STYLE_2768 = 2768;

    @StyleRes public static final int STYLE_2820 = 2820;

    @StyleRes public static final int STYLE_2872 = 2872;

    @StyleRes public static final int STYLE_2924 = 2924;

    @StyleRes public static final int STYLE_2976 = 2976;

    /**
     * Run from 2665: 2665, 2717, 2769, 2821, 2873, 2925, 2977. 2977 is below the highest style
     * value because only runs starting at 2677 or later reach 3014 or its neighbors.
     */
    @StyleRes public static final int STYLE_2665 = 2665;

    @StyleRes public static final int STYLE_2717 = 2717;

    @StyleRes public static final int STYLE_2769 = 2769;

    @StyleRes public static final int STYLE_2821 = 2821;

    @StyleRes public static final int STYLE_2873 = 2873;

    @StyleRes public static final int STYLE_2925 = 2925;

    @StyleRes public static final int STYLE_2977 = 2977;

    @StyleRes public static final int STYLE_2666 = 2666;

    @StyleRes public static final int STYLE_2718 = 2718;

    @StyleRes public static final int STYLE_2770 = 2770;

    @StyleRes public static final int STYLE_2822 = 2822;

    @StyleRes public static final int STYLE_2874 = 2874;

    @StyleRes public static final int STYLE_2926 = 2926;

    @StyleRes public static final int STYLE_2978 = 2978;

    @StyleRes public static final int STYLE_2667 = 2667;

    @StyleRes public static final int STYLE_2719 = 2719;

    @StyleRes public static final int STYLE_2771 = 2771;

    @StyleRes public static final int STYLE_2823 = 2823;

    @StyleRes public static final int STYLE_2875 = 2875;

    @StyleRes public static final int STYLE_2927 = 2927;

    @StyleRes public static final int STYLE_2979 = 2979;

    @StyleRes public static final int STYLE_2668 = 2668;

    @StyleRes public static final int STYLE_2720 = 2720;

    @StyleRes public static final int STYLE_2772 = 2772;

    @StyleRes public static final int STYLE_2824 = 2824;

    @StyleRes public static final int STYLE_2876 = 2876;

    @StyleRes public static final int STYLE_2928 = 2928;

    @StyleRes public static final int STYLE_2980 = 2980;

    @StyleRes public static final int STYLE_2669 = 2669;

    @StyleRes public static final int STYLE_2721 = 2721;

    @StyleRes public static final int STYLE_2773 = 2773;

    @StyleRes public static final int STYLE_2825 = 2825;

    @StyleRes public static final int STYLE_2877 = 2877;

    @StyleRes public static final int STYLE_2929 = 2929;

    @StyleRes public static final int STYLE_2981 = 2981;

    @StyleRes public static final int STYLE_2670 = 2670;

    @StyleRes public static final int STYLE_2722 = 2722;

    @StyleRes public static final int STYLE_2774 = 2774;

    @StyleRes public static final int STYLE_2826 = 2826;

    @StyleRes public static final int STYLE_2878 = 2878;

    @StyleRes public static final int STYLE_2930 = 2930;

    @StyleRes public static final int STYLE_2982 = 2982;

    @StyleRes public static final int STYLE_2671 = 2671;

    @StyleRes public static final int STYLE_2723 = 2723;

    @StyleRes public static final int STYLE_2775 = 2775;

    @StyleRes public static final int STYLE_2827 = 2827;

    @StyleRes public static final int STYLE_2879 = 2879;

    @StyleRes public static final int STYLE_2931 = 2931;

    @StyleRes public static final int STYLE_2983 = 2983;

    @StyleRes public static final int STYLE_2672 = 2672;

    @StyleRes public static final int STYLE_2724 = 2724;

    @StyleRes public static final int STYLE_2776 = 2776;

    @StyleRes public static final int STYLE_2828 = 2828;

    @StyleRes public static final int STYLE_2880 = 2880;

    @StyleRes public static final int STYLE_2932 = 2932;

    @StyleRes public static final int STYLE_2984 = 2984;

    @StyleRes public static final int STYLE_2673 = 2673;

    @StyleRes public static final int STYLE_2725 = 2725;

    @StyleRes public static final int STYLE_2777 = 2777;

    @StyleRes public static final int STYLE_2829 = 2829;

    @StyleRes public static final int STYLE_2881 = 2881;

    @StyleRes public static final int STYLE_2933 = 2933;

    @StyleRes public static final int STYLE_2985 = 2985;

    @StyleRes public static final int STYLE_2674 = 2674;

    @StyleRes public static final int STYLE_2726 = 2726;

    @StyleRes public static final int STYLE_2778 = 2778;

    @StyleRes public static final int STYLE_2830 = 2830;

    @StyleRes public static final int STYLE_2882 = 2882;

    @StyleRes public static final int STYLE_2934 = 2934;

    @StyleRes public static final int STYLE_2986 = 2986;

    @StyleRes public static final int STYLE_2675 = 2675;

    @StyleRes public static final int STYLE_2727 = 2727;

    @StyleRes public static final int STYLE_2779 = 2779;

    @StyleRes public static final int STYLE_2831 = 2831;

    @StyleRes public static final int STYLE_2883 = 2883;

    @StyleRes public static final int STYLE_2935 = 2935;

    @StyleRes public static final int STYLE_2987 = 2987;

    /**
     * Final run starts at 2676, the last starting value of the second group, and ends at 2676 +
     * 312 = 2988. The next value in numeric order after 2676 is 2677, the first member of the
     * block declared at the top of the class.
     */
    @StyleRes public static final int STYLE_2676 = 2676;

    @StyleRes public static final int STYLE_2728 = 2728;

    @StyleRes public static final int STYLE_2780 = 2780;

    @StyleRes public static final int STYLE_2832 = 2832;

    @StyleRes public static final int STYLE_2884 = 2884;

    @StyleRes public static final int STYLE_2936 = 2936;

    @StyleRes public static final int STYLE_2988 = 2988;
  }

    public static final class StringIds {
        /**
         * stringC is 2366, directly above menuB at 2365, so the menu and string bands touch with
         * no gap.
         */
        @StringRes public static final int stringC = 2366;
        @StringRes public static final int stringD = 2367;
        @StringRes public static final int stringE = 2368;
        @StringRes public static final int stringF = 2369;
        @StringRes public static final int stringG = 2370;
        @StringRes public static final int stringH = 2371;
        @StringRes public static final int stringI = 2372;
        @StringRes public static final int stringJ = 2373;
        @StringRes public static final int stringK = 2374;
        @StringRes public static final int stringL = 2375;
        @StringRes public static final int stringM = 2376;
        @StringRes public static final int stringN = 2377;
        @StringRes public static final int stringO = 2378;
        @StringRes public static final int stringP = 2379;
        @StringRes public static final int stringQ = 2380;
        @StringRes public static final int stringR = 2381;
        @StringRes public static final int stringS = 2382;
        @StringRes public static final int stringT = 2383;
        @StringRes public static final int stringU = 2384;
        @StringRes public static final int stringV = 2385;
        @StringRes public static final int stringW = 2386;
        @StringRes public static final int stringX = 2387;
        @StringRes public static final int stringY = 2388;
        @StringRes public static final int stringZ = 2389;
        /**
         * stringA0 continues the count from stringZ: 2389 + 1 = 2390. A string's position in the
         * class is its value minus 2366, so stringA0 is position 24.
         */
        @StringRes public static final int stringA0 = 2390;
        @StringRes public static final int stringB0 = 2391;
        @StringRes public static final int stringC0 = 2392;
        @StringRes public static final int stringD0 = 2393;
        @StringRes public static final int stringE0 = 2394;
        @StringRes public static final int stringF0 = 2395;
        @StringRes public static final int stringG0 = 2396;
        @StringRes public static final int stringH0 = 2397;
        @StringRes public static final int stringI0 = 2398;
        @StringRes public static final int stringJ0 = 2399;
        @StringRes public static final int stringK0 = 2400;
        @StringRes public static final int stringL0 = 2401;
        @StringRes public static final int stringM0 = 2402;
        @StringRes public static final int stringN0 = 2403;
        @StringRes public static final int stringO0 = 2404;
        @StringRes public static final int stringP0 = 2405;
        @StringRes public static final int stringQ0 = 2406;
        @StringRes public static final int stringR0 = 2407;
        @StringRes public static final int stringS0 = 2408;
        @StringRes public static final int stringT0 = 2409;
        @StringRes public static final int stringU0 = 2410;
        @StringRes public static final int stringV0 = 2411;
        @StringRes public static final int stringW0 = 2412;
        @StringRes public static final int stringX0 = 2413;
        @StringRes public static final int stringY0 = 2414;
        @StringRes public static final int stringZ0 = 2415;
        @StringRes public static final int stringA1 = 2416;
        @StringRes public static final int stringB1 = 2417;
        @StringRes public static final int stringC1 = 2418;
        @StringRes public static final int stringD1 = 2419;
        @StringRes public static final int stringE1 = 2420;
        @StringRes public static final int stringF1 = 2421;
        @StringRes public static final int stringG1 = 2422;
        @StringRes public static final int stringH1 = 2423;
        @StringRes public static final int stringI1 = 2424;
        @StringRes public static final int stringJ1 = 2425;
        @StringRes public static final int stringK1 = 2426;
        @StringRes public static final int stringL1 = 2427;
        @StringRes public static final int stringM1 = 2428;
        @StringRes public static final int stringN1 = 2429;
        @StringRes public static final int stringO1 = 2430;
        @StringRes public static final int stringP1 = 2431;
        @StringRes public static final int stringQ1 = 2432;
        @StringRes public static final int stringR1 = 2433;
        @StringRes public static final int stringS1 = 2434;
        @StringRes public static final int stringT1 = 2435;
        @StringRes public static final int stringU1 = 2436;
        @StringRes public static final int stringV1 = 2437;
        @StringRes public static final int stringW1 = 2438;
        @StringRes public static final int stringX1 = 2439;
        @StringRes public static final int stringY1 = 2440;
        @StringRes public static final int stringZ1 = 2441;
        /**
         * stringA2 is 2442; 2442 − 2366 = 76, so 76 strings are declared before it.
         */
        @StringRes public static final int stringA2 = 2442;
        @StringRes public static final int stringB2 = 2443;
        @StringRes public static final int stringC2 = 2444;
        @StringRes public static final int stringD2 = 2445;
        @StringRes public static final int stringE2 = 2446;
        @StringRes public static final int stringF2 = 2447;
        @StringRes public static final int stringG2 = 2448;
        @StringRes public static final int stringH2 = 2449;
        @StringRes public static final int stringI2 = 2450;
        @StringRes public static final int stringJ2 = 2451;
        @StringRes public static final int stringK2 = 2452;
        @StringRes public static final int stringL2 = 2453;
        @StringRes public static final int stringM2 = 2454;
        @StringRes public static final int stringN2 = 2455;
        @StringRes public static final int stringO2 = 2456;
        @StringRes public static final int stringP2 = 2457;
        @StringRes public static final int stringQ2 = 2458;
        @StringRes public static final int stringR2 = 2459;
        @StringRes public static final int stringS2 = 2460;
        @StringRes public static final int stringT2 = 2461;
        @StringRes public static final int stringU2 = 2462;
        @StringRes public static final int stringV2 = 2463;
        @StringRes public static final int stringW2 = 2464;
        @StringRes public static final int stringX2 = 2465;
        @StringRes public static final int stringY2 = 2466;
        @StringRes public static final int stringZ2 = 2467;
        @StringRes public static final int stringA3 = 2468;
        @StringRes public static final int stringB3 = 2469;
        @StringRes public static final int stringC3 = 2470;
        @StringRes public static final int stringD3 = 2471;
        @StringRes public static final int stringE3 = 2472;
        @StringRes public static final int stringF3 = 2473;
        @StringRes public static final int stringG3 = 2474;
        @StringRes public static final int stringH3 = 2475;
        @StringRes public static final int stringI3 = 2476;
        @StringRes public static final int stringJ3 = 2477;
        @StringRes public static final int stringK3 = 2478;
        @StringRes public static final int stringL3 = 2479;
        @StringRes public static final int stringM3 = 2480;
        @StringRes public static final int stringN3 = 2481;
        @StringRes public static final int stringO3 = 2482;
        @StringRes public static final int stringP3 = 2483;
        @StringRes public static final int stringQ3 = 2484;
        @StringRes public static final int stringR3 = 2485;
        @StringRes public static final int stringS3 = 2486;
        @StringRes public static final int stringT3 = 2487;
        @StringRes public static final int stringU3 = 2488;
        @StringRes public static final int stringV3 = 2489;
        @StringRes public static final int stringW3 = 2490;
        @StringRes public static final int stringX3 = 2491;
        @StringRes public static final int stringY3 = 2492;
        @StringRes public static final int stringZ3 = 2493;
        @StringRes public static final int stringA4 = 2494;
        @StringRes public static final int stringB4 = 2495;
        @StringRes public static final int stringC4 = 2496;
        @StringRes public static final int stringD4 = 2497;
        @StringRes public static final int stringE4 = 2498;
        @StringRes public static final int stringF4 = 2499;
        @StringRes public static final int stringG4 = 2500;
        @StringRes public static final int stringH4 = 2501;
        @StringRes public static final int stringI4 = 2502;
        @StringRes public static final int stringJ4 = 2503;
        @StringRes public static final int stringK4 = 2504;
        @StringRes public static final int stringL4 = 2505;
        @StringRes public static final int stringM4 = 2506;
        @StringRes public static final int stringN4 = 2507;
        @StringRes public static final int stringO4 = 2508;
        @StringRes public static final int stringP4 = 2509;
        @StringRes public static final int stringQ4 = 2510;
        @StringRes public static final int stringR4 = 2511;
        @StringRes public static final int stringS4 = 2512;
        @StringRes public static final int stringT4 = 2513;
        @StringRes public static final int stringU4 = 2514;
        @StringRes public static final int stringV4 = 2515;
        @StringRes public static final int stringW4 = 2516;
        @StringRes public static final int stringX4 = 2517;
        @StringRes public static final int stringY4 = 2518;
        @StringRes public static final int stringZ4 = 2519;
        /**
         * Position check: stringA5 = 2520, and 2520 − 2366 = 154, so this is the 155th string
         * counting from one.
         */
        @StringRes public static final int stringA5 = 2520;
        @StringRes public static final int stringB5 = 2521;
        @StringRes public static final int stringC5 = 2522;
        @StringRes public static final int stringD5 = 2523;
        @StringRes public static final int stringE5 = 2524;
        @StringRes public static final int stringF5 = 2525;
        @StringRes public static final int stringG5 = 2526;
        @StringRes public static final int stringH5 = 2527;
        @StringRes public static final int stringI5 = 2528;
        @StringRes public static final int stringJ5 = 2529;
        @StringRes public static final int stringK5 = 2530;
        @StringRes public static final int stringL5 = 2531;
        @StringRes public static final int stringM5 = 2532;
        @StringRes public static final int stringN5 = 2533;
        @StringRes public static final int stringO5 = 2534;
        @StringRes public static final int stringP5 = 2535;
        @StringRes public static final int stringQ5 = 2536;
        @StringRes public static final int stringR5 = 2537;
        @StringRes public static final int stringS5 = 2538;
        @StringRes public static final int stringT5 = 2539;
        @StringRes public static final int stringU5 = 2540;
        @StringRes public static final int stringV5 = 2541;
        @StringRes public static final int stringW5 = 2542;
        @StringRes public static final int stringX5 = 2543;
        @StringRes public static final int stringY5 = 2544;
        @StringRes public static final int stringZ5 = 2545;
        @StringRes public static final int stringA6 = 2546;
        @StringRes public static final int stringB6 = 2547;
        @StringRes public static final int stringC6 = 2548;
        @StringRes public static final int stringD6 = 2549;
        @StringRes public static final int stringE6 = 2550;
        @StringRes public static final int stringF6 = 2551;
        @StringRes public static final int stringG6 = 2552;
        @StringRes public static final int stringH6 = 2553;
        @StringRes public static final int stringI6 = 2554;
        @StringRes public static final int stringJ6 = 2555;
        @StringRes public static final int stringK6 = 2556;
        @StringRes public static final int stringL6 = 2557;
        @StringRes public static final int stringM6 = 2558;
        @StringRes public static final int stringN6 = 2559;
        @StringRes public static final int stringO6 = 2560;
        @StringRes public static final int stringP6 = 2561;
        @StringRes public static final int stringQ6 = 2562;
        @StringRes public static final int stringR6 = 2563;
        @StringRes public static final int stringS6 = 2564;
        @StringRes public static final int stringT6 = 2565;
        @StringRes public static final int stringU6 = 2566;
        @StringRes public static final int stringV6 = 2567;
        @StringRes public static final int stringW6 = 2568;
        @StringRes public static final int stringX6 = 2569;
        @StringRes public static final int stringY6 = 2570;
        @StringRes public static final int stringZ6 = 2571;
        @StringRes public static final int stringA7 = 2572;
        @StringRes public static final int stringB7 = 2573;
        @StringRes public static final int stringC7 = 2574;
        @StringRes public static final int stringD7 = 2575;
        @StringRes public static final int stringE7 = 2576;
        @StringRes public static final int stringF7 = 2577;
        @StringRes public static final int stringG7 = 2578;
        @StringRes public static final int stringH7 = 2579;
        @StringRes public static final int stringI7 = 2580;
        @StringRes public static final int stringJ7 = 2581;
        @StringRes public static final int stringK7 = 2582;
        @StringRes public static final int stringL7 = 2583;
        @StringRes public static final int stringM7 = 2584;
        @StringRes public static final int stringN7 = 2585;
        @StringRes public static final int stringO7 = 2586;
        @StringRes public static final int stringP7 = 2587;
        @StringRes public static final int stringQ7 = 2588;
        @StringRes public static final int stringR7 = 2589;
        @StringRes public static final int stringS7 = 2590;
        @StringRes public static final int stringT7 = 2591;
        @StringRes public static final int stringU7 = 2592;
        @StringRes public static final int stringV7 = 2593;
        @StringRes public static final int stringW7 = 2594;
        @StringRes public static final int stringX7 = 2595;
        @StringRes public static final int stringY7 = 2596;
        @StringRes public static final int stringZ7 = 2597;
        /**
         * stringA8 = 2598, 232 positions after the first string. The +1 step holds throughout the
         * class.
         */
        @StringRes public static final int stringA8 = 2598;
        @StringRes public static final int stringB8 = 2599;
        @StringRes public static final int stringC8 = 2600;
        @StringRes public static final int stringD8 = 2601;
        @StringRes public static final int stringE8 = 2602;
        @StringRes public static final int stringF8 = 2603;
        @StringRes public static final int stringG8 = 2604;
        @StringRes public static final int stringH8 = 2605;
        @StringRes public static final int stringI8 = 2606;
        @StringRes public static final int stringJ8 = 2607;
        @StringRes public static final int stringK8 = 2608;
        @StringRes public static final int stringL8 = 2609;
        @StringRes public static final int stringM8 = 2610;
        @StringRes public static final int stringN8 = 2611;
        @StringRes public static final int stringO8 = 2612;
        @StringRes public static final int stringP8 = 2613;
        @StringRes public static final int stringQ8 = 2614;
        @StringRes public static final int stringR8 = 2615;
        @StringRes public static final int stringS8 = 2616;
        @StringRes public static final int stringT8 = 2617;
        @StringRes public static final int stringU8 = 2618;
        @StringRes public static final int stringV8 = 2619;
        @StringRes public static final int stringW8 = 2620;
        @StringRes public static final int stringX8 = 2621;
        @StringRes public static final int stringY8 = 2622;
        @StringRes public static final int stringZ8 = 2623;
        @StringRes public static final int stringA9 = 2624;
        @StringRes public static final int stringB9 = 2625;
        @StringRes public static final int stringC9 = 2626;
        @StringRes public static final int stringD9 = 2627;
        @StringRes public static final int stringE9 = 2628;
        @StringRes public static final int stringF9 = 2629;
        @StringRes public static final int stringG9 = 2630;
        @StringRes public static final int stringH9 = 2631;
        @StringRes public static final int stringI9 = 2632;
        @StringRes public static final int stringJ9 = 2633;
        @StringRes public static final int stringK9 = 2634;
        @StringRes public static final int stringL9 = 2635;
        @StringRes public static final int stringM9 = 2636;
        @StringRes public static final int stringN9 = 2637;
        @StringRes public static final int stringO9 = 2638;
        @StringRes public static final int stringP9 = 2639;
        @StringRes public static final int stringQ9 = 2640;
        @StringRes public static final int stringR9 = 2641;
        @StringRes public static final int stringS9 = 2642;
        @StringRes public static final int stringT9 = 2643;
        @StringRes public static final int stringU9 = 2644;
        @StringRes public static final int stringV9 = 2645;
        @StringRes public static final int stringW9 = 2646;
        @StringRes public static final int stringX9 = 2647;
        @StringRes public static final int stringY9 = 2648;
        @StringRes public static final int stringZ9 = 2649;
        /**
         * stringA10 = 2650 is the highest string value, 2366 + 284. The next value, 2651, belongs
         * to STYLE_2651.
         */
        @StringRes public static final int stringA10 = 2650;
    }

    public static final class MenuIds {
        @MenuRes public static final int menuA = 2364;
        @MenuRes public static final int menuB = 2365;
    }

    public static final class IdIds {
        /**
         * As constant variables, these can serve as switch case labels, for example case
         * IdIds.ID_1253:. Two labels with the same value in one switch fail to compile. This run
         * is 1253, 1305, …, 2085, which is 1253 + 16 × 52 across 17 members.
         */
        @IdRes public static final int ID_1253 = 1253;
        @IdRes public static final int ID_1305 = 1305;
        @IdRes public static final int ID_1357 = 1357;
        @IdRes public static final int ID_1409 = 1409;
        @IdRes public static final int ID_1461 = 1461;
        @IdRes public static final int ID_1513 = 1513;
        @IdRes public static final int ID_1565 = 1565;
        @IdRes public static final int ID_1617 = 1617;
        @IdRes public static final int ID_1669 = 1669;
        @IdRes public static final int ID_1721 = 1721;
        @IdRes public static final int ID_1773 = 1773;
        @IdRes public static final int ID_1825 = 1825;
        @IdRes public static final int ID_1877 = 1877;
        @IdRes public static final int ID_1929 = 1929;
        @IdRes public static final int ID_1981 = 1981;
        @IdRes public static final int ID_2033 = 2033;
        @IdRes public static final int ID_2085 = 2085;
        /**
         * Run from 1254 ends at ID_2086, 1254 + 832. Each ID_ name repeats its value's digits.
         */
        @IdRes public static final int ID_1254 = 1254;
        @IdRes public static final int ID_1306 = 1306;
        @IdRes public static final int ID_1358 = 1358;
        @IdRes public static final int ID_1410 = 1410;
        @IdRes public static final int ID_1462 = 1462;
        @IdRes public static final int ID_1514 = 1514;
        @IdRes public static final int ID_1566 = 1566;
        @IdRes public static final int ID_1618 = 1618;
        @IdRes public static final int ID_1670 = 1670;
        @IdRes public static final int ID_1722 = 1722;
        @IdRes public static final int ID_1774 = 1774;
        @IdRes public static final int ID_1826 = 1826;
        @IdRes public static final int ID_1878 = 1878;
        @IdRes public static final int ID_1930 = 1930;
        @IdRes public static final int ID_1982 = 1982;
        @IdRes public static final int ID_2034 = 2034;
        @IdRes public static final int ID_2086 = 2086;
        @IdRes public static final int ID_1255 = 1255;
        @IdRes public static final int ID_1307 = 1307;
        @IdRes public static final int ID_1359 = 1359;
        @IdRes public static final int ID_1411 = 1411;
        @IdRes public static final int ID_1463 = 1463;
        @IdRes public static final int ID_1515 = 1515;
        @IdRes public static final int ID_1567 = 1567;
        @IdRes public static final int ID_1619 = 1619;
        @IdRes public static final int ID_1671 = 1671;
        @IdRes public static final int ID_1723 = 1723;
        @IdRes public static final int ID_1775 = 1775;
        @IdRes public static final int ID_1827 = 1827;
        @IdRes public static final int ID_1879 = 1879;
        @IdRes public static final int ID_1931 = 1931;
        @IdRes public static final int ID_1983 = 1983;
        @IdRes public static final int ID_2035 = 2035;
        @IdRes public static final int ID_2087 = 2087;
        @IdRes public static final int ID_1256 = 1256;
        @IdRes public static final int ID_1308 = 1308;
        @IdRes public static final int ID_1360 = 1360;
        @IdRes public static final int ID_1412 = 1412;
        @IdRes public static final int ID_1464 = 1464;
        @IdRes public static final int ID_1516 = 1516;
        @IdRes public static final int ID_1568 = 1568;
        @IdRes public static final int ID_1620 = 1620;
        @IdRes public static final int ID_1672 = 1672;
        @IdRes public static final int ID_1724 = 1724;
        @IdRes public static final int ID_1776 = 1776;
        @IdRes public static final int ID_1828 = 1828;
        @IdRes public static final int ID_1880 = 1880;
        @IdRes public static final int ID_1932 = 1932;
        @IdRes public static final int ID_1984 = 1984;
        @IdRes public static final int ID_2036 = 2036;
        @IdRes public static final int ID_2088 = 2088;
        /**
         * Run from 1257 reaches ID_2089 = 1257 + 16 × 52 in 17 steps.
         */
        @IdRes public static final int ID_1257 = 1257;
        @IdRes public static final int ID_1309 = 1309;
        @IdRes public static final int ID_1361 = 1361;
        @IdRes public static final int ID_1413 = 1413;
        @IdRes public static final int ID_1465 = 1465;
        @IdRes public static final int ID_1517 = 1517;
        @IdRes public static final int ID_1569 = 1569;
        @IdRes public static final int ID_1621 = 1621;
        @IdRes public static final int ID_1673 = 1673;
        @IdRes public static final int ID_1725 = 1725;
        @IdRes public static final int ID_1777 = 1777;
        @IdRes public static final int ID_1829 = 1829;
        @IdRes public static final int ID_1881 = 1881;
        @IdRes public static final int ID_1933 = 1933;
        @IdRes public static final int ID_1985 = 1985;
        @IdRes public static final int ID_2037 = 2037;
        @IdRes public static final int ID_2089 = 2089;
        @IdRes public static final int ID_1258 = 1258;
        @IdRes public static final int ID_1310 = 1310;
        @IdRes public static final int ID_1362 = 1362;
        @IdRes public static final int ID_1414 = 1414;
        @IdRes public static final int ID_1466 = 1466;
        @IdRes public static final int ID_1518 = 1518;
        @IdRes public static final int ID_1570 = 1570;
        @IdRes public static final int ID_1622 = 1622;
        @IdRes public static final int ID_1674 = 1674;
        @IdRes public static final int ID_1726 = 1726;
        @IdRes public static final int ID_1778 = 1778;
        @IdRes public static final int ID_1830 = 1830;
        @IdRes public static final int ID_1882 = 1882;
        @IdRes public static final int ID_1934 = 1934;
        @IdRes public static final int ID_1986 = 1986;
        @IdRes public static final int ID_2038 = 2038;
        @IdRes public static final int ID_2090 = 2090;
        /**
         * Run from 1259 lists ten ID_ members up to 1727 = 1259 + 9 × 52, then continues under a
         * different naming form below.
         */
        @IdRes public static final int ID_1259 = 1259;
        @IdRes public static final int ID_1311 = 1311;
        @IdRes public static final int ID_1363 = 1363;
        @IdRes public static final int ID_1415 = 1415;
        @IdRes public static final int ID_1467 = 1467;
        @IdRes public static final int ID_1519 = 1519;
        @IdRes public static final int ID_1571 = 1571;
        @IdRes public static final int ID_1623 = 1623;
        @IdRes public static final int ID_1675 = 1675;
        @IdRes public static final int ID_1727 = 1727;

        /**
         * idUpperG9 = 1779 is the next member of the 1259 run: 1727 + 52 = 1779. The run carries
         * on through idUpperGf = 2091, which gives 17 members as with the other runs below 1265.
         */
        @IdRes public static final int idUpperG9 = 1779;
        @IdRes public static final int idUpperGa = 1831;
        @IdRes public static final int idUpperGb = 1883;
        @IdRes public static final int idUpperGc = 1935;
        @IdRes public static final int idUpperGd = 1987;
        @IdRes public static final int idUpperGe = 2039;
        @IdRes public static final int idUpperGf = 2091;
        /**
         * idUpperH opens the run from 1260, which ends at idUpperHf = 2092 = 1260 + 832.
         */
        @IdRes public static final int idUpperH = 1260;
        @IdRes public static final int idUpperH0 = 1312;
        @IdRes public static final int idUpperH1 = 1364;
        @IdRes public static final int idUpperH2 = 1416;
        @IdRes public static final int idUpperH3 = 1468;
        @IdRes public static final int idUpperH4 = 1520;
        @IdRes public static final int idUpperH5 = 1572;
        @IdRes public static final int idUpperH6 = 1624;
        @IdRes public static final int idUpperH7 = 1676;
        @IdRes public static final int idUpperH8 = 1728;
        @IdRes public static final int idUpperH9 = 1780;
        @IdRes public static final int idUpperHa = 1832;
        @IdRes public static final int idUpperHb = 1884;
        @IdRes public static final int idUpperHc = 1936;
        @IdRes public static final int idUpperHd = 1988;
        @IdRes public static final int idUpperHe = 2040;
        @IdRes public static final int idUpperHf = 2092;
        @IdRes public static final int idUpperI = 1261;
        @IdRes public static final int idUpperI0 = 1313;
        @IdRes public static final int idUpperI1 = 1365;
        @IdRes public static final int idUpperI2 = 1417;
        @IdRes public static final int idUpperI3 = 1469;
        @IdRes public static final int idUpperI4 = 1521;
        @IdRes public static final int idUpperI5 = 1573;
        @IdRes public static final int idUpperI6 = 1625;
        @IdRes public static final int idUpperI7 = 1677;
        @IdRes public static final int idUpperI8 = 1729;
        @IdRes public static final int idUpperI9 = 1781;
        @IdRes public static final int idUpperIa = 1833;
        @IdRes public static final int idUpperIb = 1885;
        @IdRes public static final int idUpperIc = 1937;
        @IdRes public static final int idUpperId = 1989;
        @IdRes public static final int idUpperIe = 2041;
        @IdRes public static final int idUpperIf = 2093;
        @IdRes public static final int idUpperJ = 1262;
        @IdRes public static final int idUpperJ0 = 1314;
        @IdRes public static final int idUpperJ1 = 1366;
        @IdRes public static final int idUpperJ2 = 1418;
        @IdRes public static final int idUpperJ3 = 1470;
        @IdRes public static final int idUpperJ4 = 1522;
        @IdRes public static final int idUpperJ5 = 1574;
        @IdRes public static final int idUpperJ6 = 1626;
        @IdRes public static final int idUpperJ7 = 1678;
        @IdRes public static final int idUpperJ8 = 1730;
        @IdRes public static final int idUpperJ9 = 1782;
        @IdRes public static final int idUpperJa = 1834;
        @IdRes public static final int idUpperJb = 1886;
        @IdRes public static final int idUpperJc = 1938;
        @IdRes public static final int idUpperJd = 1990;
        @IdRes public static final int idUpperJe = 2042;
        @IdRes public static final int idUpperJf = 2094;
        @IdRes public static final int idUpperK = 1263;
        @IdRes public static final int idUpperK0 = 1315;
        @IdRes public static final int idUpperK1 = 1367;
        @IdRes public static final int idUpperK2 = 1419;
        @IdRes public static final int idUpperK3 = 1471;
        @IdRes public static final int idUpperK4 = 1523;
        @IdRes public static final int idUpperK5 = 1575;
        @IdRes public static final int idUpperK6 = 1627;
        @IdRes public static final int idUpperK7 = 1679;
        @IdRes public static final int idUpperK8 = 1731;
        @IdRes public static final int idUpperK9 = 1783;
        @IdRes public static final int idUpperKa = 1835;
        @IdRes public static final int idUpperKb = 1887;
        @IdRes public static final int idUpperKc = 1939;
        @IdRes public static final int idUpperKd = 1991;
        @IdRes public static final int idUpperKe = 2043;
        @IdRes public static final int idUpperKf = 2095;
        /**
         * Run from 1264, the last to get 17 members: 1264, 1316, …, 2096.
         */
        @IdRes public static final int idUpperL = 1264;
        @IdRes public static final int idUpperL0 = 1316;
        @IdRes public static final int idUpperL1 = 1368;
        @IdRes public static final int idUpperL2 = 1420;
        @IdRes public static final int idUpperL3 = 1472;
        @IdRes public static final int idUpperL4 = 1524;
        @IdRes public static final int idUpperL5 = 1576;
        @IdRes public static final int idUpperL6 = 1628;
        @IdRes public static final int idUpperL7 = 1680;
        @IdRes public static final int idUpperL8 = 1732;
        @IdRes public static final int idUpperL9 = 1784;
        @IdRes public static final int idUpperLa = 1836;
        @IdRes public static final int idUpperLb = 1888;
        @IdRes public static final int idUpperLc = 1940;
        @IdRes public static final int idUpperLd = 1992;
        @IdRes public static final int idUpperLe = 2044;
        /**
         * idUpperLf = 2096 is the highest id value, 1264 + 16 × 52. The next number, 2097, is
         * INTEGER_2097.
         */
        @IdRes public static final int idUpperLf = 2096;
        /**
         * From this run on, each run stops after 16 members. 1265 + 15 × 52 = 2045 = idUpperMe,
         * and a 17th member would be 2097, the first integer constant.
         */
        @IdRes public static final int idUpperM = 1265;
        @IdRes public static final int idUpperM0 = 1317;
        @IdRes public static final int idUpperM1 = 1369;
        @IdRes public static final int idUpperM2 = 1421;
        @IdRes public static final int idUpperM3 = 1473;
        @IdRes public static final int idUpperM4 = 1525;
        @IdRes public static final int idUpperM5 = 1577;
        @IdRes public static final int idUpperM6 = 1629;
        @IdRes public static final int idUpperM7 = 1681;
        @IdRes public static final int idUpperM8 = 1733;
        @IdRes public static final int idUpperM9 = 1785;
        @IdRes public static final int idUpperMa = 1837;
        @IdRes public static final int idUpperMb = 1889;
        @IdRes public static final int idUpperMc = 1941;
        @IdRes public static final int idUpperMd = 1993;
        @IdRes public static final int idUpperMe = 2045;
        /**
         * Run from 1266 ends at idUpperNe = 2046, the 16th member (1266 + 780).
         */
        @IdRes public static final int idUpperN = 1266;
        @IdRes public static final int idUpperN0 = 1318;
        @IdRes public static final int idUpperN1 = 1370;
        @IdRes public static final int idUpperN2 = 1422;
        @IdRes public static final int idUpperN3 = 1474;
        @IdRes public static final int idUpperN4 = 1526;
        @IdRes public static final int idUpperN5 = 1578;
        @IdRes public static final int idUpperN6 = 1630;
        @IdRes public static final int idUpperN7 = 1682;
        @IdRes public static final int idUpperN8 = 1734;
        @IdRes public static final int idUpperN9 = 1786;
        @IdRes public static final int idUpperNa = 1838;
        @IdRes public static final int idUpperNb = 1890;
        @IdRes public static final int idUpperNc = 1942;
        @IdRes public static final int idUpperNd = 1994;
        @IdRes public static final int idUpperNe = 2046;
        @IdRes public static final int idUpperO = 1267;
        @IdRes public static final int idUpperO0 = 1319;
        @IdRes public static final int idUpperO1 = 1371;
        @IdRes public static final int idUpperO2 = 1423;
        @IdRes public static final int idUpperO3 = 1475;
        @IdRes public static final int idUpperO4 = 1527;
        @IdRes public static final int idUpperO5 = 1579;
        @IdRes public static final int idUpperO6 = 1631;
        @IdRes public static final int idUpperO7 = 1683;
        @IdRes public static final int idUpperO8 = 1735;
        @IdRes public static final int idUpperO9 = 1787;
        @IdRes public static final int idUpperOa = 1839;
        @IdRes public static final int idUpperOb = 1891;
        @IdRes public static final int idUpperOc = 1943;
        @IdRes public static final int idUpperOd = 1995;
        @IdRes public static final int idUpperOe = 2047;
        @IdRes public static final int idUpperP = 1268;
        @IdRes public static final int idUpperP0 = 1320;
        @IdRes public static final int idUpperP1 = 1372;
        @IdRes public static final int idUpperP2 = 1424;
        @IdRes public static final int idUpperP3 = 1476;
        @IdRes public static final int idUpperP4 = 1528;
        @IdRes public static final int idUpperP5 = 1580;
        @IdRes public static final int idUpperP6 = 1632;
        @IdRes public static final int idUpperP7 = 1684;
        @IdRes public static final int idUpperP8 = 1736;
        @IdRes public static final int idUpperP9 = 1788;
        @IdRes public static final int idUpperPa = 1840;
        @IdRes public static final int idUpperPb = 1892;
        @IdRes public static final int idUpperPc = 1944;
        @IdRes public static final int idUpperPd = 1996;
        @IdRes public static final int idUpperPe = 2048;
        @IdRes public static final int idUpperQ = 1269;
        @IdRes public static final int idUpperQ0 = 1321;
        @IdRes public static final int idUpperQ1 = 1373;
        @IdRes public static final int idUpperQ2 = 1425;
        @IdRes public static final int idUpperQ3 = 1477;
        @IdRes public static final int idUpperQ4 = 1529;
        @IdRes public static final int idUpperQ5 = 1581;
        @IdRes public static final int idUpperQ6 = 1633;
        @IdRes public static final int idUpperQ7 = 1685;
        @IdRes public static final int idUpperQ8 = 1737;
        @IdRes public static final int idUpperQ9 = 1789;
        @IdRes public static final int idUpperQa = 1841;
        @IdRes public static final int idUpperQb = 1893;
        @IdRes public static final int idUpperQc = 1945;
        @IdRes public static final int idUpperQd = 1997;
        @IdRes public static final int idUpperQe = 2049;
        /**
         * Run from 1270 has 16 members, ending at idUpperRe = 2050. 2050 + 52 = 2102, which lies
         * in the layout band.
         */
        @IdRes public static final int idUpperR = 1270;
        @IdRes public static final int idUpperR0 = 1322;
        @IdRes public static final int idUpperR1 = 1374;
        @IdRes public static final int idUpperR2 = 1426;
        @IdRes public static final int idUpperR3 = 1478;
        @IdRes public static final int idUpperR4 = 1530;
        @IdRes public static final int idUpperR5 = 1582;
        @IdRes public static final int idUpperR6 = 1634;
        @IdRes public static final int idUpperR7 = 1686;
        @IdRes public static final int idUpperR8 = 1738;
        @IdRes public static final int idUpperR9 = 1790;
        @IdRes public static final int idUpperRa = 1842;
        @IdRes public static final int idUpperRb = 1894;
        @IdRes public static final int idUpperRc = 1946;
        @IdRes public static final int idUpperRd = 1998;
        @IdRes public static final int idUpperRe = 2050;
        @IdRes public static final int idUpperS = 1271;
        @IdRes public static final int idUpperS0 = 1323;
        @IdRes public static final int idUpperS1 = 1375;
        @IdRes public static final int idUpperS2 = 1427;
        @IdRes public static final int idUpperS3 = 1479;
        @IdRes public static final int idUpperS4 = 1531;
        @IdRes public static final int idUpperS5 = 1583;
        @IdRes public static final int idUpperS6 = 1635;
        @IdRes public static final int idUpperS7 = 1687;
        @IdRes public static final int idUpperS8 = 1739;
        @IdRes public static final int idUpperS9 = 1791;
        @IdRes public static final int idUpperSa = 1843;
        @IdRes public static final int idUpperSb = 1895;
        @IdRes public static final int idUpperSc = 1947;
        @IdRes public static final int idUpperSd = 1999;
        @IdRes public static final int idUpperSe = 2051;
        @IdRes public static final int idUpperT = 1272;
        @IdRes public static final int idUpperT0 = 1324;
        @IdRes public static final int idUpperT1 = 1376;
        @IdRes public static final int idUpperT2 = 1428;
        @IdRes public static final int idUpperT3 = 1480;
        @IdRes public static final int idUpperT4 = 1532;
        @IdRes public static final int idUpperT5 = 1584;
        @IdRes public static final int idUpperT6 = 1636;
        @IdRes public static final int idUpperT7 = 1688;
        @IdRes public static final int idUpperT8 = 1740;
        @IdRes public static final int idUpperT9 = 1792;
        @IdRes public static final int idUpperTa = 1844;
        @IdRes public static final int idUpperTb = 1896;
        @IdRes public static final int idUpperTc = 1948;
        @IdRes public static final int idUpperTd = 2000;
        @IdRes public static final int idUpperTe = 2052;
        @IdRes public static final int idUpperU = 1273;
        @IdRes public static final int idUpperU0 = 1325;
        @IdRes public static final int idUpperU1 = 1377;
        @IdRes public static final int idUpperU2 = 1429;
        @IdRes public static final int idUpperU3 = 1481;
        @IdRes public static final int idUpperU4 = 1533;
        @IdRes public static final int idUpperU5 = 1585;
        @IdRes public static final int idUpperU6 = 1637;
        @IdRes public static final int idUpperU7 = 1689;
        @IdRes public static final int idUpperU8 = 1741;
        @IdRes public static final int idUpperU9 = 1793;
        @IdRes public static final int idUpperUa = 1845;
        @IdRes public static final int idUpperUb = 1897;
        @IdRes public static final int idUpperUc = 1949;
        @IdRes public static final int idUpperUd = 2001;
        @IdRes public static final int idUpperUe = 2053;
        @IdRes public static final int idUpperV = 1274;
        @IdRes public static final int idUpperV0 = 1326;
        @IdRes public static final int idUpperV1 = 1378;
        @IdRes public static final int idUpperV2 = 1430;
        @IdRes public static final int idUpperV3 = 1482;
        @IdRes public static final int idUpperV4 = 1534;
        @IdRes public static final int idUpperV5 = 1586;
        @IdRes public static final int idUpperV6 = 1638;
        @IdRes public static final int idUpperV7 = 1690;
        @IdRes public static final int idUpperV8 = 1742;
        @IdRes public static final int idUpperV9 = 1794;
        @IdRes public static final int idUpperVa = 1846;
        @IdRes public static final int idUpperVb = 1898;
        @IdRes public static final int idUpperVc = 1950;
        @IdRes public static final int idUpperVd = 2002;
        @IdRes public static final int idUpperVe = 2054;
        @IdRes public static final int idUpperW = 1275;
        @IdRes public static final int idUpperW0 = 1327;
        @IdRes public static final int idUpperW1 = 1379;
        @IdRes public static final int idUpperW2 = 1431;
        @IdRes public static final int idUpperW3 = 1483;
        @IdRes public static final int idUpperW4 = 1535;
        @IdRes public static final int idUpperW5 = 1587;
        @IdRes public static final int idUpperW6 = 1639;
        @IdRes public static final int idUpperW7 = 1691;
        @IdRes public static final int idUpperW8 = 1743;
        @IdRes public static final int idUpperW9 = 1795;
        @IdRes public static final int idUpperWa = 1847;
        @IdRes public static final int idUpperWb = 1899;
        @IdRes public static final int idUpperWc = 1951;
        @IdRes public static final int idUpperWd = 2003;
        @IdRes public static final int idUpperWe = 2055;
        @IdRes public static final int idUpperX = 1276;
        @IdRes public static final int idUpperX0 = 1328;
        @IdRes public static final int idUpperX1 = 1380;
        @IdRes public static final int idUpperX2 = 1432;
        @IdRes public static final int idUpperX3 = 1484;
        @IdRes public static final int idUpperX4 = 1536;
        @IdRes public static final int idUpperX5 = 1588;
        @IdRes public static final int idUpperX6 = 1640;
        @IdRes public static final int idUpperX7 = 1692;
        @IdRes public static final int idUpperX8 = 1744;
        @IdRes public static final int idUpperX9 = 1796;
        @IdRes public static final int idUpperXa = 1848;
        @IdRes public static final int idUpperXb = 1900;
        @IdRes public static final int idUpperXc = 1952;
        @IdRes public static final int idUpperXd = 2004;
        @IdRes public static final int idUpperXe = 2056;
        @IdRes public static final int idUpperY = 1277;
        @IdRes public static final int idUpperY0 = 1329;
        @IdRes public static final int idUpperY1 = 1381;
        @IdRes public static final int idUpperY2 = 1433;
        @IdRes public static final int idUpperY3 = 1485;
        @IdRes public static final int idUpperY4 = 1537;
        @IdRes public static final int idUpperY5 = 1589;
        @IdRes public static final int idUpperY6 = 1641;
        @IdRes public static final int idUpperY7 = 1693;
        @IdRes public static final int idUpperY8 = 1745;
        @IdRes public static final int idUpperY9 = 1797;
        @IdRes public static final int idUpperYa = 1849;
        @IdRes public static final int idUpperYb = 1901;
        @IdRes public static final int idUpperYc = 1953;
        @IdRes public static final int idUpperYd = 2005;
        @IdRes public static final int idUpperYe = 2057;
        /**
         * idUpperZ = 1278 is the highest starting value, and its run ends at idUpperZe = 2058 =
         * 1278 + 15 × 52.
         */
        @IdRes public static final int idUpperZ = 1278;
        @IdRes public static final int idUpperZ0 = 1330;
        @IdRes public static final int idUpperZ1 = 1382;
        @IdRes public static final int idUpperZ2 = 1434;
        @IdRes public static final int idUpperZ3 = 1486;
        @IdRes public static final int idUpperZ4 = 1538;
        @IdRes public static final int idUpperZ5 = 1590;
        @IdRes public static final int idUpperZ6 = 1642;
        @IdRes public static final int idUpperZ7 = 1694;
        @IdRes public static final int idUpperZ8 = 1746;
        @IdRes public static final int idUpperZ9 = 1798;
        @IdRes public static final int idUpperZa = 1850;
        @IdRes public static final int idUpperZb = 1902;
        @IdRes public static final int idUpperZc = 1954;
        @IdRes public static final int idUpperZd = 2006;
        @IdRes public static final int idUpperZe = 2058;
        /**
         * idLowerA = 1227 is the lowest id value although it is declared late in the class. It
         * sits directly above drawableLowerF9 = 1226. Its run has 17 members through idLowerAf =
         * 2059.
         */
        @IdRes public static final int idLowerA = 1227;
        @IdRes public static final int idLowerA0 = 1279;
        @IdRes public static final int idLowerA1 = 1331;
        @IdRes public static final int idLowerA2 = 1383;
        @IdRes public static final int idLowerA3 = 1435;
        @IdRes public static final int idLowerA4 = 1487;
        @IdRes public static final int idLowerA5 = 1539;
        @IdRes public static final int idLowerA6 = 1591;
        @IdRes public static final int idLowerA7 = 1643;
        @IdRes public static final int idLowerA8 = 1695;
        @IdRes public static final int idLowerA9 = 1747;
        @IdRes public static final int idLowerAa = 1799;
        @IdRes public static final int idLowerAb = 1851;
        @IdRes public static final int idLowerAc = 1903;
        @IdRes public static final int idLowerAd = 1955;
        @IdRes public static final int idLowerAe = 2007;
        @IdRes public static final int idLowerAf = 2059;
        @IdRes public static final int idLowerB = 1228;
        @IdRes public static final int idLowerB0 = 1280;
        @IdRes public static final int idLowerB1 = 1332;
        @IdRes public static final int idLowerB2 = 1384;
        @IdRes public static final int idLowerB3 = 1436;
        @IdRes public static final int idLowerB4 = 1488;
        @IdRes public static final int idLowerB5 = 1540;
        @IdRes public static final int idLowerB6 = 1592;
        @IdRes public static final int idLowerB7 = 1644;
        @IdRes public static final int idLowerB8 = 1696;
        @IdRes public static final int idLowerB9 = 1748;
        @IdRes public static final int idLowerBa = 1800;
        @IdRes public static final int idLowerBb = 1852;
        @IdRes public static final int idLowerBc = 1904;
        @IdRes public static final int idLowerBd = 1956;
        @IdRes public static final int idLowerBe = 2008;
        @IdRes public static final int idLowerBf = 2060;
        @IdRes public static final int idLowerC = 1229;
        @IdRes public static final int idLowerC0 = 1281;
        @IdRes public static final int idLowerC1 = 1333;
        @IdRes public static final int idLowerC2 = 1385;
        @IdRes public static final int idLowerC3 = 1437;
        @IdRes public static final int idLowerC4 = 1489;
        @IdRes public static final int idLowerC5 = 1541;
        @IdRes public static final int idLowerC6 = 1593;
        @IdRes public static final int idLowerC7 = 1645;
        @IdRes public static final int idLowerC8 = 1697;
        @IdRes public static final int idLowerC9 = 1749;
        @IdRes public static final int idLowerCa = 1801;
        @IdRes public static final int idLowerCb = 1853;
        @IdRes public static final int idLowerCc = 1905;
        @IdRes public static final int idLowerCd = 1957;
        @IdRes public static final int idLowerCe = 2009;
        @IdRes public static final int idLowerCf = 2061;
        @IdRes public static final int idLowerD = 1230;
        @IdRes public static final int idLowerD0 = 1282;
        @IdRes public static final int idLowerD1 = 1334;
        @IdRes public static final int idLowerD2 = 1386;
        @IdRes public static final int idLowerD3 = 1438;
        @IdRes public static final int idLowerD4 = 1490;
        @IdRes public static final int idLowerD5 = 1542;
        @IdRes public static final int idLowerD6 = 1594;
        @IdRes public static final int idLowerD7 = 1646;
        @IdRes public static final int idLowerD8 = 1698;
        @IdRes public static final int idLowerD9 = 1750;
        @IdRes public static final int idLowerDa = 1802;
        @IdRes public static final int idLowerDb = 1854;
        @IdRes public static final int idLowerDc = 1906;
        @IdRes public static final int idLowerDd = 1958;
        @IdRes public static final int idLowerDe = 2010;
        @IdRes public static final int idLowerDf = 2062;
        @IdRes public static final int idLowerE = 1231;
        @IdRes public static final int idLowerE0 = 1283;
        @IdRes public static final int idLowerE1 = 1335;
        @IdRes public static final int idLowerE2 = 1387;
        @IdRes public static final int idLowerE3 = 1439;
        @IdRes public static final int idLowerE4 = 1491;
        @IdRes public static final int idLowerE5 = 1543;
        @IdRes public static final int idLowerE6 = 1595;
        @IdRes public static final int idLowerE7 = 1647;
        @IdRes public static final int idLowerE8 = 1699;
        @IdRes public static final int idLowerE9 = 1751;
        @IdRes public static final int idLowerEa = 1803;
        @IdRes public static final int idLowerEb = 1855;
        @IdRes public static final int idLowerEc = 1907;
        @IdRes public static final int idLowerEd = 1959;
        @IdRes public static final int idLowerEe = 2011;
        @IdRes public static final int idLowerEf = 2063;
        /**
         * Run from 1232 continues past idLowerF2 = 1388 into the next block as ID_1440, 1388 + 52,
         * and ends at ID_2064.
         */
        @IdRes public static final int idLowerF = 1232;
        @IdRes public static final int idLowerF0 = 1284;
        @IdRes public static final int idLowerF1 = 1336;
        @IdRes public static final int idLowerF2 = 1388;


        /**
         * ID_1440 is the fifth member of the 1232 run. Moving the annotation onto its own line
         * changes nothing for the compiler or lint.
         */
        @IdRes
        public static final int ID_1440 = 1440;

        @IdRes
        public static final int ID_1492 = 1492;

        @IdRes
        public static final int ID_1544 = 1544;

        @IdRes
        public static final int ID_1596 = 1596;

        @IdRes
        public static final int ID_1648 = 1648;

        @IdRes
        public static final int ID_1700 = 1700;

        @IdRes
        public static final int ID_1752 = 1752;

        @IdRes
        public static final int ID_1804 = 1804;

        @IdRes
        public static final int ID_1856 = 1856;

        @IdRes
        public static final int ID_1908 = 1908;

        @IdRes
        public static final int ID_1960 = 1960;

        @IdRes
        public static final int ID_2012 = 2012;

        @IdRes
        public static final int ID_2064 = 2064;

        /**
         * ID_1233 starts the run for 1233, which is 1227 + 6. It reaches ID_2065 after 16 steps of
         * 52.
         */
        @IdRes
        public static final int ID_1233 = 1233;

        @IdRes
        public static final int ID_1285 = 1285;

        @IdRes
        public static final int ID_1337 = 1337;

        @IdRes
        public static final int ID_1389 = 1389;

        @IdRes
        public static final int ID_1441 = 1441;

        @IdRes
        public static final int ID_1493 = 1493;

        @IdRes
        public static final int ID_1545 = 1545;

        @IdRes
        public static final int ID_1597 = 1597;

        @IdRes
        public static final int ID_1649 = 1649;

        @IdRes
        public static final int ID_1701 = 1701;

        @IdRes
        public static final int ID_1753 = 1753;

        @IdRes
        public static final int ID_1805 = 1805;

        @IdRes
        public static final int ID_1857 = 1857;

        @IdRes
        public static final int ID_1909 = 1909;

        @IdRes
        public static final int ID_1961 = 1961;

        @IdRes
        public static final int ID_2013 = 2013;

        @IdRes
        public static final int ID_2065 = 2065;

        @IdRes
        public static final int ID_1234 = 1234;

        @IdRes
        public static final int ID_1286 = 1286;

        @IdRes
        public static final int ID_1338 = 1338;

        @IdRes
        public static final int ID_1390 = 1390;

        @IdRes
        public static final int ID_1442 = 1442;

        @IdRes
        public static final int ID_1494 = 1494;

        @IdRes
        public static final int ID_1546 = 1546;

        @IdRes
        public static final int ID_1598 = 1598;

        @IdRes
        public static final int ID_1650 = 1650;

        @IdRes
        public static final int ID_1702 = 1702;

        @IdRes
        public static final int ID_1754 = 1754;

        @IdRes
        public static final int ID_1806 = 1806;

        @IdRes
        public static final int ID_1858 = 1858;

        @IdRes
        public static final int ID_1910 = 1910;

        @IdRes
        public static final int ID_1962 = 1962;

        @IdRes
        public static final int ID_2014 = 2014;

        @IdRes
        public static final int ID_2066 = 2066;

        @IdRes
        public static final int ID_1235 = 1235;

        @IdRes
        public static final int ID_1287 = 1287;

        @IdRes
        public static final int ID_1339 = 1339;

        @IdRes
        public static final int ID_1391 = 1391;

        @IdRes
        public static final int ID_1443 = 1443;

        @IdRes
        public static final int ID_1495 = 1495;

        @IdRes
        public static final int ID_1547 = 1547;

        @IdRes
        public static final int ID_1599 = 1599;

        @IdRes
        public static final int ID_1651 = 1651;

        @IdRes
        public static final int ID_1703 = 1703;

        @IdRes
        public static final int ID_1755 = 1755;

        @IdRes
        public static final int ID_1807 = 1807;

        @IdRes
        public static final int ID_1859 = 1859;

        @IdRes
        public static final int ID_1911 = 1911;

        @IdRes
        public static final int ID_1963 = 1963;

        @IdRes
        public static final int ID_2015 = 2015;

        @IdRes
        public static final int ID_2067 = 2067;

        /**
         * Run from 1236: 1236, 1288, 1340, …, 2068.
         */
        @IdRes
        public static final int ID_1236 = 1236;

        @IdRes
        public static final int ID_1288 = 1288;

        @IdRes
        public static final int ID_1340 = 1340;

        @IdRes
        public static final int ID_1392 = 1392;

        @IdRes
        public static final int ID_1444 = 1444;

        @IdRes
        public static final int ID_1496 = 1496;

        @IdRes
        public static final int ID_1548 = 1548;

        @IdRes
        public static final int ID_1600 = 1600;

        @IdRes
        public static final int ID_1652 = 1652;

        @IdRes
        public static final int ID_1704 = 1704;

        @IdRes
        public static final int ID_1756 = 1756;

        @IdRes
        public static final int ID_1808 = 1808;

        @IdRes
        public static final int ID_1860 = 1860;

        @IdRes
        public static final int ID_1912 = 1912;

        @IdRes
        public static final int ID_1964 = 1964;

        @IdRes
        public static final int ID_2016 = 2016;

        @IdRes
        public static final int ID_2068 = 2068;

        @IdRes
        public static final int ID_1237 = 1237;

        @IdRes
        public static final int ID_1289 = 1289;

        @IdRes
        public static final int ID_1341 = 1341;

        @IdRes
        public static final int ID_1393 = 1393;

        @IdRes
        public static final int ID_1445 = 1445;

        @IdRes
        public static final int ID_1497 = 1497;

        @IdRes
        public static final int ID_1549 = 1549;

        @IdRes
        public static final int ID_1601 = 1601;

        @IdRes
        public static final int ID_1653 = 1653;

        @IdRes
        public static final int ID_1705 = 1705;

        @IdRes
        public static final int ID_1757 = 1757;

        @IdRes
        public static final int ID_1809 = 1809;

        @IdRes
        public static final int ID_1861 = 1861;

        @IdRes
        public static final int ID_1913 = 1913;

        @IdRes
        public static final int ID_1965 = 1965;

        @IdRes
        public static final int ID_2017 = 2017;

        @IdRes
        public static final int ID_2069 = 2069;

        @IdRes
        public static final int ID_1238 = 1238;

        @IdRes
        public static final int ID_1290 = 1290;

        @IdRes
        public static final int ID_1342 = 1342;

        @IdRes
        public static final int ID_1394 = 1394;

        @IdRes
        public static final int ID_1446 = 1446;

        @IdRes
        public static final int ID_1498 = 1498;

        @IdRes
        public static final int ID_1550 = 1550;

        @IdRes
        public static final int ID_1602 = 1602;

        @IdRes
        public static final int ID_1654 = 1654;

        @IdRes
        public static final int ID_1706 = 1706;

        @IdRes
        public static final int ID_1758 = 1758;

        @IdRes
        public static final int ID_1810 = 1810;

        @IdRes
        public static final int ID_1862 = 1862;

        @IdRes
        public static final int ID_1914 = 1914;

        @IdRes
        public static final int ID_1966 = 1966;

        @IdRes
        public static final int ID_2018 = 2018;

        @IdRes
        public static final int ID_2070 = 2070;

        @IdRes
        public static final int ID_1239 = 1239;

        @IdRes
        public static final int ID_1291 = 1291;

        @IdRes
        public static final int ID_1343 = 1343;

        @IdRes
        public static final int ID_1395 = 1395;

        @IdRes
        public static final int ID_1447 = 1447;

        @IdRes
        public static final int ID_1499 = 1499;

        @IdRes
        public static final int ID_1551 = 1551;

        @IdRes
        public static final int ID_1603 = 1603;

        @IdRes
        public static final int ID_1655 = 1655;

        @IdRes
        public static final int ID_1707 = 1707;

        @IdRes
        public static final int ID_1759 = 1759;

        @IdRes
        public static final int ID_1811 = 1811;

        @IdRes
        public static final int ID_1863 = 1863;

        @IdRes
        public static final int ID_1915 = 1915;

        @IdRes
        public static final int ID_1967 = 1967;

        @IdRes
        public static final int ID_2019 = 2019;

        @IdRes
        public static final int ID_2071 = 2071;

        /**
         * Run from 1240 ends at ID_2072 = 1240 + 832.
         */
        @IdRes
        public static final int ID_1240 = 1240;

        @IdRes
        public static final int ID_1292 = 1292;

        @IdRes
        public static final int ID_1344 = 1344;

        @IdRes
        public static final int ID_1396 = 1396;

        @IdRes
        public static final int ID_1448 = 1448;

        @IdRes
        public static final int ID_1500 = 1500;

        @IdRes
        public static final int ID_1552 = 1552;

        @IdRes
        public static final int ID_1604 = 1604;

        @IdRes
        public static final int ID_1656 = 1656;

        @IdRes
        public static final int ID_1708 = 1708;

        @IdRes
        public static final int ID_1760 = 1760;

        @IdRes
        public static final int ID_1812 = 1812;

        @IdRes
        public static final int ID_1864 = 1864;

        @IdRes
        public static final int ID_1916 = 1916;

        @IdRes
        public static final int ID_1968 = 1968;

        @IdRes
        public static final int ID_2020 = 2020;

        @IdRes
        public static final int ID_2072 = 2072;

        @IdRes
        public static final int ID_1241 = 1241;

        @IdRes
        public static final int ID_1293 = 1293;

        @IdRes
        public static final int ID_1345 = 1345;

        @IdRes
        public static final int ID_1397 = 1397;

        @IdRes
        public static final int ID_1449 = 1449;

        @IdRes
        public static final int ID_1501 = 1501;

        @IdRes
        public static final int ID_1553 = 1553;

        @IdRes
        public static final int ID_1605 = 1605;

        @IdRes
        public static final int ID_1657 = 1657;

        @IdRes
        public static final int ID_1709 = 1709;

        @IdRes
        public static final int ID_1761 = 1761;

        @IdRes
        public static final int ID_1813 = 1813;

        @IdRes
        public static final int ID_1865 = 1865;

        @IdRes
        public static final int ID_1917 = 1917;

        @IdRes
        public static final int ID_1969 = 1969;

        @IdRes
        public static final int ID_2021 = 2021;

        @IdRes
        public static final int ID_2073 = 2073;

        @IdRes
        public static final int ID_1242 = 1242;

        @IdRes
        public static final int ID_1294 = 1294;

        @IdRes
        public static final int ID_1346 = 1346;

        @IdRes
        public static final int ID_1398 = 1398;

        @IdRes
        public static final int ID_1450 = 1450;

        @IdRes
        public static final int ID_1502 = 1502;

        @IdRes
        public static final int ID_1554 = 1554;

        @IdRes
        public static final int ID_1606 = 1606;

        @IdRes
        public static final int ID_1658 = 1658;

        @IdRes
        public static final int ID_1710 = 1710;

        @IdRes
        public static final int ID_1762 = 1762;

        @IdRes
        public static final int ID_1814 = 1814;

        @IdRes
        public static final int ID_1866 = 1866;

        @IdRes
        public static final int ID_1918 = 1918;

        @IdRes
        public static final int ID_1970 = 1970;

        @IdRes
        public static final int ID_2022 = 2022;

        @IdRes
        public static final int ID_2074 = 2074;

        @IdRes
        public static final int ID_1243 = 1243;

        @IdRes
        public static final int ID_1295 = 1295;

        @IdRes
        public static final int ID_1347 = 1347;

        @IdRes
        public static final int ID_1399 = 1399;

        @IdRes
        public static final int ID_1451 = 1451;

        @IdRes
        public static final int ID_1503 = 1503;

        @IdRes
        public static final int ID_1555 = 1555;

        @IdRes
        public static final int ID_1607 = 1607;

        @IdRes
        public static final int ID_1659 = 1659;

        @IdRes
        public static final int ID_1711 = 1711;

        @IdRes
        public static final int ID_1763 = 1763;

        @IdRes
        public static final int ID_1815 = 1815;

        @IdRes
        public static final int ID_1867 = 1867;

        @IdRes
        public static final int ID_1919 = 1919;

        @IdRes
        public static final int ID_1971 = 1971;

        @IdRes
        public static final int ID_2023 = 2023;

        @IdRes
        public static final int ID_2075 = 2075;

        /**
         * Run from 1244, 17 members through ID_2076.
         */
        @IdRes
        public static final int ID_1244 = 1244;

        @IdRes
        public static final int ID_1296 = 1296;

        @IdRes
        public static final int ID_1348 = 1348;

        @IdRes
        public static final int ID_1400 = 1400;

        @IdRes
        public static final int ID_1452 = 1452;

        @IdRes
        public static final int ID_1504 = 1504;

        @IdRes
        public static final int ID_1556 = 1556;

        @IdRes
        public static final int ID_1608 = 1608;

        @IdRes
        public static final int ID_1660 = 1660;

        @IdRes
        public static final int ID_1712 = 1712;

        @IdRes
        public static final int ID_1764 = 1764;

        @IdRes
        public static final int ID_1816 = 1816;

        @IdRes
        public static final int ID_1868 = 1868;

        @IdRes
        public static final int ID_1920 = 1920;

        @IdRes
        public static final int ID_1972 = 1972;

        @IdRes
        public static final int ID_2024 = 2024;

        @IdRes
        public static final int ID_2076 = 2076;

        @IdRes
        public static final int ID_1245 = 1245;

        @IdRes
        public static final int ID_1297 = 1297;

        @IdRes
        public static final int ID_1349 = 1349;

        @IdRes
        public static final int ID_1401 = 1401;

        @IdRes
        public static final int ID_1453 = 1453;

        @IdRes
        public static final int ID_1505 = 1505;

        @IdRes
        public static final int ID_1557 = 1557;

        @IdRes
        public static final int ID_1609 = 1609;

        @IdRes
        public static final int ID_1661 = 1661;

        @IdRes
        public static final int ID_1713 = 1713;

        @IdRes
        public static final int ID_1765 = 1765;

        @IdRes
        public static final int ID_1817 = 1817;

        @IdRes
        public static final int ID_1869 = 1869;

        @IdRes
        public static final int ID_1921 = 1921;

        @IdRes
        public static final int ID_1973 = 1973;

        @IdRes
        public static final int ID_2025 = 2025;

        @IdRes
        public static final int ID_2077 = 2077;

        @IdRes
        public static final int ID_1246 = 1246;

        @IdRes
        public static final int ID_1298 = 1298;

        @IdRes
        public static final int ID_1350 = 1350;

        @IdRes
        public static final int ID_1402 = 1402;

        @IdRes
        public static final int ID_1454 = 1454;

        @IdRes
        public static final int ID_1506 = 1506;

        @IdRes
        public static final int ID_1558 = 1558;

        @IdRes
        public static final int ID_1610 = 1610;

        @IdRes
        public static final int ID_1662 = 1662;

        @IdRes
        public static final int ID_1714 = 1714;

        @IdRes
        public static final int ID_1766 = 1766;

        @IdRes
        public static final int ID_1818 = 1818;

        @IdRes
        public static final int ID_1870 = 1870;

        @IdRes
        public static final int ID_1922 = 1922;

        @IdRes
        public static final int ID_1974 = 1974;

        @IdRes
        public static final int ID_2026 = 2026;

        @IdRes
        public static final int ID_2078 = 2078;

        @IdRes
        public static final int ID_1247 = 1247;

        @IdRes
        public static final int ID_1299 = 1299;

        @IdRes
        public static final int ID_1351 = 1351;

        @IdRes
        public static final int ID_1403 = 1403;

        @IdRes
        public static final int ID_1455 = 1455;

        @IdRes
        public static final int ID_1507 = 1507;

        @IdRes
        public static final int ID_1559 = 1559;

        @IdRes
        public static final int ID_1611 = 1611;

        @IdRes
        public static final int ID_1663 = 1663;

        @IdRes
        public static final int ID_1715 = 1715;

        @IdRes
        public static final int ID_1767 = 1767;

        @IdRes
        public static final int ID_1819 = 1819;

        @IdRes
        public static final int ID_1871 = 1871;

        @IdRes
        public static final int ID_1923 = 1923;

        @IdRes
        public static final int ID_1975 = 1975;

        @IdRes
        public static final int ID_2027 = 2027;

        @IdRes
        public static final int ID_2079 = 2079;

        /**
         * Run from 1248 ends at ID_2080.
         */
        @IdRes
        public static final int ID_1248 = 1248;

        @IdRes
        public static final int ID_1300 = 1300;

        @IdRes
        public static final int ID_1352 = 1352;

        @IdRes
        public static final int ID_1404 = 1404;

        @IdRes
        public static final int ID_1456 = 1456;

        @IdRes
        public static final int ID_1508 = 1508;

        @IdRes
        public static final int ID_1560 = 1560;

        @IdRes
        public static final int ID_1612 = 1612;

        @IdRes
        public static final int ID_1664 = 1664;

        @IdRes
        public static final int ID_1716 = 1716;

        @IdRes
        public static final int ID_1768 = 1768;

        @IdRes
        public static final int ID_1820 = 1820;

        @IdRes
        public static final int ID_1872 = 1872;

        @IdRes
        public static final int ID_1924 = 1924;

        @IdRes
        public static final int ID_1976 = 1976;

        @IdRes
        public static final int ID_2028 = 2028;

        @IdRes
        public static final int ID_2080 = 2080;

        @IdRes
        public static final int ID_1249 = 1249;

        @IdRes
        public static final int ID_1301 = 1301;

        @IdRes
        public static final int ID_1353 = 1353;

        @IdRes
        public static final int ID_1405 = 1405;

        @IdRes
        public static final int ID_1457 = 1457;

        @IdRes
        public static final int ID_1509 = 1509;

        @IdRes
        public static final int ID_1561 = 1561;

        @IdRes
        public static final int ID_1613 = 1613;

        @IdRes
        public static final int ID_1665 = 1665;

        @IdRes
        public static final int ID_1717 = 1717;

        @IdRes
        public static final int ID_1769 = 1769;

        @IdRes
        public static final int ID_1821 = 1821;

        @IdRes
        public static final int ID_1873 = 1873;

        @IdRes
        public static final int ID_1925 = 1925;

        @IdRes
        public static final int ID_1977 = 1977;

        @IdRes
        public static final int ID_2029 = 2029;

        @IdRes
        public static final int ID_2081 = 2081;

        @IdRes
        public static final int ID_1250 = 1250;

        @IdRes
        public static final int ID_1302 = 1302;

        @IdRes
        public static final int ID_1354 = 1354;

        @IdRes
        public static final int ID_1406 = 1406;

        @IdRes
        public static final int ID_1458 = 1458;

        @IdRes
        public static final int ID_1510 = 1510;

        @IdRes
        public static final int ID_1562 = 1562;

        @IdRes
        public static final int ID_1614 = 1614;

        @IdRes
        public static final int ID_1666 = 1666;

        @IdRes
        public static final int ID_1718 = 1718;

        @IdRes
        public static final int ID_1770 = 1770;

        @IdRes
        public static final int ID_1822 = 1822;

        @IdRes
        public static final int ID_1874 = 1874;

        @IdRes
        public static final int ID_1926 = 1926;

        @IdRes
        public static final int ID_1978 = 1978;

        @IdRes
        public static final int ID_2030 = 2030;

        @IdRes
        public static final int ID_2082 = 2082;

        @IdRes
        public static final int ID_1251 = 1251;

        @IdRes
        public static final int ID_1303 = 1303;

        @IdRes
        public static final int ID_1355 = 1355;

        @IdRes
        public static final int ID_1407 = 1407;

        @IdRes
        public static final int ID_1459 = 1459;

        @IdRes
        public static final int ID_1511 = 1511;

        @IdRes
        public static final int ID_1563 = 1563;

        @IdRes
        public static final int ID_1615 = 1615;

        @IdRes
        public static final int ID_1667 = 1667;

        @IdRes
        public static final int ID_1719 = 1719;

        @IdRes
        public static final int ID_1771 = 1771;

        @IdRes
        public static final int ID_1823 = 1823;

        @IdRes
        public static final int ID_1875 = 1875;

        @IdRes
        public static final int ID_1927 = 1927;

        @IdRes
        public static final int ID_1979 = 1979;

        @IdRes
        public static final int ID_2031 = 2031;

        @IdRes
        public static final int ID_2083 = 2083;

        /**
         * Last declared run starts at 1252, which is one below ID_1253 at the top of the class. It
         * ends at ID_2084 = 1252 + 16 × 52.
         */
        @IdRes
        public static final int ID_1252 = 1252;

        @IdRes
        public static final int ID_1304 = 1304;

        @IdRes
        public static final int ID_1356 = 1356;

        @IdRes
        public static final int ID_1408 = 1408;

        @IdRes
        public static final int ID_1460 = 1460;

        @IdRes
        public static final int ID_1512 = 1512;

        @IdRes
        public static final int ID_1564 = 1564;

        @IdRes
        public static final int ID_1616 = 1616;

        @IdRes
        public static final int ID_1668 = 1668;

        @IdRes
        public static final int ID_1720 = 1720;

        @IdRes
        public static final int ID_1772 = 1772;

        @IdRes
        public static final int ID_1824 = 1824;

        @IdRes
        public static final int ID_1876 = 1876;

        @IdRes
        public static final int ID_1928 = 1928;

        @IdRes
        public static final int ID_1980 = 1980;

        @IdRes
        public static final int ID_2032 = 2032;

        @IdRes
        public static final int ID_2084 = 2084;
    }

    public static final class IntegerIds {
        @IntegerRes public static final int INTEGER_2097 = 2097;
        @IntegerRes public static final int INTEGER_2098 = 2098;
        @IntegerRes public static final int INTEGER_2099 = 2099;
        @IntegerRes public static final int INTEGER_2100 = 2100;
        @IntegerRes public static final int INTEGER_2101 = 2101;
    }

    public static final class LayoutIds {
        @LayoutRes public static final int LAYOUT_2102 = 2102;
        @LayoutRes public static final int LAYOUT_2103 = 2103;
        @LayoutRes public static final int LAYOUT_2104 = 2104;
        @LayoutRes public static final int LAYOUT_2105 = 2105;
        @LayoutRes public static final int LAYOUT_2106 = 2106;
        @LayoutRes public static final int LAYOUT_2107 = 2107;
        @LayoutRes public static final int LAYOUT_2108 = 2108;
        @LayoutRes public static final int LAYOUT_2109 = 2109;
        @LayoutRes public static final int LAYOUT_2110 = 2110;
        @LayoutRes public static final int LAYOUT_2111 = 2111;
        @LayoutRes public static final int LAYOUT_2112 = 2112;
        @LayoutRes public static final int LAYOUT_2113 = 2113;
        @LayoutRes public static final int LAYOUT_2114 = 2114;
        @LayoutRes public static final int LAYOUT_2115 = 2115;
        @LayoutRes public static final int LAYOUT_2116 = 2116;
        @LayoutRes public static final int LAYOUT_2117 = 2117;
        @LayoutRes public static final int LAYOUT_2118 = 2118;
        @LayoutRes public static final int LAYOUT_2119 = 2119;
        @LayoutRes public static final int LAYOUT_2120 = 2120;
        @LayoutRes public static final int LAYOUT_2121 = 2121;
        @LayoutRes public static final int LAYOUT_2122 = 2122;
        @LayoutRes public static final int LAYOUT_2123 = 2123;
        @LayoutRes public static final int LAYOUT_2124 = 2124;
        @LayoutRes public static final int LAYOUT_2125 = 2125;
        @LayoutRes public static final int LAYOUT_2126 = 2126;
        @LayoutRes public static final int LAYOUT_2127 = 2127;
        @LayoutRes public static final int LAYOUT_2128 = 2128;
        @LayoutRes public static final int LAYOUT_2129 = 2129;
        @LayoutRes public static final int LAYOUT_2130 = 2130;
        @LayoutRes public static final int LAYOUT_2131 = 2131;
        @LayoutRes public static final int LAYOUT_2132 = 2132;
        @LayoutRes public static final int LAYOUT_2133 = 2133;
        @LayoutRes public static final int LAYOUT_2134 = 2134;
        @LayoutRes public static final int LAYOUT_2135 = 2135;
        @LayoutRes public static final int LAYOUT_2136 = 2136;
        @LayoutRes public static final int LAYOUT_2137 = 2137;
        @LayoutRes public static final int LAYOUT_2138 = 2138;
        @LayoutRes public static final int LAYOUT_2139 = 2139;
        @LayoutRes public static final int LAYOUT_2140 = 2140;
        @LayoutRes public static final int LAYOUT_2141 = 2141;
        @LayoutRes public static final int LAYOUT_2142 = 2142;
        @LayoutRes public static final int LAYOUT_2143 = 2143;
        @LayoutRes public static final int LAYOUT_2144 = 2144;
        @LayoutRes public static final int LAYOUT_2145 = 2145;
        @LayoutRes public static final int LAYOUT_2146 = 2146;
        @LayoutRes public static final int LAYOUT_2147 = 2147;
        @LayoutRes public static final int LAYOUT_2148 = 2148;
        @LayoutRes public static final int LAYOUT_2149 = 2149;
        @LayoutRes public static final int LAYOUT_2150 = 2150;
        @LayoutRes public static final int LAYOUT_2151 = 2151;
        @LayoutRes public static final int LAYOUT_2152 = 2152;
        @LayoutRes public static final int LAYOUT_2153 = 2153;
        @LayoutRes public static final int LAYOUT_2154 = 2154;
        @LayoutRes public static final int LAYOUT_2155 = 2155;
        @LayoutRes public static final int LAYOUT_2156 = 2156;
        @LayoutRes public static final int LAYOUT_2157 = 2157;
        @LayoutRes public static final int LAYOUT_2158 = 2158;
        @LayoutRes public static final int LAYOUT_2159 = 2159;
        @LayoutRes public static final int LAYOUT_2160 = 2160;
        @LayoutRes public static final int LAYOUT_2161 = 2161;
        @LayoutRes public static final int LAYOUT_2162 = 2162;
        @LayoutRes public static final int LAYOUT_2163 = 2163;
        @LayoutRes public static final int LAYOUT_2164 = 2164;
        @LayoutRes public static final int LAYOUT_2165 = 2165;
        @LayoutRes public static final int LAYOUT_2166 = 2166;
        @LayoutRes public static final int LAYOUT_2167 = 2167;
        @LayoutRes public static final int LAYOUT_2168 = 2168;
        @LayoutRes public static final int LAYOUT_2169 = 2169;
        @LayoutRes public static final int LAYOUT_2170 = 2170;
        @LayoutRes public static final int LAYOUT_2171 = 2171;
        @LayoutRes public static final int LAYOUT_2172 = 2172;
        @LayoutRes public static final int LAYOUT_2173 = 2173;
        @LayoutRes public static final int LAYOUT_2174 = 2174;
        @LayoutRes public static final int LAYOUT_2175 = 2175;
        @LayoutRes public static final int LAYOUT_2176 = 2176;
        @LayoutRes public static final int LAYOUT_2177 = 2177;
        @LayoutRes public static final int LAYOUT_2178 = 2178;
        @LayoutRes public static final int LAYOUT_2179 = 2179;
        @LayoutRes public static final int LAYOUT_2180 = 2180;
        @LayoutRes public static final int LAYOUT_2181 = 2181;
        @LayoutRes public static final int LAYOUT_2182 = 2182;
        @LayoutRes public static final int LAYOUT_2183 = 2183;
        @LayoutRes public static final int LAYOUT_2184 = 2184;
        @LayoutRes public static final int LAYOUT_2185 = 2185;
        @LayoutRes public static final int LAYOUT_2186 = 2186;
        @LayoutRes public static final int LAYOUT_2187 = 2187;
        @LayoutRes public static final int LAYOUT_2188 = 2188;
        @LayoutRes public static final int LAYOUT_2189 = 2189;
        @LayoutRes public static final int LAYOUT_2190 = 2190;
        @LayoutRes public static final int LAYOUT_2191 = 2191;
        @LayoutRes public static final int LAYOUT_2192 = 2192;
        @LayoutRes public static final int LAYOUT_2193 = 2193;
        @LayoutRes public static final int LAYOUT_2194 = 2194;
        @LayoutRes public static final int LAYOUT_2195 = 2195;
        @LayoutRes public static final int LAYOUT_2196 = 2196;
        @LayoutRes public static final int LAYOUT_2197 = 2197;
        @LayoutRes public static final int LAYOUT_2198 = 2198;
        @LayoutRes public static final int LAYOUT_2199 = 2199;
        @LayoutRes public static final int LAYOUT_2200 = 2200;
        @LayoutRes public static final int LAYOUT_2201 = 2201;
        @LayoutRes public static final int LAYOUT_2202 = 2202;
        @LayoutRes public static final int LAYOUT_2203 = 2203;
        @LayoutRes public static final int LAYOUT_2204 = 2204;
        @LayoutRes public static final int LAYOUT_2205 = 2205;
        @LayoutRes public static final int LAYOUT_2206 = 2206;
        @LayoutRes public static final int LAYOUT_2207 = 2207;
        @LayoutRes public static final int LAYOUT_2208 = 2208;
        @LayoutRes public static final int LAYOUT_2209 = 2209;
        @LayoutRes public static final int LAYOUT_2210 = 2210;
        @LayoutRes public static final int LAYOUT_2211 = 2211;
        @LayoutRes public static final int LAYOUT_2212 = 2212;
        @LayoutRes public static final int LAYOUT_2213 = 2213;
        @LayoutRes public static final int LAYOUT_2214 = 2214;
        @LayoutRes public static final int LAYOUT_2215 = 2215;
        @LayoutRes public static final int LAYOUT_2216 = 2216;
        @LayoutRes public static final int LAYOUT_2217 = 2217;
        @LayoutRes public static final int LAYOUT_2218 = 2218;
        @LayoutRes public static final int LAYOUT_2219 = 2219;
        @LayoutRes public static final int LAYOUT_2220 = 2220;
        @LayoutRes public static final int LAYOUT_2221 = 2221;
        @LayoutRes public static final int LAYOUT_2222 = 2222;
        @LayoutRes public static final int LAYOUT_2223 = 2223;
        @LayoutRes public static final int LAYOUT_2224 = 2224;
        @LayoutRes public static final int LAYOUT_2225 = 2225;
        @LayoutRes public static final int LAYOUT_2226 = 2226;
        @LayoutRes public static final int LAYOUT_2227 = 2227;
        @LayoutRes public static final int LAYOUT_2228 = 2228;
        @LayoutRes public static final int LAYOUT_2229 = 2229;
        @LayoutRes public static final int LAYOUT_2230 = 2230;
        @LayoutRes public static final int LAYOUT_2231 = 2231;
        @LayoutRes public static final int LAYOUT_2232 = 2232;
        /**
         * Position example: 2232 − 2102 = 130, so LAYOUT_2232 is preceded by 130 layouts.
         * Positions run 0 to 261.
         */
        @LayoutRes public static final int LAYOUT_2233 = 2233;
        @LayoutRes public static final int LAYOUT_2234 = 2234;
        @LayoutRes public static final int LAYOUT_2235 = 2235;
        @LayoutRes public static final int LAYOUT_2236 = 2236;
        @LayoutRes public static final int LAYOUT_2237 = 2237;
        @LayoutRes public static final int LAYOUT_2238 = 2238;
        @LayoutRes public static final int LAYOUT_2239 = 2239;
        @LayoutRes public static final int LAYOUT_2240 = 2240;
        @LayoutRes public static final int LAYOUT_2241 = 2241;
        @LayoutRes public static final int LAYOUT_2242 = 2242;
        @LayoutRes public static final int LAYOUT_2243 = 2243;
        @LayoutRes public static final int LAYOUT_2244 = 2244;
        @LayoutRes public static final int LAYOUT_2245 = 2245;
        @LayoutRes public static final int LAYOUT_2246 = 2246;
        @LayoutRes public static final int LAYOUT_2247 = 2247;
        @LayoutRes public static final int LAYOUT_2248 = 2248;
        @LayoutRes public static final int LAYOUT_2249 = 2249;
        @LayoutRes public static final int LAYOUT_2250 = 2250;
        @LayoutRes public static final int LAYOUT_2251 = 2251;
        @LayoutRes public static final int LAYOUT_2252 = 2252;
        @LayoutRes public static final int LAYOUT_2253 = 2253;
        @LayoutRes public static final int LAYOUT_2254 = 2254;
        @LayoutRes public static final int LAYOUT_2255 = 2255;
        @LayoutRes public static final int LAYOUT_2256 = 2256;
        @LayoutRes public static final int LAYOUT_2257 = 2257;
        @LayoutRes public static final int LAYOUT_2258 = 2258;
        @LayoutRes public static final int LAYOUT_2259 = 2259;
        @LayoutRes public static final int LAYOUT_2260 = 2260;
        @LayoutRes public static final int LAYOUT_2261 = 2261;
        @LayoutRes public static final int LAYOUT_2262 = 2262;
        @LayoutRes public static final int LAYOUT_2263 = 2263;
        @LayoutRes public static final int LAYOUT_2264 = 2264;
        @LayoutRes public static final int LAYOUT_2265 = 2265;
        @LayoutRes public static final int LAYOUT_2266 = 2266;
        @LayoutRes public static final int LAYOUT_2267 = 2267;
        @LayoutRes public static final int LAYOUT_2268 = 2268;
        @LayoutRes public static final int LAYOUT_2269 = 2269;
        @LayoutRes public static final int LAYOUT_2270 = 2270;
        @LayoutRes public static final int LAYOUT_2271 = 2271;
        @LayoutRes public static final int LAYOUT_2272 = 2272;
        @LayoutRes public static final int LAYOUT_2273 = 2273;
        @LayoutRes public static final int LAYOUT_2274 = 2274;
        @LayoutRes public static final int LAYOUT_2275 = 2275;
        @LayoutRes public static final int LAYOUT_2276 = 2276;
        @LayoutRes public static final int LAYOUT_2277 = 2277;
        @LayoutRes public static final int LAYOUT_2278 = 2278;
        @LayoutRes public static final int LAYOUT_2279 = 2279;
        @LayoutRes public static final int LAYOUT_2280 = 2280;
        @LayoutRes public static final int LAYOUT_2281 = 2281;
        @LayoutRes public static final int LAYOUT_2282 = 2282;
        @LayoutRes public static final int LAYOUT_2283 = 2283;
        @LayoutRes public static final int LAYOUT_2284 = 2284;
        @LayoutRes public static final int LAYOUT_2285 = 2285;
        @LayoutRes public static final int LAYOUT_2286 = 2286;
        @LayoutRes public static final int LAYOUT_2287 = 2287;
        @LayoutRes public static final int LAYOUT_2288 = 2288;
        @LayoutRes public static final int LAYOUT_2289 = 2289;
        @LayoutRes public static final int LAYOUT_2290 = 2290;
        @LayoutRes public static final int LAYOUT_2291 = 2291;
        @LayoutRes public static final int LAYOUT_2292 = 2292;
        @LayoutRes public static final int LAYOUT_2293 = 2293;
        @LayoutRes public static final int LAYOUT_2294 = 2294;
        @LayoutRes public static final int LAYOUT_2295 = 2295;
        @LayoutRes public static final int LAYOUT_2296 = 2296;
        @LayoutRes public static final int LAYOUT_2297 = 2297;
        @LayoutRes public static final int LAYOUT_2298 = 2298;
        @LayoutRes public static final int LAYOUT_2299 = 2299;
        @LayoutRes public static final int LAYOUT_2300 = 2300;
        @LayoutRes public static final int LAYOUT_2301 = 2301;
        @LayoutRes public static final int LAYOUT_2302 = 2302;
        @LayoutRes public static final int LAYOUT_2303 = 2303;
        @LayoutRes public static final int LAYOUT_2304 = 2304;
        @LayoutRes public static final int LAYOUT_2305 = 2305;
        @LayoutRes public static final int LAYOUT_2306 = 2306;
        @LayoutRes public static final int LAYOUT_2307 = 2307;
        @LayoutRes public static final int LAYOUT_2308 = 2308;
        @LayoutRes public static final int LAYOUT_2309 = 2309;
        @LayoutRes public static final int LAYOUT_2310 = 2310;
        @LayoutRes public static final int LAYOUT_2311 = 2311;
        @LayoutRes public static final int LAYOUT_2312 = 2312;
        @LayoutRes public static final int LAYOUT_2313 = 2313;
        @LayoutRes public static final int LAYOUT_2314 = 2314;
        @LayoutRes public static final int LAYOUT_2315 = 2315;
        @LayoutRes public static final int LAYOUT_2316 = 2316;
        @LayoutRes public static final int LAYOUT_2317 = 2317;
        @LayoutRes public static final int LAYOUT_2318 = 2318;
        @LayoutRes public static final int LAYOUT_2319 = 2319;
        @LayoutRes public static final int LAYOUT_2320 = 2320;
        @LayoutRes public static final int LAYOUT_2321 = 2321;
        @LayoutRes public static final int LAYOUT_2322 = 2322;
        @LayoutRes public static final int LAYOUT_2323 = 2323;
        @LayoutRes public static final int LAYOUT_2324 = 2324;
        @LayoutRes public static final int LAYOUT_2325 = 2325;
        @LayoutRes public static final int LAYOUT_2326 = 2326;
        @LayoutRes public static final int LAYOUT_2327 = 2327;
        @LayoutRes public static final int LAYOUT_2328 = 2328;
        @LayoutRes public static final int LAYOUT_2329 = 2329;
        @LayoutRes public static final int LAYOUT_2330 = 2330;
        @LayoutRes public static final int LAYOUT_2331 = 2331;
        @LayoutRes public static final int LAYOUT_2332 = 2332;
        @LayoutRes public static final int LAYOUT_2333 = 2333;
        @LayoutRes public static final int LAYOUT_2334 = 2334;
        @LayoutRes public static final int LAYOUT_2335 = 2335;
        @LayoutRes public static final int LAYOUT_2336 = 2336;
        @LayoutRes public static final int LAYOUT_2337 = 2337;
        @LayoutRes public static final int LAYOUT_2338 = 2338;
        @LayoutRes public static final int LAYOUT_2339 = 2339;
        @LayoutRes public static final int LAYOUT_2340 = 2340;
        @LayoutRes public static final int LAYOUT_2341 = 2341;
        @LayoutRes public static final int LAYOUT_2342 = 2342;
        @LayoutRes public static final int LAYOUT_2343 = 2343;
        @LayoutRes public static final int LAYOUT_2344 = 2344;
        @LayoutRes public static final int LAYOUT_2345 = 2345;
        @LayoutRes public static final int LAYOUT_2346 = 2346;
        @LayoutRes public static final int LAYOUT_2347 = 2347;
        @LayoutRes public static final int LAYOUT_2348 = 2348;
        @LayoutRes public static final int LAYOUT_2349 = 2349;
        @LayoutRes public static final int LAYOUT_2350 = 2350;
        @LayoutRes public static final int LAYOUT_2351 = 2351;
        @LayoutRes public static final int LAYOUT_2352 = 2352;
        @LayoutRes public static final int LAYOUT_2353 = 2353;
        @LayoutRes public static final int LAYOUT_2354 = 2354;
        @LayoutRes public static final int LAYOUT_2355 = 2355;
        @LayoutRes public static final int LAYOUT_2356 = 2356;
        @LayoutRes public static final int LAYOUT_2357 = 2357;
        @LayoutRes public static final int LAYOUT_2358 = 2358;
        @LayoutRes public static final int LAYOUT_2359 = 2359;
        @LayoutRes public static final int LAYOUT_2360 = 2360;
        @LayoutRes public static final int LAYOUT_2361 = 2361;
        @LayoutRes public static final int LAYOUT_2362 = 2362;
        /**
         * LAYOUT_2363 is the highest layout value, and menuA takes 2364 immediately after it.
         */
        @LayoutRes public static final int LAYOUT_2363 = 2363;
    }

    public static final class Drawable2 {

        /**
         * Run from 727: 727, 779, 831, …, 1195 = 727 + 9 × 52, ten members.
         */
        @DrawableRes
        public static final int DRAWABLE_727 = 727;

        @DrawableRes
        public static final int DRAWABLE_779 = 779;

        @DrawableRes
        public static final int DRAWABLE_831 = 831;

        @DrawableRes
        public static final int DRAWABLE_883 = 883;

        @DrawableRes
        public static final int DRAWABLE_935 = 935;

        @DrawableRes
        public static final int DRAWABLE_987 = 987;

        @DrawableRes
        public static final int DRAWABLE_1039 = 1039;

        @DrawableRes
        public static final int DRAWABLE_1091 = 1091;

        @DrawableRes
        public static final int DRAWABLE_1143 = 1143;

        @DrawableRes
        public static final int DRAWABLE_1195 = 1195;

        @DrawableRes
        public static final int DRAWABLE_728 = 728;

        @DrawableRes
        public static final int DRAWABLE_780 = 780;

        @DrawableRes
        public static final int DRAWABLE_832 = 832;

        @DrawableRes
        public static final int DRAWABLE_884 = 884;

        @DrawableRes
        public static final int DRAWABLE_936 = 936;

        @DrawableRes
        public static final int DRAWABLE_988 = 988;

        @DrawableRes
        public static final int DRAWABLE_1040 = 1040;

        @DrawableRes
        public static final int DRAWABLE_1092 = 1092;

        @DrawableRes
        public static final int DRAWABLE_1144 = 1144;

        @DrawableRes
        public static final int DRAWABLE_1196 = 1196;

        @DrawableRes
        public static final int DRAWABLE_729 = 729;

        @DrawableRes
        public static final int DRAWABLE_781 = 781;

        @DrawableRes
        public static final int DRAWABLE_833 = 833;

        @DrawableRes
        public static final int DRAWABLE_885 = 885;

        @DrawableRes
        public static final int DRAWABLE_937 = 937;

        @DrawableRes
        public static final int DRAWABLE_989 = 989;

        @DrawableRes
        public static final int DRAWABLE_1041 = 1041;

        @DrawableRes
        public static final int DRAWABLE_1093 = 1093;

        @DrawableRes
        public static final int DRAWABLE_1145 = 1145;

        @DrawableRes
        public static final int DRAWABLE_1197 = 1197;

        /**
         * Run from 730 ends at DRAWABLE_1198.
         */
        @DrawableRes
        public static final int DRAWABLE_730 = 730;

        @DrawableRes
        public static final int DRAWABLE_782 = 782;

        @DrawableRes
        public static final int DRAWABLE_834 = 834;

        @DrawableRes
        public static final int DRAWABLE_886 = 886;

        @DrawableRes
        public static final int DRAWABLE_938 = 938;

        @DrawableRes
        public static final int DRAWABLE_990 = 990;

        @DrawableRes
        public static final int DRAWABLE_1042 = 1042;

        @DrawableRes
        public static final int DRAWABLE_1094 = 1094;

        @DrawableRes
        public static final int DRAWABLE_1146 = 1146;

        @DrawableRes
        public static final int DRAWABLE_1198 = 1198;

        @DrawableRes
        public static final int DRAWABLE_731 = 731;

        @DrawableRes
        public static final int DRAWABLE_783 = 783;

        @DrawableRes
        public static final int DRAWABLE_835 = 835;

        @DrawableRes
        public static final int DRAWABLE_887 = 887;

        @DrawableRes
        public static final int DRAWABLE_939 = 939;

        @DrawableRes
        public static final int DRAWABLE_991 = 991;

        @DrawableRes
        public static final int DRAWABLE_1043 = 1043;

        @DrawableRes
        public static final int DRAWABLE_1095 = 1095;

        @DrawableRes
        public static final int DRAWABLE_1147 = 1147;

        @DrawableRes
        public static final int DRAWABLE_1199 = 1199;

        /**
         * Run from 732 lists DRAWABLE_732, 784 and 836, then continues under other names from
         * drawableUpperF2 = 888 to drawableUpperF8 = 1200.
         */
        @DrawableRes
        public static final int DRAWABLE_732 = 732;

        @DrawableRes
        public static final int DRAWABLE_784 = 784;

        @DrawableRes
        public static final int DRAWABLE_836 = 836;

        /**
         * drawableUpperF2 = 836 + 52 carries on the 732 run. The switch in naming form does not
         * break the spacing.
         */
        @DrawableRes
        public static final int drawableUpperF2 = 888;
        @DrawableRes
        public static final int drawableUpperF3 = 940;
        @DrawableRes
        public static final int drawableUpperF4 = 992;
        @DrawableRes
        public static final int drawableUpperF5 = 1044;
        @DrawableRes
        public static final int drawableUpperF6 = 1096;
        @DrawableRes
        public static final int drawableUpperF7 = 1148;
        @DrawableRes
        public static final int drawableUpperF8 = 1200;
        /**
         * drawableUpperG = 733 starts a ten-member run ending at drawableUpperG8 = 733 + 9 × 52 =
         * 1201.
         */
        @DrawableRes
        public static final int drawableUpperG = 733;
        @DrawableRes
        public static final int drawableUpperG0 = 785;
        @DrawableRes
        public static final int drawableUpperG1 = 837;
        @DrawableRes
        public static final int drawableUpperG2 = 889;
        @DrawableRes
        public static final int drawableUpperG3 = 941;
        @DrawableRes
        public static final int drawableUpperG4 = 993;
        @DrawableRes
        public static final int drawableUpperG5 = 1045;
        @DrawableRes
        public static final int drawableUpperG6 = 1097;
        @DrawableRes
        public static final int drawableUpperG7 = 1149;
        @DrawableRes
        public static final int drawableUpperG8 = 1201;
        @DrawableRes
        public static final int drawableUpperH = 734;
        @DrawableRes
        public static final int drawableUpperH0 = 786;
        @DrawableRes
        public static final int drawableUpperH1 = 838;
        @DrawableRes
        public static final int drawableUpperH2 = 890;
        @DrawableRes
        public static final int drawableUpperH3 = 942;
        @DrawableRes
        public static final int drawableUpperH4 = 994;
        @DrawableRes
        public static final int drawableUpperH5 = 1046;
        @DrawableRes
        public static final int drawableUpperH6 = 1098;
        @DrawableRes
        public static final int drawableUpperH7 = 1150;
        @DrawableRes
        public static final int drawableUpperH8 = 1202;
        @DrawableRes
        public static final int drawableUpperI = 735;
        @DrawableRes
        public static final int drawableUpperI0 = 787;
        @DrawableRes
        public static final int drawableUpperI1 = 839;
        @DrawableRes
        public static final int drawableUpperI2 = 891;
        @DrawableRes
        public static final int drawableUpperI3 = 943;
        @DrawableRes
        public static final int drawableUpperI4 = 995;
        @DrawableRes
        public static final int drawableUpperI5 = 1047;
        @DrawableRes
        public static final int drawableUpperI6 = 1099;
        @DrawableRes
        public static final int drawableUpperI7 = 1151;
        @DrawableRes
        public static final int drawableUpperI8 = 1203;
        @DrawableRes
        public static final int drawableUpperJ = 736;
        @DrawableRes
        public static final int drawableUpperJ0 = 788;
        @DrawableRes
        public static final int drawableUpperJ1 = 840;
        @DrawableRes
        public static final int drawableUpperJ2 = 892;
        @DrawableRes
        public static final int drawableUpperJ3 = 944;
        @DrawableRes
        public static final int drawableUpperJ4 = 996;
        @DrawableRes
        public static final int drawableUpperJ5 = 1048;
        @DrawableRes
        public static final int drawableUpperJ6 = 1100;
        @DrawableRes
        public static final int drawableUpperJ7 = 1152;
        @DrawableRes
        public static final int drawableUpperJ8 = 1204;
        @DrawableRes
        public static final int drawableUpperK = 737;
        @DrawableRes
        public static final int drawableUpperK0 = 789;
        @DrawableRes
        public static final int drawableUpperK1 = 841;
        @DrawableRes
        public static final int drawableUpperK2 = 893;
        @DrawableRes
        public static final int drawableUpperK3 = 945;
        @DrawableRes
        public static final int drawableUpperK4 = 997;
        @DrawableRes
        public static final int drawableUpperK5 = 1049;
        @DrawableRes
        public static final int drawableUpperK6 = 1101;
        @DrawableRes
        public static final int drawableUpperK7 = 1153;
        @DrawableRes
        public static final int drawableUpperK8 = 1205;
        @DrawableRes
        public static final int drawableUpperL = 738;
        @DrawableRes
        public static final int drawableUpperL0 = 790;
        @DrawableRes
        public static final int drawableUpperL1 = 842;
        @DrawableRes
        public static final int drawableUpperL2 = 894;
        @DrawableRes
        public static final int drawableUpperL3 = 946;
        @DrawableRes
        public static final int drawableUpperL4 = 998;
        @DrawableRes
        public static final int drawableUpperL5 = 1050;
        @DrawableRes
        public static final int drawableUpperL6 = 1102;
        @DrawableRes
        public static final int drawableUpperL7 = 1154;
        @DrawableRes
        public static final int drawableUpperL8 = 1206;
        @DrawableRes
        public static final int drawableUpperM = 739;
        @DrawableRes
        public static final int drawableUpperM0 = 791;
        @DrawableRes
        public static final int drawableUpperM1 = 843;
        @DrawableRes
        public static final int drawableUpperM2 = 895;
        @DrawableRes
        public static final int drawableUpperM3 = 947;
        @DrawableRes
        public static final int drawableUpperM4 = 999;
        @DrawableRes
        public static final int drawableUpperM5 = 1051;
        @DrawableRes
        public static final int drawableUpperM6 = 1103;
        @DrawableRes
        public static final int drawableUpperM7 = 1155;
        @DrawableRes
        public static final int drawableUpperM8 = 1207;
        @DrawableRes
        public static final int drawableUpperN = 740;
        @DrawableRes
        public static final int drawableUpperN0 = 792;
        @DrawableRes
        public static final int drawableUpperN1 = 844;
        @DrawableRes
        public static final int drawableUpperN2 = 896;
        @DrawableRes
        public static final int drawableUpperN3 = 948;
        @DrawableRes
        public static final int drawableUpperN4 = 1000;
        @DrawableRes
        public static final int drawableUpperN5 = 1052;
        @DrawableRes
        public static final int drawableUpperN6 = 1104;
        @DrawableRes
        public static final int drawableUpperN7 = 1156;
        @DrawableRes
        public static final int drawableUpperN8 = 1208;
        /**
         * Run from 741 ends at drawableUpperO8 = 1209.
         */
        @DrawableRes
        public static final int drawableUpperO = 741;
        @DrawableRes
        public static final int drawableUpperO0 = 793;
        @DrawableRes
        public static final int drawableUpperO1 = 845;
        @DrawableRes
        public static final int drawableUpperO2 = 897;
        @DrawableRes
        public static final int drawableUpperO3 = 949;
        @DrawableRes
        public static final int drawableUpperO4 = 1001;
        @DrawableRes
        public static final int drawableUpperO5 = 1053;
        @DrawableRes
        public static final int drawableUpperO6 = 1105;
        @DrawableRes
        public static final int drawableUpperO7 = 1157;
        @DrawableRes
        public static final int drawableUpperO8 = 1209;
        @DrawableRes
        public static final int drawableUpperP = 742;
        @DrawableRes
        public static final int drawableUpperP0 = 794;
        @DrawableRes
        public static final int drawableUpperP1 = 846;
        @DrawableRes
        public static final int drawableUpperP2 = 898;
        @DrawableRes
        public static final int drawableUpperP3 = 950;
        @DrawableRes
        public static final int drawableUpperP4 = 1002;
        @DrawableRes
        public static final int drawableUpperP5 = 1054;
        @DrawableRes
        public static final int drawableUpperP6 = 1106;
        @DrawableRes
        public static final int drawableUpperP7 = 1158;
        @DrawableRes
        public static final int drawableUpperP8 = 1210;
        @DrawableRes
        public static final int drawableUpperQ = 743;
        @DrawableRes
        public static final int drawableUpperQ0 = 795;
        @DrawableRes
        public static final int drawableUpperQ1 = 847;
        @DrawableRes
        public static final int drawableUpperQ2 = 899;
        @DrawableRes
        public static final int drawableUpperQ3 = 951;
        @DrawableRes
        public static final int drawableUpperQ4 = 1003;
        @DrawableRes
        public static final int drawableUpperQ5 = 1055;
        @DrawableRes
        public static final int drawableUpperQ6 = 1107;
        @DrawableRes
        public static final int drawableUpperQ7 = 1159;
        @DrawableRes
        public static final int drawableUpperQ8 = 1211;
        @DrawableRes
        public static final int drawableUpperR = 744;
        @DrawableRes
        public static final int drawableUpperR0 = 796;
        @DrawableRes
        public static final int drawableUpperR1 = 848;
        @DrawableRes
        public static final int drawableUpperR2 = 900;
        @DrawableRes
        public static final int drawableUpperR3 = 952;
        @DrawableRes
        public static final int drawableUpperR4 = 1004;
        @DrawableRes
        public static final int drawableUpperR5 = 1056;
        @DrawableRes
        public static final int drawableUpperR6 = 1108;
        @DrawableRes
        public static final int drawableUpperR7 = 1160;
        @DrawableRes
        public static final int drawableUpperR8 = 1212;
        @DrawableRes
        public static final int drawableUpperS = 745;
        @DrawableRes
        public static final int drawableUpperS0 = 797;
        @DrawableRes
        public static final int drawableUpperS1 = 849;
        @DrawableRes
        public static final int drawableUpperS2 = 901;
        @DrawableRes
        public static final int drawableUpperS3 = 953;
        @DrawableRes
        public static final int drawableUpperS4 = 1005;
        @DrawableRes
        public static final int drawableUpperS5 = 1057;
        @DrawableRes
        public static final int drawableUpperS6 = 1109;
        @DrawableRes
        public static final int drawableUpperS7 = 1161;
        @DrawableRes
        public static final int drawableUpperS8 = 1213;
        @DrawableRes
        public static final int drawableUpperT = 746;
        @DrawableRes
        public static final int drawableUpperT0 = 798;
        @DrawableRes
        public static final int drawableUpperT1 = 850;
        @DrawableRes
        public static final int drawableUpperT2 = 902;
        @DrawableRes
        public static final int drawableUpperT3 = 954;
        @DrawableRes
        public static final int drawableUpperT4 = 1006;
        @DrawableRes
        public static final int drawableUpperT5 = 1058;
        @DrawableRes
        public static final int drawableUpperT6 = 1110;
        @DrawableRes
        public static final int drawableUpperT7 = 1162;
        @DrawableRes
        public static final int drawableUpperT8 = 1214;
        @DrawableRes
        public static final int drawableUpperU = 747;
        @DrawableRes
        public static final int drawableUpperU0 = 799;
        @DrawableRes
        public static final int drawableUpperU1 = 851;
        @DrawableRes
        public static final int drawableUpperU2 = 903;
        @DrawableRes
        public static final int drawableUpperU3 = 955;
        @DrawableRes
        public static final int drawableUpperU4 = 1007;
        @DrawableRes
        public static final int drawableUpperU5 = 1059;
        @DrawableRes
        public static final int drawableUpperU6 = 1111;
        @DrawableRes
        public static final int drawableUpperU7 = 1163;
        @DrawableRes
        public static final int drawableUpperU8 = 1215;
        @DrawableRes
        public static final int drawableUpperV = 748;
        @DrawableRes
        public static final int drawableUpperV0 = 800;
        @DrawableRes
        public static final int drawableUpperV1 = 852;
        @DrawableRes
        public static final int drawableUpperV2 = 904;
        @DrawableRes
        public static final int drawableUpperV3 = 956;
        @DrawableRes
        public static final int drawableUpperV4 = 1008;
        @DrawableRes
        public static final int drawableUpperV5 = 1060;
        @DrawableRes
        public static final int drawableUpperV6 = 1112;
        @DrawableRes
        public static final int drawableUpperV7 = 1164;
        @DrawableRes
        public static final int drawableUpperV8 = 1216;
        @DrawableRes
        public static final int drawableUpperW = 749;
        @DrawableRes
        public static final int drawableUpperW0 = 801;
        @DrawableRes
        public static final int drawableUpperW1 = 853;
        @DrawableRes
        public static final int drawableUpperW2 = 905;
        @DrawableRes
        public static final int drawableUpperW3 = 957;
        @DrawableRes
        public static final int drawableUpperW4 = 1009;
        @DrawableRes
        public static final int drawableUpperW5 = 1061;
        @DrawableRes
        public static final int drawableUpperW6 = 1113;
        @DrawableRes
        public static final int drawableUpperW7 = 1165;
        @DrawableRes
        public static final int drawableUpperW8 = 1217;
        @DrawableRes
        public static final int drawableUpperX = 750;
        @DrawableRes
        public static final int drawableUpperX0 = 802;
        @DrawableRes
        public static final int drawableUpperX1 = 854;
        @DrawableRes
        public static final int drawableUpperX2 = 906;
        @DrawableRes
        public static final int drawableUpperX3 = 958;
        @DrawableRes
        public static final int drawableUpperX4 = 1010;
        @DrawableRes
        public static final int drawableUpperX5 = 1062;
        @DrawableRes
        public static final int drawableUpperX6 = 1114;
        @DrawableRes
        public static final int drawableUpperX7 = 1166;
        @DrawableRes
        public static final int drawableUpperX8 = 1218;
        @DrawableRes
        public static final int drawableUpperY = 751;
        @DrawableRes
        public static final int drawableUpperY0 = 803;
        @DrawableRes
        public static final int drawableUpperY1 = 855;
        @DrawableRes
        public static final int drawableUpperY2 = 907;
        @DrawableRes
        public static final int drawableUpperY3 = 959;
        @DrawableRes
        public static final int drawableUpperY4 = 1011;
        @DrawableRes
        public static final int drawableUpperY5 = 1063;
        @DrawableRes
        public static final int drawableUpperY6 = 1115;
        @DrawableRes
        public static final int drawableUpperY7 = 1167;
        @DrawableRes
        public static final int drawableUpperY8 = 1219;
        /**
         * drawableUpperZ = 752 is the highest starting value, and its run ends at drawableUpperZ8
         * = 1220.
         */
        @DrawableRes
        public static final int drawableUpperZ = 752;
        @DrawableRes
        public static final int drawableUpperZ0 = 804;
        @DrawableRes
        public static final int drawableUpperZ1 = 856;
        @DrawableRes
        public static final int drawableUpperZ2 = 908;
        @DrawableRes
        public static final int drawableUpperZ3 = 960;
        @DrawableRes
        public static final int drawableUpperZ4 = 1012;
        @DrawableRes
        public static final int drawableUpperZ5 = 1064;
        @DrawableRes
        public static final int drawableUpperZ6 = 1116;
        @DrawableRes
        public static final int drawableUpperZ7 = 1168;
        @DrawableRes
        public static final int drawableUpperZ8 = 1220;
        /**
         * drawableLowerA = 701 is the lowest drawable, directly above DIMEN_700. Its run has 11
         * members, reaching drawableLowerA9 = 701 + 10 × 52 = 1221.
         */
        @DrawableRes
        public static final int drawableLowerA = 701;
        @DrawableRes
        public static final int drawableLowerA0 = 753;
        @DrawableRes
        public static final int drawableLowerA1 = 805;
        @DrawableRes
        public static final int drawableLowerA2 = 857;
        @DrawableRes
        public static final int drawableLowerA3 = 909;
        @DrawableRes
        public static final int drawableLowerA4 = 961;
        @DrawableRes
        public static final int drawableLowerA5 = 1013;
        @DrawableRes
        public static final int drawableLowerA6 = 1065;
        @DrawableRes
        public static final int drawableLowerA7 = 1117;
        @DrawableRes
        public static final int drawableLowerA8 = 1169;
        @DrawableRes
        public static final int drawableLowerA9 = 1221;
        @DrawableRes
        public static final int drawableLowerB = 702;
        @DrawableRes
        public static final int drawableLowerB0 = 754;
        @DrawableRes
        public static final int drawableLowerB1 = 806;
        @DrawableRes
        public static final int drawableLowerB2 = 858;
        @DrawableRes
        public static final int drawableLowerB3 = 910;
        @DrawableRes
        public static final int drawableLowerB4 = 962;
        @DrawableRes
        public static final int drawableLowerB5 = 1014;
        @DrawableRes
        public static final int drawableLowerB6 = 1066;
        @DrawableRes
        public static final int drawableLowerB7 = 1118;
        @DrawableRes
        public static final int drawableLowerB8 = 1170;
        @DrawableRes
        public static final int drawableLowerB9 = 1222;
        @DrawableRes
        public static final int drawableLowerC = 703;
        @DrawableRes
        public static final int drawableLowerC0 = 755;
        @DrawableRes
        public static final int drawableLowerC1 = 807;
        @DrawableRes
        public static final int drawableLowerC2 = 859;
        @DrawableRes
        public static final int drawableLowerC3 = 911;
        @DrawableRes
        public static final int drawableLowerC4 = 963;
        @DrawableRes
        public static final int drawableLowerC5 = 1015;
        @DrawableRes
        public static final int drawableLowerC6 = 1067;
        @DrawableRes
        public static final int drawableLowerC7 = 1119;
        @DrawableRes
        public static final int drawableLowerC8 = 1171;
        @DrawableRes
        public static final int drawableLowerC9 = 1223;
        @DrawableRes
        public static final int drawableLowerD = 704;
        @DrawableRes
        public static final int drawableLowerD0 = 756;
        @DrawableRes
        public static final int drawableLowerD1 = 808;
        @DrawableRes
        public static final int drawableLowerD2 = 860;
        @DrawableRes
        public static final int drawableLowerD3 = 912;
        @DrawableRes
        public static final int drawableLowerD4 = 964;
        @DrawableRes
        public static final int drawableLowerD5 = 1016;
        @DrawableRes
        public static final int drawableLowerD6 = 1068;
        @DrawableRes
        public static final int drawableLowerD7 = 1120;
        @DrawableRes
        public static final int drawableLowerD8 = 1172;
        @DrawableRes
        public static final int drawableLowerD9 = 1224;
        @DrawableRes
        public static final int drawableLowerE = 705;
        @DrawableRes
        public static final int drawableLowerE0 = 757;
        @DrawableRes
        public static final int drawableLowerE1 = 809;
        @DrawableRes
        public static final int drawableLowerE2 = 861;
        @DrawableRes
        public static final int drawableLowerE3 = 913;
        @DrawableRes
        public static final int drawableLowerE4 = 965;
        @DrawableRes
        public static final int drawableLowerE5 = 1017;
        @DrawableRes
        public static final int drawableLowerE6 = 1069;
        @DrawableRes
        public static final int drawableLowerE7 = 1121;
        @DrawableRes
        public static final int drawableLowerE8 = 1173;
        @DrawableRes
        public static final int drawableLowerE9 = 1225;
        @DrawableRes
        public static final int drawableLowerF = 706;
        @DrawableRes
        public static final int drawableLowerF0 = 758;
        @DrawableRes
        public static final int drawableLowerF1 = 810;
        @DrawableRes
        public static final int drawableLowerF2 = 862;
        @DrawableRes
        public static final int drawableLowerF3 = 914;
        @DrawableRes
        public static final int drawableLowerF4 = 966;
        @DrawableRes
        public static final int drawableLowerF5 = 1018;
        @DrawableRes
        public static final int drawableLowerF6 = 1070;
        @DrawableRes
        public static final int drawableLowerF7 = 1122;
        @DrawableRes
        public static final int drawableLowerF8 = 1174;
        /**
         * drawableLowerF9 = 1226 is the highest drawable (706 + 520). idLowerA takes 1227 next.
         */
        @DrawableRes
        public static final int drawableLowerF9 = 1226;
        /**
         * Runs from here (starting at 707) stop at ten members. drawableLowerG8 = 1175, and a
         * further step would land on 1227, already idLowerA.
         */
        @DrawableRes
        public static final int drawableLowerG = 707;
        @DrawableRes
        public static final int drawableLowerG0 = 759;
        @DrawableRes
        public static final int drawableLowerG1 = 811;
        @DrawableRes
        public static final int drawableLowerG2 = 863;
        @DrawableRes
        public static final int drawableLowerG3 = 915;
        @DrawableRes
        public static final int drawableLowerG4 = 967;
        @DrawableRes
        public static final int drawableLowerG5 = 1019;
        @DrawableRes
        public static final int drawableLowerG6 = 1071;
        @DrawableRes
        public static final int drawableLowerG7 = 1123;
        @DrawableRes
        public static final int drawableLowerG8 = 1175;
        @DrawableRes
        public static final int drawableLowerH = 708;
        @DrawableRes
        public static final int drawableLowerH0 = 760;
        @DrawableRes
        public static final int drawableLowerH1 = 812;
        @DrawableRes
        public static final int drawableLowerH2 = 864;
        @DrawableRes
        public static final int drawableLowerH3 = 916;
        @DrawableRes
        public static final int drawableLowerH4 = 968;
        @DrawableRes
        public static final int drawableLowerH5 = 1020;
        @DrawableRes
        public static final int drawableLowerH6 = 1072;
        @DrawableRes
        public static final int drawableLowerH7 = 1124;
        @DrawableRes
        public static final int drawableLowerH8 = 1176;
        @DrawableRes
        public static final int drawableLowerI = 709;
        @DrawableRes
        public static final int drawableLowerI0 = 761;
        @DrawableRes
        public static final int drawableLowerI1 = 813;
        @DrawableRes
        public static final int drawableLowerI2 = 865;
        @DrawableRes
        public static final int drawableLowerI3 = 917;
        @DrawableRes
        public static final int drawableLowerI4 = 969;
        @DrawableRes
        public static final int drawableLowerI5 = 1021;
        @DrawableRes
        public static final int drawableLowerI6 = 1073;
        @DrawableRes
        public static final int drawableLowerI7 = 1125;
        @DrawableRes
        public static final int drawableLowerI8 = 1177;
        @DrawableRes
        public static final int drawableLowerJ = 710;
        @DrawableRes
        public static final int drawableLowerJ0 = 762;
        @DrawableRes
        public static final int drawableLowerJ1 = 814;
        @DrawableRes
        public static final int drawableLowerJ2 = 866;
        @DrawableRes
        public static final int drawableLowerJ3 = 918;
        @DrawableRes
        public static final int drawableLowerJ4 = 970;
        @DrawableRes
        public static final int drawableLowerJ5 = 1022;
        @DrawableRes
        public static final int drawableLowerJ6 = 1074;
        @DrawableRes
        public static final int drawableLowerJ7 = 1126;
        @DrawableRes
        public static final int drawableLowerJ8 = 1178;
        @DrawableRes
        public static final int drawableLowerK = 711;
        @DrawableRes
        public static final int drawableLowerK0 = 763;
        @DrawableRes
        public static final int drawableLowerK1 = 815;
        @DrawableRes
        public static final int drawableLowerK2 = 867;
        @DrawableRes
        public static final int drawableLowerK3 = 919;
        @DrawableRes
        public static final int drawableLowerK4 = 971;
        @DrawableRes
        public static final int drawableLowerK5 = 1023;
        @DrawableRes
        public static final int drawableLowerK6 = 1075;
        @DrawableRes
        public static final int drawableLowerK7 = 1127;
        @DrawableRes
        public static final int drawableLowerK8 = 1179;
        @DrawableRes
        public static final int drawableLowerL = 712;
        @DrawableRes
        public static final int drawableLowerL0 = 764;
        @DrawableRes
        public static final int drawableLowerL1 = 816;
        @DrawableRes
        public static final int drawableLowerL2 = 868;
        @DrawableRes
        public static final int drawableLowerL3 = 920;
        @DrawableRes
        public static final int drawableLowerL4 = 972;
        @DrawableRes
        public static final int drawableLowerL5 = 1024;
        @DrawableRes
        public static final int drawableLowerL6 = 1076;
        @DrawableRes
        public static final int drawableLowerL7 = 1128;
        @DrawableRes
        public static final int drawableLowerL8 = 1180;
        @DrawableRes
        public static final int drawableLowerM = 713;
        @DrawableRes
        public static final int drawableLowerM0 = 765;
        @DrawableRes
        public static final int drawableLowerM1 = 817;
        @DrawableRes
        public static final int drawableLowerM2 = 869;
        @DrawableRes
        public static final int drawableLowerM3 = 921;
        @DrawableRes
        public static final int drawableLowerM4 = 973;
        @DrawableRes
        public static final int drawableLowerM5 = 1025;
        @DrawableRes
        public static final int drawableLowerM6 = 1077;
        @DrawableRes
        public static final int drawableLowerM7 = 1129;
        @DrawableRes
        public static final int drawableLowerM8 = 1181;
        @DrawableRes
        public static final int drawableLowerN = 714;
        @DrawableRes
        public static final int drawableLowerN0 = 766;
        @DrawableRes
        public static final int drawableLowerN1 = 818;
        @DrawableRes
        public static final int drawableLowerN2 = 870;
        @DrawableRes
        public static final int drawableLowerN3 = 922;
        @DrawableRes
        public static final int drawableLowerN4 = 974;
        @DrawableRes
        public static final int drawableLowerN5 = 1026;
        @DrawableRes
        public static final int drawableLowerN6 = 1078;
        @DrawableRes
        public static final int drawableLowerN7 = 1130;
        @DrawableRes
        public static final int drawableLowerN8 = 1182;
        @DrawableRes
        public static final int drawableLowerO = 715;
        @DrawableRes
        public static final int drawableLowerO0 = 767;
        @DrawableRes
        public static final int drawableLowerO1 = 819;
        @DrawableRes
        public static final int drawableLowerO2 = 871;
        @DrawableRes
        public static final int drawableLowerO3 = 923;
        @DrawableRes
        public static final int drawableLowerO4 = 975;
        @DrawableRes
        public static final int drawableLowerO5 = 1027;
        @DrawableRes
        public static final int drawableLowerO6 = 1079;
        @DrawableRes
        public static final int drawableLowerO7 = 1131;
        @DrawableRes
        public static final int drawableLowerO8 = 1183;
        @DrawableRes
        public static final int drawableLowerP = 716;
        @DrawableRes
        public static final int drawableLowerP0 = 768;
        @DrawableRes
        public static final int drawableLowerP1 = 820;
        @DrawableRes
        public static final int drawableLowerP2 = 872;
        @DrawableRes
        public static final int drawableLowerP3 = 924;
        @DrawableRes
        public static final int drawableLowerP4 = 976;
        @DrawableRes
        public static final int drawableLowerP5 = 1028;
        @DrawableRes
        public static final int drawableLowerP6 = 1080;
        @DrawableRes
        public static final int drawableLowerP7 = 1132;
        @DrawableRes
        public static final int drawableLowerP8 = 1184;
        /**
         * Run from 717 continues after drawableLowerQ3 = 925 as DRAWABLE_977 and ends at
         * DRAWABLE_1185 = 717 + 468.
         */
        @DrawableRes
        public static final int drawableLowerQ = 717;
        @DrawableRes
        public static final int drawableLowerQ0 = 769;
        @DrawableRes
        public static final int drawableLowerQ1 = 821;
        @DrawableRes
        public static final int drawableLowerQ2 = 873;
        @DrawableRes
        public static final int drawableLowerQ3 = 925;

                /**
                 * DRAWABLE_977 is 925 + 52, the sixth member of the 717 run. The deeper
                 * indentation of the annotation has no effect.
                 */
                @DrawableRes
        public static final int DRAWABLE_977 = 977;
                @DrawableRes
        public static final int DRAWABLE_1029 = 1029;
                @DrawableRes
        public static final int DRAWABLE_1081 = 1081;
                @DrawableRes
        public static final int DRAWABLE_1133 = 1133;
                @DrawableRes
        public static final int DRAWABLE_1185 = 1185;
                /**
                 * DRAWABLE_718 opens the run for 718, ending at DRAWABLE_1186.
                 */
                @DrawableRes
        public static final int DRAWABLE_718 = 718;
                @DrawableRes
        public static final int DRAWABLE_770 = 770;
                @DrawableRes
        public static final int DRAWABLE_822 = 822;
                @DrawableRes
        public static final int DRAWABLE_874 = 874;
                @DrawableRes
        public static final int DRAWABLE_926 = 926;
                @DrawableRes
        public static final int DRAWABLE_978 = 978;
                @DrawableRes
        public static final int DRAWABLE_1030 = 1030;
                @DrawableRes
        public static final int DRAWABLE_1082 = 1082;
                @DrawableRes
        public static final int DRAWABLE_1134 = 1134;
                @DrawableRes
        public static final int DRAWABLE_1186 = 1186;
                @DrawableRes
        public static final int DRAWABLE_719 = 719;
                @DrawableRes
        public static final int DRAWABLE_771 = 771;
                @DrawableRes
        public static final int DRAWABLE_823 = 823;
                @DrawableRes
        public static final int DRAWABLE_875 = 875;
                @DrawableRes
        public static final int DRAWABLE_927 = 927;
                @DrawableRes
        public static final int DRAWABLE_979 = 979;
                @DrawableRes
        public static final int DRAWABLE_1031 = 1031;
                @DrawableRes
        public static final int DRAWABLE_1083 = 1083;
                @DrawableRes
        public static final int DRAWABLE_1135 = 1135;
                @DrawableRes
        public static final int DRAWABLE_1187 = 1187;
                @DrawableRes
        public static final int DRAWABLE_720 = 720;
                @DrawableRes
        public static final int DRAWABLE_772 = 772;
                @DrawableRes
        public static final int DRAWABLE_824 = 824;
                @DrawableRes
        public static final int DRAWABLE_876 = 876;
                @DrawableRes
        public static final int DRAWABLE_928 = 928;
                @DrawableRes
        public static final int DRAWABLE_980 = 980;
                @DrawableRes
        public static final int DRAWABLE_1032 = 1032;
                @DrawableRes
        public static final int DRAWABLE_1084 = 1084;
                @DrawableRes
        public static final int DRAWABLE_1136 = 1136;
                @DrawableRes
        public static final int DRAWABLE_1188 = 1188;
                @DrawableRes
        public static final int DRAWABLE_721 = 721;
                @DrawableRes
        public static final int DRAWABLE_773 = 773;
                @DrawableRes
        public static final int DRAWABLE_825 = 825;
                @DrawableRes
        public static final int DRAWABLE_877 = 877;
                @DrawableRes
        public static final int DRAWABLE_929 = 929;
                @DrawableRes
        public static final int DRAWABLE_981 = 981;
                @DrawableRes
        public static final int DRAWABLE_1033 = 1033;
                @DrawableRes
        public static final int DRAWABLE_1085 = 1085;
                @DrawableRes
        public static final int DRAWABLE_1137 = 1137;
                @DrawableRes
        public static final int DRAWABLE_1189 = 1189;
                @DrawableRes
        public static final int DRAWABLE_722 = 722;
                @DrawableRes
        public static final int DRAWABLE_774 = 774;
                @DrawableRes
        public static final int DRAWABLE_826 = 826;
                @DrawableRes
        public static final int DRAWABLE_878 = 878;
                @DrawableRes
        public static final int DRAWABLE_930 = 930;
                @DrawableRes
        public static final int DRAWABLE_982 = 982;
                @DrawableRes
        public static final int DRAWABLE_1034 = 1034;
                @DrawableRes
        public static final int DRAWABLE_1086 = 1086;
                @DrawableRes
        public static final int DRAWABLE_1138 = 1138;
                @DrawableRes
        public static final int DRAWABLE_1190 = 1190;
                @DrawableRes
        public static final int DRAWABLE_723 = 723;
                @DrawableRes
        public static final int DRAWABLE_775 = 775;
                @DrawableRes
        public static final int DRAWABLE_827 = 827;
                @DrawableRes
        public static final int DRAWABLE_879 = 879;
                @DrawableRes
        public static final int DRAWABLE_931 = 931;
                @DrawableRes
        public static final int DRAWABLE_983 = 983;
                @DrawableRes
        public static final int DRAWABLE_1035 = 1035;
                @DrawableRes
        public static final int DRAWABLE_1087 = 1087;
                @DrawableRes
        public static final int DRAWABLE_1139 = 1139;
                @DrawableRes
        public static final int DRAWABLE_1191 = 1191;
                @DrawableRes
        public static final int DRAWABLE_724 = 724;
                @DrawableRes
        public static final int DRAWABLE_776 = 776;
                @DrawableRes
        public static final int DRAWABLE_828 = 828;
                @DrawableRes
        public static final int DRAWABLE_880 = 880;
                @DrawableRes
        public static final int DRAWABLE_932 = 932;
                @DrawableRes
        public static final int DRAWABLE_984 = 984;
                @DrawableRes
        public static final int DRAWABLE_1036 = 1036;
                @DrawableRes
        public static final int DRAWABLE_1088 = 1088;
                @DrawableRes
        public static final int DRAWABLE_1140 = 1140;
                @DrawableRes
        public static final int DRAWABLE_1192 = 1192;
                @DrawableRes
        public static final int DRAWABLE_725 = 725;
                @DrawableRes
        public static final int DRAWABLE_777 = 777;
                @DrawableRes
        public static final int DRAWABLE_829 = 829;
                @DrawableRes
        public static final int DRAWABLE_881 = 881;
                @DrawableRes
        public static final int DRAWABLE_933 = 933;
                @DrawableRes
        public static final int DRAWABLE_985 = 985;
                @DrawableRes
        public static final int DRAWABLE_1037 = 1037;
                @DrawableRes
        public static final int DRAWABLE_1089 = 1089;
                @DrawableRes
        public static final int DRAWABLE_1141 = 1141;
                @DrawableRes
        public static final int DRAWABLE_1193 = 1193;
                @DrawableRes
        public static final int DRAWABLE_726 = 726;
                @DrawableRes
        public static final int DRAWABLE_778 = 778;
                @DrawableRes
        public static final int DRAWABLE_830 = 830;
                @DrawableRes
        public static final int DRAWABLE_882 = 882;
                @DrawableRes
        public static final int DRAWABLE_934 = 934;
                @DrawableRes
        public static final int DRAWABLE_986 = 986;
                @DrawableRes
        public static final int DRAWABLE_1038 = 1038;
                @DrawableRes
        public static final int DRAWABLE_1090 = 1090;
                @DrawableRes
        public static final int DRAWABLE_1142 = 1142;
                /**
                 * DRAWABLE_1194 ends the run from 726 (726 + 9 × 52), the last declared drawable.
                 */
                @DrawableRes
        public static final int DRAWABLE_1194 = 1194;
    }

    public static final class Dimens {
                /**
                 * Run from 593: 593, 645, 697.
                 */
                @DimenRes
        public static final int DIMEN_593 = 593;
                @DimenRes
        public static final int DIMEN_645 = 645;
                @DimenRes
        public static final int DIMEN_697 = 697;
                @DimenRes
        public static final int DIMEN_594 = 594;
                @DimenRes
        public static final int DIMEN_646 = 646;
                @DimenRes
        public static final int DIMEN_698 = 698;
                @DimenRes
        public static final int DIMEN_595 = 595;
                @DimenRes
        public static final int DIMEN_647 = 647;
                @DimenRes
        public static final int DIMEN_699 = 699;
                @DimenRes
        public static final int DIMEN_596 = 596;
                @DimenRes
        public static final int DIMEN_648 = 648;
                /**
                 * DIMEN_700 = 596 + 2 × 52 is the highest dimension, directly below drawableLowerA
                 * = 701.
                 */
                @DimenRes
        public static final int DIMEN_700 = 700;
                /**
                 * Run from 597 has only 597 and 649; 597 + 104 = 701 is the lowest drawable value.
                 */
                @DimenRes
        public static final int DIMEN_597 = 597;
                @DimenRes
        public static final int DIMEN_649 = 649;
                @DimenRes
        public static final int DIMEN_598 = 598;
                @DimenRes
        public static final int DIMEN_650 = 650;
                @DimenRes
        public static final int DIMEN_599 = 599;
                @DimenRes
        public static final int DIMEN_651 = 651;
                @DimenRes
        public static final int DIMEN_600 = 600;
                @DimenRes
        public static final int DIMEN_652 = 652;
                @DimenRes
        public static final int DIMEN_601 = 601;
                @DimenRes
        public static final int DIMEN_653 = 653;
                @DimenRes
        public static final int DIMEN_602 = 602;
                @DimenRes
        public static final int DIMEN_654 = 654;
                @DimenRes
        public static final int DIMEN_603 = 603;
                @DimenRes
        public static final int DIMEN_655 = 655;
                @DimenRes
        public static final int DIMEN_604 = 604;
                @DimenRes
        public static final int DIMEN_656 = 656;
                @DimenRes
        public static final int DIMEN_605 = 605;
                @DimenRes
        public static final int DIMEN_657 = 657;
                @DimenRes
        public static final int DIMEN_606 = 606;
                @DimenRes
        public static final int DIMEN_658 = 658;
                @DimenRes
        public static final int DIMEN_607 = 607;
                @DimenRes
        public static final int DIMEN_659 = 659;
                @DimenRes
        public static final int DIMEN_608 = 608;
                @DimenRes
        public static final int DIMEN_660 = 660;
                @DimenRes
        public static final int DIMEN_609 = 609;
                @DimenRes
        public static final int DIMEN_661 = 661;
                @DimenRes
        public static final int DIMEN_610 = 610;
                @DimenRes
        public static final int DIMEN_662 = 662;
                @DimenRes
        public static final int DIMEN_611 = 611;
                @DimenRes
        public static final int DIMEN_663 = 663;
                @DimenRes
        public static final int DIMEN_612 = 612;
                @DimenRes
        public static final int DIMEN_664 = 664;
                @DimenRes
        public static final int DIMEN_613 = 613;
                @DimenRes
        public static final int DIMEN_665 = 665;
                @DimenRes
        public static final int DIMEN_614 = 614;
                @DimenRes
        public static final int DIMEN_666 = 666;
                @DimenRes
        public static final int DIMEN_615 = 615;
                @DimenRes
        public static final int DIMEN_667 = 667;
                @DimenRes
        public static final int DIMEN_616 = 616;
                @DimenRes
        public static final int DIMEN_668 = 668;
                @DimenRes
        public static final int DIMEN_617 = 617;
                @DimenRes
        public static final int DIMEN_669 = 669;
                /**
                 * Run from 618 ends at 670 for the same reason: 722 is DRAWABLE_722.
                 */
                @DimenRes
        public static final int DIMEN_618 = 618;
                @DimenRes
        public static final int DIMEN_670 = 670;
                /**
                 * DIMEN_567 is the lowest dimension, one above COLOR_566. Its run is 567, 619,
                 * 671.
                 */
                @DimenRes
        public static final int DIMEN_567 = 567;
                @DimenRes
        public static final int DIMEN_619 = 619;
                @DimenRes
        public static final int DIMEN_671 = 671;
                @DimenRes
        public static final int DIMEN_568 = 568;
                @DimenRes
        public static final int DIMEN_620 = 620;
                @DimenRes
        public static final int DIMEN_672 = 672;
                @DimenRes
        public static final int DIMEN_569 = 569;
                @DimenRes
        public static final int DIMEN_621 = 621;
                @DimenRes
        public static final int DIMEN_673 = 673;
                @DimenRes
        public static final int DIMEN_570 = 570;
                @DimenRes
        public static final int DIMEN_622 = 622;
                @DimenRes
        public static final int DIMEN_674 = 674;
                @DimenRes
        public static final int DIMEN_571 = 571;
                @DimenRes
        public static final int DIMEN_623 = 623;
                @DimenRes
        public static final int DIMEN_675 = 675;
                @DimenRes
        public static final int DIMEN_572 = 572;
                @DimenRes
        public static final int DIMEN_624 = 624;
                @DimenRes
        public static final int DIMEN_676 = 676;
                @DimenRes
        public static final int DIMEN_573 = 573;
                @DimenRes
        public static final int DIMEN_625 = 625;
                @DimenRes
        public static final int DIMEN_677 = 677;
                @DimenRes
        public static final int DIMEN_574 = 574;
                @DimenRes
        public static final int DIMEN_626 = 626;
                @DimenRes
        public static final int DIMEN_678 = 678;
                @DimenRes
        public static final int DIMEN_575 = 575;
                @DimenRes
        public static final int DIMEN_627 = 627;
                @DimenRes
        public static final int DIMEN_679 = 679;
                @DimenRes
        public static final int DIMEN_576 = 576;
                @DimenRes
        public static final int DIMEN_628 = 628;
                @DimenRes
        public static final int DIMEN_680 = 680;
                @DimenRes
        public static final int DIMEN_577 = 577;
                @DimenRes
        public static final int DIMEN_629 = 629;
                @DimenRes
        public static final int DIMEN_681 = 681;
                @DimenRes
        public static final int DIMEN_578 = 578;
                @DimenRes
        public static final int DIMEN_630 = 630;
                @DimenRes
        public static final int DIMEN_682 = 682;
                @DimenRes
        public static final int DIMEN_579 = 579;
                @DimenRes
        public static final int DIMEN_631 = 631;
                @DimenRes
        public static final int DIMEN_683 = 683;
                @DimenRes
        public static final int DIMEN_580 = 580;
                @DimenRes
        public static final int DIMEN_632 = 632;
                @DimenRes
        public static final int DIMEN_684 = 684;
                @DimenRes
        public static final int DIMEN_581 = 581;
                @DimenRes
        public static final int DIMEN_633 = 633;
                @DimenRes
        public static final int DIMEN_685 = 685;
                @DimenRes
        public static final int DIMEN_582 = 582;
                @DimenRes
        public static final int DIMEN_634 = 634;
                @DimenRes
        public static final int DIMEN_686 = 686;
                @DimenRes
        public static final int DIMEN_583 = 583;
                @DimenRes
        public static final int DIMEN_635 = 635;
                @DimenRes
        public static final int DIMEN_687 = 687;
                @DimenRes
        public static final int DIMEN_584 = 584;
                @DimenRes
        public static final int DIMEN_636 = 636;
                @DimenRes
        public static final int DIMEN_688 = 688;
                @DimenRes
        public static final int DIMEN_585 = 585;
                @DimenRes
        public static final int DIMEN_637 = 637;
                @DimenRes
        public static final int DIMEN_689 = 689;
                @DimenRes
        public static final int DIMEN_586 = 586;
                @DimenRes
        public static final int DIMEN_638 = 638;
                @DimenRes
        public static final int DIMEN_690 = 690;
                @DimenRes
        public static final int DIMEN_587 = 587;
                @DimenRes
        public static final int DIMEN_639 = 639;
                @DimenRes
        public static final int DIMEN_691 = 691;
                @DimenRes
        public static final int DIMEN_588 = 588;
                @DimenRes
        public static final int DIMEN_640 = 640;
                @DimenRes
        public static final int DIMEN_692 = 692;
                @DimenRes
        public static final int DIMEN_589 = 589;
                @DimenRes
        public static final int DIMEN_641 = 641;
                @DimenRes
        public static final int DIMEN_693 = 693;
                @DimenRes
        public static final int DIMEN_590 = 590;
                @DimenRes
        public static final int DIMEN_642 = 642;
                @DimenRes
        public static final int DIMEN_694 = 694;
                @DimenRes
        public static final int DIMEN_591 = 591;
                @DimenRes
        public static final int DIMEN_643 = 643;
                @DimenRes
        public static final int DIMEN_695 = 695;
                /**
                 * Run from 592 is 592, 644, 696, the last three-member run declared.
                 */
                @DimenRes
        public static final int DIMEN_592 = 592;
                @DimenRes
        public static final int DIMEN_644 = 644;
                @DimenRes
        public static final int DIMEN_696 = 696;
    }

    public static final class Colors {
                /**
                 * Run from 419: 419, 471, 523. A fourth member, 575, is DIMEN_575.
                 */
                @ColorRes
        public static final int COLOR_419 = 419;
                @ColorRes
        public static final int COLOR_471 = 471;
                @ColorRes
        public static final int COLOR_523 = 523;
                @ColorRes
        public static final int COLOR_420 = 420;
                @ColorRes
        public static final int COLOR_472 = 472;
                @ColorRes
        public static final int COLOR_524 = 524;
                @ColorRes
        public static final int COLOR_421 = 421;
                @ColorRes
        public static final int COLOR_473 = 473;
                @ColorRes
        public static final int COLOR_525 = 525;
                @ColorRes
        public static final int COLOR_422 = 422;
                @ColorRes
        public static final int COLOR_474 = 474;
                @ColorRes
        public static final int COLOR_526 = 526;
                @ColorRes
        public static final int COLOR_423 = 423;
                @ColorRes
        public static final int COLOR_475 = 475;
                @ColorRes
        public static final int COLOR_527 = 527;
                @ColorRes
        public static final int COLOR_424 = 424;
                @ColorRes
        public static final int COLOR_476 = 476;
                @ColorRes
        public static final int COLOR_528 = 528;
                @ColorRes
        public static final int COLOR_425 = 425;
                @ColorRes
        public static final int COLOR_477 = 477;
                @ColorRes
        public static final int COLOR_529 = 529;
                @ColorRes
        public static final int COLOR_426 = 426;
                @ColorRes
        public static final int COLOR_478 = 478;
                @ColorRes
        public static final int COLOR_530 = 530;
                @ColorRes
        public static final int COLOR_427 = 427;
                @ColorRes
        public static final int COLOR_479 = 479;
                @ColorRes
        public static final int COLOR_531 = 531;
                @ColorRes
        public static final int COLOR_428 = 428;
                @ColorRes
        public static final int COLOR_480 = 480;
                @ColorRes
        public static final int COLOR_532 = 532;
                @ColorRes
        public static final int COLOR_429 = 429;
                @ColorRes
        public static final int COLOR_481 = 481;
                @ColorRes
        public static final int COLOR_533 = 533;
                @ColorRes
        public static final int COLOR_430 = 430;
                @ColorRes
        public static final int COLOR_482 = 482;
                @ColorRes
        public static final int COLOR_534 = 534;
                @ColorRes
        public static final int COLOR_431 = 431;
                @ColorRes
        public static final int COLOR_483 = 483;
                @ColorRes
        public static final int COLOR_535 = 535;
                @ColorRes
        public static final int COLOR_432 = 432;
                @ColorRes
        public static final int COLOR_484 = 484;
                @ColorRes
        public static final int COLOR_536 = 536;
                @ColorRes
        public static final int COLOR_433 = 433;
                @ColorRes
        public static final int COLOR_485 = 485;
                @ColorRes
        public static final int COLOR_537 = 537;
                @ColorRes
        public static final int COLOR_434 = 434;
                @ColorRes
        public static final int COLOR_486 = 486;
                @ColorRes
        public static final int COLOR_538 = 538;
                @ColorRes
        public static final int COLOR_435 = 435;
                @ColorRes
        public static final int COLOR_487 = 487;
                @ColorRes
        public static final int COLOR_539 = 539;
                @ColorRes
        public static final int COLOR_436 = 436;
                @ColorRes
        public static final int COLOR_488 = 488;
                @ColorRes
        public static final int COLOR_540 = 540;
                @ColorRes
        public static final int COLOR_437 = 437;
                @ColorRes
        public static final int COLOR_489 = 489;
                @ColorRes
        public static final int COLOR_541 = 541;
                @ColorRes
        public static final int COLOR_438 = 438;
                @ColorRes
        public static final int COLOR_490 = 490;
                @ColorRes
        public static final int COLOR_542 = 542;
                @ColorRes
        public static final int COLOR_439 = 439;
                @ColorRes
        public static final int COLOR_491 = 491;
                @ColorRes
        public static final int COLOR_543 = 543;
                @ColorRes
        public static final int COLOR_440 = 440;
                @ColorRes
        public static final int COLOR_492 = 492;
                @ColorRes
        public static final int COLOR_544 = 544;
                @ColorRes
        public static final int COLOR_441 = 441;
                @ColorRes
        public static final int COLOR_493 = 493;
                @ColorRes
        public static final int COLOR_545 = 545;
                @ColorRes
        public static final int COLOR_442 = 442;
                @ColorRes
        public static final int COLOR_494 = 494;
                @ColorRes
        public static final int COLOR_546 = 546;
                @ColorRes
        public static final int COLOR_443 = 443;
                @ColorRes
        public static final int COLOR_495 = 495;
                @ColorRes
        public static final int COLOR_547 = 547;
                /**
                 * Run from 444 ends at 548, and 444 is the highest starting value.
                 */
                @ColorRes
        public static final int COLOR_444 = 444;
                @ColorRes
        public static final int COLOR_496 = 496;
                @ColorRes
        public static final int COLOR_548 = 548;
                /**
                 * COLOR_393 is the lowest color, directly above boolLowerB = 392. Its run has four
                 * members: 393, 445, 497, 549 = 393 + 3 × 52.
                 */
                @ColorRes
        public static final int COLOR_393 = 393;
                @ColorRes
        public static final int COLOR_445 = 445;
                @ColorRes
        public static final int COLOR_497 = 497;
                @ColorRes
        public static final int COLOR_549 = 549;
                @ColorRes
        public static final int COLOR_394 = 394;
                @ColorRes
        public static final int COLOR_446 = 446;
                @ColorRes
        public static final int COLOR_498 = 498;
                @ColorRes
        public static final int COLOR_550 = 550;
                @ColorRes
        public static final int COLOR_395 = 395;
                @ColorRes
        public static final int COLOR_447 = 447;
                @ColorRes
        public static final int COLOR_499 = 499;
                @ColorRes
        public static final int COLOR_551 = 551;
                @ColorRes
        public static final int COLOR_396 = 396;
                @ColorRes
        public static final int COLOR_448 = 448;
                @ColorRes
        public static final int COLOR_500 = 500;
                @ColorRes
        public static final int COLOR_552 = 552;
                @ColorRes
        public static final int COLOR_397 = 397;
                @ColorRes
        public static final int COLOR_449 = 449;
                @ColorRes
        public static final int COLOR_501 = 501;
                @ColorRes
        public static final int COLOR_553 = 553;
                @ColorRes
        public static final int COLOR_398 = 398;
                @ColorRes
        public static final int COLOR_450 = 450;
                @ColorRes
        public static final int COLOR_502 = 502;
                @ColorRes
        public static final int COLOR_554 = 554;
                @ColorRes
        public static final int COLOR_399 = 399;
                @ColorRes
        public static final int COLOR_451 = 451;
                @ColorRes
        public static final int COLOR_503 = 503;
                @ColorRes
        public static final int COLOR_555 = 555;
                @ColorRes
        public static final int COLOR_400 = 400;
                @ColorRes
        public static final int COLOR_452 = 452;
                @ColorRes
        public static final int COLOR_504 = 504;
                @ColorRes
        public static final int COLOR_556 = 556;
                @ColorRes
        public static final int COLOR_401 = 401;
                @ColorRes
        public static final int COLOR_453 = 453;
                @ColorRes
        public static final int COLOR_505 = 505;
                @ColorRes
        public static final int COLOR_557 = 557;
                @ColorRes
        public static final int COLOR_402 = 402;
                @ColorRes
        public static final int COLOR_454 = 454;
                @ColorRes
        public static final int COLOR_506 = 506;
                @ColorRes
        public static final int COLOR_558 = 558;
                @ColorRes
        public static final int COLOR_403 = 403;
                @ColorRes
        public static final int COLOR_455 = 455;
                @ColorRes
        public static final int COLOR_507 = 507;
                @ColorRes
        public static final int COLOR_559 = 559;
                @ColorRes
        public static final int COLOR_404 = 404;
                @ColorRes
        public static final int COLOR_456 = 456;
                @ColorRes
        public static final int COLOR_508 = 508;
                @ColorRes
        public static final int COLOR_560 = 560;
                @ColorRes
        public static final int COLOR_405 = 405;
                @ColorRes
        public static final int COLOR_457 = 457;
                @ColorRes
        public static final int COLOR_509 = 509;
                @ColorRes
        public static final int COLOR_561 = 561;
                @ColorRes
        public static final int COLOR_406 = 406;
                @ColorRes
        public static final int COLOR_458 = 458;
                @ColorRes
        public static final int COLOR_510 = 510;
                @ColorRes
        public static final int COLOR_562 = 562;
                @ColorRes
        public static final int COLOR_407 = 407;
                @ColorRes
        public static final int COLOR_459 = 459;
                @ColorRes
        public static final int COLOR_511 = 511;
                @ColorRes
        public static final int COLOR_563 = 563;
                @ColorRes
        public static final int COLOR_408 = 408;
                @ColorRes
        public static final int COLOR_460 = 460;
                @ColorRes
        public static final int COLOR_512 = 512;
                @ColorRes
        public static final int COLOR_564 = 564;
                @ColorRes
        public static final int COLOR_409 = 409;
                @ColorRes
        public static final int COLOR_461 = 461;
                @ColorRes
        public static final int COLOR_513 = 513;
                @ColorRes
        public static final int COLOR_565 = 565;
                /**
                 * Run from 410: 410, 462, 514, 566, the last starting value that fits four
                 * members.
                 */
                @ColorRes
        public static final int COLOR_410 = 410;
                @ColorRes
        public static final int COLOR_462 = 462;
                @ColorRes
        public static final int COLOR_514 = 514;
                /**
                 * COLOR_566 = 410 + 156 is the highest color. DIMEN_567 follows it.
                 */
                @ColorRes
        public static final int COLOR_566 = 566;
                /**
                 * Run from 411 holds three members, because 411 + 156 = 567 is already DIMEN_567.
                 */
                @ColorRes
        public static final int COLOR_411 = 411;
                @ColorRes
        public static final int COLOR_463 = 463;
                @ColorRes
        public static final int COLOR_515 = 515;
                @ColorRes
        public static final int COLOR_412 = 412;
                @ColorRes
        public static final int COLOR_464 = 464;
                @ColorRes
        public static final int COLOR_516 = 516;
                @ColorRes
        public static final int COLOR_413 = 413;
                @ColorRes
        public static final int COLOR_465 = 465;
                @ColorRes
        public static final int COLOR_517 = 517;
                @ColorRes
        public static final int COLOR_414 = 414;
                @ColorRes
        public static final int COLOR_466 = 466;
                @ColorRes
        public static final int COLOR_518 = 518;
                @ColorRes
        public static final int COLOR_415 = 415;
                @ColorRes
        public static final int COLOR_467 = 467;
                @ColorRes
        public static final int COLOR_519 = 519;
                @ColorRes
        public static final int COLOR_416 = 416;
                @ColorRes
        public static final int COLOR_468 = 468;
                @ColorRes
        public static final int COLOR_520 = 520;
                @ColorRes
        public static final int COLOR_417 = 417;
                @ColorRes
        public static final int COLOR_469 = 469;
                @ColorRes
        public static final int COLOR_521 = 521;
                /**
                 * Run from 418: 418, 470, 522, the last declared color run.
                 */
                @ColorRes
        public static final int COLOR_418 = 418;
                @ColorRes
        public static final int COLOR_470 = 470;
                @ColorRes
        public static final int COLOR_522 = 522;
    }


    /**
     * Contains identifier constants for boolean resources.
     */
    public static final class BoolIds {
        @BoolRes
        public static final int boolLowerA = 391;
        @BoolRes
        public static final int boolLowerB = 392;
    }

    /**
     * Contains identifier constants for all "attr" resources.
     */
    public static final class AttrIds {
        @AttrRes
        public static final int attrUpperA = 62;
        @AttrRes
        public static final int attrUpperA0 = 114;
        @AttrRes
        public static final int attrUpperA1 = 166;
        @AttrRes
        public static final int attrUpperA2 = 218;
        @AttrRes
        public static final int attrUpperA3 = 270;
        @AttrRes
        public static final int attrUpperA4 = 322;
        @AttrRes
        public static final int attrUpperA5 = 374;
        @AttrRes
        public static final int attrUpperB = 63;
        @AttrRes
        public static final int attrUpperB0 = 115;
        @AttrRes
        public static final int attrUpperB1 = 167;
        @AttrRes
        public static final int attrUpperB2 = 219;
        @AttrRes
        public static final int attrUpperB3 = 271;
        @AttrRes
        public static final int attrUpperB4 = 323;
        @AttrRes
        public static final int attrUpperB5 = 375;
        /**
         * Run from 64 ends at attrUpperC5 = 64 + 312 = 376.
         */
        @AttrRes
        public static final int attrUpperC = 64;
        @AttrRes
        public static final int attrUpperC0 = 116;
        @AttrRes
        public static final int attrUpperC1 = 168;
        @AttrRes
        public static final int attrUpperC2 = 220;
        @AttrRes
        public static final int attrUpperC3 = 272;
        @AttrRes
        public static final int attrUpperC4 = 324;
        @AttrRes
        public static final int attrUpperC5 = 376;
        @AttrRes
        public static final int attrUpperD = 65;
        @AttrRes
        public static final int attrUpperD0 = 117;
        @AttrRes
        public static final int attrUpperD1 = 169;
        @AttrRes
        public static final int attrUpperD2 = 221;
        @AttrRes
        public static final int attrUpperD3 = 273;
        @AttrRes
        public static final int attrUpperD4 = 325;
        @AttrRes
        public static final int attrUpperD5 = 377;
        @AttrRes
        public static final int attrUpperE = 66;
        @AttrRes
        public static final int attrUpperE0 = 118;
        @AttrRes
        public static final int attrUpperE1 = 170;
        @AttrRes
        public static final int attrUpperE2 = 222;
        @AttrRes
        public static final int attrUpperE3 = 274;
        @AttrRes
        public static final int attrUpperE4 = 326;
        @AttrRes
        public static final int attrUpperE5 = 378;
        @AttrRes
        public static final int attrUpperF = 67;
        @AttrRes
        public static final int attrUpperF0 = 119;
        @AttrRes
        public static final int attrUpperF1 = 171;
        @AttrRes
        public static final int attrUpperF2 = 223;
        @AttrRes
        public static final int attrUpperF3 = 275;
        @AttrRes
        public static final int attrUpperF4 = 327;
        @AttrRes
        public static final int attrUpperF5 = 379;
        @AttrRes
        public static final int attrUpperG = 68;
        @AttrRes
        public static final int attrUpperG0 = 120;
        @AttrRes
        public static final int attrUpperG1 = 172;
        @AttrRes
        public static final int attrUpperG2 = 224;
        @AttrRes
        public static final int attrUpperG3 = 276;
        @AttrRes
        public static final int attrUpperG4 = 328;
        @AttrRes
        public static final int attrUpperG5 = 380;
        @AttrRes
        public static final int attrUpperH = 69;
        @AttrRes
        public static final int attrUpperH0 = 121;
        @AttrRes
        public static final int attrUpperH1 = 173;
        @AttrRes
        public static final int attrUpperH2 = 225;
        @AttrRes
        public static final int attrUpperH3 = 277;
        @AttrRes
        public static final int attrUpperH4 = 329;
        @AttrRes
        public static final int attrUpperH5 = 381;
        /**
         * Run from 70 ends at attrUpperI5 = 382.
         */
        @AttrRes
        public static final int attrUpperI = 70;
        @AttrRes
        public static final int attrUpperI0 = 122;
        @AttrRes
        public static final int attrUpperI1 = 174;
        @AttrRes
        public static final int attrUpperI2 = 226;
        @AttrRes
        public static final int attrUpperI3 = 278;
        @AttrRes
        public static final int attrUpperI4 = 330;
        @AttrRes
        public static final int attrUpperI5 = 382;
        @AttrRes
        public static final int attrUpperJ = 71;
        @AttrRes
        public static final int attrUpperJ0 = 123;
        @AttrRes
        public static final int attrUpperJ1 = 175;
        @AttrRes
        public static final int attrUpperJ2 = 227;
        @AttrRes
        public static final int attrUpperJ3 = 279;
        @AttrRes
        public static final int attrUpperJ4 = 331;
        @AttrRes
        public static final int attrUpperJ5 = 383;
        @AttrRes
        public static final int attrUpperK = 72;
        @AttrRes
        public static final int attrUpperK0 = 124;
        @AttrRes
        public static final int attrUpperK1 = 176;
        @AttrRes
        public static final int attrUpperK2 = 228;
        @AttrRes
        public static final int attrUpperK3 = 280;
        @AttrRes
        public static final int attrUpperK4 = 332;
        @AttrRes
        public static final int attrUpperK5 = 384;
        @AttrRes
        public static final int attrUpperL = 73;
        @AttrRes
        public static final int attrUpperL0 = 125;
        @AttrRes
        public static final int attrUpperL1 = 177;
        @AttrRes
        public static final int attrUpperL2 = 229;
        @AttrRes
        public static final int attrUpperL3 = 281;
        @AttrRes
        public static final int attrUpperL4 = 333;
        @AttrRes
        public static final int attrUpperL5 = 385;
        @AttrRes
        public static final int attrUpperM = 74;
        @AttrRes
        public static final int attrUpperM0 = 126;
        @AttrRes
        public static final int attrUpperM1 = 178;
        @AttrRes
        public static final int attrUpperM2 = 230;
        @AttrRes
        public static final int attrUpperM3 = 282;
        @AttrRes
        public static final int attrUpperM4 = 334;
        @AttrRes
        public static final int attrUpperM5 = 386;
        @AttrRes
        public static final int attrUpperN = 75;
        @AttrRes
        public static final int attrUpperN0 = 127;
        @AttrRes
        public static final int attrUpperN1 = 179;
        @AttrRes
        public static final int attrUpperN2 = 231;
        @AttrRes
        public static final int attrUpperN3 = 283;
        @AttrRes
        public static final int attrUpperN4 = 335;
        @AttrRes
        public static final int attrUpperN5 = 387;
        @AttrRes
        public static final int attrUpperO = 76;
        @AttrRes
        public static final int attrUpperO0 = 128;
        @AttrRes
        public static final int attrUpperO1 = 180;
        @AttrRes
        public static final int attrUpperO2 = 232;
        @AttrRes
        public static final int attrUpperO3 = 284;
        @AttrRes
        public static final int attrUpperO4 = 336;
        @AttrRes
        public static final int attrUpperO5 = 388;
        @AttrRes
        public static final int attrUpperP = 77;
        @AttrRes
        public static final int attrUpperP0 = 129;
        @AttrRes
        public static final int attrUpperP1 = 181;
        @AttrRes
        public static final int attrUpperP2 = 233;
        @AttrRes
        public static final int attrUpperP3 = 285;
        @AttrRes
        public static final int attrUpperP4 = 337;
        @AttrRes
        public static final int attrUpperP5 = 389;
        /**
         * attrUpperQ = 78 is the last seven-member run: attrUpperQ5 = 78 + 312 = 390, the highest
         * attribute value.
         */
        @AttrRes
        public static final int attrUpperQ = 78;
        @AttrRes
        public static final int attrUpperQ0 = 130;
        @AttrRes
        public static final int attrUpperQ1 = 182;
        @AttrRes
        public static final int attrUpperQ2 = 234;
        @AttrRes
        public static final int attrUpperQ3 = 286;
        @AttrRes
        public static final int attrUpperQ4 = 338;
        @AttrRes
        public static final int attrUpperQ5 = 390;
        /**
         * The run from 79 is declared starting at attrUpperR0 = 131. It has six members, ending at
         * attrUpperR4 = 79 + 5 × 52 = 339, because 391 is boolLowerA.
         */
        @AttrRes
        public static final int attrUpperR0 = 131;
        @AttrRes
        public static final int attrUpperR1 = 183;
        @AttrRes
        public static final int attrUpperR2 = 235;
        @AttrRes
        public static final int attrUpperR3 = 287;
        @AttrRes
        public static final int attrUpperR4 = 339;
        /**
         * attrUpperR is declared after attrUpperR4 even though its 79 is the run's lowest value.
         * Field order has no effect on static final literals.
         */
        @AttrRes
        public static final int attrUpperR = 79;
        @AttrRes
        public static final int attrUpperS = 80;
        @AttrRes
        public static final int attrUpperS0 = 132;
        @AttrRes
        public static final int attrUpperS1 = 184;
        @AttrRes
        public static final int attrUpperS2 = 236;
        @AttrRes
        public static final int attrUpperS3 = 288;
        @AttrRes
        public static final int attrUpperS4 = 340;
        @AttrRes
        public static final int attrUpperT = 81;
        @AttrRes
        public static final int attrUpperT0 = 133;
        @AttrRes
        public static final int attrUpperT1 = 185;
        @AttrRes
        public static final int attrUpperT2 = 237;
        @AttrRes
        public static final int attrUpperT3 = 289;
        @AttrRes
        public static final int attrUpperT4 = 341;
        @AttrRes
        public static final int attrUpperU = 82;
        @AttrRes
        public static final int attrUpperU0 = 134;
        @AttrRes
        public static final int attrUpperU1 = 186;
        @AttrRes
        public static final int attrUpperU2 = 238;
        @AttrRes
        public static final int attrUpperU3 = 290;
        @AttrRes
        public static final int attrUpperU4 = 342;
        @AttrRes
        public static final int attrUpperV = 83;
        @AttrRes
        public static final int attrUpperV0 = 135;
        @AttrRes
        public static final int attrUpperV1 = 187;
        @AttrRes
        public static final int attrUpperV2 = 239;
        @AttrRes
        public static final int attrUpperV3 = 291;
        @AttrRes
        public static final int attrUpperV4 = 343;
        @AttrRes
        public static final int attrUpperW = 84;
        @AttrRes
        public static final int attrUpperW0 = 136;
        @AttrRes
        public static final int attrUpperW1 = 188;
        @AttrRes
        public static final int attrUpperW2 = 240;
        @AttrRes
        public static final int attrUpperW3 = 292;
        @AttrRes
        public static final int attrUpperW4 = 344;
        @AttrRes
        public static final int attrUpperX = 85;
        @AttrRes
        public static final int attrUpperX0 = 137;
        @AttrRes
        public static final int attrUpperX1 = 189;
        @AttrRes
        public static final int attrUpperX2 = 241;
        @AttrRes
        public static final int attrUpperX3 = 293;
        @AttrRes
        public static final int attrUpperX4 = 345;
        @AttrRes
        public static final int attrUpperY = 86;
        @AttrRes
        public static final int attrUpperY0 = 138;
        @AttrRes
        public static final int attrUpperY1 = 190;
        @AttrRes
        public static final int attrUpperY2 = 242;
        @AttrRes
        public static final int attrUpperY3 = 294;
        @AttrRes
        public static final int attrUpperY4 = 346;
        /**
         * attrUpperZ = 87 is the highest starting value, and its run ends at attrUpperZ4 = 347.
         */
        @AttrRes
        public static final int attrUpperZ = 87;
        @AttrRes
        public static final int attrUpperZ0 = 139;
        @AttrRes
        public static final int attrUpperZ1 = 191;
        @AttrRes
        public static final int attrUpperZ2 = 243;
        @AttrRes
        public static final int attrUpperZ3 = 295;
        @AttrRes
        public static final int attrUpperZ4 = 347;
        /**
         * attrLowerA = 36 is the lowest attribute, directly above animUpperI = 35. Its run holds
         * seven members through attrLowerA5 = 36 + 6 × 52 = 348.
         */
        @AttrRes
        public static final int attrLowerA = 36;
        @AttrRes
        public static final int attrLowerA0 = 88;
        @AttrRes
        public static final int attrLowerA1 = 140;
        @AttrRes
        public static final int attrLowerA2 = 192;
        @AttrRes
        public static final int attrLowerA3 = 244;
        @AttrRes
        public static final int attrLowerA4 = 296;
        @AttrRes
        public static final int attrLowerA5 = 348;
        @AttrRes
        public static final int attrLowerB = 37;
        @AttrRes
        public static final int attrLowerB0 = 89;
        @AttrRes
        public static final int attrLowerB1 = 141;
        @AttrRes
        public static final int attrLowerB2 = 193;
        @AttrRes
        public static final int attrLowerB3 = 245;
        @AttrRes
        public static final int attrLowerB4 = 297;
        @AttrRes
        public static final int attrLowerB5 = 349;
        @AttrRes
        public static final int attrLowerC = 38;
        @AttrRes
        public static final int attrLowerC0 = 90;
        @AttrRes
        public static final int attrLowerC1 = 142;
        @AttrRes
        public static final int attrLowerC2 = 194;
        @AttrRes
        public static final int attrLowerC3 = 246;
        @AttrRes
        public static final int attrLowerC4 = 298;
        @AttrRes
        public static final int attrLowerC5 = 350;
        @AttrRes
        public static final int attrLowerD = 39;
        @AttrRes
        public static final int attrLowerD0 = 91;
        @AttrRes
        public static final int attrLowerD1 = 143;
        @AttrRes
        public static final int attrLowerD2 = 195;
        @AttrRes
        public static final int attrLowerD3 = 247;
        @AttrRes
        public static final int attrLowerD4 = 299;
        @AttrRes
        public static final int attrLowerD5 = 351;
        @AttrRes
        public static final int attrLowerE = 40;
        @AttrRes
        public static final int attrLowerE0 = 92;
        @AttrRes
        public static final int attrLowerE1 = 144;
        @AttrRes
        public static final int attrLowerE2 = 196;
        @AttrRes
        public static final int attrLowerE3 = 248;
        @AttrRes
        public static final int attrLowerE4 = 300;
        @AttrRes
        public static final int attrLowerE5 = 352;
        @AttrRes
        public static final int attrLowerF = 41;
        @AttrRes
        public static final int attrLowerF0 = 93;
        @AttrRes
        public static final int attrLowerF1 = 145;
        @AttrRes
        public static final int attrLowerF2 = 197;
        @AttrRes
        public static final int attrLowerF3 = 249;
        @AttrRes
        public static final int attrLowerF4 = 301;
        @AttrRes
        public static final int attrLowerF5 = 353;
        @AttrRes
        public static final int attrLowerG = 42;
        @AttrRes
        public static final int attrLowerG0 = 94;
        @AttrRes
        public static final int attrLowerG1 = 146;
        @AttrRes
        public static final int attrLowerG2 = 198;
        @AttrRes
        public static final int attrLowerG3 = 250;
        @AttrRes
        public static final int attrLowerG4 = 302;
        @AttrRes
        public static final int attrLowerG5 = 354;
        @AttrRes
        public static final int attrLowerH = 43;
        @AttrRes
        public static final int attrLowerH0 = 95;
        @AttrRes
        public static final int attrLowerH1 = 147;
        @AttrRes
        public static final int attrLowerH2 = 199;
        @AttrRes
        public static final int attrLowerH3 = 251;
        @AttrRes
        public static final int attrLowerH4 = 303;
        @AttrRes
        public static final int attrLowerH5 = 355;
        @AttrRes
        public static final int attrLowerI = 44;
        @AttrRes
        public static final int attrLowerI0 = 96;
        @AttrRes
        public static final int attrLowerI1 = 148;
        @AttrRes
        public static final int attrLowerI2 = 200;
        @AttrRes
        public static final int attrLowerI3 = 252;
        @AttrRes
        public static final int attrLowerI4 = 304;
        @AttrRes
        public static final int attrLowerI5 = 356;
        @AttrRes
        public static final int attrLowerJ = 45;
        @AttrRes
        public static final int attrLowerJ0 = 97;
        @AttrRes
        public static final int attrLowerJ1 = 149;
        @AttrRes
        public static final int attrLowerJ2 = 201;
        @AttrRes
        public static final int attrLowerJ3 = 253;
        @AttrRes
        public static final int attrLowerJ4 = 305;
        @AttrRes
        public static final int attrLowerJ5 = 357;
        @AttrRes
        public static final int attrLowerK = 46;
        @AttrRes
        public static final int attrLowerK0 = 98;
        @AttrRes
        public static final int attrLowerK1 = 150;
        @AttrRes
        public static final int attrLowerK2 = 202;
        @AttrRes
        public static final int attrLowerK3 = 254;
        @AttrRes
        public static final int attrLowerK4 = 306;
        @AttrRes
        public static final int attrLowerK5 = 358;
        @AttrRes
        public static final int attrLowerL = 47;
        @AttrRes
        public static final int attrLowerL0 = 99;
        @AttrRes
        public static final int attrLowerL1 = 151;
        @AttrRes
        public static final int attrLowerL2 = 203;
        @AttrRes
        public static final int attrLowerL3 = 255;
        @AttrRes
        public static final int attrLowerL4 = 307;
        @AttrRes
        public static final int attrLowerL5 = 359;
        /**
         * Run from 48 ends at attrLowerM5 = 360.
         */
        @AttrRes
        public static final int attrLowerM = 48;
        @AttrRes
        public static final int attrLowerM0 = 100;
        @AttrRes
        public static final int attrLowerM1 = 152;
        @AttrRes
        public static final int attrLowerM2 = 204;
        @AttrRes
        public static final int attrLowerM3 = 256;
        @AttrRes
        public static final int attrLowerM4 = 308;
        @AttrRes
        public static final int attrLowerM5 = 360;
        @AttrRes
        public static final int attrLowerN = 49;
        @AttrRes
        public static final int attrLowerN0 = 101;
        @AttrRes
        public static final int attrLowerN1 = 153;
        @AttrRes
        public static final int attrLowerN2 = 205;
        @AttrRes
        public static final int attrLowerN3 = 257;
        @AttrRes
        public static final int attrLowerN4 = 309;
        @AttrRes
        public static final int attrLowerN5 = 361;
        @AttrRes
        public static final int attrLowerO = 50;
        @AttrRes
        public static final int attrLowerO0 = 102;
        @AttrRes
        public static final int attrLowerO1 = 154;
        @AttrRes
        public static final int attrLowerO2 = 206;
        @AttrRes
        public static final int attrLowerO3 = 258;
        @AttrRes
        public static final int attrLowerO4 = 310;
        @AttrRes
        public static final int attrLowerO5 = 362;
        @AttrRes
        public static final int attrLowerP = 51;
        @AttrRes
        public static final int attrLowerP0 = 103;
        @AttrRes
        public static final int attrLowerP1 = 155;
        @AttrRes
        public static final int attrLowerP2 = 207;
        @AttrRes
        public static final int attrLowerP3 = 259;
        @AttrRes
        public static final int attrLowerP4 = 311;
        @AttrRes
        public static final int attrLowerP5 = 363;
        @AttrRes
        public static final int attrLowerQ = 52;
        @AttrRes
        public static final int attrLowerQ0 = 104;
        @AttrRes
        public static final int attrLowerQ1 = 156;
        @AttrRes
        public static final int attrLowerQ2 = 208;
        @AttrRes
        public static final int attrLowerQ3 = 260;
        @AttrRes
        public static final int attrLowerQ4 = 312;
        @AttrRes
        public static final int attrLowerQ5 = 364;
        @AttrRes
        public static final int attrLowerR = 53;
        @AttrRes
        public static final int attrLowerR0 = 105;
        @AttrRes
        public static final int attrLowerR1 = 157;
        @AttrRes
        public static final int attrLowerR2 = 209;
        @AttrRes
        public static final int attrLowerR3 = 261;
        @AttrRes
        public static final int attrLowerR4 = 313;
        @AttrRes
        public static final int attrLowerR5 = 365;
        @AttrRes
        public static final int attrLowerS = 54;
        @AttrRes
        public static final int attrLowerS0 = 106;
        @AttrRes
        public static final int attrLowerS1 = 158;
        @AttrRes
        public static final int attrLowerS2 = 210;
        @AttrRes
        public static final int attrLowerS3 = 262;
        @AttrRes
        public static final int attrLowerS4 = 314;
        @AttrRes
        public static final int attrLowerS5 = 366;
        @AttrRes
        public static final int attrLowerT = 55;
        @AttrRes
        public static final int attrLowerT0 = 107;
        @AttrRes
        public static final int attrLowerT1 = 159;
        @AttrRes
        public static final int attrLowerT2 = 211;
        @AttrRes
        public static final int attrLowerT3 = 263;
        @AttrRes
        public static final int attrLowerT4 = 315;
        @AttrRes
        public static final int attrLowerT5 = 367;
        @AttrRes
        public static final int attrLowerU = 56;
        @AttrRes
        public static final int attrLowerU0 = 108;
        @AttrRes
        public static final int attrLowerU1 = 160;
        @AttrRes
        public static final int attrLowerU2 = 212;
        @AttrRes
        public static final int attrLowerU3 = 264;
        @AttrRes
        public static final int attrLowerU4 = 316;
        @AttrRes
        public static final int attrLowerU5 = 368;
        @AttrRes
        public static final int attrLowerV = 57;
        @AttrRes
        public static final int attrLowerV0 = 109;
        @AttrRes
        public static final int attrLowerV1 = 161;
        @AttrRes
        public static final int attrLowerV2 = 213;
        @AttrRes
        public static final int attrLowerV3 = 265;
        @AttrRes
        public static final int attrLowerV4 = 317;
        @AttrRes
        public static final int attrLowerV5 = 369;
        @AttrRes
        public static final int attrLowerW = 58;
        @AttrRes
        public static final int attrLowerW0 = 110;
        @AttrRes
        public static final int attrLowerW1 = 162;
        @AttrRes
        public static final int attrLowerW2 = 214;
        @AttrRes
        public static final int attrLowerW3 = 266;
        @AttrRes
        public static final int attrLowerW4 = 318;
        @AttrRes
        public static final int attrLowerW5 = 370;
        @AttrRes
        public static final int attrLowerX = 59;
        @AttrRes
        public static final int attrLowerX0 = 111;
        @AttrRes
        public static final int attrLowerX1 = 163;
        @AttrRes
        public static final int attrLowerX2 = 215;
        @AttrRes
        public static final int attrLowerX3 = 267;
        @AttrRes
        public static final int attrLowerX4 = 319;
        @AttrRes
        public static final int attrLowerX5 = 371;
        @AttrRes
        public static final int attrLowerY = 60;
        @AttrRes
        public static final int attrLowerY0 = 112;
        @AttrRes
        public static final int attrLowerY1 = 164;
        @AttrRes
        public static final int attrLowerY2 = 216;
        @AttrRes
        public static final int attrLowerY3 = 268;
        @AttrRes
        public static final int attrLowerY4 = 320;
        @AttrRes
        public static final int attrLowerY5 = 372;
        /**
         * attrLowerZ = 61 is one below attrUpperA = 62, so the lowercase and uppercase starting
         * values form one unbroken sequence 36 to 87. Its run ends at attrLowerZ5 = 373.
         */
        @AttrRes
        public static final int attrLowerZ = 61;
        @AttrRes
        public static final int attrLowerZ0 = 113;
        @AttrRes
        public static final int attrLowerZ1 = 165;
        @AttrRes
        public static final int attrLowerZ2 = 217;
        @AttrRes
        public static final int attrLowerZ3 = 269;
        @AttrRes
        public static final int attrLowerZ4 = 321;
        @AttrRes
        public static final int attrLowerZ5 = 373;
    }

    /**
     * Contains identifier constants for animation resources.
     */
    public static final class AnimIds {
        @AnimRes
        public static final int animUpperA = 27;
        @AnimRes
        public static final int animUpperB = 28;
        @AnimRes
        public static final int animUpperC = 29;
        @AnimRes
        public static final int animUpperD = 30;
        @AnimRes
        public static final int animUpperE = 31;
        @AnimRes
        public static final int animUpperF = 32;
        @AnimRes
        public static final int animUpperG = 33;
        @AnimRes
        public static final int animUpperH = 34;
        @AnimRes
        public static final int animUpperI = 35;
        /**
         * animLowerA = 1 is the lowest value in the file. That leaves 0 unused, which
         * android.content.res.Resources.ID_NULL defines as the null resource id.
         */
        @AnimRes
        public static final int animLowerA = 1;
        @AnimRes
        public static final int animLowerB = 2;
        @AnimRes
        public static final int animLowerC = 3;
        @AnimRes
        public static final int animLowerD = 4;
        @AnimRes
        public static final int animLowerE = 5;
        @AnimRes
        public static final int animLowerF = 6;
        @AnimRes
        public static final int animLowerG = 7;
        @AnimRes
        public static final int animLowerH = 8;
        @AnimRes
        public static final int animLowerI = 9;
        @AnimRes
        public static final int animLowerJ = 10;
        @AnimRes
        public static final int animLowerK = 11;
        @AnimRes
        public static final int animLowerL = 12;
        @AnimRes
        public static final int animLowerM = 13;
        @AnimRes
        public static final int animLowerN = 14;
        @AnimRes
        public static final int animLowerO = 15;
        @AnimRes
        public static final int animLowerP = 16;
        @AnimRes
        public static final int animLowerQ = 17;
        @AnimRes
        public static final int animLowerR = 18;
        @AnimRes
        public static final int animLowerS = 19;
        @AnimRes
        public static final int animLowerT = 20;
        @AnimRes
        public static final int animLowerU = 21;
        @AnimRes
        public static final int animLowerV = 22;
        @AnimRes
        public static final int animLowerW = 23;
        @AnimRes
        public static final int animLowerX = 24;
        @AnimRes
        public static final int animLowerY = 25;
        /**
         * animLowerZ = 26 sits one below animUpperA = 27 at the top of the class, so the two
         * series join into 1–35. The next number, 36, is attrLowerA.
         */
        @AnimRes
        public static final int animLowerZ = 26;
    }
}
